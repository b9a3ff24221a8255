package com.norlanex.jejuair.android16.base;

import android.os.Bundle;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

/**
 * Base of the older web screens: a BaseActivity2 whose page is shown in a web view
 * (reservation_web: webView / mainWebView, with JavaScript on and the app's web view client).
 */
public abstract class BaseActivity3 extends BaseActivity2 {

    protected WebView webView;
    protected WebView mainWebView;
    protected JejuWebViewClient webViewClient;
    protected JejuWebViewClient webLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservation_web);
        webView = mainWebView = findViewById(R.id.reservation_webview);
        webView.getSettings().setUserAgentString(WebViewUtils.getUserAgentString(webView));
        webView.getSettings().setJavaScriptEnabled(true);
        webViewClient = webLoader = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webViewClient);
        WebViewUtils.setCookie(webView);
    }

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
