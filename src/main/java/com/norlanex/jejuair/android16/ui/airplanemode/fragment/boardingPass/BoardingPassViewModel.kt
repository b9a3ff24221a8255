/*
 * Builds the boarding-pass list for the airplane-mode screen from the journeys held by the shared
 * TicketManager. It keeps only journeys whose arrival is still ahead, sorted by scheduled time and
 * then arrival time. The list and the current selection are exposed as LiveData;
 * updateBoardingPass runs once from init and can be called again to refresh. Label texts come from
 * string resources through the application instance provider. The language code captured at
 * construction decides between localized and English text in firstContents and lastContents.
 * Tapping an item sets the selection and emits a detail state, and the left button emits a close
 * state.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.io.File
import java.io.IOException
import java.util.Calendar

class BoardingPassViewModel(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    val TAG = BoardingPassViewModel::class.java.simpleName

    /**
     * Starts as an empty list so observers get a non-null value before any journey passes the
     * filter; a refresh that finds no future journeys leaves the previous list in place.
     */
    private val _boardPassList = MutableLiveData<List<Journey>>(ArrayList())
    val boardPassList : LiveData<List<Journey>> get() = _boardPassList
    private val _selectedItem = MutableLiveData<Journey>()
    val selectedItem : LiveData<Journey> get() = _selectedItem

    private val ticketManager = TicketManager.getInstance()

    val txtReservationNum = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.airpalne_home_text8))
    val txtTitle = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.mobile_ticket_txt0))
    val txtState01 = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.airpalne_home_text13))
    val txtState02 = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.airpalne_home_text9))
    /**
     * Read once at construction and never set again in this class, so a later language change is
     * not reflected here.
     */
    private val _langCode = MutableLiveData(applicationInstanceProvider.instance.LanguageCode())
    val langCode : LiveData<String> = _langCode

    init {

        //여기서 모바일 티켓 정보 호출 해서 해야 한다.
        updateBoardingPass()
    }

    /**
     * Reads the whole asset under the json folder into one UTF-8 string, sizing the buffer from
     * available(); any IOException yields an empty string.
     */
    private fun loadJSONFromAsset(fileName: String): String {
        var json = ""
        try {
            val inputStream = JejuAirApp.instance.applicationContext.assets.open("json${File.separator}$fileName")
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

    /**
     * Returns an empty string unless both texts are non-empty; otherwise it returns the English
     * text when the language code is "en", or the first text in any other language.
     */
    fun firstContents(firstContent: String?, engContent: String?): String {
        return if (TextUtils.isEmpty(firstContent) || TextUtils.isEmpty(engContent)) {
            ""
        } else {
            if(langCode.value == "en") engContent ?: "" else firstContent ?: ""
        }
    }

    /**
     * Returns empty unless both texts are present; for "en" it returns the second text with a line
     * break before each "(", e.g. "Seoul(ICN)" becomes "Seoul\n(ICN)", and for other languages it
     * returns the English text.
     */
    fun lastContents(secondContent: String?, engContent: String?): String {
        return if (TextUtils.isEmpty(secondContent) || TextUtils.isEmpty(engContent)) {
            ""
        } else {
            if(langCode.value == "en") (secondContent ?: "").replace("(", "\n(") else engContent ?: ""
        }
    }

    fun isLiftStatus(journey: Journey?) : Boolean {
        return true
    }

    fun onItemListener(any: Any) {
        // The cast throws if the bound item is not a Journey; the selection is set before the
        // detail state is emitted, so the state handler already sees the tapped journey.
        _selectedItem.value = any as Journey
        runState(BoardingPassState.onDetail)
    }

    fun onLeftClick() {
        runState(BoardingPassState.onClose)
    }

    fun onRightClick() {
    }

    fun updateBoardingPass() {
        val journeyList = ticketManager.mobileTicketJourneyList.value
        if(journeyList != null){

            var arr = ArrayList<Journey>()
            if (!journeyList.isEmpty()) {
            for (journey in journeyList) {
                // A journey is kept only if its arrival time, parsed by
                // DateUtils.toCheckInCalendar, is after the current moment.
                var lastTime = DateUtils.toCheckInCalendar(journey.arrivalTime)
                var today = Calendar.getInstance()
                if (lastTime.after(today)) {
                    arr.add(journey)
                }
            }
            }

            if (arr.size != 0) {
                // Ties on scheduledTime are broken by arrivalTime, and the first journey after
                // sorting becomes the default selection.
                var sortedList = arr.sortedWith(compareBy({ it.scheduledTime }, {it.arrivalTime}))
                _boardPassList.value = sortedList
                _selectedItem.value = boardPassList.value?.get(0)
            }
        }
    }
}
