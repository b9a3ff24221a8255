/* Stand-in for the Google Maps SDK (the maps service can't be had here): told when the map is ready. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
