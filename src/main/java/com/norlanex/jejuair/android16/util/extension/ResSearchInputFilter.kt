/*
 * Restricts what can be typed into an EditText. In RESNUM mode it keeps only ASCII letters and
 * digits, uppercases them and limits the field to six characters. In any other mode it accepts an
 * insertion only when every inserted character is in the name character class.
 */
package com.norlanex.jejuair.android16.util.extension

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 예약조회 EditText InputFilter
 */
class ResSearchInputFilter(
        private val type: ResSearchInputFilterType
) : InputFilter {
    private val resNumRegex = Pattern.compile("^[a-zA-Z0-9]*\$")
    private val nameRegex = Pattern.compile("^[\u3131-\u314e\u314f-\u3163\uac00-\ud7a3a-zA-Z\\u318D\\u119E\\u11A2\\u2022\\u2025a\\u00B7\\uFE55]*\$")


    /**
     * Returning null accepts the source as typed, and returning "" drops the insertion. The value
     * formatted holds the whole field text as it would read after this edit.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val sourceText = dest.toString()
        val sourceForInsert = source.subSequence(start, end).toString()
        val formatted = getFormatted(sourceText, sourceForInsert, dstart, dend)

        if (type == ResSearchInputFilterType.RESNUM) {
            val builder = StringBuilder()
            // Each character of source is tested on its own, so any non-alphanumeric character is
            // dropped; for example, "ab-1" becomes "AB1" after uppercasing.
            for (i in source.indices) {
                val c = source[i]
                if (resNumRegex.matcher(c.toString()).find()) {
                    builder.append(c)
                }
            }

            val result = builder.toString().uppercase()

            return when (source) {
                is SpannableStringBuilder -> {
                    if (type == ResSearchInputFilterType.RESNUM && result.length > 6) {
                        result.subSequence(0, 6)
                    } else {
                        result
                    }
                }
                else -> {
                    // For other sources, the whole edit is refused when the resulting field would
                    // exceed six characters: dest "ABC12" plus "34" gives length 7, so "" is
                    // returned.
                    if (type == ResSearchInputFilterType.RESNUM && formatted.length > 6) {
                        ""
                    } else {
                        result
                    }
                }
            }
        }

        // 이름 검사
        if (!nameRegex.matcher(source).matches()) {
            // matches() needs every source character in the class, so one disallowed character
            // rejects the insertion, while an empty source falls through to null.
            return ""
        }

        return null
    }

    private fun getFormatted(dest: String?, sourceForInsert: String, start: Int, end: Int): String {
        if (end < start) {
            throw IndexOutOfBoundsException("End index ($end) is less than start index ($start).")
        }

        return StringBuilder()
                .append(dest, 0, start)
                .append(sourceForInsert)
                .append(dest, end, dest!!.length)
                .toString()
    }
}
