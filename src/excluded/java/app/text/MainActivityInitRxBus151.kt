/*
 * Handles the passport screen's activity result. On RESULT_OK it forwards the getPassportData
 * extra to the web page through callJavaScript, then sets the app-wide webUpdate flag after 500
 * ms.
 */
package com.norlanex.jejuair.android16.ui.main

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.IResult

internal class MainActivityInitRxBus151(private val activity: MainActivity) : IResult {
        override fun OnResult(result: Any) {
            val result = result as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val passportData = intent?.getStringExtra("getPassportData")
                // A missing extra is still sent as an empty string rather than being skipped.
                activity.callJavaScript("getPassportData", passportData ?: "")
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ JejuAirApp.instance.webUpdate = true }, 500)
            }
        }
    }
