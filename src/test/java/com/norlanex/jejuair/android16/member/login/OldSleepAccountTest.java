/*
 * Follows a dormant account from the login attempt through the identity check to the completion
 * screen. The test moves between activities by capturing each started intent and building the next
 * screen from it. The identity check result is handed back by hand as a MobileCertificationResult,
 * and the test ends by checking that the backend's dormant list is empty.
 */
package com.norlanex.jejuair.android16.member.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldSleepAccountTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        LoginManager.finish();
    }

    @After
    public void stopServer() {
        server.stop();
        LoginManager.finish();
    }

    /**
     * Unlike a boolean wait, this returns the first non-null value, polling every 50 ms with the
     * main looper idled for up to 10 s. It returns null on timeout, which the following asserts
     * expose.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
        }
        return result;
    }

    @Test
    public void aDormantAccountIsWokenByTheMembersIdentityCheck() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.et_id)).setText("sleeper1");
        ((EditText) login.findViewById(R.id.et_pw)).setText("nap12345");
        login.findViewById(R.id.ll_login).performClick();

        // Logging in with these credentials starts SleepAccount instead of finishing the login, so
        // the test waits for the started intent.
        Intent sleepIntent = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(SleepAccount.class.getName(), sleepIntent.getComponent().getClassName());

        SleepAccount sleep = Robolectric.buildActivity(SleepAccount.class, sleepIntent).setup().get();
        sleep.findViewById(R.id.sleep_account_mobile_cert_btn).performClick();
        Intent certIntent = shadowOf(sleep).getNextStartedActivity();
        assertEquals(MobileCertification.class.getName(), certIntent.getComponent().getClassName());

        MobileCertificationResult certified = new MobileCertificationResult(
                new JSONObject("{\"userAuthResult\":\"Y\",\"coInfo\":\"CI-sleeper1-0808\",\"niceNm\":\"Lee Sora\"}"));
        // Result code 201 with the MOBILE_CERTIFICATION_RESULT_KEY extra is handed straight to
        // SleepAccount in place of running MobileCertification.
        shadowOf(sleep).receiveResult(certIntent, 201, new Intent().putExtra("MOBILE_CERTIFICATION_RESULT_KEY", certified));

        Intent complete = await(() -> shadowOf(sleep).getNextStartedActivity());
        assertNotNull(complete);
        assertEquals(SleepAccountComplete.class.getName(), complete.getComponent().getClassName());
        // An empty oldDormantMembers array shows the backend no longer lists the account as
        // dormant.
        assertEquals(0, server.data("oldDormantMembers").getAsJsonArray().size());
    }
}
