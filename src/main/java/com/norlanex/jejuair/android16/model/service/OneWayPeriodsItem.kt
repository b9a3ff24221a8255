/*
 * Gson-mapped one-way period, with its start and end kept as strings.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class OneWayPeriodsItem(
	@SerializedName("oneWayStart")
	val oneWayStart: String ? = null,
	@SerializedName("oneWayEnd")
	val oneWayEnd: String ? = null
)
