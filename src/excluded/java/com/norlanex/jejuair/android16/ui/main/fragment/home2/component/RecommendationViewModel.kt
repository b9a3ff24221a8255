/*
 * Exposes the recommended ticket list for the home screen's recommendation component. At
 * construction it reads the reservation response cached in the memory repository once. It assigns
 * that response's recommendTicketList to recommendTickets, or an empty list when the list is
 * absent, and then reports LOADED. Later changes to the cached response are not observed here.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import androidx.lifecycle.MutableLiveData
import app.AppInstanceProvider
import event.ComponentEvent
import local.LocalRepository
import memory.MemoryRepository
import memory.MemoryRepositoryImpl
import java.util.ArrayList

class RecommendationViewModel(
    val localRepository: LocalRepository,
    memoryRepository: MemoryRepository,
    val appInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(appInstanceProvider) {

    // LiveData for recommended tickets
    val recommendTickets = MutableLiveData<List<Any?>>()

    init {
        // 화면 이름 설정
        screenName = "recommendTicket"

        // The cast throws ClassCastException unless the injected repository is a
        // MemoryRepositoryImpl.
        val reservationResponse = (memoryRepository as MemoryRepositoryImpl).reservationResponse

        // LiveData의 데이터 처리
        val recommendTicketInfo = reservationResponse.value?.data?.recommendTicketList

        if (recommendTicketInfo != null) {
            recommendTickets.value = reservationResponse.value?.data?.recommendTicketList
        } else {
            recommendTickets.value = ArrayList()
        }

        notifyEvent(ComponentEvent.LOADED)
    }
}
