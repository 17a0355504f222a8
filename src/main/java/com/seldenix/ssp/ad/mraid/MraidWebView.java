/*
 * WebView for MRAID creatives. It enables JavaScript and exposes a MraidBridge, built around the
 * caller's listener, to page scripts as "MRAID". Its web and chrome clients add no overrides, so
 * WebView's default handling applies.
 */
package com.seldenix.ssp.ad.mraid;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import bridge.MraidBridge;
import bridge.MraidListener;

public final class MraidWebView extends WebView {

    public final MraidListener listener;
    public MraidBridge mraidBridge = null;

    public MraidWebView(Context context, MraidListener listener) {
        super(context);
        this.listener = listener;
        mraidBridge = new MraidBridge(listener);
        getSettings().setJavaScriptEnabled(true);
        // The interface becomes visible to scripts only on the next page load, so it is registered
        // here, before any content loads.
        addJavascriptInterface(mraidBridge, "MRAID");
        setWebViewClient(new WebClient());
        setWebChromeClient(new ChromeClient());
    }
    public static final class WebClient extends WebViewClient {


    }

    public static final class ChromeClient extends WebChromeClient {}

}
