/*
 * Shows a payment page in a WebView and reports back how it ended. The address comes from the
 * "URL" extra. It is loaded in onResume only while the WebView has no page yet and a network is
 * connected, so coming back to the screen does not reload it. With no connection, an offline panel
 * is shown instead of the WebView. MyBrowser keeps every navigation inside the WebView and
 * finishes with RESULT_OK once a loaded page's URL contains "MOI_EVISA". Back with no history, or
 * the close button, finishes with RESULT_CANCELED.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

public class PayWebViewActivity extends WebViewBaseActivity {
    private WebView mWebView;
    Dialog progressDoalog;
    LinearLayout linNtWkOff;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppUtil.setLocalLanguage(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);

        linNtWkOff = findViewById(R.id.linNtWkOff);
        mWebView = findViewById(R.id.webView);
        AppUtil.setLocalLanguage(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.setLocalLanguage(getApplicationContext());

        // Checked on every resume, so a page that could not load offline is loaded on a later
        // resume once connected, because getUrl is still null then.
        if (checkInternetConnection())
            setNetWorkON();
        else
            setNetWorkOFF();

        // The client and settings are applied again on each resume, before any load below.
        mWebView.setWebViewClient(new PayWebViewActivity.MyBrowser());
        // Get the web view settings instance
        WebSettings settings = mWebView.getSettings();

        // Enable java script in web view
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        if (mWebView.getUrl() == null && checkInternetConnection()) {
            // The caller must supply "URL"; a missing extra is null and the replace call below
            // would throw.
            String content  = getIntent().getStringExtra("URL");
            // Replaces every occurrence of the first address with the second; a URL without it is
            // loaded unchanged.
            content =content.replace("203.0.113.10:7111","192.168.2.242:7001");
            mWebView.loadUrl(content);
        }

        AppUtil.setLocalLanguage(getApplicationContext());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history and cancels only when there is none left;
        // returning true consumes the key so the default back handling does not also run.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                AppUtil.setLocalLanguage(getApplicationContext());
                mWebView.goBack();
                AppUtil.setLocalLanguage(getApplicationContext());
            } else {
                AppUtil.setLocalLanguage(getApplicationContext());
                Intent resultIntent = new Intent();


                setResult(RESULT_CANCELED, resultIntent);
                finish();
                AppUtil.setLocalLanguage(getApplicationContext());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setNetWorkON() {

        linNtWkOff.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    public void setNetWorkOFF() {

        linNtWkOff.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    private boolean checkInternetConnection() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, and a network that is still connecting also
        // counts as offline here.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Check for network connections
        if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else {

            return false;
        }
    }

    public void OnCloseWebViewActivity(View view) {
        Intent resultIntent = new Intent();

        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(mWebView, url);

            try {
                // the payment gateway redirects to a MOI_EVISA page when done
                if (url.contains("MOI_EVISA")) {

                    Intent resultIntent = new Intent();

                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }catch (Exception exception){

            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Only a toast is shown; the activity stays open and sets no result.
            Toast.makeText(PayWebViewActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }


    }




}
