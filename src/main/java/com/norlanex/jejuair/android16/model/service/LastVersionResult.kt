/*
 * Gson payload with the integer mtxCt and the mtxTt list of LastVersionItem entries, both
 * nullable.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LastVersionResult(

    @field:SerializedName("mtxCt")
    val mtxCt: Int? = null,

    @field:SerializedName("mtxTt")
    val mtxTt: List<LastVersionItem>? = null
)
