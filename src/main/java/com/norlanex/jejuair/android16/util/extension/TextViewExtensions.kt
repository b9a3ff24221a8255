/*
 * Adds TextView helpers. One swaps each URLSpan in the text for a DefensiveURLSpan that carries an
 * IResult callback. Another reports once, after the next layout pass, whether the text has filled
 * maxLines. The rest set or clear strike-through and underline paint flags.
 */
package com.norlanex.jejuair.android16.util.extension

import android.graphics.Paint
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import com.norlanex.jejuair.android16.base.IResult

fun TextView.AutoLinkTextView(result: IResult?) {
    // The text must be a SpannableString for these casts to succeed. Each replacement span reuses
    // the old span's URL and its start and end, with flags 0.
    val spans = (this.text as SpannableString).getSpans(0, text.length, URLSpan::class.java)
    spans.forEach { currentSpan ->
        val start = (text as SpannableString).getSpanStart(currentSpan)
        val end = (text as SpannableString).getSpanEnd(currentSpan)
        (text as SpannableString).removeSpan(currentSpan)
        val url = currentSpan.url
        (text as SpannableString).setSpan(DefensiveURLSpan(url, result), start, end, 0)
    }
}

fun TextView.OnGlobalLayoutListener(result: IResult) {
    val targetView = this
    targetView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself before reporting, so each call of this extension
                // reports at most once.
                override fun onGlobalLayout() {
                    // Remove OnGlobalLayoutListener to prevent this listener from being called
                    // multiple times.
                    targetView.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)

                    val lines = targetView.lineCount
                    // With maxLines 3, a lineCount of 3 or more on non-empty text reports false;
                    // fewer lines, or empty text, reports true.
                    if (targetView.maxLines <= lines && !TextUtils.isEmpty(targetView.text)) {
                        // Line count reached maxLines
                        result?.OnResult(false)
                    } else {
                        // Fewer lines than maxLines, or no text
                        result?.OnResult(true)
                    }
                }
            })
}

fun TextView.SetStrikeThru() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.SetUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.unSetStrikeThru() {
    // ANDing with the inverted flag clears only the strike-through bit and leaves the other paint
    // flags as they were.
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
