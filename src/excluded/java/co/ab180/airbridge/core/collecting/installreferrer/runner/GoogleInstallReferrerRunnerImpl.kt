/*
 * Fetches Google Play install referrer details through a ServiceClientRunner on the IO dispatcher
 * and maps them into a GoogleReferrerInfoDto. The DTO carries the client and server timestamps,
 * the instant flag and the install version. close releases the same runner that request uses.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.google.installreferrer.GoogleInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.google.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoogleInstallReferrerRunnerImpl(context: Context) : GoogleInstallReferrerRunner {
    private val clientRunner: ServiceClientRunner<ReferrerDetails> = ServiceClientRunner(clientProvider = {
        GoogleInstallReferrerClient(context)
    })

    override suspend fun request(): GoogleReferrerInfoDto? = withContext(Dispatchers.IO) {
        try {
            // If the runner returns nothing, or installReferrer below is null, the request ends
            // with null. Every other field is copied as is and may itself be null.
            val referrerDetails = clientRunner.request() ?: return@withContext null

            GoogleReferrerInfoDto(
                installReferrer = referrerDetails.installReferrer ?: return@withContext null,
                referrerClickTimestamp = referrerDetails.referrerClickTimestampSeconds,
                referrerClickTimestampServerSeconds = referrerDetails.referrerClickTimestampServerSeconds,
                installBeginTimestamp = referrerDetails.installBeginTimestampSeconds,
                installBeginTimestampServerSeconds = referrerDetails.installBeginTimestampServerSeconds,
                googlePlayInstant = referrerDetails.googlePlayInstantParam,
                installVersion = referrerDetails.installVersion,
            )

        } catch (e: Exception) {
            // Exceptions from the runner or the mapping are swallowed, so callers only ever see a
            // DTO or null.
            null
        }
    }

    override fun close() {
        clientRunner.close()
    }

}
