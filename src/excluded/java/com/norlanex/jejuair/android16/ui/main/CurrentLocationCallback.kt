/*
 * Logs every fix in a location batch, stores it in the activity's view model and calls
 * stopLocationUpdate after each one.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.norlanex.jejuair.android16.dev.JJDev

class CurrentLocationCallback(
    private val activity: MainActivity
): LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        for ((i, location) in locationResult.locations.withIndex()) {
            JJDev.d(
                activity.TAG,
                "getCurrentLocation #" + i + " " + location.latitude + " , " + location.longitude
            )

            // Each fix overwrites the one before, so in a multi-fix batch the view model keeps the
            // final one.
            activity.viewModel.setLocation(location.latitude, location.longitude)
            activity.stopLocationUpdate()
        }
    }
}
