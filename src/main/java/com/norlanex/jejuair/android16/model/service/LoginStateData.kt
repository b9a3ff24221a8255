/*
 * Gson response envelope holding a code and a message around a login-state result, and any absent
 * key stays null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LoginStateData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: LoginStateResult? = null,
    @SerializedName("message") val message: String? = null)
