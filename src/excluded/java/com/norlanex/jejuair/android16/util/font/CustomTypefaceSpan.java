/*
 * A text span that draws and measures its text in a given Typeface while handing the family name
 * to TypefaceSpan. updateDrawState and updateMeasureState run the same companion helper, so the
 * measured width matches the drawn glyphs. The helper compares the paint's current style with the
 * new typeface and simulates any bold or italic that the new face lacks before swapping it in.
 */
package com.norlanex.jejuair.android16.util.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomTypefaceSpan extends TypefaceSpan
{
    public static final Companion Companion = new Companion(null);
    private final Typeface newType;
    public CustomTypefaceSpan(String family, @NotNull Typeface type)
    {
        super(family);
        Intrinsics.checkNotNullParameter(type, "newType");
        this.newType = type;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds)
    {
        Intrinsics.checkNotNullParameter(ds, "ds");
        Companion.applyCustomTypeFace(ds, this.newType);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint paint)
    {
        Intrinsics.checkNotNullParameter(paint, "paint");
        CustomTypefaceSpan.Companion.applyCustomTypeFace(paint, this.newType);
    }

    static final public class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Fakes the bold/italic styles of the old typeface that the new one lacks.
        private void applyCustomTypeFace(Paint paint, Typeface tf) {
            Typeface old = paint.getTypeface();
            // A paint with no typeface set counts as normal style.
            int oldStyle = old == null ? Typeface.NORMAL : old.getStyle();
            // These are the bits set in the old style but not the new one. For example, an old
            // BOLD_ITALIC (3) with a new ITALIC (2) gives 3 & ~2 = 1, so only fake bold is
            // applied.
            int fake = oldStyle & ~ tf.getStyle();
            if ((fake & Typeface.BOLD) != 0)
                paint.setFakeBoldText(true);
            if ((fake & Typeface.ITALIC) != 0)
                paint.setTextSkewX(-0.25f);
            paint.setTypeface(tf);
        }
    }
}
