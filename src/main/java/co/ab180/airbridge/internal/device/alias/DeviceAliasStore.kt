package co.ab180.airbridge.internal.device.alias

import co.ab180.airbridge.core.common.database.PreferenceDatabaseFunc

/**
 * The aliases the app gives this device (such as its own customer id), kept in the SDK's
 * preference database and sent with each event.
 */
internal class DeviceAliasStore(private val database: PreferenceDatabaseFunc) {

    @Suppress("UNCHECKED_CAST")
    fun aliases(): Map<String, String> =
        (database.getMap(KEY) ?: emptyMap()).filterValues { it != null } as Map<String, String>

    fun setDeviceAlias(key: String, value: String) {
        database.putMap(KEY, aliases() + (key to value))
    }

    /** Removes every alias with this value. */
    fun removeDeviceAlias(value: String) {
        database.putMap(KEY, aliases().filterValues { it != value })
    }

    fun clearDeviceAlias() {
        database.remove(KEY)
    }

    companion object {
        private const val KEY = "device_alias"
    }
}
