/*
 * Holds one decoded call from a web page: the callback name and id, the plugin extension, the
 * method and parameters, and the WebView and activity the call came from.
 */
package com.norlanex.jejuair.android16.util.hybrid

import android.webkit.WebView

import com.norlanex.jejuair.android16.base.BaseActivity

import org.json.JSONArray

data class JJHybridItem(
    var callback: String,
    var extension: String,
    var method: String,
    var callbackId: String?,
    var params: JSONArray?,
    var webView: WebView,
    var context: BaseActivity<*>

)
