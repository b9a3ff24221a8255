/* Stand-in for the Google Maps SDK (the maps service can't be had here): a marker's picture. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
