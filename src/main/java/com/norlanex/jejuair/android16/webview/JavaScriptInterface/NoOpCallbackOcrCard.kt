/*
 * Holds an empty lambda; invoking it runs nothing and returns Unit.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

val noOpCallbackOcrCard = {}
