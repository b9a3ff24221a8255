/*
 * Backs a coupon-picking dialog for a flight booking, reading the trip, passengers and user from
 * MemoryRepository. When it is built, it copies any earlier chosen coupon into its own selection
 * and sends a promotion-availability request made from those shared values. The result is posted
 * to checkCouponAvailable, and setCouponListData and setExistCoupon let the caller fill the list
 * state. The choice stays local in selectedCouponData until onConfirmBtnClick writes it back to
 * MemoryRepository. Closing and warning outcomes are signalled through runState with CouponState
 * values.
 */
package com.norlanex.jejuair.android16.ui.dialog.coupon

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData
import com.norlanex.jejuair.android16.model.service.PromotionList
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class CouponViewModel(
    private val repository: Repository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
) : BaseViewModel<BaseState>() {
    /*
    * UserInfo
    * */
    val userInfoModel = memoryRepository.userInfoModel

    /*
    * 공용
    * */
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * True from the start of onRequestBookingCheckCouponAvailable until its response has been
     * posted.
     */
    val isLoading: LiveData<Boolean> get() = _isLoading

    /*
    * Reservation
    * */
    // 예매 구간, 구간 별 여정 정보
    val reservationDeparture = memoryRepository.reservationDeparture
    val reservationArrivals = memoryRepository.reservationArrivals
    val reservationDeparture2nd = memoryRepository.reservationDeparture2nd
    val reservationArrivals2nd = memoryRepository.reservationArrivals2nd

    // 구간 별 날짜 정보
    val reservationDepartureDate = memoryRepository.reservationDepartureDate
    val reservationArrivalDate = memoryRepository.reservationArrivalDate
    val reservationDepartureDate2nd = memoryRepository.reservationDepartureDate2nd

    // 구간 타입, 예매 서비스 타입 정보
    val reservationTripType = memoryRepository.reservationTripType
    val reservationBookType = memoryRepository.reservationBookType

    var reservationPromotionCode: LiveData<String> = memoryRepository.reservationPromotionCode

    // 성인
    val passengers_Adult = memoryRepository.passengersAdult
    // 어린이
    val passengers_Child = memoryRepository.passengersChild
    // 유아
    val passengers_Infant = memoryRepository.passengersInfant

    private val _passengersCnt = MutableLiveData<String>()
    val passengersCnt: LiveData<String> get() = _passengersCnt

    /*
    * 출발 정보
    * */
    val departureStationsItem = memoryRepository.stationData

    /**
     * Holds whatever NetworkResult the repository returns; it is posted from an IO thread, so
     * observers receive it on the main thread later.
     */
    private val _checkCouponAvailable: MutableLiveData<NetworkResult<PromotionList>> = MutableLiveData()
    val checkCouponAvailable: LiveData<NetworkResult<PromotionList>> get() = _checkCouponAvailable

    /**
     * Starts as false, so couponRegistrationTxt has a value before any list is set.
     */
    private val _existCoupon = MutableLiveData<Boolean>(false)
    val existCoupon: LiveData<Boolean> get() = _existCoupon

    /**
     * The items are changed in place by onSelectPosition and updateSelect, and those changes emit
     * no new value because the list reference stays the same.
     */
    private val _couponList = MutableLiveData<List<FreightCouponData>>(ArrayList())
    val couponList: LiveData<List<FreightCouponData>> get() = _couponList

    /**
     * The dialog's own selection; MemoryRepository sees it only when onConfirmBtnClick runs.
     */
    private val _selectedCouponData = MutableLiveData<FreightCouponData>()
    val selectedCouponData: LiveData<FreightCouponData> get() = _selectedCouponData

    /**
     * Because existCoupon starts as false, the first text emitted is main_coupon_txt35.
     */
    val couponRegistrationTxt: LiveData<String> = existCoupon.map { exist ->
        when(exist) {
            true -> JejuAirApp.instance.getStringR(R.string.main_coupon_txt34)
            false -> JejuAirApp.instance.getStringR(R.string.main_coupon_txt35)
        }
    }

    private val _userPromotion: MutableLiveData<String> = MutableLiveData()
    val userPromotion: LiveData<String> get() = _userPromotion

    /**
     * Set once when the object is built; nothing else here changes it.
     */
    val txtTitle = ObservableField<String>().apply {
        set(applicationInstanceProvider.instance.getStringR(R.string.main_coupon_txt33))
    }

    /**
     * The availability request is sent as soon as the view model is built, using the reservation
     * values held in memoryRepository at that moment. The selection starts as the coupon already
     * chosen for the booking, if it has a code.
     */
    init {
        // Only a stored coupon with a non-empty userPromcd is wrapped, with true as the second
        // argument. A null coupon or an empty code leaves the selection unset.
        memoryRepository.selectedCouponData.value?.takeIf { !it.userPromcd.isNullOrEmpty() }?.let { _selectedCouponData.value = FreightCouponData(it, true) }
        onRequestBookingCheckCouponAvailable()
    }


    fun setExistCoupon(flag: Boolean) {
        _existCoupon.value = flag
    }

    fun setCouponListData(list: List<FreightCouponData>) {
        _couponList.value = list
    }

    /**
     * A null list does nothing, and a position outside the list throws from List.get.
     */
    fun onSelectPosition(position: Int, selected: Boolean) {
        _couponList.value?.get(position)?.isSelected = selected
    }

    // 선택한 쿠폰만 선택 상태로 두고 나머지는 해제
    fun updateSelect(couponData: FreightCouponData) {
        // Items are compared with !=, meaning equals. For example, with [A, B, C] where B is
        // selected, passing C leaves only C selected, and passing a coupon that is not in the list
        // clears all of them.
        _couponList.value?.forEach { item ->
            if (couponData != item) {
                item.isSelected = false
            } else if (item.isSelected == false) {
                item.isSelected = true
            }
        }
    }

    fun onSelectCouponListener(coupon: FreightCouponData) {
        when {
            // The first branch is the same rule as isUsableCoupon. For example, routeValid "N"
            // with errorCode "0003" leads to the people-limit state, while "Y" with useCh "web"
            // leads to the unavailable-coupon state.
            coupon.coupon.routeValid == "Y" -> {
                when (coupon.coupon.useCh) {
                    "app", "" -> _selectedCouponData.value = coupon
                    else -> onUnavailableCouponClick()
                }
            }
            coupon.coupon.errorCode == "0003" -> onLimitNumberOfPeopleClick()
            else -> onUnusableForTravelClick()
        }
    }

    fun onRequestBookingCheckCouponAvailable() {
        // The request body is built on the IO dispatcher from the LiveData values as they stand at
        // launch time.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.postValue(true)
            }
            withContext(Dispatchers.IO) {
                val tripRouteInfo = JSONObject()
                val userData = JSONObject()
                val journeys: JSONArray = JSONArray()

                // Missing counts count as 0, and infants are left out of the total. For example, 2
                // adults, 1 child and 1 infant give totalAdtCnt "2" and totalPaxCnt "3".
                val adult = passengers_Adult.value ?: 0
                val child = passengers_Child.value ?: 0
                val paxCnt = (child + adult).toString()

                // org.json removes a key when put is given a null value, so a missing user field
                // is left out of userData.
                userData.put("userId", userInfoModel.value?.userId)
                userData.put("ffpNo", userInfoModel.value?.ffpNo)
                userData.put("customerNo", userInfoModel.value?.customerNo)

                val routeType: String
                val bookType: String
                // The stored trip type is compared with the ordinals of TripType.
                when (reservationTripType.value) {
                    // RoundTrip
                    TripType.RoundTrip.ordinal -> {
                        routeType = "RT"

                        val jsonObject = JSONObject().apply {
                            put("journeyNo", "1")
                            put("departureStation", reservationDeparture.value?.stationCode)
                            put("arrivalStation", reservationArrivals.value?.stationCode)
                            put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                        }
                        // The return leg swaps the outbound stations and uses the arrival date as
                        // its travel date.
                        val jsonObjectRound = JSONObject().apply {
                            put("journeyNo", "2")
                            put("departureStation", reservationArrivals.value?.stationCode)
                            put("arrivalStation", reservationDeparture.value?.stationCode)
                            put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))
                        }
                        journeys.put(jsonObject)
                        journeys.put(jsonObjectRound)
                    }
                    // OneWay
                    TripType.OneWay.ordinal -> {
                        routeType = "OW"

                        val jsonObject = JSONObject().apply {
                            put("journeyNo", "1")
                            put("departureStation", reservationDeparture.value?.stationCode)
                            put("arrivalStation", reservationArrivals.value?.stationCode)
                            put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                        }
                        journeys.put(jsonObject)
                    }
                    // MultiSection
                    TripType.MultiSection.ordinal -> {
                        routeType = "MT"

                        val jsonObjectFirst = JSONObject().apply {
                            put("journeyNo", "1")
                            put("departureStation", reservationDeparture.value?.stationCode)
                            put("arrivalStation", reservationArrivals.value?.stationCode)
                            put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                        }
                        // The second leg of a multi-section trip uses its own stations and date,
                        // which are separate from the first leg.
                        val jsonObjectNext = JSONObject().apply {
                            put("journeyNo", "2")
                            put("departureStation", reservationDeparture2nd.value?.stationCode)
                            put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                            put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))
                        }
                        journeys.put(jsonObjectFirst)
                        journeys.put(jsonObjectNext)
                    }
                    else -> {
                        // An unknown trip type is sent as "RT" with an empty journeys array.
                        routeType = "RT"
                    }
                }

                // Only the first-leg stations are checked, even for multi-section trips. "D" is
                // chosen only when both are domestic.
                val bookTypeCount = if (Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) "D" else "I"

                bookType = bookTypeCount

                tripRouteInfo.put("journeys", journeys)
                tripRouteInfo.put("tripType", routeType)
                // The "routeType" key carries the domestic or international code, while "tripType"
                // carries RT, OW or MT.
                tripRouteInfo.put("routeType", bookType)
                tripRouteInfo.put("totalAdtCnt", adult.toString())
                tripRouteInfo.put("totalPaxCnt", paxCnt)

                val tripInfoMap = HashMap<String, String>()
                // Every map value is a string, so both JSON objects are sent in serialized form.
                tripInfoMap["langCd"] = JejuAirApp.instance.LanguageCode()
                tripInfoMap["tripRouteInfo"] = tripRouteInfo.toString()
                tripInfoMap["userData"] = userData.toString()

                val response = repository.onRequestBookingGetUserPromotionList(tripInfoMap)
                // The result is posted whatever its state, and the screen decides what to show
                // from it.
                _checkCouponAvailable.postValue(response)
            }
            withContext(Dispatchers.Main) {
                _isLoading.postValue(false)
            }
        }
    }

    /**
     * Turns a coupon channel code into its label, and unknown codes give an empty string.
     */
    fun getTypeText(type: String): String {
        return when(type) {
            "app" ->    JejuAirApp.instance.getStringR(R.string.main_coupon_txt21)
            "web" ->    JejuAirApp.instance.getStringR(R.string.main_coupon_txt22)
            "mob" ->    JejuAirApp.instance.getStringR(R.string.main_coupon_txt23)
            else ->     ""
        }
    }

    /**
     * A coupon can be used only when its route is valid and its channel is "app" or empty.
     */
    fun isUsableCoupon(type: String, route: String): Boolean {
        return route == "Y" && (type == "app" || type == "")
    }

    fun onMyCouponClick() {
        runState(CouponState.onMyCoupon)
    }

    fun onConfirmBtnClick() {
        // let { true } turns a non-null coupon into true and a null one into null, so the else
        // branch runs when nothing is selected. That branch sets only applyPromotion to false and
        // leaves the stored coupon and code as they were.
        when (_selectedCouponData.value?.coupon?.let { true }) {
            true -> {
                // isProgrammaticSetting is set before the coupon, the promotion code and
                // applyPromotion are written.
                memoryRepository.isProgrammaticSetting.value = true
                memoryRepository.selectedCouponData.value = _selectedCouponData.value?.coupon
                memoryRepository.reservationPromotionCode.value = _selectedCouponData.value?.coupon?.userPromcd
                memoryRepository.applyPromotion.value = true
            }
            else -> memoryRepository.applyPromotion.value = false
        }
        // The dialog closes after both branches.
        runState(CouponState.onClose)
    }

    fun onUnavailableCouponClick() {
        runState(CouponState.onUnavailableCoupon)
    }

    fun onUnusableForTravelClick() {
        runState(CouponState.onUnusableForTravel)
    }

    fun onLimitNumberOfPeopleClick() {
        runState(CouponState.onLimitNumberOfPeople)
    }

    // 상단 레프트 버튼 클릭
    fun onLeftClick() {

    }
    // 상단 라이트 버튼 클릭
    fun onRightClick() {
        // 할인 쿠폰 선택 초기화
        memoryRepository.selectedCouponData.value = null
        // Only the shared coupon is cleared here. The local selection, the promotion code and
        // applyPromotion are left unchanged.
        runState(CouponState.onClose)
    }

    companion object {
        @JvmStatic
        fun setSelected(view: View, selected: Boolean) {
            view.isSelected = selected
        }
    }

    fun setScreenDataTag(activity: Activity) {
        // Sends a fixed screen code for this dialog to ZalvitraTag.
        ZalvitraTag.setScreenData(activity, "NA_1_1C_APP")
    }

}
