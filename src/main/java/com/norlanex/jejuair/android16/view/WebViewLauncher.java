package com.norlanex.jejuair.android16.view;

import android.app.Activity;
import android.content.Intent;

import com.norlanex.jejuair.android16.navigation.PageEnum;

/**
 * Opens the partner services web screen (the page the main screen's tour and ticket tab opens)
 * with a title (the "TITLE" extra); a non-empty url is handed to the screen in the "url" extra.
 */
public class WebViewLauncher {

    private final Activity activity;

    public WebViewLauncher(Activity activity) {
        this.activity = activity;
    }

    /** Starts the web screen; when closeCaller is true the calling screen closes. */
    public void run(String title, String url, boolean closeCaller) {
        Intent intent = PageEnum.ValueAllianceEnum.makeIntent(activity, null);
        intent.putExtra("TITLE", title);
        if (url != null && !url.isEmpty()) {
            intent.putExtra("url", url);
        }
        activity.startActivity(intent);
        if (closeCaller) {
            activity.finish();
        }
    }
}
