/*
 * Gson response envelope with code and message strings plus a LastVersionResult payload under
 * "data"; every field is nullable.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LastVersion(

    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("data")
    val data: LastVersionResult? = null,

    @field:SerializedName("message")
    val message: String? = null
)
