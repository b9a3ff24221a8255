/*
 * Drives the offline screen and its baggage guides under Robolectric, opening each guide from the
 * baggage page's list and building the started activity from the recorded intent. The GO_MAIN_PAGE
 * and MAIN_PAGE_POSITION extras choose the opening page and change the pager's page count: four
 * pages with the extras, three without. The checks cover which guide each list entry opens, the
 * pop-ups a guide shows, texts in the default locale, the airplane-mode message for links that
 * need the network, and how back presses move through pages before the screen closes.
 */
package com.norlanex.jejuair.android16.airplanemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.norlanex.jejuair.android16.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AirplaneModeTest {

    @Test
    @Config(qualifiers = "ko")
    public void offlineScreenOpensOnTheAskedPageAndItsGuides() {
        // Both extras are set to open on the baggage page; the Korean locale from the qualifier
        // applies to this test only.
        Intent intent = new Intent().putExtra("GO_MAIN_PAGE", true)
                .putExtra("MAIN_PAGE_POSITION", AirplaneMode.AirplanePage.BAGGAGE);
        AirplaneMode activity = Robolectric.buildActivity(AirplaneMode.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.airplane_mode_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(AirplaneMode.AirplanePage.BAGGAGE.getPosition(), pager.getCurrentItem());

        // The baggage page lists the offline guides; its second entry opens the over-baggage guide.
        AirplanePageFragmentHolder baggage = (AirplanePageFragmentHolder) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        // List entries are picked by child index: 1 opens the over-baggage guide, 3 the bridge
        // guide and 0 the free-baggage guide.
        baggage.list.getChildAt(1).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // once and the next read sees the next click.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norlanex.jejuair.android16.airplanemode.baggage.OverBaggage", next.getComponent().getClassName());
        // The guide is built from the recorded intent to check that it accepts that intent and
        // does not finish at once.
        assertFalse(Robolectric.buildActivity(com.norlanex.jejuair.android16.airplanemode.baggage.OverBaggage.class, next).setup().get().isFinishing());

        // The bridge baggage guide opens its fee pop-up offline too.
        baggage.list.getChildAt(3).performClick();
        android.app.Activity bridge = Robolectric.buildActivity(com.norlanex.jejuair.android16.airplanemode.baggage.BridgeBaggage.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        bridge.findViewById(R.id.bridge_baggage_text13).performClick();
        // getLatestDialog returns the dialog shown last, here the fee pop-up from the click above.
        android.app.Dialog fees = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(fees.isShowing());
        fees.findViewById(R.id.price_list_text12).performClick();
        // The sub-layout is nested inside price_list_sub_layout1, so it is looked up from that
        // container.
        assertEquals(android.view.View.VISIBLE, fees.findViewById(R.id.price_list_sub_layout1).findViewById(R.id.price_list_sub_layout).getVisibility());

        // The free-baggage guide's age check: a birth date of today is an infant.
        baggage.list.getChildAt(0).performClick();
        android.app.Activity free = Robolectric.buildActivity(com.norlanex.jejuair.android16.airplanemode.baggage.FreeBaggage.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        free.findViewById(R.id.free_baggage_text38).performClick();
        android.app.Dialog ageCheck = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ageCheck.findViewById(R.id.age_compare_text4).performClick();
        // The background is compared by the resource id it was created from, since drawables have
        // no simple equality.
        assertEquals(R.drawable.persons_baby_2, Shadows.shadowOf(ageCheck.findViewById(R.id.age_compare_icon_imageview).getBackground()).getCreatedFromResId());
    }

    @Test
    public void baggageGuidesShowTheTextsOfTheirPacks() {
        Intent intent = new Intent().putExtra("GO_MAIN_PAGE", true)
                .putExtra("MAIN_PAGE_POSITION", AirplaneMode.AirplanePage.BAGGAGE);
        AirplaneMode activity = Robolectric.buildActivity(AirplaneMode.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.airplane_mode_view_pager);
        AirplanePageFragmentHolder baggage = (AirplanePageFragmentHolder) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);

        // The special-baggage guide's button shows its label, and the domestic table's infant
        // row shows an allowance like the other table.
        baggage.list.getChildAt(4).performClick();
        // Entry 4 opens the special-baggage guide; in the next test, entry 5 opens the
        // restricted-items guide.
        android.app.Activity special = Robolectric.buildActivity(com.norlanex.jejuair.android16.airplanemode.baggage.SpecialBaggage.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        // With no qualifier this test runs in the default locale, so the English label is
        // expected.
        assertEquals("Download the confirmation form",
                ((android.widget.TextView) special.findViewById(R.id.special_baggage_confirmation_btn)).getText().toString());
        baggage.list.getChildAt(0).performClick();
        android.app.Activity free = Robolectric.buildActivity(com.norlanex.jejuair.android16.airplanemode.baggage.FreeBaggage.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        // The weight is read from the included table free_baggage_include2, which holds its own
        // baggage_type_weight_text3.
        assertEquals("10 kg", ((android.widget.TextView) free.findViewById(R.id.free_baggage_include2)
                .findViewById(R.id.baggage_type_weight_text3)).getText().toString());
    }

    @Test
    public void restrictedItemsGuideSaysBothOfItsLinksNeedTheNetwork() {
        Intent intent = new Intent().putExtra("GO_MAIN_PAGE", true)
                .putExtra("MAIN_PAGE_POSITION", AirplaneMode.AirplanePage.BAGGAGE);
        AirplaneMode activity = Robolectric.buildActivity(AirplaneMode.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.airplane_mode_view_pager);
        AirplanePageFragmentHolder baggage = (AirplanePageFragmentHolder) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2);

        baggage.list.getChildAt(5).performClick();
        android.app.Activity reject = Robolectric.buildActivity(com.norlanex.jejuair.android16.airplanemode.baggage.RejectBaggage.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        // Both links are clicked in turn; each shows a CustomAlertDialog whose message is read
        // right after its click.
        reject.findViewById(R.id.reject_baggage_text5).performClick();
        assertEquals("This is not available in airplane mode.",
                ((com.norlanex.jejuair.android16.view.CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString());
        reject.findViewById(R.id.reject_baggage_text4).performClick();
        assertEquals("This is not available in airplane mode.",
                ((com.norlanex.jejuair.android16.view.CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void backOnTheHomePageAsksOnceThenCloses() {
        // Without the extras, the screen opens with three pages.
        ActivityController<AirplaneMode> controller = Robolectric.buildActivity(AirplaneMode.class, new Intent()).setup();
        AirplaneMode activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.airplane_mode_view_pager);
        assertEquals(3, pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        // From page 1, a back press returns to page 0 and keeps the screen open.
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        // On page 0 the first back press only asks and leaves the screen open; the second one
        // finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
