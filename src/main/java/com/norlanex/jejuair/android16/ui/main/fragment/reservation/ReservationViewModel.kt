/*
 * Backs the flight search form. It holds the route, the dates, the passenger counts, the trip type
 * (one way, round trip or multi-section) and the payment type, and most of these live in a shared
 * MemoryRepository so other screens see the same values. Click handlers mostly call runState with
 * a BaseReservationState for the fragment to act on. Setters write the shared state and then rerun
 * checkSearchEnabled and checkCouponAvailable, which keeps the search button and coupon
 * availability current. Four server calls each build JSON from the current form on IO, post a
 * NetworkResult to LiveData, and switch isLoading on and off on the main thread around the work.
 * Recent searches are saved to and restored from RecentItemRepository.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import android.app.Activity
import android.text.TextUtils
import android.widget.RadioGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_COUNTRY_CODE
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.CheckPromotion
import com.norlanex.jejuair.android16.model.service.CheckVoucherData
import com.norlanex.jejuair.android16.model.service.CouponListData
import com.norlanex.jejuair.android16.model.service.GiftData
import com.norlanex.jejuair.android16.model.service.PromotionList
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.BookType
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Outside itself, the class touches only its constructor parameters and static helpers such as
 * JejuAirApp, DateUtils, Util, GA4Util and ZalvitraTag. Repository calls are made only from
 * coroutines running on Dispatchers.IO.
 */
class ReservationViewModel(
    private val repository: Repository
    , private val memoryRepository: MemoryRepository
    , private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val recentItemRepository: RecentItemRepository
) : BaseViewModel<BaseState>() {

    val TAG: String = ReservationViewModel::class.java.simpleName

    /**
     * Set true on the main thread before each network request and set false after the IO block
     * returns, whether the posted result was a success or an error.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts true and is recomputed in checkSearchEnabled. It is written with postValue, so
     * observers see the new value only after the main thread runs the posted task.
     */
    private val _isDomestic = MutableLiveData(true)
    val isDomestic: LiveData<Boolean> = _isDomestic

    /**
     * Posted when a recent search is picked in onSelectRecentListener; nothing in this class reads
     * it back.
     */
    private val _selectedRecentStation = MutableLiveData<RecentItem>()
    val selectedRecentStation: LiveData<RecentItem> = _selectedRecentStation

    /**
     * Voucher list supplied from outside through setDataListGift; onGiftClick checks its size
     * before opening the spinner.
     */
    private val _DataListGift = MutableLiveData<List<VoucherItem>>()
    val DataListGift: LiveData<List<VoucherItem>> = _DataListGift

    /**
     * Written only through setSelectedGiftTicket. checkSearchEnabled treats null as blocking
     * search in gift mode outside multi-section, and onRequestBookingCheckVoucher sends its
     * reference number and basis code.
     */
    private val _selectedGiftTicket = MutableLiveData<VoucherItem>()
    val selectedGiftTicket: LiveData<VoucherItem> = _selectedGiftTicket

    /**
     * Captured once at construction and never written again, so firstContents and
     * isVisibleSubContents keep comparing the same code with "en" for the life of this instance.
     */
    private val _langCode = MutableLiveData(applicationInstanceProvider.getInstance().LanguageCode())
    val langCode: LiveData<String> = _langCode

    /**
     * Copied once in init rather than mirrored, so later changes to the shared logo URL do not
     * reach this field.
     */
    private val _logoImageUrl = MutableLiveData<String>()
    val logoImageUrl: LiveData<String> = _logoImageUrl

    /**
     * These are the shared LiveData objects themselves. Writes made through memoryRepository in
     * the setters below show up here and in any other observer of memoryRepository.
     */
    val reservationDeparture: LiveData<StationsItem> = memoryRepository.reservationDeparture
    val reservationArrivals: LiveData<StationsItem> = memoryRepository.reservationArrivals
    val reservationDeparture2nd: LiveData<StationsItem> = memoryRepository.reservationDeparture2nd
    val reservationArrivals2nd: LiveData<StationsItem> = memoryRepository.reservationArrivals2nd
    val reservationDepartureDate: LiveData<Calendar> = memoryRepository.reservationDepartureDate
    val reservationArrivalDate: LiveData<Calendar> = memoryRepository.reservationArrivalDate
    val reservationDepartureDate2nd: LiveData<Calendar> = memoryRepository.reservationDepartureDate2nd
    /**
     * Trip and book types are stored as ordinals of ReservationFragment.TripType and BookType, so
     * every comparison below is against .ordinal and an unset value is null.
     */
    val reservationTripType: LiveData<Int> = memoryRepository.reservationTripType
    val reservationBookType: LiveData<Int> = memoryRepository.reservationBookType

    /**
     * Read by the promotion check and mapped by getApplyPromotionText; written through
     * setReservationPromotionCode and setPromotionCode.
     */
    var reservationPromotionCode: LiveData<String> = memoryRepository.reservationPromotionCode

    /**
     * Counts can be null before they are first set; the request builders and setReservationCheck
     * treat null as 0 with ?: 0.
     */
    val passengers_Adult: LiveData<Int> = memoryRepository.passengersAdult
    val passengers_Child: LiveData<Int> = memoryRepository.passengersChild
    val passengers_Infant: LiveData<Int> = memoryRepository.passengersInfant

    /**
     * Display text built by updatePassengers; it is empty when every count is 0.
     */
    private val _passengersCnt = MutableLiveData<String>()
    val passengersCnt: LiveData<String> = _passengersCnt

    /**
     * Station catalogue searched by search3Code and returned by getStationInfo. When it is not
     * loaded, both return empty results.
     */
    val departureStationsItem: LiveData<StationsData> = memoryRepository.stationData

    /**
     * The Flow is turned into LiveData, which collects only while it has an active observer. The
     * DateUtils.toDayTimeInMillis() argument is evaluated once, when the view model is built.
     */
    private val recentItemAll = recentItemRepository.getAll(DateUtils.toDayTimeInMillis()).asLiveData()

    /**
     * Public alias of recentItemAll. _recentItemData is a separate list that starts empty and is
     * filled only by setRecentItemData.
     */
    val filterRecentItemData = recentItemAll
    private val _recentItemData = MutableLiveData<List<RecentItem>>(ArrayList())
    val recentItemData: LiveData<List<RecentItem>> = _recentItemData


    val userInfoModel: LiveData<UserInfoModel> = memoryRepository.userInfoModel

    /**
     * Each request method makes one postValue on its matching LiveData, carrying whatever
     * NetworkResult the repository returned, success or error.
     */
    private val _selectGifticketService = MutableLiveData<NetworkResult<GiftData>>()
    val selectGifticketService: LiveData<NetworkResult<GiftData>> = _selectGifticketService
    private val _checkPromotionService = MutableLiveData<NetworkResult<CheckPromotion>>()
    val checkPromotionService: LiveData<NetworkResult<CheckPromotion>> = _checkPromotionService
    private val _checkVoucherService = MutableLiveData<NetworkResult<CheckVoucherData>>()
    val checkVoucherService: LiveData<NetworkResult<CheckVoucherData>> = _checkVoucherService
    private val _checkCouponAvailable = MutableLiveData<NetworkResult<PromotionList>>()
    val checkCouponAvailable: LiveData<NetworkResult<PromotionList>> = _checkCouponAvailable

    /**
     * Shared promotion flags. applyPromotion is also written directly in onTextChanged.
     */
    var applyPromotion: LiveData<Boolean> = memoryRepository.applyPromotion
    var selectedCouponData: LiveData<CouponListData> = memoryRepository.selectedCouponData

    /**
     * When true, the next onTextChanged call is skipped and the flag is cleared, so text written
     * by code does not reset the promotion state the way typing does.
     */
    var programmaticSetting: LiveData<Boolean> = memoryRepository.isProgrammaticSetting

    /**
     * Data-binding fields. promotionCode, isApplyPromotion and isAvailableCoupon are seeded from
     * shared LiveData only at construction, and afterwards change only through this class's
     * setters, so they can differ from memoryRepository.
     */
    val isPromotionError = ObservableField(false)
    val promotionCode = ObservableField(reservationPromotionCode.value)
    val isSearchEnabled: ObservableField<Boolean> = ObservableField(false)
    val isApplyPromotion: ObservableField<Boolean> = ObservableField(applyPromotion.value)

    val existCouponList: LiveData<Boolean> = memoryRepository.existCouponList
    val isAvailableCoupon = ObservableField(existCouponList.value)


    /**
     * Localized labels are resolved once at construction through getStringR.
     */
    val txtGiftMessage01: ObservableField<String> =
        ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt10))

    val txtGiftMessage02: ObservableField<String> =
        ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt24))


    val txtTabItem01: ObservableField<String> =
        ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_home_txt9))
    val txtTabItem02: ObservableField<String> =
        ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_home_txt10))
    val txtTabItem03: ObservableField<String> =
        ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_home_txt11))

    val txtDepartures: ObservableField<String> = ObservableField(
        applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text10)
    )
    val txtArrivals: ObservableField<String> = ObservableField(
        applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text11)
    )

    /**
     * The Init state is emitted first. The passenger text and the search flag are then derived
     * from whatever shared state already exists, and checkCouponAvailable runs last because it may
     * start a network request.
     */
    init {
        runState(BaseReservationState.Init)
        updatePassengers()
        checkSearchEnabled()
        _logoImageUrl.value = memoryRepository.logoImageUrl.value
        checkCouponAvailable()
    }

    /**
     * Search is enabled only when every entry of the list is true. The when picks the first branch
     * that matches, so with MultiSection the second-leg stations alone decide. Example: trip
     * MultiSection, book type Gift, no ticket, both second stations named gives true. With any
     * other trip type, Gift without a ticket gives false, and everything else gives true.
     */
    fun checkSearchEnabled() {

        isSearchEnabled.set(
            false !in listOf<Boolean>(
                !reservationDeparture.value?.stationName.isNullOrEmpty(),
                !reservationArrivals.value?.stationName.isNullOrEmpty(),


                when {
                    // The is Int test fails when the LiveData holds null, so an unset trip or book
                    // type falls through to the next branch.
                    reservationTripType.value is Int
                            &&  reservationTripType.value == TripType.MultiSection.ordinal -> {
                        !reservationDeparture2nd.value?.stationName.isNullOrEmpty()
                                && !reservationArrivals2nd.value?.stationName.isNullOrEmpty()
                    }
                    reservationBookType.value is Int
                            &&  reservationBookType.value == BookType.Gift.ordinal
                                    && _selectedGiftTicket.value == null -> {
                        false
                    }
                    else -> true
                }
            )
        )

        // Domestic only when both first-leg country codes equal BASE_COUNTRY_CODE, ignoring case.
        _isDomestic.postValue(
            reservationDeparture.value?.countryCode.equals(BASE_COUNTRY_CODE, false)
                    && reservationArrivals.value?.countryCode.equals(BASE_COUNTRY_CODE, false)
        )

    }

    /**
     * Re-emits whenever the promotion code changes. The text is the selected coupon's
     * promotionDescription, read at that moment, followed by a fixed localized suffix; the code
     * value itself is not part of the string.
     */
    fun getApplyPromotionText(): LiveData<String> {
        return reservationPromotionCode.map {
            "${memoryRepository.selectedCouponData.value?.promotionDescription}" + JejuAirApp.getInstance().getStringR(R.string.main_reservation_txt73)
        }
    }

    /**
     * Only Common bookings ask for coupons. Point, Gift or an unset book type return here without
     * touching isLoading.
     */
    fun onRequestBookingCheckCouponAvailable() {
        if (memoryRepository.reservationBookType.value != BookType.Common.ordinal) return

        // The loading flag is written with value inside the Main contexts, so the two Main blocks
        // run in order around the IO work.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.value = true
            }
            withContext(Dispatchers.IO) {
                val resultTripRouteInfo : JSONObject = JSONObject()
                val resultUserData : JSONObject = JSONObject()

                //journeys 정보 갱신
                val resultJourneys : JSONArray = JSONArray()
                // The passenger total leaves infants out. For example, 2 adults, 1 child and 1
                // infant give totalPaxCnt "3" and totalAdtCnt "2".
                val paxSize : Int = (passengers_Adult.value ?: 0) + (passengers_Child.value ?: 0)

                val paxCnt : String = paxSize.toString()

                // org.json removes a key when put is given a null value, so a logged-out user
                // produces an empty userData object.
                resultUserData.put("userId", userInfoModel.value?.userId)
                resultUserData.put("ffpNo", userInfoModel.value?.ffpNo)
                resultUserData.put("customerNo", userInfoModel.value?.customerNo)

                // Round trip sends the first leg and its reverse on the return date. One way sends
                // a single leg, and multi-section sends two independent legs. An unset or unknown
                // trip type is labelled "RT" but leaves journeys empty.
                val tripType : String = when {
                    //왕복 : RoundTrip
                    reservationTripType.value == TripType.RoundTrip.ordinal -> {

                        //start to end
                        val journeyInfo1 : JSONObject = JSONObject()
                        journeyInfo1.put("journeyNo", "1")
                        journeyInfo1.put("departureStation", reservationDeparture.value?.stationCode)
                        journeyInfo1.put("arrivalStation", reservationArrivals.value?.stationCode)
                        // Travel dates are sent as strings in the yyyyMMdd pattern.
                        journeyInfo1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                        //end to start
                        val journeyInfo2 : JSONObject = JSONObject()
                        journeyInfo2.put("journeyNo", "2")
                        journeyInfo2.put("departureStation", reservationArrivals.value?.stationCode)
                        journeyInfo2.put("arrivalStation", reservationDeparture.value?.stationCode)
                        journeyInfo2.put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))

                        resultJourneys.put(journeyInfo1)
                        resultJourneys.put(journeyInfo2)

                        "RT"
                    }
                    //편도 : OneWay
                    reservationTripType.value == TripType.OneWay.ordinal -> {
                        val journeyInfo : JSONObject = JSONObject()
                        journeyInfo.put("journeyNo", "1")

                        journeyInfo.put("departureStation", reservationDeparture.value?.stationCode)
                        journeyInfo.put("arrivalStation", reservationArrivals.value?.stationCode)
                        journeyInfo.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                        resultJourneys.put(journeyInfo)

                        "OW"
                    }

                    //멀티 : MultiSection
                    reservationTripType.value == TripType.MultiSection.ordinal -> {
                        val journeyInfo1 : JSONObject = JSONObject()
                        journeyInfo1.put("journeyNo", "1")
                        journeyInfo1.put("departureStation", reservationDeparture.value?.stationCode)
                        journeyInfo1.put("arrivalStation", reservationArrivals.value?.stationCode)
                        journeyInfo1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                        val journeyInfo2 : JSONObject = JSONObject()
                        journeyInfo2.put("journeyNo", "2")
                        journeyInfo2.put("departureStation", reservationDeparture2nd.value?.stationCode)
                        journeyInfo2.put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                        journeyInfo2.put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))

                        resultJourneys.put(journeyInfo1)
                        resultJourneys.put(journeyInfo2)

                        "MT"
                    }

                    else -> "RT"
                }

                // The route type is taken from the first leg only, even for multi-section; "D"
                // needs both ends to pass Util.isDomestic.
                val routeType : String = when {
                    Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value) -> "D"
                    else -> "I"
                }
                // Counts are sent as strings, not JSON numbers.
                resultTripRouteInfo.put("journeys", resultJourneys)
                resultTripRouteInfo.put("tripType", tripType)
                resultTripRouteInfo.put("routeType", routeType)
                resultTripRouteInfo.put("totalAdtCnt", (passengers_Adult.value ?: 0).toString())
                resultTripRouteInfo.put("totalPaxCnt", paxCnt)

                // The nested JSON goes to the repository as serialized text inside a flat string
                // map.
                val couponInfoParam = HashMap<String, String>().apply {
                    put("langCd", JejuAirApp.getInstance().LanguageCode())
                    put("tripRouteInfo", resultTripRouteInfo.toString())
                    put("userData", resultUserData.toString())
                }
                // The result is posted to the checkCouponAvailable LiveData property, which shares
                // its name with the checkCouponAvailable() method below.
                val couponResponse = repository.onRequestBookingGetUserPromotionList(couponInfoParam)
                _checkCouponAvailable.postValue(couponResponse)

            }
            withContext(Dispatchers.Main) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Builds the same trip description as the coupon request but adds the entered promotion code
     * and a larger user object. It runs whatever the book type is.
     */
    fun onRequestBookingCheckPromotion() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.value = true
            }
            withContext(Dispatchers.IO) {
                val resultTripRouteInfo : JSONObject = JSONObject()
                val resultUserData : JSONObject = JSONObject()

                //journeys 정보 갱신
                val resultJourneys : JSONArray = JSONArray()
                val paxSize : Int = (passengers_Adult.value ?: 0) + (passengers_Child.value ?: 0)

                val paxCnt : String = paxSize.toString()

                resultUserData.put("userId", userInfoModel.value?.userId)
                resultUserData.put("ffpNo", userInfoModel.value?.ffpNo)
                resultUserData.put("customerNo", userInfoModel.value?.customerNo)
                // Beyond the coupon request's user fields, this adds the birthday and a fixed
                // channelCode of APP.
                resultUserData.put("birthday", userInfoModel.value?.birthDate)
                resultUserData.put("channelCode", "APP")

                val tripType : String = when {
                    //왕복 : RoundTrip
                    reservationTripType.value == TripType.RoundTrip.ordinal -> {

                        //start to end
                        val journeyInfo1 : JSONObject = JSONObject()
                        journeyInfo1.put("journeyNo", "1")
                        journeyInfo1.put("departureStation", reservationDeparture.value?.stationCode)
                        journeyInfo1.put("arrivalStation", reservationArrivals.value?.stationCode)
                        journeyInfo1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                        //end to start
                        val journeyInfo2 : JSONObject = JSONObject()
                        journeyInfo2.put("journeyNo", "2")
                        journeyInfo2.put("departureStation", reservationArrivals.value?.stationCode)
                        journeyInfo2.put("arrivalStation", reservationDeparture.value?.stationCode)
                        journeyInfo2.put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))

                        resultJourneys.put(journeyInfo1)
                        resultJourneys.put(journeyInfo2)

                        "RT"
                    }
                    //편도 : OneWay
                    reservationTripType.value == TripType.OneWay.ordinal -> {
                        val journeyInfo : JSONObject = JSONObject()
                        journeyInfo.put("journeyNo", "1")

                        journeyInfo.put("departureStation", reservationDeparture.value?.stationCode)
                        journeyInfo.put("arrivalStation", reservationArrivals.value?.stationCode)
                        journeyInfo.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                        resultJourneys.put(journeyInfo)

                        "OW"
                    }

                    //멀티 : MultiSection
                    reservationTripType.value == TripType.MultiSection.ordinal -> {
                        val journeyInfo1 : JSONObject = JSONObject()
                        journeyInfo1.put("journeyNo", "1")
                        journeyInfo1.put("departureStation", reservationDeparture.value?.stationCode)
                        journeyInfo1.put("arrivalStation", reservationArrivals.value?.stationCode)
                        journeyInfo1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                        val journeyInfo2 : JSONObject = JSONObject()
                        journeyInfo2.put("journeyNo", "2")
                        journeyInfo2.put("departureStation", reservationDeparture2nd.value?.stationCode)
                        journeyInfo2.put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                        journeyInfo2.put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))

                        resultJourneys.put(journeyInfo1)
                        resultJourneys.put(journeyInfo2)

                        "MT"
                    }

                    else -> "RT"
                }

                val routeType : String = when {
                    Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value) -> "D"
                    else -> "I"
                }

                resultTripRouteInfo.put("journeys", resultJourneys)

                //현재 입력되어 있는 프로모션 코드 전달(대문자 출력 필요)
                resultTripRouteInfo.put("code", reservationPromotionCode.value?.uppercase(Locale.ROOT))

                resultTripRouteInfo.put("tripType", tripType)
                resultTripRouteInfo.put("routeType", routeType)
                resultTripRouteInfo.put("totalAdtCnt", (passengers_Adult.value ?: 0).toString())
                resultTripRouteInfo.put("totalPaxCnt", paxCnt)

                // The user object is embedded inside checkPromotion and is also sent separately as
                // userData.
                resultTripRouteInfo.put("user", resultUserData)

                val promotionCheckParam : HashMap<String, String> = HashMap<String, String>().apply {
                    put("checkPromotion", resultTripRouteInfo.toString())
                    put("userData", resultUserData.toString())
                }

                val promotionResponse = repository.onRequestBookingCheckPromotion(promotionCheckParam)
                _checkPromotionService.postValue(promotionResponse)
            }
            withContext(Dispatchers.Main) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Sends the selected gift voucher with the current itinerary. It is written with if/else
     * rather than when, but it yields the same journeys and trip codes as the two requests above,
     * including "RT" with no journeys for an unknown trip type.
     */
    fun onRequestBookingCheckVoucher() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.value = true
            }
            withContext(Dispatchers.IO) {
                val param = HashMap<String, String>()

                val checkVoucher = JSONObject()
                val userData = JSONObject()
                val journeys = JSONArray()

                val voucherTripType: String
                val routeType: String

                if (reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
                    // 왕복 일정정보 2건
                    voucherTripType = "RT"

                    val go = JSONObject()
                    go.put("journeyNo", "1")
                    // These casts only restate the declared nullable types, so a null value passes
                    // through them.
                    val goDep = reservationDeparture.value as StationsItem?
                    go.put("departureStation", goDep?.stationCode)
                    val arr = reservationArrivals.value as StationsItem?
                    go.put("arrivalStation", arr?.stationCode)
                    go.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value as Calendar?, "yyyyMMdd"))

                    val back = JSONObject()
                    back.put("journeyNo", "2")
                    val backDep = arr
                    back.put("departureStation", backDep?.stationCode)
                    val backArr = reservationDeparture.value as StationsItem?
                    back.put("arrivalStation", backArr?.stationCode)
                    back.put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value as Calendar?, "yyyyMMdd"))

                    journeys.put(go)
                    journeys.put(back)
                } else if (reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {
                    // 편도 일정정보 1건
                    voucherTripType = "OW"

                    val go = JSONObject()
                    go.put("journeyNo", "1")
                    val goDep = reservationDeparture.value as StationsItem?
                    go.put("departureStation", goDep?.stationCode)
                    val arr = reservationArrivals.value as StationsItem?
                    go.put("arrivalStation", arr?.stationCode)
                    go.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value as Calendar?, "yyyyMMdd"))

                    journeys.put(go)
                } else if (reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {
                    // 다구간 일정정보 2건
                    voucherTripType = "MT"

                    val go = JSONObject()
                    go.put("journeyNo", "1")
                    val goDep = reservationDeparture.value as StationsItem?
                    go.put("departureStation", goDep?.stationCode)
                    val arr = reservationArrivals.value as StationsItem?
                    go.put("arrivalStation", arr?.stationCode)
                    go.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value as Calendar?, "yyyyMMdd"))

                    val back = JSONObject()
                    back.put("journeyNo", "2")
                    val backDep = reservationDeparture2nd.value as StationsItem?
                    back.put("departureStation", backDep?.stationCode)
                    val backArr = reservationArrivals2nd.value as StationsItem?
                    back.put("arrivalStation", backArr?.stationCode)
                    back.put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value as Calendar?, "yyyyMMdd"))

                    journeys.put(go)
                    journeys.put(back)
                } else {
                    // default
                    voucherTripType = "RT"
                }

                // 국내 / 국제선 처리
                val goDep = reservationDeparture.value as StationsItem?
                val arrivals = reservationArrivals.value as StationsItem?
                routeType = if (Util.isDomestic(goDep) && Util.isDomestic(arrivals)) "D" else "I"

                checkVoucher.put("journeys", journeys)
                // A null ticket removes both voucher keys from the payload.
                val voucher = selectedGiftTicket.value as VoucherItem?
                checkVoucher.put("voucherReferenceNo", voucher?.voucherReferenceNo)
                checkVoucher.put("voucherBasisCode", voucher?.voucherBasisCode)
                checkVoucher.put("tripType", voucherTripType)
                checkVoucher.put("routeType", routeType)
                // rebook is sent as the string "false", not as a JSON boolean.
                checkVoucher.put("rebook", "false")

                val userInfo = userInfoModel.value as UserInfoModel?
                userData.put("userId", userInfo?.userId)
                userData.put("ffpNo", userInfo?.ffpNo)
                userData.put("customerNo", userInfo?.customerNo)  // customer Id

                param["checkVoucher"] = checkVoucher.toString()
                param["userData"] = userData.toString()

                val response = repository.onRequestBookingCheckVoucher(param)
                _checkVoucherService.postValue(response)
            }
            withContext(Dispatchers.Main) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Lists the user's gift tickets. It needs no itinerary, only the user identifiers and the
     * language-and-country culture code.
     */
    fun onRequestBookingSelectGifticket() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.value = true
            }
            withContext(Dispatchers.IO) {
                val param = HashMap<String, String>()

                val userData = JSONObject()
                val voucherSearch = JSONObject()

                val userInfo = userInfoModel.value as UserInfoModel?
                userData.put("userId", userInfo?.userId)
                userData.put("ffpNo", userInfo?.ffpNo)
                userData.put("customerNo", userInfo?.customerNo)  // customer Id

                voucherSearch.put("cultureCode", JejuAirApp.instance.LanguageAndCountryCode())

                param["voucherSearch"] = voucherSearch.toString()
                param["userData"] = userData.toString()

                val response = repository.onRequestBookingSelectGifticket(param)
                _selectGifticketService.postValue(response)
            }
            withContext(Dispatchers.Main) {
                _isLoading.value = false
            }
        }
    }

    /**
     * Any change is ignored until the route is complete, including switching promotion off.
     * Complete means both first-leg stations are named and, for multi-section, both second-leg
     * ones too. A pending error is cleared before the flag is set.
     */
    fun setApplyPromotion(apply: Boolean) {
        if (reservationDeparture.value?.stationName.isNullOrEmpty()|| reservationArrivals.value?.stationName.isNullOrEmpty()){
            return
        }
        if (reservationTripType.value is Int && reservationTripType.value == TripType.MultiSection.ordinal) {
            if (reservationDeparture2nd.value?.stationName.isNullOrEmpty()|| reservationArrivals2nd.value?.stationName.isNullOrEmpty()) {
                return
            }
        }

        if (isPromotionError.get() == true)
            setPromotionError(false)

        isApplyPromotion.set(apply)
    }

    /**
     * Example: adults 2, children 0, infants 1 gives the adult label followed by 2, a comma and
     * space, then the infant label followed by 1. A count of 0 drops its part, and all zeros give
     * an empty string.
     */
    fun updatePassengers() {
        val adults =
            if(passengers_Adult.value!=0) String.format("%s%d", applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt15), passengers_Adult.value)
            else null
        val children =
            if(passengers_Child.value!=0) String.format("%s%d", applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt16), passengers_Child.value)
            else null
        var infants =
            if(passengers_Infant.value!=0) String.format("%s%d", applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt17), passengers_Infant.value)
            else null

        _passengersCnt.value = if (adults.isNullOrEmpty()) "" else adults

        // ", " is added only when an earlier part exists; otherwise this part starts the string.
        _passengersCnt.value = if (!children.isNullOrEmpty()) {
            if (!_passengersCnt.value.isNullOrEmpty())
                _passengersCnt.value + ", $children"
            else children
        } else _passengersCnt.value

        _passengersCnt.value = if (!infants.isNullOrEmpty()) {
            if (!_passengersCnt.value.isNullOrEmpty())
                _passengersCnt.value + ", $infants"
            else infants
        } else _passengersCnt.value
    }

    /**
     * If either text is null or empty the result is "", even when the other is present. Otherwise
     * "en" returns english and every other language code returns korean.
     */
    fun firstContents(korean: String?, english: String?): String {
        if (korean.isNullOrEmpty() || english.isNullOrEmpty()) return ""

        return when (langCode.value) {
            "en" -> {
                english ?: ""
            }
            else -> {
                korean ?: ""
            }
        }
    }

    /**
     * Also returns "" unless both texts are present; when both are, it returns english whatever
     * langCode holds.
     */
    fun lastContents(korean: String?, english: String?): String {
        if (korean.isNullOrEmpty() || english.isNullOrEmpty()) return ""

        return english ?: ""
    }

    /**
     * True only for "en"; a null langCode gives false.
     */
    fun isVisibleSubContents(): Boolean {
        return when (langCode.value) {
            "en" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Without an ffpNo, the promotion and coupon flags are switched off at once. Otherwise the
     * request goes out only once the route is complete, using the same rule as setApplyPromotion,
     * and onRequestBookingCheckCouponAvailable still skips non-Common bookings. An empty-string
     * ffpNo passes this null check.
     */
    fun checkCouponAvailable() {
        if (userInfoModel.value?.ffpNo == null) {
            isApplyPromotion.set(false)
            isAvailableCoupon.set(false)
            return
        }
        if (reservationDeparture.value?.stationName.isNullOrEmpty()
            || reservationArrivals.value?.stationName.isNullOrEmpty()
        ) return

        if (reservationTripType.value is Int && reservationTripType.value == TripType.MultiSection.ordinal) {
            if (reservationDeparture2nd.value?.stationName.isNullOrEmpty() || reservationArrivals2nd.value?.stationName.isNullOrEmpty())
                return
        }

        onRequestBookingCheckCouponAvailable()
    }

    fun setPromotionError(error: Boolean) {
        isPromotionError.set(error)
    }

    fun setExistCouponList(exist: Boolean) {
        isAvailableCoupon.set(exist)
    }

    /**
     * Saves the current search as a RecentItem. Stations are stored as Gson JSON, and Gson writes
     * a missing station as "null". Dates are epoch millis, with 0 when missing. The arrival date
     * is the return date only for "RT"; otherwise it repeats the departure date. A multi-section
     * ("MT") item is built but not inserted.
     */
    fun setReservationCheck(
        tripType: String,
        bookType: String,
        domIntType: String,
        cultureCode: String,
        lowfareIncludeTaxesAndFee: String,
        discountInfo: String,
        voucherInfo: String
    ) {
        val departures = reservationDeparture.value
        val arrivals = reservationArrivals.value
        val departures2nd = reservationDeparture2nd.value
        val arrivals2nd = reservationArrivals2nd.value
        val departureDate = reservationDepartureDate.value
        val arrivalDate =
            if (tripType == "RT") reservationArrivalDate.value else departureDate
        val departureDate2nd = reservationDepartureDate2nd.value
        
        val adultCount = passengers_Adult.value
        val childCount = passengers_Child.value
        val infantCount = passengers_Infant.value

        val recentItem = RecentItem(
            departures = Gson().toJson(departures),
            arrivals = Gson().toJson(arrivals),
            departures2nd = Gson().toJson(departures2nd) ?: "",
            arrivals2nd = Gson().toJson(arrivals2nd) ?: "",
            departureDate = departureDate?.timeInMillis ?: 0L,
            arrivalDate = arrivalDate?.timeInMillis ?: 0L,
            departureDate2nd = departureDate2nd?.timeInMillis ?: 0L,
            adult = adultCount ?: 0,
            child = childCount ?: 0,
            infant = infantCount ?: 0,
            currencyCode = "",
            tripType = tripType,
            bookType = bookType,
            domIntType = domIntType,
            cultureCode = cultureCode,
            lowfareIncludeTaxesAndFee = lowfareIncludeTaxesAndFee,
            discountInfo = discountInfo,
            voucherInfo = voucherInfo,
            systemTime = System.currentTimeMillis()
        )
        if (tripType != "MT") {
            recentItemRepository.insert(recentItem)
        }
    }

    /**
     * Arms the one-time skip in onTextChanged.
     */
    fun setProgrammaticSetting(enabled: Boolean) {
        memoryRepository.isProgrammaticSetting.value = enabled
    }

    /**
     * Fills the shared form from string parameters. Empty station and date parameters leave
     * existing values untouched, but the trip type and book type are always written. Station codes
     * go through search3Code, so an unknown code stores an empty StationsItem rather than null.
     */
    fun setReservationData(
        tripType: String,
        routeType: String,
        country: String,
        depStn: String,
        depDate: String,
        arrStn: String,
        arrDate: String,
        multiDepStn: String,
        multiArrStn: String,
        payType: String
    ) {
        // 1.1. 가는날 편도, 왕복, 다구간 여부
        when (tripType) {
            // no trip type given: decide by the return date
            "" -> {
                // Example: an empty arrDate, or one equal to depDate, means one way; an arrDate
                // that differs means round trip.
                if (arrDate.isEmpty() || arrDate == depDate) {
                    memoryRepository.reservationTripType.value = TripType.OneWay.ordinal
                } else {
                    memoryRepository.reservationTripType.value = TripType.RoundTrip.ordinal
                }
            }
            "RT", "R"-> {
                memoryRepository.reservationTripType.value = TripType.RoundTrip.ordinal
            }
            "MT", "M"-> {
                memoryRepository.reservationTripType.value = TripType.MultiSection.ordinal

                if (!multiDepStn.isEmpty()) {
                    memoryRepository.reservationDeparture2nd.value = search3Code(multiDepStn)
                }
                if (!multiArrStn.isEmpty()) {
                    memoryRepository.reservationArrivals2nd.value = search3Code(multiArrStn)
                }
                // For multi-section, arrDate becomes the second leg's departure date, and the
                // later arrDate step also writes it into reservationArrivalDate.
                if (!arrDate.isEmpty()) {
                    memoryRepository.reservationDepartureDate2nd.value = DateUtils.toInfoCalendar(arrDate)
                }
            } else->{
                memoryRepository.reservationTripType.value = TripType.OneWay.ordinal
        }
        }

        if (TextUtils.isEmpty(routeType)){

        }

        if (TextUtils.isEmpty(country)){

        }

        // 1.4. 출발공항
        if (!depStn.isEmpty()) {
            memoryRepository.reservationDeparture.value = search3Code(depStn)
        }

        // 1.5. 출발 날자
        if (!depDate.isEmpty()) {
            memoryRepository.reservationDepartureDate.value = DateUtils.toInfoCalendar(depDate)
        }

        // 1.6. 도착 공항
        if (!arrStn.isEmpty()) {
            memoryRepository.reservationArrivals.value = search3Code(arrStn)
        }

        // 1.7. 도착 날자 (편도비교)
        if (!arrDate.isEmpty()) {
            memoryRepository.reservationArrivalDate.value = DateUtils.toInfoCalendar(arrDate)
        }

        // 1.8. 결제 수단 선택
        if (!payType.isEmpty()) {
            // "P" selects point booking and "G" gift booking. Any other value, or none, selects
            // Common and asks for coupons.
            when (payType) {
                "P"-> {
                    memoryRepository.reservationBookType.value = BookType.Point.ordinal
                }
                "G"-> {
                    memoryRepository.reservationBookType.value = BookType.Gift.ordinal
                }
                else-> {
                    memoryRepository.reservationBookType.value = BookType.Common.ordinal
                    checkCouponAvailable()
                }
            }

        } else {
            memoryRepository.reservationBookType.value = BookType.Common.ordinal
            checkCouponAvailable()
        }

        // Runs last so the search flag sees every field written above.
        checkSearchEnabled()
    }

    /**
     * Besides storing the code, this forces the trip type to round trip. The promotionCode binding
     * field is not updated here.
     */
    fun setPromotionCode(code: String) {
        memoryRepository.reservationPromotionCode.value = code
        memoryRepository.reservationTripType.value = TripType.RoundTrip.ordinal
    }

    /**
     * Only the multi-section plus gift case acts: it emits onDefaultPayment. onSelectListener
     * calls this after storing the new trip type, so the check sees the new value.
     */
    fun updateDate() {
        when (reservationTripType.value) {
            TripType.RoundTrip.ordinal -> {

            }
            TripType.OneWay.ordinal -> {

            }
            TripType.MultiSection.ordinal -> {
                if (reservationBookType.value == BookType.Gift.ordinal) {
                    runState(BaseReservationState.onDefaultPayment)
                }
            }
        }
    }

    /**
     * Linear scan for an exact, case-sensitive station code. It returns a new empty StationsItem,
     * never null, when the catalogue is missing or nothing matches. Null entries are dropped
     * before the scan.
     */
    fun search3Code(stationCode: String): StationsItem {
        val stations: List<StationsItem> = departureStationsItem.value?.data?.data?.stations?.filterNotNull() ?: return StationsItem()
        for (airports in stations){
            if(stationCode == (airports.stationCode ?: ""))
                return airports
        }
        return StationsItem()
    }

    /**
     * Date setters write shared state and recheck coupons. They do not call checkSearchEnabled,
     * because dates are not part of its rule.
     */
    fun setDepartureDate(cal: Calendar) {
        memoryRepository.reservationDepartureDate.value = cal
        checkCouponAvailable()
    }

    fun setArrivalsDate(cal: Calendar) {
        memoryRepository.reservationArrivalDate.value = cal
        checkCouponAvailable()
    }

    fun setDepartureDate2nd(cal: Calendar) {
        memoryRepository.reservationDepartureDate2nd.value = cal
        checkCouponAvailable()
    }

    /**
     * Station setters accept null, which clears the selection; on the first leg that disables
     * search.
     */
    fun setDepartures(item: StationsItem?) {
        memoryRepository.reservationDeparture.value = item
        checkSearchEnabled()
        checkCouponAvailable()
    }

    fun setArrivals(item: StationsItem?) {
        memoryRepository.reservationArrivals.value = item
        checkSearchEnabled()
        checkCouponAvailable()
    }

    fun setDepartures2nd(item: StationsItem?) {
        memoryRepository.reservationDeparture2nd.value = item
        checkSearchEnabled()
        checkCouponAvailable()
    }

    fun setArrivals2nd(item: StationsItem?) {
        memoryRepository.reservationArrivals2nd.value = item
        checkSearchEnabled()
        checkCouponAvailable()
    }

    /**
     * Does not rerun checkSearchEnabled; the search flag is refreshed later, for example by
     * setDataListGift or onCheckedChanged.
     */
    fun setSelectedGiftTicket(item: VoucherItem) {
        _selectedGiftTicket.value = item
    }

    fun setRecentItemData(list: List<RecentItem>) {
        _recentItemData.value = list
    }

    /**
     * postValue defers the list update, while checkSearchEnabled runs at once. Search depends on
     * the selected ticket, not on this list.
     */
    fun setDataListGift(list: List<VoucherItem>) {
        _DataListGift.postValue(list)
        checkSearchEnabled()
    }

    /**
     * Non-null stations of the catalogue, or an empty list when it is not loaded.
     */
    fun getStationInfo(): List<StationsItem> {
        return departureStationsItem.value?.data?.data?.stations?.filterNotNull() ?: ArrayList()
    }

    /**
     * Reports this screen to ZalvitraTag under a fixed screen id.
     */
    fun setScreenDataTag(activity: Activity) {
        ZalvitraTag.setScreenData(activity, "NA_1_1_APP")
    }

    /**
     * Stores all three counts and rechecks coupons. passengersCnt changes only when
     * updatePassengers is called.
     */
    fun setPassengers(adult: Int, child: Int, infant: Int) {
        memoryRepository.passengersAdult.value = adult
        memoryRepository.passengersChild.value = child
        memoryRepository.passengersInfant.value = infant
        checkCouponAvailable()
    }

    fun setReservationFirst(first: Boolean) {
        memoryRepository.reservationFirst.value = first
    }

    fun setReservationFirst2nd(first2nd: Boolean) {
        memoryRepository.reservationFirst2nd.value = first2nd
    }

    /**
     * Sets both first-selection flags to true and sets all three dates to the current time, each
     * as its own Calendar instance.
     */
    fun setReservationInit() {

        memoryRepository.reservationFirst.value = true
        memoryRepository.reservationFirst2nd.value = true

        memoryRepository.reservationDepartureDate.value = Calendar.getInstance()
        memoryRepository.reservationArrivalDate.value = Calendar.getInstance()
        memoryRepository.reservationDepartureDate2nd.value = Calendar.getInstance()

    }

    /**
     * Skips the write when the value is unchanged. Without this, LiveData would notify observers
     * even for a repeated value.
     */
    fun setReservationPromotionCode(value: String) {

        if (memoryRepository.reservationPromotionCode.value != value) {
            memoryRepository.reservationPromotionCode.value = value
        }

    }

    /**
     * Both stations are read before any write, because setArrivals overwrites the value that
     * setDepartures then needs. Each setter rechecks search and coupons, so the first pass sees
     * both ends set to the old departure. The analytics label names the new departure first, then
     * the new arrival.
     */
    fun onReplaceClick() {
        val departures = reservationDeparture.value
        val arrivals = reservationArrivals.value
        setArrivals(departures)
        setDepartures(arrivals)
        GA4Util.simpleButtonGA4("click_main", "여정도시", "" + arrivals?.stationName + "_" + departures?.stationName)
    }

    /**
     * Same swap for the second leg, with no analytics event.
     */
    fun onReplace2ndClick() {
        val departures2nd = reservationDeparture2nd.value
        val arrivals2nd = reservationArrivals2nd.value

        setArrivals2nd(departures2nd)
        setDepartures2nd(arrivals2nd)
    }

    /**
     * The click handlers from here on only emit a BaseReservationState for the fragment to act on.
     */
    fun onDateBtnClick() {
        runState(BaseReservationState.onShowCalendar)
    }

    fun onPassengersBtnClick() {
        runState(BaseReservationState.onShowPassengers)
    }

    fun onDeparture2ndClick() {
        runState(BaseReservationState.onShowAirPort_2nd_Departure)
    }

    fun onArrivals2ndClick() {
        runState(BaseReservationState.onShowAirPort_2nd_Arrivals)
    }

    fun onDate2ndBtnClick() {
        runState(BaseReservationState.onShowCalendar2nd)
    }

    fun onDepartureClick() {
        runState(BaseReservationState.onShowAirPort_1st_Departure)
    }

    fun onArrivalsClick() {
        runState(BaseReservationState.onShowAirPort_1st_Arrivals)
    }

    fun onLeftClick() {
        runState(BaseReservationState.onGoMain)
    }

    fun onRightClick() {
        runState(BaseReservationState.onMenuOpen)
    }

    fun onLoginBtnClick() {
        runState(BaseReservationState.onLogin)
    }

    fun onGiftInfoBtnClick() {
        runState(BaseReservationState.onGiftInfomation)
    }

    fun onSearchBtnClick() {
        runState(BaseReservationState.onReservation)
    }

    fun onTipPaymentBtnClick() {
        runState(BaseReservationState.onToolTipPayMent)
    }

    fun onOtherClick() {
    }

    /**
     * Returns only for an empty list; a list that was never set (null) still opens the spinner.
     */
    fun onGiftClick() {
        if (_DataListGift.value?.size == 0) return
        runState(BaseReservationState.onGiftSpinner)
    }


    /**
     * Analytics fire only when the selected position differs from the stored trip type.
     */
    fun onSelectListener(position: Int) {
        when (position) {
            TripType.RoundTrip.ordinal -> {
                if (memoryRepository.reservationTripType.value != TripType.RoundTrip.ordinal) {
                    GA4Util.simpleButtonGA4("click_main", "여정유형", "왕복")
                }
            }
            TripType.OneWay.ordinal -> {
                if (memoryRepository.reservationTripType.value != TripType.OneWay.ordinal) {
                    GA4Util.simpleButtonGA4("click_main", "여정유형", "편도")
                }
            }
            TripType.MultiSection.ordinal -> {
                if (memoryRepository.reservationTripType.value != TripType.MultiSection.ordinal) {
                    GA4Util.simpleButtonGA4("click_main", "여정유형", "다구간")
                }
            }
        }

        // On a real change, the new type is stored before updateDate reads it, and
        // setReservationInit then resets all dates to now. Reselecting the current type keeps the
        // dates, while search and coupons are rechecked either way.
        if (memoryRepository.reservationTripType.value != position) {
            memoryRepository.reservationTripType.value = position
            updateDate()
            setReservationInit()
        }
        checkSearchEnabled()
        checkCouponAvailable()
    }

    fun onSelectCouponClick() {
        runState(BaseReservationState.onSelectCoupon)
    }

    /**
     * Point needs no further step, and Common also rechecks coupons. Gift requires a member
     * number: with one, gift mode is set and ticket selection is requested.
     */
    fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.fragment_reservation_radiobtn_normal -> {
                memoryRepository.reservationBookType.value = BookType.Common.ordinal
                checkCouponAvailable()
            }
            R.id.fragment_reservation_radiobtn_point -> {
                memoryRepository.reservationBookType.value = BookType.Point.ordinal
            }
            R.id.fragment_reservation_radiobtn_gift -> {
                if (!userInfoModel.value?.ffpNo.isNullOrEmpty()) {
                    memoryRepository.reservationBookType.value = BookType.Gift.ordinal
                    runState(BaseReservationState.onSelectGifticket)

                } else {
                    // Without a member number, the group is switched back to normal if the stored
                    // book type is Common and to point otherwise, then a login dialog is
                    // requested.
                    group?.check(
                        if (reservationBookType.value == BookType.Common.ordinal) R.id.fragment_reservation_radiobtn_normal
                        else R.id.fragment_reservation_radiobtn_point
                    )
                    if (userInfoModel.value?.ffpNo.isNullOrEmpty())
                        runState(BaseReservationState.onLoginDialog)
                }
            }

            else -> {
            }

        }
        // Runs for every id, so leaving gift mode can re-enable search once the rest of the form
        // is complete.
        checkSearchEnabled()
    }

    /**
     * The argument is cast to RecentItem, and any other type throws ClassCastException. Second-leg
     * stations and the second date are overwritten only when stored, so a one-way or round-trip
     * item keeps any earlier second leg.
     */
    fun onSelectRecentListener(any: Any) {
        val selectedItem = any as RecentItem

        _selectedRecentStation.postValue(selectedItem)
        memoryRepository.reservationArrivals.value = Util.toStationItem(selectedItem.arrivals)
        memoryRepository.reservationDeparture.value = Util.toStationItem(selectedItem.departures)
        if (!TextUtils.isEmpty(selectedItem.departures2nd)) {
            memoryRepository.reservationDeparture2nd.value =
                Util.toStationItem(selectedItem.departures2nd)
        }

        if (!TextUtils.isEmpty(selectedItem.arrivals2nd)) {
            memoryRepository.reservationArrivals2nd.value =
                Util.toStationItem(selectedItem.arrivals2nd)

        }
        // First-leg dates are always restored, including a stored 0 for a missing date.
        memoryRepository.reservationDepartureDate.value =
            DateUtils.toCalendar(selectedItem.departureDate)
        memoryRepository.reservationArrivalDate.value =
            DateUtils.toCalendar(selectedItem.arrivalDate)
        if (selectedItem.departureDate2nd != 0L) {
            memoryRepository.reservationDepartureDate2nd.value =
                DateUtils.toCalendar(selectedItem.departureDate2nd)

        }
        memoryRepository.passengersAdult.value = selectedItem.adult
        memoryRepository.passengersChild.value = selectedItem.child
        memoryRepository.passengersInfant.value = selectedItem.infant
        // "OW" maps to one way and "MT" to multi-section; anything else, including "RT", maps to
        // round trip.
        memoryRepository.reservationTripType.value = when (selectedItem.tripType) {
            "OW" -> {
                TripType.OneWay.ordinal
            }
            "MT" -> {
                TripType.MultiSection.ordinal
            }
            else -> {
                TripType.RoundTrip.ordinal
            }
        }
        // "Voucher" maps to gift and "Point" to point; any other stored book type restores Common.
        memoryRepository.reservationBookType.value = when (selectedItem.bookType) {
            "Voucher" -> {
                BookType.Gift.ordinal
            }
            "Point" -> {
                BookType.Point.ordinal
            }
            else -> {
                BookType.Common.ordinal
            }
        }

        // Derived state is recomputed only after every shared field above has been written.
        checkSearchEnabled()
        updatePassengers()
        checkCouponAvailable()

        GA4Util.conmplexButtonGA4(selectedItem, "click_main", "최근검색노선", "")
    }

    /**
     * The argument is cast to RecentItem before deletion, so any other type throws
     * ClassCastException.
     */
    fun onSelectDeleteListener(any: Any) {
        val selectedItem = any as RecentItem

        recentItemRepository.delete(selectedItem)
    }

    fun onTipPromotionBtnClick() {
        runState(BaseReservationState.onToolTipPromotion)
    }

    /**
     * Typing clears the error, drops the applied state and sets the shared applyPromotion to
     * false. setApplyPromotion may return early on an incomplete route, but the shared flag is
     * still cleared. When the change came from code, only the flag is reset, so just the first
     * change after setProgrammaticSetting(true) is skipped.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (programmaticSetting.value == true) {
            /*프로그램 적으로 값을 셋팅할때 onTextChanged 이벤트 처리를 무시한다.*/
            setProgrammaticSetting(false)
            return
        }

        setPromotionError(false)
        setApplyPromotion(false)
        memoryRepository.applyPromotion.value = false
    }
}
