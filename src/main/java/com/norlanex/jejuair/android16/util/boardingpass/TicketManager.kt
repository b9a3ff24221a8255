/*
 * Keeps an in-memory list of mobile ticket models and their flattened journeys, publishes both
 * through LiveData, and stores each ticket as JSON in the repository under its record locator.
 * reloadData must run first. It builds the models from stored rows, drops and deletes expired
 * ones, and sets latestModelList. Until it has run, both add methods return without doing
 * anything. Each add merges incoming models into latestModelList, writes the matching merged
 * entries, then republishes the full lists.
 */
package com.norlanex.jejuair.android16.util.boardingpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.util.DateUtils

import java.util.Calendar

import org.json.JSONObject
import org.koin.java.KoinJavaComponent.inject

class TicketManager private constructor() {

    // The Application (and so the Koin container) this manager's repository comes from.
    private val app = JejuAirApp.instance
    private val mobileTicketRepositoryDelegate = inject<MobileTicketRepository>(MobileTicketRepository::class.java)
    private val mobileTicketRepository by mobileTicketRepositoryDelegate
    private val _mobileTicketModelList = MutableLiveData<List<MobileTicketModel>>()
    val mobileTicketModelList: LiveData<List<MobileTicketModel>> = _mobileTicketModelList
    private val _mobileTicketJourneyList = MutableLiveData<List<Journey>>()
    val mobileTicketJourneyList: LiveData<List<Journey>> = _mobileTicketJourneyList
    /**
     * This list is the base for every merge and is null until reloadData runs. It is volatile so a
     * write on one thread is seen by a caller on another.
     */
    @Volatile
    private var latestModelList: List<MobileTicketModel>? = null

    /**
     * Synchronized so two adds cannot merge against the same old list and lose each other's
     * ticket.
     */
    @Synchronized
    fun addMobileTicket(value: String, boardingPassRqData: JSONObject) {
        // 데이터를 모바일티켓 모델로 생성
        val newModel = MobileTicketModel.generatorMobileTicketModel(
            DateUtils.toDayFormat("yyyy-MM-dd'T'HH:mm:ss"),
            value,
            boardingPassRqData
        ) ?: return
        val recordLocator = newModel.recordLocator
        // Without a loaded list, the new ticket is neither merged nor stored.
        val current = latestModelList ?: return
        //최신 데이터 만들기
        val mergeList = MobileTicketModel.mergeData(mutableListOf(newModel), current.toMutableList())

        //똑같은 값의 모바일 티켓 데이터 하나 찾기
        val resultNewMobileTicket = mergeList.find { data->
            data.recordLocator == recordLocator
        }

        //찾은 모바일 티켓들 저장
        resultNewMobileTicket?.let {
            // The entry written comes from the merged list, not the raw input model.
            val data = it.recordLocator!!
            val strData = Gson().toJson(it)
            mobileTicketRepository.insert(MobileTicket(data, strData))
        }

        //최신 데이터들로 여정 목록 만들기
        val journeyList = mutableListOf<Journey>()
        // Journeys are rebuilt from the whole merged list, so observers receive a full
        // replacement.
        mergeList.forEach { itemData->
            val journeys = itemData.journeys
            journeys?.let {
                journeyList.addAll(it)
            }
        }
        latestModelList = mergeList
        // postValue allows calls off the main thread, and LiveData delivers the value later.
        _mobileTicketModelList.postValue(mergeList)
        _mobileTicketJourneyList.postValue(journeyList)
    }

    @Synchronized
    fun addMobileTickets(data: List<MobileTicketModel>) {
        val currentList = latestModelList ?: return
        val mergeList = MobileTicketModel.mergeData(data.toMutableList(), currentList.toMutableList())

        // Each incoming model found in the merged list causes one repository write, so duplicate
        // locators are written twice.
        data.forEach { itemData ->
            val recordLocator = mergeList.find { itemData.recordLocator == it.recordLocator }
            recordLocator?.let { found ->
                val data = found.recordLocator!!
                val strData = Gson().toJson(found)
                mobileTicketRepository.insert(MobileTicket(data, strData))
            }
        }

        val journeyList = mutableListOf<Journey>()
        mergeList.forEach { item ->
            item.journeys?.let {
                journeyList.addAll(it)
            }
        }

        latestModelList = mergeList
        // setValue applies at once and, under LiveData's rules, must be called on the main thread.
        _mobileTicketModelList.setValue(mergeList)
        _mobileTicketJourneyList.setValue(journeyList)
    }

    fun reloadData(mobileTicketList: List<MobileTicket>) {
        val mobileTicketModelList = mutableListOf<MobileTicketModel>()
        val onGoingJourneyModelList = mutableListOf<Journey>()
        val deletingJourneyModelList = mutableListOf<MobileTicketModel>()
        // The cutoff is the end of the day six months ago. It is compared as text, which orders by
        // time only when scheduledTime uses the same zero-padded pattern.
        val deletingDayString = DateUtils.toCalendar(
            DateUtils.toDay().apply {
                add(Calendar.MONTH, -6)
            },
            "yyyy-MM-dd'T'23:59:59"
        )

        // Rows that fail to parse, and models with null journeys, are neither listed nor deleted.
        mobileTicketList.forEach {
            // models generator
            val newMobileTicketModel = MobileTicketModel.generatorMobileTicketModel(null, it.data) ?: return@forEach
            // housekeeping based on scheduledTime in journeys
            newMobileTicketModel.journeys?.let { journeys ->
                if (journeys.all { journey -> journey.scheduledTime?.let { scheduledTime -> scheduledTime > deletingDayString } != true }){
                    // A model expires when no journey has a scheduledTime after the cutoff. A null
                    // time counts as not after, and an empty list expires because all() is true on
                    // empty input.
                    deletingJourneyModelList.add(newMobileTicketModel)
                } else {
                    mobileTicketModelList.add(newMobileTicketModel)
                    onGoingJourneyModelList.addAll(journeys)
                }
            }
        }
        latestModelList = mobileTicketModelList
        _mobileTicketModelList.value = mobileTicketModelList
        _mobileTicketJourneyList.value = onGoingJourneyModelList

        // Deletion runs after publishing, and models without a locator stay stored.
        deletingJourneyModelList.forEach { mobileTicketModel ->
            val recordLocator = mobileTicketModel.recordLocator ?: return@forEach
            mobileTicketRepository.delete(recordLocator)
        }
    }

    companion object {
        private var instance: TicketManager? = null

        /** One manager for the running Application; a new Application gets its own. */
        fun getInstance(): TicketManager {
            // The cached manager is reused only while it belongs to the current Application. The
            // re-check inside the lock stops two threads from each creating one.
            return instance?.takeIf { it.app === JejuAirApp.instance } ?: synchronized(this) {
                instance?.takeIf { it.app === JejuAirApp.instance } ?: TicketManager().also { instance = it }
            }
        }

        var MOBILE_TICKET_DATA_VERSION: String = "v1.0"
    }
}
