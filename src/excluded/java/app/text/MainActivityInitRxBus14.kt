/*
 * Launches the card scan screen for a result and registers a listener that turns the returned
 * extras into a JavaScript call. Only RESULT_OK is handled, and any other result code is ignored.
 * After a handled result, the app-wide webUpdate flag is set to true half a second later.
 */
package com.norlanex.jejuair.android16.ui.main

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.enumdata.PageList

internal suspend fun MainActivity.initRxBusCardScan() {
        requestActivity.launch(goSubPageResult(PageList.Etc_CardScan))
        // The listener is registered after the launch call and receives the ActivityResult through
        // OnResult.
        setActivityResultListener(object : IResult {
            override fun OnResult(result: Any) {
                val result = result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val intent = result.data
                    val callBackOCRCard = intent?.getStringExtra("callBackOCRCard")
                    val goDirectInput = intent?.getStringExtra("goDirectInput")
                    // A non-empty callBackOCRCard wins: with both extras set, only callBackOCRCard
                    // is sent with its text, while goDirectInput alone sends goDirectInput with an
                    // empty argument.
                    if (!TextUtils.isEmpty(callBackOCRCard)) {
                        callJavaScript("callBackOCRCard", callBackOCRCard ?: "")
                    } else if (!TextUtils.isEmpty(goDirectInput)) {
                        callJavaScript("goDirectInput", "")
                    }
                    // Falls back to the main looper when the calling thread has none, so the
                    // delayed flag update can still be posted.
                    Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ JejuAirApp.instance.webUpdate = true }, 500)
                }
            }
        })
    }
