/*
 * Exposes the notice list from the stored reservation response as notices, loading it once in init
 * before posting UiEvent.LOADED. memoryRepository must be a MemoryRepositoryImpl, or construction
 * fails.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import action.UiEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import memory.MemoryRepository
import memory.MemoryRepositoryImpl
import provider.AppInstanceProvider

class HomeNoticeViewModel(
    memoryRepository: MemoryRepository,
    applicationInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(applicationInstanceProvider) {
    private val reservation = (memoryRepository as MemoryRepositoryImpl).reservationResponse

    private val mutableNotices = MutableLiveData<List<Any>>(mutableListOf())
    val notices: LiveData<List<Any>> = mutableNotices

    init {
        screenName = "notice"
        loadNotices()

        postEvent(UiEvent.LOADED)
    }

    /**
     * Copies the notice list from the current reservation value; any missing link in the chain
     * publishes an empty list, so notices never holds null. Calling it again re-reads the current
     * value.
     */
    fun loadNotices() {
        reservation.value?.data?.notice?.noticeList?.also {
            mutableNotices.value = it
        } ?: run {
            mutableNotices.value = mutableListOf()
        }
    }
}
