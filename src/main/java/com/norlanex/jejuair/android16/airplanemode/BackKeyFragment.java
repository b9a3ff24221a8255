package com.norlanex.jejuair.android16.airplanemode;

/**
 * A page of the airplane-mode screen that can take the back key first.
 */
public interface BackKeyFragment {
    /** @return true when the page used the back key. */
    boolean onBackKey();
}
