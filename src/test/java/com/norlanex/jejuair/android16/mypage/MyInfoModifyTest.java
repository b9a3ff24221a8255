/*
 * Covers the member info change flow: the password check that opens the info screen, a wrong
 * password, and uploading a picked profile picture. Before each test the local backend is started,
 * and a general member is logged in by writing a user token into LoginManager directly, with no
 * login screen. The info screen loads the member's data in the background, so tests poll the main
 * looper until a field fills before acting on it.
 */
package com.norlanex.jejuair.android16.mypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.api.ApiUrls;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.MyPageInfo;
import com.norlanex.jejuair.android16.type.MemberType;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyInfoModifyTest {

    private BackendServer server;

    @Before
    public void startServerAndLogIn() throws Exception {
        server = BackendServer.start();
        ApiUrls.setBaseUrl(server.url());
        Context context = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance(context);
        // The FFPNO 100000001 given here is the member number that later appears in the uploaded
        // picture's path.
        login.setUserToken(context, new JSONObject().put("FFPNO", "100000001").put("USERID", "member1").put("EMAIL", "member1@example.com"), MemberType.GENERAL_MEMBER);
        login.setLogin(context, true);
    }

    @After
    public void stopServer() throws InterruptedException {
        // Let the screens' tasks finish here, so that no result reaches the next test.
        java.util.concurrent.ThreadPoolExecutor tasks = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Polls every 50 ms for up to 10 s and idles the main looper each round. It returns quietly on
     * timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rightPasswordOpensInfoChangeWithTheMembersInfo() throws Exception {
        MyInfoModifyAuth auth = Robolectric.buildActivity(MyInfoModifyAuth.class).setup().get();
        ((EditText) auth.findViewById(R.id.et_pw)).setText("pass1234");
        auth.findViewById(R.id.btn_ok).performClick();
        // The auth screen finishes once the check passes, so finishing is the signal that
        // MyInfoModify has been started.
        waitFor(auth::isFinishing);
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(MyInfoModify.class.getName(), next.getComponent().getClassName());

        MyInfoModify modify = Robolectric.buildActivity(MyInfoModify.class, next).setup().get();
        TextView lastName = modify.findViewById(R.id.my_info_modify_kor_last_name_edittext);
        // The last name field fills only once the member's data has loaded, so its length is the
        // wait condition.
        waitFor(() -> lastName.length() > 0);
        assertEquals("홍", lastName.getText().toString());
        assertEquals("member1", ((TextView) modify.findViewById(R.id.my_info_modify_id_textview)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithAnAlert() throws Exception {
        MyInfoModifyAuth auth = Robolectric.buildActivity(MyInfoModifyAuth.class).setup().get();
        ((EditText) auth.findViewById(R.id.et_pw)).setText("wrong");
        auth.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(auth.isFinishing());
        // A refused password starts no activity.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheProfilePicture() throws Exception {
        // The screen is built without an intent, so this test does not pass through the password
        // check.
        MyInfoModify modify = Robolectric.buildActivity(MyInfoModify.class).setup().get();
        TextView lastName = modify.findViewById(R.id.my_info_modify_kor_last_name_edittext);
        waitFor(() -> lastName.length() > 0);
        // The storage permission is granted before the click, so the click is expected to start
        // the picker for result rather than ask for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        modify.findViewById(R.id.my_info_modify_profile_layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(modify).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        // The picture the user picks: a name and size, and its bytes.
        Uri picture = Uri.parse("content://picker.test/face");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE));
        // SIZE 4 matches the four bytes registered below as the content.
        row.setResults(new Object[][]{{"face.png", 4L}});
        shadowOf(modify.getContentResolver()).setCursor(picture, row);
        shadowOf(modify.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        // RESULT_OK, with the picture's uri as data, is returned for the picker intent captured
        // above.
        shadowOf(modify).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor(() -> MyPageInfo.getInstance().getMyProfileImg().endsWith("face.png"));
        // The uploaded file is reached at the server url plus /files/profile/, the member number
        // and the display name. For 100000001 and face.png that gives
        // /files/profile/100000001/face.png.
        assertEquals(server.url() + "/files/profile/100000001/face.png", MyPageInfo.getInstance().getMyProfileImg());
    }
}
