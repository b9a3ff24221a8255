/*
 * Gets the Huawei install referrer from two sources in order. The first is an AIDL client driven
 * by a ServiceClientRunner. The second is a content provider query against the app market. Both
 * produce a HuaweiReferrerInfoDto, and both turn any failure into null. close releases only the
 * runner, because the cursor is closed by use.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.common.extension.toUri
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.HuaweiInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HuaweiInstallReferrerRunnerImpl(context: Context) : HuaweiInstallReferrerRunner {
    private val huaweiServiceClientRunner: ServiceClientRunner<ReferrerDetails> = ServiceClientRunner(clientProvider = {
        HuaweiInstallReferrerClient(context)
    })
    /**
     * The application context supplies both the content resolver and the package name for the
     * fallback query.
     */
    private val appContext = context.applicationContext

    private suspend fun getHuaweiInstallReferrerByAIDL(): HuaweiReferrerInfoDto? = withContext(Dispatchers.IO) {
        try {
            val referrerDetails = huaweiServiceClientRunner.request() ?: return@withContext null
            HuaweiReferrerInfoDto(
                installReferrer = referrerDetails.installReferrer ?: return@withContext null,
                referrerClickTimestamp = referrerDetails.referrerClickTimestampMillis?.let { it / 1000L } ?: 0L,
                installBeginTimestamp = referrerDetails.installBeginTimestampMillis?.let { it / 1000L } ?: 0L,
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun getHuaweiInstallReferrerByContentResolver(): HuaweiReferrerInfoDto? = withContext(Dispatchers.IO) {
        try {
            val uri = "content://com.huawei.appmarket.commondata/item/5".toUri()

            // The package name is the only selection argument. A null cursor makes the whole
            // expression null through ?.use.
            appContext.contentResolver.query(
                uri,
                null,
                null,
                arrayOf(appContext.packageName),
                null
            )?.use {
                // The result of moveToFirst is not checked. On an empty cursor the getString calls
                // throw, and the catch returns null. The column values are taken without division,
                // and a non-numeric string throws NumberFormatException, which also ends in null.
                it.moveToFirst()
                // Columns: referrer, click timestamp, install begin timestamp
                HuaweiReferrerInfoDto(
                    it.getString(0),
                    it.getString(1)?.toLong() ?: 0L,
                    it.getString(2)?.toLong() ?: 0L,
                )
            }

        } catch (e: Exception) {
            null
        }
    }

    /**
     * The fallback also runs when the AIDL path caught an exception, since that path returns null
     * too.
     */
    override suspend fun request(): HuaweiReferrerInfoDto? = withContext(Dispatchers.IO) {
        // Falls back to the content provider when the AIDL service yields nothing
        getHuaweiInstallReferrerByAIDL() ?: getHuaweiInstallReferrerByContentResolver()
    }

    override fun close() {
        huaweiServiceClientRunner.close()
    }
}
