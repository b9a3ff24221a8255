/*
 * Holds one station as parsed from JSON by Gson, together with extra state kept on the client.
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor and any
 * JSON key that is absent leaves its field at that default. Coordinates, time differences and
 * yes/no flags all stay as raw strings.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Only the fields marked SerializedName are tied to explicit JSON keys. Gson maps the unannotated
 * flags and text by their own field names. Area is a var, unlike the other parsed fields, so it
 * can be reassigned after parsing.
 */
data class StationsItem(
	@SerializedName("area") var area: String? = null,
	@SerializedName("areaCode") val areaCode: String? = null,
	@SerializedName("stationCode") val stationCode: String? = null,
	@SerializedName("cultureCode") val cultureCode: String? = null,
	@SerializedName("cityCode") val cityCode: String? = null,
	@SerializedName("connectYn") val connectYn: String? = null,
	@SerializedName("latitude") val latitude: String? = null,
	@SerializedName("onlyOneWay") val onlyOneWay: String? = null,
	@SerializedName("differenceTime") val differenceTime: String? = null,
	@SerializedName("countryCode") val countryCode: String? = null,
	@SerializedName("stationName") val stationName: String? = null,
	@SerializedName("umYn") val umYn: String? = null,
	@SerializedName("currencyCode") val currencyCode: String? = null,
	@SerializedName("routeType") val routeType: String? = null,
	@SerializedName("baggageUnit") val baggageUnit: String? = null,
	@SerializedName("longitude") val longitude: String? = null,
	@SerializedName("oneWayPeriods") val oneWayPeriods: List<OneWayPeriodsItem?>? = null,
	@SerializedName("depMac") val depMac: String? = null,
	@SerializedName("arrMac") val arrMac: String? = null,
	@SerializedName("mac") val mac: String? = null,
	@SerializedName("macCode") val macCode: String? = null,

    var isSelected: Boolean? = false,
    var isFavorites: Boolean? = false,
    var isNew: Boolean? = false,
    var isPointed: Boolean? = false,

    var areaTxt: String = "",
    var isNewRoute: Boolean = false
)
