package co.ab180.airbridge

/**
 * What the SDK knows of this device and install: its ids, its install referrers, the
 * attribution the back end made, and the aliases the app gives it.
 */
interface AirbridgeDeviceInfo {
    fun getAirbridgeGeneratedUUID(): String
    suspend fun getUUID(): String
    suspend fun getAttributionResult(): Map<String, String>
    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo
    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo
    suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails?
    suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails?
    suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails?
    suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails?
    fun getUUID(callback: AirbridgeCallback<String>)
    fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>)
    fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>)
    fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>)
    fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>)
    fun setDeviceAlias(key: String, value: String)
    fun removeDeviceAlias(value: String)
    fun clearDeviceAlias()
}

/** An install referrer as a store gives it; times in seconds. */
data class ReferrerDetails(val installReferrer: String, val referrerClickTimestamp: Long?, val installBeginTimestamp: Long?)

/** An advertising id; empty when the device gives none. */
data class AdvertisingIdInfo(val id: String, val isLimitAdTrackingEnabled: Boolean)
