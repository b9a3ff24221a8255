/*
 * Holds one result record parsed from JSON by Gson. Each property is bound to the JSON key named
 * in its SerializedName annotation rather than to the Kotlin property name, so renaming a property
 * leaves parsing unchanged, but editing an annotation string changes which key is read. The class
 * has no behaviour of its own.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so Kotlin emits a no-argument constructor that
 * Gson can use, and any key missing from the JSON leaves its field null. The Any-typed fields
 * receive whatever Gson builds for the value, such as a Double for a number or a map for an
 * object, so callers must check the type before casting.
 */
data class ResultData(

	@SerializedName("country") val country: String? = null,
	@SerializedName("parentname") val parentname: Any? = null,
	@SerializedName("snsRegDateTime") val snsRegDateTime: Any? = null,
	@SerializedName("engNationality") val engNationality: String? = null,
	@SerializedName("smsYn") val smsYn: String? = null,
	@SerializedName("emailYn") val emailYn: String? = null,
	@SerializedName("snsType") val snsType: Any? = null,
	@SerializedName("snsAccountList") val snsAccountList: List<SnsAccountListItem>? = null,
	@SerializedName("engCountry") val engCountry: String? = null,
	@SerializedName("engLastName") val engLastName: String? = null,
	@SerializedName("membergrade") val membergrade: String? = null,
	@SerializedName("withdrawalDate") val withdrawalDate: Any? = null,
	@SerializedName("korFirstName") val korFirstName: String? = null,
	@SerializedName("engFirstName") val engFirstName: String? = null,
	@SerializedName("ffpNo") val ffpNo: String? = null,
	@SerializedName("korCountry") val korCountry: String? = null,
	@SerializedName("email") val email: String? = null,
	@SerializedName("korNationality") val korNationality: String? = null,
	@SerializedName("passportNo") val passportNo: String? = null,
	@SerializedName("jointype") val jointype: String? = null,
	@SerializedName("sex") val sex: String? = null,
	@SerializedName("availPoint") val availPoint: String? = null,
	@SerializedName("ciNo") val ciNo: String? = null,
	@SerializedName("mobileNo") val mobileNo: String? = null,
	@SerializedName("enrollDate") val enrollDate: String? = null,
	@SerializedName("userId") val userId: String? = null,
	@SerializedName("birthDate") val birthDate: String? = null,
	@SerializedName("korLastName") val korLastName: String? = null,
	@SerializedName("snsloginFlag") val snsloginFlag: String? = null,
	@SerializedName("nationality") val nationality: String? = null,
	@SerializedName("foreignYn") val foreignYn: String? = null,
	@SerializedName("snsId") val snsId: Any? = null,
	@SerializedName("customerNo") val customerNo: String? = null,
	@SerializedName("restoreDate") val restoreDate: Any? = null
)
