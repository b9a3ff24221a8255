package co.ab180.airbridge.internal.referrer

/** An advertising id as a device service answers it. */
internal data class AdvertisingIdResult(val advertisingId: String?, val isLimitAdTrackingEnabled: Boolean?)

/**
 * The device's ids: the SDK's own UUID and the advertising ids of the device's services.
 */
internal interface DeviceIdProvider {
    fun generatedUuid(): String
    suspend fun uuid(): String
    suspend fun googleAdvertisingId(): AdvertisingIdResult?
    suspend fun huaweiAdvertisingId(): AdvertisingIdResult?
}
