/*
 * Tests the find-ID and find-password screens against a local backend, with the app language set
 * to English so result texts can be compared word for word. Each test fills the form, presses
 * confirm and waits for the shared result text view to be filled. The password test also checks
 * the server's recorded mail and the member's stored password.
 */
package com.norlanex.jejuair.android16.member.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.navigation.Language;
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
public class OldFindAccountTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        LocaleUtil.setLanguage(RuntimeEnvironment.getApplication(), Language.ENGLISH.name());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the result text view every 50 ms, idling the main looper, until it has text or ten
     * seconds pass. It returns the text, which is empty on timeout.
     */
    private static String awaitResult(Activity screen) throws InterruptedException {
        TextView result = screen.findViewById(R.id.find_result_textview);
        long end = System.currentTimeMillis() + 10000;
        while (result.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }

    @Test
    public void theIdIsFoundByNameAndEmail() throws Exception {
        FindId screen = Robolectric.buildActivity(FindId.class).setup().get();
        // Runs work posted during setup before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.find_name_edittext)).setText("Hong Gildong");
        ((EditText) screen.findViewById(R.id.find_email_edittext)).setText("member1@example.com");
        screen.findViewById(R.id.find_confirm_btn).performClick();

        assertEquals("Your ID is member1.", awaitResult(screen));
    }

    @Test
    public void aTemporaryPasswordIsMailedForTheIdAndEmail() throws Exception {
        FindPw screen = Robolectric.buildActivity(FindPw.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.find_id_edittext)).setText("member2");
        ((EditText) screen.findViewById(R.id.find_email_edittext)).setText("member2@example.com");
        screen.findViewById(R.id.find_confirm_btn).performClick();

        assertEquals(screen.getString(R.string.find_pw_sent), awaitResult(screen));
        // The server keeps sent mails in order, so the last entry belongs to this request.
        JsonArray mails = server.data("oldSentMails").getAsJsonArray();
        JsonObject mail = mails.get(mails.size() - 1).getAsJsonObject();
        assertEquals("member2@example.com", mail.get("to").getAsString());
        JsonObject member2 = server.data("members").getAsJsonArray().get(1).getAsJsonObject();
        // The second member, member2, must now hold the same password that was mailed, so the
        // temporary password replaced the stored one.
        assertEquals(mail.get("password").getAsString(), member2.get("password").getAsString());
    }
}
