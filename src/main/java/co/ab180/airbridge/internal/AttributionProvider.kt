/*
 * Fetches the attribution the back end made for this device's UUID on the IO dispatcher and
 * flattens it into a string map.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The attribution the back end made for this device's install.
 */
internal interface AttributionProvider {
    suspend fun getAttribution(): Map<String, String>
}

internal class AttributionProviderImpl(
    private val api: ApiClient,
    private val deviceUuid: () -> String
) : AttributionProvider {
    override suspend fun getAttribution(): Map<String, String> = withContext(Dispatchers.IO) {
        // A null answer or a missing attributionResult yields an empty map rather than an error;
        // values that are not strings become their optString text.
        val result = api.get("/attribution?deviceUUID=${deviceUuid()}")?.optJSONObject("attributionResult")
            ?: return@withContext emptyMap()
        result.keys().asSequence().associateWith { result.optString(it) }
    }
}
