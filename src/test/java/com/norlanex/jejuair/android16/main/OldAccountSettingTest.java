/*
 * Tests the account part of the app settings: switching to a saved account, hiding saved-account
 * rows when only the logged-in account exists, and an email member's logout. Setup saves one
 * general-member account from a LoginManager and then ends that login. Each test therefore starts
 * with one saved account and no one logged in, unless the test logs in itself. Background requests
 * go to a local BackendServer on AsyncTask's pool. await idles the main looper while polling so
 * that their results are applied.
 */
package com.norlanex.jejuair.android16.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.account.SavedAccount;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.UserInfo;
import com.norlanex.jejuair.android16.type.MemberType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldAccountSettingTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        Context context = RuntimeEnvironment.getApplication();
        // Ends any login left from before, so the saved account is built from a new manager.
        LoginManager.finish();
        LoginManager loginManager = LoginManager.getInstance(context);
        loginManager.setUserToken(context, new JSONObject("{\"FFPNO\":\"100000002\",\"USERID\":\"member2\",\"TOKEN\":\"token-member2\"}"), MemberType.GENERAL_MEMBER);
        // The saved account is built from the manager's current member: user member2 with
        // token-member2.
        SavedAccount.addSavedAccountInfo(context, new SavedAccount(loginManager));
        // Only the live login is ended here; the tests still find the saved account afterwards.
        LoginManager.finish();
    }

    @After
    public void stopServer() throws InterruptedException {
        // the screen's tasks finish here, so that no result reaches the next test's screens
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // The login is ended last, once no task is left that could use it.
        LoginManager.finish();
    }

    /**
     * Same polling as elsewhere: up to 10 seconds, 50 ms sleeps, and a main-looper idle before
     * each recheck. A timeout returns silently, so callers check the result again.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Finds the first Button in the tree whose label equals text, or returns null.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSavedAccountLogsInAgainWithItsToken() throws Exception {
        AppSettingAccount screen = Robolectric.buildActivity(AppSettingAccount.class).setup().get();
        // Row 1 shows the saved user id; row 2 is hidden because only one account was saved.
        assertEquals("member2", ((TextView) screen.findViewById(R.id.app_setting_account_id_textview1)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.app_setting_account_id_layout2).getVisibility());

        screen.findViewById(R.id.app_setting_account_id_layout1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Switching to the saved account takes effect only after the dialog's confirm button,
        // found by its label, is tapped.
        button(confirm.getWindow().getDecorView(), screen.getString(R.string.alert_confirm)).performClick();

        // The screen finishes once the new login has been answered, so finishing is the signal to
        // stop waiting.
        await(screen::isFinishing);

        LoginManager loginManager = LoginManager.getInstance(screen);
        assertTrue(screen.isFinishing());
        assertTrue(loginManager.isMemberLogin());
        // The login is restored with the saved token, not a new one.
        assertEquals("token-member2", loginManager.getToken());
        // UserInfo is filled from the server's member data, which supplies the English first name
        // checked here.
        assertEquals("MINJI", UserInfo.getInstance().getEngFirstName());
    }

    @Test
    public void theLoggedInAccountAloneLeavesNoSavedAccountRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager loginManager = LoginManager.getInstance(context);
        // The same member as the saved one is now logged in, so the only saved account is the
        // current one.
        loginManager.setUserToken(context, new JSONObject("{\"FFPNO\":\"100000002\",\"USERID\":\"member2\",\"TOKEN\":\"token-member2\"}"), MemberType.GENERAL_MEMBER);
        loginManager.setLogin(context, true);
        AppSettingAccount screen = Robolectric.buildActivity(AppSettingAccount.class).setup().get();

        assertEquals(View.GONE, screen.findViewById(R.id.app_setting_account_id_layout1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.app_setting_account_id_layout2).getVisibility());
        // All three saved-account rows stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.app_setting_account_id_layout3).getVisibility());
    }

    @Test
    public void anEmailMembersSettingsShowTheAddressAndLogOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager loginManager = LoginManager.getInstance(context);
        // An email member has an empty FFPNO and an EMAIL field.
        loginManager.setUserToken(context, new JSONObject("{\"FFPNO\":\"\",\"USERID\":\"mail1\",\"EMAIL\":\"mail1@example.com\",\"TOKEN\":\"token-mail1\"}"), MemberType.EMAIL_MEMBER);
        loginManager.setLogin(context, true);
        AppSetting screen = Robolectric.buildActivity(AppSetting.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.app_setting_nonmember_account_layout).getVisibility());
        // The non-member account layout shows the email address rather than the user id.
        assertEquals("mail1@example.com", ((TextView) screen.findViewById(R.id.app_setting_nonmember_id_textview)).getText().toString());

        screen.findViewById(R.id.app_setting_logout_btn).performClick();
        // Logout takes effect at once, with no dialog and no server round trip awaited: the login
        // is cleared and the screen finishes.
        assertTrue(!LoginManager.getInstance(context).isLogin());
        assertTrue(screen.isFinishing());
    }
}
