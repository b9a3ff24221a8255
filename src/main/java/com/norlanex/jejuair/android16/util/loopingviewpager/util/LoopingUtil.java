/*
 * Converts between adapter positions and the positions of a looping pager that adds one extra page
 * at each end once the adapter has two or more pages.
 */
package com.norlanex.jejuair.android16.util.loopingviewpager.util;

import androidx.viewpager.widget.PagerAdapter;

public final class LoopingUtil {
    public static final LoopingUtil INSTANCE = new LoopingUtil();

    private LoopingUtil() {
    }

    public final int getInternalPosition(PagerAdapter adapter, int position) {
        // With count 3, position 0 becomes 1; with one page or a null adapter the position is
        // unchanged.
        return (adapter != null ? adapter.getCount() : 0) > 1 ? position + 1 : position;
    }

    // Maps an internal looping position back to the adapter position; both boundary copies wrap around.
    public final int getPagerPosition(PagerAdapter adapter, int position) {
        int pagerPosition = 0;
        int count = adapter != null ? adapter.getCount() : 0;
        // With count 3: 0 gives 2, 4 gives 0, 2 gives 1; a null adapter makes count 0, so 0 gives
        // -1.
        if (position == 0) {
            pagerPosition = count - 1;
        } else if (position != count + 1) {
            pagerPosition = position - 1;
        }
        return pagerPosition;
    }
}
