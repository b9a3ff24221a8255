/*
 * Feeds push messages to IntentService and checks what follows. A popup-style message starts
 * PushAlertActivity, which shows the title and the decoded text and opens Main on the notices page
 * when confirmed; a message whose type the user turned off starts nothing and posts no
 * notification. Both tests begin with push reception agreed in AgreementPrefs.
 */
package com.norlanex.jejuair.android16.oldpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.push.IntentService;
import com.norlanex.jejuair.android16.push.PushAlertActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class OldPushAlertTest {

    private Application app;

    @Before
    public void agreeToPush() {
        app = RuntimeEnvironment.getApplication();
        // Resets LoginManager before each test, so both run from the same login state.
        LoginManager.finish();
        AgreementPrefs.getInstance(app).setReceivePush(app, true);
    }

    /**
     * Builds the message with customKey1 and the text URL-encoded; the alert test expects the text
     * shown decoded, and customKey1 carries the JSON options each test passes.
     */
    private static RemoteMessage push(String customKey1) throws Exception {
        return new RemoteMessage.Builder("old-push@fcm")
                .addData("customKey1", URLEncoder.encode(customKey1, "UTF-8"))
                .addData("title", "Seat sale")
                .addData("message", URLEncoder.encode("Fares from 10 today", "UTF-8"))
                .addData("code", "PT:L")
                .build();
    }

    @Test
    public void aPopupPushShowsTheAlertWhoseConfirmOpensTheNotices() throws Exception {
        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        // "popup" asks for the alert screen, and link type "01" is the one whose confirm opens the
        // notices.
        service.onMessageReceived(push("{\"push_style\":\"popup\",\"link_type\":\"01\"}"));

        // The service starts the alert from the application context, so the start is read from the
        // application's shadow.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(PushAlertActivity.class.getName(), alert.getComponent().getClassName());
        PushAlertActivity activity = Robolectric.buildActivity(PushAlertActivity.class, alert).setup().get();
        assertEquals("Seat sale", ((TextView) activity.findViewById(R.id.push_alert_dialog_title_text_view)).getText().toString());
        assertEquals("Fares from 10 today", ((TextView) activity.findViewById(R.id.push_alert_dialog_msg_text_view)).getText().toString());

        activity.findViewById(R.id.push_alert_dialog_right_btn).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main.class.getName(), open.getComponent().getClassName());
        // Main gets the notices page's UI name as the sub-page to go to.
        assertEquals(PageEnum.MyNotificationEnum.getUiName(), open.getStringExtra("MAIN_GO_SUB_PAGE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPushOfATypeTheUserTurnedOffIsDropped() throws Exception {
        // With the user's push type set to "A", a message of type "B02" is not shown.
        AgreementPrefs.getInstance(app).setPushType(app, "A");
        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        service.onMessageReceived(push("{\"push_type\":\"B02\",\"link_type\":\"01\"}"));

        assertNull(shadowOf(app).getNextStartedActivity());
        // Neither an alert screen nor a notification: the message is dropped entirely.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
