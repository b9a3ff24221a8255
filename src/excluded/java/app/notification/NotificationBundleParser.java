package app.notification;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.i1_2;

import notificationcompat.BigPictureStyleCompat;
import notificationcompat.NotificationBuilder;

public final class NotificationBundleParser {
    public static final String tag = i1_2.a(NotificationBundleParser.class);

    /**
     * The optional b_body and b_title keys override the style text. An absent key leaves that
     * field as it was.
     */
    public static void applyBundle(BigPictureStyleCompat style, Bundle bundle) {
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
            style.bigText = NotificationBuilder.fromText(body);
            style.summaryTextSet = true;
        }
        if (title != null) {
            style.bigTitle = NotificationBuilder.fromText(title);
        }
        // The plain body key is a fallback, used only when neither sub_txt nor b_body is present.
        // Whatever getString returns, including null, is passed to fromText.
        if (bundle.getString("sub_txt") == null && body == null) {
            style.bigText = NotificationBuilder.fromText(bundle.getString("body"));
            style.summaryTextSet = true;
        }
    }
}
