/*
 * Robolectric tests of the inquiry form reached from the customer centre, run against a local
 * BackendServer whose URL replaces the API base. Each test logs a member in, clicks the centre's
 * second entry to get the CustomerQuestion intent, starts the form from it and waits until the
 * form's background tasks are done before touching it. waitFor polls a condition while draining
 * the main looper, so results posted by background work reach the screen. tasksDone is the
 * condition used both after opening the form and before stopping the server, and pick answers
 * whichever list dialog the form opened last.
 */
package com.norlanex.jejuair.android16.customercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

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

@RunWith(RobolectricTestRunner.class)
public class CustomerQuestionTest {

    /**
     * A new server is started before each test and stopped after it; the submit test reads the
     * filed inquiries back from it.
     */
    private BackendServer server;

    @Before
    public void startServerAndLogIn() throws Exception {
        server = BackendServer.start();
        // The base URL is set before any screen is built, so the screens' requests go to this
        // server.
        ApiUrls.setBaseUrl(server.url());
        Context context = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance(context);
        // A general member's token; its USERID is the userId the filed inquiry is expected to
        // carry.
        login.setUserToken(context, new JSONObject().put("FFPNO", "100000001").put("USERID", "member1").put("EMAIL", "member1@example.com"), MemberType.GENERAL_MEMBER);
        login.setLogin(context, true);
    }

    @After
    public void stopServer() throws InterruptedException {
        // Let the screen's tasks finish here, so that no result reaches the next test.
        waitFor(CustomerQuestionTest::tasksDone);
        server.stop();
    }

    private static boolean tasksDone() {
        // True once the AsyncTask pool has no running task and nothing queued; the cast relies on
        // that executor being a ThreadPoolExecutor.
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        return tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for at most 10 s; on timeout it returns without failing and leaves the
        // following assertions to report it.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // Idling runs the results the background tasks post to the main thread, which may be
            // what makes the condition true.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(int position) {
        // Assumes the latest dialog is the list AlertDialog that the last click opened; position
        // is the row within that list.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(list.getListView()).performItemClick(position);
    }

    @Test
    public void aMemberFilesAnInquiryFromTheCustomerCentre() throws Exception {
        CustomerCenter centre = Robolectric.buildActivity(CustomerCenter.class).setup().get();
        centre.findViewById(R.id.textViewMain2).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        // The centre's second entry must start the inquiry form; its intent is reused to build the
        // form.
        assertEquals(CustomerQuestion.class.getName(), open.getComponent().getClassName());
        CustomerQuestion form = Robolectric.buildActivity(CustomerQuestion.class, open).setup().get();
        waitFor(CustomerQuestionTest::tasksDone);

        // Baggage, then its one detail kind offered here (lost baggage is asked from the lost-property search).
        form.findViewById(R.id.question_text4).performClick();
        // Row 1 of the kind list is the baggage choice.
        pick(1);
        form.findViewById(R.id.question_text6).performClick();
        // The detail list for baggage holds exactly one row.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        pick(0);
        ((EditText) form.findViewById(R.id.question_phone_number_edittext)).setText("01012345678");
        ((EditText) form.findViewById(R.id.question_edittext4)).setText("The handle of my bag broke.");
        // No subject: an alert, and nothing is sent.
        form.findViewById(R.id.question_text16).performClick();
        // Submitting without a subject shows a CustomAlertDialog and the form stays open.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.question_edittext3)).setText("Damaged bag");
        form.findViewById(R.id.question_text16).performClick();
        // A successful submit finishes the form, which then must have started the completion
        // screen.
        waitFor(form::isFinishing);
        assertEquals(CustomerQuestionComplete.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonObject filed = null;
        // The matching inquiry is found by its title; if none matches, filed stays null and the
        // next assertion throws.
        for (JsonElement e : server.data("oldInquiries").getAsJsonArray()) {
            if ("Damaged bag".equals(e.getAsJsonObject().get("title").getAsString())) filed = e.getAsJsonObject();
        }
        assertEquals("member1", filed.get("userId").getAsString());
        // The kind code the server received for the baggage choice.
        assertEquals("07", filed.get("qnaKnd").getAsString());
        assertEquals("The handle of my bag broke.", filed.get("content").getAsString());
        // The phone number is split into three parts: 01012345678 gives 010, 1234 and 5678.
        assertEquals("010", filed.get("hp1").getAsString());
        assertEquals("1234", filed.get("hp2").getAsString());
        assertEquals("5678", filed.get("hp3").getAsString());
    }

    @Test
    public void theInquiryFormShowsTheTextsOfItsPack() throws Exception {
        CustomerCenter centre = Robolectric.buildActivity(CustomerCenter.class).setup().get();
        centre.findViewById(R.id.textViewMain2).performClick();
        CustomerQuestion form = Robolectric.buildActivity(CustomerQuestion.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(CustomerQuestionTest::tasksDone);

        assertEquals("1:1 Inquiry", form.getTitle().toString());
        assertEquals("Name", ((TextView) form.findViewById(R.id.question_text1)).getText().toString());
        assertEquals("Enter a subject", ((EditText) form.findViewById(R.id.question_edittext3)).getHint().toString());
    }

    @Test
    public void theContentCounterShowsTheContentsBytes() throws Exception {
        CustomerCenter centre = Robolectric.buildActivity(CustomerCenter.class).setup().get();
        centre.findViewById(R.id.textViewMain2).performClick();
        CustomerQuestion form = Robolectric.buildActivity(CustomerQuestion.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(CustomerQuestionTest::tasksDone);

        // A Hangul letter counts two bytes, a Latin one one byte.
        ((EditText) form.findViewById(R.id.question_edittext4)).setText("\uac00a");
        // One two-byte letter plus one one-byte letter gives a count of 3.
        assertEquals("3", ((TextView) form.findViewById(R.id.question_text11)).getText().toString());
    }

    @Test
    public void aLetterTypedPastTheContentsLimitIsTheOneRemoved() throws Exception {
        CustomerCenter centre = Robolectric.buildActivity(CustomerCenter.class).setup().get();
        centre.findViewById(R.id.textViewMain2).performClick();
        CustomerQuestion form = Robolectric.buildActivity(CustomerQuestion.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        waitFor(CustomerQuestionTest::tasksDone);

        EditText content = form.findViewById(R.id.question_edittext4);
        // 4000 one-byte letters fill the content to its limit.
        String full = "a".repeat(3999) + "b";
        content.setText(full);
        content.append("c");
        // After appending one more letter, the text is exactly what it was before the append.
        assertEquals(full, content.getText().toString());
    }
}
