/*
 * One flag chooses how the list is measured. When it is on, nested scrolling is off and onMeasure
 * asks for as much height as the rows need, then writes that height into the layout params. When
 * it is off, measuring is the plain RecyclerView one.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that, when expanded, takes the full height of its rows, so it can sit inside a
 * scroll view without scrolling by itself.
 */
public class ExpandableHeightRecyclerView extends RecyclerView {

    private boolean expanded;

    public ExpandableHeightRecyclerView(Context context) {
        super(context);
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // While expanded, the outer scroll view handles drags and flings instead of this list.
        setNestedScrollingEnabled(!expanded);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (expanded) {
            // A MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest
            // size it can carry; AT_MOST with it lets the rows set the height.
            int fullHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, fullHeight);
            // Fixes the measured content height in the params so the parent lays out the full
            // list; the value stays until the next expanded measure.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
