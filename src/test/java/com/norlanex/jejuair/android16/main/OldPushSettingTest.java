/*
 * Drives the push-notification settings screen against a local backend through Robolectric, for a
 * logged-in member and for a logged-out user. Before each test the backend is started and ApiUrls
 * is pointed at it. After each test the AsyncTask pool is drained and the main looper idled before
 * the server stops. The member test reads the result from both the device preferences and the
 * server's stored data. The logged-out test checks that the choice survives closing and reopening
 * the screen.
 */
package com.norlanex.jejuair.android16.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.type.MemberType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldPushSettingTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // the screen's tasks finish here, so that no result reaches the next test's screens
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // Polls the AsyncTask pool until no task is running and none is queued, for at most ten
        // seconds.
        await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        // One more idle runs whatever the last finished task posted back to the main thread before
        // the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Polls the condition every 50 ms for up to ten seconds, idling the main looper each round so
     * that posted callbacks run. On timeout it returns quietly, and the caller's next assertion
     * reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void memberTurningPushOnIsStoredOnTheServerAndOnTheDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance(context);
        // Logs in as a general member, so the screen takes the member path and sends the choice to
        // the server under this USERID.
        login.setUserToken(context, new JSONObject().put("FFPNO", "F100").put("USERID", "kim01").put("TOKEN", "t1"), MemberType.GENERAL_MEMBER);
        login.setLogin(context, true);

        AppSettingPush screen = Robolectric.buildActivity(AppSettingPush.class).setup().get();
        ((RadioGroup) screen.findViewById(R.id.app_setting_push_radio_group)).check(R.id.app_setting_push_radio_btn_left);
        await(() -> AgreementPrefs.getInstance(context).isReceivePush());

        assertTrue(AgreementPrefs.getInstance(context).isReceivePush());
        // The server keeps member push settings keyed by user id, so the record for kim01 must now
        // hold pushYn "Y".
        assertEquals("Y", server.data("oldPushConfigs").getAsJsonObject().getAsJsonObject("kim01").get("pushYn").getAsString());
    }

    @Test
    public void loggedOutChoiceOfPushReceiptIsShownWhenTheScreenIsOpenedAgain() {
        Context context = RuntimeEnvironment.getApplication();
        // Guards the precondition that nobody is logged in, so the screen keeps the choice on the
        // device only.
        assertFalse(LoginManager.getInstance(context).isLogin());

        // Runs once with push on and once with push off, so the reopened screen has to reflect
        // each value rather than a default.
        for (boolean on : new boolean[]{true, false}) {
            org.robolectric.android.controller.ActivityController<AppSettingPush> first = Robolectric.buildActivity(AppSettingPush.class).setup();
            ((RadioGroup) first.get().findViewById(R.id.app_setting_push_radio_group))
                    .check(on ? R.id.app_setting_push_radio_btn_left : R.id.app_setting_push_radio_btn_right);
            // Fully tears the first screen down, so the second instance has to restore the choice
            // from stored state.
            first.pause().stop().destroy();

            AppSettingPush again = Robolectric.buildActivity(AppSettingPush.class).setup().get();
            assertEquals(on ? R.id.app_setting_push_radio_btn_left : R.id.app_setting_push_radio_btn_right,
                    ((RadioGroup) again.findViewById(R.id.app_setting_push_radio_group)).getCheckedRadioButtonId());
            // With push on, the settings scroll view shows and the off layout is hidden; with push
            // off, it is the reverse.
            assertEquals(on ? View.VISIBLE : View.GONE, again.findViewById(R.id.app_setting_push_scrollview).getVisibility());
            assertEquals(on ? View.GONE : View.VISIBLE, again.findViewById(R.id.app_setting_push_off_layout).getVisibility());
        }
    }
}
