/*
 * Opens PushDialog with a LenaPushData message, checks that it shows the title, and that its view
 * button starts Startup with start type "PUSH" and the message's JSON before finishing.
 */
package com.norlanex.jejuair.android16.oldpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.norlanex.jejuair.android16.LenaPushData;
import com.norlanex.jejuair.android16.PushDialog;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.Startup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldPushDialogTest {

    @Test
    public void viewingAPushStartsTheAppWithTheMessage() {
        // The third LenaPushData argument is the JSON handed on as push_msg; the first is the
        // title the dialog shows.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), PushDialog.class)
                .putExtra(PushDialog.PUSH_SERIAL_DATA, new LenaPushData("Fare sale", "Seats from 9,900", "{\"psid\":\"P7\"}", "P7", 42));

        PushDialog dialog = Robolectric.buildActivity(PushDialog.class, push).setup().get();
        assertEquals("Fare sale", ((TextView) dialog.findViewById(R.id.push_msg)).getText().toString());
        dialog.findViewById(R.id.btn_push_view).performClick();

        // Startup is started from the application context, so the start is read from the
        // application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Startup.class.getName(), started.getComponent().getClassName());
        assertEquals("PUSH", started.getStringExtra("start_type"));
        assertEquals("{\"psid\":\"P7\"}", started.getStringExtra("push_msg"));
        assertTrue(dialog.isFinishing());
    }
}
