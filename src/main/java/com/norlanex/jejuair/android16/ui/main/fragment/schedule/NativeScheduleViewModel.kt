/*
 * ViewModel for a two-tab flight screen: a schedule search (round trip or one way between two
 * stations) and a live status search (by station pair or by flight number). Inputs live in
 * LiveData fields, and each setter refreshes the matching date text or search-button flag.
 * onRequestScheduleInfo reads the active tab's inputs, calls the matching repository endpoint, and
 * on success posts a state that carries a tab-specific web page URL and a form-encoded body with
 * the response and a second search map. Other UI actions are passed on as NativeScheduleState
 * values through runState.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.schedule

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.text.StringHelpers
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder
import java.util.Calendar
import java.util.HashMap

/**
 * Both tabs keep their own stations, date and radio choice side by side, so switching tabs keeps
 * each tab's input. Work on the main thread goes through runState, and work from the IO request
 * goes through postState.
 */
class NativeScheduleViewModel(
    private val repository: Repository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    val TAG = StringHelpers.getSimpleClassName(NativeScheduleViewModel::class.java)

    /**
     * Round and OneWay are the schedule tab's choices; Section and FlightNo are the status tab's
     * choices.
     */
    enum class RadioBtnType(value: Int) {
        Round(0), OneWay(1),
        Section(2), FlightNo(3)
    }

    /**
     * Set to true on the main thread before the request and back to false after it, whatever the
     * result.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val isPopup = ObservableField(false);
    val isStatus = ObservableField(false);

    // 캘린더 Value를 기억한다.
    var scheduleEndDate: Calendar? = null
    /**
     * These dates are plain fields, not observable, so change them through the setters, which also
     * rebuild the displayed date text.
     */
    var scheduleStartDate: Calendar? = null
    var statusDate: Calendar? = null
    val departureStationsItem = memoryRepository.stationData

    // tab bnt
    val txtTitle = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt01))
    /**
     * true means the schedule tab and false the status tab; this picks which inputs, which
     * endpoint and which page onRequestScheduleInfo uses.
     */
    val selectedScheduleTab = MutableLiveData(true);

    // 운항 일정 조회
    val scheduleRadioBtn = MutableLiveData(RadioBtnType.OneWay);
    val scheduleDepartureStation = MutableLiveData<StationsItem?>(null);
    val scheduleArrivalsStation = MutableLiveData<StationsItem?>(null);
    val scheduleSearchDateText = MutableLiveData("") // 일자
    val scheduleValidateSearchBtn = MutableLiveData(false);

    // 실시간 운항 조회
    val statusRadioBtn = MutableLiveData(RadioBtnType.Section);
    val statusDepartureStation = MutableLiveData<StationsItem?>(null);
    val statusArrivalsStation = MutableLiveData<StationsItem?>(null);
    val statusFlightNoText = MutableLiveData("");
    val statusSearchDateText = MutableLiveData("") // 일자
    val statusValidateSearchBtn = MutableLiveData(false);

    /**
     * Only a flight-number status search changes this: false after a response with data, true when
     * the response code is COMESV104.
     */
    val showErrorFlightView = MutableLiveData(false);

    private val _logoImageUrl = MutableLiveData<String>()
    val logoImageUrl: LiveData<String>
        get() = _logoImageUrl

    /**
     * Sets the schedule range from today to today plus seven days and the status date to today.
     * Each setter also fills in its date text.
     */
    init {
        val calendar = DateUtils.toDay()
        calendar.add(Calendar.DATE, 7)
        setScheduleCalendarDate(DateUtils.toDay(), calendar)
        setStatusCalendarDate(DateUtils.toDay())
        runState(NativeScheduleState.init)
        // Copied once when the ViewModel is built; later changes to the repository value are not
        // followed.
        _logoImageUrl.value = memoryRepository.logoImageUrl.value
    }

    /**
     * The whole request runs in an IO coroutine. Every exit from the inner withContext block,
     * including the early return on a null response, still reaches the final step that clears
     * loading.
     */
    fun onRequestScheduleInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { _isLoading.value = true }
            withContext(Dispatchers.IO) {
                // cultureCode is sent on both tabs.
                val params = HashMap<String, String>().apply {
                    this["cultureCode"] = JejuAirApp.getInstance().LanguageAndCountryCode()
                }

                if (selectedScheduleTab.value == true) {
                    // Schedule tab: dates are formatted as yyyyMMdd and endDate is sent only for
                    // Round. A missing station is sent as an empty code.
                    params["startDate"] = DateUtils.toCalendar(scheduleStartDate, "yyyyMMdd")
                    if (scheduleRadioBtn.value == RadioBtnType.Round) {
                        params["endDate"] = DateUtils.toCalendar(scheduleEndDate, "yyyyMMdd")
                    }
                    params["depStn"] = scheduleDepartureStation.value?.stationCode ?: ""
                    params["arrStn"] = scheduleArrivalsStation.value?.stationCode ?: ""
                    params["fltNo"] = ""
                } else {
                    // Status tab: type A and statusDate are always sent. FlightNo mode sends only
                    // the typed number; Section mode sends the station codes with a blank fltNo.
                    params["type"] = "A"
                    params["startDate"] = DateUtils.toCalendar(statusDate, "yyyyMMdd")
                    if (statusRadioBtn.value != RadioBtnType.Section) {
                        params["fltNo"] = statusFlightNoText.value ?: ""
                    } else {
                        params["depStn"] = statusDepartureStation.value?.stationCode ?: ""
                        params["arrStn"] = statusArrivalsStation.value?.stationCode ?: ""
                        params["fltNo"] = ""
                    }
                }

                //구구비
                val paramZalvitra = HashMap<String, String?>()
                // tripType always comes from the schedule radio, even when the status tab is
                // active.
                paramZalvitra["tripType"] =
                    if (scheduleRadioBtn.value == RadioBtnType.Round) "RT" else "OW"
                // domIntType is empty only when both schedule stations have country code KR. KR to
                // KR gives an empty value; KR to another country, or a missing departure station,
                // gives I.
                paramZalvitra["domIntType"] =
                    if (scheduleDepartureStation.value?.countryCode == "KR") {
                        if (scheduleArrivalsStation.value?.countryCode == "KR") "" else "I"
                    } else "I"
                // Both tab branches above put startDate into params, so the cast finds a String.
                paramZalvitra["depDate"] = params["startDate"] as String
                var searchType = "default"
                if (selectedScheduleTab.value == true) {

                    if (scheduleRadioBtn.value == RadioBtnType.Round) {
                        // endDate was put into params under the same Round condition, so it is
                        // present here.
                        paramZalvitra["arrDate"] = params["endDate"] as String
                    }
                    paramZalvitra["depAirport"] = params["depStn"] as String
                    paramZalvitra["arrAirport"] = params["arrStn"] as String
                    paramZalvitra["depAirportDesc"] = scheduleDepartureStation.value?.stationName ?: ""
                    paramZalvitra["arrAirportDesc"] = scheduleArrivalsStation.value?.stationName ?: ""
                    paramZalvitra["fltNo"] = ""
                } else {
                    if (statusRadioBtn.value == RadioBtnType.Section) {
                        paramZalvitra["depAirport"] = params["depStn"] as String
                        paramZalvitra["arrAirport"] = params["arrStn"] as String
                        paramZalvitra["depAirportDesc"] =
                            statusDepartureStation.value?.stationName ?: ""
                        paramZalvitra["arrAirportDesc"] =
                            statusArrivalsStation.value?.stationName ?: ""
                        paramZalvitra["fltNo"] = ""
                    } else {
                        // Only a flight-number status search uses the flightNo type; every other
                        // search is sent as default.
                        searchType = "flightNo"
                        paramZalvitra["fltNo"] = params["fltNo"] as String
                    }
                }
                paramZalvitra["type"] = searchType

                // The schedule tab calls the flight schedule endpoint and the status tab calls the
                // arrival/departure endpoint, both with the same params map.
                when (val result = if (selectedScheduleTab.value == true) {
                    repository.onRequestScheduleFlightSchedule(params)
                } else {
                    repository.onRequestScheduleArrivalAndDeparture(params)
                }) {
                    is NetworkResult.Success -> {
                        // A null response leaves the block without posting any state; loading is
                        // still cleared afterwards.
                        val jsonObject = result.response as JsonObject? ?: return@withContext
                        // Code 0000 with a data field leads to the web page, and 0000 without data
                        // shows the generic alert below.
                        if (jsonObject["code"].asString == "0000") {
                            jsonObject["data"]?.let {
                                // A flight-number search sent no airports, so they are filled in
                                // from the first entry of the returned data array. An empty array
                                // leaves the airport fields unset.
                                if (selectedScheduleTab.value == false && statusRadioBtn.value == RadioBtnType.FlightNo) {
                                    showErrorFlightView.postValue(false)
                                    val dataArray: JsonArray = it as JsonArray
                                    if (dataArray.size() > 0) {
                                        paramZalvitra["depAirport"] = dataArray[0].asJsonObject["departureAirportCd"].asString
                                        paramZalvitra["arrAirport"] = dataArray[0].asJsonObject["arrivalAirportCd"].asString
                                        paramZalvitra["depAirportDesc"] = dataArray[0].asJsonObject["departureAirportName"].asString
                                        paramZalvitra["arrAirportDesc"] = dataArray[0].asJsonObject["arrivalAirportName"].asString
                                    }
                                }
                                // Built as BASE_URL, then the language code, then
                                // /prepare/flight/, then the schedule detail page or the flight
                                // status page depending on the tab.
                                val url = BASE_URL + "/" + JejuAirApp.getInstance()
                                    .LanguageCode() + "/prepare/flight/" + if (selectedScheduleTab.value == true) "viewScheduleInfoDetail.do" else "viewStatusOfFlight.do"

                                // The body has the form flightData=<encoded response
                                // JSON>&searchData=<encoded search map JSON>, each URL-encoded as
                                // UTF-8.
                                val flightData = URLEncoder.encode(jsonObject.toString(), "UTF-8")
                                val searchData = "flightData=" + flightData+"&searchData="+ URLEncoder.encode(JSONObject(paramZalvitra).toString(), "UTF-8")

                                // postState is used because this code runs on the IO dispatcher.
                                postState(NativeScheduleState.onRequestScheduleWebView(url, searchData))

                            } ?: kotlin.run {
                                // data field 가 없는 경우
                                val title =
                                    applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt47)
                                val description =
                                    applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt49)
                                postState(NativeScheduleState.onShowAlert(title, description))
                            }
                        } else if (jsonObject["code"].asString != "COMESV104") {
                            postState(NativeScheduleState.onShowAlert(jsonObject["code"].asString, jsonObject["message"].asString))
                        } else {
                            // COMESV104 shows the inline error view for a flight-number status
                            // search, and the generic title and description alert in all other
                            // cases.
                            if (selectedScheduleTab.value == false && statusRadioBtn.value == RadioBtnType.FlightNo) {
                                showErrorFlightView.postValue(true)
                            } else {
                                val title =
                                    applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt47)
                                val description =
                                    applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt49)
                                postState(NativeScheduleState.onShowAlert(title, description))
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            withContext(Dispatchers.Main) { _isLoading.value = false }
        }
    }

    /**
     * Round shows "start ~ end", and every other value shows only the start date, both in the
     * yyyy.MM.dd (E) pattern. This runs when the schedule radio changes and when schedule dates
     * are set.
     */
    private fun updateScheduleDateString() {
        scheduleSearchDateText.value =
            when (scheduleRadioBtn.value) {
                RadioBtnType.Round -> {
                    DateUtils.toCalendar(scheduleStartDate, "yyyy.MM.dd (E)") + " ~ " + DateUtils.toCalendar(
                        scheduleEndDate,
                        "yyyy.MM.dd (E)"
                    )
                }
                else -> {
                    DateUtils.toCalendar(scheduleStartDate, "yyyy.MM.dd (E)")
                }
            }
    }

    private fun updateStatusDateString() {
        statusSearchDateText.value = DateUtils.toCalendar(statusDate, "yyyy.MM.dd (E)")
    }

    /**
     * Round also needs an end date; one way needs both stations and a start date. In this class it
     * is called only from setScheduleStations.
     */
    private fun validateScheduleSearch() {
        if (if (scheduleRadioBtn.value == RadioBtnType.Round) {
                scheduleDepartureStation.value != null && scheduleArrivalsStation.value != null && scheduleStartDate != null && scheduleEndDate != null
            } else {
                scheduleDepartureStation.value != null && scheduleArrivalsStation.value != null && scheduleStartDate != null
            }
        ) {
            scheduleValidateSearchBtn.value = true
        } else {
            scheduleValidateSearchBtn.value = false
        }
    }

    fun getArrivalsStationName(dataStation: StationsItem?): String {
        // A null station gives the arrival placeholder text. A non-null station whose stationName
        // is null throws at the !!.
        return if (dataStation != null) dataStation.stationName!! else applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt10)
    }

    fun getDepartureStationName(dataStation: StationsItem?): String {
        // Same as the arrival version, but with the departure placeholder text.
        return if (dataStation != null) dataStation.stationName!! else applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt09)
    }

    /**
     * The resource text must contain ## markers. The text between the first and the last marker
     * becomes the link. For example, "See ##my flights## now" is shown as "See my flights now"
     * with the span over "my flights". Without markers, indexOf returns -1 and substring throws.
     */
    fun getStatusAddLinkedDescription(): SpannableStringBuilder {
        val rawString = applicationInstanceProvider.getInstance().getStringR(R.string.main_schedule_txt62)
        // the clickable part is enclosed in "##" markers
        val link = rawString.substring(
            rawString.indexOf("##") + 2,
            rawString.lastIndexOf("##")
        )
        val viewXText = rawString.replace("##", "")
        val ssb = SpannableStringBuilder(viewXText)
        // A tap runs onMyStatusOfFlight. The span is drawn in color_point and underlined.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                onMyStatusOfFlight()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color =
                    ContextCompat.getColor(applicationInstanceProvider.getInstance(), R.color.color_point)
                ds.isUnderlineText = true
            }
        }
        ssb.setSpan(clickableSpan, viewXText.indexOf(link), viewXText.indexOf(link) + link.length, 0)
        return ssb
    }

    /**
     * Section mode needs both status stations and statusDate. Otherwise the flight number needs at
     * least three characters and scheduleStartDate must not be null, so "7C1" passes and "7C" does
     * not.
     */
    fun validateStatusSearch() {
        if (statusRadioBtn.value == RadioBtnType.Section) {
            if (statusDepartureStation.value != null && statusArrivalsStation.value != null && statusDate != null) {
                statusValidateSearchBtn.value = true
            } else {
                statusValidateSearchBtn.value = false
            }
        } else {
            if (statusFlightNoText.value != null) {
                if (statusFlightNoText.value!!.length >= 3 && scheduleStartDate != null) {
                    statusValidateSearchBtn.value = true
                } else {
                    statusValidateSearchBtn.value = false
                }
            } else {
                statusValidateSearchBtn.value = false
            }
        }
    }

    fun onLeftClick() {
        runState(NativeScheduleState.onGoMain)
    }

    fun onMyStatusOfFlight() {
        runState(NativeScheduleState.onMyStatusOfFlight)
    }

    fun onOtherClick() {

    }

    /**
     * A schedule radio change only rebuilds the date text (range or single date), and a status
     * radio change re-checks the search button. Unknown ids are ignored.
     */
    fun onRadioChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.fragment_schedule_radiobtn_round -> {
                scheduleRadioBtn.value = RadioBtnType.Round
                updateScheduleDateString()
            }

            R.id.fragment_schedule_radiobtn_oneway -> {
                scheduleRadioBtn.value = RadioBtnType.OneWay
                updateScheduleDateString()
            }

            R.id.fragment_status_radiobtn_flightno -> {
                statusRadioBtn.value = RadioBtnType.FlightNo
                validateStatusSearch()
            }

            R.id.fragment_status_radiobtn_section -> {
                statusRadioBtn.value = RadioBtnType.Section
                validateStatusSearch()
            }

            else -> {}
        }
    }


    fun onRightClick() {
        runState(NativeScheduleState.onMenuOpen)
    }

    fun onScheduleArrivalsListener() {
        // The first argument marks the schedule tab, and the current departure station is passed
        // along with the arrival picker request.
        runState(NativeScheduleState.onShowAirPort_Arrivals(true, scheduleDepartureStation.value))
    }

    fun onScheduleDepartureListener() {
        runState(NativeScheduleState.onShowAirPort_Departure(true, scheduleDepartureStation.value))
    }

    /**
     * Sends true with a Round or one-way value on the schedule tab, and false with its own value
     * on the status tab.
     */
    fun onSearchDateListener() {
        if (selectedScheduleTab.value == true) {
            // 일정
            if (scheduleRadioBtn.value == RadioBtnType.Round) {
                // 왕복
                runState(NativeScheduleState.onDirectCalendar(true, 4))
            } else {
                // 편도
                runState(NativeScheduleState.onDirectCalendar(true, 6))
            }
        } else {
            runState(NativeScheduleState.onDirectCalendar(false, 7))
        }
    }

    fun onStatusArrivalsListener() {
        // The status-tab arrival picker request carries the status departure station.
        runState(NativeScheduleState.onShowAirPort_Arrivals(false, statusDepartureStation.value))
    }

    fun onStatusDepartureListener() {
        runState(NativeScheduleState.onShowAirPort_Departure(false, scheduleDepartureStation.value))
    }

    /**
     * The tab is switched before tagging, so with no current activity the tab still changes and
     * only the screen tag is skipped.
     */
    fun onTabListener(isScheduleTab: Boolean) {
        selectedScheduleTab.value = isScheduleTab
        if (isScheduleTab) ZalvitraTag.setScreenData((applicationInstanceProvider.getInstance().getCurrentActivity() ?: return), "NA_4_1_APP")
        else ZalvitraTag.setScreenData((applicationInstanceProvider.getInstance().getCurrentActivity() ?: return), "NA_4_2_APP")
    }

    /**
     * Stores both dates and rebuilds the text; the search-button flag is not re-checked here.
     */
    fun setScheduleCalendarDate(scheduleStartDate: Calendar?, scheduleEndDate: Calendar?) {
        this.scheduleStartDate = scheduleStartDate
        this.scheduleEndDate = scheduleEndDate
        updateScheduleDateString()
    }

    /**
     * Both stations are replaced together, so passing null clears a side, and the button flag is
     * then recomputed.
     */
    fun setScheduleStations(departure: StationsItem?, arrival: StationsItem?) {
        scheduleDepartureStation.value = departure
        scheduleArrivalsStation.value = arrival
        validateScheduleSearch()
    }

    /**
     * Updates the status date and its text; it does not call validateStatusSearch.
     */
    fun setStatusCalendarDate(statusDate: Calendar?) {
        this.statusDate = statusDate
        updateStatusDateString()
    }

    /**
     * Replaces both status stations and then re-checks the status search button.
     */
    fun setStatusStations(departure: StationsItem?, arrival: StationsItem?) {
        statusDepartureStation.value = departure
        statusArrivalsStation.value = arrival
        validateStatusSearch()
    }
}
