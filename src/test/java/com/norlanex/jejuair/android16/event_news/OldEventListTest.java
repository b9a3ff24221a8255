/*
 * Robolectric tests of the event list, news list, pass stamp and attendance screens, with the API
 * base pointed at a local BackendServer for each test. The event and news screens fill their lists
 * in the background from onCreate, so showAfterItsTasks creates the screen, waits for the
 * AsyncTask pool to drain and only then runs the rest of the lifecycle. After that, each test
 * polls until its list is visible and idles the main looper only while no task is running. Rows
 * then open EventDetail with an EVENT_ID, and the share buttons load a JavaScript call in the
 * page's web view.
 */
package com.norlanex.jejuair.android16.event_news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldEventListTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // The screens' tasks finish here, so that no result reaches the next test.
        awaitTasks();
        // awaitTasks does not idle, so the results the tasks posted are run here before the server
        // stops.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static void awaitTasks() throws InterruptedException {
        // Polls every 50 ms for at most 10 s until no task runs and none is queued; it returns
        // without failing on timeout.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 10000;
        while ((tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    /** The lists are filled in the background from onCreate: the screen is laid out once that task is done. */
    private static <T extends android.app.Activity> T showAfterItsTasks(Class<T> type) throws InterruptedException {
        // Only create runs here, which starts the list's background task.
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(type).create();
        awaitTasks();
        // The remaining lifecycle steps run after the task is done.
        return screen.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void eventListShowsTheRunningEventsFromTheServer() throws Exception {
        Event screen = showAfterItsTasks(Event.class);
        ListView list = screen.findViewById(R.id.event_list);
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for a visible list with at least one row.
        while (list.getVisibility() != View.VISIBLE || list.getAdapter().getCount() == 0) {
            if (System.currentTimeMillis() > end) break;
            Thread.sleep(50);
            // The lists are filled in the background: the screen lays out only between tasks.
            if (((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0) shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's data yields two running events, and the empty-list text is hidden.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.event_empty_textview).getVisibility());

        // A row opens the event's page, whose share button asks the page to share itself.
        list.getAdapter().getView(0, null, list).findViewById(R.id.event_list_row_btn).performClick();
        android.content.Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventDetail.class.getName(), detail.getComponent().getClassName());
        // The row passes the event's id to the detail page.
        org.junit.Assert.assertNotNull(detail.getStringExtra("EVENT_ID"));
        EventDetail page = Robolectric.buildActivity(EventDetail.class, detail).setup().get();
        page.findViewById(R.id.event_detail_share_btn).performClick();
        android.webkit.WebView web = page.findViewById(R.id.event_detail_webview);
        // The share button loads snsShareApp() into the page.
        assertEquals("javascript:snsShareApp()", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void passStampOpensTheChosenCountrysPageAndTheAttendanceEventShares() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // A menu text pack is written for the current language, in the place where PassStamp reads
        // its title.
        java.io.File pack = new java.io.File(context.getFilesDir(), "json/"
                + com.norlanex.jejuair.android16.util.LocaleUtil.getLanguage(context) + "/com/menu.json");
        pack.getParentFile().mkdirs();
        try (java.io.FileWriter out = new java.io.FileWriter(pack)) {
            out.write("{\"menu_chinaPassStamp\":\"China stamps\"}");
        }
        PassStamp china = Robolectric.buildActivity(PassStamp.class,
                new android.content.Intent(context, PassStamp.class).putExtra("UI_NAME", "ChinaPassStampEnum")).setup().get();
        // The title comes from the pack entry for the China pass stamp.
        assertEquals("China stamps", china.getTitle().toString());

        AttendCheckEvent attendance = Robolectric.buildActivity(AttendCheckEvent.class).setup().get();
        attendance.findViewById(R.id.attend_check_share_btn).performClick();
        android.webkit.WebView web = attendance.findViewById(R.id.attend_check_webview);
        // The attendance share button calls snsShareAttendEvent with 'open'.
        assertEquals("javascript:snsShareAttendEvent('open')", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.norlanex.jejuair.android16.webview.ShadowPostingWebView.class)
    public void newsListShowsThePublishedNewsNewestFirstAndOpensOneInTheDetailPage() throws Exception {
        News screen = showAfterItsTasks(News.class);
        ListView list = screen.findViewById(R.id.news_list);
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for the list to become visible.
        while (list.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            // The lists are filled in the background: the screen lays out only between tasks.
            if (((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0) shadowOf(Looper.getMainLooper()).idle();
        }
        // Two are published; the third one's day has not come.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());

        // Position 0 is the newest published item, with id 502.
        list.performItemClick(null, 0, 0);
        android.content.Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("502", open.getStringExtra("EVENT_ID"));
        EventDetail detail = Robolectric.buildActivity(EventDetail.class, open).setup().get();
        com.norlanex.jejuair.android16.webview.ShadowPostingWebView web =
                org.robolectric.shadow.api.Shadow.extract(detail.findViewById(R.id.event_detail_webview));
        // The detail page posts the web login target for the news page, with systemType=APP and
        // the item's msgIdx appended.
        assertEquals(ApiUrls.getWebLoginTargetUrl(detail, ApiUrls.NEWS_DETAIL) + "&systemType=APP&msgIdx=502", web.getPostedForm());
    }
}
