/*
 * Follows the join-by-phone path from the join screen through mobile certification, with a local
 * backend and the Korean language. The test catches the certification screen's intent and feeds
 * back a certified result without running that screen. For the given coInfo it then expects the
 * join screen to send the person to the dormant-account screen and close itself.
 */
package com.norlanex.jejuair.android16.member.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.member.find.MobileCertification;
import com.norlanex.jejuair.android16.member.login.SleepAccount;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldJoinByPhoneTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        LocaleUtil.setLanguage(RuntimeEnvironment.getApplication(), Language.KOREAN.name());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aPhoneCertifiedPersonWithADormantAccountIsSentToWakeIt() throws Exception {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        // Choosing the phone route opens MobileCertification, which the test intercepts instead of
        // running.
        join.findViewById(R.id.ll_join_phone).performClick();
        Intent cert = shadowOf(join).getNextStartedActivity();
        assertEquals(MobileCertification.class.getName(), cert.getComponent().getClassName());

        MobileCertificationResult certified = new MobileCertificationResult(
                new JSONObject("{\"userAuthResult\":\"Y\",\"coInfo\":\"CI-sleeper1-0808\",\"birthYear\":1988}"));
        // Delivers a result as MobileCertification would on success: code 201 plus the result
        // under MOBILE_CERTIFICATION_RESULT_KEY.
        shadowOf(join).receiveResult(cert, 201, new Intent().putExtra("MOBILE_CERTIFICATION_RESULT_KEY", certified));

        Intent next = null;
        long end = System.currentTimeMillis() + 10000;
        // Polls for the next started activity every 50 ms for up to ten seconds, idling the main
        // looper so that the server response is handled. getNextStartedActivity removes what it
        // returns, so the loop stops at the first one.
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(join).getNextStartedActivity();
        }
        assertEquals(SleepAccount.class.getName(), next.getComponent().getClassName());
        assertTrue(join.isFinishing());
    }
}
