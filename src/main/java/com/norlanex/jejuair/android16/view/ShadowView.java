package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card container that casts a soft shadow under its content (the home booking card, the boarding
 * pass card and the floating button).
 */
public class ShadowView extends FrameLayout {

    private static final float SHADOW_DP = 4f;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setElevation(SHADOW_DP * context.getResources().getDisplayMetrics().density);
    }
}
