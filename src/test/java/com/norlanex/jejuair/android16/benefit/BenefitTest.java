/*
 * Opens the benefit screens under Robolectric. The main screen's entries start the join and
 * attendance pages, each page reports its selected menu id, the join page's web view carries the
 * app's user agent suffix, and the stamp rally page posts to the web login with its target URL.
 */
package com.norlanex.jejuair.android16.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.web.WebViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BenefitTest {

    @Test
    public void benefitMainOpensItsPagesWhichShowTheirWebPageInTheAppWebView() {
        BenefitMain main = Robolectric.buildActivity(BenefitMain.class).setup().get();
        // The menu ids are plain numbers: 10000 for the main screen and 10002 for the join page,
        // while the attendance check reports 0 in this test's default locale.
        assertEquals(10000, main.getSelectedMenu());

        main.findViewById(R.id.textViewMain2).performClick();
        Intent join = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(BenefitJoin.class.getName(), join.getComponent().getClassName());
        BenefitJoin page = Robolectric.buildActivity(BenefitJoin.class, join).setup().get();
        assertEquals(10002, page.getSelectedMenu());
        WebView web = page.findViewById(R.id.webview_activity_webview);
        // Only the end of the agent string is checked, so whatever comes before the app's agent
        // text is not constrained.
        assertTrue(web.getSettings().getUserAgentString().endsWith(WebViewUtils.APP_AGENT));

        main.findViewById(R.id.textViewMain1).performClick();
        Intent attend = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AttendCheck.class.getName(), attend.getComponent().getClassName());
        // The attendance check marks its menu entry only in Korean.
        assertEquals(0, Robolectric.buildActivity(AttendCheck.class, attend).setup().get().getSelectedMenu());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.norlanex.jejuair.android16.webview.ShadowPostingWebView.class)
    public void stampRallyOpensItsPageThroughTheWebLogin() {
        // The Korea and Japan rallies and the benefit coupons take the same path to their pages.
        BenefitRegionStampRally page = Robolectric.buildActivity(BenefitRegionStampRally.class).setup().get();
        // Shadow.extract returns the shadow that the @Config installs, which records the URL and
        // form the page posted.
        com.norlanex.jejuair.android16.webview.ShadowPostingWebView web =
                org.robolectric.shadow.api.Shadow.extract(page.findViewById(R.id.webview_activity_webview));
        assertEquals(ApiUrls.getWebLoginUrl(page), web.getPostedUrl());
        // The posted form must equal the target URL string for the region stamp rally exactly.
        assertEquals(ApiUrls.getWebLoginTargetUrl(page, ApiUrls.REGION_STAMP_RALLY), web.getPostedForm());
    }
}
