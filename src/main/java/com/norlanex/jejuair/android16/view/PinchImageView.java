package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pinch-zoom image view of the offline image screen: the same two-finger zoom as ScaleImageView.
 */
public class PinchImageView extends ScaleImageView {

    public PinchImageView(Context context) {
        super(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
