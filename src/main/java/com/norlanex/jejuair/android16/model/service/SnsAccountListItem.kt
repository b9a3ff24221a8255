/*
 * Holds one SNS-linked account record as read from JSON by Gson. Each key is mapped by an explicit
 * serialized name, and each value is nullable, so missing keys stay null. Only snsRegDateTime,
 * snsType and snsId are typed as String. All other values are Any?, so callers must check the
 * runtime type Gson produced before using them.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson calls it and
 * then sets the annotated backing fields by reflection, so keys absent from the JSON keep null.
 * For Any? fields Gson picks the type from the JSON token: a number such as 3 arrives as Double
 * 3.0, an object as a map and an array as a list.
 */
data class SnsAccountListItem(

	@field:SerializedName("country")
	val country: Any? = null,

	@field:SerializedName("parentname")
	val parentname: Any? = null,

	@field:SerializedName("snsRegDateTime")
	val snsRegDateTime: String? = null,

	@field:SerializedName("engNationality")
	val engNationality: Any? = null,

	@field:SerializedName("smsYn")
	val smsYn: Any? = null,

	@field:SerializedName("emailYn")
	val emailYn: Any? = null,

	@field:SerializedName("snsType")
	val snsType: String? = null,

	@field:SerializedName("snsAccountList")
	val snsAccountList: Any? = null,

	@field:SerializedName("engCountry")
	val engCountry: Any? = null,

	@field:SerializedName("engLastName")
	val engLastName: Any? = null,

	@field:SerializedName("membergrade")
	val membergrade: Any? = null,

	@field:SerializedName("withdrawalDate")
	val withdrawalDate: Any? = null,

	@field:SerializedName("korFirstName")
	val korFirstName: Any? = null,

	@field:SerializedName("engFirstName")
	val engFirstName: Any? = null,

	@field:SerializedName("ffpNo")
	val ffpNo: Any? = null,

	@field:SerializedName("korCountry")
	val korCountry: Any? = null,

	@field:SerializedName("email")
	val email: Any? = null,

	@field:SerializedName("korNationality")
	val korNationality: Any? = null,

	@field:SerializedName("passportNo")
	val passportNo: Any? = null,

	@field:SerializedName("jointype")
	val jointype: Any? = null,

	@field:SerializedName("sex")
	val sex: Any? = null,

	@field:SerializedName("availPoint")
	val availPoint: Any? = null,

	@field:SerializedName("ciNo")
	val ciNo: Any? = null,

	@field:SerializedName("mobileNo")
	val mobileNo: Any? = null,

	@field:SerializedName("enrollDate")
	val enrollDate: Any? = null,

	@field:SerializedName("userId")
	val userId: Any? = null,

	@field:SerializedName("birthDate")
	val birthDate: Any? = null,

	@field:SerializedName("korLastName")
	val korLastName: Any? = null,

	@field:SerializedName("snsloginFlag")
	val snsloginFlag: Any? = null,

	@field:SerializedName("nationality")
	val nationality: Any? = null,

	@field:SerializedName("foreignYn")
	val foreignYn: Any? = null,

	@field:SerializedName("snsId")
	val snsId: String? = null,

	@field:SerializedName("customerNo")
	val customerNo: Any? = null,

	@field:SerializedName("restoreDate")
	val restoreDate: Any? = null
)
