/*
 * Replaces every stored mobile ticket with the given list and records the current ticket data
 * version. Each ticket is saved as its record locator plus the model serialized to JSON with Gson.
 * Then the load-complete state is posted.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.google.gson.Gson
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager

class MobileTicketRefreshAction(
    private val model: IntroViewModel,
    private val mobileTicketModelList: MutableList<MobileTicketModel>
) {
    suspend fun run() {
        // Clearing first leaves only the given tickets. Every model needs a non-null
        // recordLocator, or the !! throws.
        model.mobileTicketRepository.deleteAll()
        val mTicketList = ArrayList<MobileTicket>()
        mobileTicketModelList.forEach {
            mTicketList.add(
                MobileTicket(
                    id = it.recordLocator!!,
                    Object = Gson().toJson(it)
                )
            )
        }
        model.mobileTicketRepository.insertAll(mTicketList)
        model.localRepository.mobileTicketDataVersion = TicketManager.MOBILE_TICKET_DATA_VERSION
        model.postState(IntroState.LoadMobileTicketComplete)
    }
}
