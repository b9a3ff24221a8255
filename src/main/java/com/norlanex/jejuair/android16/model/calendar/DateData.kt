/*
 * Describes one calendar day with string date parts, origin and destination low-fare market items
 * and a fare amount. The calendar property turns the strings into a Calendar, and the two fare
 * methods total one side's lowest fare, with or without taxes.
 */
package com.norlanex.jejuair.android16.model.calendar

import com.norlanex.jejuair.android16.model.MetaModel
import com.norlanex.jejuair.android16.model.service.LowFareDateMarketsItem
import com.norlanex.jejuair.android16.model.service.LowestFareAmount
import java.util.Calendar

data class DateData(
    var year: String? = null,
    var month: String? = null,
    var day: String? = null,
    var origin: LowFareDateMarketsItem? = null,
    var destination: LowFareDateMarketsItem? = null,
    var fareAmount: LowestFareAmount? = null,
) : MetaModel {
    /**
     * Null unless all three parts are set; a non-numeric part makes toInt throw
     * NumberFormatException.
     */
    val calendar: Calendar?
        get() = if (year != null && month != null && day != null) {
            // Each read builds a new instance from the current moment, so the hour, minute and
            // second stay those of now.
            Calendar.getInstance().apply {
                set(year!!.toInt(), month!!.toInt() - 1, day!!.toInt()) // Calendar months are zero-based
            }
        } else null

    /**
     * A missing market or amount counts as 0.0; fare 50.0 plus taxes 10.0 gives 60.0, or 50.0
     * without tax.
     */
    fun getOriginTotalFareAmount(inclTax: Boolean = true) =
        if (inclTax) (origin?.lowestFareAmount?.fareAmount ?: 0.0) + (origin?.lowestFareAmount?.taxesAndFeesAmount
            ?: 0.0)
        else (origin?.lowestFareAmount?.fareAmount ?: 0.0)

    fun getDestinationTotalFareAmount(inclTax: Boolean = true) =
        if (inclTax) (destination?.lowestFareAmount?.fareAmount
            ?: 0.0) + (destination?.lowestFareAmount?.taxesAndFeesAmount ?: 0.0)
        else (destination?.lowestFareAmount?.fareAmount ?: 0.0)
}
