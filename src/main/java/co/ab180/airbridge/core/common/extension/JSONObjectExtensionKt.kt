/*
 * Reads typed values from a JSONObject without throwing. The number, boolean and string readers
 * return null when the key is missing or holds another type. The generic readers decode nested
 * objects through Parser and convert arrays and maps through JSONTo. getArray and getObject wrap
 * the optional readers with non-null fallbacks.
 */
package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.Parser
import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject

internal fun JSONObject.opt(key: String, checkNull: Boolean): Any? {
    return when (checkNull) {
        // isNull is true for both a missing key and JSON null, so both become Kotlin null.
        true -> if (isNull(key)) null else opt(key)
        else -> opt(key)
    }
}

internal fun JSONObject.optNullableInt(key: String): Int? {
    return optNumber(this, key)?.toInt()
}

internal fun JSONObject.optNullableLong(key: String): Long? {
    return optNumber(this, key)?.toLong()
}

internal fun JSONObject.optNullableFloat(key: String): Float? {
    return optNumber(this, key)?.toFloat()
}

internal fun JSONObject.optFloat(key: String): Float {
    return optNullableFloat(key) ?: 0F
}

private fun optNumber(json: JSONObject, key: String): Number? {
    val number = json.opt(key)
    // Only values already stored as a Number pass, so a numeric string such as "5" gives null.
    return number as? Number
}

internal fun JSONObject.optNullableDouble(key: String): Double? {
    return optNumber(this, key)?.toDouble()
}

internal fun JSONObject.optNullableBoolean(key: String): Boolean? {
    val value = opt(key)
    return value as? Boolean
}

internal fun JSONObject.optNullableString(key: String): String? {
    val value = opt(key)
    return value as? String
}

public inline fun <reified T> JSONObject.getArray(key: String): List<T> {
    val jsonArray: JSONArray? = optJSONArray(key)
    return when {
        jsonArray == null -> emptyList()
        // A missing or empty array, or a null result from conversion, gives an empty list.
        jsonArray.length() <= 0 -> emptyList()
        else -> JSONTo.toArray(jsonArray)?.map { it as T } ?: emptyList()
    }
}

public inline fun <reified T> JSONObject.getObject(key: String): T {
    // Falls back to decoding an empty object when the key holds no object
    return optObject<T>(key) ?: Parser.decode(JSONObject())
}

@Suppress("UNCHECKED_CAST")
public inline fun <reified T> JSONObject.optArray(key: String): List<T>? {
    val jsonArray: JSONArray? = optJSONArray(key)
    return when {
        jsonArray == null -> null
        jsonArray.length() <= 0 -> null
        else -> JSONTo.toArray(jsonArray)?.map { it as T }
    }
}

public inline fun <reified T> JSONObject.optObject(key: String): T? {
    // The inner return leaves optObject with the decoded value, and a missing or non-object key
    // gives null.
    return optJSONObject(key)?.let { json ->
        return Parser.decode(json)
    }
}

public fun JSONObject.optMap(key: String): Map<String, Any?>? {
    return optJSONObject(key)?.let {
        JSONTo.toMap(it)
    }
}
