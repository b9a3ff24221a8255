package com.norlanex.jejuair.android16

import com.tms.sdk.push.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Application, as the manifest starts it, asks the device for its advertising id. */
@RunWith(RobolectricTestRunner::class)
class AdvertisingIdTest {
    @Test
    fun theApplicationKeepsTheDevicesAdvertisingId() {
        waitFor { JejuAirApp.instance.advertisingId != null }
        assertTrue(JejuAirApp.instance.advertisingId!!.isNotBlank())
    }
}
