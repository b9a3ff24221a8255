/*
 * Holds the state behind a boarding pass detail screen for one journey, with a pager over that
 * journey's passes. setCheckInData stores the journey, and updateCheckIn copies the flight number,
 * date and pass list, then resets the position to 0. updateData then fills every per-pass LiveData
 * from the pass at currentPos. The previous, next and item handlers move currentPos. The time,
 * gate and locator methods read the journey directly each time they are called, so they always
 * reflect the most recently set journey.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.model.service.BoardingPassVo
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.util.DateUtils.Companion.toCheckIn
import com.norlanex.jejuair.android16.util.DateUtils.Companion.toCheckInCalendar
import com.norlanex.jejuair.android16.util.DateUtils.Companion.toCheckInDepartureTime
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

import java.util.Calendar

/**
 * The constructor receives a local repository and an application instance provider; every
 * localized string and the language code here come from the provider's instance.
 */
class BoardingPassDetailViewModel constructor(
    private val localRepository: LocalRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    val TAG = BoardingPassDetailViewModel::class.java.simpleName

    //데이터
    private val _checkInModel = MutableLiveData<Journey>()
    /**
     * Source for the flight-level methods (departure, boarding, gate, locator, check-in window);
     * replacing it through setCheckInData also rebuilds the pass list.
     */
    val checkInModel: LiveData<Journey> = _checkInModel

    private val _currentPos = MutableLiveData<Int>(0)
    /**
     * Index into boardingpassList of the pass now shown; it starts at 0 and is reset to 0 whenever
     * a new journey is loaded.
     */
    val currentPos: LiveData<Int> = _currentPos

    //텍스트
    val flightNumber = ObservableField<String>()
    val departureDate = ObservableField<String>()

    private val _currentGrade = MutableLiveData<String>()
    val currentGrade: LiveData<String> = _currentGrade

    private val _fullName = MutableLiveData<String>()
    val fullName: LiveData<String> = _fullName

    val txtTitle = ObservableField<String>(applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt0))
    /**
     * The "%s" placeholder is removed so only the label text remains; the value itself is bound
     * separately from flightNumber.
     */
    val txtflightNumber = ObservableField<String>(applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt1).replace("%s",""))
    val txtdepartureDate = ObservableField<String>(applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt2).replace("%s",""))


    //리스트
    private val _boardingpassList = MutableLiveData<List<BoardingPassVo>>(ArrayList())
    val boardingpassList: LiveData<List<BoardingPassVo>> = _boardingpassList

    private val _baggage = MutableLiveData<String>("")
    val baggage: LiveData<String> = _baggage

    private val _priority = MutableLiveData<Boolean>(false)
    val priority: LiveData<Boolean> = _priority

    private val _bizLite = MutableLiveData<Boolean>(false)
    val bizLite: LiveData<Boolean> = _bizLite

    private val _bundle = MutableLiveData<String>("")
    val bundle: LiveData<String> = _bundle

    private val _serial = MutableLiveData<String>("")
    val serial: LiveData<String> = _serial

    private val _seatNo = MutableLiveData<String>("")
    val seatNo: LiveData<String> = _seatNo

    private val _seatZoneNo = MutableLiveData<String>("")
    val seatZoneNo: LiveData<String> = _seatZoneNo

    private val _bundleCode = MutableLiveData<String>("")
    val bundleCode: LiveData<String> = _bundleCode

    private val _food = MutableLiveData<String>("")
    val food: LiveData<String> = _food

    private val _qrImage = MutableLiveData<String>("")
    val qrImage: LiveData<String> = _qrImage

    private val _qrNoText = MutableLiveData<String>("")
    val qrNoText: LiveData<String> = _qrNoText

    //lang_code 구분 값
    private val _langCode = MutableLiveData<String>(applicationInstanceProvider.getInstance().LanguageCode())
    val langCode: LiveData<String> = _langCode

    private var _isLiveTicket = MutableLiveData<Boolean>(false)
    /**
     * updateData reads this flag, so it must be set before setCheckInData for the first pass to
     * show its expiry text.
     */
    var isLiveTicket : LiveData<Boolean> = _isLiveTicket

    private var _showLimitDiscPax = MutableLiveData<Boolean>(false)
    var showLimitDiscPax : LiveData<Boolean> = _showLimitDiscPax

    private val _expiredText = MutableLiveData<String>("")
    val expiredText: LiveData<String> = _expiredText


    /**
     * Main entry point; it stores the journey and rebuilds the list, the position and all per-pass
     * fields in one call.
     */
    fun setCheckInData(checkIn: Journey) {
        this._checkInModel.value = checkIn
        updateCheckIn()
    }

    fun setIsLiveTicket(isLiveTicket: Boolean) {
        this._isLiveTicket.value = isLiveTicket
    }

    fun onPrevBtnClick() {
        currentPos.value?.let {
            // Wraps backwards: at position 0 with 3 passes it moves to 2; from any position above
            // 0 it steps down by one.
            val prevPos = if (it - 1 >= 0) it - 1 else boardingpassList.value?.let { it.size - 1 } ?: (it - 1)
            this._currentPos.value = prevPos
            updateData()
        }
    }

    fun onNextBtnClick() {
        boardingpassList.value?.let { pass ->
            currentPos.value?.let {
                // Wraps forwards: at position 2 of 3 passes it goes back to 0.
                val nextPos = if (it + 1 < pass.size) it + 1 else 0
                this._currentPos.value = nextPos
                updateData()
            }
        }
    }

    fun onLeftClick() {}

    fun onRightClick() {
        // Delegates to the base class state stream, which the hosting screen observes to close.
        runState(BoardingPassDetailState.onClose)
    }

    fun onQrCodeClick() {
        runState(BoardingPassDetailState.onQrCode)
    }

    fun onItemListener(any: Any) {
        // The cast throws if the item is not a BoardingPassVo. Only the position changes here; the
        // per-pass fields keep their values until updateData runs.
        val model = any as BoardingPassVo
        this._currentPos.value = model.position
    }

    fun updateData() {
        // Runs only when both position and list are set and the position is inside the list.
        currentPos.value?.let { boardingpassList.value?.getOrNull(it) }?.let { item ->
            this._fullName.value = (item.lastName ?: "") + " / " + (item.firstName ?: "")
            // When several grade codes are present, the last matching one in ssrs wins; for
            // example ["SILV","GOLD"] yields "icon_gold_28", and no match leaves an empty name.
            var gradeResName = ""
            item.ssrs?.forEach {
                when (it) {
                    "GOLD" -> gradeResName = "icon_gold_28"
                    "SILV" -> gradeResName = "icon_silver_28"
                    "SVPS" -> gradeResName = "icon_silverplus_28"
                    "VIPP" -> gradeResName = "icon_vip_28"
                }
            }
            this._currentGrade.value = gradeResName
            this._qrImage.value = item.qrImage ?: ""

            (item.qrText ?: "").let { qrText ->
                if (qrText.isNotEmpty()) {
                    this._qrNoText.value = qrText
                } else {
                    // A pass with no QR text shows a localized placeholder instead of a blank
                    // value.
                    this._qrNoText.value = applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt13)
                }
            }

            (item.bundleCode ?: "").let { bundleCode ->
                when {
                    // V1 is tested first, so a bundle code containing both V1 and V2 maps to "P".
                    bundleCode.contains("V1") -> this._bundle.value = "P" //P : 프리미엄
                    bundleCode.contains("V2") -> this._bundle.value = "P+" //P+ : 프리미엄플러스
                    else -> this._bundle.value = ""
                }
            }

            //S
            this._serial.value = "S(" + (item.boardingSequence ?: "") + ")"
            // 우선탑승구분
            this._priority.value = item.priority ?: false
            this._bizLite.value = item.bizLite ?: false

            //M
            var mealStr = ""
            item.ssrs?.forEach {
                when {
                    // Every ssr code containing "ML" is appended with a trailing space, so
                    // ["VGML","GOLD"] gives "M(VGML )"; null entries are skipped.
                    it != null && it.contains("ML") -> mealStr = mealStr + it + " "
                }
            }
            if (mealStr.isNotEmpty()) {
                this._food.value = "M(" + mealStr + ")"
            } else {
                this._food.value = ""
            }

            this._bundleCode.value = item.bundleCode ?: ""

            this._baggage.value = item.baggage ?: "" // 수하물 개수

            this._seatNo.value = item.seatNo ?: ""
            // The zone is wrapped in parentheses only when it is present, for example "3" becomes
            // "(3)".
            this._seatZoneNo.value = if ((item?.seatZoneNo ?: "").isNotEmpty()) {
                "(" + (item.seatZoneNo ?: "") + ")"
            } else {
                ""
            }

            //라이브 탑승권이고 할인 대상 승객 정보가 있으면 만료일을 노출한다.
            if(isLiveTicket.value == true && item.limitDiscPax != null){
                // The resource text carries {0}, {1} and {2} placeholders for year, month and day.
                val resStr : String = applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt18)
                // Month and day are zero-padded, so "3" becomes "03". Missing parts become
                // asterisks, and toInt throws if the value is not numeric.
                val resultStr = resStr.replace("{0}", item.limitDiscPax?.endYear ?: "****")
                    .replace("{1}", item.limitDiscPax?.endMonth?.let { String.format("%02d", it.toInt()) } ?: "**")
                    .replace("{2}", item.limitDiscPax?.endDay?.let { String.format("%02d", it.toInt()) } ?: "**")
                // Only the shown flag is cleared in the else branch; a previous expiry text stays
                // in expiredText.
                this._expiredText.value = resultStr
                _showLimitDiscPax.value = true
            } else {
                _showLimitDiscPax.value = false
            }
        }
    }


    fun isBarCode() : String {
        return ""
    }

    /**
     * Both texts must be non-empty, or the result is blank for either language; only "en" picks
     * the English text.
     */
    fun firstContents(koStr: String?, enStr: String?): String {
        if (TextUtils.isEmpty(koStr) || TextUtils.isEmpty(enStr)) {
            return ""
        }
        return when (langCode.value) {
            "en" -> enStr ?: ""
            else -> koStr ?: ""
        }
    }

    fun lastContents(enStr: String?, koStr: String?): String {
        if (TextUtils.isEmpty(enStr) || TextUtils.isEmpty(koStr)) {
            return ""
        }
        return when (langCode.value) {
            "en" -> enStr?.replace("(", "\n(") ?: ""
            else -> koStr ?: ""
        }
    }

    // 예정 시간과 변경 시간이 다르면 예정 시간에 취소선을 긋고 변경 시간을 빨간색으로 표시한다.
    fun isDepartureTime(): SpannableString {
        var result: String? = ""
        val scheduledTime = checkInModel.value?.scheduledTime
        if (!scheduledTime.isNullOrEmpty()) {
            // A missing estimated time falls back to the scheduled one, which makes the two equal
            // and shows the plain scheduled time.
            val estimatedTime = checkInModel.value?.estimatedTime.let { if (it.isNullOrEmpty()) scheduledTime else it }
            val formatedScheduledTime = toCheckInDepartureTime(scheduledTime)
            val formatedEstimatedTime = toCheckInDepartureTime(estimatedTime)

            // The raw time strings are compared as text, so the order they encode must sort
            // correctly as text. A later estimate gets the txt16 suffix and an earlier one gets
            // txt15.
            when {
                scheduledTime.compareTo(estimatedTime) < 0 -> result = formatedEstimatedTime + " " +  applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt16)
                scheduledTime.compareTo(estimatedTime) > 0 -> result = formatedEstimatedTime + " " +  applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt15)
                else -> result = formatedEstimatedTime
            }

            if (scheduledTime != estimatedTime) {
                val beforeTime = formatedScheduledTime
                val afterTime = result
                val beforeTimeLength = beforeTime?.length ?: 0
                val afterTimeLength = afterTime?.length ?: 0

                // For example, a before text of "10:00" (length 5) followed by an after text of
                // "10:30 X" strikes characters 0 to 5 and colors 6 to 13. The +1 skips the joining
                // space.
                val builder = SpannableString(beforeTime + " " + afterTime)
                val strikethroughSpan = StrikethroughSpan()
                builder.setSpan(strikethroughSpan, 0, beforeTimeLength, 0)
                val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(JejuAirApp.getInstance(), R.color.color_FF0000)
                )
                builder.setSpan(colorSpan, beforeTimeLength + 1, beforeTimeLength + 1 + afterTimeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                return builder
            } else {
                return SpannableString(formatedScheduledTime)
            }
        }
        return SpannableString("")
    }

    // 탑승 시간이 변경되었으면 기존 시간에 취소선을 긋고 변경 시간을 빨간색으로 표시한다.
    fun isBoardingTime(): SpannableString {
        val bd = checkInModel.value?.boardingTime
        val fixBD = checkInModel.value?.changedBoardingTime
        if (!bd.isNullOrEmpty()) {
            val formatedBoardingTime = toCheckInDepartureTime(bd)
            // The changed boarding time is used only when it is present and differs; otherwise
            // just the original time is shown.
            if ( !fixBD.isNullOrEmpty() && bd != fixBD) {
                val formatedFixTime = toCheckInDepartureTime(fixBD)
                val beforeTime = formatedBoardingTime
                val afterTime = formatedFixTime
                val beforeTimeLength = beforeTime?.length ?: 0
                val afterTimeLength = afterTime?.length ?: 0

                val builder = SpannableString("$formatedBoardingTime $formatedFixTime")
                val strikethroughSpan = StrikethroughSpan()
                builder.setSpan(strikethroughSpan, 0, beforeTimeLength, 0)
                val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(JejuAirApp.getInstance(), R.color.color_FF0000)
                )
                builder.setSpan(colorSpan, beforeTimeLength + 1, beforeTimeLength + 1 + afterTimeLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                return builder
            } else {
                return SpannableString(formatedBoardingTime)
            }

        } else {
            return SpannableString("")
        }
    }

    fun isRecordLocator() : String {
        // The label is always shown, even when the record locator is missing.
        return applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt8) + " : " + (checkInModel.value?.recordLocator ?: "")
    }

    fun isGate(): SpannableString {
            // A missing or empty gate shows a localized placeholder string instead.
            val result = if(!checkInModel.value?.gate.isNullOrEmpty()){
                            SpannableString(checkInModel.value?.gate)
                        } else {
                             SpannableString(applicationInstanceProvider.getInstance().getStringR(R.string.mobile_ticket_detail_txt12))
                        }

        return result
    }

    // 24시간기준으로 출발시간이 계산됨
    fun toCheckInAfter(): Boolean {
        // The result depends on the toCheckInCalendar conversion of the scheduled time; a null
        // time is passed straight through to it.
        val calendarCheckInAfter = toCheckInCalendar(checkInModel.value?.scheduledTime)
        val now = Calendar.getInstance()
        // The difference is in whole seconds and is positive once the scheduled time has passed.
        var diffTime = (now.timeInMillis - calendarCheckInAfter.timeInMillis) / 1000
        // The result is true before departure and up to 24 whole hours after it. Because of
        // integer division, 89999 seconds gives 24 and returns true, while 90000 gives 25 and
        // returns false.
        if (diffTime <= 0 || diffTime / 3600 <= 24) return true
        return false
    }

    fun updateCheckIn() {
        this.flightNumber.set(checkInModel.value?.fltNo)
        this.departureDate.set(toCheckIn(checkInModel.value?.scheduledTime, "yyyy.MM.dd"))

        // If the journey has no pass list, the list becomes null and updateData does nothing, so
        // the earlier per-pass values remain.
        this._boardingpassList.value = checkInModel.value?.boardingPassVos
        this._currentPos.value = 0
        updateData()
    }


}
