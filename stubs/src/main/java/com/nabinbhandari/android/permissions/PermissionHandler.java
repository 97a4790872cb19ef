// Stand-in for com.nabinbhandari.android:permissions' PermissionHandler (no registry serves it):
// told whether the permissions asked through Permissions.check were granted.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
