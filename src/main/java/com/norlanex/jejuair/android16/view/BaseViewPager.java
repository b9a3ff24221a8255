/*
 * A ViewPager whose swipes hang on one flag. While the flag is off, both touch callbacks return
 * false without calling the pager's own logic. The flag can be flipped at any time.
 */
package com.norlanex.jejuair.android16.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (pages then change only from code or the tabs).
 */
public class BaseViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public BaseViewPager(Context context) {
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && stops early when paging is off, so super is never reached; the pager does not
        // take the gesture away from its children and never starts a drag.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also tells the parent that the event was not used here.
        return pagingEnabled && super.onTouchEvent(event);
    }
}
