/*
 * Groups a form id with nested Contries and Languages objects, which Gson builds from their JSON
 * sub-objects. Any missing part stays null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ImmigrationItem(

	@SerializedName("formId")
	val formId: String? = null,

	@SerializedName("contries")
	val contries: Contries? = null,

	@SerializedName("languages")
	val languages: Languages? = null
) {
	override fun toString(): String {
		return "ImmigrationItem(formId=$formId, contries=$contries, languages=$languages)"
	}
}
