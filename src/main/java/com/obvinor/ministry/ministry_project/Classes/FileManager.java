package com.obvinor.ministry.ministry_project.Classes;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for the camera and the document picker.
 */
public class FileManager {

    /**
     * A file:// Uri for a new time-stamped picture under Pictures/MOI, for the camera to write
     * into. The folder is created when missing.
     */
    public static Uri getOutputMediaFileUri(int type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MOI");
        // mkdirs returns false when the folder already exists, so its result is ignored and the
        // Uri is built either way.
        dir.mkdirs();
        // Locale.US keeps the digits ASCII even when the app runs in Arabic, so the file name
        // stays readable as a path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return Uri.fromFile(new File(dir, "IMG_" + timeStamp + ".jpg"));
    }

    /**
     * The file system path behind a Uri: the path of a file:// Uri, the media store DATA column of
     * a content:// Uri, or the Uri's own path when the store has none.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // try-with-resources closes the cursor on every exit, including the early return of
            // the path.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the provider has no DATA column; the catch
                    // below turns that into the uri.getPath() fallback.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    if (path != null) return path;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached for non-content schemes, an empty or null cursor, a null DATA value, or any
        // query failure.
        return uri.getPath();
    }
}
