package com.obvinor.ministry.ministry_project.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the WebView screens (PayWebViewActivity), which set up their own layout and WebView;
 * it adds nothing to AppCompatActivity.
 */
public abstract class WebViewBaseActivity extends AppCompatActivity {
}
