// Stand-in for com.veer:hiddenshot (no registry serves it): draws the window into a bitmap and
// saves it as a PNG in the app's pictures folder.
package com.veer.hiddenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HiddenShot {

    private static final HiddenShot instance = new HiddenShot();

    public static HiddenShot getInstance() {
        return instance;
    }

    public Bitmap buildShot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes name_time.png to the app's external pictures folder (its files folder if there is none). */
    public void saveShot(Activity activity, Bitmap bitmap, String name) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = activity.getFilesDir();
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + "_" + System.currentTimeMillis() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
