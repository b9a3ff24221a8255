/*
 * Fetches the advertising identifier and limit-ad-tracking flag from a Huawei system service by
 * binding to it as a ServiceClient. request suspends, asks checkAvailability to bind, and resumes
 * with an Info read from the bound service, or with null when binding is refused. getServiceIntent
 * and isServiceInstalled supply the target intent and installation check as overrides.
 */
package co.ab180.airbridge.internal.huawei.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.internal.service.client.ServiceClient
import co.ab180.airbridge.internal.util.resumeSafely
import co.ab180.airbridge.internal.util.suspendCoroutineWithTimeout

internal class HuaweiAdvertisingIdClient(context: Context) :
    ServiceClient<HuaweiAdvertisingIdClient.Info>(context) {

    data class Info(val id: String?, val limitAdTrackingEnabled: Boolean)

    override val servicePackage: String
        get() = PACKAGE_NAME

    override val clientName: String
        get() = "Huawei/AdvertisingIdClient"

    override suspend fun request(): Info? {
        // Waits at most TIMEOUT_MS, ten seconds, for one of the two resume calls below.
        return suspendCoroutineWithTimeout(TIMEOUT_MS) { continuation ->
            // Resume with null right away when the service could not be bound
            if (!checkAvailability {
                    // Runs only once a service connection arrives, reading both values through the
                    // binder.
                    val advertisingIdBinder = AdvertisingIdBinder(it)

                    continuation.resumeSafely(
                        Info(
                            advertisingIdBinder.id,
                            advertisingIdBinder.limitAdTrackingEnabled
                        )
                    )
                }
            ) {
                continuation.resumeSafely(null)
            }
        }
    }

    override fun getServiceIntent(): Intent {
        return Intent(SERVICE_ACTION).apply {
            // Setting the package makes the intent explicit, so only that app's service can match.
            `package` = PACKAGE_NAME
        }
    }

    override fun isServiceInstalled(): Boolean {
        return try {
            // Only success matters here, since a missing package throws instead of returning.
            context.packageManager.getPackageInfo(PACKAGE_NAME, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        private const val TIMEOUT_MS = 10_000L
        private const val PACKAGE_NAME = "com.huawei.hwid"
        private const val SERVICE_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE"
    }
}
