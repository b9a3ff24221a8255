/*
 * Runs the fingerprint helper against Robolectric's fingerprint shadow, which lets a test fire
 * sensor results by hand. Each test sets up a sensor, starts an authentication through the helper
 * and records, as strings in arrival order, what reaches the callback. The assertions therefore
 * check both which events arrive and their sequence.
 */
package app.fingerprint

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager

@RunWith(RobolectricTestRunner::class)
class FingerprintHelperTest {
    private class Recorder : FingerprintHelper.AuthCallback() {
        val events = mutableListOf<String>()
        override fun onAuthenticationSucceeded(result: FingerprintHelper.CryptoResult?) {
            // Records whether the crypto result was null, so a success without a crypto object
            // appears as succeeded:true.
            events.add("succeeded:" + (result == null))
        }
        override fun onAuthenticationFailed() {
            events.add("failed")
        }
    }

    private fun fp(manager: FingerprintManager): ShadowFingerprintManager = Shadow.extract(manager)

    /** The sensor is Robolectric's fingerprint manager, with one enrolled finger. */
    private fun sensor(): FingerprintManager {
        val app = RuntimeEnvironment.getApplication()
        // Without this feature flag the helper returns no manager, as the last test checks.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val manager = FingerprintHelper.FingerprintApi.getFingerprintManager(app)
        fp(manager).setIsHardwareDetected(true)
        // One enrolled finger makes hasEnrolledFingerprints return true.
        fp(manager).setDefaultFingerprints(1)
        return manager
    }

    @Test
    fun authenticatesAndReportsARejectedFinger() {
        val manager = sensor()
        assertTrue(FingerprintHelper.FingerprintApi.isHardwareDetected(manager))
        assertTrue(FingerprintHelper.FingerprintApi.hasEnrolledFingerprints(manager))
        val recorder = Recorder()

        // toCryptoObject(null) passes no crypto object, which is why success records a null
        // result.
        FingerprintHelper.FingerprintApi.authenticate(manager, FingerprintHelper.FingerprintApi.toCryptoObject(null),
            CancellationSignal(), 0, FingerprintCallback(recorder), null)
        fp(manager).authenticationFails()
        // A rejected finger does not end the request, so a success can still follow; the list must
        // show both, in this order.
        fp(manager).authenticationSucceeds()

        assertEquals(listOf("failed", "succeeded:true"), recorder.events)
    }

    @Test
    fun aCancelledAuthenticationReportsNothing() {
        val manager = sensor()
        val recorder = Recorder()
        val cancel = CancellationSignal()

        FingerprintHelper.FingerprintApi.authenticate(manager, null, cancel, 0, FingerprintCallback(recorder), null)
        cancel.cancel()
        // the sensor no longer has a request to answer
        assertTrue(runCatching { fp(manager).authenticationSucceeds() }.exceptionOrNull() is IllegalStateException)

        // After cancellation neither the failure nor the success path reached the recorder.
        assertEquals(emptyList<String>(), recorder.events)
    }

    @Test
    fun noSensorMeansNoManager() {
        // Robolectric gives each test a fresh application, so the fingerprint feature that
        // sensor() sets in other tests is absent here.
        assertNull(FingerprintHelper.FingerprintApi.getFingerprintManager(RuntimeEnvironment.getApplication()))
    }
}
