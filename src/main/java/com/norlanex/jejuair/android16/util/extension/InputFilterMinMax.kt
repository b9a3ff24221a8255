/*
 * An InputFilter that accepts an edit only when the full resulting text parses as an Int within
 * the two bounds.
 */
package com.norlanex.jejuair.android16.util.extension

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(min: Int, max: Int) : InputFilter {

    private var min = 0
    private var max = 0

    constructor(min: String, max: String) : this(min.toInt(), max.toInt())

    init {
        this.min = min
        this.max = max
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // Bounds are ordered first, so (10, 1) accepts 5 like (1, 10).
        return if (b > a) c in a..b else c in b..a
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // The new characters replace the edited range at the cursor, e.g. dest "1" and source
            // "5" typed before it parse as 51.
            val input = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                    dest.subSequence(dend, dest.length)).toInt()
            if (isInRange(min, max, input)) return null
        } catch (ignored: NumberFormatException) {
        }
        // An empty result rejects the edit, including non-numeric text, a cleared field and values
        // outside Int.
        return ""
    }
}
