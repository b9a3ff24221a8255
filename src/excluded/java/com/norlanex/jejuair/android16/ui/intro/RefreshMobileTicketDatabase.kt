/*
 * Replaces every stored mobile ticket with the given list and then advances the intro flow. It
 * clears the table, keys each model's Gson JSON by its recordLocator, and records the current
 * ticket data version.
 */
package com.norlanex.jejuair.android16.ui.intro

import com.google.gson.Gson
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager

/**
 * 가져온 탑승권 정보들을 갱신한다.
 */
fun IntroViewModel.refreshMobileTicketDatabase(mobileTicketModelList: List<MobileTicketModel>) {
    // The table is cleared first, so an empty list leaves no tickets stored.
    mobileTicketRepository.deleteAll()
    var itemList : MutableList<MobileTicket> = mutableListOf()

    for(mobileInfo in mobileTicketModelList) {
        // An item without a recordLocator is skipped.
        val recordLocator = mobileInfo.recordLocator ?: continue
        val json = Gson().toJson(mobileInfo)
        val myTicket = MobileTicket(recordLocator = recordLocator, json = json)
        itemList.add(myTicket)
    }

    mobileTicketRepository.insertAll(itemList)
    // The version is saved after the insert.
    localRepository.mobileTicketDataVersion = TicketManager.MOBILE_TICKET_DATA_VERSION

    postNextStep()
}
