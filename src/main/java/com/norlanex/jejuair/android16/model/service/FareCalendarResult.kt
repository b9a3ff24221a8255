/*
 * Holds the lowfares object of a fare calendar result, left null when that key is absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class FareCalendarResult (
    @SerializedName("lowfares") val lowfares : Lowfares? = null
)
