/*
 * Builds the alert text from the language file com/beacon.json and the launching intent, then on
 * confirm passes that same intent, with its extras, on to the main screen.
 */
package com.norlanex.jejuair.android16.beacon;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.util.LocaleUtil;

import org.json.JSONObject;

/**
 * The in-app alert of a beacon found while the app is on show: the beacon's title and text (or,
 * for a boarding beacon, the passenger's check-in message). Confirm opens the linked page through
 * the main screen; close only dismisses it.
 */
public class BeaconAlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beacon_alert_dialog);

        // beaconText1000 is the default title, kept unless the beacon supplies its own.
        JSONObject texts = LocaleUtil.loadLanguage(this, "com/beacon.json");
        String title = texts.optString("beaconText1000");
        String message;
        BeaconInfo info = (BeaconInfo) getIntent().getSerializableExtra("BEACON_INFO");
        if (info != null) {
            // Empty strings count as missing, since BeaconInfo reads fields with optString, so an
            // empty title keeps the default and empty content falls back to beaconText1001.
            if (!info.getPopupTitle().isEmpty()) {
                title = info.getPopupTitle();
            }
            message = info.getPopupContent().isEmpty() ? texts.optString("beaconText1001") : info.getPopupContent();
        } else {
            // With no BEACON_INFO extra, the CHECK_IN_STATUS flag picks the message, and a missing
            // flag reads as false, giving beaconText1003.
            message = texts.optString(getIntent().getBooleanExtra("CHECK_IN_STATUS", false) ? "beaconText1002" : "beaconText1003");
        }
        ((TextView) findViewById(R.id.beacon_alert_title_txv)).setText(title);
        ((TextView) findViewById(R.id.beacon_alert_msg_txv)).setText(message);

        findViewById(R.id.beacon_alert_close_btn).setOnClickListener(v -> finish());
        findViewById(R.id.beacon_alert_confirm_btn).setOnClickListener(v -> {
            Intent open = new Intent(getIntent());
            open.setClassName(this, "com.norlanex.jejuair.android16.Main");
            // With CLEAR_TOP plus SINGLE_TOP, an existing main screen in the task gets this intent
            // through onNewIntent, and the screens above it are closed.
            open.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // UI_NAME is copied into MAIN_GO_SUB_PAGE only when no sub page is set, so an explicit
            // MAIN_GO_SUB_PAGE wins.
            if (open.getStringExtra("MAIN_GO_SUB_PAGE") == null && open.getStringExtra("UI_NAME") != null) {
                open.putExtra("MAIN_GO_SUB_PAGE", open.getStringExtra("UI_NAME"));
            }
            finish();
            startActivity(open);
        });
    }
}
