/*
 * Shows a pledge PDF downloaded from the intent's "url" extra and lets the user send the pledge
 * once a checkbox is ticked. onCreate clears an old PDF cache folder, sets localized texts and
 * layout directions, and wires the listeners. It then calls fill, which only queues a GET request.
 * When the bytes arrive, the response handler writes them to a file under Download and, 1200 ms
 * later, loads that file into pdfView. fill's handler and the delayed runnable share the fileName
 * and myDir fields. uploadData posts the FlowId extra to the server and, on success, either
 * returns RESULT_OK to the caller or opens ApplicationsSearch.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.github.barteksc.pdfviewer.PDFView;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.Classes.InputStreamVolleyRequest;
import com.obvinor.ministry.ministry_project.Classes.VolleyCallback;
import com.obvinor.ministry.ministry_project.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pledge screen whose send button is gated by conditionSwitch; certSocketFactory is a standalone
 * helper that builds a TLS socket factory from a bundled certificate.
 */
public class PledgeActivity  extends AppCompatActivity {
    TextView textTitle;
    AppCompatCheckBox conditionSwitch;
    Button okBtn;
    PDFView pdfView;
    ProgressBar mProgress;
    /**
     * Set in fill's response handler, then read by the delayed runnable to reopen the same file.
     */
    String fileName = "";
    File myDir = null;
    /**
     * The "url" extra after the "MOI_EVISA_P4" token has been replaced.
     */
    String mUr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup sits in one try, so any exception ends onCreate quietly. A missing "url" extra
        // makes mUr.replace throw, which also skips the pdfView and mProgress lookups.
        try {
            super.onCreate(savedInstanceState);
            AppUtil.setLocalLanguage(getApplicationContext());
            setContentView(R.layout.webview_plrdge);
            try {
                // Removes the PDFViewCache folder under external storage before anything loads;
                // any failure here is ignored so setup continues.
                String mainDirectoryPath = Environment.getExternalStorageDirectory().toString();
                File cacheFolder = new File(mainDirectoryPath + "/PDFViewCache");
                if (cacheFolder.exists()) {
                    deleteRecursive(cacheFolder);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            conditionSwitch = (AppCompatCheckBox) findViewById(R.id.conditionSwitch);
            textTitle = (TextView) findViewById(R.id.mtitle);
            textTitle.setTextColor(getResources().getColor(R.color.grey));
            okBtn = (Button) findViewById(R.id.okBtn);
            if (AppUtil.isArabicEnglishLanguage()) {
                textTitle.setText("أقر وأعترف بأن التعهد الشخصي المدرج صحيح وعلى مسؤوليتي الشخصية");
                okBtn.setText("ارسال التعهد");
            } else {
                okBtn.setText("Send the pledge");
                textTitle.setText("I acknowledge that the personal pledge inscribed is true and it is my personal responsibility");
            }
            // The checkbox is given the opposite direction to the one mainRelativeLayout receives
            // below, for both languages.
            if (AppUtil.isArabicEnglishLanguage()) {
                conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                conditionSwitch.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            // Only a checked box enables okBtn and darkens the title; unchecking disables the
            // button and greys the title again.
            conditionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isChecked) {
                        // pledge accepted: enable the send button
                        textTitle.setTextColor(getResources().getColor(R.color.gerydark));
                        okBtn.setBackground(getResources().getDrawable(R.drawable.login_rec));
                        okBtn.setEnabled(true);

                    } else {
                        // pledge not accepted: disable the send button
                        textTitle.setTextColor(getResources().getColor(R.color.grey));
                        okBtn.setEnabled(false);
                        okBtn.setBackground(getResources().getDrawable(R.drawable.login_rec_disable));
                    }
                }
            });
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        uploadData();
                }
            });
            final RelativeLayout mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainRelativeLayout);
            final AppCompatImageView exitImageView = findViewById(R.id.exitImageView);
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                exitImageView.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }
            exitImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            AppUtil.setLocalLanguage(getApplicationContext());
            mUr = getIntent().getStringExtra("url");
            // The replaced token is also passed on unchanged to fill through url.
            mUr = mUr.replace("MOI_EVISA_P4", "MOI_EVISA");
            String url = mUr;
            fill(url);
            // These views are looked up after fill is called. That works because fill only queues
            // the request, and they are first used inside the delayed runnable.
            mProgress = findViewById(R.id.progressBar1);
            pdfView = findViewById(R.id.pdfView);
            AppUtil.setLocalLanguage(getApplicationContext());
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Sends FlowId with empty Remarks through AppUtil.getServerData under the
     * "AddApplicationDetail2" name. The callback decides where the user goes next.
     */
    public void uploadData() {
        JSONObject mjson = new JSONObject();
        try {
            mjson.put("FlowId", getIntent().getStringExtra("FlowId"));
            mjson.put("Remarks", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.getServerData(true, "AddApplicationDetail2", mjson, PledgeActivity.this, new VolleyCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A response containing "error" shows its aMsg or eMsg text, chosen by
                    // language, and keeps the screen open. A missing message key throws
                    // JSONException, which is caught below.
                    if (response.has("error")) {
                        if (AppUtil.isArabicEnglishLanguage()) {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("aMsg"), PledgeActivity.this);
                        } else {
                            AppUtil.showToast(getResources().getString(R.string.error_ar), response.getJSONObject("error").getString("eMsg"), PledgeActivity.this);
                        }

                    } else {
                        // The "Refersh" extra is checked only for presence. When it is set, the
                        // screen returns RESULT_OK to the activity that started it instead of
                        // opening the search screen.
                        if (getIntent().hasExtra("Refersh")) {
                            Intent output = new Intent();
                            setResult(RESULT_OK, output);
                            finish();
                        } else {
                            Intent myIntent = new Intent(getApplicationContext(), ApplicationsSearch.class);
                            startActivity(myIntent);
                            finish();
                        }
                    }
                } catch (JSONException e) {
                    e.getMessage();
                }


            }

            @Override
            public void onError(final String result) {
                // Any transport failure shows the fixed login error strings, whatever the server
                // returned.
                AppUtil.showToast(getResources().getString(R.string.message_login_error_title_ar), getResources().getString(R.string.message_login_error_text_ar), PledgeActivity.this);

            }
        });

    }
    /**
     * Depth-first delete: children go before their directory because File.delete does not remove a
     * non-empty directory. If listFiles returns null, the loop throws, and onCreate's catch
     * absorbs it.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        fileOrDirectory.delete();
    }
    /**
     * Queues a GET request whose byte[] result is saved as a PDF and then shown. The final null is
     * passed straight to InputStreamVolleyRequest.
     */
    public void fill(String url) {
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url, new Response.Listener<byte[]>() {
            @Override
            public void onResponse(byte[] response) {
                // A null body is ignored, so the progress bar stays visible.
                if (response != null) {
                    try {
                        int size = response.length;
                        String id = "";
                        // The subject comes from the "id" and "name" extras. With id "123" and
                        // name "Pledge", it becomes "123 . Pledge". A one-character id such as "5"
                        // is dropped, giving "Pledge". With no "name" extra, the id alone is used.
                        if (getIntent().hasExtra("id")) {
                            id = getIntent().getExtras().getString("id");
                        }
                        String subject = id;
                        if (getIntent().hasExtra("name")) {
                            subject = getIntent().getExtras().getString("name");
                            if (id.length() > 1) subject = id + " . " + subject;
                        }
                        // Slashes, backslashes and the platform separator become '_' so the
                        // subject cannot add path levels. A blank result falls back to "file".
                        subject = subject.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
                        if (subject.trim().equalsIgnoreCase(""))
                            subject = "file";
                        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                        Date date = new Date();

                        // Gives names such as "123 . Pledge . dd-MM-yyyy.pdf". A second download
                        // with the same subject on the same day writes to the same path, and
                        // FileOutputStream truncates the old file.
                        fileName = subject + " . " + dateformat.format(date) + ".pdf";
                        String mainDirectoryPath = Environment.getExternalStorageDirectory().toString();

                        // The fixed folder under Download is created on first use; mkdirs also
                        // creates any missing parent folders.
                        myDir = new File(mainDirectoryPath + "/Download/Ministry of Interior - وزارة الداخلية");
                        if (!myDir.exists()) {
                            myDir.mkdirs();
                        }
                        FileOutputStream fos = new FileOutputStream(new File(myDir, fileName));

                        fos.write(response);
                        fos.close();
                        // Handler() binds to the looper of the thread running onResponse. After
                        // 1200 ms the runnable rebuilds the path from myDir and fileName and hands
                        // it to pdfView.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final File nfile = new File(myDir, fileName);
                                if (!nfile.exists()) {
                                    nfile.mkdirs();
                                }
                                // Opens on the first page with vertical scrolling, antialiasing
                                // and annotation rendering.
                                pdfView.fromFile(nfile).enableSwipe(true)
                                        .defaultPage(0)
                                        .swipeHorizontal(false)
                                        .enableAntialiasing(true)
                                        .enableAnnotationRendering(true).load();
                                // The progress bar is hidden only on this success path; write
                                // failures and network errors leave it showing.
                                mProgress.setVisibility(View.GONE);
                                if (!AppUtil.isArabicEnglishLanguage()) {
                                    Toast.makeText(PledgeActivity.this, "Download Completed", Toast.LENGTH_LONG)
                                            .show();

                                } else {
                                    Toast.makeText(PledgeActivity.this, "تم تحميل المرفق", Toast.LENGTH_LONG)
                                            .show();
                                }
                            }
                        }, 1200);
                    } catch (Exception e) {
                        Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE");
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only printed; the screen keeps its progress bar and an empty
                // viewer.
                error.printStackTrace();
            }
        }, null);

        // The request runs through the shared queue held by AppUtil.getInstance().
        AppUtil.getInstance().addToRequestQueue(request);
    }

    /**
     * Loads assets/cert.crt as an X.509 certificate and puts it in a fresh KeyStore under the
     * alias "ca". It then builds a "TLS" context from the "AndroidOpenSSL" provider with a custom
     * trust manager. Any of the caught checked exceptions makes it return null instead of a
     * factory.
     */
    public SSLSocketFactory certSocketFactory() {

        CertificateFactory cf = null;
        try {
            //Get SSL certificate
            cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(getAssets().open("cert.crt"));
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput); //certificate creation
                // Logs the certificate subject and public key under the tag "Longer".
                Log.i("Longer", "ca=" + ((X509Certificate) ca).getSubjectDN());
                Log.i("Longer", "key=" + ca.getPublicKey());
            } finally {
                caInput.close();
            }
            //Create KeyStore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance(keyStoreType);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            // load(null, null) initializes an empty in-memory store. setCertificateEntry throws
            // KeyStoreException on a store that was never loaded.
            keyStore.load(null, null);
            try {
                keyStore.setCertificateEntry("ca", ca);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            //Create TrustManager
            String TMFALGO = TrustManagerFactory.getDefaultAlgorithm();
            // tmf is initialized from the keystore, but the context below is built from the
            // hand-written trustManger, not from tmf's managers.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TMFALGO);

            try {
                tmf.init(keyStore);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            // The provider is named explicitly; a device without it raises
            // NoSuchProviderException, which the outer catch turns into null.
            SSLContext context = SSLContext.getInstance("TLS", "AndroidOpenSSL");
            X509TrustManager trustManger = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Each certificate in the presented chain, leaf and intermediates alike, must
                    // be within its validity dates and signed by the bundled certificate's key.
                    // The first failure becomes a CertificateException and fails the handshake.
                    for (X509Certificate cert : chain) {
                        cert.checkValidity();
                        try {
                            cert.verify(ca.getPublicKey()); // Checking server certificate with the bundled certificate
                        } catch (NoSuchAlgorithmException e) {
                            throw new CertificateException(e);
                        } catch (InvalidKeyException e) {
                            throw new CertificateException(e);
                        } catch (NoSuchProviderException e) {
                            throw new CertificateException(e);
                        } catch (SignatureException e) {
                            throw new CertificateException(e);
                        }

                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Reports no accepted issuers; acceptance is decided only in
                    // checkServerTrusted.
                    return new X509Certificate[0];
                }
            };
            //Initialize SSL context
            context.init(null, new TrustManager[]{trustManger}, null);
            return context.getSocketFactory();
        } catch (CertificateException e1) {
            e1.printStackTrace();
            return null;
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
            return null;
        } catch (KeyManagementException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
            return null;
        }
    }
}
