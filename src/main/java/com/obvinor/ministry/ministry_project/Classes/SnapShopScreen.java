/*
 * Captures a bitmap of the whole screen or of one LinearLayout through ScreenshotUtil and keeps it
 * in a static field. It then asks Dexter for WRITE_EXTERNAL_STORAGE and, once granted, saves the
 * bitmap through FileUtil under a timestamped PNG name. The captured bitmap and context are shared
 * static state, so the permission callback saves whatever the latest screenShot call stored. A
 * second capture before the callback runs replaces the first.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.PermissionListener;
import com.obvinor.ministry.ministry_project.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.P)
public class SnapShopScreen {





    /**
     * Set by each capture and read later inside the asynchronous permission callback.
     */
    private static Bitmap bitmap;

    /**
     * Must be an AppCompatActivity, because requestPermissionAndSave casts it. A plain Context
     * passed to the LinearLayout overload fails with ClassCastException.
     */
    public static Context conn;

      /**
     * Take Screenshot
     * */
    public static void screenShot(AppCompatActivity context){
        // The context is stored before capturing, because both the capture and the permission flow
        // read it from the field.
        conn = context;
        takeScreenshotAndStore();
    }

    public static void screenShot(LinearLayout linearLayout , Context context){
        conn = context;
        takeScreenshotAndStore(linearLayout,context);
    }

    // take screenshot For Scroll View or another
    private static void takeScreenshotAndStore(LinearLayout linearLayout , Context context) {
        // Captures only the given layout, including content outside the visible area when it sits
        // in a scroll view.
        bitmap = ScreenshotUtil.getInstance().takeScreenshotForView(linearLayout);
        requestPermissionAndSave();
    }

    // take screenshot For Full Screen
    private static void takeScreenshotAndStore() {
        bitmap = ScreenshotUtil.getInstance().takeScreenshotForScreen(conn);
        requestPermissionAndSave();
    }

    private static void requestPermissionAndSave() {
        Dexter.withActivity((AppCompatActivity) conn)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // A failed capture shows a toast instead of saving.
                        if (bitmap == null) {
                            Toast.makeText(conn, conn.getString(R.string.toast_message_screenshot), Toast.LENGTH_LONG).show();
                        } else {
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                            // The name is IMG_MOI_ followed by the yyyyMMdd_HHmmss timestamp and
                            // .png. FileUtil decides the folder.
                            FileUtil.getInstance().storeBitmap(bitmap, getPath() + ".png",conn);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        // A permanent denial shows a hint about app settings. An ordinary denial
                        // ends silently, with nothing saved.
                        if (response.isPermanentlyDenied()) {
                            Toast.makeText(conn, conn.getString(R.string.settings_message), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(com.karumi.dexter.listener.PermissionRequest permission, PermissionToken token) {
                        // Proceeds straight to the system dialog without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }





    //Generate Path
    private static String getPath() {
        // The timestamp has one-second resolution, so two captures in the same second produce the
        // same file name.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_MOI_" + timestamp;
        return imageFileName;
    }

}
