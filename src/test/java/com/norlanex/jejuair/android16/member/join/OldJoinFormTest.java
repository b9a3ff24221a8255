/*
 * Runs the local join form with a phone-certified person against a local backend, in Korean. The
 * certification result and join type come in the starting intent, and the test fills the account
 * fields and ticks the three consents. It waits for the form's background checks and then presses
 * join. It expects the done screen to be started with the new ID and member number, and the server
 * to hold the new member.
 */
package com.norlanex.jejuair.android16.member.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.member.model.JoinType;
import com.norlanex.jejuair.android16.model.MobileCertificationResult;
import com.norlanex.jejuair.android16.navigation.Language;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldJoinFormTest {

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
    public void aCertifiedPersonJoinsAndTheDoneScreenShowsTheNewMember() throws Exception {
        // Name parts, sex, birth date, mobile number and CI/DI come from certification rather than
        // from typing, so the form has no fields for them.
        MobileCertificationResult certified = new MobileCertificationResult(new JSONObject(
                "{\"userAuthResult\":\"Y\",\"nm1\":\"박\",\"nm2\":\"하늘\",\"sex\":\"F\",\"birthYear\":1992,\"birthMon\":3,\"birthDay\":9,"
                        + "\"mobileNo\":\"01055551234\",\"coInfo\":\"CI-new-1\",\"dupeInfo\":\"DI-new-1\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinStep2.class)
                .putExtra("JOIN_TYPE", JoinType.LOCAL)
                .putExtra("MOBILE_CERTIFICATION_RESULT_KEY", certified);
        JoinStep2 form = Robolectric.buildActivity(JoinStep2.class, intent).setup().get();

        ((EditText) form.findViewById(R.id.join_step2_id_edittext)).setText("haneul92");
        ((EditText) form.findViewById(R.id.join_step2_pw_edittext)).setText("Sky!2024pass");
        ((EditText) form.findViewById(R.id.join_step2_pw_confirm_edittext)).setText("Sky!2024pass");
        ((EditText) form.findViewById(R.id.join_step2_eng_last_name_edittext)).setText("PARK");
        ((EditText) form.findViewById(R.id.join_step2_eng_first_name_edittext)).setText("HANEUL");
        ((EditText) form.findViewById(R.id.join_step2_email_edittext)).setText("haneul");
        // Consents 1 to 3 are found by name, join_step2_checkbox1 to join_step2_checkbox3, because
        // the test has no R fields for them.
        for (int i = 1; i <= 3; i++) {
            ((CheckBox) form.findViewById(form.getResources().getIdentifier("join_step2_checkbox" + i, "id", form.getPackageName()))).setChecked(true);
        }
        long end = System.currentTimeMillis() + 10000;
        // Waits for the ID info progress view to hide, which happens once the form's check of the
        // typed ID is over, for at most ten seconds.
        while (System.currentTimeMillis() < end && form.findViewById(R.id.join_step2_id_infoprogress).getVisibility() == android.view.View.VISIBLE) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fixed 1.5 s pause and one more idle let any later posted work settle before join is
        // pressed.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();

        form.findViewById(R.id.join_step2_join_btn).performClick();

        Intent done = null;
        end = System.currentTimeMillis() + 10000;
        // Polls every 50 ms for up to ten seconds for the activity started after the join request
        // returns.
        while (done == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            done = shadowOf(form).getNextStartedActivity();
        }
        assertNotNull(done);
        assertEquals(JoinStep3.class.getName(), done.getComponent().getClassName());
        assertEquals("haneul92", done.getStringExtra("USER_ID"));
        JsonArray members = server.data("members").getAsJsonArray();
        // The new member is appended to the server's list, so the last entry is this join.
        JsonObject joined = members.get(members.size() - 1).getAsJsonObject();
        assertEquals("haneul92", joined.get("userId").getAsString());
        // The member number passed to the done screen must be the ffpNo the server assigned.
        assertEquals(joined.get("ffpNo").getAsString(), done.getStringExtra("USER_NUMBER"));
        assertEquals("haneul@gmail.com", joined.get("email").getAsString());
    }
}
