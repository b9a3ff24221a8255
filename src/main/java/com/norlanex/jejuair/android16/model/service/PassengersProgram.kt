/*
 * Holds a passenger program's level code, number and code, each read by Gson as a string from the
 * same-named JSON key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PassengersProgram(
    @field:SerializedName("levelCode")
    val levelCode: String? = null,

    @field:SerializedName("number")
    val number: String? = null,

    @field:SerializedName("code")
    val code: String? = null,
)
