package com.norlanex.jejuair.android16.base;

import android.webkit.WebView;

/**
 * Base of the older web screens: a BaseActivity2 whose page is shown in a web view
 * (webView / mainWebView, found by the screen).
 */
public abstract class BaseActivity3 extends BaseActivity2 {

    protected WebView webView;
    protected WebView mainWebView;

    @Override
    public void onBackPressed() {
        WebView web = webView != null ? webView : mainWebView;
        if (web != null && web.canGoBack()) {
            web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
