/*
 * Checks the screen shown when someone trying to join already has an account that was withdrawn.
 * The ExistUserInfo is built from JSON with error code E02 and passed in the starting intent. The
 * screen must show the withdrawn layout with the date, and its main button must open Main on the
 * reservation page and close itself. No backend is used.
 */
package com.norlanex.jejuair.android16.member.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.member.model.ExistUserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldJoinExistTest {

    @Test
    public void aWithdrawnMemberSeesTheWithdrawalDateAndGoesBackToTheBookingTab() throws Exception {
        // Error code E02 selects the withdrawn-member case, and withdrawalDate is the text the
        // screen shows.
        ExistUserInfo withdrawn = new ExistUserInfo(new JSONObject()
                .put("errorCode", "E02").put("userId", "left1").put("withdrawalDate", "2024.03.01"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), JoinStep1Exist.class)
                .putExtra("JOIN_STEP1_EXIST_USER_INFO", withdrawn);

        JoinStep1Exist exist = Robolectric.buildActivity(JoinStep1Exist.class, start).setup().get();
        // Layout 01 is the withdrawn view; layout 00 must stay hidden for this error code.
        assertEquals(View.VISIBLE, exist.findViewById(R.id.ll_join_step1_exist_01).getVisibility());
        assertEquals(View.GONE, exist.findViewById(R.id.ll_join_step1_exist_00).getVisibility());
        assertEquals("2024.03.01", ((TextView) exist.findViewById(R.id.join_step1_exist_withdrawalDate_textview02)).getText().toString());

        exist.findViewById(R.id.join_step1_exist_main_btn).performClick();
        Intent main = shadowOf(exist).getNextStartedActivity();
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        // The main button asks Main to open on the reservation page through the MAIN_PAGE_POSITION
        // extra.
        assertEquals(Main.MainPage.RESERVATION, main.getSerializableExtra("MAIN_PAGE_POSITION"));
        assertTrue(exist.isFinishing());
    }
}
