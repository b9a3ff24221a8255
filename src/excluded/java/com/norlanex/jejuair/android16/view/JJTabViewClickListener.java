/*
 * Routes a tab click to one of JJTabView's per-tab handlers, chosen by the index fixed at
 * construction, so one listener class serves every tab.
 */
package com.norlanex.jejuair.android16.view;

import android.view.View;

public final class JJTabViewClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each tab needs its own listener carrying its own index.
     */
    public final int tabIndex;
    public final JJTabView tabView;

    public JJTabViewClickListener(JJTabView tabView, int tabIndex) {
        this.tabIndex = tabIndex;
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 pick home, booking, ticket and extra; any other value, such as 4 or a
        // negative, falls through to the my-tab handler.
        switch (this.tabIndex) {
            case 0:
                JJTabView.onHomeTabClick$lambda$0(this.tabView, view);
                return;
            case 1:
                JJTabView.onBookingTabClick$lambda$1(this.tabView, view);
                return;
            case 2:
                JJTabView.onTicketTabClick$lambda$2(this.tabView, view);
                return;
            case 3:
                JJTabView.onExtraTabClick$lambda$3(this.tabView, view);
                return;
            default:
                JJTabView.onMyTabClick$lambda$4(this.tabView, view);
                return;
        }
    }
}
