/*
 * Gson model of three optional strings read from the BRDZONE, TCC and CHARGE keys, each null when
 * its key is missing.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PropertyList(
    @SerializedName("BRDZONE")
    val bRDZONE: String? = null,
    @SerializedName("TCC")
    val tCC: String? = null,
    @SerializedName("CHARGE")
    val cHARGE: String? = null
)
