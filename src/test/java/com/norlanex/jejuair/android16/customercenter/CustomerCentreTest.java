/*
 * Tests the customer centre screens against a local back end whose URL replaces the API base URL
 * before each test, with the app's language set to English. Screens are opened from the centre's
 * menu by clicking an item and building the started activity from the recorded intent. The web
 * centre tests take the web view's chrome and view clients from its shadow to drive the file
 * chooser and pop-up windows by hand. After each test, the AsyncTask pool and the main looper are
 * drained before the server stops.
 */
package com.norlanex.jejuair.android16.customercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.mypage.MyAskList;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.webview.ShadowPostingWebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The customer centre's call centres, privacy page, web centre and the inquiry's completion. */
@RunWith(RobolectricTestRunner.class)
public class CustomerCentreTest {

    private BackendServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // Set before any screen is built, so the pages' requests go to this server.
        ApiUrls.setBaseUrl(server.url());
        context = RuntimeEnvironment.getApplication();
        LocaleUtil.setLanguage(context, Language.ENGLISH.name());
    }

    @After
    public void stopServer() throws InterruptedException {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits until the shared AsyncTask pool has no running or queued task, then runs what
        // those tasks posted to the main looper, so no request is still in progress when the
        // server stops.
        await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 10 seconds, idling the main looper in each round. On timeout it
     * returns without failing, which leaves the caller's next assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent openFromTheCentre(int item) {
        CustomerCenter centre = Robolectric.buildActivity(CustomerCenter.class).setup().get();
        centre.findViewById(item).performClick();
        // Returns the intent the click started, or null if it started none.
        return shadowOf(centre).getNextStartedActivity();
    }

    @Test
    public void callCentresDialTheNumberTheButtonShows() throws Exception {
        Intent open = openFromTheCentre(R.id.textViewMain3);
        assertEquals(CustomerReservationCenter.class.getName(), open.getComponent().getClassName());
        CustomerReservationCenter calls = Robolectric.buildActivity(CustomerReservationCenter.class, open).setup().get();
        // No second overseas number: its button is hidden.
        assertEquals(View.GONE, calls.findViewById(R.id.customer_reservation_center_call_btn3).getVisibility());

        for (int button : new int[] {R.id.customer_reservation_center_call_btn1, R.id.customer_reservation_center_call_btn2}) {
            String number = ((TextView) calls.findViewById(button)).getText().toString();
            // The text must look like a phone number: an optional plus, a digit, then at least six
            // digits or dashes, so 123-4567 passes. The number also serves as the assertion
            // message.
            assertTrue(number, number.matches("\\+?[0-9][0-9-]{6,}"));
            calls.findViewById(button).performClick();
            Intent dial = shadowOf(calls).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dial URI uses the button's text exactly, dashes included.
            assertEquals("tel:" + number, dial.getData().toString());
        }
    }

    @Test
    public void privacyPageShowsThePolicyInForceAndTheOneBefore() throws Exception {
        Intent open = openFromTheCentre(R.id.textViewMain5);
        assertEquals(CustomerPersonalInformation.class.getName(), open.getComponent().getClassName());
        CustomerPersonalInformation page = Robolectric.buildActivity(CustomerPersonalInformation.class, open).setup().get();
        TextView policy = page.findViewById(R.id.customer_personal_information_textview);
        // The policy text comes from the server asynchronously, so the test waits until the view
        // has any text.
        await(() -> policy.getText().length() > 0);
        assertEquals("Privacy policy: only the data needed for membership and bookings is collected.", policy.getText().toString());

        page.findViewById(R.id.customer_personal_information_bottom_layout1).performClick();
        // The previous policy is expected at once after the click, with no wait.
        assertEquals("Previous privacy policy: booking data is kept for five years.", policy.getText().toString());
    }

    @Test
    @Config(shadows = ShadowPostingWebView.class)
    public void webCustomerCentreOpensTheCentrePageForTheMember() throws Exception {
        LoginManager login = LoginManager.getInstance(context);
        // A signed-in general member whose FFPNO value is expected in the posted form as
        // userExtNo.
        login.setUserToken(context, new JSONObject().put("FFPNO", "100000001").put("USERID", "member1"), MemberType.GENERAL_MEMBER);
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        ShadowPostingWebView web = Shadow.extract(centre.findViewById(R.id.reservation_webview));
        assertEquals(ApiUrls.getWebLoginUrl(centre), web.getPostedUrl());
        // Only the start of the form is fixed: the target URL, then the member number, then
        // further fields after the trailing &.
        assertTrue(web.getPostedForm().startsWith(ApiUrls.getWebLoginTargetUrl(centre, ApiUrls.CENTER_MAIN) + "&userExtNo=100000001&"));
    }

    @Test
    public void webCentresFilePickerThatAnswersOkWithoutDataReleasesThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        WebView web = centre.findViewById(R.id.reservation_webview);
        // An array, so that the lambda can write the result.
        boolean[] released = {false};

        // The chooser is opened the way the page would open it, through the chrome client; the
        // callback records whether it received null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> released[0] = uris == null, null);
        Intent chooser = shadowOf(centre).getNextStartedActivityForResult().intent;
        // An OK result with no data intent must still answer the page's callback, here with null.
        shadowOf(centre).receiveResult(chooser, Activity.RESULT_OK, null);

        assertTrue(released[0]);
    }

    @Test
    public void webCentresFileChosenAfterTheScreenWasRecreatedIsDroppedWithoutACrash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<CustomerCenterActivity> screen = Robolectric.buildActivity(CustomerCenterActivity.class).setup();
        WebView web = screen.get().findViewById(R.id.reservation_webview);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, null);
        Intent chooser = shadowOf(screen.get()).getNextStartedActivityForResult().intent;

        // The screen is recreated (e.g. turned) while the chooser is open; the page's request went with the old one.
        screen.recreate();
        // The content resolver gets a row with the file's display name and size, so a query for
        // this URI finds one.
        Uri file = Uri.parse("content://picker.test/receipt");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE));
        row.setResults(new Object[][]{{"receipt.png", 4L}});
        shadowOf(screen.get().getContentResolver()).setCursor(file, row);
        // The result goes to the recreated activity, not to the one that opened the chooser.
        shadowOf(screen.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));

        assertFalse(screen.get().isFinishing());
    }

    private static WebView openPopUp(WebView web) {
        // The transport is an inner class of WebView, so it is built from the web view; the chrome
        // client puts its new pop-up view into it.
        WebView.WebViewTransport transport = web.new WebViewTransport();
        // isDialog is false and isUserGesture is true, and the message carries the transport as
        // its object.
        shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        return transport.getWebView();
    }

    @Test
    public void webCentresPopUpPageOfAnotherHostLoadsWithoutTheAppBridge() {
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        WebView popUp = openPopUp(centre.findViewById(R.id.reservation_webview));

        // A pop-up page on another host loads in the pop-up and gets no JavaScript interface under
        // the app's name, whereas a centre page on the app's own URL does get it.
        assertFalse(shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, "https://chat.example/help"));
        assertNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));

        assertFalse(shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, LocaleUtil.getFullLanguageUrl(centre) + ApiUrls.CENTER_MAIN));
        assertNotNull(shadowOf(popUp).getJavascriptInterface("JejuAir"));
    }

    @Test
    public void webCentresPopUpOpenedAfterTheLastOneClosedGetsAFreshView() {
        CustomerCenterActivity centre = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        WebView web = centre.findViewById(R.id.reservation_webview);
        WebView first = openPopUp(web);
        // The first pop-up loads a page before it is closed, so a reused view would still report
        // that URL.
        first.loadUrl(LocaleUtil.getFullLanguageUrl(centre) + ApiUrls.CENTER_MAIN);
        shadowOf(web).getWebChromeClient().onCloseWindow(first);

        WebView second = openPopUp(web);
        // The second pop-up has never loaded anything, and the main web view stays hidden while it
        // is open.
        assertNull(shadowOf(second).getLastLoadedUrl());
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void completedInquiryLeadsToTheMembersInquiries() {
        CustomerQuestionComplete done = Robolectric.buildActivity(CustomerQuestionComplete.class).setup().get();
        done.findViewById(R.id.customer_question_complete_btn).performClick();
        assertEquals(MyAskList.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // The completion screen finishes itself after starting the inquiry list.
        assertTrue(done.isFinishing());
    }
}
