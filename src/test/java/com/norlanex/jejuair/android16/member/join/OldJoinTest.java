/*
 * Covers two join screens against a local backend in English. The first test takes an e-mail
 * address typed on the first join step. The address belongs to a dormant account, so the screen is
 * expected to send the person to reactivation. The second test starts the done screen with an ID
 * and member number. It checks how they are shown and that banners are loaded. A generic await
 * helper polls for a non-null value for both.
 */
package com.norlanex.jejuair.android16.member.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.member.login.SleepAccount;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.Supplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldJoinTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the first non-null value the supplier gives. It polls every 50 ms and idles the main
     * looper between tries. After ten seconds it returns null, which makes the caller's assertion
     * fail.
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
    public void anEmailOfADormantAccountLeadsToItsReactivation() throws Exception {
        LocaleUtil.setLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH.name());
        JoinStep1 step1 = Robolectric.buildActivity(JoinStep1.class).setup().get();
        LinearLayout form = step1.findViewById(R.id.join_step1_foreigner_email_layout);
        ((EditText) form.findViewById(R.id.login_type1_email_edittext)).setText("sleeper1");
        form.findViewById(R.id.login_type1_email_domain_textview).performClick();
        // The domain picker is an AlertDialog list, and its last item is taken as the choice that
        // lets a domain be typed by hand.
        ListView domains = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        int typeIt = domains.getCount() - 1;
        // The item's position is passed as both position and id.
        domains.performItemClick(domains.getChildAt(typeIt), typeIt, typeIt);
        ((EditText) form.findViewById(R.id.login_type1_email_domain_edittext)).setText("example.com");

        step1.findViewById(R.id.join_step1_foreigner_confirm_btn).performClick();

        // The dormant-account check goes to the server, so the next screen only starts after the
        // response is handled.
        Intent next = await(() -> shadowOf(step1).getNextStartedActivity());
        assertEquals(SleepAccount.class.getName(), next.getComponent().getClassName());
        assertTrue(step1.isFinishing());
    }

    @Test
    public void theDoneScreenShowsTheNewMemberAndTodaysBannersInTheLanguage() throws Exception {
        LocaleUtil.setLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH.name());
        Intent done = new Intent(RuntimeEnvironment.getApplication(), JoinStep3.class)
                .putExtra("USER_ID", "newbie1").putExtra("USER_NUMBER", "100000077");
        JoinStep3 step3 = Robolectric.buildActivity(JoinStep3.class, done).setup().get();
        LinearLayout banners = step3.findViewById(R.id.join_step3_banner_layout);
        // Maps the banner count to a non-null value only once banners are added, so the generic
        // await can wait for them.
        await(() -> banners.getChildCount() > 0 ? banners : null);

        // The ID and member number are shown with one space on each side.
        assertEquals(" newbie1 ", ((TextView) step3.findViewById(R.id.join_step3_user_id_textview)).getText().toString());
        assertEquals(" 100000077 ", ((TextView) step3.findViewById(R.id.join_step3_user_number_textview)).getText().toString());
        // The banner data served for this language is expected to yield exactly one banner.
        assertEquals(1, banners.getChildCount());
    }
}
