/*
 * Receives the outcome of a map download as a Boolean and only logs success or failure under the
 * activity's tag.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.dev.JJDev

internal class MainActivityImageDownload11(private val activity: MainActivity) : IResult {
        override fun OnResult(result: Any) {
            // The result must be a Boolean, because any other type makes the cast throw.
            if (result as Boolean == false) {
                JJDev.d(activity.TAG, "downloadMap down fail")
            } else {
                JJDev.d(activity.TAG, "downloadMap down success")
            }
        }
    }
