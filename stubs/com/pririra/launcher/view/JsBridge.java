// Stand-in for the caller launcher SDK's JS bridge, which is not served: the page can close the
// call screen.
package com.pririra.launcher.view;

import android.webkit.JavascriptInterface;

class JsBridge {
    private final LauncherWebView view;

    JsBridge(LauncherWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void close() {
        view.runOnUiThread(view::requestClose);
    }
}
