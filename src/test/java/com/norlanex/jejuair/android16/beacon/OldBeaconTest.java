/*
 * Follows a beacon alert from the Bluetooth state broadcast to the notification: the receiver
 * starts the BLE service, the service registers a scan, and a scan result for a stored beacon's
 * address posts one notification. Before that, the test grants location permissions, turns on
 * beacon receipt, stores a one-beacon list in preferences and enables the adapter. The
 * notification's title and tap intent come from the stored beacon's fields, and a second sighting
 * of the same device adds no notification.
 */
package com.norlanex.jejuair.android16.beacon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norlanex.jejuair.android16.Main;
import com.norlanex.jejuair.android16.data.LoginManager;
import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.preference.AgreementPrefs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class OldBeaconTest {

    @Test
    public void bluetoothOnStartsTheBeaconScanWhichAlertsOnceForAKnownBeacon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.finish();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AgreementPrefs.getInstance(app).setReceiveBeacon(app, true);
        // The beacon list is stored as a JSON array string under BEACON_LIST. The address matches
        // the scanned device, popupTitle becomes the notification title, and linkUrl's sid becomes
        // the tap intent's MAIN_GO_SUB_PAGE extra.
        PreferenceStore.putString("BEACON_LIST", new JSONArray().put(new JSONObject()
                .put("address", "AA:BB:CC:DD:EE:01").put("beaconId", "GMP-3").put("targetType", "A")
                .put("linkUrl", "{\"sid\":\"GateInfoEnum\"}").put("popupTitle", "Gate 3").put("popupContent", "Boarding soon")).toString(), app);
        // Committed before the receiver and service run.
        PreferenceStore.commit(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        new BluetoothBroadcastReceiver().onReceive(app, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(BluetoothLeService.class.getName(), start.getComponent().getClassName());

        // The service is created and started with the intent the receiver sent, using flags 0 and
        // start id 1.
        ServiceController<BluetoothLeService> controller = Robolectric.buildService(BluetoothLeService.class, start).create().startCommand(0, 1);
        try {
            // The callback the service registered with the shadow scanner is used to deliver
            // results by hand.
            ScanCallback scan = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
            // A result for the stored address, with RSSI -60 and no scan record.
            ScanResult found = new ScanResult(adapter.getRemoteDevice("AA:BB:CC:DD:EE:01"), null, -60, 0);
            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, found);
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            long end = System.currentTimeMillis() + 10000;
            // Polls for up to 10 seconds for the notification, idling the main looper so that work
            // posted there runs.
            while (shadowOf(notifications).size() == 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, shadowOf(notifications).size());
            Notification alert = shadowOf(notifications).getAllNotifications().get(0);
            assertEquals("Gate 3", alert.extras.getString(Notification.EXTRA_TITLE));
            Intent open = shadowOf(alert.contentIntent).getSavedIntent();
            assertEquals(Main.class.getName(), open.getComponent().getClassName());
            assertEquals("GateInfoEnum", open.getStringExtra("MAIN_GO_SUB_PAGE"));

            // found again within the access time: nothing more
            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, found);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(notifications).size());
        } finally {
            // Destroys the service even when an assertion fails.
            controller.destroy();
        }
    }
}
