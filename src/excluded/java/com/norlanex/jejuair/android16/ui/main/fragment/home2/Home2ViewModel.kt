/*
 * Backs the home screen by turning shared booking state and fetched home content into LiveData for
 * the UI. Construction runs in declaration order and ends with the last init block. That block
 * builds the section list from a stored preference or the built-in JSON, derives lists from the
 * memoryRepository caches, seeds the dates and sends HomeEvent.INIT. The load methods fetch on
 * Dispatchers.IO, write results back on Main and rerun the matching update method. Airport and
 * date setters write into memoryRepository, whose holders many public properties expose directly,
 * and then recompute search-button and schedule state.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home2

import analytics.AnalyticsTracker
import analytics.JsonConfig
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseViewModel
import config.AppConfig
import event.HomeEvent
import event.ItemEvent
import home.HomeNavigator
import home.HomeUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import local.LocalRepository
import memory.MemoryRepository
import model.AirportInfo
import model.FlightItem
import model.HomeInfoResponse
import model.NoticeItem
import model.PromoItem
import observable.Event
import provider.AppInstanceProvider
import recent.RecentItemRepository
import repository.HomeRepository
import util.ResourceUtils
import java.util.Calendar

/**
 * Kotlin runs property initializers and init blocks top to bottom, so any init block can only use
 * properties declared above it.
 */
class Home2ViewModel(
    private val repository: HomeRepository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: AppInstanceProvider,
    private val recentItemRepository: RecentItemRepository
) : BaseViewModel<HomeUiState>() {

    var navigator: HomeNavigator? = null
    var lastUpdateTime: Long = 0

    /**
     * Default section order, used only when the stored preference is missing, empty or
     * unparseable. Entries with a language field pass the language filter in the last init block;
     * entries without one are always kept.
     */
    private val homeInfoJson = """
        {
            "homeInfo":[
                {
                    "id":"additionalService"
                },
                {
                    "id":"benefit"
                },
                {
                    "id":"travelConvenience"
                },
                {
                    "id":"memberBenefits"
                },
                {
                    "language":"_ko_",
                    "id":"recommendTicket"
                },
                {
                    "language":"_ko_",
                    "id":"affiliateBenefits"
                },
                {
                    "id":"notice"
                },
                {
                    "id":"footer"
                }
            ]
        }
    """.trimIndent()

    /**
     * Starts as an empty list so observers get an empty list, not null, before updateCategoryItems
     * copies memoryRepository.category items into it.
     */
    private val _itemListLive = MutableLiveData<List<FlightItem>?>(ArrayList())
    val itemListLive: LiveData<List<FlightItem>?> = _itemListLive

    val selectedIndex = Event(-1)

    private val _benefitListLive = MutableLiveData<List<PromoItem>>(ArrayList())
    val benefitListLive: LiveData<List<PromoItem>> = _benefitListLive

    private val _bannerListLive = MutableLiveData<List<Any?>?>(ArrayList())
    val bannerListLive: LiveData<List<Any?>?> get() = _bannerListLive

    /**
     * Holds the notice items from home data, written by updateHomeData. applyNoticeAt reads it by
     * index. It stays null until the first updateHomeData call, which the last init block makes.
     */
    private val _reservationListLive = MutableLiveData<List<NoticeItem>?>()
    val reservationListLive: LiveData<List<NoticeItem>?> get() = _reservationListLive

    /**
     * These four notice-style defaults are repeated as literals in applyNoticeAt, which resets to
     * them before matching. Both places must agree.
     */
    private val _noticeBgColorLive = MutableLiveData("#FFF7E2")
    val noticeBgColorLive: LiveData<String> = _noticeBgColorLive

    private val _noticeIconLive = MutableLiveData("default")
    val noticeIconLive: LiveData<String> = _noticeIconLive

    private val _noticeArrowLive = MutableLiveData("black")
    val noticeArrowLive: LiveData<String> = _noticeArrowLive

    private val _noticeCloseLive = MutableLiveData("black")
    val noticeCloseLive: LiveData<String> = _noticeCloseLive

    /**
     * Starts true. hideLoading forces it false. Otherwise updateHomeData sets it, but only while
     * loadingLive is false.
     */
    private val _showLoadingLive = MutableLiveData<Boolean>(true)
    val showLoadingLive: LiveData<Boolean> get() = _showLoadingLive

    /**
     * Set by showLoading and hideLoading. While true, updateHomeData leaves showLoadingLive
     * unchanged.
     */
    private val _loadingLive = MutableLiveData(false)
    val loadingLive: LiveData<Boolean> = _loadingLive

    private val _showEmptyLive = MutableLiveData(false)
    val showEmptyLive: LiveData<Boolean> = _showEmptyLive

    /**
     * The same holder memoryRepository exposes, so setBookingMode's writes reach every other
     * reader of the repository.
     */
    val bookingModeLive = memoryRepository.bookingMode

    private val _tabTitleLive = MutableLiveData<String?>()
    val tabTitleLive: LiveData<String?> = _tabTitleLive

    private val _departureLive = MutableLiveData<String?>()
    val departureLive: LiveData<String?> = _departureLive

    /**
     * setBookingMode fills this from tabTitleLive in booking mode and from departureLive
     * otherwise.
     */
    private val _arrivalLive = MutableLiveData<String?>()
    val arrivalLive: LiveData<String?> = _arrivalLive

    init {
        Event(true)
    }

    /**
     * updateCategoryItems replaces this with the first category item's status, or with "A" when
     * that status is blank.
     */
    private val _localeLive = MutableLiveData<String>("A")
    val localeLive: LiveData<String> = _localeLive

    /**
     * updateCategoryItems assigns the first category item here when its status is "D" or "E".
     * loginReservationLive combines it with the login user.
     */
    private val _couponLive = MutableLiveData<FlightItem?>(null)
    val couponLive: LiveData<FlightItem?> = _couponLive

    /**
     * onItemClick posts a PromoItem's linkUrl here, which is why it is writable from any thread.
     */
    val searchTextLive = MutableLiveData<String>("")

    /**
     * The language is read once at construction. It drives the section filter in init, the
     * loadBanners and loadPromotions requests, and localizedValue.
     */
    private val _languageCodeLive = MutableLiveData<String?>(applicationInstanceProvider.getApplication().getLanguage())
    val languageCodeLive: LiveData<String?> = _languageCodeLive

    /**
     * The country is read once at construction and used only by the benefit filter in
     * updateHomeData.
     */
    private val _countryCodeLive = MutableLiveData<String?>(applicationInstanceProvider.getApplication().getCountry())
    val countryCodeLive: LiveData<String?> = _countryCodeLive

    /**
     * Holds the home section list. From the preference it is the raw homeInfo list as Gson parsed
     * it, with maps for JSON objects. From the fallback path it is a list of id values.
     */
    private val _flightListLive: MutableLiveData<List<Any?>?> = MutableLiveData()
    val flightListLive: LiveData<List<Any?>?> get() = _flightListLive

    /**
     * The following properties are memoryRepository's own holders, so the setters below change
     * state that other users of the repository see.
     */
    val departureAirportLive = memoryRepository.departureAirport
    val arrivalAirportLive = memoryRepository.arrivalAirport
    val secondDepartureAirportLive = memoryRepository.secondDepartureAirport
    val secondArrivalAirportLive = memoryRepository.secondArrivalAirport
    val departureDateLive = memoryRepository.departureDate
    val returnDateLive = memoryRepository.returnDate
    val secondDepartureDateLive = memoryRepository.secondDepartureDate
    val tripTypeLive = memoryRepository.tripType
    val seatClassLive = memoryRepository.seatClass
    val promoCodeLive = memoryRepository.promoCode
    val reservationAdultCount = memoryRepository.adultCount
    val reservationChildCount = memoryRepository.childCount
    val reservationInfantCount = memoryRepository.infantCount

    /**
     * Built by updatePassengerSummary from the three passenger counts.
     */
    private val _summaryTextLive = MutableLiveData<String?>()
    val summaryTextLive: LiveData<String?> get() = _summaryTextLive

    /**
     * loadFlightSchedule fills this from a background thread with postValue.
     */
    private val _selectedDatesLive: MutableLiveData<List<String>> = MutableLiveData()
    val selectedDatesLive: LiveData<List<String>> get() = _selectedDatesLive

    val timerLive = memoryRepository.resetEnabled
    val timerState = memoryRepository.timerState

    /**
     * Each Event below starts from the memoryRepository value current at construction. Later calls
     * to set replace it.
     */
    val searchBusyState = Event(false)
    /**
     * Starts from promoCodeLive's value. updateSearchButtonState later overwrites it with
     * repository.hasRoute for the current cities.
     */
    val reservationEnabledState = Event(promoCodeLive.value)
    val searchEnabledState = Event(false)
    /**
     * Starts from timerLive's value. updateResetEnabled writes the caller's flag, and
     * refreshSearchState writes false when user info is missing.
     */
    val resetEnabledState = Event(timerLive.value)
    /**
     * refreshSearchState sets this false when homeResponseLive has no user info.
     */
    val flightInfoLive = Event(memoryRepository.flightInfo.value)
    val homeResponseLive = memoryRepository.homeResponse
    val flightListRaw = memoryRepository.homeData

    val calendarLive: MutableLiveData<Calendar?> = MutableLiveData()

    // 오늘 0시 이후의 최근 항목
    val recentItemsLive = recentItemRepository.getRecentItems(
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    ).asLiveData()

    private val _calendarListLive = MutableLiveData<List<Any?>>(ArrayList())
    val calendarListLive: LiveData<List<Any?>> get() = _calendarListLive

    /**
     * String resources are resolved once here, so a later language change is not reflected until
     * the ViewModel is recreated.
     */
    val homeTxt9 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_home_txt9))
    val homeTxt10 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_home_txt10))
    val homeTxt11 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_home_txt11))

    init {
        Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.airpalne_home_text8))
    }

    val airplaneHomeText10 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.airpalne_home_text10))
    val airplaneHomeText11 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.airpalne_home_text11))

    val menuOpenLive = MutableLiveData(true)

    private val _menuItemsLive = MutableLiveData<List<Any?>>()
    val menuItemsLive: LiveData<List<Any?>> = _menuItemsLive

    private val _promoListLive = MutableLiveData<List<Any?>?>()
    val promoListLive: LiveData<List<Any?>?> = _promoListLive

    private val _recentListLive = MutableLiveData<List<FlightItem>>()
    val recentListLive: LiveData<List<FlightItem>> = _recentListLive

    private val _scheduleListLive = MutableLiveData<List<Any?>>()
    val scheduleListLive: LiveData<List<Any?>> = _scheduleListLive

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val reservationTxt10 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_reservation_txt10))
    val reservationTxt24 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_reservation_txt24))

    init {
        Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.airpalne_home_text13))
        Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.airpalne_home_text9))
    }

    val benefitCountLive = Event(0)
    val scheduleCountLive = MutableLiveData(0)

    val scheduleTxt03 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_schedule_txt03))
    val scheduleTxt04 = Event(ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_schedule_txt04))

    init {
        // Sends the current display width to ResourceUtils during construction, before the
        // home-setup init block below runs.
        val widthPixels = applicationInstanceProvider.getApplication().resources.displayMetrics.widthPixels
        ResourceUtils.setScreenWidth(applicationInstanceProvider.getApplication(), widthPixels)
    }

    /**
     * True only when a login user and a coupon item are both present. combine emits only after
     * each source flow has emitted once, and asLiveData collects only while the result is
     * observed.
     */
    val loginReservationLive = combine(
        AppConfig.instance.getSession().loginUser.asFlow(),
        couponLive.asFlow()
    ) { loginUser, reservation ->
        loginUser != null && reservation != null
    }.asLiveData()

    init {
        // 저장된 홈 구성이 없으면 기본 구성(homeInfoJson)을 언어별로 걸러서 사용
        val homeInfoList = try {
            // A null preference skips parsing and falls through to the built-in default sections.
            val json = ResourceUtils.getPreference(applicationInstanceProvider.getApplication(), "main_home2_info")
            if (json != null) {
                val homeInfoMap = Gson().fromJson(json, HashMap<String, Any>().javaClass) as Map<String, Any>
                ((homeInfoMap["homeInfo"] as? List<*>) ?: emptyList<Any?>()).takeIf { it.isNotEmpty() }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // A stored list is used as it is, without the language filter applied to the defaults.
        homeInfoList?.let {
            _flightListLive.value = it
        } ?: run {
            val response = Gson().fromJson(homeInfoJson, HomeInfoResponse::class.java)
            val ids = ArrayList<Any?>()
            for (item in response.homeInfo) {
                val language = item.language
                // An entry whose language contains "all" is kept for every language. Otherwise its
                // language string must contain the current code, "ko" when the code is null.
                // Substring matching means "_ko_" is kept for "ko" and skipped for "en".
                if (language != null && !language.contains("all")) {
                    val languageCode = _languageCodeLive.value ?: "ko"
                    if (!language.contains(languageCode)) {
                        continue
                    }
                }
                ids.add(item.id)
            }
            _flightListLive.value = ids
        }

        // Category and home data are derived from the memoryRepository caches before the dates are
        // seeded. Each date setter reruns refreshSearchState, so init can start several schedule
        // loads when a route and user info already exist.
        updateCategoryItems()
        updateHomeData()
        val departureCalendar = Calendar.getInstance()
        val returnCalendar = Calendar.getInstance()
        returnCalendar.add(Calendar.DATE, 7)
        setDepartureDate(departureCalendar)
        // The departure and second-departure dates hold the same Calendar instance, so an in-place
        // change to one shows in the other. The return date is today plus 7 days.
        setSecondDepartureDate(departureCalendar)
        setReturnDate(returnCalendar)
        updatePassengerSummary()
        updateSearchButtonState()
        refreshSearchState()
        // INIT is sent last, after every LiveData above has its initial value.
        sendEvent(HomeEvent.INIT)
    }

    /**
     * Returns value only when both arguments are non-empty, otherwise "". For example ("A","B")
     * gives "A", and ("A","") or (null,"B") gives "".
     */
    fun nonEmptyValue(value: String?, other: String?): String {
        return if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(other)) value ?: "" else ""
    }

    /**
     * Only a PromoItem with a non-null linkUrl updates searchTextLive. The click is logged for any
     * item type.
     */
    fun onItemClick(clickItem: Any) {
        (clickItem as? PromoItem)?.linkUrl?.let { searchTextLive.postValue(it) }

        AnalyticsTracker.logClick(clickItem, "click_main", "배너", "")
    }

    /**
     * Early returns on a bad index or a null title leave the previous styles untouched. Otherwise
     * the styles reset to the defaults and every config entry whose keyword occurs in the title
     * overwrites them, so the last match wins. If titles match entries 0 and 2, entry 2's values
     * remain. JSON errors are printed and swallowed, possibly leaving the reset defaults.
     */
    fun applyNoticeAt(index: Int) {
        try {
            val notice = reservationListLive.value?.getOrNull(index) ?: return

            val title = notice.title ?: return

            _noticeIconLive.value = "default"
            _noticeBgColorLive.value = "#FFF7E2"
            _noticeArrowLive.value = "black"
            _noticeCloseLive.value = "black"

            val noticeInfos = JsonConfig.json.optJSONArray("notice") ?: return
            for (i in 0 until noticeInfos.length()) {
                val item = noticeInfos.getJSONObject(i)

                val containsKeyword = title.contains(item.optString("keyword", "####"))

                if (containsKeyword) {
                    _noticeIconLive.value = item.optString("icon", "default")
                    _noticeBgColorLive.value = item.optString("bgColor", "#FFF7E2")
                    _noticeArrowLive.value = item.optString("arrow", "black")
                    _noticeCloseLive.value = item.optString("close", "black")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 출발지와 도착지를 서로 바꾼다
    fun onRouteChanged() {
        // Both airports are read before either write, because setArrival changes the repository
        // value that departure is read from.
        val departure = memoryRepository.departureAirport.value
        val arrival = memoryRepository.arrivalAirport.value
        setArrival(departure)
        setDeparture(arrival)
        // The label is the new order, arrival code first. With departure "AAA" and arrival "BBB"
        // it is "BBB_AAA". A null airport prints as "null".
        val label = "${arrival?.code}_${departure?.code}"
        AnalyticsTracker.logEvent("click_main", "여정도시", label)
    }

    fun loadFlightSchedule() {
        // Schedules load only when seatClass is 0. Missing city codes are sent as empty strings.
        if (seatClassLive.value != 0) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _selectedDatesLive.postValue(
                repository.getFlightSchedule(
                    departureAirportLive.value?.cityCode.orEmpty(),
                    arrivalAirportLive.value?.cityCode.orEmpty()
                )
            )
        }
    }

    fun loadBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            val homeData = repository.getHomeData(_languageCodeLive.value.orEmpty())
            // The repository holder is written on Main, then updateHomeData rederives from
            // flightListRaw, which is that same holder. Swapping the order would rederive stale
            // data.
            withContext(Dispatchers.Main) {
                memoryRepository.homeData.value = homeData
                updateHomeData()
            }
        }
    }

    fun loadReservations() {
        viewModelScope.launch(Dispatchers.IO) {
            val category = repository.getReservations()
            // The category is stored on Main before updateCategoryItems reads it back from
            // memoryRepository.
            withContext(Dispatchers.Main) {
                memoryRepository.category.value = category
                updateCategoryItems()
            }
        }
    }

    fun loadPromotions() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result goes straight to LiveData with postValue, so nothing is cached in
            // memoryRepository.
            _promoListLive.postValue(repository.getPromotions(_languageCodeLive.value.orEmpty()))
        }
    }

    /**
     * The flag is applied only when both airport codes are present, plus both second-leg codes
     * when tripType is 2. In that case a true searchBusyState is also cleared. On any incomplete
     * route nothing changes.
     */
    fun updateResetEnabled(enabled: Boolean) {
        if (!TextUtils.isEmpty(departureAirportLive.value?.code)) {
            if (!TextUtils.isEmpty(arrivalAirportLive.value?.code)) {
                if (tripTypeLive.value != 2) {
                    if (searchBusyState.value == true) {
                        searchBusyState.set(false)
                    }
                } else {
                    // 다구간은 두 번째 구간 공항도 있어야 한다
                    if (TextUtils.isEmpty(secondDepartureAirportLive.value?.code)) {
                        return
                    }
                    if (TextUtils.isEmpty(secondArrivalAirportLive.value?.code)) {
                        return
                    }
                    if (searchBusyState.value == true) {
                        searchBusyState.set(false)
                    }
                }
                resetEnabledState.set(enabled)
            }
        }
    }

    /**
     * A null airport clears the arrival, but ARRIVAL_SELECTED is sent only for a non-null one.
     */
    fun setArrival(airport: AirportInfo?) {
        memoryRepository.arrivalAirport.value = airport
        updateSearchButtonState()
        refreshSearchState()
        if (airport != null) {
            sendItemEvent(ItemEvent.ARRIVAL_SELECTED)
        }
    }

    /**
     * Date setters rerun only refreshSearchState, since search-button state depends on airports
     * alone.
     */
    fun setReturnDate(cal: Calendar) {
        memoryRepository.returnDate.value = cal
        refreshSearchState()
    }

    fun setDepartureDate(cal: Calendar) {
        memoryRepository.departureDate.value = cal
        refreshSearchState()
    }

    fun setSecondDepartureDate(cal: Calendar) {
        memoryRepository.secondDepartureDate.value = cal
        refreshSearchState()
    }

    /**
     * Null is ignored, so the departure airport cannot be cleared through this setter.
     */
    fun setDeparture(airport: AirportInfo?) {
        if (airport != null) {
            memoryRepository.departureAirport.value = airport
            updateSearchButtonState()
            refreshSearchState()
        }
    }

    fun showLoading() {
        _loadingLive.value = true
    }

    /**
     * Unlike showLoading, this also forces showLoadingLive false.
     */
    fun hideLoading() {
        _loadingLive.value = false
        _showLoadingLive.value = false
    }

    fun setBookingMode(booking: Boolean, forceRefresh: Boolean) {
        // Writes happen only on a real change unless forceRefresh is set, which onResume uses to
        // resync _arrivalLive.
        if (forceRefresh || memoryRepository.bookingMode.value != booking) {
            memoryRepository.bookingMode.value = booking
            _arrivalLive.value = (if (booking) tabTitleLive else departureLive).value
        }
    }

    fun checkMultiCityEvent() {
        // MULTI_CITY needs both tripType and seatClass to equal 2, and a null value for either
        // sends nothing.
        if (tripTypeLive.value == 2 && seatClassLive.value == 2) {
            sendEvent(HomeEvent.MULTI_CITY)
        }
    }

    fun updateHomeData() {
        flightListRaw.value?.data?.promoContainer?.items?.let { banners ->
            _benefitListLive.value = banners.filter { banner ->
                val countryCode = _countryCodeLive.value
                // A banner is kept when the device country is non-null and any one holds: the
                // banner country is "all" or that fixed literal, the device country is "CN", or
                // the banner country contains the device country. With "KR", a banner country of
                // "KR,JP" is kept and "JP" is dropped. A null device country drops all banners.
                countryCode != null && (banner.country == "all"
                        || banner.country == "0000000000"
                        || countryCode == "CN"
                        || banner.country.contains(countryCode))
            }
        } ?: run {
            _benefitListLive.value = ArrayList()
        }

        // Missing notices or banners become empty lists, so observers never receive null from this
        // method.
        if (flightListRaw.value?.data?.notices != null) {
            _reservationListLive.value = flightListRaw.value?.data?.notices
        } else {
            _reservationListLive.value = ArrayList()
        }
        if (loadingLive.value == false) {
            val notices = reservationListLive.value
            // When loading is not in progress, the loading view shows exactly when there is at
            // least one notice.
            _showLoadingLive.value = notices != null && notices.size != 0
        }

        if (flightListRaw.value?.data?.banners != null) {
            _bannerListLive.value = flightListRaw.value?.data?.banners
        } else {
            _bannerListLive.value = ArrayList()
        }

        // 주말(일요일, 토요일)을 뺀 휴일 날짜
        val holidayDates = ArrayList<String>()
        flightListRaw.value?.data?.holidays?.let { holidays ->
            for (holiday in holidays) {
                // Null entries are skipped. holidays is always written, with an empty list when
                // home data has none.
                if (holiday != null && holiday.dayOfWeek != "일요일" && holiday.dayOfWeek != "토요일") {
                    holidayDates.add(holiday.date)
                }
            }
        }
        memoryRepository.holidays.value = holidayDates
    }

    fun updatePassengerSummary() {
        val adultCount = reservationAdultCount.value ?: 0
        val childCount = reservationChildCount.value ?: 0
        val infantCount = reservationInfantCount.value ?: 0
        // Each non-zero count becomes its label followed by the number. Parts are joined with ",
        // ", and the result is "" when all counts are zero.
        val adultText = if (adultCount != 0) {
            String.format(
                "%s%d",
                ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_reservation_txt15),
                reservationAdultCount.value
            )
        } else {
            null
        }
        val childText = if (childCount != 0) {
            String.format(
                "%s%d",
                ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_reservation_txt16),
                reservationChildCount.value
            )
        } else {
            null
        }
        val infantText = if (infantCount != 0) {
            String.format(
                "%s%d",
                ResourceUtils.getString(applicationInstanceProvider.getApplication(), R.string.main_reservation_txt17),
                reservationInfantCount.value
            )
        } else {
            null
        }
        // Each of the three assignments notifies active observers, so with adult 2, child 0 and
        // infant 1 they see "<adult>2" and then "<adult>2, <infant>1".
        _summaryTextLive.value = if (TextUtils.isEmpty(adultText)) "" else adultText
        _summaryTextLive.value = if (!TextUtils.isEmpty(childText)) {
            if (!TextUtils.isEmpty(_summaryTextLive.value)) _summaryTextLive.value + ", " + childText else childText
        } else {
            _summaryTextLive.value
        }
        _summaryTextLive.value = if (!TextUtils.isEmpty(infantText)) {
            if (!TextUtils.isEmpty(_summaryTextLive.value)) _summaryTextLive.value + ", " + infantText else infantText
        } else {
            _summaryTextLive.value
        }
    }

    fun updateCategoryItems() {
        if (memoryRepository.category.value?.items != null) {
            _itemListLive.value = memoryRepository.category.value?.items
        } else {
            _itemListLive.value = ArrayList()
        }
        val items = itemListLive.value ?: ArrayList()
        if (items.isNotEmpty()) {
            // Only the first category item decides the locale status and the coupon.
            val status = items[0].status
            _localeLive.value = if (!TextUtils.isEmpty(status) && status != null) status else "A"

            if (status.equals("D") || status.equals("E")) {
                _couponLive.value = itemListLive.value?.get(0)
            }
        }
        // RESERVATION_LOADED is sent even when the item list is empty.
        sendItemEvent(ItemEvent.RESERVATION_LOADED)
    }

    override fun onResume() {
        // A null booking mode is treated as false, and forceRefresh makes the write happen every
        // time.
        setBookingMode(memoryRepository.bookingMode.value ?: false, true)
    }

    fun refreshSearchState() {
        // Without user info the reset and flight-info states are cleared and no schedule is
        // requested.
        if (homeResponseLive.value?.userInfo == null) {
            resetEnabledState.set(false)
            flightInfoLive.set(false)
            return
        }
        if (!TextUtils.isEmpty(departureAirportLive.value?.code)) {
            if (!TextUtils.isEmpty(arrivalAirportLive.value?.code)) {
                if (tripTypeLive.value == 2) {
                    if (TextUtils.isEmpty(secondDepartureAirportLive.value?.code)) {
                        return
                    }
                    if (TextUtils.isEmpty(secondArrivalAirportLive.value?.code)) {
                        return
                    }
                }
                // Reached only for a complete route, including both second-leg codes when tripType
                // is 2. loadFlightSchedule still applies its own seatClass check.
                loadFlightSchedule()
            }
        }
    }

    fun updateSearchButtonState() {
        val enabled = if (!TextUtils.isEmpty(departureAirportLive.value?.code)) {
            if (!TextUtils.isEmpty(arrivalAirportLive.value?.code)) {
                // A null trip type becomes -1 and so follows the two-airport rule.
                val tripType = tripTypeLive.value ?: -1
                if (tripType == 2) {
                    if (TextUtils.isEmpty(secondDepartureAirportLive.value?.code)) {
                        false
                    } else if (TextUtils.isEmpty(secondArrivalAirportLive.value?.code)) {
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                false
            }
        } else {
            false
        }
        searchEnabledState.set(enabled)

        // The city codes are captured before launching, so a later airport change does not alter
        // this route check.
        val departureCode = departureAirportLive.value?.cityCode ?: ""
        val arrivalCode = arrivalAirportLive.value?.cityCode ?: ""
        viewModelScope.launch(Dispatchers.Main) {
            reservationEnabledState.set(repository.hasRoute(departureCode, arrivalCode))
        }
    }

    /**
     * Returns "" unless both values are non-empty. Then language "en" picks valueForEng, and any
     * other language, including null, picks defaultValue.
     */
    fun localizedValue(defaultValue: String?, valueForEng: String?): String {
        if (TextUtils.isEmpty(defaultValue)
            || TextUtils.isEmpty(valueForEng)) {
            return ""
        }
        return when (_languageCodeLive.value) {
            "en" -> valueForEng ?: ""
            else -> defaultValue ?: ""
        }
    }

    /**
     * Each call creates a new mapped LiveData, true while promoCode is non-null, so observe the
     * instance that was returned.
     */
    fun getPromoCodeState(): LiveData<Boolean> {
        return promoCodeLive.map { it != null }
    }
}
