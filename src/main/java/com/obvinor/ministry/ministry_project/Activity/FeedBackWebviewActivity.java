/*
 * Shows a fixed online feedback form in a WebView under a close button. onCreate sets the layout
 * direction and the close-button image for the chosen language and wires the button to finish the
 * activity. It then turns on JavaScript and page fitting before loading the form.
 * WebViewController keeps every link the page follows inside the same WebView instead of handing
 * it to another app.
 */
package com.obvinor.ministry.ministry_project.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.barteksc.pdfviewer.PDFView;
import com.obvinor.ministry.ministry_project.Classes.AppUtil;
import com.obvinor.ministry.ministry_project.R;

public class FeedBackWebviewActivity extends AppCompatActivity {

    long downloadID;
    Uri uri;
    PDFView pdfView;
    String webData2 = "";

    String webData = "";

    WebView webView;
    ProgressBar mProgress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            AppUtil.setLocalLanguage(getApplicationContext());

            setContentView(R.layout.webfeedback);

            RelativeLayout mainRelativeLayout = findViewById(R.id.mainRelativeLayout);
            AppCompatImageView imgExit = findViewById(R.id.exitImageView);

            // A true check gives right-to-left layout with the ic_close_corner image; otherwise
            // the layout is left-to-right with ic_close_corner_en, so the close icon sits on the
            // side that matches the reading direction.
            if (AppUtil.isArabicEnglishLanguage()) {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                imgExit.setBackground(getResources().getDrawable(R.drawable.ic_close_corner));
            } else {
                mainRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                imgExit.setBackground(getResources().getDrawable(R.drawable.ic_close_corner_en));
            }

            imgExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedBackWebviewActivity.this.finish();
                }
            });

            AppUtil.setLocalLanguage(getApplicationContext());


            webView = (WebView) findViewById(R.id.webView);

            webView.getSettings().setJavaScriptEnabled(true);
            // A wide viewport together with overview mode lays the page out at its own width and
            // then zooms out so it fits the screen width.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.loadUrl("https://efeedback.gov.jo/feedback/1413/4");
            webView.setWebViewClient(new WebViewController());
            AppUtil.setLocalLanguage(getApplicationContext());
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Keeps navigation inside this activity: without a client override, tapped links could open in
     * an external browser.
     */
    public class WebViewController extends WebViewClient {

        /**
         * Loads every requested URL in this same view and returns true to tell the WebView the
         * navigation is already handled.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
