/*
 * Gathers install-referrer data from Google, Huawei, ONE store and Galaxy store referrer clients,
 * and from a Meta referrer URL, through public get methods that run on the IO dispatcher and log
 * the referrer when one arrives. Each get method delegates to a private query method that maps the
 * client's details into a result type and turns missing fields or thrown exceptions into null.
 * Google, Huawei and Galaxy clients are reached through ServiceClientRunner wrappers, while the
 * ONE store client is built with the instance. Calling close releases all four.
 */
package co.ab180.airbridge.internal.referrer

import android.content.Context
import android.net.Uri

import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.installreferrer.meta.client.MetaReferrerClient
import co.ab180.airbridge.internal.installreferrer.google.client.GoogleReferrerClient
import co.ab180.airbridge.internal.installreferrer.huawei.client.HuaweiReferrerClient
import co.ab180.airbridge.internal.installreferrer.onestore.client.OneStoreReferrerClient
import co.ab180.airbridge.internal.installreferrer.galaxy.client.GalaxyReferrerClient
import co.ab180.airbridge.internal.util.ServiceClientRunner
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReferrerInfoImpl : ReferrerInfo {
    /**
     * Koin's inject is lazy, so the Context is resolved on first access of context, not when this
     * field is created.
     */
    private val contextLazy = KoinJavaComponent.inject<Context>(Context::class.java)
    private val context: Context
        get() = contextLazy.value

    private val googleCache = ServiceClientRunner { GoogleReferrerClient(context) }
    /**
     * Unlike the runner-wrapped clients, this client is built during construction, which reads
     * context at once, so Koin must already provide a Context when this class is instantiated.
     */
    private val oneStoreClient = OneStoreReferrerClient(context)
    private val huaweiCache = ServiceClientRunner { HuaweiReferrerClient(context) }
    private val galaxyCache = ServiceClientRunner { GalaxyReferrerClient(context) }

    private suspend fun queryOneStore(
        client: OneStoreReferrerClient
    ): OneStoreReferrerResult? = withContext(Dispatchers.IO) {
        return@withContext try {
            // use closes the client when the block ends, including on the early null returns below
            // and on exceptions.
            client.use {
                val oneStoreDetails = it.fetchDetails()

                // Both installReferrer and packageName are required; if either is missing the
                // whole query yields null, while clickTime and installBeginTime are passed through
                // unchecked.
                val installReferrer = oneStoreDetails?.installReferrer ?: return@withContext null
                val packageName = oneStoreDetails.packageName ?: return@withContext null

                OneStoreReferrerResult(
                    installReferrer,
                    packageName,
                    oneStoreDetails.clickTime,
                    oneStoreDetails.installBeginTime
                )
            }
        } catch (e: Exception) {
            // Any failure collapses to null, so callers cannot tell a client error from a store
            // that has no referrer.
            null
        }
    }

    private suspend fun queryGoogleInstallReferrer() = withContext(Dispatchers.IO) {
        try {
            val details = googleCache.request()
            val installReferrer = details?.installReferrer
            // Only a details object with a referrer string produces a result; every other Google
            // field is copied as received, nulls included.
            if (details == null || installReferrer == null) {
                return@withContext null
            }

            GoogleReferrerResult(
                installReferrer,
                details.clickTime,
                details.installBeginTime,
                details.referrerClickTime,
                details.appInstallTime,
                details.googlePlayInstant,
                details.installVersion
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun queryHuaweiInstallReferrerByAidl(): HuaweiReferrerResult? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val details = huaweiCache.request()
                val installReferrer = details?.installReferrer
                if (details == null || installReferrer == null) {
                    return@withContext null
                }

                // The AIDL times are divided by 1000 and default to 0, so a clickTime of 5000
                // becomes 5 and a null one becomes 0.
                HuaweiReferrerResult(
                    installReferrer,
                    details.installBeginTime?.let { it / 1000 } ?: 0,
                    details.clickTime?.let { it / 1000 } ?: 0
                )
            } catch (e: Exception) {
                null
            }
        }

    private suspend fun queryHuaweiInstallReferrerByContentResolver(): HuaweiReferrerResult? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val uri =
                    Uri.parse("content://com.huawei.appmarket.commondata/item/5")
                // The app's package name goes in as selectionArgs with a null selection, and the
                // cursor's first three columns are read as referrer, install begin time and click
                // time; unlike the AIDL path, these times are not divided by 1000.
                context.contentResolver.query(
                    uri,
                    null,
                    null,
                    arrayOf(context.packageName),
                    null
                )?.use { cursor ->
                    with(cursor) {
                        // The result of moveToFirst is ignored, so an empty cursor makes the
                        // column reads throw and the catch returns null; a non-numeric time string
                        // fails the same way.
                        moveToFirst()
                        HuaweiReferrerResult(
                            getString(0),
                            getString(1)?.toLong() ?: 0,
                            getString(2)?.toLong() ?: 0
                        )
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

    // Falls back to the content provider when the AIDL service yields nothing.
    private suspend fun queryHuaweiInstallReferrer() = withContext(Dispatchers.IO) {
        // Because the AIDL query maps its own exceptions to null, any AIDL failure also leads to
        // the content provider query.
        queryHuaweiInstallReferrerByAidl() ?: queryHuaweiInstallReferrerByContentResolver()
    }

    private suspend fun queryGalaxyStoreInstallReferrer() = withContext(Dispatchers.IO) {
        try {
            val details = galaxyCache.request()
            val installReferrer = details?.installReferrer
            if (details == null || installReferrer == null) {
                return@withContext null
            }

            GalaxyReferrerResult(
                installReferrer,
                details.clickTime,
                details.installBeginTime
            )
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun queryMetaInstallReferrer(referrerUrl: String?) =
        withContext(Dispatchers.IO) {
            // A null URL gives null, but through the public getter the URL is never null, so this
            // path always builds a result.
            return@withContext referrerUrl?.let {
                try {
                    val metaReferrerClient = MetaReferrerClient(context, referrerUrl)
                    val details = metaReferrerClient.fetchDetails()
                    MetaReferrerResult(
                        details.installReferrer,
                        details.clickTime,
                        details.installBeginTime,
                        null
                    )
                } catch (e: Exception) {
                    // Unlike the store queries, a failure here still returns a result, with the
                    // referrer and both times null and the exception message kept for the caller.
                    val errMsg = e.message
                    MetaReferrerResult(null, null, null, errMsg)
                }
            }
        }

    override suspend fun getGoogleInstallReferrer(): GoogleReferrerResult? =
        withContext(Dispatchers.IO) {
            // apply logs and then returns the same result; a null result skips the log.
            return@withContext queryGoogleInstallReferrer()?.apply {
                Logger.d("Google install referrer received : $installReferrer")
            }
        }

    override suspend fun getGalaxyStoreInstallReferrer(): GalaxyReferrerResult? =
        withContext(Dispatchers.IO) {
            return@withContext queryGalaxyStoreInstallReferrer()?.apply {
                Logger.d("Galaxy store install referrer received : $installReferrer")
            }
        }

    override suspend fun getHuaweiInstallReferrer(): HuaweiReferrerResult? =
        withContext(Dispatchers.IO) {
            return@withContext queryHuaweiInstallReferrer()?.apply {
                Logger.d("Huawei install referrer received : $installReferrer")
            }
        }

    override suspend fun getMetaInstallReferrer(referrerUrl: String): MetaReferrerResult? =
        withContext(Dispatchers.IO) {
            return@withContext queryMetaInstallReferrer(referrerUrl)?.apply {
                Logger.d("Meta install referrer received : $installReferrer")
            }
        }

    override suspend fun getOneStoreInstallReferrer(): OneStoreReferrerResult? =
        withContext(Dispatchers.IO) {
            return@withContext queryOneStore(oneStoreClient)?.apply {
                Logger.d("One store install referrer received : $installReferrer")
            }
        }

    /**
     * The runners are closed alongside the directly held ONE store client, so this is where every
     * client held by the instance is released.
     */
    override fun close() {
        googleCache.close()
        oneStoreClient.close()
        huaweiCache.close()
        galaxyCache.close()
    }
}
