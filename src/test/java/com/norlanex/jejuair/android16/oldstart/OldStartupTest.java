/*
 * Checks that Startup, opened by an event link, passes the same link on to Intro and finishes. It
 * also checks that afterwards Startup.getEventPageData returns "Y" for EVENT_PAGE_START_YN and the
 * link's url value.
 */
package com.norlanex.jejuair.android16.oldstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.norlanex.jejuair.android16.Startup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldStartupTest {

    @Test
    public void startupKeepsTheSharedEventPageAndHandsOnToIntro() {
        // The link's url query value "/event/12" is what getEventPageData returns for "url"; its
        // sid value is not checked here.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), Startup.class)
                .setData(Uri.parse("jjairappevent://open?url=/event/12&sid=E12"));

        Startup startup = Robolectric.buildActivity(Startup.class, start).setup().get();

        Intent next = shadowOf(startup).getNextStartedActivity();
        // Intro is compared by its class name string.
        assertEquals("com.norlanex.jejuair.android16.Intro", next.getComponent().getClassName());
        assertEquals(start.getData(), next.getData());
        assertTrue(startup.isFinishing());
        assertEquals("Y", Startup.getEventPageData(Startup.EVENT_PAGE_START_YN, startup, false));
        assertEquals("/event/12", Startup.getEventPageData("url", startup, false));
    }
}
