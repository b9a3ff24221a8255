// Stand-in for com.google.android.gms.location.LocationRequest: holds the priority and intervals.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 60 * 60 * 1000L;
    private long fastestInterval = interval / 6;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
    /**
     * Leaves the fastest interval as it was, unlike Play services, which resets it to interval / 6
     * unless it was set explicitly.
     */
    public LocationRequest setInterval(long millis) { this.interval = millis; return this; }
    public LocationRequest setFastestInterval(long millis) { this.fastestInterval = millis; return this; }
    public int getPriority() { return priority; }
    public long getInterval() { return interval; }
    public long getFastestInterval() { return fastestInterval; }
}
