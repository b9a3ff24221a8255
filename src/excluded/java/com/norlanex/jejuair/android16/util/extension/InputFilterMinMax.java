package com.norlanex.jejuair.android16.util.extension;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InputFilterMinMax implements InputFilter
{
    private int min;
    private int max;
    public InputFilterMinMax(int min, int max)
    {
        this.min = min;
        this.max = max;
    }


    /**
     * Throws NumberFormatException if either string is not a whole number.
     */
    public InputFilterMinMax(@NotNull String min, @NotNull String max) {
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    // The bounds may be given in either order.
    private final boolean isInRange(int bound1, int bound2, int value) {
        return bound2 > bound1 ? (value >= bound1 && value <= bound2) : (value >= bound2 && value <= bound1);
    }

    @Override
    @Nullable
    public CharSequence filter(@NotNull CharSequence source, int start, int end, @NotNull Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        try {
            // The new characters replace the edited range of the existing text at the cursor position:
            // dest "1" plus source "5" typed before it is tested as 51.
            String input = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Returning null accepts the edit unchanged.
            if(isInRange(min, max, Integer.parseInt(input)))
                return null;
        } catch (NumberFormatException ignored) { }
        // Returning "" rejects the edit, including text that does not parse as an int, such as a
        // value beyond int range.
        return "";
    }
}
