package com.norlanex.jejuair.android16.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.navigation.PageEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class OldBookingTest {

    private static void call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) m.invoke(bridge, args);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payPageOpensOverTheBookingAndClosePayReturnsToIt() throws Exception {
        Intent intent = PageEnum.ReservationActivityEnum3.makeIntent(org.robolectric.RuntimeEnvironment.getApplication(), null);
        ReservationActivity booking = Robolectric.buildActivity(ReservationActivity.class, intent).setup().get();
        assertFalse(booking.isFinishing());
        ViewGroup container = booking.findViewById(R.id.reservation_webview_container);
        WebView main = booking.findViewById(R.id.reservation_webview);
        Object bridge = shadowOf(main).getJavascriptInterface("JejuAir");

        call(bridge, "goPay", "http://127.0.0.1/pay");
        assertEquals(2, container.getChildCount());
        assertEquals(View.GONE, main.getVisibility());

        call(bridge, "closePay");
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, main.getVisibility());

        // the booking menu opens its other pages
        shadowOf(booking).clickMenuItem(ReservationActivity.MENU_7);
        assertEquals(ValueAlliance.class.getName(), shadowOf(booking).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loungeAllianceAndOtherBookingShowTheirPageInTheWebView() {
        assertEquals("Value Alliance", Robolectric.buildActivity(ValueAlliance.class).setup().get().getTitle().toString());
        assertFalse(Robolectric.buildActivity(TravelLounge.class).setup().get().isFinishing());
        OtherReservationActivity other = Robolectric.buildActivity(OtherReservationActivity.class).setup().get();
        assertTrue(shadowOf((WebView) other.findViewById(R.id.reservation_webview)).getJavascriptInterface("JejuAir") != null);
    }
}
