/*
 * Calls openAppDetailSettings on the Context of the interface's mWebView.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import com.norlanex.jejuair.android16.util.extension.openAppDetailSettings

fun openSettingsFromOcrPassport(cjsi: CommonJavaScriptInterface) {
    // Throws NullPointerException when mWebView is null, because the safe call yields null.
    cjsi.mWebView?.context!!.openAppDetailSettings()
}
