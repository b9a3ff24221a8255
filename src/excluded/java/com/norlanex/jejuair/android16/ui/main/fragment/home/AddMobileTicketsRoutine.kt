/*
 * Forwards a list of mobile ticket models unchanged to the shared TicketManager instance for
 * adding.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager

internal suspend fun addMobileTickets(data: List<MobileTicketModel>) {
	TicketManager.getInstance().addMobileTickets(
		data
	)
}
