/*
 * Declares one suspend read per app store's install referrer, each of which may give null. The
 * interface is Closeable so that store connections can be released.
 */
package co.ab180.airbridge.internal.referrer

import java.io.Closeable

/**
 * The install referrers the app stores on this device hold for this install.
 */
internal interface ReferrerInfo : Closeable {
    /**
     * The short names below only forward to these getters, so implementing the getters is enough.
     * getMetaInstallReferrer has no short form because it takes an argument.
     */
    suspend fun getGoogleInstallReferrer(): GoogleReferrerResult?
    suspend fun getGalaxyStoreInstallReferrer(): GalaxyReferrerResult?
    suspend fun getHuaweiInstallReferrer(): HuaweiReferrerResult?
    suspend fun getMetaInstallReferrer(referrerUrl: String): MetaReferrerResult?
    suspend fun getOneStoreInstallReferrer(): OneStoreReferrerResult?

    suspend fun googleReferrer(): GoogleReferrerResult? = getGoogleInstallReferrer()
    suspend fun galaxyReferrer(): GalaxyReferrerResult? = getGalaxyStoreInstallReferrer()
    suspend fun huaweiReferrer(): HuaweiReferrerResult? = getHuaweiInstallReferrer()
    suspend fun oneStoreReferrer(): OneStoreReferrerResult? = getOneStoreInstallReferrer()
}
