/*
 * Holds a program's level code, number and code as nullable strings mapped by Gson.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Program (
	@SerializedName("levelCode") val levelCode : String? = null,
	@SerializedName("number") val number : String? = null,
	@SerializedName("code") val code : String? = null
)
