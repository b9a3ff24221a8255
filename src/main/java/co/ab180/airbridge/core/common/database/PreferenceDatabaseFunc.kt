/*
 * Declares a typed key-value store: put methods write, get methods answer a nullable value, and
 * opt methods take a fallback and, for primitive types, answer a non-null one.
 */
package co.ab180.airbridge.core.common.database

/**
 * A key-value store of the SDK's settings and state.
 */
interface PreferenceDatabaseFunc {
    /**
     * Only putString takes a nullable value; the other scalar puts take non-null primitives.
     */
    fun putString(key: String, value: String?)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putDouble(key: String, value: Double)
    fun putBoolean(key: String, value: Boolean)
    fun getString(key: String): String?
    fun getInt(key: String): Int?
    fun getLong(key: String): Long?
    fun getDouble(key: String): Double?
    fun getBoolean(key: String): Boolean?
    fun optString(key: String, fallback: String?): String?
    fun optInt(key: String, fallback: Int): Int
    fun optLong(key: String, fallback: Long): Long
    fun optDouble(key: String, fallback: Double): Double
    fun optBoolean(key: String, fallback: Boolean): Boolean
    /**
     * Lists and maps have put and get but no opt form, so callers must handle a null answer
     * themselves.
     */
    fun putList(key: String, list: List<Any?>)
    fun putMap(key: String, map: Map<String, Any?>)
    fun getList(key: String): List<Any?>?
    fun getMap(key: String): Map<String, Any?>?
    fun remove(key: String)
    fun removeAll()
}
