// Stand-in for the Facebook share SDK's share dialog (facebook-share is not served). The Facebook
// app and back end can't be had, so no content can be shown and show() does nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void show(ShareLinkContent content) {
    }
}
