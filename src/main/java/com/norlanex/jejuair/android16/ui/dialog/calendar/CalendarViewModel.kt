/*
 * Builds the month grids for a date-picker dialog and, for booking calendars, fills them with
 * lowest-fare data fetched per route and passenger mix. Construction fills calendarList with
 * months from now through about a year ahead. setType then picks the mode flags, and for types 5
 * and 7 swaps in the past six months instead. onClear resets the selection and starts the first
 * fare request; each result is cached in memoryRepository's map under a route-and-passenger key,
 * written onto matching DateData cells, and then the next waiting position in the queue is
 * requested. Date taps go through onItemDateListener, which sets the start or end date and
 * rebuilds the top-bar texts and total fare.
 */
package com.norlanex.jejuair.android16.ui.dialog.calendar

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_LOCALE
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.calendar.CalendarData
import com.norlanex.jejuair.android16.model.calendar.DateData
import com.norlanex.jejuair.android16.model.calendar.LowestFareData
import com.norlanex.jejuair.android16.model.service.FareCalendarData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale

/**
 * setStation must run before any fare request or mapping, since both read the station codes at the
 * moment they run. The mode flags that gate fare requests are set only by setType.
 */
class CalendarViewModel(private val repository: Repository, private val memoryRepository: MemoryRepository, private val applicationInstanceProvider: ApplicationInstanceProvider)
    : BaseViewModel<BaseState>() {
    /**
     * Used as the log tag for the request dump after each network call.
     */
    val TAG: String = CalendarViewModel::class.java.simpleName
    private val _calendarList = MutableLiveData<List<CalendarData>>()
    val calendarList: LiveData<List<CalendarData>>
        get() = _calendarList
    /**
     * Starts at 0, but the mode flags change only when setType runs, so until then they all stay
     * false.
     */
    private val _calendarType = MutableLiveData(0)
    val calendarType: LiveData<Int>
        get() = _calendarType

    /**
     * Station codes are upper-cased at mapping time and compared to the fare entries ignoring
     * case.
     */
    private val _departure = MutableLiveData<StationsItem?>()
    val departure: LiveData<StationsItem?>
        get() = _departure

    private val _arrivals = MutableLiveData<StationsItem?>()
    val arrivals: LiveData<StationsItem?>
        get() = _arrivals

    private val _offsetDay = MutableLiveData<Int>()
    val offsetDay: LiveData<Int>
        get() = _offsetDay

    /** 최저운임 조회 결과 캐시 */
    private val lowestFareDataMap = memoryRepository.lowestFareDataMap
    /** 예약하기가 위한 컬렌더 여부 */
    val isBookingCalendar = ObservableField(false)
    /** 현금으로 예약 여부 */
    val isCashCalendar = ObservableField(false)
    /** 왕복 여부 */
    val isRangeCalendar = ObservableField(false)

    /**
     * The single bar shows only for a one-way selection with a date; the double bar shows
     * otherwise. setType and setStartDateData set both flags.
     */
    val showTopInfoBarSingle = ObservableField(false)

    val showTopInfoBarDouble = ObservableField(false)

    val startCityText = ObservableField("")
    val endCityText = ObservableField("")
    val startPareText = ObservableField("")
    val endPareText = ObservableField("")

    /** 선택 여부 */
    val isEnabled = ObservableField<Boolean>()

    val showTotalPareView = ObservableField(false)

    val totalPareText = ObservableField("")


    /** 선택 날짜 */
    private val _startDateData = MutableLiveData<DateData?>(null)
    val startDateData: LiveData<DateData?>
        get() = _startDateData
    private val _endDateData = MutableLiveData<DateData?>(null)
    val endDateData: LiveData<DateData?>
        get() = _endDateData
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Read once from the application instance; isKorean and the month layout both use its value at
     * construction.
     */
    private val _langCode = MutableLiveData(applicationInstanceProvider.instance.LanguageCode())
    val langCode: LiveData<String>
        get() = _langCode

    /**
     * Evaluated once at construction and passed to the DateData fare-total getters. Where it is
     * read as null, those getters get true.
     */
    val isKorean = ObservableField(langCode.value.equals(BASE_LOCALE, false))

    /**
     * One slot per request position, filled by setLowestFareDate. A slot's isProgress stops a
     * second request for the same position while one is running.
     */
    private val _reqStatuslowestFareList = MutableLiveData<List<LowestFareData>>()
    private val reqStatuslowestFareList: LiveData<List<LowestFareData>>
        get() = _reqStatuslowestFareList

    /**
     * This holds positions waiting for a lowest-fare request. Each finished mapping or unmapped
     * result takes one from the front.
     */
    private val _requestPositionQueue = MutableLiveData<MutableList<Int>>(mutableListOf())
    private val requestPositionQueue: LiveData<MutableList<Int>>
        get() = _requestPositionQueue

    /**
     * Raw currency code from the last fare response; it is used as a prefix whenever _currencyCode
     * is empty.
     */
    val orgCurrencyCode = ObservableField("KRW")

    /**
     * Holds "원" only for KRW in the base locale and is empty otherwise. It is null before any
     * response, and the text builders treat null as empty.
     */
    private val _currencyCode = MutableLiveData<String?>()
    val currencyCode: LiveData<String?>
        get() = _currencyCode


    /**
     * Passenger counts are read when each request is built, so later changes affect the next
     * request and its cache key.
     */
    private val passengersAdult = memoryRepository.passengersAdult
    private val passengersChild = memoryRepository.passengersChild
    private val passengersInfant = memoryRepository.passengersInfant

    val txtResTitle = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt0))
    val txtRangeTitle = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt18))
    val txtDayComing = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt2))
    val txtDayGo = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt1))
    val txtDayRound = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.main_home_txt9))
    val txtRangeStart = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt23))
    val txtDayEnd = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt24))
    val txtDaySame = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dilaog_calendar_txt25))
    val txtNoFlights = ObservableField("")

    /**
     * Runs with the langCode read at construction, so the month grids follow that language's
     * layout.
     */
    init {
        initCalendar()
    }

    /**
     * 버튼 활성화 체크
     */
    private fun checkEnabled() {
        // In range mode both ends must be chosen; otherwise a start date alone enables the button.
        isEnabled.set(
            if (isRangeCalendar.get() == true) startDateData.value != null && endDateData.value != null
            else startDateData.value != null
        )
    }

    /**
     * Replaces calendarList with the months from six months ago through the current month. For
     * example, in March, going back six months lands in September of the previous year, so the
     * list runs September to December and then January to March: seven months. fYear is always
     * todayYear or the year before, so the outer loop runs at most twice.
     */
    private fun initBeforeCalendar() {
        val today = Calendar.getInstance()
        val todayYear = today[Calendar.YEAR]
        val todayMonth = today[Calendar.MONTH] + 1
        today.add(Calendar.MONTH, -6)
        val fYear = today[Calendar.YEAR]
        val fMonth = today[Calendar.MONTH] + 1
        val calendarItemList = mutableListOf<CalendarData>()
        if (fYear <= todayYear) {
            var rYear = fYear
            while (true) {
                yearLoop@ for (month in 1..12) {
                    // Stops past the current month in the current year, and skips months before
                    // the start month in the first year.
                    if (rYear == todayYear && month > todayMonth) break@yearLoop
                    if (rYear == fYear && month < fMonth) continue@yearLoop
                    val cal = Calendar.getInstance()
                    // For "ja", day 0 rolls back to the last day of the previous month because
                    // Calendar is lenient by default. The weekday, and with it the number of blank
                    // leading cells, is then taken from that day instead of the 1st.
                    if(langCode.value.equals("ja", false)) {
                        cal[rYear, month - 1] = 0
                    }else{
                        cal[rYear, month - 1] = 1
                    }
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7, so startDayOfWeek - 1 blank cells are
                    // added; a month starting on a Wednesday (4) gets three.
                    val startDayOfWeek = cal[Calendar.DAY_OF_WEEK]
                    val dayList = mutableListOf<DateData>()
                    // Day 0 of the next month index is the last day of this month, so
                    // getActualMaximum below still reads this month's length.
                    if(langCode.value.equals("ja", false)) {
                        cal[rYear, month] = 0
                    }
                    for (i in 1 until startDayOfWeek)
                        // Leading blank cells carry the day text "-1".
                        dayList.add(DateData(rYear.toString(), month.toString(), "-1"))
                    val lastDate = cal.getActualMaximum(Calendar.DATE)
                    for (day in 0 until lastDate)
                        dayList.add(
                            DateData(
                                rYear.toString(),
                                month.toString(),
                                (day + 1).toString()
                            )
                        )
                    // The month is stored zero-padded, and onCalendarMapping relies on that when
                    // comparing it with the fare date substring.
                    calendarItemList.add(
                        CalendarData(
                            rYear.toString(),
                            "%02d".format(month),
                            dayList
                        )
                    )
                }
                if (rYear == todayYear) break
                rYear++
            }
        }
        _calendarList.value = calendarItemList
    }

    /**
     * Fills calendarList with the current month through the month 362 days ahead. If today is in
     * March, that day falls in March of next year, which gives thirteen months. The labelled break
     * stops right after lastMonth in lastYear; when lastMonth is 12, the month loop just ends and
     * the year check breaks out.
     */
    private fun initCalendar() {
        val today = Calendar.getInstance()
        val fromYear = today[Calendar.YEAR]
        val fromMonth = today[Calendar.MONTH] + 1
        today.add(Calendar.DATE, 362)
        val lastYear = today[Calendar.YEAR]
        val lastMonth = today[Calendar.MONTH] + 1
        val calendarItemList = mutableListOf<CalendarData>()
        if(fromYear <= lastYear) {
            var rYear = fromYear
            yearLoop@ while (true) {
                for (month in 1..12) {
                    if (rYear == lastYear && month == lastMonth + 1) break@yearLoop
                    if (rYear == fromYear && month < fromMonth) continue
                    val cal = Calendar.getInstance()
                    if(langCode.value.equals("ja", false)) {
                        cal[rYear, month - 1] = 0
                    }else{
                        cal[rYear, month - 1] = 1
                    }
                    val startDayOfWeek = cal[Calendar.DAY_OF_WEEK]
                    val dayList = mutableListOf<DateData>()
                    if(langCode.value.equals("ja", false)) {
                        cal[rYear, month] = 0
                    }
                    // Blank cells and day cells follow the same rules as initBeforeCalendar,
                    // including the "ja" day-0 layout.
                    for (i in 1 until startDayOfWeek) dayList.add(
                        DateData(
                            rYear.toString(),
                            month.toString(),
                            "-1"
                        )
                    )
                    val lastDate = cal.getActualMaximum(Calendar.DATE
                    )
                    for (day in 0 until lastDate) dayList.add(
                        DateData(
                            rYear.toString(),
                            month.toString(),
                            (day + 1).toString()
                        )
                    )
                    calendarItemList.add(
                        CalendarData(
                            rYear.toString(),
                            "%02d".format(month),
                            dayList
                        )
                    )
                }
                if (rYear == lastYear) break
                rYear++                
            }
        }
        _calendarList.value = calendarItemList
    }

    /**
     * 예약하기 매핑
     */
    private fun onCalendarMapping(data: FareCalendarData) {
        // Writes each fare entry onto the day cell it belongs to. Outbound entries, whose origin
        // and destination match the selected departure and arrival, go to cell.origin; in range
        // mode, reversed entries go to cell.destination. If lowfares is missing, the method
        // returns before touching anything, so the queue is not advanced from here.
        val fareData = data.data
        val lowestFareList = fareData?.lowfares ?: return
        // The currency code is applied before the scan, so the fare texts rebuilt afterwards use
        // it.
        lowestFareList.currencyCode?.let {
            setCurrencyCode(it)
        }
        // The scan runs on Dispatchers.Default and mutates the DateData objects held in
        // calendarList in place. calendarList itself is not reassigned, so observers learn of the
        // change only through the onItemDataChanged state posted afterwards.
        viewModelScope.launch(Dispatchers.Default) {
            var isChangeData = false
            calendarList.value?.let { calendarList ->
                val depCode = departure.value?.stationCode?.uppercase(Locale.ROOT)
                val arrivalsCode = arrivals.value?.stationCode?.uppercase(Locale.ROOT)
                lowestFareList.lowFareDateMarkets?.let { lowestFareList ->
                    for (lowestFare in lowestFareList) {
                        val departureDate = lowestFare?.departureDate
                        // Dates shorter than 10 characters are skipped. Otherwise characters 0-3,
                        // 5-6 and 8-9 are taken as year, month and day, so the date must be laid
                        // out as year, month and day with single separators.
                        if ((departureDate?.length ?: 0) < 10) continue
                        val year = lowestFare?.departureDate?.substring(0, 4)
                        val month = lowestFare?.departureDate?.substring(
                            5,
                            7
                        )
                        val day = lowestFare?.departureDate?.substring(
                            8,
                            10
                        )
                        if (depCode.equals(lowestFare?.origin, false) && arrivalsCode.equals(lowestFare?.destination, false)) { //가는날
                            for (calendar in calendarList) {
                                if (calendar.year == year && calendar.month == month) {
                                    val dateList = calendar.dayList
                                    dateList?.let {
                                        for ((index, cal) in it.withIndex()) {
                                            // Cells hold unpadded month and day text, so each is
                                            // padded to two digits before comparing; a day "7"
                                            // becomes "07". Blank cells ("-1") are already two
                                            // characters long and are left as they are.
                                            val loopMonth = if ((cal.month
                                                    ?: "").length == 1
                                            ) "0" + cal.month else cal.month
                                            val loopDay = if ((cal.day
                                                    ?: "").length == 1
                                            ) "0" + cal.day else cal.day

                                            if (cal.year == year && loopMonth == month && loopDay == day) {
                                                cal.origin = lowestFare
                                                // If the updated cell is the current start
                                                // selection, its fare texts must be rebuilt after
                                                // the scan.
                                                if (it[index] == startDateData.value) isChangeData =
                                                    true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (isRangeCalendar.get() == true) {
                            // Reached only when the entry is not outbound; a return-leg entry
                            // matches the route reversed.
                            if (depCode.equals(lowestFare?.destination, false) && arrivalsCode.equals(lowestFare?.origin, false)) { //오는날
                                for (calendar in calendarList) {
                                    if (calendar.year == year && calendar.month == month) {
                                        val dateList = calendar.dayList
                                        dateList?.let {
                                            for ((index, cal) in it.withIndex()) {
                                                val loopMonth = if ((cal.month
                                                        ?: "").length == 1
                                                ) "0" + cal.month else cal.month
                                                val loopDay = if ((cal.day
                                                        ?: "").length == 1
                                                ) "0" + cal.day else cal.day

                                                if (cal.year == year && loopMonth == month && loopDay == day) {
                                                    cal.destination = lowestFare
                                                    if (it[index] == endDateData.value) isChangeData =
                                                        true
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Back on the main thread, this notifies the list and re-applies both selections so
            // their texts pick up the new fares. It then starts the next queued position, which
            // keeps the requests running one after another.
            withContext(Dispatchers.Main) {
                runState(CalendarState.onItemDataChanged)
                if (isChangeData) {
                    setStartDateData(startDateData.value) //UI 적용
                    setEndDateData(endDateData.value) //UI 적용
                }
                if (requestPositionQueue.value!!.isNotEmpty()) {
                    onRequestBookingSearchLowestFareCalendar(requestPositionQueue.value!!.removeFirst())
                }
            }
        }
    }

    /**
     * 최저운임 달력 조회
     */
    private fun onRequestBookingSearchLowestFareCalendar(position: Int) {
        // Requests run only when both the booking and cash flags are set; otherwise the call
        // returns without touching the queue. A slot already in progress is skipped as well.
        if (isBookingCalendar.get() == false || isCashCalendar.get() == false) {
            return
        }
        // position indexes the six slots from setLowestFareDate, and that slot's requestDate
        // becomes searchStartDate for every leg.
        val lowestFareData = reqStatuslowestFareList.value?.get(position)
        if (lowestFareData?.isProgress == true) {
            return
        }
        viewModelScope.launch(Dispatchers.Default) {
            // key gathers the same values as the JSON body in a fixed order and serves as the
            // cache key. For example, a one-way search for two adults gives
            // "<date>/AAA/BBB/ADT/2/".
            val key = StringBuffer()
            val lowestFareCalendar = JSONObject()
            val tripRouteItems = JSONArray()
            val passengerItems = JSONArray()
            val time = lowestFareData?.requestDate
            var lowestDataJsonObject = JSONObject()
            lowestDataJsonObject.put(
                "searchStartDate", time?.let { DateUtils.toCalendar(it, "yyyy-MM-dd") }
            )
            lowestDataJsonObject.put(
                "originAirport", departure.value?.stationCode
            )
            lowestDataJsonObject.put(
                "destinationAirport", arrivals.value?.stationCode
            )
            tripRouteItems.put(lowestDataJsonObject)
            appendLowestDataTripKey(key, lowestDataJsonObject)
            //요청 일자 조회
            if (isRangeCalendar.get() == true) {
                lowestDataJsonObject = JSONObject()
                lowestDataJsonObject.put("searchStartDate", time?.let { DateUtils.toCalendar(it, "yyyy-MM-dd") })
                lowestDataJsonObject.put(
                    "originAirport", arrivals.value?.stationCode
                )
                lowestDataJsonObject.put(
                    "destinationAirport", departure.value?.stationCode
                )
                tripRouteItems.put(lowestDataJsonObject)
                appendLowestDataTripKey(key, lowestDataJsonObject)
            }

            //성인 관련
            if ((passengersAdult.value ?: 0) >= 1) {
                var passengersJsonObject: JSONObject = JSONObject().put("type", "ADT")
                passengersJsonObject.put(
                    "count", passengersAdult.value.toString()
                )
                passengerItems.put(passengersJsonObject)
                appendLowestDataPassengerKey(key, passengersJsonObject)
            }

            //소아 관련
            if ((passengersChild.value ?: 0) >= 1) {
                var passengersJsonObject: JSONObject = JSONObject().put("type", "CHD")
                passengersJsonObject.put(
                    "count", passengersChild.value.toString()
                )
                passengerItems.put(passengersJsonObject)
                appendLowestDataPassengerKey(key, passengersJsonObject)
            }

            //유아 관련
            if ((passengersInfant.value ?: 0) >= 1) {
                var passengersJsonObject: JSONObject = JSONObject().put("type", "INF")
                passengersJsonObject.put(
                    "count", passengersInfant.value.toString()
                )
                passengerItems.put(passengersJsonObject)
                appendLowestDataPassengerKey(key, passengersJsonObject)
            }
            lowestFareCalendar.put("tripRoute", tripRouteItems)
            lowestFareCalendar.put("passengers", passengerItems)

            //1분 이내 조회 여부
            val lowestFareCalendarData = lowestFareDataMap.value?.get(key.toString())

            // A cached response younger than 60 seconds, compared in whole seconds, is mapped
            // again instead of being sent; older entries are removed so that the new response
            // replaces them. The cache-hit path goes through onCalendarMapping, which advances the
            // queue.
            if (lowestFareCalendarData != null) {
                if (((System.currentTimeMillis() / 1000) - lowestFareCalendarData.reqTime) <= 60) {
                    withContext(Dispatchers.Main) {
                        onCalendarMapping(lowestFareCalendarData)
                    }
                    return@launch
                } else {
                    (lowestFareDataMap.value as? MutableMap<String, FareCalendarData>)?.remove(key.toString())
                }
            }
            // isProgress is set on the main thread before the network call and cleared when the
            // result arrives.
            withContext(Dispatchers.Main) {
                lowestFareData?.isProgress = true
            }

            withContext(Dispatchers.IO) {
                val map: HashMap<String, String> = HashMap()

                // The body is sent as a single form field that holds the whole JSON text.
                map.put("lowestFareCalendar", lowestFareCalendar.toString())
                if (lowestFareCalendar.length() == 0 || tripRouteItems.length() == 0) {
                    return@withContext
                }

                val result = repository.onRequestBookingSearchlowestFareCalendar(map)
                JJDev.d(TAG, "lowestFareCalendar : ${URLDecoder.decode(map.toString(), "UTF-8")}")
                withContext(Dispatchers.Main) {
                    lowestFareData?.isProgress = false
                    when (result) {
                        is NetworkResult.Success -> {
                            JJDev.d("NetworkInfo", "Success : ${result.response?.code}")
                            JJDev.d(
                                "NetworkInfo",
                                "Success : ${result.response?.message}"
                            )
                            // Only a response whose code equals "0000" is cached and mapped. Its
                            // reqTime is stamped here in seconds for the 60-second check.
                            if (result.response?.code.equals("0000", false)) {
                                result.response?.reqTime =
                                    System.currentTimeMillis() / 1000 //조회 요청 시간
                                (lowestFareDataMap.value as? MutableMap<String, FareCalendarData>)?.put(
                                    key.toString(),
                                    result.response!!
                                )
                                result.response?.let {
                                    onCalendarMapping(it)
                                }
                            } else
                                result.response?.message?.let {
                                    JJDev.d(
                                        "NetworkInfo",
                                        it
                                    )
                                }
                        }
                        is NetworkResult.Error -> {
                            JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                            JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                        }
                        else -> {}
                    }
                    // Mapping advances the queue itself, so here the next position is taken only
                    // when the result was not mapped: a failure, an error or any other response
                    // code.
                    if (!(result is NetworkResult.Success && result.response?.code.equals("0000", false)) && requestPositionQueue.value!!.isNotEmpty()) {
                        onRequestBookingSearchLowestFareCalendar(requestPositionQueue.value!!.removeFirst())
                    }
                }
            }
        }
    }

    private fun setCurrencyCode(code: String) {
        // Blank codes and the literal text "null" are ignored, which leaves the previous codes in
        // place.
        if (TextUtils.isEmpty(code) || code == "null") {
            return
        }
        orgCurrencyCode.set(code)
        // For example, KRW with the Korean language gives "원", so fares read as the amount
        // followed by 원. Any other pair leaves _currencyCode empty, and fares are prefixed with
        // the raw code instead.
        if(code == "KRW" && langCode.value.equals(BASE_LOCALE, false)){
            _currencyCode.value = "원"
        }else {
            _currencyCode.value = ""
        }
    }

    private fun setLowestFareDate() {
        // Builds six request slots, each on the 1st of a month, two months apart: offsets 0, 2, 4,
        // 6, 8 and 10 from the current month. Slot 3, for example, starts six months ahead.
        // Replacing the list also drops any isProgress flags from earlier slots. Slot 0 is then
        // requested directly, outside the queue.
        if (isBookingCalendar.get() == true) {
            val lowestFareList = mutableListOf<LowestFareData>()
            for (i in 0 until 6) {
                val date = Calendar.getInstance()
                // Setting DATE to 1 before adding months avoids month-end rollover, such as the
                // 31st spilling into the following month.
                date[Calendar.DATE] = 1
                date.add(Calendar.MONTH, i * 2)
                lowestFareList.add(LowestFareData(date, false))
            }
            _reqStatuslowestFareList.value = lowestFareList
            onRequestBookingSearchLowestFareCalendar(0)
        }
    }

    /**
     * 왕복 조회시 + 남은 날짜 조회
     */
    fun setCurrentPosition(position: Int, isArrow: Boolean) {
        // With nothing waiting, the page's slot is requested at once and, when isArrow is true,
        // the next slot is queued to follow it. With positions already waiting, the queue is
        // replaced by this position (and the next one), and that path sends nothing itself. Those
        // positions are taken when a result next advances the queue.
        if (requestPositionQueue.value!!.isEmpty()) {//요청된게 없으면 왕복 날짜 더 가져온다
            if (isArrow) {
                requestPositionQueue.value!!.add(position + 1)
            }
            onRequestBookingSearchLowestFareCalendar(position)
        } else {
            requestPositionQueue.value!!.clear() //대기 포지션 초기화
            requestPositionQueue.value!!.add(position)
            if (isArrow) {
                requestPositionQueue.value!!.add(position + 1)
            }
        }
    }

    /**
     * 예약하기 UI 적용
     */
    private fun setStartDateData(data: DateData?) {
        // Stores the start selection and rebuilds the start-side texts. In cash mode, a date with
        // a calendar shows as a formatted date; otherwise the departure station name shows. The
        // fare text is empty for a zero fare, and passing null resets the texts, which onClear
        // relies on.
        _startDateData.value = data
        var totalFare = 0.0
        data?.let {
            it.calendar?.let { calendar ->
                startCityText.set(if(isCashCalendar.get() == true) DateUtils.toCalendar(calendar.timeInMillis, "yyyy.MM.dd(E)") else departure.value?.stationName ?:"")
            } ?: run {
                startCityText.set(departure.value?.stationName ?:"")
            }
            totalFare = it.getOriginTotalFareAmount(isKorean.get()?:true)
            if(totalFare == 0.0){
                startPareText.set("")
            }else {
                val currencyCode = currencyCode.value ?: ""
                startPareText.set(
                    if(currencyCode.isEmpty()) (orgCurrencyCode.get() ?: "")+" "+Util.toDoublePrice(totalFare) else Util.toDoublePrice(totalFare) + " " + (currencyCode.takeIf { true } ?: ""))
            }
            // In one-way mode a chosen date shows the single top bar; clearing switches back to
            // the double bar.
            if (isRangeCalendar.get() == false) {
                showTopInfoBarSingle.set(true)
                showTopInfoBarDouble.set(false)
            }
        } ?: run {
            startCityText.set(departure.value?.stationName ?:"")
            startPareText.set("")
            if (isRangeCalendar.get() == false) {
                showTopInfoBarSingle.set(false)
                showTopInfoBarDouble.set(true)
            }
        }
        updateTotalPareView()
    }

    /**
     * 예약하기 UI 적용
     */
    private fun setEndDateData(data: DateData?) {
        // Mirrors setStartDateData for the return side using the destination fare, and does not
        // touch the top-bar flags.
        _endDateData.value = data
        data?.let {
            it.calendar?.let { calendar ->
                endCityText.set(if(isCashCalendar.get() == true) DateUtils.toCalendar(calendar.timeInMillis, "yyyy.MM.dd(E)") else arrivals.value?.stationName ?:"")
            } ?: run {
                endCityText.set(arrivals.value?.stationName ?:"")
            }
            val totalFare = it.getDestinationTotalFareAmount(isKorean.get()?:true)
            if(totalFare == 0.0){
                endPareText.set("")
            }else {
                val currencyCode = currencyCode.value ?: ""
                endPareText.set(
                    if(currencyCode.isEmpty()) (orgCurrencyCode.get() ?: "")+" "+Util.toDoublePrice(totalFare) else Util.toDoublePrice(totalFare) + " " + (currencyCode.takeIf { true } ?: ""))
            }
        } ?: run {
            endCityText.set(arrivals.value?.stationName ?:"")
            endPareText.set("")
        }
        updateTotalPareView()
    }

    private fun updateTotalPareView() {
        // The total is cleared first, so it stays empty unless a full, priced selection exists.
        // Round trips need both dates and both fares above zero: 50000 out plus 70000 back shows
        // 120000, followed by the suffix with no space or preceded by the raw code. One-way always
        // uses the raw code as a prefix.
        totalPareText.set("")

        if (isBookingCalendar.get() == true) {
            if (isRangeCalendar.get() == true) {
                if (startDateData.value != null && endDateData.value != null) {
                    val start = startDateData.value?.getOriginTotalFareAmount(isKorean.get()?:true) ?: 0.0
                    val end = endDateData.value?.getDestinationTotalFareAmount(isKorean.get()?:true) ?: 0.0

                    if (start > 0.0 && end > 0.0) {
                        val currencyCode = currencyCode.value ?: ""
                        totalPareText.set(
                            if(currencyCode.isEmpty()) orgCurrencyCode.get()+" "+Util.toDoublePrice(start + end) else
                                Util.toDoublePrice(start + end) + (currencyCode.takeIf { true } ?: "")
                        )
                    }
                }
            } else {
                if (startDateData.value != null) {
                    val start = startDateData.value?.getOriginTotalFareAmount(isKorean.get()?:true) ?: 0.0
                    if (start > 0.0) {
                        totalPareText.set(orgCurrencyCode.get()+" "+Util.toDoublePrice(start))
                    }
                }
            }
        }
    }

    fun onItemDateListener(any: Any) {
        // The cast throws if anything other than a DateData is passed, and cells without a
        // calendar are ignored.
        val item = any as DateData
        val calendar = item.calendar ?: return
        // In range mode with a start chosen, a tap on the same day or later becomes the end date
        // or replaces it. An earlier tap clears both dates and reloads the fare slots rather than
        // starting a new range. Otherwise the tap sets the start date.
        if (isRangeCalendar.get() == true && _startDateData.value != null) {
            val startCalendar = _startDateData.value?.calendar!!
            if (calendar.after(startCalendar) || DateUtils.isSameDay(calendar, startCalendar)) {
                setEndDateData(item)
            } else {
                onClear()
            }
        } else {
            setStartDateData(item)
        }
        runState(CalendarState.onItemDataChanged)
        checkEnabled()
    }

    fun setType(type: Int, isCashTag: Boolean = false) {
        // Types 5 and 7 swap in the past-months grid from initBeforeCalendar; all other types keep
        // the forward grid built at construction.
        _calendarType.value = type
        if (type == 5 || type == 7) {
            initBeforeCalendar()
        }

        // Each branch sets the four mode flags and returns whether the total fare view shows,
        // which happens only for booking types (0, 1, 2) with the cash tag in Korean. Types not
        // listed, such as 3, return after storing the type and leave all flags as they were.
        val cashTags = when(_calendarType.value) {
            // 예약
            0 -> {
                isBookingCalendar.set(true)
                isRangeCalendar.set(true)
                isCashCalendar.set(isCashTag)
                showTopInfoBarSingle.set(false)
                showTopInfoBarDouble.set(true)
                // ?: binds tighter than &&, so a null isKorean counts as false.
                isCashTag && isKorean.get()?:false
            }
            // 예약 편도
            1, 2 -> {
                isBookingCalendar.set(true)
                isRangeCalendar.set(false)
                isCashCalendar.set(isCashTag)
                showTopInfoBarSingle.set(false)
                showTopInfoBarDouble.set(true)
                isCashTag && isKorean.get()?:false
            }
            // 예약 외 왕복
            4, 5 -> {
                isBookingCalendar.set(false)
                isRangeCalendar.set(true)
                isCashCalendar.set(false)
                showTopInfoBarSingle.set(false)
                showTopInfoBarDouble.set(false)
                false
            }
            // 예약 외 편도
            6, 7 -> {
                isBookingCalendar.set(false)
                isRangeCalendar.set(false)
                isCashCalendar.set(false)
                showTopInfoBarSingle.set(false)
                showTopInfoBarDouble.set(false)
                false
            }
            else -> { return }
        }
        showTotalPareView.set(cashTags)
    }

    /**
     * Adds "type/count/" for one passenger entry. An absent key adds an empty segment, which keeps
     * the slash layout.
     */
    private fun appendLowestDataPassengerKey(key: StringBuffer, jsonObject: JSONObject) {
        key.append(jsonObject.optString("type", ""))
        key.append("/")
        key.append(jsonObject.optString("count", ""))
        key.append("/")
    }

    /**
     * Adds "date/origin/destination/" for one leg; the order of calls in the request builder sets
     * the order of the key.
     */
    private fun appendLowestDataTripKey(key: StringBuffer, jsonObject: JSONObject) {
        key.append(jsonObject.optString("searchStartDate", ""))
        key.append("/")
        key.append(jsonObject.optString("originAirport", ""))
        key.append("/")
        key.append(
            jsonObject.optString(
                "destinationAirport",
                ""
            )
        )
        key.append("/")
    }

    private fun hideLoading() {
        _isLoading.postValue(true)
    }

    private fun showLoading() {
        _isLoading.postValue(true)
    }

    /**
     * Clears and reloads like onClear, then posts the list refresh and logs the reset button event
     * through GA4Util.
     */
    fun ga4Clear() {
        onClear()
        runState(CalendarState.onItemDataChanged)
        GA4Util.simpleButtonGA4("click_main", "여정날짜", "초기화")
    }

    /**
     * Clearing both dates before checkEnabled turns the button off. setLowestFareDate then resets
     * the fare slots and, in booking mode, requests slot 0 again.
     */
    fun onClear() {
        setStartDateData(null) //UI 적용
        setEndDateData(null) //UI 적용
        checkEnabled()
        setLowestFareDate()//UI 적용
    }

    /**
     * Dialog actions are forwarded as CalendarState values for the view to act on.
     */
    fun onConfirmBtnClick() {runState(CalendarState.onConfirm) }

    fun onLeftClick() { runState(CalendarState.onBack)}

    fun onRightClick() { runState(CalendarState.onClose) }

    /**
     * Passes the activity and a fixed screen tag to ZalvitraTag.
     */
    fun setScreenDataTag(activity: Activity) {
        ZalvitraTag.setScreenData(activity, "NA_1_1S_APP")
    }

    /**
     * Both arguments default to null, so a call with only one argument clears the other station.
     */
    fun setStation(departure: StationsItem? = null, arrival: StationsItem? = null) {
        _departure.value = departure
        _arrivals.value = arrival
    }

    fun setOffsetDay(offsetDay: Int) { _offsetDay.value = offsetDay }

}
