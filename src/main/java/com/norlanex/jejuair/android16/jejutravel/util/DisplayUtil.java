/*
 * Converts a length in density-independent pixels to physical pixels using the display metrics of
 * the given context's resources.
 */
package com.norlanex.jejuair.android16.jejutravel.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen unit conversions for the older screens.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
