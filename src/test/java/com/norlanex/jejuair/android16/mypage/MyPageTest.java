/*
 * Exercises the member pages against a local backend under Robolectric. Each test starts
 * BackendServer, points ApiUrls at it and stores a logged-in general member, then builds a screen,
 * acts on its views and checks what it shows and what the server recorded through data, hasData
 * and served. The screens fetch on AsyncTask's thread pool, so tests poll with waitFor, and the
 * teardown waits for that pool to empty before stopping the server.
 */
package com.norlanex.jejuair.android16.mypage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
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
public class MyPageTest {

    /**
     * A fresh server per test, started in the setup and stopped in the teardown; tests read and
     * replace its stored data by key, such as oldInquiries or oldCoupons.
     */
    private BackendServer server;

    @Before
    public void startServerAndLogIn() throws Exception {
        server = BackendServer.start();
        // Sends the screens' requests to this test's server, whose port changes with each start.
        ApiUrls.setBaseUrl(server.url());
        Context context = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance(context);
        // The member number, user ID and email stored here are what later checks match: the
        // withdrawal test finds this email as a key in the server's mail data, and the coupon test
        // gives a coupon to owner member1.
        login.setUserToken(context, new JSONObject().put("FFPNO", "100000001").put("USERID", "member1").put("EMAIL", "member1@example.com"), MemberType.GENERAL_MEMBER);
        login.setLogin(context, true);
    }

    @After
    public void stopServer() throws InterruptedException {
        // A test may end once the server has its request; the task still finishes here, so that
        // its result does not reach the next test's screens.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        // Idling the main looper runs the finished tasks' posted results before the server goes
        // away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Checks every 50 ms for up to 10 seconds (end is now plus 10000) and returns quietly on
     * timeout, so an unmet condition shows up as the assertion after it failing, with the actual
     * value.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before sleeping, so one that already holds returns at once
        // without idling the looper.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // The screens are laid out only between background tasks, so a check sees each task's whole result.
            java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
            if (tasks.getActiveCount() == 0) shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void boardingHistoryListsTheMembersFlightsOfTheChosenPeriod() throws Exception {
        // setup() takes the activity through create, start and resume, which starts its first
        // fetch.
        MyBoardingHistory page = Robolectric.buildActivity(MyBoardingHistory.class).setup().get();
        LinearLayout rows = page.findViewById(R.id.my_boarding_history_layout);
        // Three months: two flights, each row followed by its line.
        waitFor(() -> rows.getChildCount() > 0);
        // Four children: two flights, each a row plus its separator line.
        assertEquals(4, rows.getChildCount());

        // The wait is for the count to leave 4 rather than to reach 6, so a wrong count fails on
        // the assertion instead of timing out.
        page.findViewById(R.id.my_boarding_history_radio_btn3).performClick();
        waitFor(() -> rows.getChildCount() != 4);
        // Six children: three flights with their lines for the period this button chooses.
        assertEquals(6, rows.getChildCount());
    }

    @Test
    public void inquiryListOpensAnInquiryWithItsAnswer() throws Exception {
        MyAskList list = Robolectric.buildActivity(MyAskList.class).setup().get();
        android.widget.ListView rows = list.findViewById(R.id.my_ask_list_listview);
        // The member's two inquiries, newest first, and the list's "more" footer.
        waitFor(() -> rows.getAdapter().getCount() > 1);
        // Three items: the two inquiries plus the footer; the wait asks for more than one so a
        // list holding only the footer does not end it.
        assertEquals(3, rows.getAdapter().getCount());

        // With the newest first, position 1 is the older inquiry, Q1001.
        rows.performItemClick(null, 1, 1);
        android.content.Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MyAskListDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("Q1001", open.getStringExtra("MY_ASK_ID"));
        // The detail is built from the captured intent, so it gets the MY_ASK_ID extra just as the
        // list set it.
        MyAskListDetail detail = Robolectric.buildActivity(MyAskListDetail.class, open).setup().get();
        android.widget.TextView answer = detail.findViewById(R.id.my_ask_list_detail_answer_textview);
        waitFor(() -> answer.getText().length() > 0);
        assertEquals("Yes, from the booking page until a day before departure.", answer.getText().toString());
    }

    @Test
    public void anUnansweredInquiryIsChangedFromItsDetail() throws Exception {
        // Q1002 is the unanswered inquiry; the detail is built directly with only its ID extra.
        MyAskListDetail detail = Robolectric.buildActivity(MyAskListDetail.class, new android.content.Intent().putExtra("MY_ASK_ID", "Q1002")).setup().get();
        android.view.View modify = detail.findViewById(R.id.my_ask_list_detail_modify_btn);
        // The modify button is expected to appear only after the loaded inquiry turns out to have
        // no answer.
        waitFor(() -> modify.getVisibility() == android.view.View.VISIBLE);
        modify.performClick();
        android.content.Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyAskModify.class.getName(), open.getComponent().getClassName());

        MyAskModify form = Robolectric.buildActivity(MyAskModify.class, open).setup().get();
        // The lost-baggage inquiry's kinds are chosen for it once they have come.
        android.widget.TextView detailType = form.findViewById(R.id.my_ask_modify_type_textview2);
        // Until they have come, the field shows its "Detail type" prompt.
        waitFor(() -> detailType.length() > 0 && !"Detail type".contentEquals(detailType.getText()));
        assertEquals("Lost baggage", detailType.getText().toString());
        // An empty title is refused with an alert.
        android.widget.EditText title = form.findViewById(R.id.my_ask_modify_title_edittext);
        title.setText("");
        // Saving with an empty title must show the alert and leave the form open, so no request is
        // sent.
        form.findViewById(R.id.my_ask_modify_save_btn).performClick();
        org.junit.Assert.assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.norlanex.jejuair.android16.view.CustomAlertDialog);
        org.junit.Assert.assertFalse(form.isFinishing());

        title.setText("Bag still missing");
        form.findViewById(R.id.my_ask_modify_save_btn).performClick();
        // The form finishes only after the save has gone to the server and come back.
        waitFor(form::isFinishing);
        // The form hands its caller result code 8 after this save.
        assertEquals(8, shadowOf(form).getResultCode());
        // The server keeps the inquiries as an array, Q1002 at index 1; the kind 408 chosen for it
        // is saved along with the new title.
        com.google.gson.JsonObject stored = server.data("oldInquiries").getAsJsonArray().get(1).getAsJsonObject();
        assertEquals("Q1002", stored.get("qnaId").getAsString());
        assertEquals("Bag still missing", stored.get("title").getAsString());
        assertEquals("408", stored.get("qnaKnd").getAsString());
    }

    @Test
    public void aLetterTypedPastTheChangedInquirysLimitIsTheOneRemoved() throws Exception {
        MyAskListDetail detail = Robolectric.buildActivity(MyAskListDetail.class, new android.content.Intent().putExtra("MY_ASK_ID", "Q1002")).setup().get();
        android.view.View modify = detail.findViewById(R.id.my_ask_list_detail_modify_btn);
        waitFor(() -> modify.getVisibility() == android.view.View.VISIBLE);
        modify.performClick();
        MyAskModify form = Robolectric.buildActivity(MyAskModify.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        android.widget.TextView detailType = form.findViewById(R.id.my_ask_modify_type_textview2);
        waitFor(() -> detailType.length() > 0);

        android.widget.EditText content = form.findViewById(R.id.my_ask_modify_content_edittext);
        // full is 4000 characters, 3999 "a" then "b"; appending "c" would make 4001, and the field
        // keeps the first 4000, so the new "c" is dropped and the "b" stays.
        String full = "a".repeat(3999) + "b";
        content.setText(full);
        content.append("c");
        assertEquals(full, content.getText().toString());
    }

    @Test
    public void wishListShowsTheLikedItemsAndDropsAnUnlikedOne() throws Exception {
        MyJejuJjim page = Robolectric.buildActivity(MyJejuJjim.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.my_jeju_jjim_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The member's two liked items.
        assertEquals(2, list.getAdapter().getItemCount());

        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // A holder is created and bound by hand, giving a clickable row for item 0 without relying
        // on the RecyclerView laying out its children.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.my_jeju_jjim_row_like_textview).performClick();
        waitFor(() -> list.getAdapter().getItemCount() != 2);
        // Un-liking the first item leaves one.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawalNeedsConsentAndThenSendsTheConfirmationMail() throws Exception {
        MyInfoWithdrawal page = Robolectric.buildActivity(MyInfoWithdrawal.class).setup().get();
        page.findViewById(R.id.my_info_withdrawal_btn).performClick();
        // Without the consent box checked the button starts no screen.
        org.junit.Assert.assertNull(shadowOf(page).getNextStartedActivity());

        ((android.widget.CheckBox) page.findViewById(R.id.my_info_withdrawal_checkbox)).setChecked(true);
        page.findViewById(R.id.my_info_withdrawal_btn).performClick();
        android.content.Intent certify = shadowOf(page).getNextStartedActivity();
        assertEquals(MyInfoWithdrawalCertification.class.getName(), certify.getComponent().getClassName());
        MyInfoWithdrawalCertification certification = Robolectric.buildActivity(MyInfoWithdrawalCertification.class, certify).setup().get();
        // This text view sends the confirmation mail request; the server stores the mails keyed by
        // the member's email.
        certification.findViewById(R.id.my_info_withdrawal_certification_textview8).performClick();
        waitFor(() -> server.hasData("oldWithdrawalMails"));
        org.junit.Assert.assertTrue(server.data("oldWithdrawalMails").getAsJsonObject().has("member1@example.com"));
    }

    @Test
    public void notificationsListTheMembersMessagesAndMarkOneRead() throws Exception {
        // The app token cookie the old web screens set for the logged-in member.
        android.webkit.CookieManager.getInstance().setCookie(ApiUrls.getBaseUrl(), "appToken=token-member1");
        MyNotification page = Robolectric.buildActivity(MyNotification.class).setup().get();
        android.widget.ListView list = page.findViewById(R.id.my_notification_listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        // The member's three messages.
        assertEquals(3, list.getAdapter().getCount());

        // Tapping the first message marks it read, and the server records its ID P501.
        list.performItemClick(null, 0, 0);
        waitFor(() -> server.hasData("oldPushRead"));
        org.junit.Assert.assertTrue(server.data("oldPushRead").getAsJsonObject().has("P501"));
    }

    @Test
    public void couponsListTheUsableOnesAndOpenAFareCouponsDetail() throws Exception {
        MyCoupon page = Robolectric.buildActivity(MyCoupon.class).setup().get();
        // Lets the first fetches finish before the tabs are switched, so their results do not mix
        // with the later ones.
        waitFor(() -> ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        // The used coupons' tab and back: the usable list is asked for again once its page is there.
        ((android.widget.CheckBox) page.findViewById(R.id.my_coupon_checkbox3)).setChecked(true);
        ((android.widget.CheckBox) page.findViewById(R.id.my_coupon_checkbox2)).setChecked(true);
        // The count label shows two usable coupons, while their list below holds three items.
        waitFor(() -> ((android.widget.TextView) page.findViewById(R.id.my_coupon_count_textview)).getText().toString().contains(" 2"));
        // The fetches the tabs asked for put their lists on the screen once they have finished.
        waitFor(() -> ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0
                && ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getQueue().isEmpty());
        // Runs the finished fetches' results so the lists are filled before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.my_coupon_viewpager);
        android.widget.ListView usable = null;
        // The usable coupons: the fare coupon and the lounge ticket (the used and the unowned ones are not listed).
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.ListView list = pager.getChildAt(i).findViewById(R.id.my_coupon_tab2_listview);
            if (list != null && list.getAdapter() != null && list.getAdapter().getCount() == 3) usable = list;
        }
        org.junit.Assert.assertNotNull(usable);

        // The first row is the fare coupon.
        usable.performItemClick(null, 0, 0);
        // The detail screen is started from a fetch's result, so the test waits for it before
        // taking it.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        android.content.Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(MyCouponDetail.class.getName(), open.getComponent().getClassName());
        MyCouponDetail detail = Robolectric.buildActivity(MyCouponDetail.class, open).setup().get();
        // The coupon number the server gave for the fare coupon.
        assertEquals("201901001A0001", ((android.widget.TextView) detail.findViewById(R.id.my_coupon_detail_number_textview)).getText().toString());
        // The season the promotion is not valid in, from 20 to 27 days ahead.
        java.time.LocalDate today = java.time.LocalDate.now();
        // LocalDate.toString gives year-month-day form, so the label must use it with " ~ "
        // between the two ends.
        assertEquals(today.plusDays(20) + " ~ " + today.plusDays(27),
                ((android.widget.TextView) detail.findViewById(R.id.my_coupon_detail_use_date_textview)).getText().toString());
    }

    @Test
    public void theUsableCouponsAreFetchedAgainWhileTheirListLaysOut() throws Exception {
        // The same steps as the test above, up to finding the three-item usable list.
        MyCoupon page = Robolectric.buildActivity(MyCoupon.class).setup().get();
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0);
        ((android.widget.CheckBox) page.findViewById(R.id.my_coupon_checkbox3)).setChecked(true);
        ((android.widget.CheckBox) page.findViewById(R.id.my_coupon_checkbox2)).setChecked(true);
        waitFor(() -> ((android.widget.TextView) page.findViewById(R.id.my_coupon_count_textview)).getText().toString().contains(" 2"));
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.my_coupon_viewpager);
        android.widget.ListView usable = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.ListView list = pager.getChildAt(i).findViewById(R.id.my_coupon_tab2_listview);
            if (list != null && list.getAdapter() != null && list.getAdapter().getCount() == 3) usable = list;
        }

        // The member has been given the unowned coupon meanwhile; the used coupons' tab and back
        // fetch the lists again, and the usable one comes back while its list lays out.
        com.google.gson.JsonObject coupons = server.data("oldCoupons").getAsJsonObject().deepCopy();
        // Coupon index 3 is the unowned one; giving it to member1 makes four usable items.
        coupons.getAsJsonArray("coupons").get(3).getAsJsonObject().addProperty("owner", "member1");
        server.putData("oldCoupons", coupons);
        // served() lists each request as method and path; two more coupon posts are expected, one
        // for each tab switch below.
        long asked = server.served().stream().filter("POST /app/api/myCoupon.do"::equals).count() + 2;
        ((android.widget.CheckBox) page.findViewById(R.id.my_coupon_checkbox3)).setChecked(true);
        ((android.widget.CheckBox) page.findViewById(R.id.my_coupon_checkbox2)).setChecked(true);
        long end = System.currentTimeMillis() + 10000;
        // Waited for by hand because waitFor idles the looper, which would show the new lists
        // before the layout below; this waits only for both requests and the pool, sleeping 20 ms,
        // up to 10 seconds.
        while ((server.served().stream().filter("POST /app/api/myCoupon.do"::equals).count() < asked
                || tasks.getActiveCount() > 0) && System.currentTimeMillis() < end) Thread.sleep(20);
        // Growing the list one pixel forces a layout while the new result is still waiting on the
        // looper.
        usable.layout(usable.getLeft(), usable.getTop(), usable.getRight(), usable.getBottom() + 1);

        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the list holds the four usable coupons.
        assertEquals(4, usable.getAdapter().getCount());
    }

    @Test
    public void myPageShowsTheTourPartnerAndOpensTheCoupons() throws Exception {
        // Building the page starts the main screen at once, so it is the first started activity.
        MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        // The page hands the main screen its campaign pop-up.
        android.content.Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals("mypage", main.getStringExtra("CAMPAIGN_TYPE"));
        // The server offers the tour partner in the app's language.
        waitFor(() -> page.findViewById(R.id.my_page_klook_btn).getVisibility() == android.view.View.VISIBLE);

        // The coupon button opens MyCoupon directly, with no fetch to wait for.
        page.findViewById(R.id.my_page_my_coupon_btn).performClick();
        assertEquals(MyCoupon.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
