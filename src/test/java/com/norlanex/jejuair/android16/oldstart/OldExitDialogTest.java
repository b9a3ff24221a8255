/*
 * Opens ExitDialogActivity with a linked ad and checks that tapping the image starts the event URL
 * and that the first back press does not close the screen while a second one, 2000 ms later, does.
 */
package com.norlanex.jejuair.android16.oldstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.kotlin.ui.activity.ExitDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The old main screen's exit ad, opened as Main opens it on back when the exit pop-up is on. */
@RunWith(RobolectricTestRunner.class)
public class OldExitDialogTest {

    @Test
    public void theAdOpensItsLinkAndBackClosesTheAppOnlyAfterTheDelay() {
        // isLink true gives the ad image a link to eventUrl; imgUrl is "default".
        Intent intent = new Intent().putExtra("imgUrl", "default").putExtra("isLink", true)
                .putExtra("isKind", true).putExtra("eventUrl", "https://127.0.0.1/event");
        ExitDialogActivity exit = Robolectric.buildActivity(ExitDialogActivity.class, intent).setup().get();

        exit.findViewById(R.id.iv_exit).performClick();
        // The ad's tap starts an activity with the event URL as its data.
        assertEquals("https://127.0.0.1/event", shadowOf(exit).getNextStartedActivity().getDataString());

        exit.onBackPressed();
        // The first back press alone must not close the screen.
        assertFalse(exit.isFinishing());
        // Advancing the looper clock by 2000 ms passes the delay, so the next back press closes
        // the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }
}
