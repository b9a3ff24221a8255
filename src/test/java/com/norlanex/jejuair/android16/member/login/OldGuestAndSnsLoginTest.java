/*
 * Drives the guest and SNS paths of the login screen against a local backend. Each screen the
 * login starts is built from its captured intent, and results are fed back to it by hand. Each
 * test gets a fresh backend and Login activity, and the static LoginManager is reset before the
 * screen is built and again at teardown. Teardown drains AsyncTask's shared pool before stopping
 * the server, so requests still running finish against a live backend instead of landing in the
 * next test.
 */
package com.norlanex.jejuair.android16.member.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The guest login and the SNS login of the login screen. */
@RunWith(RobolectricTestRunner.class)
public class OldGuestAndSnsLoginTest {

    private BackendServer server;
    private Login login;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        LoginManager.finish();
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    @After
    public void stopServer() throws InterruptedException {
        // The cast relies on AsyncTask.THREAD_POOL_EXECUTOR being a ThreadPoolExecutor, which
        // supplies the active count and queue used as the done test.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        LoginManager.finish();
    }

    /**
     * Polls done every 50 ms for up to 10 s and idles the main looper between checks. It returns
     * quietly on timeout and leaves the failure to the next assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean alertShown() {
        // getLatestDialog is null before any dialog has opened, and instanceof then yields false,
        // so this can be polled from the start.
        return ShadowDialog.getLatestDialog() instanceof CustomAlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void guestLoginAsksForTheAddressAndThenLogsTheGuestIn() throws Exception {
        login.findViewById(R.id.ll_guest_login).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginForGuestActivity.class.getName(), open.getComponent().getClassName());
        LoginForGuestActivity guest = Robolectric.buildActivity(LoginForGuestActivity.class, open).setup().get();
        guest.findViewById(R.id.ll_check_a).performClick();

        // An empty address is asked for before any request.
        guest.findViewById(R.id.ll_login).performClick();
        assertTrue(alertShown());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) guest.findViewById(R.id.et_email)).setText("Guest@Example.com");
        assertTrue(guest.findViewById(R.id.ll_login).isEnabled());
        guest.findViewById(R.id.ll_login).performClick();
        await(guest::isFinishing);

        // 8 is the result code the guest screen leaves on success. The same value is fed back to
        // the login screen below.
        assertEquals(8, shadowOf(guest).getResultCode());
        LoginManager manager = LoginManager.getInstance(guest);
        assertEquals(com.norlanex.jejuair.android16.type.MemberType.EMAIL_MEMBER, manager.getMemberTypeEnum());
        // The token the manager now holds must be a key in the backend's oldGuests data, which
        // ties the client login to the server's guest records.
        assertTrue(server.data("oldGuests").getAsJsonObject().has(manager.getToken()));
        // The login screen closes once the guest is in.
        shadowOf(login).receiveResult(open, 8, null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void snsAccountWithTheMailFormLogsInTheLinkedMemberAndAnUnlinkedOneIsRefused() throws Exception {
        // An SNS sign-in that fails (the stand-ins of the SNS SDKs never sign in) is told.
        login.findViewById(R.id.ll_login_naver).performClick();
        await(OldGuestAndSnsLoginTest::alertShown);
        assertTrue(alertShown());
        ShadowDialog.getLatestDialog().dismiss();

        SnsLoginInfo unlinked = new SnsLoginInfo(SnsType.KAKAO_TALK);
        unlinked.setSnsInfKey("kakao-9999");
        // Request and result code 110 with an SNS_LOGIN_INFO extra is the path Login takes for a
        // returned SNS sign-in. This key has no linked member, so an alert shows and no member
        // login is set.
        shadowOf(login).callOnActivityResult(110, 110, new Intent().putExtra("SNS_LOGIN_INFO", unlinked));
        await(OldGuestAndSnsLoginTest::alertShown);
        assertTrue(alertShown());
        assertFalse(LoginManager.getInstance(login).isMemberLogin());
        ShadowDialog.getLatestDialog().dismiss();

        // The mail form of an SNS account: an empty id is refused, a full address goes back.
        SnsLoginInfo linked = new SnsLoginInfo(SnsType.KAKAO_TALK);
        linked.setSnsInfKey("kakao-2002");
        // The mail form is built directly with the linked info instead of through the login
        // screen.
        EmailLogin form = Robolectric.buildActivity(EmailLogin.class,
                new Intent(RuntimeEnvironment.getApplication(), EmailLogin.class).putExtra("SNS_LOGIN_INFO", linked)).setup().get();
        form.findViewById(R.id.email_login_confirm_btn).performClick();
        assertTrue(alertShown());
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.login_type1_email_edittext)).setText("minji");
        form.findViewById(R.id.email_login_confirm_btn).performClick();
        // With only the id minji typed, the form finishes with result 110 and puts the email into
        // the info as a full address, with the form adding the domain.
        assertTrue(form.isFinishing());
        assertEquals(110, shadowOf(form).getResultCode());
        Intent filled = shadowOf(form).getResultIntent();
        assertEquals("minji@gmail.com", ((SnsLoginInfo) filled.getSerializableExtra("SNS_LOGIN_INFO")).getUserEmail());

        // The filled intent goes back through the same 110 path. The linked key now logs in member
        // 100000002, and the login screen closes with result 8.
        shadowOf(login).callOnActivityResult(110, 110, filled);
        await(login::isFinishing);
        assertEquals(8, shadowOf(login).getResultCode());
        assertEquals("100000002", LoginManager.getInstance(login).getFFPNo());
    }
}
