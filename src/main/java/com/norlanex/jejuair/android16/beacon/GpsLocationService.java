/*
 * Registers for GPS and network updates once started, replays each enabled provider's last known
 * fix at once, and writes every position to the preference store as two strings.
 */
package com.norlanex.jejuair.android16.beacon;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.util.LocaleUtil;
import com.norlanex.jejuair.android16.util.Logger;

/**
 * Follows the device's location while the main screen runs (it starts it once the location
 * permission is held) and keeps the last position, from which the booking tab picks the nearest
 * departure airport.
 */
public class GpsLocationService extends Service implements LocationListener {

    private final String logTag = getClass().getSimpleName();
    /**
     * 60 × 1000 = 60000 ms, one minute; this and the 500 m distance are the minimum time and
     * distance handed to requestLocationUpdates for each provider.
     */
    private static final long MIN_TIME_MS = 60 * 1000;
    private static final float MIN_DISTANCE_M = 500;

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service works only through start commands.
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the location permission it stops itself, and START_NOT_STICKY keeps the system
        // from restarting it.
        if (!LocaleUtil.checkGpsSelfPermission(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // GPS comes before network, so when both have a last known fix the network one is
            // written second and is the stored position.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        onLocationChanged(last);
                    }
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
                }
            }
        }
        // START_STICKY asks the system to restart the service after it is killed; the intent is
        // not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // One removeUpdates call drops this listener from both providers.
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        Logger.d(logTag, "location : " + location.getLatitude() + ", " + location.getLongitude());
        // Values are stored as strings from String.valueOf, so readers must parse them back;
        // commit runs after both puts so latitude and longitude are saved together.
        PreferenceStore.putString("GPS_LATITUDE", String.valueOf(location.getLatitude()), this);
        PreferenceStore.putString("GPS_LONGITUDE", String.valueOf(location.getLongitude()), this);
        PreferenceStore.commit(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
