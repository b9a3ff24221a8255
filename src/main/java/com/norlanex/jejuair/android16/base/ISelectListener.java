/*
 * Callback taking an int position; the interface sets no valid range.
 */
package com.norlanex.jejuair.android16.base;

public interface ISelectListener {
    void onSelectListener(int position);
}
