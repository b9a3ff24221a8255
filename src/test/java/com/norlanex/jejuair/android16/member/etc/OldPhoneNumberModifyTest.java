/*
 * Checks a logged-in member's phone-number change against a local backend. The flow requests an
 * SMS code, reads back the code the server recorded, types it in and confirms. The server's member
 * record must then hold the new number. LoginManager is reset before and after each test so no
 * login state carries over.
 */
package com.norlanex.jejuair.android16.member.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
public class OldPhoneNumberModifyTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        // Drops any LoginManager instance left from an earlier test, so getInstance builds a fresh
        // one for this member.
        LoginManager.finish();
        LoginManager loginManager = LoginManager.getInstance(RuntimeEnvironment.getApplication());
        loginManager.setUserToken(RuntimeEnvironment.getApplication(),
                new JSONObject("{\"FFPNO\":\"100000001\",\"USERID\":\"member1\",\"TOKEN\":\"token-member1\"}"), MemberType.GENERAL_MEMBER);
        loginManager.setLogin(RuntimeEnvironment.getApplication(), true);
    }

    @After
    public void stopServer() {
        server.stop();
        // Resets the singleton again so the next test class does not start logged in as member1.
        LoginManager.finish();
    }

    /**
     * Polls every 50 ms for up to ten seconds, idling the main looper each round; a timeout just
     * returns.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the SMS code the server recorded for the given phone. It gives null when the server
     * holds no SMS data yet or no code for that number.
     */
    private String smsTo(String phone) {
        if (!server.hasData("oldSmsCodes")) return null;
        JsonElement code = server.data("oldSmsCodes").getAsJsonObject().get(phone);
        return code == null ? null : code.getAsString();
    }

    @Test
    public void theNumberChangesOnceTheSmsCodeIsTyped() throws Exception {
        PhoneNumberModifyActivity screen = Robolectric.buildActivity(PhoneNumberModifyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText("01012345678");
        screen.findViewById(R.id.btn_send).performClick();
        TextView countdown = screen.findViewById(R.id.tv_count);
        // The countdown text only appears once the send request has come back, so after this the
        // code exists on the server.
        await(() -> countdown.getText().length() > 0);

        ((EditText) screen.findViewById(R.id.et_number)).setText(smsTo("01012345678"));
        screen.findViewById(R.id.btn_ok).performClick();
        // Confirming with the right code finishes the screen, which is what this waits for.
        await(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject member1 = server.data("members").getAsJsonArray().get(0).getAsJsonObject();
        // The typed number 01012345678 is expected to be stored in the form 82-010-1234-5678 on
        // the first member, member1.
        assertEquals("82-010-1234-5678", member1.get("mobileNo").getAsString());
    }
}
