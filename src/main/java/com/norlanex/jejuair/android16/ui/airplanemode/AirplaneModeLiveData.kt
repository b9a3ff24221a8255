package com.norlanex.jejuair.android16.ui.airplanemode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import com.norlanex.jejuair.android16.util.extension.isAirplaneMode
import com.norlanex.jejuair.android16.util.extension.isOnline

/**
 * Tells whether the device is back on line: true once airplane mode is off and a network is
 * connected, false otherwise. It listens to the airplane-mode and connectivity broadcasts while it
 * has active observers.
 */
class AirplaneModeLiveData(private val context: Context) : LiveData<Boolean>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            update()
        }
    }

    private fun update() {
        val online = !context.isAirplaneMode() && context.isOnline()
        if (value != online) value = online
    }

    override fun onActive() {
        super.onActive()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
            @Suppress("DEPRECATION")
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        context.registerReceiver(receiver, filter)
    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(receiver)
    }
}
