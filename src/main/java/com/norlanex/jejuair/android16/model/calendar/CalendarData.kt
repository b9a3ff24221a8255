/*
 * Holds one month's year and month strings with a mutable list of DateData days, empty by default.
 */
package com.norlanex.jejuair.android16.model.calendar

import com.norlanex.jejuair.android16.model.MetaModel

data class CalendarData(
    var year: String? = null,
    var month: String? = null,
    val dayList: MutableList<DateData>? = mutableListOf()
) : MetaModel
