/*
 * Drives the refresh-point screens under Robolectric: the membership card zoom, the partner and
 * introduction pages, the missing-point claim, point giving and point check. Several tests write a
 * JSON text pack under files/json/<language>/refresh/ before building a screen, so the screen
 * shows the texts the test expects. Tests that call the backend start their own BackendServer, set
 * it as the API base URL, store a logged-in member through LoginManager and stop the server in
 * finally. drainTasks lets AsyncTask work and its main-looper results settle, viewsOf finds views
 * inside dialogs, and submitAndReadAnswer returns the message of the next alert a claim produces.
 */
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
        // The "CordN" extra is shown as the card number, and the barcode file name below is built
        // from it.
        android.content.Intent intent = new android.content.Intent(context, Refresh_Card_Zoom.class)
                .putExtra("UserName", "HONG GILDONG").putExtra("CordN", "1234567890");
        Refresh_Card_Zoom zoom = Robolectric.buildActivity(Refresh_Card_Zoom.class, intent).setup().get();
        assertEquals("1234567890", ((TextView) zoom.findViewById(R.id.refresh_card_zoom_cardNum_txv)).getText().toString());
        android.widget.ImageView barcode = zoom.findViewById(R.id.refresh_card_zoom_barcode_img);
        org.junit.Assert.assertNotNull(barcode.getDrawable());
        // The barcode file is named rotate_ plus the card number plus .jpg in the files directory,
        // so "1234567890" gives rotate_1234567890.jpg, and that file must exist once setup is
        // done.
        org.junit.Assert.assertTrue(new File(context.getFilesDir(), "rotate_1234567890.jpg").isFile());

        zoom.findViewById(R.id.refresh_card_zoom_close_ibtn).performClick();
        org.junit.Assert.assertTrue(zoom.isFinishing());
    }

    @Test
    public void cardZoomGivesBackAutomaticBrightnessWhenItCloses() {
        Context context = RuntimeEnvironment.getApplication();
        android.content.ContentResolver settings = context.getContentResolver();
        // Both settings are written before the screen is built, so it starts from level 120 in
        // automatic mode.
        android.provider.Settings.System.putInt(settings, android.provider.Settings.System.SCREEN_BRIGHTNESS, 120);
        android.provider.Settings.System.putInt(settings, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE,
                android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        android.content.Intent intent = new android.content.Intent(context, Refresh_Card_Zoom.class)
                .putExtra("UserName", "HONG GILDONG").putExtra("CordN", "1234567890");
        org.robolectric.android.controller.ActivityController<Refresh_Card_Zoom> zoom = Robolectric.buildActivity(Refresh_Card_Zoom.class, intent).setup();

        zoom.get().findViewById(R.id.refresh_card_zoom_close_ibtn).performClick();
        // The mode is read only after the full pause, stop and destroy, so it holds whatever the
        // close click and the teardown left.
        zoom.pause().stop().destroy();
        assertEquals(android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                android.provider.Settings.System.getInt(settings, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
    }

    @Test
    public void cardCompanyPageShowsThePartnerItWasOpenedFor() throws Exception {
        // Only partnerTitle is checked on screen; the other fields just complete the object
        // PartnershipInfo is built from.
        org.json.JSONObject partner = new org.json.JSONObject()
                .put("pointType", "U").put("partnerTitle", "Point Card").put("targetDesc", "Members")
                .put("contentList", new org.json.JSONArray().put("Pay with points"));
        // The PartnershipInfo goes in under PARTNERSHIP_INFO, the extra the page is opened with.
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
        // The path uses the current language code, so for "EN" it is
        // files/json/EN/refresh/introduce.json; mkdirs creates the folders because FileWriter does
        // not create parent directories.
        File pack = new File(context.getFilesDir(), "json/" + LocaleUtil.getLanguage(context) + "/refresh/introduce.json");
        pack.getParentFile().mkdirs();
        // Written before the screen is built, so the pack is in place when the screen loads its
        // texts.
        try (FileWriter out = new FileWriter(pack)) {
            out.write("{\"introduceText1043\":\"Points\",\"introduceText1001\":\"Collect points on every flight\","
                    + "\"introduceText1002\":\"What points are\"}");
        }

        Refresh_Introduce intro = Robolectric.buildActivity(Refresh_Introduce.class).setup().get();
        // introduceText1043 becomes the title, introduceText1001 the info text and
        // introduceText1002 the first menu entry.
        assertEquals("Points", intro.getTitle().toString());
        assertEquals("Collect points on every flight", ((TextView) intro.findViewById(R.id.refresh_saving_info)).getText().toString());
        assertEquals("What points are", ((TextView) intro.findViewById(R.id.refresh_saving_menu1)).getText().toString());
        // The screen must report 10008 as its menu code.
        assertEquals(10008, intro.getMenuCode());

        // The first menu entry opens Refresh_Introduce_Detail1, whose title must match the entry's
        // text.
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
            // The member token holds FFPNO and USERID; together with setLogin(true), the screens
            // below run as a logged-in GENERAL_MEMBER.
            com.norlanex.jejuair.android16.data.LoginManager login = com.norlanex.jejuair.android16.data.LoginManager.getInstance(context);
            login.setUserToken(context, new org.json.JSONObject().put("FFPNO", "100000001").put("USERID", "member1"),
                    com.norlanex.jejuair.android16.type.MemberType.GENERAL_MEMBER);
            login.setLogin(context, true);
            // msgAlert1 and msgError3 are the texts the two answers below are expected to show.
            File pack = new File(context.getFilesDir(), "json/" + LocaleUtil.getLanguage(context) + "/refresh/save_point.json");
            pack.getParentFile().mkdirs();
            try (FileWriter out = new FileWriter(pack)) {
                out.write("{\"msgAlert1\":\"Points requested\",\"msgError3\":\"Points already given\"}");
            }

            com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving saving = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving.class).setup().get();
            saving.findViewById(R.id.refresh_saving_menu2_lyt).performClick();
            // The claim screen is built from the intent that the saving screen's second menu entry
            // started.
            android.content.Intent open = org.robolectric.Shadows.shadowOf(saving).getNextStartedActivity();
            android.app.Activity claim = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail2.class, open).setup().get();
            java.util.Calendar flown = java.util.Calendar.getInstance();
            // The flight date is thirty days before today, written with a four-digit year and
            // two-digit month and day, separated by dots.
            flown.add(java.util.Calendar.DAY_OF_YEAR, -30);
            ((TextView) claim.findViewById(R.id.refresh_saving_detail2_2_txv)).setText(new java.text.SimpleDateFormat("yyyy.MM.dd").format(flown.getTime()));
            ((TextView) claim.findViewById(R.id.refresh_saving_detail2_4_txv)).setText("7C101");
            ((TextView) claim.findViewById(R.id.refresh_saving_detail2_6_txv)).setText("2100000099");
            ((TextView) claim.findViewById(R.id.my_info_modify_eng_last_name_edittext)).setText("Hong");
            ((TextView) claim.findViewById(R.id.my_info_modify_eng_first_name_edittext)).setText("Gildong");

            // The first claim must be accepted; the identical second submit must get msgError3
            // instead.
            assertEquals("Points requested", submitAndReadAnswer(claim));
            assertEquals("Points already given", submitAndReadAnswer(claim));
        } finally {
            server.stop();
        }
    }

    private static String submitAndReadAnswer(android.app.Activity claim) throws InterruptedException {
        // The dialog shown before the click is kept so the wait ends only on a new dialog; without
        // it, the second call would return at once with the first call's answer.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        claim.findViewById(R.id.refresh_saving_detail4_2_btn).performClick();
        long end = System.currentTimeMillis() + 10000;
        // Waits up to ten seconds until the latest dialog is both a different object from before
        // and a CustomAlertDialog.
        while (System.currentTimeMillis() < end && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.norlanex.jejuair.android16.view.CustomAlertDialog)) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return ((com.norlanex.jejuair.android16.view.CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void waysToEarnAndUsePointsLeadToTheClaimAndToBooking() {
        com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail1 earn = Robolectric.buildActivity(
                com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail1.class).setup().get();
        // The ways-to-earn page's button must open the claim screen, Refresh_Saving_Detail2.
        earn.findViewById(R.id.refresh_saving_detail4_2_btn).performClick();
        assertEquals(com.norlanex.jejuair.android16.refreshpoint.saving.Refresh_Saving_Detail2.class.getName(),
                org.robolectric.Shadows.shadowOf(earn).getNextStartedActivity().getComponent().getClassName());

        com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail1 use = Robolectric.buildActivity(
                com.norlanex.jejuair.android16.refreshpoint.usepoint.Refresh_UsePoint_Detail1.class).setup().get();
        use.findViewById(R.id.refresh_use_detail_1_1_btn).performClick();
        // The use-points button must open Main on its reservation page and close the points page.
        android.content.Intent main = org.robolectric.Shadows.shadowOf(use).getNextStartedActivity();
        assertEquals(com.norlanex.jejuair.android16.Main.class.getName(), main.getComponent().getClassName());
        assertEquals(com.norlanex.jejuair.android16.Main.MainPage.RESERVATION, main.getSerializableExtra("MAIN_PAGE_POSITION"));
        org.junit.Assert.assertTrue(use.isFinishing());
    }

    /**
     * Lets background work finish: it idles the main looper every 50 ms until the AsyncTask pool
     * has no busy thread and an empty queue, or ten seconds pass.
     */
    private static void drainTasks() throws InterruptedException {
        // The pool is cast to ThreadPoolExecutor to read its busy-thread count and its queue.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 10000;
        // A do-while, so the main looper is idled at least once before the pool is checked, and
        // messages already posted there can start tasks before an idle pool ends the wait.
        do {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        } while (!(tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty()) && System.currentTimeMillis() < end);
        // One more idle delivers what the last task posted after the final check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Collects every view of the given type from root down, root included, depth first with
     * children in index order. The list therefore follows layout order, so its first and last
     * entries are the first and last such views in the layout. It is empty when nothing matches.
     */
    private static <T extends android.view.View> java.util.List<T> viewsOf(android.view.View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) found.addAll(viewsOf(((android.view.ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    @Test
    public void givingPointsToARegisteredRecipientMovesThemAfterThePassword() throws Exception {
        backend.BackendServer server = backend.BackendServer.start();
        try {
            com.norlanex.jejuair.android16.api.ApiUrls.setBaseUrl(server.url());
            Context context = RuntimeEnvironment.getApplication();
            com.norlanex.jejuair.android16.data.LoginManager login = com.norlanex.jejuair.android16.data.LoginManager.getInstance(context);
            login.setUserToken(context, new org.json.JSONObject().put("FFPNO", "100000001").put("USERID", "member1"),
                    com.norlanex.jejuair.android16.type.MemberType.GENERAL_MEMBER);
            login.setLogin(context, true);
            // Texts for the giving screen, written before it is built.
            File pack = new File(context.getFilesDir(), "json/" + LocaleUtil.getLanguage(context) + "/refresh/trans_point_info.json");
            pack.getParentFile().mkdirs();
            try (FileWriter out = new FileWriter(pack)) {
                out.write("{\"trans_pointText1008\":\"You have\",\"trans_pointText1009\":\"points\",\"trans_pointText1019\":\":\","
                        + "\"trans_pointText1010\":\"P\",\"trans_pointText1011\":\"to give\"}");
            }

            android.app.Activity give = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.give.Refresh_Giving_Detail1.class).setup().get();
            // Background work started by setup must finish and post its results before the
            // recipient field is clicked.
            drainTasks();
            // The one registered recipient, picked from the list.
            give.findViewById(R.id.refresh_giving_detail2_2_txv).performClick();
            android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Exactly one recipient must be offered; performItemClick(0) picks it.
            assertEquals(1, picker.getListView().getAdapter().getCount());
            org.robolectric.Shadows.shadowOf(picker.getListView()).performItemClick(0);
            ((TextView) give.findViewById(R.id.refresh_giving_detail2_4_txv)).setText("1,000");
            // The amount is typed with a thousands separator, as "1,000".
            give.findViewById(R.id.refresh_saving_detail2_1_btn).performClick();

            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The password goes into the first EditText of the confirm dialog, and the last Button
            // in layout order is pressed.
            viewsOf(confirm.getWindow().getDecorView(), android.widget.EditText.class).get(0).setText("pass1234");
            java.util.List<android.widget.Button> buttons = viewsOf(confirm.getWindow().getDecorView(), android.widget.Button.class);
            buttons.get(buttons.size() - 1).performClick();
            // Drained again so the transfer request and its result finish before the server's data
            // is read.
            drainTasks();

            com.google.gson.JsonArray members = server.data("members").getAsJsonArray();
            // The expected values fit a sender, members index 0, starting at 12,500 and a
            // recipient, index 1, at 300: 12,500 − 1,000 = 11,500 and 300 + 1,000 = 1,300.
            assertEquals("11500", members.get(0).getAsJsonObject().get("availPoint").getAsString());
            assertEquals("1300", members.get(1).getAsJsonObject().get("availPoint").getAsString());
        } finally {
            // Drained in finally as well, so no task is still calling the server when it stops,
            // even after a failed assertion.
            drainTasks();
            server.stop();
        }
    }

    @Test
    public void aGiftOfTheWholeBalanceIsSent() throws Exception {
        backend.BackendServer server = backend.BackendServer.start();
        try {
            com.norlanex.jejuair.android16.api.ApiUrls.setBaseUrl(server.url());
            Context context = RuntimeEnvironment.getApplication();
            com.norlanex.jejuair.android16.data.LoginManager login = com.norlanex.jejuair.android16.data.LoginManager.getInstance(context);
            login.setUserToken(context, new org.json.JSONObject().put("FFPNO", "100000001").put("USERID", "member1"),
                    com.norlanex.jejuair.android16.type.MemberType.GENERAL_MEMBER);
            login.setLogin(context, true);

            android.app.Activity give = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.give.Refresh_Giving_Detail1.class).setup().get();
            drainTasks();
            give.findViewById(R.id.refresh_giving_detail2_2_txv).performClick();
            org.robolectric.Shadows.shadowOf(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
            // The member's whole balance.
            ((TextView) give.findViewById(R.id.refresh_giving_detail2_4_txv)).setText("12,500");
            // With 12,500, the whole balance this member shows on the point check screen, the
            // sender ends at 0 and the recipient at 300 + 12,500 = 12,800.
            give.findViewById(R.id.refresh_saving_detail2_1_btn).performClick();

            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            viewsOf(confirm.getWindow().getDecorView(), android.widget.EditText.class).get(0).setText("pass1234");
            java.util.List<android.widget.Button> buttons = viewsOf(confirm.getWindow().getDecorView(), android.widget.Button.class);
            buttons.get(buttons.size() - 1).performClick();
            drainTasks();

            com.google.gson.JsonArray members = server.data("members").getAsJsonArray();
            assertEquals("0", members.get(0).getAsJsonObject().get("availPoint").getAsString());
            assertEquals("12800", members.get(1).getAsJsonObject().get("availPoint").getAsString());
        } finally {
            drainTasks();
            server.stop();
        }
    }

    @Test
    public void pointCheckShowsTheMembersPointsAndPassAndTheHistoryOfThreeMonths() throws Exception {
        backend.BackendServer server = backend.BackendServer.start();
        try {
            com.norlanex.jejuair.android16.api.ApiUrls.setBaseUrl(server.url());
            Context context = RuntimeEnvironment.getApplication();
            com.norlanex.jejuair.android16.data.LoginManager login = com.norlanex.jejuair.android16.data.LoginManager.getInstance(context);
            login.setUserToken(context, new org.json.JSONObject().put("FFPNO", "100000001").put("USERID", "member1"),
                    com.norlanex.jejuair.android16.type.MemberType.GENERAL_MEMBER);
            login.setLogin(context, true);

            android.app.Activity check = Robolectric.buildActivity(
                    com.norlanex.jejuair.android16.refreshpoint.check.Refresh_Check.class).setup().get();
            drainTasks();
            // The balance appears with a thousands separator and a P suffix.
            assertEquals("12,500P", ((TextView) check.findViewById(R.id.refresh_ckeck_txt3_2)).getText().toString());
            assertEquals("Island pass 30", ((TextView) check.findViewById(R.id.refresh_ckeck_jpass_text1)).getText().toString());

            // The history opens on all kinds of the last three months: four of the member's five rows.
            check.findViewById(R.id.refresh_ckeck_6_lyt).performClick();
            drainTasks();
            androidx.recyclerview.widget.RecyclerView rows = null;
            for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                // Every shown dialog is searched, and the last one that holds the history list
                // wins; rows stays null if none holds it.
                if (shown.findViewById(R.id.refresh_ckeck4_rcv) != null) rows = shown.findViewById(R.id.refresh_ckeck4_rcv);
            }
            assertEquals(4, rows.getAdapter().getItemCount());
        } finally {
            // Drained before the server stops, even when an assertion fails.
            drainTasks();
            server.stop();
        }
    }
}
