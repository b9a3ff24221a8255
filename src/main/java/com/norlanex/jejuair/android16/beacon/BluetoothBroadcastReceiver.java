/*
 * Starts or stops the beacon scanning service as the Bluetooth adapter turns on or off. Turning
 * off stops the service when the location permission check passes. Turning on starts it only if
 * the user has agreed to beacon alerts and that check also passes.
 */
package com.norlanex.jejuair.android16.beacon;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.norlanex.jejuair.android16.preference.AgreementPrefs;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

public class BluetoothBroadcastReceiver extends BroadcastReceiver {

    private final String logTag = this.getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // BLE scanning APIs start at API 18, so every broadcast is ignored below that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }

        switch (intent.getAction()) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // The transitional turning-on and turning-off states, and the -1 default when the
                // extra is missing, match neither branch and do nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state == BluetoothAdapter.STATE_OFF) {
                    Logger.d(logTag, "Bluetooth is off");
                    if (LocaleUtil.checkGpsSelfPermission(context)) {
                        context.stopService(new Intent(context, BluetoothLeService.class));
                    }
                } else if (state == BluetoothAdapter.STATE_ON) {
                    Logger.d(logTag, "Bluetooth is on");
                    boolean receiveBeaconAlert = AgreementPrefs.getInstance(context).isReceiveBeacon();
                    if (receiveBeaconAlert && LocaleUtil.checkGpsSelfPermission(context)) {
                        context.startService(new Intent(context, BluetoothLeService.class));
                    }
                }
                break;
        }
    }
}
