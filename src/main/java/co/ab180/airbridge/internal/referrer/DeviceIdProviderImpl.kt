package co.ab180.airbridge.internal.referrer

/**
 * The SDK's UUID from the report service. The advertising ids come from Google Play services
 * and Huawei Mobile Services, which this build does not have, so they are absent.
 */
internal class DeviceIdProviderImpl(private val deviceUuid: () -> String) : DeviceIdProvider {
    override fun generatedUuid(): String = deviceUuid()

    override suspend fun uuid(): String = deviceUuid()

    override suspend fun googleAdvertisingId(): AdvertisingIdResult? = null

    override suspend fun huaweiAdvertisingId(): AdvertisingIdResult? = null
}
