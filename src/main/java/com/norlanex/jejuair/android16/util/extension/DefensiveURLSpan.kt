/*
 * A URLSpan whose click passes its URL to the given IResult instead of the default handling; with
 * a null listener a click does nothing.
 */
package com.norlanex.jejuair.android16.util.extension

import android.text.style.URLSpan
import android.view.View
import com.norlanex.jejuair.android16.base.IResult

class DefensiveURLSpan(mUrl: String, listener: IResult?) : URLSpan(mUrl) {

    val listener: IResult?
    private val mUrl: String = mUrl

    init {
        this.listener = listener
    }

    override fun onClick(widget: View) {
        if (listener != null) listener!!.OnResult(mUrl)
    }
}
