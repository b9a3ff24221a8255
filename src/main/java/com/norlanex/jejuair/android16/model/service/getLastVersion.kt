/*
 * Models a Gson-parsed response made of a code, a message and a nested LastVersionData payload.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * An empty or partial body leaves the missing fields null.
 */
data class getLastVersion(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("data")
    val data: LastVersionData? = null,
    @field:SerializedName("message")
    val message: String? = null
)
