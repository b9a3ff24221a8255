/*
 * Robolectric tests of the fare screens. Each is started with a UI_NAME extra, and the tests check
 * how the two screens open each other from the menu and how the domestic screen loads its page.
 * The menu test clicks MENU_1 on the domestic screen and MENU_0 on the international one, and each
 * click must start the other screen. The web test uses ShadowPostingWebView to capture the address
 * and form the web view posts. The form must send the web login a targetUrl that points to the
 * domestic fare page.
 */
package com.norlanex.jejuair.android16.fareInfomation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.webview.ShadowPostingWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FareInfoTest {

    @Test
    public void domesticFaresOfferTheInternationalPageInTheirSubMenu() {
        FareInfoDomesticActivity domestic = Robolectric.buildActivity(FareInfoDomesticActivity.class,
                new Intent().putExtra("UI_NAME", "S-MUI-03-043")).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(domestic);
        // MENU_1 on the domestic screen must open the international fares.
        shadow.clickMenuItem(FareInfoMainActivity.MENU_1);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(FareInfoInternationalActivity.class.getName(), next.getComponent().getClassName());

        FareInfoInternationalActivity international = Robolectric.buildActivity(FareInfoInternationalActivity.class, next).setup().get();
        // MENU_0 on the international screen must open the domestic fares again.
        Shadows.shadowOf(international).clickMenuItem(FareInfoMainActivity.MENU_0);
        assertEquals(FareInfoDomesticActivity.class.getName(),
                Shadows.shadowOf(international).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = ShadowPostingWebView.class)
    public void domesticFaresOpenTheirPageThroughTheWebLogin() {
        FareInfoDomesticActivity domestic = Robolectric.buildActivity(FareInfoDomesticActivity.class,
                new Intent().putExtra("UI_NAME", "S-MUI-03-043")).setup().get();
        ShadowPostingWebView web = Shadow.extract(domestic.findViewById(R.id.webview_activity_webview));
        // The page is not loaded directly; it is posted to the web login URL.
        assertEquals(ApiUrls.getWebLoginUrl(domestic), web.getPostedUrl());
        // the web login opens the fare page of the app's site, in its language
        Uri form = Uri.parse("?" + web.getPostedForm());
        // Prefixing "?" lets Uri parse the posted form as a query, so targetUrl can be read as the
        // full language URL plus the domestic fare path.
        assertEquals(LocaleUtil.getFullLanguageUrl(domestic) + "/app/web/fareDomestic.do", form.getQueryParameter("targetUrl"));
    }
}
