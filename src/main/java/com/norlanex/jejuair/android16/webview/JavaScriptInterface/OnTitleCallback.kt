/*
 * Declares two callbacks: one takes a nullable title String, the other a nullable bottom-bar
 * Boolean.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

interface OnTitleCallback {
    fun OnTitleCallback(title: String?)
    fun OnBottomBar(value:Boolean?)
}
