/*
 * Holds the state of a passenger-count dialog: adult, child and infant counts copied from
 * MemoryRepository at construction, enable flags for their buttons, travel dates, calculator panel
 * visibility and the child banner list. Each plus or minus handler changes one ObservableField
 * count and then calls updateEnable, so the flags follow the latest counts. Rule breaks and button
 * presses go out through runState with a PassengersState value, and a banner link goes out through
 * goToWebView. setPassengers switches the labels between the domestic and other wording.
 */
package com.norlanex.jejuair.android16.ui.dialog.passengers

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.model.service.ChdBannerListItem
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.util.ArrayList

/**
 * 인원 선택
 */
class PassengersViewModel(
    private val memoryRepository: MemoryRepository
    , private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    /**
     * Holds View.GONE or View.VISIBLE; onCalculatorInfoClick flips it.
     */
    private val _calculatorVisible = MutableLiveData(View.GONE)
    val calculatorVisible: LiveData<Int> get() = _calculatorVisible

    private val _isDomestic = MutableLiveData(true)
    val isDomestic: LiveData<Boolean> get() = _isDomestic

    val passengers_Adult = memoryRepository.passengersAdult
    val passengers_Child = memoryRepository.passengersChild
    val passengers_Infant = memoryRepository.passengersInfant

    /**
     * Counts are read once from the repository values here; the handlers below change only these
     * fields, and nothing in this class writes them back to memoryRepository.
     */
    val adult = ObservableField(passengers_Adult.value)
    val child = ObservableField(passengers_Child.value)
    val infant = ObservableField(passengers_Infant.value)
    val adultEnable = ObservableField(true)
    val childEnable = ObservableField(false)
    val infantEnable = ObservableField(false)
    val isMaxEnable = ObservableField(true) // 디폴트 값은 true
    val date_year = ObservableField("")
    val date_month = ObservableField("")
    val date_day = ObservableField("")

    private val _departure_date = MutableLiveData<String>()
    val departure_date: LiveData<String> get() = _departure_date
    private val _arrivals_date = MutableLiveData<String>()
    val arrivals_date: LiveData<String> get() = _arrivals_date
    private val _isErrorVisible = MutableLiveData(false)
    val isErrorVisible: LiveData<Boolean> get() = _isErrorVisible

    val reservationDeparture = memoryRepository.reservationDeparture
    val reservationArrivals = memoryRepository.reservationArrivals
    val reservationDeparture2nd = memoryRepository.reservationDeparture2nd
    val reservationArrivals2nd = memoryRepository.reservationArrivals2nd
    val reservationTripType = memoryRepository.reservationTripType
    val mainData = memoryRepository.mainData

    private val _chdBannerList = MutableLiveData<List<ChdBannerListItem?>?>()
    val chdBannerList: LiveData<List<ChdBannerListItem?>?> get() = _chdBannerList

    /**
     * Starts empty; only a banner item with a non-null urlCont replaces it.
     */
    private val _goToWebView = MutableLiveData<String>("")
    val goToWebView: LiveData<String> get() = _goToWebView

    /**
     * These defaults use the same strings as the non-domestic branch of setPassengers.
     */
    val txtTitle = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.dilaog_passengers_txt0))
    val txtAdult = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.dilaog_passengers_txt32))
    val txtChild = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.dilaog_passengers_txt28))
    val txtInfant = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.dilaog_passengers_txt29))

    init {
        updateEnable()
        initChdBannerList()
    }

    /**
     * A null count is taken as 0, so adult 2, child 1 and infant null give 3.
     */
    fun getTotalCnt(): Int {
        return (adult.get() ?: 0) + (child.get() ?: 0) + (infant.get() ?: 0)
    }

    // 소아 + 성인 총 인원이 9명일 경우 true, 아닌 경우 false
    fun isMax(): Boolean {
        // Infants are not counted: adult 5 and child 4 make this true, and the adult and child
        // plus handlers then leave their counts alone.
        return ((child.get() ?: 0) + (adult.get() ?: 0)) == 9
    }

    /**
     * Adults may not drop to the infant count or below: adult 2 with infant 2 raises the alert,
     * while adult 3 with infant 2 goes to 2. Adult 0 with infant 0 also raises it.
     */
    fun onAdultMinusBtnClick() {
        // 성인값이 유아값보다 작거나 같으면
        if ((adult.get() ?: 0) <= (infant.get() ?: 0)) {
            runState(PassengersState.onShowAlertAdultCnt)
        } else {
            adult.set(adult.get()?.minus(1))
        }
        updateEnable()
    }

    fun onAdultPlusBtnClick() {
        if (!isMax()) {
            adult.set(adult.get()?.plus(1))
        }
        updateEnable()
    }

    fun onChildMinusBtnClick() {
        // No lower bound is checked here; updateEnable sets childEnable to false once the count
        // reaches zero.
        child.set(child.get()?.minus(1))
        updateEnable()
    }

    fun onChildPlusBtnClick() {
        if (!isMax()) {
            child.set(child.get()?.plus(1))
        }
        updateEnable()
    }

    fun onInfantMinusBtnClick() {
        infant.set(infant.get()?.minus(1))
        updateEnable()
    }

    fun onInfantPlusBtnClick() {
        // With adult 0, child 0 and infant 0 both tests fail, so the infant alert is shown; adult
        // 2 with infant 1 raises infant to 2.
        val adultCount = adult.get() ?: 0
        val childCount = child.get() ?: 0
        val infantCount = infant.get() ?: 0
        // 성인 없이 소아만 있으면 경고, 성인 수가 유아 수보다 많을 때만 유아 추가
        if (adultCount == 0 && childCount > 0) {
            runState(PassengersState.onShowAlertAdultCnt)
        } else if (adultCount > infantCount) {
            infant.set(infant.get()?.plus(1))
        } else {
            runState(PassengersState.onShowAlertInfantCnt)
        }
        updateEnable()
    }

    /**
     * Runs after every count change and from init. For trip type 2 the adult flag needs at least 2
     * adults, so adult 1 disables it there but not for other trip types.
     */
    fun updateEnable() {
        // 여정 타입이 2일 경우 성인 감소 버튼은 2명 이상일 때만 활성화
        if (reservationTripType.value != 2) {
            adultEnable.set((adult.get() ?: 0) > 0)
        } else {
            adultEnable.set((adult.get() ?: 0) > 1)
        }
        childEnable.set((child.get() ?: 0) > 0)
        infantEnable.set((infant.get() ?: 0) > 0)
        isMaxEnable.set(!isMax())
    }

    fun initChdBannerList() {
        // A missing mainData, data or list gives an empty list rather than null.
        _chdBannerList.value = mainData.value?.data?.chdBannerList ?: ArrayList()
    }
    
    /**
     * EVENT HANDLER
     */
    // 계산 버튼
    fun onCalculateBtnClick() {
        runState(PassengersState.onCalculate)
    }

    // 계산기 info Click
    fun onCalculatorInfoClick() {
        // A null current value falls to the else branch and sets GONE; the state is sent after the
        // toggle so observers see the new visibility.
        _calculatorVisible.value = if (_calculatorVisible.value == View.GONE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        runState(PassengersState.onCalculatorView)
    }

    // 소아 배너 안내페이지 이동
    fun onChdBannerItemListener(clickItem: Any) {
        (clickItem as? ChdBannerListItem)?.urlCont?.let {
            // postValue applies the value asynchronously; clicks on anything that is not a
            // ChdBannerListItem, or on an item with a null urlCont, are ignored.
            _goToWebView.postValue(it)
        }
    }

    // 확인 버튼
    fun onConfrimBtnClick() {
        runState(PassengersState.onConfirm)
    }

    // 일 선택 버튼
    fun onDayBtnClick() {
        runState(PassengersState.onShowDayDialog)
    }

    fun onFocusChange(v: View, hasFocus: Boolean) {
        // The error is hidden on any focus change, gained or lost.
        setIsErrorVisible(false)
    }

    fun onLeftClick() {
        runState(PassengersState.onBack)
    }

    // 월 선택 버튼
    fun onMonthBtnClick() {
        runState(PassengersState.onShowMonthDialog)
    }

    fun onRightClick() {
        runState(PassengersState.onClose)
    }

    fun setIsErrorVisible(isErrorVisible: Boolean) {
        _isErrorVisible.value = isErrorVisible
    }

    /**
     * Only the dates, the domestic flag and the three labels change here; the counts stay as they
     * are.
     */
    fun setPassengers(_departure_date: String, _arrivals_date: String, isDomestic: Boolean) {
        this._departure_date.value = _departure_date
        this._arrivals_date.value = _arrivals_date
        _isDomestic.value = isDomestic

        txtAdult.set(applicationInstanceProvider.getInstance().getStringR(
            if (isDomestic) R.string.dilaog_passengers_txt3
            else R.string.dilaog_passengers_txt32))
        txtChild.set(applicationInstanceProvider.getInstance().getStringR(
            if (isDomestic) R.string.dilaog_passengers_txt30
            else R.string.dilaog_passengers_txt28))
        txtInfant.set(applicationInstanceProvider.getInstance().getStringR(
            if (isDomestic) R.string.dilaog_passengers_txt31
            else R.string.dilaog_passengers_txt29))
    }

    fun setScreenDataTag(activity: Activity) {
        // Sends a fixed screen identifier with the activity to ZalvitraTag.
        ZalvitraTag.setScreenData(activity, "NA_1_1P_APP")
    }

}
