/*
 * Checks that taps on the company-introduction menu and the corporate-service menu start the right
 * screens, and what each started screen then shows or loads. Each test builds an activity, clicks
 * a view or a menu item, and reads the next started Intent from the activity's shadow. Where
 * needed, it builds the target activity from that Intent to check its active-menu value or its web
 * view. No backend server is started; the about-page test instead uses ShadowPostingWebView to
 * record the URL and form the page posts.
 */
package com.norlanex.jejuair.android16.jejuairIntroduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.webview.ShadowPostingWebView;
import com.norlanex.jejuair.android16.enterpriseservice.EnterpriseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class CompanyPagesTest {

    @Test
    public void introductionMenuOpensTheRouteMapWhichLoadsItInTheAppWebView() {
        JejuairIntroduceMenu menu = Robolectric.buildActivity(JejuairIntroduceMenu.class).setup().get();
        // getActiveMenu values are compared as plain constants that differ from screen to screen
        // (10000 here, 10003 on the route map, 10002 on the BI page).
        assertEquals(10000, menu.getActiveMenu());
        menu.findViewById(R.id.textViewMain2).performClick();
        // getNextStartedActivity removes the Intent it returns, so the later click on the same
        // menu yields only the BI page's Intent.
        Intent route = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ServiceRouteWeb.class.getName(), route.getComponent().getClassName());

        ServiceRouteWeb map = Robolectric.buildActivity(ServiceRouteWeb.class, route).setup().get();
        assertEquals(10003, map.getActiveMenu());
        WebView web = map.findViewById(R.id.webview_activity_webview);
        // The user agent is matched only at its end, so any prefix the web view keeps in front of
        // the app's marker is allowed.
        assertTrue(web.getSettings().getUserAgentString().endsWith(com.norlanex.jejuair.android16.web.WebViewUtils.APP_AGENT));

        // The menu activity is reused after the first start; its shadow queue is empty again
        // because the route Intent has already been taken.
        menu.findViewById(R.id.textViewMain3).performClick();
        Intent bi = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(10002, Robolectric.buildActivity(JejuAirBIIntroduce.class, bi).setup().get().getActiveMenu());
    }

    @Test
    @Config(shadows = ShadowPostingWebView.class)
    public void introductionMenuOpensTheAboutPageWhichPostsItThroughTheWebLogin() {
        JejuairIntroduceMenu menu = Robolectric.buildActivity(JejuairIntroduceMenu.class).setup().get();
        menu.findViewById(R.id.textViewMain1).performClick();
        Intent next = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutJejuAir.class.getName(), next.getComponent().getClassName());

        AboutJejuAir about = Robolectric.buildActivity(AboutJejuAir.class, next).setup().get();
        ShadowPostingWebView web = Shadow.extract(about.findViewById(R.id.webview_activity_webview));
        assertEquals(ApiUrls.getWebLoginUrl(about), web.getPostedUrl());
        // The form must equal the login target built for the about page, so the page is reached
        // through the web-login URL rather than being loaded directly.
        assertEquals(ApiUrls.getWebLoginTargetUrl(about, ApiUrls.ABOUTJEJU), web.getPostedForm());
    }

    @Test
    public void corporateServiceMenuOpensTheChosenServicePage() {
        EnterpriseService service = Robolectric.buildActivity(EnterpriseService.class).setup().get();
        // clickMenuItem dispatches the options item as if the user had picked it, so the result
        // comes from the activity's own menu handling.
        Shadows.shadowOf(service).clickMenuItem(EnterpriseService.MENU_3);
        Intent next = Shadows.shadowOf(service).getNextStartedActivity();
        assertEquals(EnterpriseService.class.getName(), next.getComponent().getClassName());
        // The service screen restarts itself with the picked item in the ENTERPRISE_SERVICE_MENU
        // extra; 0 is returned only when the extra is missing, and that fails the check.
        assertEquals(EnterpriseService.MENU_3, next.getIntExtra("ENTERPRISE_SERVICE_MENU", 0));
    }
}
