package com.norlanex.jejuair.android16.etc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity
import com.norlanex.jejuair.android16.util.extension.isAirplaneMode

/**
 * Registered by JejuAirApp.applicationSetup for ACTION_AIRPLANE_MODE_CHANGED. When airplane mode
 * is switched on, the offline (airplane mode) screen opens on top of the app.
 */
class JJBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_AIRPLANE_MODE_CHANGED) return
        val on = intent.getBooleanExtra("state", context.isAirplaneMode())
        JJDev.d(TAG, "airplane mode: $on")
        if (on) {
            val airplane = Intent(context, AirPlaneActivity::class.java)
            airplane.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(airplane)
        }
    }

    companion object {
        const val TAG = "JJBroadcastReceiver"
    }
}
