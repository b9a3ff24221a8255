/*
 * Tracks the in-app message view currently attached, and reports whether its root layout is
 * actually shown on screen.
 */
package app.inappmessage;

import zalvitra.ZalvitraUtil;

import elrerio.ElreRio;

public final class InAppMessageViewHolder {

    public static final String TAG = ZalvitraUtil.tag(InAppMessageViewHolder.class);

    public ElreRio view;

    public final boolean isShowing() {
        if (view == null) {
            return false;
        }
        return view.getRootLayout().isShown();
    }
}
