/*
 * Checks the capture screen under Robolectric. With camera permission granted and OCR_TYPE "2", it
 * shows the refresh-point layout with the ticket_type_b guide, hides the passport layout and
 * finishes on close. Without the permission it requests the camera, and a denial closes it.
 */
package com.norlanex.jejuair.android16.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norlanex.jejuair.android16.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OldOcrCaptureTest {

    @Test
    public void theTicketCaptureShowsTheChosenTicketLayoutOverTheCameraAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the camera up front keeps the screen from asking, so it lays out its capture
        // view directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent start = new Intent(app, OcrCaptureActivity.class).putExtra("OCR_TYPE", "2");

        ActivityController<OcrCaptureActivity> controller = Robolectric.buildActivity(OcrCaptureActivity.class, start).setup();
        OcrCaptureActivity capture = controller.get();
        assertEquals(View.VISIBLE, capture.findViewById(R.id.ocr_capture_refresh_point_layout).getVisibility());
        assertEquals(View.GONE, capture.findViewById(R.id.ocr_capture_passport_layout).getVisibility());
        ImageView guide = capture.findViewById(R.id.ocr_capture_refresh_point_guide_view);
        // getCreatedFromResId tells which drawable resource the guide image was made from.
        assertEquals(R.drawable.ticket_type_b, shadowOf(guide.getDrawable()).getCreatedFromResId());

        capture.findViewById(R.id.ocr_capture_close_btn).performClick();
        assertTrue(capture.isFinishing());
        // Running the rest of the lifecycle lets the screen's teardown run within this test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aCameraPermissionDeniedForGoodClosesTheCaptureInsteadOfAskingAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, OcrCaptureActivity.class).putExtra("OCR_TYPE", "2");
        // No permission is granted here, so the screen requests it on start.
        OcrCaptureActivity capture = Robolectric.buildActivity(OcrCaptureActivity.class, start).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(capture).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The system answers at once with a denial and no rationale to show ("don't ask again").
        capture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // The screen finishes rather than requesting the permission again.
        assertTrue(capture.isFinishing());
    }
}
