/*
 * Adapts four injected providers to the public device-info interface. Identifier lookups and alias
 * edits pass straight through to the device-id provider and the alias store, while referrer and
 * advertising-id results are copied into the public ReferrerDetails and AdvertisingIdInfo types.
 * Each suspend getter has a callback overload that launches a coroutine on the main dispatcher,
 * awaits the suspend version, then calls onSuccess followed by onComplete. No state is held beyond
 * the four providers, so no call order is required.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionProvider
import co.ab180.airbridge.internal.device.alias.DeviceAliasStore
import co.ab180.airbridge.internal.referrer.AdvertisingIdResult
import co.ab180.airbridge.internal.referrer.DeviceIdProvider
import co.ab180.airbridge.internal.referrer.ReferrerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AirbridgeDeviceInfoImpl(
    private val deviceIdProvider: DeviceIdProvider,
    private val installReferrerProvider: ReferrerInfo,
    private val attributionProvider: AttributionProvider,
    private val deviceAliasStore: DeviceAliasStore
) : AirbridgeDeviceInfo {

    override fun getAirbridgeGeneratedUUID(): String {
        return deviceIdProvider.generatedUuid()
    }

    override suspend fun getAttributionResult(): Map<String, String> {
        return attributionProvider.getAttribution()
    }

    /**
     * Returns null when the Galaxy Store provider has no result. Otherwise it copies the referrer
     * and both timestamps in constructor order: referrer, click time, install-begin time.
     */
    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        val result = installReferrerProvider.galaxyReferrer() ?: return null
        return ReferrerDetails(result.installReferrer, result.referrerClickTimestamp, result.installBeginTimestamp)
    }

    /**
     * A missing provider result is not passed on as null. It becomes an empty advertising id with
     * limit-ad-tracking false, so callers always get a value.
     */
    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        val result: AdvertisingIdResult? = deviceIdProvider.googleAdvertisingId()
        // The safe call makes this nullable, so orEmpty covers both a null result and a null id
        // inside a result.
        val advertisingId = result?.advertisingId.orEmpty()
        val isLimitAdTrackingEnabled = result?.isLimitAdTrackingEnabled ?: false
        return AdvertisingIdInfo(advertisingId, isLimitAdTrackingEnabled)
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        val result = installReferrerProvider.googleReferrer() ?: return null
        return ReferrerDetails(result.installReferrer, result.referrerClickTimestamp, result.installBeginTimestamp)
    }

    /**
     * Applies the same fallback as the Google variant to the Huawei provider's result.
     */
    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        val result: AdvertisingIdResult? = deviceIdProvider.huaweiAdvertisingId()
        val advertisingId = result?.advertisingId.orEmpty()
        val isLimitAdTrackingEnabled = result?.isLimitAdTrackingEnabled ?: false
        return AdvertisingIdInfo(advertisingId, isLimitAdTrackingEnabled)
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        val result = installReferrerProvider.huaweiReferrer() ?: return null
        return ReferrerDetails(result.installReferrer, result.referrerClickTimestamp, result.installBeginTimestamp)
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        val result = installReferrerProvider.oneStoreReferrer() ?: return null
        return ReferrerDetails(result.installReferrer, result.referrerClickTimestamp, result.installBeginTimestamp)
    }

    /**
     * Unlike getAirbridgeGeneratedUUID, this is suspending and calls uuid() rather than
     * generatedUuid().
     */
    override suspend fun getUUID(): String {
        return deviceIdProvider.uuid()
    }

    override fun clearDeviceAlias() {
        deviceAliasStore.clearDeviceAlias()
    }

    override fun removeDeviceAlias(value: String) {
        deviceAliasStore.removeDeviceAlias(value)
    }

    override fun setDeviceAlias(key: String, value: String) {
        deviceAliasStore.setDeviceAlias(key, value)
    }

    /**
     * The coroutine runs on GlobalScope, so it is not cancelled with any caller's scope. Both
     * callbacks are invoked on the main thread. If the suspend call throws, neither onSuccess nor
     * onComplete is reached.
     */
    override fun getAttributionResult(callback: AirbridgeCallback<Map<String, String>>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getAttributionResult()
            callback.onSuccess(result)
            // Runs only after onSuccess has returned, so a callback can treat onComplete as the
            // final signal.
            callback.onComplete()
        }
    }

    /**
     * A null result is delivered through onSuccess as an ordinary value, not reported as a
     * failure.
     */
    override fun getGalaxyStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGalaxyStoreInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    /**
     * Because of the empty-id fallback, onSuccess here never receives null.
     */
    override fun getGoogleAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGoogleAdvertisingIdInfo()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getGoogleInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getGoogleInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getHuaweiAdvertisingIdInfo(callback: AirbridgeCallback<AdvertisingIdInfo>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getHuaweiAdvertisingIdInfo()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getHuaweiInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getHuaweiInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    override fun getOneStoreInstallReferrerDetails(callback: AirbridgeCallback<ReferrerDetails?>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getOneStoreInstallReferrerDetails()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }

    /**
     * Follows the same launch, await, onSuccess, onComplete sequence as the other callback
     * overloads.
     */
    override fun getUUID(callback: AirbridgeCallback<String>) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = getUUID()
            callback.onSuccess(result)
            callback.onComplete()
        }
    }
}
