/*
 * Backs an airport-picker dialog. It keeps the full departure station list (originList) and the
 * arrival list reachable from the chosen departure (searchList), and groups each into a main list
 * with one entry per area and a sub list of the stations in the highlighted area. setStation fills
 * the departure side first. Once a departure sub item is chosen, onRequestBookingArrivalStations
 * posts a network result, and setArrivalStationsItem later fills the arrival side from it and
 * switches isDeparture to false. Most lookups, filters and favorite flags pick originList or
 * searchList from isDeparture, so that flag must match the side being shown. Favorite, selected
 * and new-route flags are written directly onto the shared StationsItem objects, and the grouped
 * lists, selections and sub lists all read them.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.text.StringHelpers
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.NEW_ROUTE_AIRPORT
import com.norlanex.jejuair.android16.const_.NEW_ROUTE_AREA
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItem
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItemRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.SelectStationModel
import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import com.norlanex.jejuair.android16.model.service.AirportFavoritesItem
import com.norlanex.jejuair.android16.model.service.PromotionsData
import com.norlanex.jejuair.android16.model.service.PromotionsItem
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.KoreanSearcher
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.mutableCopyOf
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All UI state sits in private MutableLiveData fields exposed as read-only LiveData, plus a few
 * ObservableFields for data binding. Screen-level events such as login, close, back and search
 * hiding go out through runState with AirPortState values.
 */
class AirPortViewModel(private val repository: Repository,
                       private val memoryRepository: MemoryRepository,
                       private val applicationInstanceProvider: ApplicationInstanceProvider,
                       private val searchItemRepository: SearchItemRepository) : BaseViewModel<BaseState>() {
    /**
     * Log tag used by filter when it prints matched station names.
     */
    val TAG = StringHelpers.getSimpleClassName(AirPortViewModel::class.java)
    private val _searchStationList = MutableLiveData<List<SearchItem>>()

    val searchStationList: LiveData<List<SearchItem>> = _searchStationList
    private val _favoritesStationList = MutableLiveData<List<StationsItem>>()

    val favoritesStationList: LiveData<List<StationsItem>> = _favoritesStationList
    private val _promotionItemList = MutableLiveData<List<PromotionsItem>>()

    val promotionItemList: LiveData<List<PromotionsItem>> = _promotionItemList
    private val _selectedFavoritesItem = MutableLiveData<StationsItem>()

    val selectedFavoritesItem: LiveData<StationsItem> = _selectedFavoritesItem
    /**
     * Tab index for the lower panel; updateTab maps 0, 1 and 2 to an empty-state message and
     * ignores any other value.
     */
    private val _selectedTab = MutableLiveData(0)

    val selectedTab: LiveData<Int> = _selectedTab
    /**
     * Read once at construction; firstContents and lastContents compare it with "en" to order
     * station name and code.
     */
    private val _langCode = MutableLiveData(applicationInstanceProvider.instance.LanguageCode())

    val langCode: LiveData<String> = _langCode
    private val _searchViewFocus = MutableLiveData(false)

    val searchViewFocus: LiveData<Boolean> = _searchViewFocus
    /**
     * Results of filter for the search box; addSearchItem resets it to an empty list.
     */
    private val _DataListSearch = MutableLiveData<List<StationsItem>>()

    val DataListSearch: LiveData<List<StationsItem>> = _DataListSearch
    private val _searchQuery = MutableLiveData("")

    val searchQuery: LiveData<String> = _searchQuery
    /**
     * Empty-state text of the current tab, written by updateTab.
     */
    val displayEmpty = ObservableField<String>("")
    /**
     * Station whose favorite-delete request is in flight, set before the request starts.
     */
    val deleteItem = ObservableField<StationsItem>()
    /**
     * True while the departure side is being picked; setArrivalStationsItem sets it to false once
     * arrivals are loaded.
     */
    private val _isDeparture = MutableLiveData(true)

    val isDeparture: LiveData<Boolean> = _isDeparture
    /**
     * Holds one StationsItem per area, namely the first station met in that area; its isSelected
     * flag marks the highlighted area.
     */
    private val _dataListDepartureMain = MutableLiveData<List<StationsItem>>()

    val dataListDepartureMain: LiveData<List<StationsItem>> = _dataListDepartureMain
    /**
     * Stations of the highlighted departure area, rebuilt by getStationItem on every area change.
     */
    private val _dataListDepartureSub = MutableLiveData<List<StationsItem>>()

    val dataListDepartureSub: LiveData<List<StationsItem>> = _dataListDepartureSub
    /**
     * Holds a station rather than an area; updateDepartureItem only reads its area field to decide
     * which main entry is highlighted.
     */
    private val _selectedDepartureMainItem = MutableLiveData<StationsItem>()

    val selectedDepartureMainItem: LiveData<StationsItem> = _selectedDepartureMainItem
    /**
     * Chosen departure station; its stationCode becomes originAirport for the arrival request and
     * depAirportCode for the promotions request.
     */
    private val _selectedDepartureSubItem = MutableLiveData<StationsItem>()

    val selectedDepartureSubItem: LiveData<StationsItem> = _selectedDepartureSubItem
    private val _dataListArrivalsMain = MutableLiveData<List<StationsItem>>()

    val dataListArrivalsMain: LiveData<List<StationsItem>> = _dataListArrivalsMain
    private val _dataListArrivalsSub = MutableLiveData<List<StationsItem>>()

    val dataListArrivalsSub: LiveData<List<StationsItem>> = _dataListArrivalsSub
    /**
     * Like the departure counterpart, only its area is used, by updateArrivalsItem.
     */
    private val _selectedArrivalsMainItem = MutableLiveData<StationsItem>()

    val selectedArrivalsMainItem: LiveData<StationsItem> = _selectedArrivalsMainItem
    private val _selectedArrivalsSubItem = MutableLiveData<StationsItem>()

    val selectedArrivalsSubItem: LiveData<StationsItem> = _selectedArrivalsSubItem

    //전체 목적지
    private val _originList = MutableLiveData<List<StationsItem>>()

    val originList: LiveData<List<StationsItem>> = _originList

    private val _isLoading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Raw arrival response kept after setArrivalStationsItem accepts it.
     */
    private val _arrivalStationsItem = MutableLiveData<StationsData>()

    val arrivalStationsItem: LiveData<StationsData> = _arrivalStationsItem
    //출발지가 선택 되었을 떄 리스트 (출발지 별 목적지 값)
    private val _searchList = MutableLiveData<List<StationsItem>>()

    val searchList: LiveData<List<StationsItem>> = _searchList
    /**
     * Recent-search records from the search item repository; searchItemData exposes the same
     * object to the view.
     */
    private val searchItemAll = searchItemRepository.all
    val searchItemData = searchItemAll

    private val _arrivalStationsService = MutableLiveData<NetworkResult<StationsData>>()

    val arrivalStationsService: LiveData<NetworkResult<StationsData>> = _arrivalStationsService

    //프로모션 공항 api 결과
    private val _promotionsAirportsService = MutableLiveData<NetworkResult<PromotionsData>>()

    val promotionsAirportsService: LiveData<NetworkResult<PromotionsData>> = _promotionsAirportsService

    //즐겨찾기 공항 리스트 조회 api
    private val _selectAirportFavoritesService = MutableLiveData<NetworkResult<AirportFavoritesData>>()

    val selectAirportFavoritesService: LiveData<NetworkResult<AirportFavoritesData>> = _selectAirportFavoritesService

    //즐겨찾기 공항 등록 api
    private val _insertAirportFavoritesService = MutableLiveData<NetworkResult<AirportFavoritesData>>()

    val insertAirportFavoritesService: LiveData<NetworkResult<AirportFavoritesData>> = _insertAirportFavoritesService

    //즐겨찾기 공항 삭제 api
    private val _deleteAirportFavoritesService = MutableLiveData<NetworkResult<AirportFavoritesData>>()

    val deleteAirportFavoritesService: LiveData<NetworkResult<AirportFavoritesData>> = _deleteAirportFavoritesService

    /**
     * Shared reservation values from the memory repository: reservationDeparture and
     * reservationArrivals serve as reference stations in getAirport2ndList, and
     * reservationTripType drives the one-way filtering.
     */
    val reservationBookType = memoryRepository.reservationBookType

    val reservationDeparture = memoryRepository.reservationDeparture
    val reservationArrivals = memoryRepository.reservationArrivals
    val userInfoModel = memoryRepository.userInfoModel
    /**
     * Default header titles, loaded from string resources when the view model is created.
     */
    val txtStartTitle = ObservableField<String>(applicationInstanceProvider.instance.getStringR(R.string.dilaog_airport_txt0))
    val txtEndTitle = ObservableField<String>(applicationInstanceProvider.instance.getStringR(R.string.dilaog_airport_txt7))
    val reservationTripType = memoryRepository.reservationTripType
    /**
     * Mode value that narrows the lists. 2 narrows both sides through getAirport2ndList, 1 narrows
     * only the arrival side, and anything else leaves them whole.
     */
    private val _Type = MutableLiveData(0)
    val Type: LiveData<Int> = _Type

    /**
     * Sends the initial state and fills displayEmpty for tab 0 before any view observes.
     */
    init {
        runState(AirPortState.init)
        updateTab()
    }

    /**
     * Works on a copy so that assigning it gives observers a new list instance. Only the first
     * station with the same code is removed, and a null favorites list leaves everything
     * unchanged.
     */
    fun deleteFavoritesItem(item: StationsItem) {
        val dataList = favoritesStationList.value?.toMutableList()?.mutableCopyOf()
        if (dataList != null) {
            for (inData in dataList) {
                if (inData.stationCode.equals(item.stationCode, ignoreCase = false)) {
                    // The break leaves the loop straight after the in-place removal, because
                    // continuing to iterate over a list changed this way would throw
                    // ConcurrentModificationException.
                    dataList.remove(inData)
                    break
                }
            }
            _favoritesStationList.value = dataList
        }
    }

    /**
     * With isReturn true, it keeps stations in the same area and country as stationItem, and MO
     * and HK stations are also kept for each other regardless of area. With isReturn false,
     * stationItem is ignored and only stations with connectYn "N" and onlyOneWay "N" are kept. For
     * example, a reference station with countryCode HK keeps every MO station plus the HK stations
     * sharing its areaCode. All comparisons are case-sensitive.
     */
    fun getAirport2ndList(targetList: List<StationsItem>, stationItem: StationsItem, isReturn: Boolean): List<StationsItem> {
        val dataList = ArrayList<StationsItem>()
        val areaCode = stationItem.areaCode
        val countryCode = stationItem.countryCode
        for (inData in targetList) {
            val result = if (isReturn) {
                (stationItem.countryCode.equals("MO", ignoreCase = false) && inData.countryCode.equals("HK", ignoreCase = false)
                        || (stationItem.countryCode.equals("HK", ignoreCase = false) && inData.countryCode.equals("MO", ignoreCase = false)))
                        || (inData.areaCode.equals(areaCode, ignoreCase = false) && inData.countryCode.equals(countryCode, ignoreCase = false))
            } else {
                (inData.connectYn.equals("N", ignoreCase = false)
                        && inData.onlyOneWay.equals("N", ignoreCase = false))
            }
            if (result) {
                dataList.add(inData)
            }
        }
        return dataList
    }

    /**
     * Reads the area of the main-list entry at index and collects the stations of that area from
     * the full list of the requested side. On the departure side with Type 2, the full list is
     * first narrowed to the reservation arrival's area and country. On the arrival side with Type
     * 1 or 2, it is first narrowed to direct, two-way stations. An empty or missing main list
     * gives an empty result. For example, with main [A, B], index 1 returns every station whose
     * area is B.
     */
    fun getStationItem(index: Int, isDeparture: Boolean): List<StationsItem> {
        val dataList: MutableList<StationsItem> = ArrayList()
        if (isDeparture) {
            val collections = dataListDepartureMain.value
            if (collections != null && collections.isNotEmpty()) {
                val countryName = collections[index].area
                // Rebuilt on every call from originList, so the same narrowing as in setStation is
                // reapplied.
                val targetList = if (Type.value != null && Type.value == 2) {
                    getAirport2ndList(originList.value
                            ?: ArrayList(), reservationArrivals.value
                            ?: StationsItem(), true)
                } else {
                    originList.value
                }
                if (targetList != null) {
                    for (inData in targetList) {
                        if (inData.area.equals(countryName, ignoreCase = false)) dataList.add(inData)
                    }
                }
            }
        } else {
            val collections = dataListArrivalsMain.value
            if (collections != null && collections.isNotEmpty()) {
                val countryName = collections[index].area
                var targetList = if (Type.value != null && Type.value == 2 || Type.value == 1) {
                    getAirport2ndList(searchList.value
                            ?: ArrayList(), reservationDeparture.value
                            ?: StationsItem(), false)
                } else {
                    searchList.value
                }
                if (targetList != null) {
                    for (inData in targetList) {
                        if (inData.area.equals(countryName, ignoreCase = false)) {
                            // Outside one-way trips, stations marked onlyOneWay other than "N" are
                            // dropped; one-way trips keep every station of the area.
                            val result = (reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal)
                                    || (reservationTripType.value != ReservationFragment.TripType.OneWay.ordinal
                                    && inData.onlyOneWay.equals("N", ignoreCase = false))
                            if (result) dataList.add(inData)
                        }
                    }
                }
            }
        }
        return dataList
    }

    /**
     * Looks in originList on the departure side and in searchList otherwise. It never returns
     * null: an unknown code or a missing list yields a fresh empty StationsItem.
     */
    fun getStationsItem(value: String?): StationsItem {
        val item = StationsItem()
        val collection = if (isDeparture.value == true) originList.value else searchList.value
        if (collection == null) return item
        for (inData in collection) {
            if (inData.stationCode.equals(value, ignoreCase = false)) return inData
        }
        return item
    }

    /**
     * On the arrival side, a station counts only if it is in searchList, which is the set
     * reachable from the chosen departure. On the departure side, or when isDeparture is null,
     * every station passes.
     */
    fun isItemCheck(item: StationsItem): Boolean {
        return if (isDeparture.value == false) {
            var result = false
            val collection = searchList.value
            if (collection != null) {
                for (inData in collection) {
                    if (inData.stationCode.equals(item.stationCode, ignoreCase = false)) {
                        result = true
                        break
                    }
                }
            }
            result
        } else {
            true
        }
    }

    /**
     * Counts entries up to and including the matching station in the current side's main list,
     * then reads isSelected of the entry at that count, which is the one right after the match.
     * For example, with main [A, B, C] and item A, i becomes 1 and B's flag is returned.
     */
    fun isLineTop(item: StationsItem): Boolean {
        var i = 0
        var isSelected = false
        val isDeparture = _isDeparture.value == true
        val value = if (isDeparture) dataListDepartureMain.value else dataListArrivalsMain.value
        if (value != null) {
            for (inData in value) {
                i++
                if (item.stationCode.equals(inData.stationCode, ignoreCase = false)) break
            }
        }
        val size = (if (isDeparture) dataListDepartureMain.value else dataListArrivalsMain.value)?.size ?: 0
        if (size < i) {
            return false
        }
        // With no match, i equals the list size, the index read throws, and the catch leaves the
        // result false.
        try {
            val stationsItem = (if (isDeparture) dataListDepartureMain.value else dataListArrivalsMain.value)!![i]
            if (stationsItem.isSelected != null) {
                isSelected = stationsItem.isSelected!!
            }
        } catch (ignored: Exception) {
        }
        return isSelected
    }

    /**
     * Data-binding click handlers take Any and cast it, so a value of another type throws
     * ClassCastException.
     */
    fun onItemArrivalsMainListener(any: Any) {
        _selectedArrivalsMainItem.value = any as StationsItem
    }

    fun onItemArrivalsSubListener(any: Any) {
        val item = any as StationsItem
        // The item is accepted only if its code appears in searchList. A missing list returns
        // without selecting anything.
        for (inData in searchList.value ?: return) {
            if (inData.stationCode.equals(item.stationCode, ignoreCase = false)) {
                _selectedArrivalsSubItem.value = item
                break
            }
        }
    }

    fun onItemDepartureMainListener(any: Any) {
        _selectedDepartureMainItem.value = any as StationsItem
    }

    /**
     * Same membership rule as the arrivals handler, checked against originList.
     */
    fun onItemDepartureSubListener(any: Any? = null) {
        val item = any as StationsItem
        for (inData in originList.value ?: return) {
            if (inData.stationCode.equals(item.stationCode, ignoreCase = false)) {
                _selectedDepartureSubItem.value = item
                break
            }
        }
    }

    fun onItemFavoritesListener(any: Any) {
        // A null or empty ffpNo is treated as not logged in and asks the view to show login
        // instead of selecting the favorite.
        val result = TextUtils.isEmpty(userInfoModel.value?.ffpNo)
        if (result) {
            runState(AirPortState.onLogin)
        } else {
            _selectedFavoritesItem.setValue(any as StationsItem)
        }
    }

    /**
     * Routes a tapped favorite to the sub handler of the current side. On the arrival side it is
     * ignored when the station is not reachable from the chosen departure.
     */
    fun onItemFavoritesSelectedListener(any: Any) {
        val item = any as StationsItem
        if (isDeparture.value == true) {
            onItemDepartureSubListener(item)
        } else if (isItemCheck(item)) {
            onItemArrivalsSubListener(item)
        }
    }

    fun onItemFavoriteskDeleteListener(any: Any) {
        onRequestBookingDeleteAirportFavorites(any as StationsItem)
    }

    fun onItemMapSelectedListener(value: SelectStationModel) {
        // A missing station code becomes "", which search3Code resolves to an empty item that the
        // sub handlers accept only if the list holds a matching code.
        val item = search3Code(value.stationCode ?: "")
        if (isDeparture.value == true) {
            onItemDepartureSubListener(item)
        } else if (isItemCheck(item)) {
            onItemArrivalsSubListener(item)
        }
    }

    /**
     * Promotions carry both ends of a route: the departure side resolves dEPSTATION and the
     * arrival side aRRSTATION, each through getStationsItem.
     */
    fun onItemPromotionsSelectedListener(any: Any) {
        val item = any as PromotionsItem
        if (isDeparture.value == true) {
            onItemDepartureSubListener(getStationsItem(item.dEPSTATION))
        } else {
            val stationsItem = getStationsItem(item.aRRSTATION)
            if (isItemCheck(stationsItem)) {
                onItemArrivalsSubListener(stationsItem)
            }
        }
    }

    fun onItemRecentDeleteListener(any: Any) {
        // Deletion goes straight to the repository; the view sees the change through
        // searchItemData.
        searchItemRepository.delete(any as SearchItem)
    }

    fun onItemRecentSelectedListener(any: Any) {
        val item = any as SearchItem
        // The recent record stores the station as the JSON written by addSearchItem, and
        // Util.toStationItem turns it back into a StationsItem.
        val stationsItem = Util.toStationItem(item.stationItem)
        if (isDeparture.value == true) {
            onItemDepartureSubListener(stationsItem)
        } else if (isItemCheck(stationsItem)) {
            onItemArrivalsSubListener(stationsItem)
        }
    }

    /**
     * Hides the search view first, then sets the sub selection of the current side directly, with
     * no membership check, because filter took the result from that side's list.
     */
    fun onItemSearchListener(any: Any) {
        val item = any as StationsItem
        runState(AirPortState.onSearchHide)
        if (_isDeparture.value == true) _selectedDepartureSubItem.setValue(item) else _selectedArrivalsSubItem.setValue(item)
    }

    fun onItemTabListener(any: Any) {
        // The tab index arrives boxed as Any; updateTab then refreshes the empty-state text for
        // it.
        _selectedTab.setValue(any as Int)
        updateTab()
    }

    fun onLeftClick() {
        runState(AirPortState.onBack)
    }

    fun onMapBtnClick() {
        runState(AirPortState.onMapClick)
    }

    fun onOtherClick() {}
    fun onRightClick() {
        runState(AirPortState.onClose)
    }

    /**
     * Focus follows whether the box has text, and the whole list is re-filtered on each change.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) setSearchViewFocus(true) else setSearchViewFocus(false)
        filter(s)
    }

    /**
     * Unlike getStationsItem, this picks searchList only when isDeparture is exactly false, so a
     * null flag searches originList. It also treats a null stationCode as "". An unknown code
     * returns an empty item.
     */
    fun search3Code(stationCode: String): StationsItem {
        var item = StationsItem()
        val collection = if (_isDeparture.value == false) searchList.value else originList.value
        if (collection != null) {
            for (inData in collection) {
                val code = inData.stationCode ?: ""
                if (stationCode == code) {
                    item = inData
                    break
                }
            }
        }
        return item
    }

    fun setIsDeparture(bool: Boolean) {
        _isDeparture.value = bool
    }

    fun setPromotionItemList(list: List<PromotionsItem>) {
        _promotionItemList.value = list
    }

    /**
     * Uses postValue, so it may be called from a background thread.
     */
    fun setRecentStationsList(value: List<SearchItem>) {
        _searchStationList.postValue(value)
    }

    fun setScreenDataTag(activity: Activity) {
        // Tags the screen for the analytics helper with a fixed screen id.
        ZalvitraTag.setScreenData(activity, "NA_1_1D_APP")
    }

    fun setSearchViewFocus(bool: Boolean) {
        _searchViewFocus.postValue(bool)
    }

    /**
     * Stores the full departure list, keeps the first station of each area as that area's main
     * entry, highlights the first area, and loads its stations into the sub list. For example,
     * stations a1 and a2 in area A plus b1 in area B give main [a1, b1] with a1 selected, sub [a1,
     * a2], and a1 as selectedDepartureMainItem. A null list leaves everything unchanged.
     */
    fun setStation(list: List<StationsItem>? = null) {
        if (list != null) {
            _originList.value = list //전체 출발지 저장

            val dataList: ArrayList<StationsItem> = ArrayList()

            // With Type 2, the departure choices are limited to the reservation arrival's area and
            // country, with MO and HK counted as one.
            val targetList = if (Type.value != null && Type.value == 2) {
                getAirport2ndList(originList.value
                        ?: ArrayList(), reservationArrivals.value
                        ?: StationsItem(), true)
            } else {
                originList.value
            }

            // 지역별 첫 항목만 추가
            if (targetList != null) {
                for (ent in targetList) {
                    // The anonymous predicate looks for an existing entry of the same area, and
                    // null means the area is new. A station with a null area never matches, so
                    // each one becomes its own entry.
                    dataList.firstOrNull(fun(it): Boolean {
                        return it.area != null && it.area == ent.area
                    }).also {
                        // Flags the station while the area list is still empty, before it is
                        // added.
                        if (dataList.size == 0) ent.isSelected = true
                        if (it == null) dataList.add(ent)
                    }
                }
            }

            _dataListDepartureMain.value = dataList //픽업 지역 저장
            _dataListDepartureSub.value = getStationItem(0, true) //기본 픽업지역의 픽업지
            // Index 0 is read only when the sub list is non-empty; the safe call covers the null
            // case.
            if (_dataListDepartureSub.value == null || _dataListDepartureSub.value!!.isNotEmpty()) {
                _selectedDepartureMainItem.value = _dataListDepartureSub.value?.get(0) //픽업지의 기본 값
            }
        }
    }

    /**
     * setStation, getStationItem and setArrivalStationsItem read Type, so it has to be set before
     * they run for its narrowing to apply.
     */
    fun setType(type: Int) {
        _Type.value = type
    }

    /**
     * Sets isSelected on every main entry whose area equals the selected area and counts the
     * entries before the first match as linePosition. It then republishes the list and rebuilds
     * the sub list for that position. For example, main [A, B, C] with selected area B gives flags
     * false, true, false, linePosition 1 and the stations of B. If the list is not an ArrayList,
     * the safe cast yields null and nothing changes.
     */
    fun updateArrivalsItem() {
        var linePosition = 0
        val dataList = dataListArrivalsMain.value as? ArrayList<StationsItem>
        val selectArea = selectedArrivalsMainItem.value
        if (dataList != null && selectArea != null) {
            var isLine = false
            for (inData in dataList) {
                if (selectArea.area != null && selectArea.area == inData.area) {
                    inData.isSelected = true
                    isLine = true
                } else {
                    inData.isSelected = false
                }
                if (!isLine) {
                    linePosition++
                }
            }

            // The same list instance is assigned back; setValue still notifies observers, which
            // redraw the changed flags.
            _dataListArrivalsMain.value = dataList
            _dataListArrivalsSub.value = getStationItem(linePosition, false) //기본 픽업지역의 픽업지
        }
    }

    /**
     * Departure twin of updateArrivalsItem, driven by selectedDepartureMainItem and rebuilding the
     * departure sub list.
     */
    fun updateDepartureItem() {
        var linePosition = 0
        val dataList = dataListDepartureMain.value as? ArrayList<StationsItem>
        val selectArea = selectedDepartureMainItem.value
        if (selectArea != null && dataList != null) {
            var isLine = false
            for (inData in dataList) {
                if (selectArea.area != null && selectArea.area == inData.area) {
                    inData.isSelected = true
                    isLine = true
                } else {
                    inData.isSelected = false
                }
                if (!isLine) {
                    linePosition++
                }
            }

            _dataListDepartureMain.value = dataList
            _dataListDepartureSub.value = getStationItem(linePosition, true) //기본 픽업지역의 픽업지
        }
    }

    fun updateTab() {
        // An index outside 0..2 returns early and leaves displayEmpty as it was.
        val tabTitle: Int = when (_selectedTab.getValue()) {
            0 -> R.string.dilaog_airport_txt4
            1 -> R.string.dilaog_airport_txt5
            2 -> R.string.dilaog_airport_txt6
            else -> return
        }
        displayEmpty.set(applicationInstanceProvider.instance.getStringR(tabTitle))
    }

    /**
     * Clears and then re-derives isFavorites on every origin station from the favorites list by
     * code, and refreshes the departure lists. On the arrival side it repeats this for searchList
     * and refreshes the arrival lists. Stations not in the favorites list always end up unflagged.
     */
    fun updateFavoritesItem() {
        if (originList.value != null) {
            for (inItem in originList.value!!) {
                inItem.isFavorites = false
            }
        }
        if (favoritesStationList.value != null && originList.value != null) {
            for (inFavoritesItem in favoritesStationList.value!!) {
                for (inOriginItem in originList.value!!) {
                    if (inOriginItem.stationCode.equals(inFavoritesItem.stationCode, ignoreCase = false)) {
                        inOriginItem.isFavorites = true
                    }
                }
            }
        }
        updateDepartureItem()
        if (isDeparture.value == false) {
            if (searchList.value != null) {
                for (inItem in searchList.value!!) {
                    inItem.isFavorites = false
                }
            }
            if (favoritesStationList.value != null && searchList.value != null) {
                for (inFavoritesItem in favoritesStationList.value!!) {
                    for (inOriginItem in searchList.value!!) {
                        if (inOriginItem.stationCode.equals(inFavoritesItem.stationCode, ignoreCase = false)) {
                            inOriginItem.isFavorites = true
                        }
                    }
                }
            }
            updateArrivalsItem()
        }
    }

    /**
     * setValue must run on the main thread, which is why the request methods switch to
     * Dispatchers.Main around these calls.
     */
    private fun hideLoading() {
        _isLoading.setValue(false)
    }

    private fun showLoading() {
        _isLoading.setValue(true)
    }

    /**
     * Stores a recent-search record keyed by station code, holding the station as JSON and the
     * current time in milliseconds. It then empties the search results and query, drops focus and
     * tells the view a search item was picked.
     */
    fun addSearchItem(item: StationsItem) {
        searchItemRepository.insert(SearchItem(item.stationCode ?: "", Gson().toJson(item), System.currentTimeMillis()))
        _DataListSearch.value = ArrayList()
        _searchQuery.value = ""
        setSearchViewFocus(false)
        runState(AirPortState.onSearchItemClick)
    }

    /**
     * Filters the current side's list and puts stations whose uppercased name or code contains the
     * uppercased query, or that KoreanSearcher.matchString accepts, into DataListSearch. An empty
     * query always gives an empty result. For example, query "b" becomes "B" and matches a station
     * coded "ABC". The query is uppercased with the app locale, while names and codes use the
     * default locale.
     */
    fun filter(query: CharSequence) {
        _searchQuery.value = query.toString()
        val queryUpper = query.toString().uppercase(JejuAirApp.instance.locale)
        val dataList = _originList.value
        val searchList: MutableList<StationsItem> = ArrayList()
        val dataListTmp: List<StationsItem>?
        if (isDeparture.value == false) {
            dataListTmp = _searchList.value
        } else {
            dataListTmp = dataList
        }
        if (!TextUtils.isEmpty(query)) {
            if (dataListTmp != null && !dataListTmp.isEmpty()) {
                for (vo in dataListTmp) {
                    val areaName = vo.stationName ?: ""
                    val stationCode = vo.stationCode ?: ""

                    //대문자 처리
                    val upperareaName = areaName.uppercase(Locale.getDefault())
                    val upperstationCode = stationCode.uppercase(Locale.getDefault())

                    if ((!TextUtils.isEmpty(upperareaName)
                                    && upperareaName.contains(queryUpper)) || (!TextUtils.isEmpty(upperstationCode)
                                    && upperstationCode.contains(queryUpper)) || (!TextUtils.isEmpty(upperareaName)
                                    && KoreanSearcher.INSTANCE.matchString(upperareaName, queryUpper)) || (!TextUtils.isEmpty(upperstationCode)
                                    && KoreanSearcher.INSTANCE.matchString(upperstationCode, queryUpper))) {
                        searchList.add(vo)
                    }
                }
            }
        }
        // postValue means observers see the result after the main thread processes it, not within
        // this call.
        _DataListSearch.postValue(searchList)
        JJDev.d(TAG, "Filer : ==========================================")
        if (searchList.size != 0) {
            for (data in searchList) {
                JJDev.d(TAG, "Filer : " + data.stationName)
            }
        }
    }

    /**
     * For "en", the code comes first; for any other language, or no language, the name comes
     * first. For example, name "X" and code "ABC" give "ABC" in English and "X" otherwise.
     * lastContents returns the other half.
     */
    fun firstContents(stationName: String, stationCode: String): String {
        return if (langCode.value != null) {
            when (langCode.value) {
                "en" -> stationCode
                else -> stationName
            }
        } else {
            stationName
        }
    }

    /**
     * Maps the shared book-type ordinal to the request value, where Gift is sent as "Voucher". A
     * null or unknown ordinal gives an empty string.
     */
    fun getBookType(): String {
        val result: String = when (reservationBookType.value) {
            ReservationFragment.BookType.Common.ordinal -> "Common"
            ReservationFragment.BookType.Point.ordinal -> "Point"
            ReservationFragment.BookType.Gift.ordinal -> "Voucher"
            else -> {
                return ""
            }
        }

        return result
    }

    /**
     * Appends to a copy without checking for an existing entry with the same code; a null
     * favorites list leaves it unchanged.
     */
    fun insertFavoritesItem(item: StationsItem) {
        val dataList = favoritesStationList.value?.toMutableList()?.mutableCopyOf()
        if (dataList != null) {
            dataList.add(item)
            _favoritesStationList.value = dataList
        }
    }

    fun lastContents(stationName: String, stationCode: String): String {
        return if (langCode.value != null) {
            when (langCode.value) {
                "en" -> stationName
                else -> stationCode
            }
        } else {
            stationCode
        }
    }

    /**
     * Accepts the arrival response only when the nested station list exists; otherwise nothing
     * changes. Each station gets areaTxt and isPointed from NEW_ROUTE_AREA and isNewRoute from
     * NEW_ROUTE_AIRPORT. Then searchList is replaced, the side switches to arrivals, and the main
     * and sub lists are built the same way as in setStation. Favorite flags are reapplied to the
     * new station objects at the end.
     */
    fun setArrivalStationsItem(response: StationsData?) {
        if (response != null) {
            _arrivalStationsItem.value = response

            if (_arrivalStationsItem.value != null && _arrivalStationsItem.value!!.data != null && _arrivalStationsItem.value!!.data!!.data != null && _arrivalStationsItem.value!!.data!!.data!!.stations != null) {
                // Null entries in the server list are dropped before use.
                val list = _arrivalStationsItem.value!!.data!!.data!!.stations?.filterNotNull() // 서버 응답 값
                if (list != null) {
                    for (inData in list) {

                        // 신규 노선 지역 표시
                        if (NEW_ROUTE_AREA.contains(inData.area)) {
                            // Area entries on a new route show the area name with a resource label
                            // on a second line.
                            inData.areaTxt = inData.area + "\n" + applicationInstanceProvider.instance.getStringR(R.string.dilaog_airport_txt9)
                            inData.isPointed = true
                        } else {
                            inData.areaTxt = inData.area ?: ""
                        }
                        inData.isNewRoute = NEW_ROUTE_AIRPORT.contains(inData.stationCode)
                    }

                    _searchList.value = list
                    setIsDeparture(false)

                    // Type 1 or 2 limits arrivals to stations with connectYn "N" and onlyOneWay
                    // "N".
                    val targetList = if (Type.value != null && Type.value == 2 || Type.value == 1) {
                        getAirport2ndList(searchList.value
                                ?: ArrayList(), reservationDeparture.value
                                ?: StationsItem(), false)
                    } else {
                        searchList.value
                    }

                    // 지역별 첫 항목만 추가
                    val dataList: MutableList<StationsItem> = java.util.ArrayList()
                    if (targetList != null) {
                        for (ent in targetList) {

                            dataList.firstOrNull(fun(it): Boolean {
                                return it.area != null && it.area == ent.area
                            }).also {
                                if (dataList.size == 0) ent.isSelected = true
                                // For round trips, only stations with onlyOneWay "N" may become
                                // area entries; one-way trips accept all of them.
                                val result = (reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal)
                                        || (reservationTripType.value != ReservationFragment.TripType.OneWay.ordinal
                                        && ent.onlyOneWay.equals("N", ignoreCase = false))
                                if (result) {
                                    if (it == null) dataList.add(ent)
                                }
                            }
                        }
                    }

                    _dataListArrivalsMain.value = dataList //픽업 지역 저장
                    _dataListArrivalsSub.value = getStationItem(0, false) //기본 픽업지역의 픽업지
                    if (_dataListArrivalsSub.value == null || _dataListArrivalsSub.value!!.isNotEmpty()) {
                        _selectedArrivalsMainItem.value = _dataListArrivalsSub.value?.get(0) //픽업지의 기본 값
                    }

                    // Called without a list, so it re-flags searchList from the favorites already
                    // held, and only when on the arrival side.
                    setFavoritesStationsList()
                }
            }
        }
    }

    //즐겨찾기 공항
    fun setFavoritesStationsList(list: List<AirportFavoritesItem?>? = null) {
        // Set when any station gets flagged, and then decides whether the grouped lists are
        // refreshed.
        var isLine = false
        if (list != null) {
            val dataList: MutableList<StationsItem> = ArrayList()
            for (inData in list) {
                var item: StationsItem? = null
                val airportCd = inData?.aIRPORTCD
                if (airportCd != null) {
                    // Resolves the code against the current side's list; an unknown code still
                    // yields an empty StationsItem, not null.
                    item = getStationsItem(airportCd)
                }
                if (item != null) {
                    dataList.add(item)
                }
            }
            // The local dataList is used for flagging below because postValue has not yet updated
            // favoritesStationList at this point.
            _favoritesStationList.postValue(dataList)

            //출발지
            if (isDeparture.value == true) {
                for (inFavoritesItem in dataList) {
                    if (originList.value != null) {
                        for (inOriginItem in originList.value!!) {
                            if (inOriginItem.stationCode.equals(inFavoritesItem.stationCode, ignoreCase = false)) {
                                inOriginItem.isFavorites = true
                                isLine = true
                            }
                        }
                    }
                }
                if (isLine) {
                    updateDepartureItem()
                }
                return
            }

            //도착지
            for (inFavoritesItem in dataList) {
                if (searchList.value != null) {
                    for (inOriginItem in searchList.value!!) {
                        if (inOriginItem.stationCode.equals(inFavoritesItem.stationCode, ignoreCase = false)) {
                            inOriginItem.isFavorites = true
                            isLine = true
                        }
                    }
                }
            }
        } else {
            // The stored-favorites path runs only on the arrival side; a true or null flag
            // returns.
            if (isDeparture.value != false) {
                return
            }
            if (favoritesStationList.value != null) {
                if (searchList.value != null) {
                    for (inFavoritesItem in favoritesStationList.value!!) {
                        for (inOriginItem in searchList.value!!) {
                            if (inOriginItem.stationCode.equals(inFavoritesItem.stationCode, ignoreCase = false)) {
                                inOriginItem.isFavorites = true
                                isLine = true
                            }
                        }
                    }
                }
            }
        }
        // Flags are only ever set to true here; clearing stale ones is left to
        // updateFavoritesItem.
        if (isLine) {
            updateArrivalsItem()
        }
    }

    //서비스 요청
    /* 출발지 전체 조회 */
    fun onRequestBookingArrivalStations() {
        // Empties the arrival lists first so the previous departure's arrivals do not stay visible
        // while the request runs.
        _dataListArrivalsMain.value = ArrayList()
        _dataListArrivalsSub.value = ArrayList()
        // Runs on IO and switches to Main only for the loading flag, so hideLoading follows the
        // repository call.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val queryMap = HashMap<String, String>()
                // Query: book type, culture code and the chosen departure station code, or "" when
                // none is selected.
                queryMap["bookType"] = getBookType()
                queryMap["cultureCode"] = JejuAirApp.getInstance().LanguageAndCountryCode()
                queryMap["originAirport"] = selectedDepartureSubItem.value?.stationCode ?: ""
                // The dialog stores the stations when the answer arrives.
                _arrivalStationsService.postValue(repository.onRequestBookingArrivalStations(queryMap))
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /* 프로모션 공항 조회 */
    fun onRequestBookingSelectPromotionsAirports() {
        // Fetches promotion airports and posts the result to promotionsAirportsService with the
        // loading flag shown around the call.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val param = HashMap<String, String>()
                // Departure mode asks for every promotion airport; arrival mode for those of the
                // chosen departure.
                param["depAirportCode"] = if (_isDeparture.value == true) "" else _selectedDepartureSubItem.value?.stationCode ?: ""
                // The language code is sent as lang.
                param["lang"] = JejuAirApp.getInstance().LanguageCode()
                _promotionsAirportsService.postValue(repository.onRequestBookingSelectPromotionsAirports(param))
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /* 즐겨찾기 공항 조회 */
    fun onRequestBookingSelectAirportFavorites() {
        // The favorites lookup sends mbrId only when a user id is known; the result goes to
        // selectAirportFavoritesService.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val param = HashMap<String, String>()
                userInfoModel.value?.userId?.let { param["mbrId"] = it }
                _selectAirportFavoritesService.postValue(repository.onRequestBookingSelectAirportFavorites(param))
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /* 즐겨찾기 공항 등록 */
    fun onRequestBookingInsertAirportFavorites(item: StationsItem) {
        // Registers a favorite. mbrId and airportCode are each left out when null, and the result
        // goes to insertAirportFavoritesService.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val queryMap = HashMap<String, String>()
                userInfoModel.value?.userId?.let { queryMap["mbrId"] = it }
                item.stationCode?.let { queryMap["airportCode"] = it }
                _insertAirportFavoritesService.postValue(repository.onRequestBookingInsertAirportFavorites(queryMap))
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /* 즐겨찾기 공항 삭제 */
    fun onRequestBookingDeleteAirportFavorites(item: StationsItem) {
        // Stored before launching so the dialog removes this same station from the local list
        // when the answer arrives.
        deleteItem.set(item)
        // The delete request sends the station code under the key "code", not "airportCode" as the
        // insert does, and posts the result to deleteAirportFavoritesService.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val queryMap = HashMap<String, String>()
                userInfoModel.value?.userId?.let { queryMap["mbrId"] = it }
                item.stationCode?.let { queryMap["code"] = it }
                _deleteAirportFavoritesService.postValue(repository.onRequestBookingDeleteAirportFavorites(queryMap))
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }
}
