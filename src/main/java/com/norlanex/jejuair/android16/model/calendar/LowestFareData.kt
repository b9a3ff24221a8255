/*
 * Pairs a request date, defaulting to creation time, with an isProgress flag starting false.
 */
package com.norlanex.jejuair.android16.model.calendar

import com.norlanex.jejuair.android16.model.MetaModel
import java.util.Calendar

data class LowestFareData(
    var requestDate: Calendar? = Calendar.getInstance(),
    var isProgress: Boolean = false
) : MetaModel
