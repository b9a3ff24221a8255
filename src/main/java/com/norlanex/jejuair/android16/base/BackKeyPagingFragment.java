package com.norlanex.jejuair.android16.base;

import androidx.fragment.app.Fragment;

/**
 * A page of the old main screen's pager. It may take the back key (for its own popups or steps)
 * and may stop the pager's swiping while it needs the gestures.
 */
public class BackKeyPagingFragment extends Fragment {

    private boolean pagingEnabled = true;

    /** True when the page handled the back key itself. */
    public boolean onBackKey() {
        return false;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    protected void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
