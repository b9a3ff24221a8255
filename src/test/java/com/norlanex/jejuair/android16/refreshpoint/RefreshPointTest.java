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

    @Test
    public void missingPointClaimIsGrantedOnceForTheFlownTicket() throws Exception {
        backend.BackendServer server = backend.BackendServer.start();
        try {
            com.norlanex.jejuair.android16.api.ApiUrls.setBaseUrl(server.url());
            Context context = RuntimeEnvironment.getApplication();
            com.norlanex.jejuair.android16.data.LoginManager login = com.norlanex.jejuair.android16.data.LoginManager.getInstance(context);
            login.setUserToken(context, new org.json.JSONObject().put("FFPNO", "100000001").put("USERID", "member1"),
                    com.norlanex.jejuair.android16.type.MemberType.GENERAL_MEMBER);
            login.setLogin(context, true);
            File pack = new File(context.getFilesDir(), "json/" + LocaleUtil.getLanguage(context) + "/refresh/save_point.json");
            pack.getParentFile().mkdirs();
            try (FileWriter out = new FileWriter(pack)) {
                out.write("{\"msgAlert1\":\"Points requested\",\"msgError3\":\"Points already given\"}");
            }

            com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving saving = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving.class).setup().get();
            saving.findViewById(R.id.refresh_saving_menu2_lyt).performClick();
            android.content.Intent open = org.robolectric.Shadows.shadowOf(saving).getNextStartedActivity();
            android.app.Activity claim = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail2.class, open).setup().get();
            java.util.Calendar flown = java.util.Calendar.getInstance();
            flown.add(java.util.Calendar.DAY_OF_YEAR, -30);
            ((TextView) claim.findViewById(R.id.refresh_saving_detail2_2_txv)).setText(new java.text.SimpleDateFormat("yyyy.MM.dd").format(flown.getTime()));
            ((TextView) claim.findViewById(R.id.refresh_saving_detail2_4_txv)).setText("7C101");
            ((TextView) claim.findViewById(R.id.refresh_saving_detail2_6_txv)).setText("2100000099");
            ((TextView) claim.findViewById(R.id.my_info_modify_eng_last_name_edittext)).setText("Hong");
            ((TextView) claim.findViewById(R.id.my_info_modify_eng_first_name_edittext)).setText("Gildong");

            assertEquals("Points requested", submitAndReadAnswer(claim));
            assertEquals("Points already given", submitAndReadAnswer(claim));
        } finally {
            server.stop();
        }
    }

    private static String submitAndReadAnswer(android.app.Activity claim) throws InterruptedException {
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        claim.findViewById(R.id.refresh_saving_detail4_2_btn).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.norlanex.jejuair.android16.view.CustomAlertDialog)) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return ((com.norlanex.jejuair.android16.view.CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString();
    }
}
