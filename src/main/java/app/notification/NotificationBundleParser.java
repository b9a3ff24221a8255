package app.notification;

import android.os.Bundle;

import zalvitra.ZalvitraUtil;

import androidx.core.app.NotificationCompat;

public final class NotificationBundleParser {
    public static final String tag = ZalvitraUtil.tag(NotificationBundleParser.class);

    /**
     * The optional b_body and b_title keys override the style text. An absent key leaves that
     * field as it was.
     */
    public static void applyBundle(NotificationCompat.BigPictureStyle style, Bundle bundle) {
        String body;
        String title;
        if (bundle.containsKey("b_body")) {
            body = bundle.getString("b_body");
        } else {
            body = null;
        }
        if (bundle.containsKey("b_title")) {
            title = bundle.getString("b_title");
        } else {
            title = null;
        }
        if (body != null) {
            style.setSummaryText(body);
        }
        if (title != null) {
            style.setBigContentTitle(title);
        }
        // The plain body key is a fallback, used only when neither sub_txt nor b_body is present.
        // Whatever getString returns, including null, becomes the summary text.
        if (bundle.getString("sub_txt") == null && body == null) {
            style.setSummaryText(bundle.getString("body"));
        }
    }
}
