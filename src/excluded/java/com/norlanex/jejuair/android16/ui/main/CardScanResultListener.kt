/*
 * Handles the result delivered after the card-scan request. When field a equals RESULT_OK, it
 * passes either the scanned card string or a direct-input signal to the page's JavaScript, then
 * sets the app-wide webUpdate flag after a delay.
 */
package com.norlanex.jejuair.android16.ui.main

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.IResult
import e.a

internal class CardScanResultListener(private val activity: MainActivity) : IResult {

	override fun OnResult(result: Any) {
        val activityResult = result as a
        if (activityResult.a == Activity.RESULT_OK) {
            val callBackOCRCard: String? = activityResult.b?.getStringExtra("callBackOCRCard")

            val goDirectInput: String? = activityResult.b?.getStringExtra("goDirectInput")

            // The scanned card value wins when both extras are present; if neither is non-empty,
            // no script is called but the delayed flag is still set.
            if (!TextUtils.isEmpty(callBackOCRCard)) {
                activity.callJavaScript("callBackOCRCard", callBackOCRCard ?: "")
            } else if (!TextUtils.isEmpty(goDirectInput)) {
                activity.callJavaScript("goDirectInput", "")
            }
            // Posts on the current thread's looper, falling back to the main looper, and sets the
            // flag 500 ms later; non-OK results skip this entirely.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
				JejuAirApp.instance.webUpdate = true
			}, 500)
		}
	}
}
