/*
 * Fetches Galaxy Store install referrer details through a ServiceClientRunner on the IO dispatcher
 * and maps them into a GalaxyStoreReferrerInfoDto. request and close act on the same runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.GalaxyStoreInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalaxyStoreInstallReferrerRunnerImpl(context: Context) : GalaxyStoreInstallReferrerRunner {
    /**
     * The runner gets its client from this lambda, which captures the constructor's context.
     */
    private val clientRunner: ServiceClientRunner<ReferrerDetails> = ServiceClientRunner(clientProvider = {
        GalaxyStoreInstallReferrerClient(context)
    })

    override suspend fun request(): GalaxyStoreReferrerInfoDto? = withContext(Dispatchers.IO) {
        try {
            // A null result here, or a null installReferrer below, ends the request with null, so
            // no DTO is built without a referrer string.
            val referrerDetails = clientRunner.request() ?: return@withContext null

            GalaxyStoreReferrerInfoDto(
                installReferrer = referrerDetails.installReferrer ?: return@withContext null,
                referrerClickTimestamp = referrerDetails.referrerClickTimestampSeconds,
                installBeginTimestamp = referrerDetails.installBeginTimestampSeconds,
            )

        } catch (e: Exception) {
            // Any exception thrown by the runner or the mapping becomes null instead of reaching
            // the caller.
            null
        }
    }

    override fun close() {
        clientRunner.close()
    }

}
