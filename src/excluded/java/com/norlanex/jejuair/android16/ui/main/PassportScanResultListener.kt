/*
 * Handles the result after the passport-scan request. On RESULT_OK it sends the getPassportData
 * extra to the page's JavaScript and sets webUpdate after a delay.
 */
package com.norlanex.jejuair.android16.ui.main

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.IResult
import e.a

internal class PassportScanResultListener(private val activity: MainActivity) : IResult {

	override fun OnResult(result: Any) {
        val activityResult = result as a
        if (activityResult.a == Activity.RESULT_OK) {
            val callbackData: String? = activityResult.b?.getStringExtra("getPassportData")

            // A missing extra is sent as an empty string, so on an OK result the script is always
            // called.
            activity.callJavaScript("getPassportData", callbackData ?: "")
            // Uses the current looper or the main looper, setting the flag 500 ms after the script
            // call.
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({
				JejuAirApp.instance.webUpdate = true
			}, 500)
		}
	}
}
