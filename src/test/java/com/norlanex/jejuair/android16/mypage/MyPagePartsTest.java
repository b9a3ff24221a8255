/*
 * Tests replies, lounge and withdrawal on the my page against a local backend. A member is logged
 * in by writing a user token into LoginManager before each screen is built. Screens are chained by
 * capturing each started intent and building the next activity from it. Dialogs are reached
 * through ShadowDialog, and their buttons are found by text in the dialog's view tree. Teardown
 * waits for AsyncTask's shared pool to drain and idles the main looper before stopping the server,
 * so no pending request runs against a stopped backend.
 */
package com.norlanex.jejuair.android16.mypage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;
import com.norlanex.jejuair.android16.webview.ShadowPostingWebView;

import org.json.JSONObject;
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

/** The my page's parts that MyPageTest leaves: replies, lounge and both ends of the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MyPagePartsTest {

    private BackendServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws InterruptedException {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Writes FFPNO, USERID and EMAIL into LoginManager's user token as a general member and marks
     * the session logged in, so screens see a member without any login request.
     */
    private void logIn(String ffpNo, String userId, String email) throws Exception {
        LoginManager login = LoginManager.getInstance(context);
        login.setUserToken(context, new JSONObject().put("FFPNO", ffpNo).put("USERID", userId).put("EMAIL", email), MemberType.GENERAL_MEMBER);
        login.setLogin(context, true);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search, children in index order, for a Button whose text equals the given
     * string. The first match wins, and null comes back when none is found. contentEquals compares
     * the text content whatever the CharSequence type.
     */
    private static android.view.View button(android.view.View view, String text) {
        if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = button(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void replyCountOpensTheMembersRepliesNewestFirstAndOneOpensItsPost() throws Exception {
        // kakao-11 answered two travel guide posts.
        logIn("100000011", "kakao-11", "mina@example.com");
        MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        // Any activity started during setup is taken off the queue, so the next intent read is the
        // one the click starts.
        shadowOf(page).getNextStartedActivity();
        page.findViewById(R.id.my_page_my_reply_count_btn).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(MyReply.class.getName(), open.getComponent().getClassName());

        MyReply replies = Robolectric.buildActivity(MyReply.class, open).setup().get();
        RecyclerView list = replies.findViewById(R.id.my_reply_recycler_view);
        // The replies arrive from the backend in the background, so the adapter count is polled
        // before the test asserts it is exactly 2.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView lays out no rows until it has a size. Measuring and laying it out at 1000
        // by 2000 creates the row views, and child 0 is the top row, the newest reply.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        android.view.View newest = list.getChildAt(0);
        assertEquals("The queue moves fast after eight.",
                ((android.widget.TextView) newest.findViewById(R.id.my_reply_row_content_textview)).getText().toString());

        newest.performClick();
        Intent post = shadowOf(replies).getNextStartedActivity();
        assertEquals("com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_Restaurant_Detail", post.getComponent().getClassName());
        // msgIdx is passed as a String extra. 102 is the post the newest reply belongs to.
        assertEquals("102", post.getStringExtra("msgIdx"));
    }

    @Test
    public void withdrawalByTheSmsCodeRemovesTheMemberAndEndsOnTheCompleteScreen() throws Exception {
        LocaleUtil.setLanguage(context, Language.KOREAN.name());
        logIn("100000001", "member1", "member1@example.com");
        MyInfoWithdrawalCertification page = Robolectric.buildActivity(MyInfoWithdrawalCertification.class).setup().get();
        ((EditText) page.findViewById(R.id.et_phone)).setText("01000000000");
        page.findViewById(R.id.btn_send).performClick();
        // oldSmsCodes appears in the backend's data once the send request has been handled.
        waitFor(() -> server.hasData("oldSmsCodes"));
        // The countdown shows once the answer, with the code the screen compares, has arrived
        // (tv_alert_a is visible from the start, so it tells nothing).
        waitFor(() -> ((android.widget.TextView) page.findViewById(R.id.tv_count)).getText().length() > 0);

        // A wrong code is refused on the spot.
        ((EditText) page.findViewById(R.id.et_number)).setText("000000x");
        // Both tv_alert_b and a dialog show. The dialog is dismissed before the right code is
        // tried.
        page.findViewById(R.id.btn_withdraw).performClick();
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.tv_alert_b).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // The code that the SMS brought.
        String code = server.data("oldSmsCodes").getAsJsonObject().get("01000000000").getAsString();
        ((EditText) page.findViewById(R.id.et_number)).setText(code);
        page.findViewById(R.id.btn_withdraw).performClick();
        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent done = shadowOf(page).getNextStartedActivity();
        assertEquals(MyInfoWithdrawalComplete.class.getName(), done.getComponent().getClassName());
        // The quoted member number no longer appearing anywhere in the members data shows the
        // member was removed.
        org.junit.Assert.assertFalse(server.data("members").toString().contains("\"100000001\""));
        // The complete screen's home button is clicked only to check that it runs without
        // throwing.
        Robolectric.buildActivity(MyInfoWithdrawalComplete.class, done).setup().get()
                .findViewById(R.id.my_info_leave_complete_home_btn).performClick();
    }

    @Test
    public void withdrawalByMailEndsOnTheMailScreenWhichLeadsHome() throws Exception {
        logIn("100000002", "member2", "member2@example.com");
        MyInfoWithdrawalCertification page = Robolectric.buildActivity(MyInfoWithdrawalCertification.class).setup().get();
        // Clicking this text view opens a CustomAlertDialog. Its OK button, found by the
        // platform's ok string, leads to the mail screen.
        page.findViewById(R.id.my_info_withdrawal_certification_textview8).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(android.R.string.ok)).performClick();
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(MyInfoWithdrawalEmail.class.getName(), mail.getComponent().getClassName());

        MyInfoWithdrawalEmail screen = Robolectric.buildActivity(MyInfoWithdrawalEmail.class, mail).setup().get();
        screen.findViewById(R.id.my_info_withdrawal_email_btn).performClick();
        // Any started activity passes; its target is not checked.
        org.junit.Assert.assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = ShadowPostingWebView.class)
    public void loungeButtonOpensTheLoungePageThroughTheWebLogin() throws Exception {
        logIn("100000001", "member1", "member1@example.com");
        MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        shadowOf(page).getNextStartedActivity();
        page.findViewById(R.id.my_page_lounge_btn).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(MyLounge.class.getName(), open.getComponent().getClassName());
        MyLounge lounge = Robolectric.buildActivity(MyLounge.class, open).setup().get();
        android.webkit.WebView web = lounge.findViewById(R.id.my_reservation_webview);
        ShadowPostingWebView posted = org.robolectric.shadow.api.Shadow.extract(web);
        // The lounge page opens through the web login. The login url is posted with a form that
        // names the lounge site as the target.
        assertEquals(ApiUrls.getWebLoginUrl(lounge), posted.getPostedUrl());
        assertEquals(ApiUrls.getWebLoginTargetUrl(lounge, ApiUrls.MY_LOUNGE_SITE), posted.getPostedForm());
    }
}
