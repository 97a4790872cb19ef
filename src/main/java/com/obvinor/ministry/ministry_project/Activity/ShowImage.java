/*
 * Shows a single image full screen. The intent extra "Source" chooses how "ImageUri" is loaded: an
 * empty value downloads it with Volley behind a progress dialog, "1" loads it with Glide, and "2"
 * reads a local file. For a local file, getPath resolves the URI to a path through the "_data"
 * column of a content provider; if that throws, the extra itself is tried as a file path. Any
 * other Source value leaves the view empty. The other helpers read a path from a content URI, map
 * an EXIF orientation to degrees, or download a bitmap on a background thread into the shared
 * bitmap field.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class ShowImage extends AppCompatActivity {
    /**
     * Written by GetImageFromUrl on its background thread and returned from there.
     */
    Bitmap bitmap;
    private ProgressDialog dialog;
    AppCompatImageView img = null;

    protected void onResume() {
        AppUtil.setLocalLanguage(this);
        super.onResume();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_show_image);
        // Below API 26 the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Touching outside cannot dismiss it; only the Volley success and error listeners close
        // it.
        this.dialog = new ProgressDialog(this, R.style.StyledDialog);
        this.dialog.setCanceledOnTouchOutside(false);
        ImageView mainRClosebtn = (ImageView) findViewById(R.id.exitImageView);
        if (AppUtil.isArabicEnglishLanguage()) {
            mainRClosebtn.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
        } else {
            mainRClosebtn.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
        }
        mainRClosebtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowImage.this.finish();
            }
        });
        this.img = findViewById(R.id.imageView);
        // Source must be present, because getStringExtra returns null for a missing extra and the
        // equalsIgnoreCase calls are made on that result.
        if (getIntent().getStringExtra("Source").equalsIgnoreCase("")) {
            this.dialog.show();
            ImageRequest mImageRequest = new ImageRequest(getIntent().getStringExtra("ImageUri").replace("http://", "https://"), new Response.Listener<Bitmap>() {
                public void onResponse(Bitmap response) {
                    if (ShowImage.this.dialog != null) {
                        ShowImage.this.dialog.dismiss();
                    }
                    ShowImage.this.img.setImageBitmap(response);
                }
            }, 0, 0, null, new Response.ErrorListener() {
                // On error only the dialog is closed, leaving the image view blank.
                public void onErrorResponse(VolleyError error) {
                    if (ShowImage.this.dialog != null) {
                        ShowImage.this.dialog.dismiss();
                    }
                }
            });
            AppUtil.getInstance().addToRequestQueue(mImageRequest);
        } else if (getIntent().getStringExtra("Source").equalsIgnoreCase("1")) {
            // Both Glide caches are skipped, so a changed image behind the same address is always
            // fetched again.
            Glide.with(this).load(getIntent().getStringExtra("ImageUri")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.img);
        } else if (getIntent().getStringExtra("Source").equalsIgnoreCase("2")) {
            try {
                // If getPath returns null, new File(null) throws NullPointerException. The catch
                // then retries with ImageUri as a plain file path.
                File imgFile = new File(getPath(this, Uri.parse(getIntent().getStringExtra("ImageUri"))));
                if (imgFile.exists()) {
                    this.img.setImageBitmap(BitmapFactory.decodeFile(imgFile.getAbsolutePath()));
                }
            } catch (Exception e) {
                try {
                    File imgFile2 = new File(getIntent().getStringExtra("ImageUri"));
                    if (imgFile2.exists()) {
                        this.img.setImageBitmap(BitmapFactory.decodeFile(imgFile2.getAbsolutePath()));
                    }
                } catch (Exception ex) {
                    // A second failure is swallowed, so the screen shows no image.
                    ex.getMessage();
                }
            }
        }
    }

    /**
     * Returns the "_data" value of the first row, or null for an empty result. Any exception,
     * including a null cursor, also gives null. The cursor is closed in finally on every path.
     */
    public String getPath3(Uri uri) {
        try {
            Cursor cursor = null;
            String[] projection = {"_data"};
            try {
                cursor = getContentResolver().query(uri, projection, null, null, null);
                String str = null;
                if (cursor.moveToFirst()) {
                    str = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                return str;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Needs at least one row, since moveToFirst's result is not checked. managedQuery and
     * startManagingCursor tie the cursor's lifetime to the activity.
     */
    public String getPath1(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[]{"_data"}, null, null, null);
        startManagingCursor(cursor);
        int column_index = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Maps EXIF orientation to degrees: ROTATE_90 gives 90 and ROTATE_180 gives 180. ROTATE_270
     * breaks out of the switch to the return of 270. A missing tag reads as NORMAL and, like any
     * other value, gives 0. An unreadable file also gives 0.
     */
    public static int getCameraPhotoOrientation(String imagePath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    break;
                default:
                    return rotate;
            }
            return 270;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Handles document URIs by authority first. Then a plain content URI gets a "_data" query, a
     * file URI gives its path, and anything else gives null.
     */
    public static String getPath(final Context context, final Uri uri) {
        Uri contentUri;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // A document id "primary:DCIM/a.jpg" becomes the external storage directory plus
                // "/DCIM/a.jpg". Ids for other volumes fall through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // The downloads document id must be numeric, or parseLong throws. It becomes the
                // row id appended to the public downloads URI.
                Long id = Long.valueOf(Long.parseLong(DocumentsContract.getDocumentId(uri)));
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.longValue()), null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // An id like "image:42" picks the images table and the selection _id=42. Types
                // other than image, video and audio leave the content URI null.
                String[] split2 = docId.split(":");
                String type = split2[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Returns null when the query gives no cursor or no rows, otherwise the first row's "_data".
     * The finally block closes the cursor even if getColumnIndexOrThrow throws.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Each of these three checks compares only the URI authority with a fixed provider name.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Downloads the first URL argument and decodes it on a background thread. onPostExecute then
     * sets the result on the view passed in, on the main thread.
     */
    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        ImageView imgV;

        public GetImageFromUrl(ImageView imgV2) {
            this.imgV = imgV2;
        }

        protected Bitmap doInBackground(String... url) {
            String stringUrl = url[0];
            // Reset first, so a failed download returns null and does not reuse an earlier bitmap.
            ShowImage.this.bitmap = null;
            try {
                ShowImage.this.bitmap = BitmapFactory.decodeStream(new URL(stringUrl).openStream());
            } catch (Exception e) {
                e.getMessage();
            }
            return ShowImage.this.bitmap;
        }

        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            this.imgV.setImageBitmap(bitmap);
        }
    }
}
