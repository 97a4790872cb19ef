/*
 * Writes a bitmap as a PNG into the public Pictures folder and then asks the media scanner to
 * index it, so it shows in the gallery. The one shared instance holds no state.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps as PNG files under Pictures and makes them visible in the gallery.
 */
public class FileUtil {
    private static FileUtil mInstance;

    /**
     * Lazily creates the single instance on the first call.
     */
    public static FileUtil getInstance() {
        if (mInstance == null) mInstance = new FileUtil();
        return mInstance;
    }

    /**
     * Writes bitmap to Pictures/fileName and has the media scanner index it. Returns the file, or
     * null when it could not be written.
     */
    public File storeBitmap(Bitmap bitmap, String fileName, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output. An existing
            // file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Runs only after the try block has closed the stream, so the scanner sees the finished
        // file. The scan runs asynchronously and nothing waits for it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
