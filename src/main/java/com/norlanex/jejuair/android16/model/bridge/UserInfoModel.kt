/*
 * Holds a user's account profile, including points, grade and an app token, as a data class that
 * Gson maps to and from JSON by the key in each SerializedName annotation.
 */
package com.norlanex.jejuair.android16.model.bridge

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so readers must null-check each one. When it is built
 * in Kotlin without that argument, snsAccountList alone starts as an empty list rather than null.
 */
data class UserInfoModel(
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("resultCode") val resultCode: String? = null,
    @SerializedName("mobileNo") val mobileNo: String? = null,
    @SerializedName("enrollDate") val enrollDate: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("birthDate") val birthDate: String? = null,
    @SerializedName("korLastName") val korLastName: String? = null,
    @SerializedName("authorities") val authorities: List<AuthoritiesItem>? = null,
    @SerializedName("snsAccountList") val snsAccountList: List<SnsAccountListItem>? = ArrayList(),
    @SerializedName("nationalityCode") val nationalityCode: String? = null,
    @SerializedName("engLastName") val engLastName: String? = null,
    @SerializedName("membergrade") val membergrade: String? = null,
    @SerializedName("availPoint") val availPoint: String? = null,
    @SerializedName("korFirstName") val korFirstName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("engFirstName") val engFirstName: String? = null,
    @SerializedName("ffpNo") val ffpNo: String? = null,
    @SerializedName("customerNo") val customerNo: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("appToken") val appToken: String? = null,
)
