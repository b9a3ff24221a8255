/*
 * Checks the main screen, Main, under Robolectric: how many tabs it shows, which fragment each tab
 * brings up, and the header menu that leads to the login and settings screens. The first test runs
 * without a server. The second starts a BackendServer, logs in through the Login screen and hands
 * the login's result back to Main by hand, then expects the refresh-point tab to show the member
 * page. Both tests store AGREE_PUSH before Main is built, and both tear Main down in finally.
 */
package com.norlanex.jejuair.android16.oldstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.main.AppSetting;
import com.norlanex.jejuair.android16.main.LoungeFragment;
import com.norlanex.jejuair.android16.member.login.Login;
import com.norlanex.jejuair.android16.refreshpoint.RefreshPointGuestFragment;
import com.norlanex.jejuair.android16.refreshpoint.RefreshPointMemberFragment;
import com.norlanex.jejuair.android16.reservation.ReservationFragment;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldMainTest {

    @Test
    public void theMainScreenShowsItsTabsAndItsMenuOpensTheScreens() {
        Context context = RuntimeEnvironment.getApplication();
        // AGREE_PUSH is written and committed before setup, so the value is already stored when
        // Main is created.
        LoginManager.finish();
        PreferenceStore.putBoolean("AGREE_PUSH", true, context);
        PreferenceStore.commit(context);

        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        try {
            ViewPager pager = main.findViewById(R.id.main_view_pager);
            TabLayout tabs = main.findViewById(R.id.main_tab_layout);
            String lang = LocaleUtil.getLanguage(main);
            // The tab count depends on the language: KR, EN and JP give five tabs, any other
            // language four. The last two are the lounge and refresh-point tabs, so for "EN" the
            // lounge is tab 3 and refresh point is tab 4.
            int expected = lang.equals("KR") || lang.equals("EN") || lang.equals("JP") ? 5 : 4;
            assertEquals(expected, tabs.getTabCount());
            // At start the reservation fragment must be resumed, not just added.
            assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReservationFragment && f.isResumed()));

            tabs.getTabAt(expected - 2).select();
            // The tab change and its fragment work run on the main looper, so it is idled before
            // the fragments are checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoungeFragment && f.isAdded()));
            tabs.getTabAt(expected - 1).select();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RefreshPointGuestFragment));
            // Selecting a tab must also move the ViewPager to the same index.
            assertEquals(expected - 1, pager.getCurrentItem());

            // the header button opens the member's menu; for a guest it offers the login and the settings
            main.findViewById(R.id.btn_header_back).performClick();
            // clickMenuItem takes a menu item id, not a position: ids 1 and 3 reach Main's
            // options-item handling as if the user chose them.
            shadowOf(main).clickMenuItem(1);
            // getNextStartedActivity removes the intent it returns, so the next call sees only
            // what item 3 started.
            assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            shadowOf(main).clickMenuItem(3);
            Intent settings = shadowOf(main).getNextStartedActivity();
            assertEquals(AppSetting.class.getName(), settings.getComponent().getClassName());
        } finally {
            // Ends Main's lifecycle even when an assertion above fails, so no live activity is
            // left for the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aLoginFromTheRefreshPointTabShowsTheMemberPage() throws Exception {
        // This test starts its own server and stops it in finally; Login's request reaches it
        // through the base URL.
        BackendServer server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        Context context = RuntimeEnvironment.getApplication();
        LoginManager.finish();
        PreferenceStore.putBoolean("AGREE_PUSH", true, context);
        PreferenceStore.commit(context);

        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        try {
            TabLayout tabs = main.findViewById(R.id.main_tab_layout);
            // The last tab is the refresh-point tab, so the login result arrives while that tab is
            // shown.
            tabs.getTabAt(tabs.getTabCount() - 1).select();
            shadowOf(Looper.getMainLooper()).idle();

            main.findViewById(R.id.btn_header_back).performClick();
            shadowOf(main).clickMenuItem(1);
            Intent open = shadowOf(main).getNextStartedActivity();
            // Login is built from the intent Main started, so its result answers that request.
            Login login = Robolectric.buildActivity(Login.class, open).setup().get();
            ((EditText) login.findViewById(R.id.et_id)).setText("member1");
            ((EditText) login.findViewById(R.id.et_pw)).setText("pass1234");
            login.findViewById(R.id.ll_login).performClick();
            long end = System.currentTimeMillis() + 10000;
            // Waits up to ten seconds for Login to finish after its request.
            while (!login.isFinishing() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Main is paused before the result and resumed after it, which matches the platform's
            // order: onActivityResult runs before onResume.
            controller.pause();
            // The original intent and the login's own result code go back with null data, so Main
            // can match the result to the request it made.
            shadowOf(main).receiveResult(open, shadowOf(login).getResultCode(), null);
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
            // The member fragment must be both added and not detached, because only an attached
            // fragment is shown.
            assertTrue(main.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof RefreshPointMemberFragment && f.isAdded() && !f.isDetached()));
        } finally {
            controller.pause().stop().destroy();
            server.stop();
            // Clears the login again, so no later test starts as a member.
            LoginManager.finish();
        }
    }
}
