/*
 * Module-internal set of six event callbacks; four take non-null String arguments, and onGuide and
 * onAutoLogin take none.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

internal interface UserInfoCallback {
    fun onDismissPermission(type: String)
    fun onGuide()
    fun onAutoLogin()
    fun onNewsPopupEvent(newsNo: String)
    fun onPush(pushType: String, pushStatus: String)
    fun onPushCallBack(notificationNo: String)
}
