/*
 * Carries four nullable strings that Gson reads from one JSON object, each null when its key is
 * absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * SerializedName keeps the JSON keys fixed if these properties are renamed.
 */
data class RecordLocatorsItem (
        @SerializedName("recordLocatorKey")
        val recordLocatorKey: String? = null,
        @SerializedName("owningSystemCode")
        val owningSystemCode: String? = null,
        @SerializedName("recordCode")
        val recordCode: String? = null,
        @SerializedName("bookingSystemCode")
        val bookingSystemCode: String? = null
)
