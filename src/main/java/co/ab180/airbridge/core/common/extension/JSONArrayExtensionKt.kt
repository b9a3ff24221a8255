/*
 * Reads JSON arrays, either by decoding each object element into a typed list or by reading one
 * element with optional null checking.
 */
package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.Parser
import org.json.JSONArray
import org.json.JSONObject

public inline fun <reified T> JSONArray.getArray(): List<T> {
    val list = ArrayList<T>()
    for (index in 0 until length()) {
        // Elements that are not JSONObject are skipped, so the list can be shorter than the array.
        when (val value = get(index)) {
            is JSONObject -> list.add(Parser.decode<T>(value))
        }
    }
    return list
}

internal fun JSONArray.opt(index: Int, checkNull: Boolean): Any? {
    return when (checkNull) {
        // With checkNull, a JSON null gives Kotlin null instead of the library's NULL sentinel.
        true -> if (isNull(index)) null else opt(index)
        else -> opt(index)
    }
}
