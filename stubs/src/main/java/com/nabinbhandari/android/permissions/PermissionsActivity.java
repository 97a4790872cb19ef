// Stand-in for com.nabinbhandari.android:permissions' PermissionsActivity (no registry serves it):
// a window-less activity that requests one permission and tells the waiting handler the answer.
// It must be declared in the app's manifest.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSION = "permission";
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(new String[]{getIntent().getStringExtra(EXTRA_PERMISSION)}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHandler h = handler;
        handler = null;
        finish();
        if (h == null) return;
        ArrayList<String> denied = new ArrayList<>();
        denied.add(getIntent().getStringExtra(EXTRA_PERMISSION));
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) h.onGranted();
        else h.onDenied(this, denied);
    }
}
