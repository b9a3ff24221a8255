package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.norlanex.jejuair.android16.R;

/** Separator lines of the older list screens: one pixel in the line colour, full width. */
public final class LineFactory {

    private LineFactory() {
    }

    public static View createLine(Context context) {
        View line = new View(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.color_line));
        return line;
    }
}
