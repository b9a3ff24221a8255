/*
 * Shows a live camera preview that reads text and returns the first match to the caller. Setup
 * waits for the CAMERA permission. onCreate, the permission callback and the return from the
 * app-settings screen each run checkCameraPermission. Once it passes, setupOcr picks the
 * orientation and guide image from the OCR_TYPE extra, builds the layout and creates the camera
 * source. onResume starts that source in the preview, onPause stops it and onDestroy releases it,
 * while a match from TextMatchProcessor is posted to the main thread and handed back as
 * OCR_RESULT_DATA before the activity finishes.
 */
package com.norlanex.jejuair.android16.ocr;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.text.TextRecognizer;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseActivity2;
import com.norlanex.jejuair.android16.ocr.camera.CameraSource;
import com.norlanex.jejuair.android16.ocr.camera.CameraSourcePreview;
import com.norlanex.jejuair.android16.view.CustomAlertDialog;

import java.io.IOException;
import java.util.Arrays;

public class OcrCaptureActivity extends BaseActivity2 {

    /**
     * Parsed from the OCR_TYPE extra in setupOcr; it selects the orientation, guide image, title
     * text and what TextMatchProcessor is given. It stays null until the permission check passes.
     */
    private OcrType ocrType;

    /**
     * One request code serves both the runtime permission request and the app-settings screen, so
     * onRequestPermissionsResult and onActivityResult each match on the same value.
     */
    private final int cameraRequestCode = 8000;
    /**
     * Both fields stay null until setupOcr runs, which is why the lifecycle methods check them
     * before use.
     */
    private CameraSourcePreview preview;
    private CameraSource cameraSource;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Without the permission no layout is set here; setupOcr runs later from
        // onRequestPermissionsResult or onActivityResult once access is granted.
        if (checkCameraPermission(this, cameraRequestCode)) {
            setupOcr();
        }
    }

    //==============================================================================================
    // Activity Methods
    //==============================================================================================

    /**
     * onResume 단계를 담당한다.<br>
     * (Activity 에서 보여주고 있는 경우!)
     */
    @Override
    protected void onResume() {
        super.onResume();

        // This also runs while the permission is still pending; cameraSource is null then, so
        // startCameraSource starts no preview.
        startCameraSource();
    }

    /**
     * onPause 단계를 담당한다.<br>
     * (포그라운드에서 내려온 후 호출)
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (preview != null) {
            preview.stop();
        }
    }

    /**
     * onDestroy 단계를 담당한다.<br>
     * (Activity 의 소멸!)
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (preview != null) {
            preview.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the app-settings screen, the permission is checked again; if it is
        // still missing, checkCameraPermission asks or shows its dialog once more.
        switch (requestCode) {
            case cameraRequestCode:
                if (checkCameraPermission(this, cameraRequestCode)) {
                    setupOcr();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(tag, "onRequestPermissionsResult   requestCode : " + requestCode + "   permissions : " + Arrays.toString(permissions) + "   resultCode : " + Arrays.toString(grantResults));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case cameraRequestCode:
                // Granted builds the screen now. Denied with a rationale still to show goes back
                // through checkCameraPermission, which opens the dialog leading to app settings.
                // Denied with no rationale closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupOcr();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    if (checkCameraPermission(this, cameraRequestCode)) {
                        setupOcr();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    private void setupOcr() {
        ocrType = OcrType.getOcrType(getIntent().getStringExtra("OCR_TYPE"));
        if (ocrType == OcrType.PASSPORT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.ocr_capture);

        // Only one of the two guide layouts is visible: the passport frame, or the ticket frame
        // showing an image for the ticket type.
        if (ocrType == OcrType.PASSPORT) {
            findViewById(R.id.ocr_capture_passport_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.ocr_capture_refresh_point_layout).setVisibility(View.GONE);
        } else {
            // Any non-passport type other than REFRESH_POINT_TYPE_2 and REFRESH_POINT_TYPE_3 keeps
            // the type A image.
            int drawableId = R.drawable.ticket_type_a;
            switch (ocrType) {
                case REFRESH_POINT_TYPE_2:
                    drawableId = R.drawable.ticket_type_b;
                    break;

                case REFRESH_POINT_TYPE_3:
                    drawableId = R.drawable.ticket_type_c;
                    break;
            }
            ((ImageView) findViewById(R.id.ocr_capture_refresh_point_guide_view)).setImageResource(drawableId);
            findViewById(R.id.ocr_capture_refresh_point_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.ocr_capture_passport_layout).setVisibility(View.GONE);
        }

        findViewById(R.id.ocr_capture_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // setupPreview must follow the ocrType assignment above, because createCameraSource passes
        // ocrType to TextMatchProcessor.
        setupPreview();
        updateTitle();
    }

    private void setupPreview() {
        preview = (CameraSourcePreview) findViewById(R.id.ocr_capture_preview);
        createCameraSource(true, false);
    }

    private void updateTitle() {
        // loadJsonFile fills jsonData, which supplies the title; optString yields an empty title
        // if the key is absent.
        loadJsonFile("com/ocr.json");
        
        if (ocrType == OcrType.PASSPORT) {
            ((TextView) findViewById(R.id.ocr_capture_title_textview)).setText(jsonData.optString("ocrText1002"));
        } else {
            ((TextView) findViewById(R.id.ocr_capture_title_textview)).setText(jsonData.optString("ocrText1001"));
        }
    }

    /**
     * Returns true when the camera may be used; below Android M it always returns true. When
     * access is missing, it either asks the system, with the answer arriving in
     * onRequestPermissionsResult, or, if a rationale should be shown, opens a dialog. In that
     * dialog, OK opens this app's settings page for a result that arrives in onActivityResult, and
     * No closes the screen. A false return means setup must wait for one of those callbacks.
     */
    public boolean checkCameraPermission(final Activity activity, final int requestCode) {

        boolean hasPermission = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkpoint 퍼미션 체크
            int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            hasPermission = permissionCheck == PackageManager.PERMISSION_GRANTED;

            // checkpoint 권한체크
            if (!hasPermission) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
                } else {
                    // 권한 설정 팝업을 사용자에게 보여준 상태
                    CustomAlertDialog alertDialog = new CustomAlertDialog(activity);
                    alertDialog.setMessage(R.string.camera_permission_request_message);
                    alertDialog.setNegativeButton(R.string.permission_no, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    alertDialog.setPositiveButton(R.string.permission_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            // The settings screen returns to onActivityResult with the same
                            // request code, which re-checks the permission.
                            activity.startActivityForResult(intent, requestCode);
                        }
                    });

                    alertDialog.setCancelable(true);
                    alertDialog.show();
                }
            }
        }

        Log.d(tag, "permission : " + hasPermission);

        return hasPermission;
    }

    //==============================================================================================
    // Camera methods
    //==============================================================================================

    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();

        // The recognizer hands detected text to TextMatchProcessor, which reports a match through
        // the listener below.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();
        textRecognizer.setProcessor(new TextMatchProcessor(ocrType, new TextMatchProcessor.OnTextMatchListener() {
            @Override
            public void onTextMatch(final String text) {
                // runOnUiThread moves the result onto the main thread, where setResult and finish
                // are called.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(tag, "onTextMatch : " + text);
                        returnResult(text);
                    }
                });
            }
        }));

        // The camera source is still built below, so the preview runs even while detection is not
        // available.
        if (!textRecognizer.isOperational()) {
            // Note: The first time that an app using a Vision API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any text,
            // barcodes, or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Log.d(tag, "Detector dependencies are not yet available.");

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // registerReceiver with a null receiver only returns the current sticky broadcast, so
            // a non-null result means the low-storage state is in effect.
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.d(tag, getString(R.string.low_storage_error));
            }
        }

        // setupPreview calls this with autoFocus true and useFlash false, so the camera gets
        // continuous-picture focus and a null flash mode.
        CameraSource.CameraSourceBuilder builder = new CameraSource.CameraSourceBuilder(getApplicationContext(), textRecognizer)
                .setFacing(0)
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);

        cameraSource = builder.build();
    }

    private void startCameraSource() {

        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        // A missing or outdated Play services install only shows the platform's error dialog; the
        // camera start below is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001);
            dlg.show();
        }

        if (cameraSource != null) {
            try {
                // preview.start may defer the real start until the preview's surface exists.
                preview.start(cameraSource);
            } catch (IOException e) {
                Log.e(tag, "Unable to start camera source.", e);
                // After a failed start the source is released and dropped, so later onResume calls
                // skip the preview until setupOcr creates a new one.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    private void returnResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("OCR_RESULT_DATA", result);
        // The caller receives result code 1000 with the recognized text in the OCR_RESULT_DATA
        // extra.
        setResult(1000, intent);

        finish();
    }

    @Override
    protected String getScreenId() {
        return "S-MUI-05-017";
    }
}
