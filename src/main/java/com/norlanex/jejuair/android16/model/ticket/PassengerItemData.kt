/*
 * Holds one passenger row's name, tip and check state beside its raw passenger and segment
 * JSONObjects.
 */
package com.norlanex.jejuair.android16.model.ticket

import org.json.JSONObject

/**
 * Rows start disabled by default; passenger and passengerSegment have no defaults and must always
 * be passed.
 */
data class PassengerItemData(var disabled: Boolean = true, var checkin: Boolean = false,

                             var lastName: String = "", var firstName: String = "",
                             var hasTip: Boolean = false,
                             var tip: String? = null,

                             var checked: Boolean = false,
                             var passenger: JSONObject,
                             var passengerSegment: JSONObject
)
