/*
 * Applies a given Typeface to a span of text, both when drawing and when measuring, so measured
 * width matches what is drawn. It fakes any bold or italic that the previous typeface had but the
 * new one lacks.
 */
package com.norlanex.jejuair.android16.util.font

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan (family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle: Int
            val old: Typeface? = paint.getTypeface()
            // A paint with no typeface set counts as normal style.
            oldStyle = old?.style ?: Typeface.NORMAL
            // Bits present in the old style but missing from the new; e.g. old BOLD_ITALIC and new
            // BOLD leave only ITALIC, which is then faked with a skew.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.setTypeface(tf)
        }
    }
}
