/*
 * Holds one nullable ImmigrationItem list that Gson reads from the "immigration" key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class TotalResult (
	@SerializedName("immigration")
	val immigration : List<ImmigrationItem>? = null
) {
}
