package com.norlanex.jejuair.android16.jejutravel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.jejutravel.adapter.JejuTravelAdapter;
import com.norlanex.jejuair.android16.jejutravel.reply.JejuTravel_Reply_Report;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TravelGuideTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchListsMatchingPostsNewestFirstAndByLikesOnTheOtherTab() throws Exception {
        JejuTravel_SearchResult search = Robolectric.buildActivity(JejuTravel_SearchResult.class,
                new Intent().putExtra("searchKeyword", "sea")).setup().get();
        RecyclerView list = search.findViewById(R.id.travel_searchresult_lstv);
        JejuTravelAdapter adapter = (JejuTravelAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(2, adapter.getItemCount());
        assertEquals("104", adapter.DisCountData.optJSONObject(0).optString("msgIdx"));

        search.findViewById(R.id.popularity_tab).performClick();
        waitFor(() -> adapter.getItemCount() > 0 && "103".equals(adapter.DisCountData.optJSONObject(0).optString("msgIdx")));
        assertEquals("103", adapter.DisCountData.optJSONObject(0).optString("msgIdx"));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void aReplyReportWithAReasonReachesTheServer() throws Exception {
        JejuTravel_Reply_Report report = Robolectric.buildActivity(JejuTravel_Reply_Report.class, new Intent()
                .putExtra("msgId", "101").putExtra("seqNo", "3").putExtra("groupId", "G1")).setup().get();
        report.findViewById(R.id.travel_replyreport_sub2_rbtn).performClick();
        ((EditText) report.findViewById(R.id.travel_replyreport_word_etx)).setText("Advertising");
        report.findViewById(R.id.travel_replyreport_confirm_btn).performClick();
        waitFor(() -> server.hasData("travelReports"));
        assertEquals("Advertising", server.data("travelReports").getAsJsonArray().get(0).getAsJsonObject().get("replyContent").getAsString());
    }
}
