/*
 * Robolectric tests open the service-information screens and follow their taps. Each tap is
 * checked through the intent it started, which next pops. Some of those intents then build the
 * following screen, so that screen receives the same extras. Dialog checks read
 * ShadowDialog.getLatestDialog right after the tap that opens the dialog. The lost-property test
 * points ApiUrls at a local BackendServer and calls drainTasks to wait for the AsyncTask pool and
 * the main looper before reading lists. Other tests set state first, such as the language set to
 * CHINESE or cafe menus stored through AirCafeStore.
 */
package com.norlanex.jejuair.android16.serviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.serviceinfo.baggage.OverBaggage;
import com.norlanex.jejuair.android16.serviceinfo.baggage.RejectBaggage;
import com.norlanex.jejuair.android16.serviceinfo.immigrationform.KoreaImmigrationForm;
import com.norlanex.jejuair.android16.util.PinchImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ServiceInfoTest {

    /**
     * Returns and removes the most recent intent the activity started, or null if it started none.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void serviceMainOpensItsPagesAndShowsTheMenuBar() {
        ServiceMain main = Robolectric.buildActivity(ServiceMain.class).setup().get();
        main.findViewById(R.id.textViewMain3).performClick();
        assertEquals(BaggageActivity.class.getName(), next(main).getComponent().getClassName());

        // The menu bar of the service-info pages opens the page of the chosen code.
        assertTrue(main.getSubMenuViews().size() > 0);
        // A plain number is looked up because the menu bar's item views carry numeric ids set in
        // code. The item with 1001 is expected to open InFlightService.
        main.findViewById(1001).performClick();
        assertEquals(InFlightService.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void menuBarsMealAndNewClassItemsOpenTheirPages() {
        ServiceMain main = Robolectric.buildActivity(ServiceMain.class).setup().get();
        // Each tap is popped by next before the following tap, so each assertion sees only its own
        // intent.
        main.findViewById(1017).performClick();
        assertEquals(PreorderedMeal.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(1018).performClick();
        assertEquals(NewClass.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void gateInformationHasItsThreeTerminalTabs() {
        GateInfo gates = Robolectric.buildActivity(GateInfo.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = gates.findViewById(R.id.gateinfo_viewPager);
        // The adapter of the terminal pager must hold exactly three pages.
        assertEquals(3, pager.getAdapter().getCount());

        // The counter page shows the service menu with its own entry marked; the gate entry opens the gates.
        CounterInfo counters = Robolectric.buildActivity(CounterInfo.class).setup().get();
        // The counter page's own menu item, id 1007, is already selected when the page opens. Item
        // 1008 is expected to start GateInfo.
        assertTrue(counters.findViewById(1007).isSelected());
        counters.findViewById(1008).performClick();
        assertEquals(GateInfo.class.getName(), next(counters).getComponent().getClassName());

    }

    @Test
    public void loungeTicketPagesShowTheirMenuAndWebPage() {
        // In Chinese the lounge pages log no analytics event (the analytics runtime is not in this build).
        com.norlanex.jejuair.android16.util.LocaleUtil.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "CHINESE");
        LoungeTicket lounge = Robolectric.buildActivity(LoungeTicket.class).setup().get();
        // The lounge page marks its own menu item, 1015, as selected.
        assertTrue(lounge.findViewById(1015).isSelected());
        LoungeTicketBuy buy = Robolectric.buildActivity(LoungeTicketBuy.class).setup().get();
        android.webkit.WebView web = buy.findViewById(R.id.webview_activity_webview);
        // The user agent must end with APP_AGENT, which tells that the screen set up its WebView
        // with the app's agent string.
        assertTrue(web.getSettings().getUserAgentString().endsWith(com.norlanex.jejuair.android16.web.WebViewUtils.APP_AGENT));
    }

    @Test
    public void loungePayPageAskedForTwiceOpensOnceAndItsButtonTagsAreTakenInChinese() throws Exception {
        com.norlanex.jejuair.android16.util.LocaleUtil.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "CHINESE");
        LoungeTicket lounge = Robolectric.buildActivity(LoungeTicket.class).setup().get();
        Object bridge = Shadows.shadowOf((android.webkit.WebView) lounge.findViewById(R.id.reservation_webview)).getJavascriptInterface("JejuAir");
        // Both goPay calls happen in one pass, before the looper is idled, so the second request
        // arrives before any posted work from the first has run.
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals("goPay")) {
                m.invoke(bridge, "http://127.0.0.1/pay");
                m.invoke(bridge, "http://127.0.0.1/pay");
            }
            // The event tag takes four strings, here in the Chinese language set above.
            if (m.getName().equals("sendGAEventTag")) m.invoke(bridge, "Lounge", "Lounge", "JJLounge", "Button_Payment");
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // A count of 2 means the main WebView plus a single pay page, even though pay was asked
        // for twice.
        assertEquals(2, ((ViewGroup) lounge.findViewById(R.id.reservation_webview_container)).getChildCount());
    }

    @Test
    public void servicePagesOnTheWebOpenInTheAppWebView() {
        // Each page is built in turn, and its simple name is passed as the assertion message so a
        // failure names the screen.
        for (Class<? extends Activity> page : java.util.Arrays.asList(BundlePack.class, GiftTicket.class, ImmigrationService.class, NewClass.class, PreorderedMeal.class)) {
            Activity activity = Robolectric.buildActivity(page).setup().get();
            android.webkit.WebView web = activity.findViewById(R.id.webview_activity_webview);
            assertTrue(page.getSimpleName(), web.getSettings().getUserAgentString().endsWith(com.norlanex.jejuair.android16.web.WebViewUtils.APP_AGENT));
        }
    }

    @Test
    public void baggageGuidesOpenAndTheBatteryTablesAreFilled() {
        BaggageActivity baggage = Robolectric.buildActivity(BaggageActivity.class).setup().get();
        baggage.findViewById(R.id.baggage_text3).performClick();
        Intent over = next(baggage);
        assertEquals(OverBaggage.class.getName(), over.getComponent().getClassName());
        // Building OverBaggage from the popped intent checks that it sets up with the extras
        // BaggageActivity gave it.
        Robolectric.buildActivity(OverBaggage.class, over).setup();

        // The free-baggage guide, and the special-baggage guide whose button opens the form.
        baggage.findViewById(R.id.baggage_text1).performClick();
        Robolectric.buildActivity(com.norlanex.jejuair.android16.serviceinfo.baggage.FreeBaggage.class, next(baggage)).setup();
        baggage.findViewById(R.id.baggage_text6).performClick();
        com.norlanex.jejuair.android16.serviceinfo.baggage.SpecialBaggage special = Robolectric.buildActivity(
                com.norlanex.jejuair.android16.serviceinfo.baggage.SpecialBaggage.class, next(baggage)).setup().get();
        special.findViewById(R.id.special_baggage_confirmation_btn).performClick();
        // The confirmation button starts an intent whose data string is the download address
        // SPECIAL_BAGGAGE_DOWNLOAD.
        assertEquals(com.norlanex.jejuair.android16.api.ApiUrls.SPECIAL_BAGGAGE_DOWNLOAD, next(special).getDataString());

        // The bridge baggage guide's fee table opens in its pop-up; a tapped section shows its own fees.
        baggage.findViewById(R.id.baggage_text5).performClick();
        Activity bridge = Robolectric.buildActivity(com.norlanex.jejuair.android16.serviceinfo.baggage.BridgeBaggage.class, next(baggage)).setup().get();
        bridge.findViewById(R.id.bridge_baggage_text13).performClick();
        android.app.Dialog fees = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(fees.isShowing());
        // Tapping a section heading in the fee dialog opens that section's rows.
        fees.findViewById(R.id.price_list_text13).performClick();
        // The lookup is nested because the inner layout ids repeat in each section;
        // price_list_sub_layout2 narrows it to one section.
        View zone1 = fees.findViewById(R.id.price_list_sub_layout2).findViewById(R.id.price_list_sub_layout);
        assertEquals(View.VISIBLE, zone1.getVisibility());
        // The opened section must show 10,000 KRW in its fifth text.
        assertEquals("10,000 KRW", ((TextView) zone1.findViewById(R.id.price_list_sub_text5)).getText().toString());

        RejectBaggage reject = Robolectric.buildActivity(RejectBaggage.class).setup().get();
        // The installed-battery table must have four rows and the spare-battery table three.
        assertEquals(4, ((LinearLayout) reject.findViewById(R.id.reject_baggage_installed_table)).getChildCount());
        assertEquals(3, ((LinearLayout) reject.findViewById(R.id.reject_baggage_spare_table)).getChildCount());
    }

    /** Picks a birth date this many years and a month back in the age check, and gives the result line. */
    private static String ageResult(Dialog check, int years) {
        // This tap opens the date-picker dialog, which becomes the latest dialog.
        check.findViewById(R.id.age_compare_text5).performClick();
        // The code relies on child positions: the content's first child is a container holding the
        // DatePicker at index 0 and the confirm view at index 1.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Calendar birth = Calendar.getInstance();
        // Going back one more month keeps the birthday clear of today, so the age is exactly
        // years. For example, years 5 gives a birth date five years and one month ago, which is
        // age 5 whatever today's date is.
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.MONTH, -1);
        ((DatePicker) picker.getChildAt(0)).updateDate(birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        // Confirming the picker puts the date into the check, and age_compare_text4 then runs the
        // comparison.
        picker.getChildAt(1).performClick();
        check.findViewById(R.id.age_compare_text4).performClick();
        return ((TextView) check.findViewById(R.id.age_compare_result_textview)).getText().toString();
    }

    @Test
    public void freeBaggageAgeCheckNamesTheFareOfThatAge() {
        BaggageActivity baggage = Robolectric.buildActivity(BaggageActivity.class).setup().get();
        baggage.findViewById(R.id.baggage_text1).performClick();
        Activity free = Robolectric.buildActivity(com.norlanex.jejuair.android16.serviceinfo.baggage.FreeBaggage.class, next(baggage)).setup().get();
        free.findViewById(R.id.free_baggage_text38).performClick();
        // The latest dialog at this point is the age check opened by free_baggage_text38, and
        // ageResult reuses it for both ages.
        Dialog check = ShadowDialog.getLatestDialog();

        // the result names the passenger type of the allowance table's row for that age
        String infant = ((TextView) free.findViewById(R.id.free_baggage_type_text3)).getText().toString();
        String child = ((TextView) free.findViewById(R.id.free_baggage_type_text2)).getText().toString();
        // A one-year-old must match the infant row, and a five-year-old the child row.
        String oneYearOld = ageResult(check, 1);
        assertTrue(oneYearOld, oneYearOld.startsWith(infant));
        String fiveYearsOld = ageResult(check, 5);
        assertTrue(fiveYearsOld, fiveYearsOld.startsWith(child));
    }

    @Test
    public void immigrationFormGuideOpensTheCountryFormAndItsZoom() {
        ImmigrationForm forms = Robolectric.buildActivity(ImmigrationForm.class).setup().get();
        forms.findViewById(R.id.immigration_form_text1).performClick();
        Intent korea = next(forms);
        assertEquals(KoreaImmigrationForm.class.getName(), korea.getComponent().getClassName());

        KoreaImmigrationForm form = Robolectric.buildActivity(KoreaImmigrationForm.class, korea).setup().get();
        form.findViewById(R.id.immigration_form_korea_imageview).performClick();
        Intent zoom = next(form);
        assertEquals(PinchImageViewActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom intent carries the drawable's resource id in the "path" extra.
        assertEquals(R.drawable.arrival_1, zoom.getIntExtra("path", 0));
        // the form image shows in the page, as wide as the page
        ImageView image = form.findViewById(R.id.immigration_form_korea_imageview);
        assertEquals(R.drawable.arrival_1, Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        // A positive width shows the image was laid out, and its height must exceed its width.
        assertTrue(image.getHeight() > image.getWidth() && image.getWidth() > 0);
    }

    /** Waits until the screen's server tasks have finished and their results are shown. */
    private static void drainTasks() throws InterruptedException {
        // The cast gives access to the pool's active count and queue.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // The wait is capped at ten seconds, and running out of time does not fail; the method
        // just returns.
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(50);
            // Each pass lets workers run during the sleep, then delivers what they posted to the
            // main looper.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } while (!(tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty()) && System.currentTimeMillis() < end);
        // One last idle delivers results posted by a task that finished after the loop's check.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void lostPropertySearchListsTheFoundItemsOfTheChosenKind() throws Exception {
        backend.BackendServer server = backend.BackendServer.start();
        try {
            // Every request of the screen goes to the local server from here on.
            com.norlanex.jejuair.android16.api.ApiUrls.setBaseUrl(server.url());
            InFlightLostProperty page = Robolectric.buildActivity(InFlightLostProperty.class).setup().get();
            // Loads the screen starts during setup are finished before the first search.
            drainTasks();
            android.widget.ListView rows = page.findViewById(R.id.lostPropertyList);

            // The last 30 days, every kind and airport: three items, newest first (and the list's "more" footer).
            page.findViewById(R.id.in_flight_lost_propertty_text16).performClick();
            drainTasks();
            // Four adapter rows are three found items plus the "more" footer.
            assertEquals(4, rows.getAdapter().getCount());

            // The kinds the server offers follow the "all" entry; the second is electronics.
            page.findViewById(R.id.in_flight_lost_propertty_text11).performClick();
            android.app.AlertDialog kinds = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The four entries are "all" plus three kinds from the server.
            assertEquals(4, kinds.getListView().getAdapter().getCount());
            // Index 0 is "all", so index 2 is the server's second kind.
            Shadows.shadowOf(kinds.getListView()).performItemClick(2);
            page.findViewById(R.id.in_flight_lost_propertty_text16).performClick();
            drainTasks();
            // Searching again with that kind leaves three adapter rows instead of four.
            assertEquals(3, rows.getAdapter().getCount());

            // Tapping the first row, the newest item, must pass its LostBaggageQuestion with seq
            // no L102 to the detail page.
            rows.performItemClick(null, 0, 0);
            Intent detail = next(page);
            assertEquals(InFlightLostPropertyDetail.class.getName(), detail.getComponent().getClassName());
            assertEquals("L102", ((com.norlanex.jejuair.android16.serviceinfo.model.LostBaggageQuestion)
                    detail.getSerializableExtra("LOST_BAGGAGE_QUESTION_DATA")).getSeqNo());
        } finally {
            // Draining in finally lets requests still running finish before the server stops.
            drainTasks();
            server.stop();
        }
    }

    @Test
    public void airCafeShowsTheKeptMenuPagesOneByOne() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The stored entry uses the current language from LocaleUtil, so it matches the language
        // the screen runs in.
        org.json.JSONObject menu = new org.json.JSONObject()
                .put("language", com.norlanex.jejuair.android16.util.LocaleUtil.getLanguage(context))
                .put("versionNo", "4").put("title", "Cafe menu").put("imgPath", "cafe_thumb.png")
                .put("contList", new org.json.JSONArray().put("menu_1.png").put("menu_2.png"));
        // The menu list is stored before AirCafe is built, so the screen reads it during setup.
        com.norlanex.jejuair.android16.aircafe.AirCafeStore.setAirCafeInfoList(context, new org.json.JSONArray().put(menu));

        AirCafe cafe = Robolectric.buildActivity(AirCafe.class).setup().get();
        cafe.findViewById(R.id.aircafe_textview_3).performClick();
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Cafe menu", ((android.widget.TextView) popup.findViewById(R.id.air_cafe_menu_popup_title_textview)).getText().toString());
        androidx.viewpager.widget.ViewPager pager = popup.findViewById(R.id.air_cafe_menu_popup_viewpager);
        // The pager holds one page per contList entry, two here.
        assertEquals(2, pager.getAdapter().getCount());
        popup.findViewById(R.id.air_cafe_menu_popup_right_btn).performClick();
        // The right button moves the pager from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
