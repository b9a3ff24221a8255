/*
 * Launches AirPlaneActivity with the default network inactive, then brings the network back and
 * checks that the activity starts the app's launcher activity. Once the activity is set up, the
 * shadow ConnectivityManager is switched to active, with Wi-Fi capabilities on its active network.
 * An airplane-mode-changed broadcast is then sent, and idling the main looper delivers it. The
 * started intent is compared with the launch intent by component only.
 */
package com.norlanex.jejuair.android16.ui.airplanemode

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.enumdata.PageList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Opened offline, the offline shell restarts the app from its launcher once the network is back. */
@RunWith(RobolectricTestRunner::class)
class OfflineShellTest {

    @Test
    fun networkBackRestartsTheApp() {
        val app = JejuAirApp.instance
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Made inactive before the activity is built, so the activity opens as if offline.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val intent = Intent(app, AirPlaneActivity::class.java).putExtra("page_name", PageList.Air_PlaneMode.pageName)
        val activity = Robolectric.buildActivity(AirPlaneActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(connectivity).setDefaultNetworkActive(true)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // Besides the active flag, the active network is given capabilities that include the Wi-Fi
        // transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // This broadcast prompts the activity to check the network again; the idle that follows
        // delivers it.
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        // The restart is the next activity the offline screen started.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, restart.component)
    }
}
