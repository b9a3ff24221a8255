package com.norlanex.jejuair.android16.data;

/** Settings of the airport beacons. */
public final class BeaconConstants {

    /** A beacon acts once in this time (ms); within it, finding it again does nothing. */
    public static final long BEACON_ACCESS_TIME = 30 * 60 * 1000L;

    private BeaconConstants() {
    }
}
