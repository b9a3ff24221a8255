/*
 * Walks the terms screen for a social-account join, in English, against a local backend. The user
 * details the earlier form would have left in AppSession's static fields are set by hand. A
 * socialJoin.json text file is written where the done screen reads its texts. The test opens a
 * term in full, ticks the consents until next is enabled, and joins. It then checks the server's
 * stored member and the done screen's text. AppSession is cleared after each test, once background
 * tasks have drained.
 */
package com.norlanex.jejuair.android16.member.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.common.AppSession;
import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldJoinTermsTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits until the AsyncTask pool has nothing running or queued, so no late result reaches
        // a later test.
        await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // AppSession holds static fields the test fills, so they must be cleared or they would
        // leak into other tests.
        AppSession.clearData();
    }

    /**
     * Polls every 50 ms for up to ten seconds, idling the main looper each round; a timeout
     * returns without error.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theTermsNeedTheRequiredConsentsThenTheSnsAccountJoinsAndTheDoneScreenShowsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LocaleUtil.setLanguage(context, Language.ENGLISH.name());
        // The done screen reads its texts from this path under the app's files directory, by
        // language, so the file must sit in the EN folder.
        File texts = new File(context.getFilesDir(), "json/EN/login/join/socialJoin.json");
        texts.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(texts)) {
            // txt38 is a format string that takes the ID and then the member number. With snsnew1
            // and 100000003 it gives "ID snsnew1, member number 100000003".
            out.write("{\"txt38\":\"ID %s, member number %s\"}");
        }
        // What the user-info form keeps for the terms: the SNS account, the id and the e-mail.
        SnsLoginInfo sns = new SnsLoginInfo(SnsType.GOOGLE_PLUS);
        sns.setSnsInfKey("google-31");
        AppSession.TEMP_SNS_LOGIN_INFO = sns;
        AppSession.userId = "snsnew1";
        AppSession.email = "snsnew1@example.com";
        AppSession.hidNationality = "US";
        AppSession.hidCountry = "US";
        JoinTermsActivity terms = Robolectric.buildActivity(JoinTermsActivity.class).setup().get();

        // The terms of use open in full.
        terms.findViewById(R.id.ib_auth_a).performClick();
        Intent open = shadowOf(terms).getNextStartedActivity();
        // The full-text button opens ProvisionDetail, which the test then builds from the same
        // intent.
        assertEquals(ProvisionDetail.class.getName(), open.getComponent().getClassName());
        TextView body = Robolectric.buildActivity(ProvisionDetail.class, open).setup().get().findViewById(R.id.provision_detail_textview);
        // The provision body loads in the background and is empty until it arrives.
        await(() -> body.getText().length() > 0);
        assertTrue(body.getText().toString().startsWith("Article 1"));

        // Agreeing to all leaves the age consent to tick on its own.
        terms.findViewById(R.id.ll_auth_all).performClick();
        // Agree-all ticks every consent but the age one, so next stays disabled until that one is
        // ticked.
        assertFalse(terms.findViewById(R.id.btn_next).isEnabled());
        terms.findViewById(R.id.ll_auth_14).performClick();
        assertTrue(terms.findViewById(R.id.btn_next).isEnabled());
        terms.findViewById(R.id.btn_next).performClick();
        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity still returns it.
        await(() -> shadowOf(terms).peekNextStartedActivity() != null);
        Intent done = shadowOf(terms).getNextStartedActivity();
        assertEquals(JoinDoneActivity.class.getName(), done.getComponent().getClassName());
        // The stored member is expected to carry the SNS key as GP:google-31, a form that comes
        // from the GOOGLE_PLUS type.
        assertTrue(server.data("members").toString().contains("GP:google-31"));

        JoinDoneActivity screen = Robolectric.buildActivity(JoinDoneActivity.class, done).setup().get();
        assertEquals("ID snsnew1, member number 100000003", ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());
        screen.findViewById(R.id.btn_next).performClick();
        // Finishing the done screen reports RESULT_OK and clears the join data held in AppSession,
        // so userId becomes null.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull(AppSession.userId);
    }
}
