/*
 * Robolectric tests drive the booking screens through their JavaScript bridge, their WebView
 * chrome and web clients, and their menu, then check which views change and which activities
 * start. The call helper finds bridge methods by reflection and idles the main looper afterwards.
 * openPopUp imitates a page asking for a new window and returns the WebView the screen hands back.
 * The pop-up tests check that the bridge named JejuAir is absent while a pop-up shows another
 * host, and present once that pop-up moves to the app's own booking URL.
 */
package com.norlanex.jejuair.android16.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.webview.ShadowPostingWebView;
import com.norlanex.jejuair.android16.navigation.PageEnum;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class OldBookingTest {

    /**
     * Every public method, inherited ones included, whose name and parameter count match is
     * invoked, so two overloads of equal arity would both run. A name with no match invokes
     * nothing, and the test then fails on its own assertions. Idling afterwards runs whatever the
     * method posted to the main looper, so the caller can assert on the views at once.
     */
    private static void call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) m.invoke(bridge, args);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payPageOpensOverTheBookingAndClosePayReturnsToIt() throws Exception {
        // The second argument to makeIntent is null here, and buildActivity below still aims the
        // intent at ReservationActivity.
        Intent intent = PageEnum.ReservationActivityEnum3.makeIntent(org.robolectric.RuntimeEnvironment.getApplication(), null);
        // setup() runs create, start, resume and visible, so the WebView and its bridge exist
        // before they are looked up.
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        assertFalse(booking.isFinishing());
        ViewGroup container = booking.findViewById(R.id.reservation_webview_container);
        WebView main = booking.findViewById(R.id.reservation_webview);
        // The bridge's class is not named in this test, so call reaches its methods by reflection.
        Object bridge = shadowOf(main).getJavascriptInterface("JejuAir");

        call(bridge, "goPay", "http://127.0.0.1/pay");
        // The pay page is added as a second child of the container, over the hidden main WebView,
        // so the count goes from 1 to 2.
        assertEquals(2, container.getChildCount());
        assertEquals(View.GONE, main.getVisibility());

        call(bridge, "closePay");
        // closePay removes that child again and shows the main WebView.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, main.getVisibility());

        // the booking menu opens its other pages
        shadowOf(booking).clickMenuItem(ReservationActivity.MENU_7);
        // getNextStartedActivity pops the most recently started intent, which here is the one the
        // menu item started.
        assertEquals(ValueAlliance.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The Message targets a main-looper Handler, but the transport is read right away without
     * idling. The screen must therefore put its WebView into the transport inside onCreateWindow
     * itself, or this returns null.
     */
    private static WebView openPopUp(WebView web) {
        WebView.WebViewTransport transport = web.new WebViewTransport();
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        return transport.getWebView();
    }

    @Test
    public void aPayPopUpPageOfAnotherHostLoadsWithoutTheAppBridge() {
        Intent intent = PageEnum.ReservationActivityEnum3.makeIntent(RuntimeEnvironment.getApplication(), null);
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        WebView popUp = openPopUp(booking.findViewById(R.id.reservation_webview));

        // The return value is not checked here; the assertions look at what the pop-up loaded and
        // at its bridge.
        shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, "https://pay.example/checkout");
        assertEquals("https://pay.example/checkout", shadowOf(popUp).getLastLoadedUrl());
        assertNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));

        // The same pop-up moves to base URL plus BOOKING_DOM, and only then is the bridge expected
        // to be attached.
        shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, ApiUrls.getBaseUrl() + ApiUrls.BOOKING_DOM);
        assertNotNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));
    }

    @Test
    public void otherBookingsPopUpPageOfAnotherHostLoadsWithoutTheAppBridge() {
        OtherReservationActivity other = Robolectric.buildActivity(OtherReservationActivity.class).setup().get();
        WebView popUp = openPopUp(other.findViewById(R.id.reservation_webview));

        // false means the WebView loads the foreign page itself, and the bridge still stays off
        // for that host.
        assertFalse(shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, "https://pay.example/checkout"));
        assertNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));

        assertFalse(shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, ApiUrls.getBaseUrl() + ApiUrls.OTHER_RESEVERVATION));
        assertNotNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));
    }

    @Test
    @Config(shadows = ShadowPostingWebView.class)
    public void oldMainsBookingTabOpensTheBookingPageThroughTheWebLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The push setting is stored and committed before Main is built, so Main already reads it
        // during setup.
        PreferenceStore.putBoolean("AGREE_PUSH", true, context);
        PreferenceStore.commit(context);
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        try {
            while (shadowOf(main).getNextStartedActivity() != null) continue;
            main.findViewById(R.id.main_reservation_search_btn).performClick();
            // The booking screen is built from the intent Main started, so it gets the extras Main
            // put in it.
            ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

            assertFalse(booking.isFinishing());
            // The shadow from @Config records the URL and the form that the WebView posted.
            ShadowPostingWebView web = Shadow.extract(booking.findViewById(R.id.reservation_webview));
            assertEquals(ApiUrls.getWebLoginUrl(booking), web.getPostedUrl());
            // The "?" prefix lets Uri parse the posted form body as a query string, so
            // getQueryParameter can decode its fields.
            Uri form = Uri.parse("?" + web.getPostedForm());
            assertEquals(LocaleUtil.getFullLanguageUrl(booking) + ApiUrls.BOOKING_DOM, form.getQueryParameter("targetUrl"));
            // hidAvailRequestData holds JSON, and its depStn1 must be GMP.
            assertEquals("GMP", new JSONObject(form.getQueryParameter("hidAvailRequestData")).getString("depStn1"));
        } finally {
            // The finally block ends Main's lifecycle even when an assertion above fails.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void loungeAllianceAndOtherBookingShowTheirPageInTheWebView() {
        assertEquals("Value Alliance", Robolectric.buildActivity(ValueAlliance.class).setup().get().getTitle().toString());
        assertFalse(Robolectric.buildActivity(TravelLounge.class).setup().get().isFinishing());
        OtherReservationActivity other = Robolectric.buildActivity(OtherReservationActivity.class).setup().get();
        // Another bookings screen registers the same JejuAir bridge on its WebView.
        assertTrue(shadowOf((WebView) other.findViewById(R.id.reservation_webview)).getJavascriptInterface("JejuAir") != null);
    }
}
