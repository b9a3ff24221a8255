/*
 * Holds the state of the lowest-fare chart: the items per date, the bar views and the selected
 * entry. selectItem moves the highlight from the previous bar to the tapped one and formats its
 * price label. saveRecentSearch stores the start and end codes as the recent route and then posts
 * a search request. items and bars are public vars filled from outside, and they must share
 * indexes before selectItem is called.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2.component

import action.ShowMessage
import action.UiEvent
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import databinding.PriceBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.Event
import local.LocalRepository
import local.LocalePrefs
import memory.MemoryRepository
import memory.MemoryRepositoryImpl
import model.AirportInfo
import provider.AppInstanceProvider
import remote.HomeRepository
import util.PriceFormatter
import util.ResourceUtils

class LowestPriceViewModel(
    private val repository: HomeRepository,
    private val localRepository: LocalRepository,
    memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: AppInstanceProvider
) : ComponentBaseViewModel(applicationInstanceProvider) {

    private val name = LowestPriceViewModel::class.simpleName!!
    private val optionCount = 30
    private val maxPrice = 100.0f
    private val minPrice = 18.0f
    private val memoryResult = (memoryRepository as MemoryRepositoryImpl).lowestPriceResult
    var items: List<LowestPriceItem?>? = null
    var selectedIndex: Int? = null
    var searchPending: Boolean = false
    var bars: List<PriceBar?> = emptyList()
    var selectedBar: PriceBar? = null
    var container: ViewGroup? = null

    private val startDate = MutableLiveData<AirportInfo?>(null)
    private val endDate = MutableLiveData<AirportInfo?>(null)

    private val loading = MutableLiveData<Boolean>(false)

    private val chartTitle = MutableLiveData<String?>("")
    private val priceText = MutableLiveData<String?>("")
    private val priceLabel = MutableLiveData<String?>("")
    private val iconSizeEvent: Event<Int>
    private val iconSize: Int

    private val visible = MutableLiveData<Boolean>(true)
    private val currency = MutableLiveData<String?>("KRW")
    private val selectedItem = MutableLiveData<LowestPriceItem?>(null)
    private val selectedPosition = MutableLiveData<Int>(0)



    /**
     * One entry of the chart. Gson fills it from the price, date and holiday keys, and an entry
     * with no price is ignored by selectItem.
     */
    data class LowestPriceItem(
        @SerializedName("price")
        var price: Int? = null,

        @SerializedName("date")
        var date: String? = null,

        @SerializedName("holiday")
        var holiday: Boolean = false

    )

    /**
     * Both icon sizes are computed here once, because these vals must be assigned in init.
     */
    init {
        screenName = "lowestPrice"
        iconSizeEvent = Event(ResourceUtils.dpToPx(applicationInstanceProvider.provideContext(), 40f))
        iconSize = ResourceUtils.dpToPx(applicationInstanceProvider.provideContext(), 32f)
    }

    /**
     * searchPending is set before the checks, so it stays true even when a missing start or end
     * code ends the call early. Example: codes "AAA" and "BBB" are stored as "AAA:BBB", and apply
     * writes the preference asynchronously.
     */
    fun saveRecentSearch() {
        searchPending = true
        val start = startDate.value?.code ?: return
        val end = endDate.value?.code ?: return

        val value = "$start:$end"

        // 최근 검색 구간 저장
        (localRepository as LocalePrefs).preferenceStore.sharedPreferences().edit()
            .putString("LOWEST_PRICE_RECENT_SEARCH", value).apply()
        postEvent(ShowMessage("최저가 검색"))

        postEvent(UiEvent.SEARCH_REQUESTED)

        viewModelScope.launch(Dispatchers.IO) {
        }

    }


    /**
     * index must be valid for both items and bars, since both are indexed directly. A null item or
     * a null price returns before anything changes.
     */
    fun selectItem(index: Int) {
        // item 데이터 얻기
        val price = items?.get(index)?.price ?: return

        // 선택 이벤트 발행
        postEvent(ShowMessage("일자 막대그래프"))

        // 이전 선택 해제
        selectedBar?.setHighlighted(false)
        selectedBar = null
        selectedItem.value = null
        selectedIndex = null


        selectedIndex = index
        // A null bar leaves selectedBar null, so nothing is highlighted, though selectedItem is
        // still set below.
        selectedBar = bars[index]?.apply {
            setHighlighted(true)
        }
        items?.get(index)?.let {

            // 선택된 아이템 표시

            selectedItem.value = it

            // 일자별 가격 표시
            val priceValue = PriceFormatter.format(it.price.toString())
            // Example: with currency "KRW" the formatted price gets the suffix 원; with "USD" and a
            // formatted "120", the label is "USD 120".
            priceLabel.value = if (currency.value == "KRW") "${priceValue}원" else "${currency.value} $priceValue"

        }
    }
}
