package com.norlanex.jejuair.android16.base;

import android.os.Bundle;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.web.JavascriptBridge;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;
import com.norlanex.jejuair.android16.web.WebViewUtils;

/**
 * Base of the older web screens: a BaseActivity2 whose page is shown in a web view
 * (webView / mainWebView). The base shows the web page layout (reservation_web) with the app's
 * agent, cookies, page client (webViewClient) and JS bridge; screens with their own layout set it
 * after super.onCreate.
 */
public abstract class BaseActivity3 extends BaseActivity2 {

    protected WebView webView;
    protected WebView mainWebView;
    protected JejuWebViewClient webViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reservation_web);
        webView = findViewById(R.id.reservation_webview);
        mainWebView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUserAgentString(WebViewUtils.getUserAgentString(webView));
        WebViewUtils.setCookie(webView);
        webViewClient = new JejuWebViewClient(this, loadingDialog);
        webView.setWebViewClient(webViewClient);
        webView.addJavascriptInterface(new JavascriptBridge(this), "JejuAir");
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
