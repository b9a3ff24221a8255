/*
 * Builds a new MetaInstallReferrer with the app id on each request and maps its result into a
 * MetaReferrerInfoDto on the IO dispatcher. Without an app id nothing is queried and null is
 * returned. The runner holds no client, so close has nothing to release.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.facebook.installreferrer.MetaInstallReferrer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MetaInstallReferrerRunnerImpl(private val context: Context, private val appId: String?) :
    MetaInstallReferrerRunner {
    override suspend fun request(): MetaReferrerInfoDto? = withContext(Dispatchers.IO) {
        if (appId != null) {
            try {
                val referrerDetails = MetaInstallReferrer(context, appId).request()

                MetaReferrerInfoDto(
                    installReferrer = referrerDetails.installReferrer,
                    installBeginTimestamp = referrerDetails.actualTimestampSeconds,
                    fbIsInstantAppsLaunch = referrerDetails.isCT,
                )
            } catch (e: Exception) {
                // Unlike the null returned without an app id, a failure still yields a DTO that
                // holds only the exception message, which may itself be null.
                MetaReferrerInfoDto(errorMsg = e.message)
            }
        } else {
            null
        }
    }

    override fun close() {
        // nothing to close here
    }
}
