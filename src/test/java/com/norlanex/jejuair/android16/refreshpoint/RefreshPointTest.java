package com.norlanex.jejuair.android16.refreshpoint;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RefreshPointTest {

    @Test
    public void membershipCardZoomDrawsTheBarcodeOnceAndKeepsIt() {
        Context context = RuntimeEnvironment.getApplication();
        android.content.Intent intent = new android.content.Intent(context, Refresh_Card_Zoom.class)
                .putExtra("UserName", "HONG GILDONG").putExtra("CordN", "1234567890");
        Refresh_Card_Zoom zoom = Robolectric.buildActivity(Refresh_Card_Zoom.class, intent).setup().get();
        assertEquals("1234567890", ((TextView) zoom.findViewById(R.id.refresh_card_zoom_cardNum_txv)).getText().toString());
        android.widget.ImageView barcode = zoom.findViewById(R.id.refresh_card_zoom_barcode_img);
        org.junit.Assert.assertNotNull(barcode.getDrawable());
        org.junit.Assert.assertTrue(new File(context.getFilesDir(), "rotate_1234567890.jpg").isFile());

        zoom.findViewById(R.id.refresh_card_zoom_close_ibtn).performClick();
        org.junit.Assert.assertTrue(zoom.isFinishing());
    }

    @Test
    public void cardCompanyPageShowsThePartnerItWasOpenedFor() throws Exception {
        org.json.JSONObject partner = new org.json.JSONObject()
                .put("pointType", "U").put("partnerTitle", "Point Card").put("targetDesc", "Members")
                .put("contentList", new org.json.JSONArray().put("Pay with points"));
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail5_CardCo.class)
                .putExtra("PARTNERSHIP_INFO", new com.norlanex.jejuair.android16.refreshpoint.model.PartnershipInfo(partner));
        android.app.Activity page = Robolectric.buildActivity(
                com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail5_CardCo.class, intent).setup().get();
        assertEquals("Point Card", ((TextView) page.findViewById(R.id.refresh_usepoint_1_1_txv)).getText().toString());
    }

    @Test
    public void introductionShowsItsTextPackAndMarksItsMenuEntry() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File pack = new File(context.getFilesDir(), "json/" + LocaleUtil.getLanguage(context) + "/refresh/introduce.json");
        pack.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(pack)) {
            out.write("{\"introduceText1043\":\"Points\",\"introduceText1001\":\"Collect points on every flight\","
                    + "\"introduceText1002\":\"What points are\"}");
        }

        Refresh_Introduce intro = Robolectric.buildActivity(Refresh_Introduce.class).setup().get();
        assertEquals("Points", intro.getTitle().toString());
        assertEquals("Collect points on every flight", ((TextView) intro.findViewById(R.id.refresh_saving_info)).getText().toString());
        assertEquals("What points are", ((TextView) intro.findViewById(R.id.refresh_saving_menu1)).getText().toString());
        assertEquals(10008, intro.getMenuCode());

        intro.findViewById(R.id.refresh_saving_menu1_lyt).performClick();
        android.content.Intent detail = org.robolectric.Shadows.shadowOf(intro).getNextStartedActivity();
        assertEquals(com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce_Detail1.class.getName(), detail.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(
                com.norlanex.jejuair.android16.refreshpoint.introduce.Refresh_Introduce_Detail1.class, detail).setup().get();
        assertEquals("What points are", page.getTitle().toString());
    }
}
