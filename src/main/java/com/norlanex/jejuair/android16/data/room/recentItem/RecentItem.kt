/*
 * Holds the fields of one saved search (route legs, dates, passenger counts, fare and culture
 * settings, a timestamp) as mutable data-class properties.
 */
package com.norlanex.jejuair.android16.data.room.recentItem

data class RecentItem(
    var departures: String,
    var arrivals: String,
    var departures2nd: String,
    var arrivals2nd: String,
    var departureDate: Long,
    var arrivalDate: Long,
    var departureDate2nd: Long,
    var adult: Int,
    var child: Int,
    var infant: Int,
    var currencyCode: String,
    var tripType: String,
    var bookType: String,
    var domIntType: String,
    var cultureCode: String,
    var lowfareIncludeTaxesAndFee: String,
    var discountInfo: String,
    var voucherInfo: String,
    var systemTime: Long,
    var isNew: Boolean? = false
) {
    /**
     * Supplies empty strings and zeros for all nineteen required parameters and leaves the
     * nullable isNew at its default of false.
     */
    constructor() : this("", "", "", "", 0L, 0L, 0L, 0, 0, 0, "", "", "", "", "", "", "", "", 0L)
}
