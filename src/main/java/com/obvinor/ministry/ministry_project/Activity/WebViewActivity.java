/*
 * Shows a PDF fetched from the URL passed in the intent and lets the user save a copy to the
 * public Downloads folder. onCreate picks the layout, clears a cache folder, stores the rewritten
 * URL in mUr and starts a DownloadFilesTask in "Load" mode; its background step fills pdfByte
 * through getImageBytes, and its UI-thread step hands those bytes to the PDF view. The download
 * button checks storage permission, then download builds a dated file name, asks before replacing
 * an existing file, and downloadTask starts a second task whose post step writes pdfByte through
 * saveFile. pdfByte, fileName and myDir are shared state, so saving depends on the document having
 * loaded and on download having run first.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.barteksc.pdfviewer.PDFView;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputStreamVolleyRequest;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Shown while the document loads or a copy is being saved; hidden once rendering or saving
     * ends, including on most error paths.
     */
    ProgressBar mProgress;
    /**
     * Set by download to a name like "MOI-<id> . <date>.pdf"; confirmReplaceFile, downloadTask and
     * saveFile all build the target path from it together with myDir.
     */
    String fileName = "";
    /**
     * The public Downloads directory, assigned in download; it stays null until then, so
     * downloadTask, saveFile and cleanUp must not run before download.
     */
    File myDir = null;
    File fileToOpen;
    TextView headerTextView;
    RelativeLayout headerRelative;
    /**
     * Document bytes shared by both task modes; once non-null, doInBackground skips the network
     * fetch, so a save writes exactly the bytes already on screen. onDownloadClicked does nothing
     * while this is null.
     */
    byte[] pdfByte;
    /**
     * The intent URL after the token replacement in onCreate; both the viewer fetch and the
     * download path read it.
     */
    String mUr = "";

    long downloadID;
    /**
     * Panel that slides in after a save; it is looked up in downloadTask, and saveFile depends on
     * that lookup having happened.
     */
    RelativeLayout fileDownladRelative = null;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Any exception during setup lands in the outer catch, so the steps after the failing one are
     * skipped silently; for example, a missing "url" extra makes getStringExtra return null and
     * the replace call throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            AppUtil.setLocalLanguage(this);
            // The "fullPage" extra selects the payment layout; the header text and visibility
            // below are only configured for the other layout.
            if (getIntent().hasExtra("fullPage")) {
                setContentView(R.layout.webview_payment);
            } else {
                setContentView(R.layout.webview);
            }
            mProgress = (ProgressBar) findViewById(R.id.progressBar1);
            headerTextView = (TextView) findViewById(R.id.headerTextView);
            headerRelative = (RelativeLayout) findViewById(R.id.headerRelative);
            // The header appears only when a "name" extra is present and is otherwise collapsed
            // with GONE, so it takes no space.
            if (!getIntent().hasExtra("fullPage")) {
                if (getIntent().hasExtra("name")) {
                    headerTextView.setText(getIntent().getStringExtra("name"));
                    headerRelative.setVisibility(View.VISIBLE);
                } else {
                    headerRelative.setVisibility(View.GONE);
                }
            }

            // The progress bar follows the language direction, right-to-left for the languages
            // AppUtil reports.
            if (AppUtil.isArabicEnglishLanguage()) {
                mProgress.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mProgress.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            mProgress.setVisibility(View.VISIBLE);

            // Removes the PDFViewCache folder under the external storage root before a new
            // document is shown; a failure here is swallowed and loading still goes ahead.
            String p = "";
            try {
                p = Environment.getExternalStorageDirectory().toString();
                File file = new File(p + "/PDFViewCache");
                if (file.exists() == true) {
                    deleteRecursive(file);
                }
            } catch (Exception e) {
                e.getMessage();
            }

            RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
            AppCompatImageView exitImageView = (AppCompatImageView) findViewById(R.id.exitImageView);
            // The close icon variant matches the layout direction, so the corner graphic sits on
            // the correct side.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }

            exitImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as onBackPressed and onFinishClicked: full-page screens ask for
                    // confirmation, and the others close at once.
                    if (getIntent().hasExtra("fullPage")) {
                        showExitDialog();
                    } else {
                        finish();
                    }
                }
            });

            // Only the URL is needed at start; the actual fetch happens off the UI thread in the
            // task started below.
            mUr = getIntent().getStringExtra("url").replace("MOI_EVISA_P4", "MOI_EVISA");
            pdfView = (PDFView) findViewById(R.id.pdfView);



            try {
                // "Load" mode renders the fetched bytes in pdfView; the three integer arguments
                // are not read by doInBackground.
                new DownloadFilesTask("Load").execute(0, 0, 0);
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Depth-first: children are removed before their directory, because File.delete fails on a
     * directory that still has entries. listFiles can return null on an unreadable directory, and
     * the caller's catch absorbs that.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    PDFView pdfView;

    /**
     * Derives the save name from the "id" and "name" extras, ensures the Downloads folder exists,
     * then either saves directly or asks before replacing a file of the same name.
     */
    public void download(String url) {
        try {
            String id="";
            if(getIntent().hasExtra("id"))
            {
                id=  getIntent().getExtras().getString("id");
            }
            if(getIntent().hasExtra("name"))
            {
                // An id of one character or less is replaced by the name instead of joined to it;
                // e.g. id "7" with name "Visa" gives "Visa", while id "123" gives "123 . Visa".
                if(id.length()>1)
                {
                    id = id + " . " +getIntent().getExtras().getString("name");
                }
                else
                {
                    id = getIntent().getExtras().getString("name");
                }

            }

            // An empty or blank id becomes "file"; Locale.US keeps the date digits Western
            // whatever the app language. Two saves of the same id on the same day produce the same
            // name, which is what triggers the replace prompt below.
            fileName = "MOI-"+(id.trim().equalsIgnoreCase("") ?"file":id)+" . "+new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date())+".pdf";
            // Uses the shared public Downloads folder, so the file is visible to the system
            // downloads viewer opened by onShowFile.
            File rootFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String folder_main = rootFile.toString();
            myDir = new File(folder_main);



            if (!myDir.exists()) {
                myDir.mkdirs();
            }

            // An existing file of that name is never overwritten without the user answering Yes in
            // confirmReplaceFile.
            fileToOpen = new File(myDir,fileName);
            if(!fileToOpen.exists())
            {
                downloadTask(url);
            }
            else
            {
                confirmReplaceFile(url,fileToOpen);
            }
        }
        catch (Exception e) {
            // Any failure here just hides the progress bar; the user gets no message.
            Log.d("KEY_ERROR","UNABLE TO DOWNLOAD FILE");
            e.printStackTrace();
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a direct fetch after 100 ms and also queues a Volley request for the same URL; the
     * Volley response stores the bytes in pdfByte and renders them after a 1200 ms delay.
     */
    public void fill(String url){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try{
                    getImageBytes(url);

                }catch(IOException ex){
                    ex.printStackTrace();
                }
            }
        }, 100);

        // InputStreamVolleyRequest delivers the raw response body as a byte array instead of
        // parsed text.
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        // A null body leaves pdfByte and the view untouched, and the progress bar
                        // keeps showing.
                        if (response != null) {
                            try {
                                pdfByte = response;
                                 Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        pdfView.fromBytes(response)
                                                .enableSwipe(true) // allows to block changing pages using swipe
                                                .defaultPage(0)
                                                .swipeHorizontal(false)
                                                .enableAntialiasing(true)
                                                .enableAnnotationRendering(true)
                                                .load();
                                        mProgress.setVisibility(View.GONE);

                                    }

                                }, 1200);

                            } catch (Exception e) {
                                Log.d("KEY_ERROR","UNABLE TO DOWNLOAD FILE");
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, null);


        // The request runs on the application-wide queue held by AppUtil, not on a queue tied to
        // this activity.
        AppUtil.getInstance().addToRequestQueue(request);
    }

    /**
     * Builds a TLS socket factory from the certificate stored in the assets as cert.crt. Any of
     * the listed checked exceptions is only printed, and null is returned in that case.
     */
    public SSLSocketFactory certSocketFactory() {
        SSLSocketFactory factory = null;
        try {
            // The asset stream is closed in the finally block even when certificate parsing
            // throws.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(getAssets().open("cert.crt"));
            Certificate ca;
            try {

                ca = cf.generateCertificate(caInput);
                Log.i("Longer", "ca=" + ((X509Certificate) ca).getSubjectDN());
                Log.i("Longer", "key=" + ca.getPublicKey());
            } finally {
                caInput.close();
            }

            // The key store is created in memory and left empty by load(null, null), so the
            // bundled certificate, stored under the alias "ca", is its only entry.
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance(keyStoreType);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            keyStore.load(null, null);
            try {
                keyStore.setCertificateEntry("ca", ca);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            // The trust manager factory built from that single-entry store supplies the trust
            // managers handed to the TLS context.
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            try {
                tmf.init(keyStore);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            // Requests the "AndroidOpenSSL" provider by name; when it is not present,
            // NoSuchProviderException is caught and the method returns null.
            SSLContext sslContext = SSLContext.getInstance("TLS", "AndroidOpenSSL");
            // trust only chains anchored at the bundled certificate
            sslContext.init(null, tmf.getTrustManagers(), null);
            factory = sslContext.getSocketFactory();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }
        return factory;
    }

    /**
     * Click handler for the layout's close control, with the same exit rule as the back button.
     */
    public void onFinishClicked(View view) {
        try {

                if (getIntent().hasExtra("fullPage")) {
                    showExitDialog();
                } else {
                    finish();
                }

        } catch (Exception e) {
        }
    }

    /**
     * Full-page screens ask before leaving, so the back button cannot drop the user out of that
     * flow by accident.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("fullPage")) {
            showExitDialog();
        } else {
            finish();
        }
    }

    /**
     * Builds the confirmation dialog from the dialog_save layout, with direction matching the
     * language. Three controls only dismiss it; Yes decides where the user goes next.
     */
    private void showExitDialog() {
        View view = View.inflate(this, R.layout.dialog_save, null);
        if (AppUtil.isArabicEnglishLanguage()) {

            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {

            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The DoNotDim style keeps the screen behind the dialog undimmed.
        Dialog dialog = new Dialog(this, R.style.DoNotDim);
        dialog.setContentView(view);
        Button Yes = dialog.findViewById(R.id.yesBtn);
        ImageView image = dialog.findViewById(R.id.closeDlgBtn);
        Button no = dialog.findViewById(R.id.noBtn);
        ImageView exitImageView = dialog.findViewById(R.id.exitImageView);

        exitImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView txtMessage = dialog.findViewById(R.id.message);

        if (AppUtil.isArabicEnglishLanguage()) {
            txtMessage.setText("هل ترغب في الخروج  ؟");
        } else {
            txtMessage.setText("Do you want to exit ?");
        }

        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A signed-in user goes back to MainScreen; otherwise a full-page flow returns to
                // HomeActivity, and the plain case simply closes.
                if (getIntent().hasExtra("UserIsAlreadyLogin")) {
                    startActivity(new Intent(WebViewActivity.this, MainScreen.class));
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // back will not return to this screen.
                    finishAffinity();
                } else {
                    if (getIntent().hasExtra("fullPage")) {
                        startActivity(new Intent(WebViewActivity.this, HomeActivity.class));
                        finishAffinity();
                    } else {
                        finish();
                    }
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

     /**
      * Reuses the exit dialog layout with a replace prompt. Yes deletes the stored copy and starts
      * the save again; the other controls only dismiss it, which leaves the existing file as it
      * is.
      */
     private void confirmReplaceFile(final String url,final File file)
     {
         View view = View.inflate(this, R.layout.dialog_save, null);
         if (AppUtil.isArabicEnglishLanguage()) {

             view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
         } else {

             view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
         }

         Dialog dialog = new Dialog(this, R.style.DoNotDim);
         dialog.setContentView(view);
         Button Yes = dialog.findViewById(R.id.yesBtn);
         ImageView image = dialog.findViewById(R.id.closeDlgBtn);
         Button no = dialog.findViewById(R.id.noBtn);
         ImageView exitImageView = dialog.findViewById(R.id.exitImageView);

         exitImageView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();
             }
         });
         TextView txtMessage = dialog.findViewById(R.id.message);

         if (AppUtil.isArabicEnglishLanguage()) {
             txtMessage.setText("الملف موجود حاليا, هل تريد استبداله ؟");
         } else {
             txtMessage.setText("file already exists do you want to replace it ?");
         }

         Yes.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();
                 try {
                     // The path is rebuilt from myDir and fileName, which download set just before
                     // showing this dialog.
                     File fileToDelete = new File(myDir.getAbsolutePath() + File.separator + fileName);
                     if(fileToDelete.exists())
                     {
                         fileToDelete.delete();
                     }
                     downloadTask(url);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }

             }
         });
         no.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();
             }
         });
         image.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dialog.dismiss();
             }
         });
         dialog.show();
     }

    /**
     * Click handler for the save button. When permission is missing, the request is issued here
     * and onRequestPermissionsResult continues with download once it is granted.
     */
    public  void onDownloadClicked(View view)
    {
        // Nothing can be saved until the load task has filled pdfByte.
        if(pdfByte==null)
            return;

        if (Build.VERSION.SDK_INT >= 30) {

            if (isStoragePermissionGranted()) {
                download(mUr);
            }
        }
        else {

            if (isStoragePermissionGranted()) {
                download(mUr);
            }
        }
    }
    /**
     * Opens the all-files-access settings page for this app's package; if that intent throws, it
     * falls back to the general all-files-access settings page.
     */
    private void showPhoneStatePermission() {


        try
        {
            // The "package:" URI takes the user straight to this app's own entry.
            Uri uri = Uri.parse("package:" + "com.obvinor.ministry.ministry_project");
            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
        }
        catch (Exception ex)
        {
            Intent intent = new Intent();
            intent.setAction(
                    Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivity(intent);
        }
    }

    /**
     * Returns true when writing may proceed now; false means a request with code 101 has just been
     * issued and the answer arrives asynchronously.
     */
    public  boolean isStoragePermissionGranted() {
        // From API 33 on no runtime storage permission is requested. Writes into the public
        // Downloads folder rely on the platform allowing them.
        if (Build.VERSION.SDK_INT >= 33) {

            return true;
        } else {

            // Only API 23 to 32 needs a runtime grant of WRITE_EXTERNAL_STORAGE; below 23 the
            // install-time grant is enough.
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    return false;
                }
            } else { //permission is automatically granted on sdk<23 upon installation

                return true;
            }
        }
    }


    /**
     * Only request code 101, the one issued by isStoragePermissionGranted, is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101:

                // An empty result array means the request was interrupted; that and a denial both
                // do nothing, so the user must tap save again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    download(mUr);
                    //resume tasks needing this permission
                }


        }
    }

    /**
     * Downloads the document at mUr into memory. The HTTPS socket factory comes from AppUtil,
     * other schemes besides HTTP are rejected, and redirects are not followed.
     */
    private byte[] getImageBytes(String urlPath) throws IOException {

        // ByteArrayOutputStream is an OutputStream that writes to a byte[].
        // Initial size = 32 bytes; will grow to hold more
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HttpURLConnection connection = null;

        try {
            // The URL actually opened is the activity's mUr.
            URL url = new URL(mUr);

            connection = (HttpURLConnection) url.openConnection();
            String protocol = url.getProtocol();
            // For HTTPS the connection uses the socket factory built by AppUtil.
            if (protocol.equals("https")) {

                HttpsURLConnection conn2 = (HttpsURLConnection) connection;     //Must cast
                SSLSocketFactory factory = AppUtil.getInstance().certSocketFactory();
                conn2.setSSLSocketFactory(factory);
            }
            else if (!protocol.equals("http")) {
                throw new IOException("bad protocol");
            }
            // Redirect responses are not followed automatically.
            connection.setInstanceFollowRedirects( false );

            connection.setRequestMethod("GET");


            int c;
            // The body is copied one byte at a time; the buffered stream keeps this from becoming
            // one system read per byte.
            BufferedInputStream in = new BufferedInputStream(connection.getInputStream());

            // read the response
            while ((c = in.read()) != -1) out.write(c);
            out.close();
            System.out.println(out);
        } finally {
            out.close();
        }
        connection.disconnect();
        System.out.println(connection.getResponseCode());

        // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
        // returns everything read.
        byte[] imageBytes = out.toByteArray();

        return imageBytes;
    }

    /**
     * Opens the system downloads list, where the saved copy appears; the NEW_TASK flag starts it
     * in its own task.
     */
    public  void onShowFile(View view)
    {
       Intent n = new Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS);
        n.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(n);
    }

    /**
     * Returns the DISPLAY_NAME of the first row the content resolver finds for the URI, or null
     * when the query gives no cursor or no rows; the cursor is closed in every case.
     */
    public static String getFilePath(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Files.FileColumns.DISPLAY_NAME };

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // moveToFirst returns false on an empty result, which leaves result null.
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
                result = cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns false without doing anything unless the URL starts with "http", which also covers
     * "https". Otherwise it starts the save task and returns true, even if starting that task
     * failed.
     */
    private boolean downloadTask(String sUrl) throws Exception {
        if(!sUrl.startsWith("http"))
            return false;
        String filename = fileName;

        try {

            // The same path that saveFile writes to, so the existence check and the write refer to
            // one file.
            File file = new File(myDir.getAbsolutePath() + File.separator + filename);
            if (!file.exists())
            {
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(sUrl));
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setDestinationUri(Uri.fromFile(file));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                if (downloadManager != null) {
                    // The saved-file panel is hidden first, so the slide-in in saveFile can run
                    // again on each save.
                    fileDownladRelative = (RelativeLayout) findViewById(R.id.downloadRelative);
                    fileDownladRelative.setVisibility(View.GONE);
                    if(pdfByte==null)
                        mProgress.setVisibility(View.VISIBLE);
                }
            }

            // "Button" mode reuses pdfByte if it is already loaded, fetching it only when it is
            // null, then writes it out in onPostExecute through saveFile.
            try {

                DownloadFilesTask task = new DownloadFilesTask("Button");
                task.execute(0, 0, 0);
            }
            catch (Exception e)
            {
                mProgress.setVisibility(View.GONE);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes the bytes to myDir/fileName, replacing any existing content, then after 100 ms slides
     * in the saved-file panel and hides the progress bar. On a write error the progress bar is
     * hidden and the panel stays hidden.
     */
    public void saveFile(final byte[] pdfByte)
    {
        File file = new File(myDir.getAbsolutePath(), fileName);
        try {
            // The stream is closed only on the success path; an exception from write goes straight
            // to the outer catch.
            FileOutputStream f = new FileOutputStream(file);
            f.write(pdfByte);
            f.close();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The short delay lets the hidden panel lay out before the one-second
                    // SlideInUp animation runs on it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {


                                fileDownladRelative.setVisibility(View.VISIBLE);
                                com.daimajia.androidanimations.library.YoYo.with(com.daimajia.androidanimations.library.Techniques.SlideInUp)
                                        .duration(1000)
                                        .repeat(0)
                                        .playOn(fileDownladRelative);
                                mProgress.setVisibility(View.GONE);
                            }
                            catch (Exception e)
                            {
                                e.getMessage();
                                mProgress.setVisibility(View.GONE);
                            }
                        }
                    },100);
                }
            });
        }

        catch(Exception e)
        {
            // The panel is not shown on this path, so a failed save looks like nothing happened
            // apart from the spinner disappearing.
            e.getMessage();
            mProgress.setVisibility(View.GONE);

        }
    }

    /**
     * Deletes files in myDir whose names contain "-k.pdf" for k from 1 to count-1; e.g. with three
     * files, "a-2.pdf" is removed and "a-5.pdf" is kept. myDir must already be set.
     */
    private void cleanUp() {
    File directory = myDir;

    // listFiles returns null for a missing or unreadable directory, and the length read below
    // would then throw.
    File[] files = directory.listFiles();

// Go over all files / directories
    Log.d("Files", "Size: "+ files.length);
    for (int i=0; i < files.length; i++)
    {
        Log.d("Files", "FileName:" + files[i].getName());
        // The upper bound of k comes from the file count, so larger suffixes survive when the
        // folder holds few files.
        for( int k=1;k<files.length;k++)
        {
            if(files[i].getName().contains("-"+k+".pdf"))
            {
                files[i].delete();
            }
        }

    }
}

    /**
     * Background fetch shared by both modes: "Load" renders pdfByte in the viewer, and any other
     * value saves it to disk.
     */
    private class DownloadFilesTask extends AsyncTask<Integer,Integer,Integer>{
        /**
         * The mode string, compared ignoring case in onPostExecute.
         */
        String value="";
        public DownloadFilesTask(String value)
        {
            this.value= value;
        }


        /**
         * Fetches only when pdfByte is still null; errors are printed and leave it null, and the
         * return value is always null.
         */
        @Override
        protected Integer doInBackground(Integer... integers) {
            try {
                if (pdfByte == null) {
                    pdfByte = getImageBytes(mUr);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();

            }
            catch (Exception e)
            {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        /**
         * Runs on the UI thread; every exception here is swallowed.
         */
        @Override
        protected void onPostExecute(Integer data) {
            super.onPostExecute(data);
            try {
                // In "Load" mode with no bytes, nothing is rendered and the progress bar stays
                // visible.
                if(value.equalsIgnoreCase("Load")) {

                    if (pdfByte != null) {
                        pdfView.fromBytes(pdfByte)
                                .enableSwipe(true) // allows to block changing pages using swipe
                                .defaultPage(0)
                                .swipeHorizontal(false)
                                .enableAntialiasing(true)
                                .enableAnnotationRendering(true)
                                .load();
                        mProgress.setVisibility(View.GONE);

                    }
                }
                else
                {
                    // Writes whatever is in pdfByte using the name and folder set by download.
                    saveFile(pdfByte);
                }
            }
            catch (Exception e)
            {
            }



        }
    }
}
