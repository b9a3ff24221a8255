/*
 * Backs the past boarding pass screen. It filters the journeys held in TicketManager's
 * mobileTicketJourneyList down to past flights and publishes them in boardPassList, newest first.
 * Filtering runs in one of two modes chosen by isSearchRange: a rolling window of monthCnt months
 * ending today, or an explicit start/end pair set through setCalendarRange. updateMonth rebuilds
 * the window from monthCnt and returns to month mode; it runs at construction and after each plus
 * or minus click. The list is recomputed only when onInquiryClick calls updateBoardingPass.
 */
package com.norlanex.jejuair.android16.ui.etc.pastBoardingPass

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.service.BoardingPassVo
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.io.File
import java.io.IOException
import java.util.Calendar

class PastBoardingPassViewModel(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    private val _calendarRange = MutableLiveData<String>()
    val calendarRange: LiveData<String> = _calendarRange

    private val _selectedStartDate = MutableLiveData<Calendar>(Calendar.getInstance())
    val selectedStartDate: LiveData<Calendar> = _selectedStartDate

    private val _selectedEndDate = MutableLiveData<Calendar>(Calendar.getInstance())
    val selectedEndDate: LiveData<Calendar> = _selectedEndDate

    /**
     * Number of months in the rolling window. The plus and minus handlers keep it between 1 and 6,
     * and it starts at 3.
     */
    private val _monthCnt = MutableLiveData<Int>(3)
    val monthCnt: LiveData<Int> = _monthCnt

    /**
     * True filters by the monthCnt window in updateBoardingPass; false filters by the
     * selectedStartDate/selectedEndDate pair.
     */
    private val _isSearchRange = MutableLiveData<Boolean>(true)
    val isSearchRange: LiveData<Boolean> = _isSearchRange

    private val _visibleResult = MutableLiveData<Boolean>(false)
    val visibleResult: LiveData<Boolean> = _visibleResult// 조회 데이터 유무

    val displayMonth: ObservableField<String> = ObservableField()
    val txtTitle: ObservableField<String> = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.web_boarding_pass_txt0))
    val txtReservationNum: ObservableField<String> = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text8))


    private val _boardPassList: MutableLiveData<List<Journey>> = MutableLiveData<List<Journey>>(arrayListOf())
    val boardPassList: LiveData<List<Journey>> = _boardPassList

    private val _selectedItem = MutableLiveData<Journey>()
    val selectedItem: LiveData<Journey> = _selectedItem



    private val ticketManager = TicketManager.getInstance()

    /**
     * Seeds displayMonth, the calendar range and month mode from the default of 3 months before
     * any observer reads them.
     */
    init {
        updateMonth()
    }

    /**
     * Rebuilds boardPassList from the ticket manager's current journeys. If that list is null
     * nothing is published and the previous result stays.
     */
    fun updateBoardingPass() {
        val currentFlightList = ticketManager.mobileTicketJourneyList.value
        if(currentFlightList != null) {
            val pastFlightList = arrayListOf<Journey>()
            if(currentFlightList.isNotEmpty()) {
                for(journey in currentFlightList) {
                    // Journeys without any boarding pass are never shown.
                    if(journey == null || journey.boardingPassVos?.isNotEmpty() != true)
                        continue

                    val date = DateUtils.toCheckInCalendar(journey.scheduledTime)
                    val todayTime = Calendar.getInstance()
                    // 최대 6개월 이전까지만 조회
                    val yearTime = Calendar.getInstance().apply {
                        add(Calendar.MONTH, -6)
                    }

                    val monthTime: Int = monthCnt.value ?: 0
                    val paMOnthTime = Calendar.getInstance().apply {
                        add(Calendar.MONTH, -monthTime)
                    }
                    // All four bounds are cut to midnight so comparisons are by day. Because
                    // before/after are strict, a flight dated today is excluded, and so is one on
                    // a bound's own day in month mode. For example, monthCnt 3 on 15 May keeps 16
                    // Feb through 14 May.
                    setTime(date)
                    setTime(todayTime)
                    setTime(yearTime)
                    setTime(paMOnthTime)

                    var isVisibleCheck = false

                    // A null monthCnt puts the window's start at today, so nothing matches.
                    if(isSearchRange.value == true) {// 개월 수로 조회하는 경우
                        if(date.before(todayTime) && date.after(yearTime) && date.after(paMOnthTime)) {
                            isVisibleCheck = true
                        }
                    } else { // 입력한 월인 경우 포함 여부
                        // Truncates the Calendar objects held in the LiveData in place, without
                        // emitting a new value. Both ends are inclusive through the isSameDay
                        // checks, but the six-month floor still clips an older start.
                        setTime(_selectedEndDate.value)
                        setTime(_selectedStartDate.value)
                        if(date.before(todayTime) && date.after(yearTime)) {
                            // 선택된 기간에 날짜가 포함되어있는 경우
                            if( (date.after(selectedStartDate.value) && date.before(selectedEndDate.value)) ||
                                DateUtils.isSameDay(date, selectedStartDate.value) ||
                                DateUtils.isSameDay(date, selectedEndDate.value)) {
                                isVisibleCheck = true
                            }
                        }
                    }

                    // A journey whose scheduledTime and arrivalTime strings both equal those of
                    // one already kept is dropped, so duplicates collapse to the first one seen.
                    // Missing times compare as empty strings.
                    var scheduledTime = journey.scheduledTime ?: ""
                    var arrivalTime = journey.arrivalTime ?: ""
                    if(pastFlightList.count() != 0) {
                        pastFlightList.forEach {

                            val eachScheduledTime = it.scheduledTime ?: ""
                            val eachArrivalTime = it.arrivalTime ?: ""

                            if(scheduledTime == eachScheduledTime && arrivalTime == eachArrivalTime) {
                                isVisibleCheck = false
                            }
                        }
                    }


                    if(isVisibleCheck) {// 하나라도 보여져야하는 항공권이 있는 경우
                        pastFlightList.add(journey)
                    }
                }

            }
            // Sorted ascending by scheduledTime and then arrivalTime, compared as strings, and
            // then reversed so the latest flight comes first.
            if(pastFlightList.count() != 0) {
                _boardPassList.value = pastFlightList.sortedWith(compareBy({ it.scheduledTime }, { it.arrivalTime })).toMutableList().also { it ->
                    if (it.size > 1) {
                        it.reverse()
                    }
                }
            } else { //조회 데이터가 없는 경우
                _boardPassList.value = arrayListOf()
            }
        }
    }

    /**
     * Sets the end to now and the start to monthCnt months earlier; for example, 3 months on 15
     * May gives 15 Feb to 15 May. It then restores month mode, because setCalendarRange switched
     * it off. Any custom range is discarded.
     */
    fun updateMonth() {
        displayMonth.set(String.format(applicationInstanceProvider.getInstance().getStringR(R.string.web_boarding_pass_txt3) ,monthCnt.value ))
        _selectedEndDate.value = Calendar.getInstance()
        val monthTime: Int = monthCnt.value ?: 0
        _selectedStartDate.value = Calendar.getInstance().apply {
            add(Calendar.MONTH, -monthTime)
        }
        setCalendarRange("%s ~ %s".format(DateUtils.toString(selectedStartDate.value ?: Calendar.getInstance()), DateUtils.toString(selectedEndDate.value ?: Calendar.getInstance())),
            selectedStartDate.value ?: Calendar.getInstance(),
            selectedEndDate.value ?: Calendar.getInstance())
        setIsSearchRange(true)

    }

    /**
     * Reads assets/json/<assetName> into a UTF-8 string, sizing the buffer from available(). An
     * IOException yields an empty string.
     */
    private fun loadJSONFromAsset(assetName: String): String {
        var json = ""
        try {
            val inputStream = JejuAirApp.instance.applicationContext.assets.open("json" + File.separator + assetName)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return ""
        }

        return json
    }


    fun onDirectCalendarClick() {
        runState(PastBoardingPassState.onDirectCalendar)
    }

    /**
     * Visibility goes through postValue, so it reaches observers on the main thread after this
     * call returns. boardPassList, by contrast, is set at once.
     */
    fun onInquiryClick() {
        setVisibleResult(true)
        updateBoardingPass()
    }
    fun onLeftClick() {
        runState(PastBoardingPassState.onBack)
    }

    /**
     * Decrements only while the count is above 1. updateMonth runs even at the bound, so a press
     * still replaces any custom range with the month window.
     */
    fun onMinuBtnClick() {
        if ((_monthCnt.value ?: 0) > 1) {
            _monthCnt.value = _monthCnt.value?.minus(1)
            setIsSearchRange(true)
        }
            updateMonth()
    }

    /**
     * Same as the minus button, with an upper bound of 6.
     */
    fun onPlusBtnClick() {
        if ((_monthCnt.value ?: 0) < 6) {
            _monthCnt.value = _monthCnt.value?.plus(1)
            setIsSearchRange(true)
        }
            updateMonth()
    }

    fun onRightClick() {
        runState(PastBoardingPassState.onClose)
    }

    /**
     * Expects a BoardingPassVo; any other argument fails the cast with ClassCastException. Selects
     * the first shown journey with the same journeyId and opens its detail. If nothing matches,
     * the selection stays unchanged and no state is emitted.
     */
    fun onSelectItemListener(any: Any) {
        val board = (any as BoardingPassVo)

        boardPassList.value?.forEach { journey ->
            if (board.journeyId == journey.journeyId) {
                _selectedItem.value = journey
                runState(PastBoardingPassState.onBoardingPassDetail)
                return
            }
        }
    }




    fun setCalendarRange(value: String, start: Calendar, end: Calendar) {
        _calendarRange.value = value
        _selectedStartDate.value = start
        _selectedEndDate.value = end
        // Setting any explicit range switches filtering to the start/end branch. updateMonth
        // calls this and then switches back to the month-count branch.
        setIsSearchRange(false)
    }

    fun setIsSearchRange(isSearchRange: Boolean) {
        _isSearchRange.value = isSearchRange
    }


    fun setScreenDataTag(activity: Activity) {
        ZalvitraTag.setScreenData(activity, "MY_1_7_APP")
    }

    /**
     * Truncates the given Calendar to midnight in place; a null argument is ignored.
     */
    fun setTime(calendar: Calendar?) {
        calendar?.set(Calendar.HOUR_OF_DAY, 0)
        calendar?.set(Calendar.MINUTE, 0)
        calendar?.set(Calendar.SECOND, 0)
        calendar?.set(Calendar.MILLISECOND, 0)
    }

    fun setVisibleResult(visibleResult: Boolean) {
        _visibleResult.postValue(visibleResult)
    }

}
