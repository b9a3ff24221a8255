// Stand-in for the caller launcher SDK's chrome client, which is not served: it drives the
// progress bar while a page loads.
package com.pririra.launcher.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ChromeClient extends WebChromeClient {
    private final LauncherWebView view;

    ChromeClient(LauncherWebView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        LauncherWebView.updateProgress(view, progress);
        LauncherWebView.showProgress(view, progress < 100);
    }
}
