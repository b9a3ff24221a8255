/*
 * Builds org.json values from maps and lists; every element goes through JSONTo.convertTo, so
 * nested maps and collections nest and null becomes JSON null.
 */
package co.ab180.airbridge.core.common.parser.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Plain Kotlin values to JSON: maps become objects, lists arrays.
 */
object JSONFrom {
    @JvmStatic
    fun fromMap(map: Map<String, Any?>): JSONObject {
        val json = JSONObjectEx()
        map.forEach { (key, value) -> json.put(key, JSONTo.convertTo(value)) }
        return json
    }

    @JvmStatic
    fun fromArray(list: List<Any?>): JSONArray {
        val json = JSONArray()
        list.forEach { json.put(JSONTo.convertTo(it)) }
        return json
    }
}
