package com.norlanex.jejuair.android16.util.extension

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.text.DecimalFormat

/**
 * Groups the digits of a whole number by thousands, e.g. "12500" gives "12,500". A text that is
 * not a whole number comes back unchanged.
 */
fun String.getCommaFormat(): String = toLongOrNull()?.let { DecimalFormat("#,###").format(it) } ?: this

/**
 * Groups the digits of an amount by thousands and keeps up to two decimals, e.g. "12500.5" gives
 * "12,500.5". A text that is not a number comes back unchanged.
 */
fun String.getCommaCurrencyFormat(): String =
    trim().toBigDecimalOrNull()?.let { DecimalFormat("#,##0.##").format(it) } ?: this

/** The text with [query] (its first place, found without regard to case) drawn in [color]. */
fun String.getQueryColor(query: String, color: Int): SpannableString =
    spanQuery(query, ForegroundColorSpan(color))

/** The text with [query] (its first place, found without regard to case) set in bold. */
fun String.getQueryBold(query: String): SpannableString = spanQuery(query, StyleSpan(Typeface.BOLD))

private fun String.spanQuery(query: String, span: CharacterStyle): SpannableString {
    val spannable = SpannableString(this)
    if (query.isNotEmpty()) {
        val start = indexOf(query, ignoreCase = true)
        if (start >= 0) {
            spannable.setSpan(span, start, start + query.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

/** The text itself when it is a colour code Color.parseColor reads, otherwise [default]. */
fun String.parseColor(default: String): String = try {
    Color.parseColor(this)
    this
} catch (e: IllegalArgumentException) {
    default
} catch (e: IndexOutOfBoundsException) {
    default
}
