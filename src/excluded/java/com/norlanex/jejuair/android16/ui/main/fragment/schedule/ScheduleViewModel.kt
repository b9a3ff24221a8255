/*
 * Holds the form state for a flight-schedule search and a flight-status search as LiveData that
 * the screen reads and writes. onTripTypeSelected maps radio-button ids to a trip type or a search
 * mode and recomputes the date text or the status search flag. setFlights and setSection store
 * airport picks and recompute searchEnabled and searchAvailable. navigateToFlightSearch turns the
 * current mode into a ScheduleEvent code, and loadFlights runs loadFlightsBlock on the IO
 * dispatcher.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.schedule

import schedulestate.ScheduleEvent
import schedulestate.ScheduleEventNone
import schedulestate.TripType
import schedulestate.loadFlightsBlock

import model.AirportInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import provider.AppInstanceProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import resources.ResourceIds
import resources.StringIds

import com.norlanex.jejuair.android16.base.BaseViewModel

import uistate.HomeUiState

import util.ResourceUtils

import memory.MemoryRepository

import data.HomeRepository

import java.util.Calendar

import dateutil.DateFormatter

class ScheduleViewModel(
    val repository: HomeRepository,
    memoryRepository: MemoryRepository,
    val applicationProvider: AppInstanceProvider
) : BaseViewModel<HomeUiState>(){

    private val className = ScheduleViewModel::class.simpleName!!
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Defaults to OneWay, so the first date text built in init shows only the start date.
     */
    val tripType = MutableLiveData<TripType>(TripType.OneWay)

    val departureFlight = MutableLiveData<AirportInfo?>(null)

    val arrivalFlight = MutableLiveData<AirportInfo?>(null)

    private val _roundTripFlight = MutableLiveData<Boolean?>()

    val dateRangeText = MutableLiveData<String>("")

    val searchEnabled = MutableLiveData(false)

    val searchMode = MutableLiveData<TripType>(TripType.Section)

    val startFlight = MutableLiveData<AirportInfo?>(null)

    val endFlight = MutableLiveData<AirportInfo?>(null)

    val flightNumber = MutableLiveData<String>("")

    val dateLabel = MutableLiveData<String>("")

    /**
     * Assigned in init: startDate is now and endDate is seven days later, so a start on the 1st
     * gives an end on the 8th.
     */
    var startDate: Calendar
    var endDate: Calendar
    var todayDate: Calendar

    val searchAvailable = MutableLiveData(false)

    private val _formValid = MutableLiveData<Boolean>(false)

    /**
     * tripType already holds its default here, because its declaration comes before init.
     * updateDateText runs only after both dates are assigned, since it formats startDate and, for
     * round trips, endDate.
     */
    init {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 7)
        startDate = Calendar.getInstance()
        endDate = calendar

        updateDateText()

        todayDate = Calendar.getInstance()

        dateLabel.l(DateFormatter.format(todayDate, "yyyy.MM.dd(E)"))

        sendEvent(ScheduleEventNone)
    }

    /**
     * Returns the airport's name when one is chosen, otherwise a string resource. A chosen airport
     * must have a non-null name because of the !!.
     */
    fun departureLabel(airport: AirportInfo?): String {
        if (airport != null) {
            return airport.name!!
        }
        return ResourceUtils.getString(applicationProvider.getContext(), StringIds.main_schedule_txt10)
    }

    fun arrivalLabel(airport: AirportInfo?): String {
        if (airport != null) {
            return airport.name!!
        }
        return ResourceUtils.getString(applicationProvider.getContext(), StringIds.main_schedule_txt09)
    }

    /**
     * Runs in viewModelScope on Dispatchers.IO, so the work is tied to this view model's lifetime.
     * The block receives this view model and isStatus.
     */
    fun loadFlights(isStatus: Boolean) {
       viewModelScope.launch(
           Dispatchers.IO,
           block = loadFlightsBlock(this, isStatus))
    }

    /**
     * Ids other than the four listed are ignored. The first two ids change tripType and rebuild
     * the date text, and the last two change searchMode and recompute searchAvailable.
     */
    fun onTripTypeSelected(id: Int) {
        when(id){
            ResourceIds.fragment_schedule_radiobtn_oneway -> {
                tripType.l(TripType.OneWay)
                updateDateText()
            }
            ResourceIds.fragment_schedule_radiobtn_round -> {
                tripType.l(TripType.Round)
                updateDateText()
            }
            ResourceIds.fragment_status_radiobtn_section -> {
                searchMode.l(TripType.Section)
                updateSearchAvailable()
            }
            ResourceIds.fragment_status_radiobtn_flightno -> {
                searchMode.l(TripType.FlightNo)
                updateSearchAvailable()
            }
        }
    }

    // Navigation event codes: 4 = round trip, 6 = one way, 7 = status
    fun navigateToFlightSearch(isSchedule : Boolean){
        // Status requests always send 7. Schedule requests send 4 only for Round, so OneWay,
        // Section, FlightNo or a null tripType all send 6.
        if(isSchedule == false){
            sendEvent(ScheduleEvent(7, false))
        }else {
            val type = tripType.value
            if(type == TripType.Round){
                sendEvent(ScheduleEvent(4, true))
            }else {
                sendEvent(ScheduleEvent(6, true))
            }
        }
    }

    fun setFlights(departure: AirportInfo?, arrival: AirportInfo?) {
        departureFlight.l(departure)
        arrivalFlight.l(arrival)

        // Both branches need a departure and an arrival airport, and the Round branch also checks
        // endDate. For example, a departure with a null arrival gives false.
        searchEnabled.l(when (tripType.value) {
            TripType.Round -> departureFlight.value != null && arrivalFlight.value != null &&  startDate != null &&  endDate != null
            else -> departureFlight.value != null && arrivalFlight.value != null && startDate != null
        })
    }

    fun setSection(start: AirportInfo?, end: AirportInfo?) {
        startFlight.l(start)
        endFlight.l(end)
        updateSearchAvailable()
    }

    private fun updateDateText() {
        // Round shows "start ~ end". Any other value, including null, shows only the start date,
        // and both use the yyyy.MM.dd(E) pattern.
        val text = when (tripType.value) {
            TripType.Round -> "${DateFormatter.format(startDate, "yyyy.MM.dd(E)")} ~ ${DateFormatter.format(endDate, "yyyy.MM.dd(E)")}"

            else -> DateFormatter.format(startDate, "yyyy.MM.dd(E)")
        }
        dateRangeText.l(text)
    }

    private fun updateSearchAvailable() {
        // Section mode needs both section airports to be set. Every other mode depends on the
        // length of flightNumber compared with 3.
        val available = when (searchMode.value) {
            TripType.Section -> startFlight.value != null && endFlight.value != null && todayDate != null
            else -> flightNumber.value?.length ?: 0 >= 3 && startDate != null
        }
        searchAvailable.l(available)
    }
}
