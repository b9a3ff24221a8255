// Stand-in for the Zalvitra SDK core's location reader, whose classes are not served.
package location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;

/** Puts the newest last-known location of any provider into out[0]. */
public final class LocationFetcher extends Thread {
    private final Location[] out;
    private final LocationManager manager;

    public LocationFetcher(Location[] out, LocationManager manager) {
        this.out = out;
        this.manager = manager;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        if (manager == null) return;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        out[0] = best;
    }
}
