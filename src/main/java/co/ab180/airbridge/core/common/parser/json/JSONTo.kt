package co.ab180.airbridge.core.common.parser.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON to plain Kotlin values: objects become maps, arrays lists, JSON null null.
 */
object JSONTo {
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        json.keys().forEach { key -> map[key] = convertFrom(json.opt(key)) }
        return map
    }

    @JvmStatic
    fun toArray(json: JSONArray): List<Any?>? = (0 until json.length()).map { convertFrom(json.opt(it)) }

    /** A plain value as it goes into JSON. */
    @JvmStatic
    fun convertTo(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONFrom.fromMap(value.entries.associate { it.key.toString() to it.value })
        is Collection<*> -> JSONFrom.fromArray(value.toList())
        is Array<*> -> JSONFrom.fromArray(value.toList())
        else -> value
    }

    private fun convertFrom(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> toArray(value)
        else -> value
    }
}
