package com.norlanex.jejuair.android16.jejuairIntroduce;

import android.content.Intent;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.web.JejuWebViewClient;

/**
 * Base of the company introduction screens. Their menu has the introduction main (10000), the
 * about page (10001, page 1), the service route map (10003, page 2) and the BI introduction
 * (10002, page 3); each screen marks its own entry with setActiveMenu.
 */
public abstract class JejuAirIntroduceBase extends BaseActivity2 {

    static final String PACKAGE = "com.norlanex.jejuair.android16.jejuairIntroduce.";

    protected WebView webView;
    protected JejuWebViewClient webViewClient;

    private int activeMenu;

    @Override
    protected String getPageName() {
        return getScreenId();
    }

    /** The screen id sent to the analytics, or null. */
    protected String getScreenId() {
        return null;
    }

    /** Marks the screen's entry of the introduction menu. */
    protected void setActiveMenu(int code) {
        activeMenu = code;
    }

    public int getActiveMenu() {
        return activeMenu;
    }

    /** Opens the about page. */
    protected void openPage1() {
        openPage("AboutJejuAir", 10001);
    }

    /** Opens the service route map. */
    protected void openPage2() {
        openPage("ServiceRouteWeb", 10003);
    }

    /** Opens the BI introduction. */
    protected void openPage3() {
        openPage("JejuAirBIIntroduce", 10002);
    }

    private void openPage(String screen, int code) {
        if (code != activeMenu) {
            startActivity(new Intent().setClassName(this, PACKAGE + screen));
        }
    }
}
