/*
 * Callback receiving whether automatic scrolling may run at the moment.
 */
package com.norlanex.jejuair.android16.util.loopingviewpager.scroller;

public interface ScrollerObserver {
    void changeAutoScroll(boolean canScroll);
}
