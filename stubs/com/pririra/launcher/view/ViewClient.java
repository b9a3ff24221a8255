// Stand-in for the caller launcher SDK's web view client, which is not served: pages open inside
// the call screen, with the progress bar shown while they load.
package com.pririra.launcher.view;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ViewClient extends WebViewClient {
    private final LauncherWebView view;

    ViewClient(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        LauncherWebView.showProgress(view, true);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        LauncherWebView.showProgress(view, false);
    }
}
