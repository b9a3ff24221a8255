/*
 * Checks the check-in and boarding pass web screens through their JavaScript bridge, their pop-up
 * windows, a permission request and the ticket list. No backend runs here. Bridge calls are made
 * by reflection on the interface each web view registered, and pop-ups are created by calling the
 * web chrome client directly. The tests read or set state held in the static fields
 * MobileBoardingPassWebView.returndata and LoginManager.mTicketLists.
 */
package com.norlanex.jejuair.android16.mobileBoardingPass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.widget.ListView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MobileTicketInfo;
import com.norlanex.jejuair.android16.mobileticket.MobileTicket;
import com.norlanex.jejuair.android16.mobileticket.MobileTicketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MobileBoardingPassTest {

    /**
     * Invokes every public method of the registered bridge whose name and parameter count match,
     * then idles the main looper so work the call posts gets run. The page must have registered
     * that interface first. Args are passed as given, so their runtime types must fit the method.
     */
    private static void call(WebView web, String name, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("JejuAir");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) m.invoke(bridge, args);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkInListLeadsToTheNextStepWhosePassportScanAnswerGoesToThePage() throws Exception {
        MobileBoardingPassWebView list = Robolectric.buildActivity(MobileBoardingPassWebView.class).setup().get();
        // The three strings go to goCheckInNext, which starts the next step with the seat list url
        // as its url extra.
        call(list.findViewById(R.id.webview_activity_webview), "goCheckInNext", "1001", "D", "req");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MobileBoardingPassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ApiUrls.MOBILE_BOARDING_PASS_SEATLIST, next.getStringExtra("url"));

        MobileBoardingPassActivity step = Robolectric.buildActivity(MobileBoardingPassActivity.class, next).setup().get();
        // Request code 300 with result 1000 and an OCR_RESULT_DATA json is the scan answer. Its
        // passportNo value, M1, must show up in the url the step's web view loads next.
        step.onActivityResult(300, 1000, new Intent().putExtra("OCR_RESULT_DATA", "{\"passportNo\":\"M1\"}"));
        WebView web = step.findViewById(R.id.reservation_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("M1"));

        // the check-in step hands its data back to the list page, which posts it on its next start
        call(web, "goCheckInList", "1002", "done");
        assertTrue(step.isFinishing());
        // The arguments 1002 and done come back in returndata as memuId=1002 and
        // hidRequestData=done, with the request data first.
        assertEquals("&hidRequestData=done&memuId=1002", MobileBoardingPassWebView.returndata);
    }

    @Test
    public void aPopUpPageOfAnotherHostLoadsWithoutTheAppBridge() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MobileBoardingPassActivity.class).putExtra("url", ApiUrls.MOBILE_BOARDING_PASS);
        MobileBoardingPassActivity step = Robolectric.buildActivity(MobileBoardingPassActivity.class, open).setup().get();
        WebView web = step.findViewById(R.id.reservation_webview);
        // onCreateWindow is expected to place the pop-up web view into this transport, which the
        // Message carries as its obj.
        WebView.WebViewTransport transport = web.new WebViewTransport();
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popUp = transport.getWebView();

        // A url on another host loads in the pop-up as it is, but no bridge is attached.
        shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, "https://pay.example/checkout");
        assertEquals("https://pay.example/checkout", shadowOf(popUp).getLastLoadedUrl());
        assertNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));

        // A url on the backend's base host gets the bridge attached.
        shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, ApiUrls.getBaseUrl() + ApiUrls.MOBILE_BOARDING_PASS);
        assertNotNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));
    }

    @Test
    public void aBoardingPassPopUpPageOfAnotherHostLoadsWithoutTheAppBridge() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MobileTicketActivity.class).putExtra("url", ApiUrls.MOBILE_BOARDING_PASS_COMPLETE);
        MobileTicketActivity pass = Robolectric.buildActivity(MobileTicketActivity.class, open).setup().get();
        WebView web = pass.findViewById(R.id.reservation_webview);
        WebView.WebViewTransport transport = web.new WebViewTransport();
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popUp = transport.getWebView();

        shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, "https://pay.example/checkout");
        assertEquals("https://pay.example/checkout", shadowOf(popUp).getLastLoadedUrl());
        assertNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));

        // Here the completion constant is passed without the base url prefix, and the page still
        // gets the bridge.
        shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, ApiUrls.MOBILE_BOARDING_PASS_COMPLETE);
        assertNotNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));
    }

    @Test
    public void theCheckInListPageSetsTheScreenTitle() throws Exception {
        MobileBoardingPassWebView list = Robolectric.buildActivity(MobileBoardingPassWebView.class).setup().get();
        call(list.findViewById(R.id.webview_activity_webview), "setTitle", "Mobile check-in");
        assertEquals("Mobile check-in", list.getTitle().toString());
    }

    @Test
    public void savingThePassAsksForStorageFirstAndThenCapturesThePage() throws Exception {
        MobileBoardingPassWeb pass = Robolectric.buildActivity(MobileBoardingPassWeb.class).setup().get();
        call(pass.findViewById(R.id.reservation_webview), "saveMobileBoardingPass");
        ShadowActivity.PermissionsRequest asked = shadowOf(pass).getLastRequestedPermission();
        // Saving first asks for storage permission with request code 2000 instead of capturing
        // right away.
        assertEquals(2000, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. The permission is also granted
        // on the shadow application so that a later check passes.
        pass.onRequestPermissionsResult(2000, asked.requestedPermissions, new int[]{0});
        // Robolectric's web view has no size, so the capture fails and the page says so
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aCheckedInTicketOpensItsBoardingPass() {
        LoginManager.mTicketLists.clear();
        LoginManager.mTicketLists.add(new MobileTicketInfo("ABC123", "1", true));
        MobileTicket tickets = Robolectric.buildActivity(MobileTicket.class).setup().get();
        ListView list = tickets.findViewById(R.id.mobile_ticket_listview);
        // performItemClick at position 0 calls the item click listener without a row view. The
        // single checked-in ticket opens MobileTicketActivity with ABC123 as its pnrNo extra.
        list.performItemClick(null, 0, 0);
        Intent pass = shadowOf(tickets).getNextStartedActivity();
        assertEquals(MobileTicketActivity.class.getName(), pass.getComponent().getClassName());
        assertEquals("ABC123", pass.getStringExtra("pnrNo"));
        // Only building the pass screen from that intent is checked: setup must not throw.
        Robolectric.buildActivity(MobileTicketActivity.class, pass).setup();
        // The list is cleared again so the static entry does not carry into other tests.
        LoginManager.mTicketLists.clear();
    }
}
