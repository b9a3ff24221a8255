/*
 * Keeps scheduled, changed and estimated times as raw strings taken straight from JSON, with no
 * parsing or format check; any of them may be null when its key is absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ScheduleTime(
	@SerializedName("scheduled")
	val scheduled: String? = null,

	@SerializedName("changed")
	val changed: String? = null,

	@SerializedName("estimated")
	val estimated: String? = null
) {
	override fun toString(): String {
		return StringBuilder().apply {
			append("ScheduleTime(")
			append("scheduled=").append(scheduled)
			append(", ")
			append("changed=").append(changed)
			append(", ")
			append("estimated=").append(estimated)
			append(')')
		}.toString()
	}
}
