/*
 * No-argument, no-result callback; one lambda is enough to implement it.
 */
package com.norlanex.jejuair.android16.base;

public interface RightButtonClickListener {
    void onRightClick();
}
