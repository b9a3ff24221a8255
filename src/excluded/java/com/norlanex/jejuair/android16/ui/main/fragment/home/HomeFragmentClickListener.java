/*
 * Single View.OnClickListener that dispatches a click to one of nine static handlers, each taking
 * the target cast to its own type plus the clicked view. The selector fixed at construction picks
 * the handler and therefore the type the target must have. A target of any other type throws
 * ClassCastException when the click arrives, not when the listener is built. Selectors 0 to 7 are
 * explicit, and every other value goes to JJWebView.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home;

import android.view.View;

import com.norlanex.jejuair.android16.base.ConfirmButtonClickListener;
import com.norlanex.jejuair.android16.base.LeftButtonClickListener;
import com.norlanex.jejuair.android16.base.OtherButtonClickListener;
import com.norlanex.jejuair.android16.base.RightButtonClickListener;
import com.norlanex.jejuair.android16.util.extension.BindingAdaptersKt;
import com.norlanex.jejuair.android16.util.extension.ItemClickSupport;
import com.norlanex.jejuair.android16.view.ClearableEditText;
import com.norlanex.jejuair.android16.view.LoadingView;
import com.norlanex.jejuair.android16.webview.JJWebView;

public final class HomeFragmentClickListener implements android.view.View.OnClickListener {
    // Picks which click handler this instance forwards to; target is cast accordingly.
    public final int selector;
    public final Object target;

    /**
     * Argument order is target then selector, the reverse of the observer classes, which take the
     * selector first.
     */
    public HomeFragmentClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        Object onBind = this.target;
        // Example: selector 6 requires a ClearableEditText target and calls its clear handler,
        // while selector 1 requires a LeftButtonClickListener.
        switch (selector) {
            case 0:
                HomeFragment.onPlusButtonClick((HomeFragment) onBind, view);
                return;
            case 1:
                BindingAdaptersKt.dispatchLeftClick((LeftButtonClickListener) onBind, view);
                return;
            case 2:
                BindingAdaptersKt.dispatchOtherClick((OtherButtonClickListener) onBind, view);
                return;
            case 3:
                BindingAdaptersKt.dispatchConfirmClick((ConfirmButtonClickListener) onBind, view);
                return;
            case 4:
                BindingAdaptersKt.dispatchRightClick((RightButtonClickListener) onBind, view);
                return;
            case 5:
                ItemClickSupport.dispatchItemClick((ItemClickSupport) onBind, view);
                return;
            case 6:
                ClearableEditText.onClearClick((ClearableEditText) onBind, view);
                return;
            case 7:
                LoadingView.onRootClick((LoadingView) onBind, view);
                return;
            default:
                JJWebView.hideTitleEventAndRemoveWebView((JJWebView) onBind, view);
                return;
        }
    }
}
