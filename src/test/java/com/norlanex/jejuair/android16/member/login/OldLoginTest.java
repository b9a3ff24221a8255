/*
 * Exercises the id and password login screen against a local backend: a good login, a refused one,
 * the id field's input filter and an empty password. Each test builds a fresh Login activity after
 * resetting the static LoginManager and types through the enter helper. Where a request is made,
 * the test polls the main looper until the screen reacts.
 */
package com.norlanex.jejuair.android16.member.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.view.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {

    private BackendServer server;
    private Login login;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        LoginManager.finish();
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
        LoginManager.finish();
    }

    /**
     * setText goes through the fields' text watchers and input filters, so the login button's
     * state follows the typed values.
     */
    private void enter(String id, String password) {
        ((EditText) login.findViewById(R.id.et_id)).setText(id);
        ((EditText) login.findViewById(R.id.et_pw)).setText(password);
    }

    /**
     * Polls done every 50 ms for up to 10 s and idles the main looper so results posted from
     * background work are delivered.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void goodCredentialsLogTheMemberInAndCloseTheLogin() throws Exception {
        enter("member1", "pass1234");
        assertTrue(login.findViewById(R.id.ll_login).isEnabled());
        login.findViewById(R.id.ll_login).performClick();

        await(login::isFinishing);

        LoginManager loginManager = LoginManager.getInstance(login);
        assertTrue(login.isFinishing());
        // 8 is the result code a successful member login leaves on the login screen.
        assertEquals(8, shadowOf(login).getResultCode());
        assertTrue(loginManager.isMemberLogin());
        assertEquals("100000001", loginManager.getFFPNo());
        assertEquals("token-member1", loginManager.getToken());
    }

    @Test
    public void wrongCredentialsAreRefusedWithAnAlert() throws Exception {
        enter("member1", "wrongpass");
        login.findViewById(R.id.ll_login).performClick();

        // The loading dialog shows first; the alert comes with the answer.
        await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));

        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.getInstance(login).isMemberLogin());
    }

    @Test
    public void anUppercaseLetterTypedIntoTheIdIsTakenOffAlone() {
        EditText id = login.findViewById(R.id.et_id);
        id.setText("member");
        // append goes through the field's input filter. Only the uppercase X is dropped, and the
        // lowercase text already there stays.
        id.append("X");

        assertEquals("member", id.getText().toString());
    }

    @Test
    public void anEmptyPasswordIsAskedForBeforeAnyRequest() {
        enter("member1", "");
        assertFalse(login.findViewById(R.id.ll_login).isEnabled());
        // performClick calls the click listener even on a disabled view, so the screen's own
        // empty-password check is reached.
        login.findViewById(R.id.ll_login).performClick();
        // Idling once runs anything the click posted. No request is awaited, since none should be
        // sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        // An empty token shows that no login was stored.
        assertEquals("", LoginManager.getInstance(login).getToken());
    }
}
