/*
 * Adapts Geocoder's asynchronous listener to a single callback that receives the first address, or
 * null when geocoding fails or returns none.
 */
package com.norlanex.jejuair.android16.ui.main

import android.location.Address
import android.location.Geocoder

class GetAddressListener(private val completed: (Address?) -> Unit) : Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        completed(null)
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
            completed(addresses[0])
        } else {
            completed(null)
        }
    }
}
