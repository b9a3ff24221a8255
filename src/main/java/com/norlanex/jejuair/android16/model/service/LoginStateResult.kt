/*
 * Gson model of two nullable login flags, where an absent key stays null, not false.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LoginStateResult(
    @SerializedName("state") val state: Boolean? = null,
    @SerializedName("wState") val wState: Boolean? = null)
