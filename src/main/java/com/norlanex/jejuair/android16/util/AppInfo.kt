package com.norlanex.jejuair.android16.util

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's posted settings (native tabs, new routes, airport keywords, web cache version,
 * floating button), kept as one JSON object in the app's preferences under APP_INFO, where the
 * intro's server check stores them. The intro loads them once with initAppInfo; a key that was
 * never posted gives the caller's default.
 */
object AppInfo {
    const val PREF_KEY = "APP_INFO"
    const val NATIVE_TICKET_KEY = "nativeTicket"
    const val NATIVE_SCHEDULE_KEY = "nativeSchedule"
    const val NEW_ROUTE_AIRPORT_KEY = "newRouteAirport"
    const val ADDRESS_AIRPORT_MAP_KEY = "addressAirportMap"
    const val WEB_CACHE_VERSION_KEY = "webCacheVersion"
    const val FLOATING_BTN_KEY = "floatingBtn"

    private var info = JSONObject()

    fun initAppInfo(context: Context) {
        val stored = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString(PREF_KEY, null)
        info = try {
            if (stored.isNullOrEmpty()) JSONObject() else JSONObject(stored)
        } catch (e: Exception) {
            JSONObject()
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean = if (info.has(key)) info.optBoolean(key, default) else default

    fun getString(key: String, default: String): String = if (info.has(key)) info.optString(key, default) else default

    fun getJSONObject(key: String): JSONObject? = info.optJSONObject(key)

    fun getStringArray(key: String): List<String> {
        val array: JSONArray = info.optJSONArray(key) ?: return listOf()
        return (0 until array.length()).map { array.optString(it) }
    }

    fun getStringMap(key: String): Map<String, String> {
        val obj = info.optJSONObject(key) ?: return mapOf()
        return obj.keys().asSequence().associateWith { obj.optString(it) }
    }
}
