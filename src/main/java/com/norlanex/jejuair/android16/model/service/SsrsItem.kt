/*
 * Models one entry of a JSON payload as a Gson-mapped data class; each property reads the key
 * named in its @SerializedName, so a Kotlin name can change without altering the wire format.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so keys absent from the JSON leave their property null, and
 * callers must null-check each field before use.
 */
data class SsrsItem (

        @SerializedName("market"             ) val market             : Market?  = null,
        @SerializedName("note"               ) val note               : String?  = null,
        @SerializedName("passengerKey"       ) val passengerKey       : String?  = null,
        @SerializedName("ssrNumber"          ) val ssrNumber          : Int?     = null,
        @SerializedName("isConfirmingUnheld" ) val isConfirmingUnheld : Boolean? = null,
        @SerializedName("ssrDuration"        ) val ssrDuration        : String?  = null,
        @SerializedName("count"              ) val count              : Int?     = null,
        @SerializedName("isConfirmed"        ) val isConfirmed        : Boolean? = null,
        @SerializedName("ssrKey"             ) val ssrKey             : String?  = null,
        @SerializedName("inBundle"           ) val inBundle           : Boolean? = null,
        @SerializedName("ssrCode"            ) val ssrCode            : String?  = null

)
