/*
 * Follows a low fare from the fare list through its detail page to the booking screen, against a
 * local BackendServer. The test polls the main looper until the fare rows arrive, clicks one, and
 * builds the detail activity from the resulting Intent. It then calls the page's JavaScript bridge
 * by reflection, as the page's script would, and checks the Intent that the bridge starts.
 */
package com.norlanex.jejuair.android16.lowpricesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.reservation.ReservationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LowPriceSearchTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // Set before the activity is built, so its fare request goes to this server.
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLowFarePickedOpensItsDetailWhoseAvailPageStartsTheDomesticBooking() throws Exception {
        LowPriceSearchActivity search = Robolectric.buildActivity(LowPriceSearchActivity.class).setup().get();
        // The fare rows sit inside the first child of low_price_container.
        ViewGroup rows = (ViewGroup) ((ViewGroup) search.findViewById(R.id.low_price_container)).getChildAt(0);
        // Polls for up to 10 seconds, idling the main looper every 50 ms so that the fare response
        // posted from the background is applied.
        long end = System.currentTimeMillis() + 10000;
        while (rows.getChildCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the lowest of the two Gimpo - Jeju fares, named in the user's language
        TextView gimpoJeju = (TextView) rows.getChildAt(3);
        // The exact text, including the two spaces before the price, is the expected label format.
        assertEquals("Seoul/Gimpo - Jeju  39000", gimpoJeju.getText().toString());
        gimpoJeju.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals("GMP", detail.getStringExtra("EXTRA_DEPSTN"));
        assertEquals("39000", detail.getStringExtra("EXTRA_AMOUNT"));

        LowPriceSearchDetailActivity page = Robolectric.buildActivity(LowPriceSearchDetailActivity.class, detail).setup().get();
        WebView web = page.findViewById(R.id.reservation_webview);
        // The bridge object is fetched under the name the page's script calls it by.
        Object bridge = shadowOf(web).getJavascriptInterface("JejuAir");
        Method goAvailPage = null;
        // The method is matched by name alone, and the argument array is then sized from its
        // parameter count.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals("goAvailPage")) goAvailPage = m;
        }
        Object[] args = new Object[goAvailPage.getParameterCount()];
        // Every parameter gets a string. Only positions 1 and 13 carry values, "D" and the
        // departure "GMP", which the booking must pass on.
        java.util.Arrays.fill(args, "");
        args[1] = "D";
        args[13] = "GMP";
        goAvailPage.invoke(bridge, args);
        // Idling lets anything the bridge posted to the main thread run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent booking = shadowOf(page).getNextStartedActivity();
        assertEquals(ReservationActivity.class.getName(), booking.getComponent().getClassName());
        String post = booking.getStringExtra("RESERVATION_POST_DATA");
        // The post data is URL-encoded: %22depStn1%22%3A%22GMP%22 decodes to "depStn1":"GMP". It
        // must also contain a targetUrl parameter and bookingDom.do. post is the failure message,
        // so a mismatch prints the whole string.
        assertTrue(post, post.contains("%22depStn1%22%3A%22GMP%22") && post.contains("&targetUrl=") && post.contains("bookingDom.do"));
    }
}
