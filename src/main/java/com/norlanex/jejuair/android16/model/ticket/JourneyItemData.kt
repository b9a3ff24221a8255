/*
 * Holds display fields and selection state beside a raw journey JSONObject.
 */
package com.norlanex.jejuair.android16.model.ticket

import org.json.JSONObject

/**
 * Only journey has no default, so callers must always pass it.
 */
data class JourneyItemData(var depName: String? = null, var arrName: String? = null,
                           var departureTime: String = "",
                           var journeyIndex: Int = 0, var isSelected: Boolean = false,
                           var journey: JSONObject
)
