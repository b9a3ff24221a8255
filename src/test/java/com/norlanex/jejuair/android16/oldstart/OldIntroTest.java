/*
 * Drives the app's start screen, Intro, under Robolectric against a local BackendServer and checks
 * where it goes next: the main screen, the dark-site screen, or an alert that stops the start.
 * Before each test, startServer points the API base URL and the QuavifenSetting protocol, host and
 * port at that server. Each test then builds Intro and polls the main looper until Intro starts
 * another activity or shows a dialog. The package's signing key is set through Robolectric's
 * package manager, and signAndRegister writes the matching hash into the server's "oldIntro" data
 * before Intro is built. After each test, stopServer lets the AsyncTask pool empty before the
 * server stops.
 */
package com.norlanex.jejuair.android16.oldstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlanex.jejuair.android16.Intro;
import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.main.DarkSiteActivity;
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.security.MessageDigest;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldIntroTest {

    /**
     * Set in startServer and stopped in stopServer; signAndRegister and the tests read and change
     * its named data sets through data and putData.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // The server must be running before its URL is read, both for the base URL and for the
        // port below.
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        QuavifenSetting.Companion.setQUAVIFEN_PROTOCOL("http");
        QuavifenSetting.Companion.setQUAVIFEN_HOST("127.0.0.1");
        // The port is the text after the last colon of the URL, so the URL must end in its port
        // with no path: for a URL ending ":54321", substring gives "54321" and parseInt gives
        // 54321, while any trailing path would make parseInt throw NumberFormatException.
        QuavifenSetting.Companion.setQUAVIFEN_PORT(Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1)));
        // Makes Build.TAGS read "release-keys" for the code under test, in every test.
        ShadowBuild.setTags("release-keys");
        // Runs before every test, so each Intro starts from the state LoginManager.finish leaves
        // rather than from an earlier test's login.
        LoginManager.finish();
    }

    @After
    public void stopServer() throws InterruptedException {
        // the intro's tasks finish here, so that no result reaches the next test's screens
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits at most ten seconds; after that the server stops even if tasks are still running.
        long end = System.currentTimeMillis() + 10000;
        // The pool counts as idle only when no thread is busy and nothing is queued; each pass
        // idles the main looper so results that tasks post to the main thread are delivered and
        // can queue further work.
        while (!(tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle delivers what the final task posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The screen the intro opens once its steps are done. */
    private static Intent nextScreen(Intro intro) throws InterruptedException {
        // Stays null if Intro starts nothing within fifteen seconds, which the callers'
        // assertNotNull then reports.
        Intent next = null;
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric's getNextStartedActivity removes the intent it returns, so each started
            // activity is seen only once.
            next = shadowOf(intro).getNextStartedActivity();
        }
        return next;
    }

    /** The app is signed with this key, and the server knows the key's hash for the app version. */
    private void signAndRegister(byte[] key) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Replaces the package's signatures with one made from the given bytes, so the app sees
        // exactly this key.
        info.signatures = new Signature[]{new Signature(key)};
        // The hash is the SHA-1 digest of the key bytes, Base64 encoded without line breaks: the
        // 20 digest bytes give a 28-character string ending in one '='.
        String hash = Base64.encodeToString(MessageDigest.getInstance("SHA").digest(key), Base64.NO_WRAP);
        JsonArray hashes = new JsonArray();
        hashes.add(hash);
        JsonObject intro = server.data("oldIntro").getAsJsonObject();
        // The list goes under appHashes, then "A", then "3.2.9"; Gson's add replaces any list
        // already stored under that key.
        intro.getAsJsonObject("appHashes").getAsJsonObject("A").add("3.2.9", hashes);
        // The changed object is written back with putData, so the server serves the new hash.
        server.putData("oldIntro", intro);
    }

    @Test
    public void theIntroChecksTheAppLoadsTheBannersAndOpensTheMainScreen() throws Exception {
        signAndRegister(new byte[]{7, 1, 2, 9});
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();

        Intent next = nextScreen(intro);
        assertNotNull(next);
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        assertTrue(PreferenceStore.getBoolean("INITIALIZED", false, intro));
        // These checks match raw text, so they rely on the stored JSON having no spaces around the
        // colon; E090 must be absent from what was stored.
        assertTrue(PreferenceStore.getString("MAIN_BANNER_INFO", "", intro).contains("\"eventKey\":\"E100\""));
        assertTrue(!PreferenceStore.getString("MAIN_BANNER_INFO", "", intro).contains("E090"));
        assertTrue(PreferenceStore.getString("AIR_CAFE_INFO_LIST", "", intro).contains("\"versionNo\":\"3\""));
    }

    @Test
    public void theIntroOpensTheDarkSiteWhenTheServerRunsIt() throws Exception {
        signAndRegister(new byte[]{7, 1, 2, 9});
        JsonObject dark = server.data("darksite").getAsJsonObject();
        // Every language key gets "Y", so the value Intro reads is "Y" whichever language key it
        // uses.
        for (String language : dark.keySet()) dark.addProperty(language, "Y");
        server.putData("darksite", dark);
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();

        Intent next = nextScreen(intro);
        assertNotNull(next);
        assertEquals(DarkSiteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // DarkSiteActivity is built from the very intent Intro started, so it sees the same
        // extras.
        DarkSiteActivity site = Robolectric.buildActivity(DarkSiteActivity.class, next).setup().get();
        WebView page = site.findViewById(R.id.dark_site_webview);
        // The expected URL is the server URL plus the dark-site path, which again needs a URL
        // without a trailing slash.
        assertEquals(server.url() + "/app/api/darkSite.do", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getJavascriptInterface("JejuAir"));
    }

    @Test
    public void anUnknownSigningKeyStopsTheStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The key is set without signAndRegister, so no hash for these bytes is written into the
        // server's data.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{5, 5, 5})};
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();

        android.app.Dialog dialog = null;
        long end = System.currentTimeMillis() + 15000;
        // Polls for up to fifteen seconds until the latest dialog is a CustomAlertDialog; other
        // dialogs shown meanwhile are passed over.
        while (!(dialog instanceof com.norlanex.jejuair.android16.view.CustomAlertDialog) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof com.norlanex.jejuair.android16.view.CustomAlertDialog);
        // No activity may have been started at all, so Intro stops at the alert.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
    }
}
