package app.inappmessage;

import androidx.datastore.preferences.protobuf.i1_2;

import elrerio.ElreRio;

public final class InAppMessageViewHolder {

    public static final String TAG = i1_2.a(InAppMessageViewHolder.class);

    public ElreRio view;

    /**
     * True only when a view is set and its root layout is currently shown.
     */
    public final boolean isShowing() {
        if (view == null) {
            return false;
        }
        return view.getRootLayout().isShown();
    }
}
