/*
 * Wraps one nullable string that Gson reads from the JSON key receivedBy.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ReceivedBy (
        @SerializedName("receivedBy")
        val receivedBy: String? = null
)
