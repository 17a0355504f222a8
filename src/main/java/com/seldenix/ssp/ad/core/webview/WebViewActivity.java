package com.seldenix.ssp.ad.core.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a page of an ad (an app's intro, permissions, privacy policy) in a plain web view: the URL
 * from "adn_sdk_webView_url"; "adn_sdk_webView_closeCache" 1 loads it without the cache and
 * "adn_sdk_webView_closeAccess" 1 keeps the page off the app's files.
 */
public class WebViewActivity extends Activity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        if (getIntent().getIntExtra("adn_sdk_webView_closeCache", 0) == 1) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (getIntent().getIntExtra("adn_sdk_webView_closeAccess", 0) == 1) {
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
        }
        setContentView(webView);
        String url = getIntent().getStringExtra("adn_sdk_webView_url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
