/*
 * Scroll view whose height is capped at maxHeight. onMeasure ignores the height spec from the
 * parent and measures with an AT_MOST limit of maxHeight instead, so short content wraps and
 * taller content scrolls.
 */
package com.norlanex.jejuair.android16.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.norlanex.jejuair.android16.R;

public final class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // Index 0 is the first attribute of the MaxHeightScrollView styleable; if that
            // attribute is absent the cap is 200 px. If attrs is null, the field stays 0.
            this.maxHeight = array.getDimensionPixelSize(0, 200);
            array.recycle();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.maxHeight, Integer.MIN_VALUE));
    }

    public MaxHeightScrollView(Context context) {
        super(context);
        this.maxHeight = 200;
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    @TargetApi(21)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }
}
