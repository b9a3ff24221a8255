/*
 * Callback taking the TabType of a selected tab, for reacting to tab changes.
 */
package com.norlanex.jejuair.android16.view;

public interface JJTabViewListener {
    void onTab(TabType tabType);
}
