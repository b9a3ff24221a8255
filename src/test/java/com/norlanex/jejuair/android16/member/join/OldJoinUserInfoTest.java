/*
 * Checks that the join screen refuses an email already held by an account when it is opened for a
 * pending SNS sign-up: the email is marked and the next button stays disabled. Before the test, a
 * local backend starts, its url becomes the API base and the app language is set to Korean. The
 * backend is stopped after the test.
 */
package com.norlanex.jejuair.android16.member.join;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldJoinUserInfoTest {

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
    public void anSnsEmailAnAccountAlreadyHoldsIsRefused() throws Exception {
        SnsLoginInfo naver = new SnsLoginInfo(SnsType.NAVER);
        naver.setSnsInfKey("nv-1");
        naver.setUserEmail("member1@example.com");
        // The SNS info goes into the static AppSession field before the activity is built, so it
        // is in place when setup runs.
        AppSession.TEMP_SNS_LOGIN_INFO = naver;

        JoinUserInfoActivity screen = Robolectric.buildActivity(JoinUserInfoActivity.class).setup().get();
        TextView emailError = screen.findViewById(R.id.tv_comment_a);
        // Polls every 50 ms for up to 10 s, about 200 rounds, and idles the main looper each time
        // so results the screen posts get handled. On timeout the loop just ends and the
        // assertions below report it.
        long end = System.currentTimeMillis() + 10000;
        while (emailError.getVisibility() != android.view.View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(emailError.isSelected());
        assertFalse(screen.findViewById(R.id.btn_next).isEnabled());
    }
}
