/*
 * Asks for one permission through the activity result registry. askForPermission returns at once
 * when the permission is already granted. Otherwise it registers a one-off launcher under a fresh
 * key and launches it. When the answer comes, the callback unregisters that launcher before
 * reporting. The static counter is the only shared state.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks for one runtime permission and reports the answer to a PermissionCallback. The request goes
 * through the activity's result registry, so the activity needs no onRequestPermissionsResult.
 */
public class PermissionRequest {

    public interface PermissionCallback {
        void permissionGranted();

        void permissionDenied();
    }

    /**
     * Gives each registration a distinct key, PermissionRequest0, PermissionRequest1 and so on, so
     * overlapping requests do not replace each other.
     */
    private static int nextKey;

    /**
     * Reports permissionGranted at once when the permission is already held; otherwise shows the
     * system dialog and reports the user's answer.
     */
    public static void askForPermission(ComponentActivity activity, String permission, final PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted();
            return;
        }
        // A one-slot array lets the lambda reach its own launcher, since the lambda is created
        // before register returns.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher[1];
        ActivityResultLauncher<String> request = activity.getActivityResultRegistry().register(
                "PermissionRequest" + (nextKey++), new ActivityResultContracts.RequestPermission(), granted -> {
                    // launcher[0] is assigned before launch, so it is set here. Unregistering
                    // releases this one-shot key before the callback runs.
                    launcher[0].unregister();
                    if (granted) {
                        callback.permissionGranted();
                    } else {
                        callback.permissionDenied();
                    }
                });
        launcher[0] = request;
        request.launch(permission);
    }
}
