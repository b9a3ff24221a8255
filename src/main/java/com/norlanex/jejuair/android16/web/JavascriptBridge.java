package com.norlanex.jejuair.android16.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.analytics.AnalyticsTracker2;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.util.LocaleUtil;

/**
 * The JS bridge of the older web screens: a page can close its screen, open an app
 * screen by its page name, open an address outside, and read the language and login state.
 */
public class JavascriptBridge {

    protected final Activity activity;

    public JavascriptBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(activity::finish);
    }

    /** Opens the app screen of the page name (a PageEnum name); false when there is none. */
    @JavascriptInterface
    public boolean goPage(String uiName) {
        PageEnum page = PageEnum.getActivityList(uiName);
        Intent intent = page == null ? null : page.makeIntent(activity, null);
        if (intent == null) {
            return false;
        }
        activity.runOnUiThread(() -> activity.startActivity(intent));
        return true;
    }

    /** Opens the app screen of a menu code (a PageEnum name); unknown codes are ignored. */
    @JavascriptInterface
    public void goMenu(String menuCd) {
        goPage(menuCd);
    }

    /** Sends the page's analytics event. */
    @JavascriptInterface
    public void sendGAEventTag(String name, String category, String action, String label) {
        AnalyticsTracker2.sendEventTag(activity, name, category, action, label);
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        activity.runOnUiThread(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    @JavascriptInterface
    public String getLanguage() {
        return LocaleUtil.getLanguage(activity);
    }

    @JavascriptInterface
    public boolean isLogin() {
        return LoginManager.getInstance(activity).isMemberLogin();
    }
}
