/*
 * Holds the extra screen's two page URLs and sends the fragment its states. The right button opens
 * the side menu, refresh reloads the page, and init is sent once when the view model is built.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.extra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.enumdata.PageList

class ExtraViewModel(private val memoryRepository: MemoryRepository) : BaseViewModel<BaseState>() {


    fun onLeftClick() {

    }

    fun onOtherClick() {

    }

    fun onRightClick() {
        runState(ExtraState.onMenuOpen)
    }

    fun onRefresh() {
        runState(ExtraState.onRefresh)
    }

    /**
     * Both URLs are the base URL plus the language code plus a page name, fixed when the view
     * model is created.
     */
    private val baseUrl = "$BASE_URL/${JejuAirApp.instance.LanguageCode()}"
    private val _urlPathService = MutableLiveData(StringBuilder(baseUrl).append(PageList.MainExtra.pageName).toString())
    private val _urlPathSchedule = MutableLiveData(StringBuilder(baseUrl).append(PageList.MainExtra_Arrival_Departure_Inquiry.pageName).toString())

    /**
     * Returns the schedule URL only when isScheduleTap is exactly true. Null or false gives the
     * service URL. It is read again on each access.
     */
    val urlPath: LiveData<String>
        get() {
            return if(memoryRepository.isScheduleTap.value == true) _urlPathSchedule
            else _urlPathService
        }


    private val _refreshBtnEnabled = MutableLiveData(false)
    val refreshBtnEnabled: LiveData<Boolean> = _refreshBtnEnabled

    /**
     * Runs after the fields above are initialised, once per view model instance.
     */
    init {
        runState(ExtraState.init)
    }

}
