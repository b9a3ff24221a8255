package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import android.app.Activity
import android.webkit.WebView

/**
 * The WebView's context must be an Activity, or the cast throws.
 */
fun goBackFromWebView(view: WebView?) {
    // 현재 웹뷰가 있는 Activity 호출
    (view?.context as Activity).onBackPressed()
}
