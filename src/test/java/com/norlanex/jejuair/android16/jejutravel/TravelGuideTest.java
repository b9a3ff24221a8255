/*
 * Runs the travel-guide screens end to end against a local BackendServer whose stored JSON the
 * tests read, overwrite and check. Each test points ApiUrls at a fresh server, builds a screen
 * with Robolectric, and then polls. The screens' requests run on AsyncTask's thread pool, but
 * their results are posted to the main looper, and Robolectric advances that looper only when the
 * test idles it. Helpers log a member in through LoginManager, read text views, find dialog
 * buttons by label, and wait either on a condition or for the pool to drain. Three shared
 * scenarios run against more than one detail screen class: retrying a failed favourite, keeping a
 * post after newIntent, and hiding sale views.
 */
package com.norlanex.jejuair.android16.jejutravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.jejutravel.adapter.JejuTravelAdapter;
import com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_RentCar_Detail;
import com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_Restaurant_Detail;
import com.norlanex.jejuair.android16.jejutravel.others.JejuTravel_hotel_Detail;
import com.norlanex.jejuair.android16.jejutravel.read.JejuTravel_Read_Detail;
import com.norlanex.jejuair.android16.jejutravel.reply.JeJuTravel_RequestInfoModify;
import com.norlanex.jejuair.android16.jejutravel.reply.JejuTravel_Reply;
import com.norlanex.jejuair.android16.jejutravel.reply.JejuTravel_Reply_Report;
import com.norlanex.jejuair.android16.navigation.PageEnum;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.type.SnsType;
import com.norlanex.jejuair.android16.view.FragmentTabAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TravelGuideTest {

    /**
     * A new server is started for each test; its data is both what the screens load and what the
     * assertions inspect.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        // Set before any activity is built, so that every request URL the screens form points at
        // this server.
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // The screens' tasks finish here, so that a late result does not reach the next test.
        waitForTasks();
        // Ended only after the tasks have drained, so no request still running can read the login
        // while it is being ended.
        LoginManager.finish();
        server.stop();
    }

    /**
     * Stores a general member with a fixed FFP number and user id, then attaches the given SNS
     * key. The server's favourites object is keyed by that same string, which the favourite tests
     * look up afterwards.
     */
    private static void logIn(String snsKey) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance(context);
        login.setUserToken(context, new JSONObject().put("FFPNO", "100000001").put("USERID", "member1"), MemberType.GENERAL_MEMBER);
        login.setSnsInfo(context, SnsType.KAKAO_TALK, snsKey);
        // The login flag is set last, once the token and SNS info are in place, so a screen that
        // checks the flag finds a complete member.
        login.setLogin(context, true);
    }

    /**
     * The view is cast to TextView without a check, so a missing id throws inside a waitFor
     * condition instead of counting as "not yet".
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Searches the view tree depth first and returns the first Button whose label equals text;
     * contentEquals compares against the CharSequence as it is. It returns null when nothing
     * matches, so the caller's performClick then throws.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls for up to 10 seconds, sleeping 50 ms and idling the main looper before each recheck so
     * that posted results get delivered. A response arriving after 120 ms is delivered by the idle
     * at about 150 ms and seen by the check right after it. A timeout returns silently, so every
     * caller asserts the condition again afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Until the screens' tasks have run and their results have been handed on. */
    private static void waitForTasks() throws InterruptedException {
        // The cast relies on AsyncTask's pool being a ThreadPoolExecutor, which exposes the active
        // count and the queue. Work handed on by the serial executor also runs on this pool.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        // One more idle delivers whatever the last task posted just before the pool went idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsMatchingPostsNewestFirstAndByLikesOnTheOtherTab() throws Exception {
        JejuTravel_SearchResult search = Robolectric.buildActivity(JejuTravel_SearchResult.class,
                new Intent().putExtra("searchKeyword", "sea")).setup().get();
        RecyclerView list = search.findViewById(R.id.travel_searchresult_lstv);
        JejuTravelAdapter adapter = (JejuTravelAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(2, adapter.getItemCount());
        // The default tab puts the newest post (104) first. The popularity tab must put 103 first
        // while keeping the same two posts.
        assertEquals("104", adapter.DisCountData.optJSONObject(0).optString("msgIdx"));

        search.findViewById(R.id.popularity_tab).performClick();
        // Waiting on the count alone would pass on the old list, so the wait also requires the new
        // first item.
        waitFor(() -> adapter.getItemCount() > 0 && "103".equals(adapter.DisCountData.optJSONObject(0).optString("msgIdx")));
        assertEquals("103", adapter.DisCountData.optJSONObject(0).optString("msgIdx"));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void aReplyReportWithAReasonReachesTheServer() throws Exception {
        JejuTravel_Reply_Report report = Robolectric.buildActivity(JejuTravel_Reply_Report.class, new Intent()
                .putExtra("msgId", "101").putExtra("seqNo", "3").putExtra("groupId", "G1")).setup().get();
        // The reason is picked before the text is typed and confirm is tapped, in the order a user
        // would follow.
        report.findViewById(R.id.travel_replyreport_sub2_rbtn).performClick();
        ((EditText) report.findViewById(R.id.travel_replyreport_word_etx)).setText("Advertising");
        report.findViewById(R.id.travel_replyreport_confirm_btn).performClick();
        // Success is judged by what the server stored, not by anything shown on screen.
        waitFor(() -> server.hasData("travelReports"));
        // The typed reason must arrive as the replyContent field of the first stored report.
        assertEquals("Advertising", server.data("travelReports").getAsJsonArray().get(0).getAsJsonObject().get("replyContent").getAsString());
    }

    @Test
    public void aMemberWritesAReplyAndDeletesItAndReportsAnothersReply() throws Exception {
        // Writing and deleting a reply needs a logged-in member.
        logIn("kakao-77");
        JejuTravel_Reply replies = Robolectric.buildActivity(JejuTravel_Reply.class,
                new Intent().putExtra("msgIdx", "101").putExtra("groupId", "G1")).setup().get();
        RecyclerView list = replies.findViewById(R.id.travel_reply_list_rcv);
        // The server holds three replies for post 101 in group G1.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        ((EditText) replies.findViewById(R.id.input_edit)).setText("Windy but clear at dawn");
        replies.findViewById(R.id.input_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // RecyclerView creates row views only during layout. The 4000 px height leaves room for
        // the fourth row, so findViewByPosition(3) can return it instead of null.
        list.layout(0, 0, 1080, 4000);
        // The new reply is appended at the end: position 3, after rows 0 to 2.
        View mine = list.getLayoutManager().findViewByPosition(3);
        assertEquals("Windy but clear at dawn", ((TextView) mine.findViewById(R.id.travel_reply_row_content_txv)).getText().toString());

        mine.findViewById(R.id.travel_reply_row_delete_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete is carried out only after the confirmation dialog's confirm button, found by
        // its label, is tapped.
        button(confirm.getWindow().getDecorView(), replies.getString(R.string.alert_confirm)).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // Row 0 is another member's reply, which offers a report button. Its seqNo "1" must be
        // passed on to the report screen.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.travel_reply_row_report_btn).performClick();
        Intent report = shadowOf(replies).getNextStartedActivity();
        assertEquals(JejuTravel_Reply_Report.class.getName(), report.getComponent().getClassName());
        assertEquals("1", report.getStringExtra("seqNo"));
    }

    @Test
    public void aCorrectionRequestOfAPostReachesTheServer() throws Exception {
        // The title extra comes with the post id and group, as the correction screen is opened
        // from a post.
        JeJuTravel_RequestInfoModify modify = Robolectric.buildActivity(JeJuTravel_RequestInfoModify.class, new Intent()
                .putExtra("msgIdx", "103").putExtra("groupId", "G2").putExtra("title", "Seaside hotel in Jungmun")).setup().get();
        ((EditText) modify.findViewById(R.id.travel_sight_edittext_word_etx)).setText("The hotel moved its entrance");
        modify.findViewById(R.id.travel_sight_edittext_confirm_btn).performClick();
        waitFor(() -> server.hasData("travelInfoRequests"));
        // The stored request must name the post it corrects, by msgIdx.
        assertEquals("103", server.data("travelInfoRequests").getAsJsonArray().get(0).getAsJsonObject().get("msgIdx").getAsString());
    }

    @Test
    public void theImageZoomShowsThePickedPictureOfAllAndMovesOn() {
        JejuTravel_image zoom = Robolectric.buildActivity(JejuTravel_image.class, new Intent()
                .putExtra("json", "[{\"imgUrl\":\"a.png\"},{\"imgUrl\":\"b.png\"},{\"imgUrl\":\"c.png\"}]")
                .putExtra("imgCnt", 3).putExtra("pos", 1).putExtra("title", "Seongsan")).setup().get();
        // pos counts from zero while the counter counts from one: pos 1 of 3 images shows "2" of
        // "3".
        assertEquals("2", ((TextView) zoom.findViewById(R.id.curr_pos)).getText().toString());
        assertEquals("3", ((TextView) zoom.findViewById(R.id.total_pos)).getText().toString());
        // The right arrow moves the pager from item 1 to item 2.
        zoom.findViewById(R.id.img_right_btn).performClick();
        assertEquals(2, ((ViewPager) zoom.findViewById(R.id.img_vpg)).getCurrentItem());
    }

    @Test
    public void theImageZoomsArrowCountsThePictureItMovesTo() {
        JejuTravel_image zoom = Robolectric.buildActivity(JejuTravel_image.class, new Intent()
                .putExtra("json", "[{\"imgUrl\":\"a.png\"},{\"imgUrl\":\"b.png\"},{\"imgUrl\":\"c.png\"}]")
                .putExtra("imgCnt", 3).putExtra("pos", 0).putExtra("title", "Seongsan")).setup().get();
        // Starting at pos 0, one right arrow moves the pager to item 1.
        zoom.findViewById(R.id.img_right_btn).performClick();

        // The counter must follow the arrow to "2" rather than keep the value it was opened with.
        assertEquals("2", ((TextView) zoom.findViewById(R.id.curr_pos)).getText().toString());
    }

    @Test
    public void theBarcodeZoomLightsTheScreenFully() {
        // the device's brightness setting, on automatic
        android.content.ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        android.provider.Settings.System.putInt(settings, android.provider.Settings.System.SCREEN_BRIGHTNESS, 120);
        android.provider.Settings.System.putInt(settings, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        JejuTravel_Barcode_Zoom zoom = Robolectric.buildActivity(JejuTravel_Barcode_Zoom.class,
                new Intent().putExtra("couponUrl", "coupon.png")).setup().get();
        // The window's brightness override must be exactly 1.0, the full level.
        assertEquals(1.0f, zoom.getWindow().getAttributes().screenBrightness, 0f);
        // SCREEN_BRIGHTNESS_MODE 0 is manual, so opening the screen must turn off the automatic
        // mode set above. The default of -1 would show up if the setting had been removed.
        assertEquals(0, android.provider.Settings.System.getInt(settings, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
    }

    @Test
    public void aMemberMarksAHotelAsFavourite() throws Exception {
        logIn("kakao-77");
        JejuTravel_hotel_Detail hotel = Robolectric.buildActivity(JejuTravel_hotel_Detail.class,
                new Intent().putExtra("msgIdx", "103")).setup().get();
        // The title appearing is the sign that the post's detail has arrived.
        waitFor(() -> "Seaside hotel in Jungmun".equals(text(hotel, R.id.travel_seachresult_title_txv)));
        assertEquals("Seaside hotel in Jungmun", text(hotel, R.id.travel_seachresult_title_txv));

        hotel.findViewById(R.id.travel_item_detail_fav_fyt).performClick();
        // The server's favourites object is keyed by the member's SNS key; the tap must add post
        // 103 to that member's list.
        waitFor(() -> server.data("oldTravelItems").getAsJsonObject().getAsJsonObject("favourites").has("kakao-77"));
        assertEquals("103", server.data("oldTravelItems").getAsJsonObject().getAsJsonObject("favourites").getAsJsonArray("kakao-77").get(0).getAsString());
        // The shown count goes from the stored 88 to 89 only after the request has been answered.
        waitFor(() -> "89".equals(text(hotel, R.id.favCnt)));
        assertEquals("89", text(hotel, R.id.favCnt));
    }

    @Test
    public void aRentCarDetailOpensItsPlaceOnTheMap() throws Exception {
        JejuTravel_RentCar_Detail car = Robolectric.buildActivity(JejuTravel_RentCar_Detail.class,
                new Intent().putExtra("msgIdx", "105")).setup().get();
        // The map frame is tapped only once the title shows, so the detail with its coordinates
        // has loaded.
        waitFor(() -> "Electric car rental at the airport".equals(text(car, R.id.travel_seachresult_title_txv)));
        car.findViewById(R.id.travel_item_detail_map_fyt).performClick();
        Intent map = shadowOf(car).getNextStartedActivity();
        assertEquals(JejuTravel_Map.class.getName(), map.getComponent().getClassName());
        // The latitude is passed on as a string extra, not a number.
        assertEquals("33.5066", map.getStringExtra("lat"));
    }

    @Test
    public void aRestaurantsCouponAsksAGuestToLogInFirst() throws Exception {
        JejuTravel_Restaurant_Detail restaurant = Robolectric.buildActivity(JejuTravel_Restaurant_Detail.class,
                new Intent().putExtra("msgIdx", "102")).setup().get();
        // the frame shows from the start; it takes taps once the detail with its coupon is shown
        waitFor(() -> restaurant.findViewById(R.id.travel_item_detail_coupon_fyt).hasOnClickListeners());
        // No member is logged in during this test, so this tap is a guest's tap.
        restaurant.findViewById(R.id.travel_item_detail_coupon_fyt).performClick();
        ViewGroup coupon = restaurant.findViewById(R.id.couponlayout);
        assertEquals(View.VISIBLE, coupon.getVisibility());
        assertEquals(View.GONE, coupon.getChildAt(0).getVisibility());
        // For the guest, the coupon layout opens with its first child hidden and its second child
        // shown.
        assertEquals(View.VISIBLE, coupon.getChildAt(1).getVisibility());
    }

    /** A member's favourite tap on a detail screen, after one the server failed, is sent again. */
    private void sendsAFavouriteAgainAfterAFailure(Class<? extends android.app.Activity> screen, String msgIdx, String title) throws Exception {
        logIn("kakao-77");
        android.app.Activity detail = Robolectric.buildActivity(screen, new Intent().putExtra("msgIdx", msgIdx)).setup().get();
        waitFor(() -> title.equals(text(detail, R.id.travel_seachresult_title_txv)));
        // Draining the load tasks first means the data swap below affects only the favourite
        // request.
        waitForTasks();
        // The real data is kept so it can be put back after the failed request.
        JsonElement travel = server.data("oldTravelItems");
        server.putData("oldTravelItems", new JsonObject()); // the server fails the first request
        detail.findViewById(R.id.travel_item_detail_fav_fyt).performClick();
        // The failed request must finish before the data is restored; otherwise it could read the
        // restored data and succeed.
        waitForTasks();
        server.putData("oldTravelItems", travel);

        // The second tap must send a new request. If the screen kept a "sent" state from the first
        // tap, nothing would reach the server and the wait would time out.
        detail.findViewById(R.id.travel_item_detail_fav_fyt).performClick();
        waitFor(() -> server.data("oldTravelItems").getAsJsonObject().getAsJsonObject("favourites").has("kakao-77"));
        // The member's list must hold exactly this post, for example ["102"] for the restaurant,
        // with no entry left from the failed tap.
        assertEquals("[\"" + msgIdx + "\"]", String.valueOf(server.data("oldTravelItems").getAsJsonObject().getAsJsonObject("favourites").get("kakao-77")));
    }

    @Test
    public void aRestaurantFavouriteTapAfterAFailedOneIsSentAgain() throws Exception {
        sendsAFavouriteAgainAfterAFailure(JejuTravel_Restaurant_Detail.class, "102", "Black pork street dinner");
    }

    @Test
    public void aHotelFavouriteTapAfterAFailedOneIsSentAgain() throws Exception {
        sendsAFavouriteAgainAfterAFailure(JejuTravel_hotel_Detail.class, "103", "Seaside hotel in Jungmun");
    }

    /** A detail screen opened again for another post still shows that post after the user comes back to it. */
    private void keepsTheNewPostOnReturn(Class<? extends android.app.Activity> screen, int textId, String first, String second, String secondText) throws Exception {
        // The screen starts on the first post, and its load is drained so that it cannot overwrite
        // the second post later.
        ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(screen, new Intent().putExtra("msgIdx", first)).setup();
        waitForTasks();
        // brought back from another screen (the map) with the other post
        controller.pause().stop().restart().start().newIntent(new Intent().putExtra("msgIdx", second)).resume();
        waitFor(() -> secondText.equals(text(controller.get(), textId)));
        assertEquals(secondText, text(controller.get(), textId));
        // to a sub page and back
        controller.pause().stop().restart().start().resume();
        // After a restart with no new Intent, the screen must not reload the msgIdx it was created
        // with. Draining the tasks lets any such reload finish before the check.
        waitForTasks();
        assertEquals(secondText, text(controller.get(), textId));
    }

    @Test
    public void aRestaurantOpenedAgainForAnotherPlaceKeepsItOnReturn() throws Exception {
        keepsTheNewPostOnReturn(JejuTravel_Restaurant_Detail.class, R.id.travel_seachresult_title_txv, "102", "104", "Olle trail 7 by the sea");
    }

    @Test
    public void aStoryOpenedAgainForAnotherStoryKeepsItOnReturn() throws Exception {
        keepsTheNewPostOnReturn(JejuTravel_Read_Detail.class, R.id.jeju_travel_c1_sub1_txv, "101", "107", "A slow route with stops for food");
    }

    @Test
    public void aHotelAndARentCarOpenedAgainForAnotherPostKeepItOnReturn() throws Exception {
        keepsTheNewPostOnReturn(JejuTravel_hotel_Detail.class, R.id.travel_seachresult_title_txv, "103", "106", "Kayak tour at Soesokkak");
        // The rent-car screen is switched to a hotel post (103), so a detail screen must show
        // whichever post msgIdx names.
        keepsTheNewPostOnReturn(JejuTravel_RentCar_Detail.class, R.id.travel_seachresult_title_txv, "105", "103", "Seaside hotel in Jungmun");
    }

    @Test
    public void aFavouriteTappedBeforeTheDetailHasArrivedLeavesEachDetailScreenOpen() throws Exception {
        logIn("kakao-77");
        // Pairs of detail screen class and the post id it opens.
        Object[][] posts = {{JejuTravel_Read_Detail.class, "101"}, {JejuTravel_Restaurant_Detail.class, "102"},
                {JejuTravel_hotel_Detail.class, "103"}, {JejuTravel_RentCar_Detail.class, "105"}};
        for (Object[] post : posts) {
            // a slow network: the screen's requests wait behind this one until the tap has been made
            java.util.concurrent.CountDownLatch slow = new java.util.concurrent.CountDownLatch(1);
            // An interruption is ignored here; the finally below releases the latch in any case.
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(() -> { try { slow.await(); } catch (InterruptedException e) { } });
            try {
                @SuppressWarnings("unchecked")
                android.app.Activity detail = Robolectric.buildActivity((Class<? extends android.app.Activity>) post[0],
                        new Intent().putExtra("msgIdx", (String) post[1])).setup().get();
                // The tap lands while the screen has no post data yet.
                detail.findViewById(R.id.travel_item_detail_fav_fyt).performClick();
                slow.countDown();
                waitForTasks();
                // isFinishing would be true if the screen had called finish in reaction to the
                // early tap.
                assertFalse(detail.isFinishing());
            } finally {
                // Counting down an already released latch does nothing. If an assertion or the
                // build failed first, this frees the serial executor so later loops and tests are
                // not blocked.
                slow.countDown();
            }
        }
    }

    /** A detail screen opened again, after a post on sale, for one without a sale hides the sale, coupon and booking. */
    private void hidesTheSaleForAPostWithout(Class<? extends android.app.Activity> screen, String onSale, String onSaleTitle) throws Exception {
        ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(screen, new Intent().putExtra("msgIdx", onSale)).setup();
        android.app.Activity detail = controller.get();
        waitFor(() -> onSaleTitle.equals(text(detail, R.id.travel_seachresult_title_txv)));
        waitForTasks();
        // The on-sale post shows both the sale label and the reservation layout.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.travel_seachresult_sale_txv).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reservation_layout).getVisibility());

        // Here the screen is only paused, not stopped, before the new Intent for post 106 arrives.
        controller.pause().newIntent(new Intent().putExtra("msgIdx", "106")).resume();
        waitFor(() -> "Kayak tour at Soesokkak".equals(text(detail, R.id.travel_seachresult_title_txv)));
        waitForTasks();
        // For a post without a sale, the sale label, coupon label and booking layout must all be
        // GONE. Any of them left as the previous post set it would still be visible.
        assertEquals(View.GONE, detail.findViewById(R.id.travel_seachresult_sale_txv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.travel_seachresult_coupon_txv).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.reservation_layout).getVisibility());
    }

    @Test
    public void aHotelAndARentCarOpenedAgainForAPostWithoutASaleHideItsSale() throws Exception {
        hidesTheSaleForAPostWithout(JejuTravel_hotel_Detail.class, "103", "Seaside hotel in Jungmun");
        hidesTheSaleForAPostWithout(JejuTravel_RentCar_Detail.class, "105", "Electric car rental at the airport");
    }

    @Test
    public void aStoryShowsItsPartsAndPlacesAndItsMapListsThePlaces() throws Exception {
        JejuTravel_Read_Detail story = Robolectric.buildActivity(JejuTravel_Read_Detail.class,
                new Intent().putExtra("msgIdx", "101")).setup().get();
        RecyclerView parts = story.findViewById(R.id.travel_detail_read_rcv);
        RecyclerView places = story.findViewById(R.id.travel_detail_read2_rcv);
        // Only the places list is waited on; the parts list is then expected to be filled as well.
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        assertEquals(2, parts.getAdapter().getItemCount());
        assertEquals(2, places.getAdapter().getItemCount());

        JejuTravel_Map map = Robolectric.buildActivity(JejuTravel_Map.class,
                new Intent().putExtra("msgIdx", "101").putExtra("read", "read")).setup().get();
        waitFor(() -> "Olle trail 7 by the sea".equals(text(map, R.id.travel_map_foottitle_txv)));
        assertEquals("Olle trail 7 by the sea", text(map, R.id.travel_map_foottitle_txv));
        map.findViewById(R.id.jeju_map_foot_lyt).performClick();
        // Tapping the footer opens that place as a restaurant detail for msgIdx 104.
        Intent place = shadowOf(map).getNextStartedActivity();
        assertEquals(JejuTravel_Restaurant_Detail.class.getName(), place.getComponent().getClassName());
        assertEquals("104", place.getStringExtra("msgIdx"));
    }

    /**
     * Reaches through the pager's FragmentTabAdapter to the tab fragment's list. This needs the
     * fragment's view to exist already, because getView is null before it is created.
     */
    private static RecyclerView tabList(JejuTravel_Main main, int tab) {
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        return ((FragmentTabAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.travel_list_rcv);
    }

    @Test
    public void thePicksPageShowsItsTabsListsAMenusStoriesAndOpensOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JejuTravel_Main main = Robolectric.buildActivity(JejuTravel_Main.class,
                PageEnum.JejuTravelPickEnum.makeIntent(context, null)).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        // The picks page has six tabs, and the first is labelled with the jejutravelmenu1002
        // string.
        assertEquals(6, tabs.getTabCount());
        assertEquals(main.getString(R.string.jejutravelmenu1002), tabs.getTabAt(0).getText().toString());
        RecyclerView list = tabList(main, 0);
        JejuTravelAdapter stories = (JejuTravelAdapter) list.getAdapter();
        waitFor(() -> stories.getItemCount() > 0);
        assertEquals(1, stories.getItemCount());
        assertEquals("101", stories.DisCountData.optJSONObject(0).optString("msgIdx"));

        list.measure(0, 0);
        // Laying out the list creates row 0 so that it can be clicked.
        list.layout(0, 0, 1080, 2000);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(JejuTravel_Read_Detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("msgIdx"));
    }

    @Test
    public void aListRefreshReloadsTheOtherTabsButNotTheOneShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JejuTravel_Main main = Robolectric.buildActivity(JejuTravel_Main.class,
                PageEnum.JejuTravelHotelEnum.makeIntent(context, null)).setup().get();
        // The hotel Intent opens the pager on tab index 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        JejuTravelAdapter hotels = (JejuTravelAdapter) tabList(main, 1).getAdapter();
        JejuTravelAdapter benefits = (JejuTravelAdapter) tabList(main, 5).getAdapter();
        // The wait covers both the shown hotel tab and tab 5, which is expected to hold three
        // items.
        waitFor(() -> hotels.getItemCount() > 0 && benefits.getItemCount() == 3);
        assertEquals("88", hotels.DisCountData.optJSONObject(0).optString("favCnt"));

        // a member likes the hotel meanwhile
        JsonObject travel = server.data("oldTravelItems").getAsJsonObject().deepCopy();
        JsonArray liked = new JsonArray();
        liked.add("103");
        travel.getAsJsonObject("favourites").add("kakao-9", liked);
        server.putData("oldTravelItems", travel);
        // The argument 3 is passed as it stands. Afterwards tab 5 reloads, and its second item
        // (post 103) shows the new count of 89.
        main.refreshList(3);
        waitFor(() -> "89".equals(benefits.DisCountData.optJSONObject(1).optString("favCnt")));
        assertEquals("103", benefits.DisCountData.optJSONObject(1).optString("msgIdx"));
        assertEquals("89", benefits.DisCountData.optJSONObject(1).optString("favCnt"));
        // Draining every task means that any reload of the shown hotel tab would have finished
        // before its count of 88 is checked.
        waitForTasks();
        assertEquals("88", hotels.DisCountData.optJSONObject(0).optString("favCnt"));
    }
}
