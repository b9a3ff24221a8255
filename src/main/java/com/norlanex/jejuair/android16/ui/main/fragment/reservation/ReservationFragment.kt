/*
 * Drives the flight search form. It reads an optional deep-link query from the fragment arguments
 * and presets route, dates and promotion code on the view model. It answers view model states by
 * opening calendar, airport, passenger, gift ticket and coupon dialogs. On search it builds the
 * `availSearchData` JSON request. The usual path is `onStateChanged(onReservation)` →
 * `goReservation` → either `onAvailSearch` directly, or a server check whose observer calls
 * `onAvailSearch` → queue → `successQuaviFen` → `goNextPage`, which posts the JSON to the web
 * reservation page. `availSearchData` is shared by `goReservation`, the promotion observer and
 * `goNextPage`, so it must be fully built before the queue finishes.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.CreationExtras
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.FragmentReservationBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.bindLogoImage
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.goWebPagePost
import com.norlanex.jejuair.android16.util.network.NetworkResult
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Built through `newInstance`, which passes `GATag.Reservation.tag` as `param`. State, dialogs and
 * network results all go through `ReservationViewModel`.
 */
class ReservationFragment(
    private val param: String
)
    : BaseFragment<FragmentReservationBinding, ReservationViewModel, BaseReservationState>(R.layout.fragment_reservation) {

    /**
     * Resolved lazily by Koin's `viewModel()` delegate on first access.
     * `defaultViewModelCreationExtras` below is overridden to `CreationExtras.Empty`.
     */
    override val viewModel: ReservationViewModel by viewModel()

    /** 예약 하기 POST 데이터*/
    private var availSearchData = JSONObject()

    /**
     * Called from `onViewCreated`, from `onHiddenChanged` when the fragment becomes visible, and
     * from the station-list observer. Route data is applied only once station info is loaded.
     * Arguments are cleared only after that, so an early call leaves them in place for the later
     * call triggered by the station list.
     */
    private fun checkBundle(){
        // Repairs a malformed query: `"list.do&tripType=OW?depStn=GMP"` first becomes
        // `"list.do&tripType=OW&depStn=GMP"`, then `"list.do?tripType=OW&depStn=GMP"`, which `Uri`
        // can parse into separate parameters.
        val postData = arguments?.getString("post_data")?.let{
            it.replace("?depStn", "&depStn").replace("do&", "do?")
        }
        JJDev.d(TAG, "postData : $postData")
        if(!postData.isNullOrEmpty()) {
            // `getQueryParameter` returns decoded values. Every missing parameter falls back to an
            // empty string, so the code below tests emptiness rather than null.
            val uri = Uri.parse(postData)
            val promotionCode = uri.getQueryParameter("pcode") ?: ""
            val tripType = uri.getQueryParameter("tripType") ?: ""
            val routeType = uri.getQueryParameter("routeType") ?: ""
            val country = uri.getQueryParameter("country") ?: ""
            val arrStation = uri.getQueryParameter("arrStn") ?: ""
            // Dates may arrive with dots. Replacing them with dashes gives the `yyyy-MM-dd` shape
            // that `checkDate` and `LocalDate.parse` expect.
            var arrDate = uri.getQueryParameter("arrDate")?.replace(".", "-") ?: ""
            val depStation = uri.getQueryParameter("depStn") ?: ""
            var depDate = uri.getQueryParameter("depDate")?.replace(".", "-") ?: ""
            val multiDepStation = uri.getQueryParameter("multiDepStn") ?: ""
            val multiArrStation = uri.getQueryParameter("multiArrStn") ?: ""
            var multiArrDate = uri.getQueryParameter("multiArrDate")?.replace(".", "-") ?: ""
            val payType = uri.getQueryParameter("payType") ?: ""

            // Dates are corrected only when a departure date was supplied. Without one, all dates
            // pass through unchanged, possibly empty.
            if (depDate.isNotEmpty()) {

                when {
                    // API 26 and above use `java.time`; older devices take the `SimpleDateFormat`
                    // path in the `else` branch.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        // Today's date as `yyyy-MM-dd`. Every invalid date below is replaced with
                        // it.
                        val formattedDate = LocalDateTime.now().format(formatter)

                        // `checkDate` is non-lenient, so an out-of-range field such as month 13
                        // counts as invalid and the departure date becomes today.
                        if (!depDate.let { checkDate(it)}) { depDate = formattedDate }

                        if (multiArrDate.isNotEmpty()) {
                            if (!multiArrDate.let { checkDate(it) }) { multiArrDate = formattedDate }
                        }

                        if (arrDate.isNotEmpty()) {
                            if (!arrDate.let { checkDate(it) }) { arrDate = formattedDate }
                        } else {
                            // With no return date, the multi-segment second date stands in as
                            // `arrDate`, so the past-date check below can compare against it.
                            if (multiArrDate.isNotEmpty()) {
                                arrDate = multiArrDate
                            }
                        }

                        // 출발일이 오늘 이후가 아니면 도착일 또는 오늘 날짜로 보정
                        val com = LocalDate.parse(depDate)
                        // Only the date part of now is used, so a departure equal to today counts
                        // as "not after today".
                        val dom = LocalDateTime.now().toLocalDate()
                        // With today as day T: departure T-2 and no return date gives departure T.
                        // Departure T-2 and return T-1 gives departure T-1. Departure T-2 and
                        // return T+3 gives departure T.
                        if (!com.isAfter(dom) && arrDate.isEmpty()) {
                            depDate = formattedDate
                        } else if (!com.isAfter(dom)) {
                            // Reached only when `arrDate` is non-empty. It was either validated
                            // above or copied from `multiArrDate`.
                            val com2 = LocalDate.parse(arrDate)
                            val dom2 = LocalDateTime.now().toLocalDate()
                            if (!com2.isAfter(dom2)) { depDate = arrDate }
                            else { depDate = formattedDate.toString() }
                        }
                    }

                    else -> {
                        // Pre-API-26 path. Here the departure date is parsed directly without
                        // `checkDate`, and only `arrDate` is validated.
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val currentDate = sdf.format(Date())

                        // The current instant, including time of day. A departure parsed to
                        // midnight today is therefore not after it and gets corrected.
                        val comDate = Date()

                        val depParse = sdf.parse(depDate)

                        if (arrDate.isNotEmpty()) {
                            if (!arrDate.let { checkDate(it) }) { arrDate = currentDate }
                        }

                        // A null parse result also enters this branch, because the comparison is
                        // written as `!= true`.
                        if (depParse?.after(comDate) != true) {
                            // In this branch depDate becomes today when arrDate is missing or
                            // depDate falls after it. Otherwise it takes arrDate.
                            if (arrDate.isEmpty() || depParse?.after(sdf.parse(arrDate)) == true) {
                                depDate = currentDate
                            } else {
                                depDate = arrDate
                            }
                        }

                    }
                }

            }

            // A promotion code needs a member login. When `ffpNo` is empty, the login page opens
            // first and the code is applied only afterwards.
            if(!TextUtils.isEmpty(promotionCode)){
                if(viewModel.userInfoModel.value?.ffpNo.isNullOrEmpty()) {
                    (activity as BaseActivity<*>).requestActivity.launch((activity as BaseActivity<*>).goSubPageResult(PageList.Web_Login_Page))
                    (activity as BaseActivity<*>).setActivityResultListener(object :
                        IResult {
                        override fun OnResult(result: Any) {
                            // Any `ActivityResult` is accepted whatever its result code. Whether
                            // the code gets applied depends only on `ffpNo` being present once
                            // login returns.
                            if (result is ActivityResult) {
                                if (!viewModel.userInfoModel.value?.ffpNo.isNullOrEmpty())
                                    viewModel.setPromotionCode(promotionCode)
                            }
                        }
                    })
                }else{
                    viewModel.setPromotionCode(promotionCode)
                }
            }
            if (!TextUtils.isEmpty(depStation)) {
                // An empty station list means stations have not loaded yet. Arguments are kept so
                // the `departureStationsItem` observer's later `checkBundle` call can apply them.
                if(viewModel.getStationInfo().size != 0) {
                    viewModel.setReservationData(tripType, routeType, country, depStation, depDate, arrStation, arrDate, multiDepStation, multiArrStation, payType)
                    // Clearing arguments keeps later visibility changes from re-applying the same
                    // deep link over the user's edits.
                    arguments?.clear()
                }
            }else{
                // With no departure station there is no route to apply, so arguments are dropped
                // at once. Any promotion code above has already been handled.
                arguments?.clear()
            }
        }
        // Runs on every call, even with no post data.
        refreshFragment(this, requireActivity().supportFragmentManager)
    }

    private fun refreshFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        // Only requests a new layout pass for the fragment's view. It does nothing while the view
        // is null.
        fragment.view?.requestLayout()
    }

    /**
     * 예약 조회 페이지로 이동
     */
    fun goReservation(){

        // POST SEND DATA
        availSearchData = JSONObject()
        // Each local becomes one key of `availSearchData`: `tripRoute` holds one object per flight
        // leg and `passengers` one object per passenger type present. `discountInfo` stays empty
        // here and is replaced by the promotion observer once a code validates.
        val tripRoute = JSONArray()
        val passengers = JSONArray()
        val discountInfo = JSONObject()
        val voucherInfo = JSONObject()
        // The recent-search observer filters with the same `LanguageAndCountryCode` value, so
        // stored searches and new requests share one culture key.
        val cultureCode = JejuAirApp.getInstance().LanguageAndCountryCode()
        // Chosen by comparing the stored book type with enum ordinals. A promotion code turns both
        // Common and Gift into "Promotion", for example Gift plus code "ABC" gives "Promotion"
        // with `voucherInfo` left empty. Point ignores the code, and null or unknown values give
        // "Common".
        val bookType = when (viewModel.reservationBookType.value){
            BookType.Common.ordinal -> {
                if(TextUtils.isEmpty(viewModel.reservationPromotionCode.value)) BookType.Common.name else "Promotion"
            }
            BookType.Gift.ordinal -> {
                if(TextUtils.isEmpty(viewModel.reservationPromotionCode.value)){
                    // Copies the selected gift ticket into `voucherInfo`. With `org.json`, `put`
                    // with a null value removes the key instead of storing null.
                    val giftData = viewModel.selectedGiftTicket.value
                    voucherInfo.put("voucherType", giftData?.voucherType)
                    voucherInfo.put("voucherBasisCode", giftData?.voucherBasisCode)
                    voucherInfo.put("voucherReferenceNo", giftData?.voucherReferenceNo)
                    // The amount goes through `toInt` before becoming text, so any fractional part
                    // is not sent.
                    voucherInfo.put("voucherAmount", giftData?.voucherAmount?.toInt().toString())
                    voucherInfo.put("voucherCurrencyCode", giftData?.voucherCurrencyCode)
                    // `classOfService` is always sent as an array, empty when the ticket or its
                    // list is null.
                    val serviceJsonArray = JSONArray()
                    giftData?.classOfService?.let { serviceList ->
                        serviceList.forEach { service ->
                            serviceJsonArray.put(service)
                        }
                    }
                    voucherInfo.put("classOfService", serviceJsonArray)
                    voucherInfo.put("productClass", giftData?.productClass)
                    voucherInfo.put("maximumPax", giftData?.maximumPax.toString())
                    // Ticket trip codes "1", "2" and "3" map to OW, RT and MT. Any other value
                    // leaves `tripType` out of `voucherInfo`.
                    val tripType = giftData?.tripType
                    if(tripType.equals("1")) { voucherInfo.put("tripType", "OW") }
                    else if(tripType.equals("2")) { voucherInfo.put("tripType", "RT") }
                    else if(tripType.equals("3")) { voucherInfo.put("tripType", "MT") }

                    "Voucher"
                }else{
                    "Promotion"
                }
            }
            BookType.Point.ordinal ->{
                BookType.Point.name
            }
            else ->{
                BookType.Common.name
            }
        }

        /**
         * 왕복
         * */
        val tripType: String
        // Round trip sends two legs. The second swaps origin and destination, and their mac flags,
        // and takes the return date.
        if(viewModel.reservationTripType.value == TripType.RoundTrip.ordinal) {
            tripType = "RT"
            val departure = viewModel.reservationDeparture.value
            val arrivals = viewModel.reservationArrivals.value
            tripRoute.put(JSONObject().apply {
                put("originAirport", departure?.stationCode)
                put("originName", departure?.stationName)
                put("originCountryCode", departure?.countryCode)
                put("destinationAirport", arrivals?.stationCode)
                put("destinationName", arrivals?.stationName)
                put("destinationCountryCode", arrivals?.countryCode)
                // An unset date falls back to a new `Calendar` for the current moment before being
                // formatted as `yyyy-MM-dd`.
                put("flightDate", DateUtils.toCalendar(viewModel.reservationDepartureDate.value?: Calendar.getInstance(), "yyyy-MM-dd"))
                put("sortOptions", "EarliestDeparture,EarliestArrival")
                // "Y" only when the station's `mac` is exactly "Y". Null or any other value sends
                // "N".
                put("depMac", if(departure?.mac.equals("Y")) "Y" else "N")
                put("arrMac", if(arrivals?.mac.equals("Y")) "Y" else "N")
            })
            // Return leg: arrival station becomes origin and departure station becomes
            // destination.
            tripRoute.put(JSONObject().apply {
                put("originAirport", arrivals?.stationCode)
                put("originName", arrivals?.stationName)
                put("originCountryCode", arrivals?.countryCode)
                put("destinationAirport", departure?.stationCode)
                put("destinationName", departure?.stationName)
                put("destinationCountryCode", departure?.countryCode)
                put("flightDate", DateUtils.toCalendar(viewModel.reservationArrivalDate.value?: Calendar.getInstance(), "yyyy-MM-dd"))
                put("sortOptions", "EarliestDeparture,EarliestArrival")
                put("depMac", if(arrivals?.mac.equals("Y")) "Y" else "N")
                put("arrMac", if(departure?.mac.equals("Y")) "Y" else "N")
            })
        }
        /**
         * 편도
         * */
        else if(viewModel.reservationTripType.value == TripType.OneWay.ordinal) {
            // One-way sends a single leg built the same way as the round trip's outbound leg.
            tripType = "OW"
            val departure = viewModel.reservationDeparture.value
            val arrivals = viewModel.reservationArrivals.value
            tripRoute.put(JSONObject().apply {
                put("originAirport", departure?.stationCode)
                put("originName", departure?.stationName)
                put("originCountryCode", departure?.countryCode)
                put("destinationAirport", arrivals?.stationCode)
                put("destinationName", arrivals?.stationName)
                put("destinationCountryCode", arrivals?.countryCode)
                put("flightDate", DateUtils.toCalendar(viewModel.reservationDepartureDate.value?: Calendar.getInstance(), "yyyy-MM-dd"))
                put("sortOptions", "EarliestDeparture,EarliestArrival")
                put("depMac", if(departure?.mac.equals("Y")) "Y" else "N")
                put("arrMac", if(arrivals?.mac.equals("Y")) "Y" else "N")
            })
        }
        /**
         * 다구간
         * */
        else if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
            // Multi-segment sends two independent legs. The second uses its own stations and
            // `reservationDepartureDate2nd`, not the arrival date.
            tripType = "MT"
            val departure = viewModel.reservationDeparture.value
            val arrivals = viewModel.reservationArrivals.value
            tripRoute.put(JSONObject().apply {
                put("originAirport", departure?.stationCode)
                put("originName", departure?.stationName)
                put("originCountryCode", departure?.countryCode)
                put("destinationAirport", arrivals?.stationCode)
                put("destinationName", arrivals?.stationName)
                put("destinationCountryCode", arrivals?.countryCode)
                put("flightDate", DateUtils.toCalendar(viewModel.reservationDepartureDate.value?: Calendar.getInstance(), "yyyy-MM-dd"))
                put("sortOptions", "EarliestDeparture,EarliestArrival")
                put("depMac", if(departure?.mac.equals("Y")) "Y" else "N")
                put("arrMac", if(arrivals?.mac.equals("Y")) "Y" else "N")
            })
            // Second-leg stations are read only for multi-segment requests in this method.
            val departure2nd = viewModel.reservationDeparture2nd.value
            val arrivals2nd = viewModel.reservationArrivals2nd.value
            tripRoute.put(JSONObject().apply {
                put("originAirport", departure2nd?.stationCode)
                put("originName", departure2nd?.stationName)
                put("originCountryCode", departure2nd?.countryCode)
                put("destinationAirport", arrivals2nd?.stationCode)
                put("destinationName", arrivals2nd?.stationName)
                put("destinationCountryCode", arrivals2nd?.countryCode)
                put("flightDate", DateUtils.toCalendar(viewModel.reservationDepartureDate2nd.value?: Calendar.getInstance(), "yyyy-MM-dd"))
                put("sortOptions", "EarliestDeparture,EarliestArrival")
                put("depMac", if(departure2nd?.mac.equals("Y")) "Y" else "N")
                put("arrMac", if(arrivals2nd?.mac.equals("Y")) "Y" else "N")
            })
        }else {
            // An unset or unknown trip type sends "RT" with an empty `tripRoute` array.
            tripType = "RT"
        }

        /**
         * ADT(성인)
         * CHD(소아)
         * INF(유아)
         * */
        if((viewModel.passengers_Adult.value ?: 0) >= 1)
            // Only types with a count of 1 or more are sent, and counts go as strings. For
            // example, 2 adults, 0 children and 1 infant gives `[{ADT,"2"},{INF,"1"}]`.
            passengers.put(JSONObject().apply { put("type", "ADT"); put("count", viewModel.passengers_Adult.value.toString()) })
        if((viewModel.passengers_Child.value ?: 0) >= 1)
            passengers.put(JSONObject().apply { put("type", "CHD"); put("count", viewModel.passengers_Child.value.toString()) })
        if((viewModel.passengers_Infant.value ?: 0) >= 1)
            passengers.put(JSONObject().apply { put("type", "INF"); put("count", viewModel.passengers_Infant.value.toString()) })

        // "D" only when every station in use is domestic per `Util.isDomestic`: all four for
        // multi-segment, the first pair otherwise. A missing station is checked as an empty
        // `StationsItem`. Anything else gives "I".
        val domIntType: String = if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal &&
            Util.isDomestic(viewModel.reservationDeparture.value ?: StationsItem()) &&
            Util.isDomestic(viewModel.reservationArrivals.value ?: StationsItem()) &&
            Util.isDomestic(viewModel.reservationDeparture2nd.value ?: StationsItem()) &&
            Util.isDomestic(viewModel.reservationArrivals2nd.value ?: StationsItem())) { "D" }else if(viewModel.reservationTripType.value != TripType.MultiSection.ordinal &&
                            Util.isDomestic(viewModel.reservationDeparture.value ?: StationsItem()) &&
                            Util.isDomestic(viewModel.reservationArrivals.value ?: StationsItem())) { "D" }
        else { "I" }

        // Every search sends these same nine keys. `lowfareIncludeTaxesAndFee` is always the
        // string "false".
        availSearchData.put("tripRoute", tripRoute)
        availSearchData.put("passengers", passengers)
        availSearchData.put("tripType", tripType)
        availSearchData.put("bookType", bookType)
        availSearchData.put("domIntType", domIntType)
        availSearchData.put("cultureCode", cultureCode)
        availSearchData.put("lowfareIncludeTaxesAndFee", "false")
        availSearchData.put("discountInfo", discountInfo)
        availSearchData.put("voucherInfo", voucherInfo)

        // Voucher searches never reach the promotion check below. They validate locally, then ask
        // the server, and the server's answer decides whether the queue starts.
        if(bookType == "Voucher"){
            val selectGiftTicketData = viewModel.selectedGiftTicket.value

            // Codes outside "1" to "3" stay as the raw ticket value, which never equals OW, RT or
            // MT, so they fail the trip-type check.
            var voucherTripType : String? = selectGiftTicketData?.tripType
            val adultCount = viewModel.passengers_Adult.value ?: 0
            // "0000" means no error. Later checks overwrite earlier ones, so a trip-type mismatch
            // on a domestic search with 2 adults shows the "0002" dialog, not "0001".
            var productClassError = "0000"
            val childCount = viewModel.passengers_Child.value ?: 0
            val infantCount = viewModel.passengers_Infant.value ?: 0

            when (voucherTripType){
                "1" -> {voucherTripType = "OW"}
                "2" -> {voucherTripType = "RT"}
                "3" -> {voucherTripType = "MT"}
            }

            // 기프트 티켓의 여정 유형과 검색 여정 유형이 다름
            if(voucherTripType != tripType){
                productClassError = "0001"
            }
            // 국내선: 성인 1명, 소아 0명만 허용
            if(domIntType == "D" && (adultCount != 1 || childCount != 0)){
                // Domestic searches limit adults and children only. 1 adult with 1 infant passes
                // this local check.
                productClassError = "0002"
            }
            // 국제선: 성인 1명, 소아/유아 0명만 허용
            if(domIntType == "I" && (adultCount != 1 || childCount != 0 || infantCount != 0)){
                // International searches also reject infants: 1 adult with 1 infant gives "0003".
                productClassError = "0003"
            }

            if(productClassError != "0000"){
                when(productClassError){
                    "0001" -> { showGiftAlert(viewModel.selectedGiftTicket.value?.voucherName) }
                    "0002" -> { showGiftErrorD() }
                    "0003" -> { showGiftErrorI() }
                    else -> { showGiftAlert(viewModel.selectedGiftTicket.value?.voucherName) }
                }

                // A local error stops the search before any server request or queue.
                return
            }

            // The reply arrives in the `checkVoucherService` observer, which starts the queue only
            // on code "0000".
            viewModel.onRequestBookingCheckVoucher()
            return
        }

        // A non-empty promotion field sends a server check first. the traffic queue then starts from the
        // checkPromotionService observer.
        if(TextUtils.isEmpty(viewDataBinding.fragmentReservationPromotion.text)) {
            // No promotion text: the queue starts right away with the `bookType` chosen above and
            // an empty `discountInfo`.
            onAvailSearch()
        }else{
            viewModel.onRequestBookingCheckPromotion()
        }
    }

    /**
     * Handles show/hide transactions. When the fragment becomes visible again, cached form state
     * is refreshed and any new `post_data` argument is applied.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if(!hidden) {
            // Launching on `Dispatchers.Main` queues this block, so `checkBundle` and
            // `setScreenDataTag` below run before these refreshes and before the loading overlay
            // is hidden.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.checkSearchEnabled()
                viewModel.checkCouponAvailable()
                viewModel.updatePassengers()
                (activity as BaseActivity<*>).hideLoading()
            }
            checkBundle()
            viewModel.setScreenDataTag(requireActivity())
        }
    }

    /**
     * Maps each state emitted by the view model to a dialog, navigation or request. Some branches
     * call this method again, such as the calendar's view callback opening the arrival airport
     * picker.
     */
    override fun onStateChanged(state: BaseReservationState) {
        when(state){
            BaseReservationState.Init -> {

            }

            // 출발일 도착일 선택하는 달력
            BaseReservationState.onShowCalendar ,
            BaseReservationState.onShowCalendar2nd -> {
                // Both calendar states share one dialog call. Each branch below fills these
                // values, and only the first-leg branch sets `arrivalDate`.
                val tripMode: Int
                val isDuplicateDate: Boolean
                val departureDate: String?
                var arrivalDate: String? = null
                val depAirport: StationsItem?
                val arrAirport: StationsItem?

                /** Date Picker Change Listener */
                val onDateChanged: (Calendar, Calendar) -> Unit

                /** Custom View Click Case */
                val onViewChanged: () -> Unit

                /** 왕복, 편도, 다구간 1구간 */
                if (state == BaseReservationState.onShowCalendar) {
                    // A route must be complete before dates can be picked. Otherwise an alert is
                    // shown and no dialog opens.
                    if(TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) { showNoJourneyAlert(); return }
                    if(TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) { showNoJourneyAlert(); return }

                    tripMode = when(viewModel.reservationTripType.value){
                        TripType.RoundTrip.ordinal -> CalendarDialog.TYPE_ROUND_TRIP
                        TripType.MultiSection.ordinal -> CalendarDialog.TYPE_MULTI_SECTION
                        else -> CalendarDialog.TYPE_ONE_WAY
                    }
                    // True only for the Common book type. Gift and Point bookings pass false to
                    // the dialog.
                    isDuplicateDate = viewModel.reservationBookType.value == BookType.Common.ordinal
                    departureDate = DateUtils.toCalendar(viewModel.reservationDepartureDate.value)
                    arrivalDate = DateUtils.toCalendar(viewModel.reservationArrivalDate.value)
                    depAirport = viewModel.reservationDeparture.value
                    arrAirport = viewModel.reservationArrivals.value

                    // For the first leg both dates are stored. If departure then falls after
                    // arrival (`Calendar.compareTo` gives 1), arrival is moved to departure plus 7
                    // days: departure on the 10th and arrival on the 5th gives arrival on the
                    // 17th.
                    onDateChanged = { startDate, endDate ->
                        viewModel.setDepartureDate(startDate)
                        viewModel.setArrivalsDate(endDate)
                        viewModel.setReservationFirst(false)

                        if(viewModel.reservationDepartureDate.value?.let { it.compareTo(viewModel.reservationArrivalDate.value) } == 1){
                            viewModel.reservationDepartureDate.value?.also {
                                // Cloning keeps the stored departure `Calendar` unchanged while
                                // the copy is shifted.
                                viewModel.setArrivalsDate((it.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 7) })
                            }
                        }

                        if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal &&
                            viewModel.reservationDepartureDate.value?.let { it.compareTo(viewModel.reservationDepartureDate2nd.value) } == 1){
                            viewModel.setDepartureDate2nd(startDate)
                        }
                        viewModel.updateDate()
                    }

                    // Tapping the dialog's custom view reopens the first-leg arrival airport
                    // picker.
                    onViewChanged = {
                        onStateChanged(BaseReservationState.onShowAirPort_1st_Arrivals)
                    }
                }
                /** 다구간 2구간 */
                else {
                    // The second leg needs both of its own stations before its calendar opens.
                    if(TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)) { showNoJourneyAlert(); return }
                    if(TextUtils.isEmpty(viewModel.reservationArrivals2nd.value?.stationName)) { showNoJourneyAlert(); return }

                    // The second-leg calendar always opens in multi-segment mode, regardless of
                    // the stored trip type.
                    tripMode = CalendarDialog.TYPE_MULTI_SECTION
                    isDuplicateDate = viewModel.reservationBookType.value == BookType.Common.ordinal
                    departureDate = DateUtils.toCalendar(viewModel.reservationDepartureDate2nd.value)
                    depAirport = viewModel.reservationDeparture2nd.value
                    arrAirport = viewModel.reservationArrivals2nd.value

                    // Mirror of the first-leg rule: a second-leg date earlier than the first leg
                    // (`compareTo` gives -1) pulls the first leg back to it.
                    onDateChanged = { startDate, endDate ->
                        viewModel.setDepartureDate2nd(startDate)

                        if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal &&
                            viewModel.reservationDepartureDate2nd.value?.let { it.compareTo(viewModel.reservationDepartureDate.value) } == -1){
                            viewModel.setDepartureDate(startDate)
                        }

                        viewModel.updateDate()
                        viewModel.setReservationFirst2nd(false)
                    }

                    // Tapping the custom view here opens the second-leg arrival picker instead.
                    onViewChanged = {
                        onStateChanged(BaseReservationState.onShowAirPort_2nd_Arrivals)
                    }
                }

                /** 달력 다이얼로그 띄우기 */
                showCalendarDialog(
                    tripMode,
                    isDuplicateDate,
                    departureDate,
                    arrivalDate,
                    depAirport,
                    arrAirport,
                    onDateChanged,
                    onViewChanged
                )
            }

            // 공항 선택
            BaseReservationState.onShowAirPort_1st_Departure  ,
            BaseReservationState.onShowAirPort_1st_Arrivals   ,
            BaseReservationState.onShowAirPort_2nd_Departure  ,
            BaseReservationState.onShowAirPort_2nd_Arrivals -> {
                /** 0 = 일반, 1 = 다구간 1구간, 2 = 다구간 2구간 */
                val stationType: Int
                /** 공항 목록 */
                val stationLists: List<StationsItem>?
                /** 현재 선택된 출발 공항 */
                val currentStation: StationsItem?
                /** 출발지/도착지 선택 */
                val isDep: Boolean

                // The dialog always returns a departure and arrival pair, so each callback stores
                // both even when only one side was being picked.
                val onSelected : (StationsItem, StationsItem) -> Unit

                // Each branch picks the dialog mode, station list, currently selected departure,
                // which side is being picked, and the store callback.
                when(state){

                    /** 최초 출발지 */
                    BaseReservationState.onShowAirPort_1st_Departure -> {
                        // The first leg uses the multi-segment first-leg mode only when
                        // multi-segment is selected. Otherwise it uses the common mode.
                        stationType = if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) AirPortDialog.TYPE_Multi_1st else AirPortDialog.TYPE_Common
                        // All four branches pass the same full departure station list.
                        stationLists = viewModel.departureStationsItem.value?.data?.data?.stations?.filterNotNull()
                        currentStation = viewModel.reservationDeparture.value
                        isDep = true
                        // After storing both stations, search availability is recomputed and an
                        // analytics click event records "departure_arrival" station names.
                        onSelected = { depItem, arrItem ->
                            viewModel.setDepartures(depItem)
                            viewModel.setArrivals(arrItem)
                            viewModel.checkSearchEnabled()
                            GA4Util.simpleButtonGA4("click_main", "여정도시", "${depItem.stationName}_${arrItem.stationName}")
                        }
                    }

                    /** 최초 도착지 */
                    BaseReservationState.onShowAirPort_1st_Arrivals -> {
                        // The arrival picker needs a departure first. The shared `currentStation`
                        // is the departure, not the arrival.
                        if(TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) { showNoDepartureAlert(); return }
                        stationType = if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) AirPortDialog.TYPE_Multi_1st else AirPortDialog.TYPE_Common
                        stationLists = viewModel.departureStationsItem.value?.data?.data?.stations?.filterNotNull()
                        currentStation = viewModel.reservationDeparture.value
                        isDep = false
                        onSelected = { depItem, arrItem ->
                            viewModel.setDepartures(depItem)
                            viewModel.setArrivals(arrItem)
                            viewModel.checkSearchEnabled()
                            GA4Util.simpleButtonGA4("click_main", "여정도시", "${depItem.stationName}_${arrItem.stationName}")
                        }
                    }

                    /** 다구간 출발지 */
                    BaseReservationState.onShowAirPort_2nd_Departure -> {
                        // Second-leg departure needs a complete first leg. A missing first-leg
                        // arrival also shows the "no departure" alert.
                        if(TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) { showNoDepartureAlert(); return }
                        if(TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) { showNoDepartureAlert(); return }
                        stationType = AirPortDialog.TYPE_Multi_2nd
                        stationLists = viewModel.departureStationsItem.value?.data?.data?.stations?.filterNotNull()
                        currentStation = viewModel.reservationDeparture2nd.value
                        isDep = true
                        onSelected = { depItem, arrItem ->
                            viewModel.setDepartures2nd(depItem)
                            viewModel.setArrivals2nd(arrItem)
                            viewModel.checkSearchEnabled()
                            GA4Util.simpleButtonGA4("click_main", "여정도시", "${depItem.stationName}_${arrItem.stationName}")
                        }
                    }

                    /** 다구간 도착지 */
                    BaseReservationState.onShowAirPort_2nd_Arrivals -> {
                        // Second-leg arrival needs only the second-leg departure.
                        if(TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)) { showNoDepartureAlert(); return }
                        stationType = AirPortDialog.TYPE_Multi_2nd
                        stationLists = viewModel.departureStationsItem.value?.data?.data?.stations?.filterNotNull()
                        currentStation = viewModel.reservationDeparture2nd.value
                        isDep = false
                        onSelected = { depItem, arrItem ->
                            viewModel.setDepartures2nd(depItem)
                            viewModel.setArrivals2nd(arrItem)
                            viewModel.checkSearchEnabled()
                            GA4Util.simpleButtonGA4("click_main", "여정도시", "${depItem.stationName}_${arrItem.stationName}")
                        }
                    }

                    else -> return
                }

                /** 선택 다이얼로그 띄우기 */
                showAirPortDialog(stationType, stationLists, currentStation, isDep, onSelected)
            }

            // 성인소아유아 선택
            BaseReservationState.onShowPassengers      -> {
                // Passenger selection needs the first leg's two stations.
                if(TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName) ||
                    TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)){
                    showNoJourneyAlert()
                    return
                }

                // One-way has no return date, so the current moment is passed instead.
                // Multi-segment passes the second leg's date in the next line.
                val arrivalDate = if(viewModel.reservationTripType.value == TripType.OneWay.ordinal) {
                    Calendar.getInstance()
                } else {
                    viewModel.reservationArrivalDate.value
                }
                val locale2 = if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) viewModel.reservationDepartureDate2nd.value else arrivalDate
                showPassengersDialog(
                    DateUtils.toCalendar(viewModel.reservationDepartureDate.value),
                    DateUtils.toCalendar(locale2)
                ) { adult, child, infant ->
                    viewModel.setPassengers(adult, child, infant)
                    // Runs after `setPassengers` so the updated counts are shown.
                    viewModel.updatePassengers()
                }
            }

            // 기프트 티켓 선택
            BaseReservationState.onGiftSpinner        -> showGiftTicketDialog()

            // 기프트 티켓 정보보기 이동
            BaseReservationState.onGiftInfomation -> {
                activity?.goSubPage(PageList.Web_GiftTicketDetail)
            }

            // 로그인
            BaseReservationState.onLogin -> {
                // No stored email opens the login prompt. Otherwise `nonMembersMessage` shows a
                // toast only when `ffpNo` is empty.
                if(viewModel.userInfoModel.value?.email.isNullOrEmpty())
                    loginAlert()
                else
                    nonMembersMessage()

            }

            BaseReservationState.onLoginDialog -> {
                // Same handling as `onLogin`.
                if(viewModel.userInfoModel.value?.email.isNullOrEmpty())
                    loginAlert()
                else
                    nonMembersMessage()
            }

            // 쿠폰 선택
            BaseReservationState.onSelectCoupon -> {
                // `onLoginBtnClick` runs first in every case. The coupon list opens only for a
                // logged-in member whose relevant leg has both stations. A member without those
                // stations gets the coupon alert.
                viewModel.onLoginBtnClick()
                if(!viewModel.userInfoModel.value?.ffpNo.isNullOrEmpty() &&
                    !viewModel.userInfoModel.value?.email.isNullOrEmpty()) {
                    // Non-multi trips check the first leg. Multi-segment checks only the second
                    // leg's stations.
                    if(viewModel.reservationTripType.value != TripType.MultiSection.ordinal) {
                        if (!TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName) &&
                            !TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {
                            onShowSelectCoupon()
                            return
                        }
                    }else{
                        if (!TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName) &&
                            !TextUtils.isEmpty(viewModel.reservationArrivals2nd.value?.stationName)) {
                            onShowSelectCoupon()
                            return
                        }
                    }
                    showSelectCouponAlert()
                }
            }

            // 예약 영역
            BaseReservationState.onReservation -> {
                val adult = viewModel.passengers_Adult.value ?: 0
                val child = viewModel.passengers_Child.value ?: 0
                val infant = viewModel.passengers_Infant.value ?: 0

                // This notice does not return. With no adults, the checks below still run and show
                // their own dialogs.
                if(adult == 0 && child > 0 && infant > 0){
                    showDialogCommon(
                        null,
                        context?.getStringR(R.string.main_reservation_txt39) + context?.getStringR(R.string.main_reservation_txt40),
                        context?.getStringR(R.string.common_txt9)
                    )
                }

                if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                    val departureDate = viewModel.reservationDepartureDate.value
                    val departureDate2 = viewModel.reservationDepartureDate2nd.value
                    // `isSameDay` compares calendar days, so two legs on the same day pass even
                    // though `before` is false for equal times.
                    val checkDate = DateUtils.isSameDay(departureDate, departureDate2)

                    // Multi-segment without an adult is always blocked with the same message as
                    // the station-code case below.
                    if(adult == 0){
                        showDialogCommon(null, context?.getStringR(R.string.main_reservation_txt37), context?.getStringR(R.string.common_txt9))
                    }else if(departureDate?.before(departureDate2) == true || checkDate){
                        goReservation()
                    } else {
                        showDialogCommon(null, context?.getStringR(R.string.main_reservation_txt30), context?.getStringR(R.string.common_txt9))
                    }
                }else {
                    if(adult == 0){
                        // Non-multi searches without adults are judged by station codes and
                        // country codes, including the second-leg values if any are still stored.
                        val korea = arrayOf("JMU", "SJW")
                        val foreign = arrayOf("VN", "PH", "MP")
                        val koreaState = korea.contains(viewModel.reservationDeparture.value?.stationCode
                            ?: "") ||
                                korea.contains(viewModel.reservationArrivals.value?.stationCode
                                    ?: "") ||
                                korea.contains(viewModel.reservationDeparture2nd.value?.stationCode
                                    ?: "") ||
                                korea.contains(viewModel.reservationArrivals2nd.value?.stationCode
                                    ?: "")
                        // A matching country shows a notice whose confirm button continues the
                        // search.
                        val foreignState = foreign.contains(viewModel.reservationDeparture.value?.countryCode
                            ?: "") ||
                                foreign.contains(viewModel.reservationArrivals.value?.countryCode
                                    ?: "") ||
                                foreign.contains(viewModel.reservationDeparture2nd.value?.countryCode
                                    ?: "") ||
                                foreign.contains(viewModel.reservationArrivals2nd.value?.countryCode
                                    ?: "")
                        // Station codes are checked first. A departure of "SJW" blocks the search
                        // even when the arrival country is "VN".
                        when {
                            koreaState -> {
                                showDialogCommon(null, context?.getStringR(R.string.main_reservation_txt37), context?.getStringR(R.string.common_txt9))
                            }
                            foreignState -> {
                                showDialogCommon(
                                    null,
                                    context?.getStringR(R.string.main_reservation_txt38),
                                    context?.getStringR(R.string.common_txt9),
                                    {
                                        goReservation()
                                    }
                                )
                            }
                            else -> {
                                goReservation()
                            }
                        }
                    }else{
                        goReservation()
                    }
                }

                // Logged on every `onReservation`, whether or not the search proceeds.
                GA4Util.conmplexButtonGA4(
                    viewModel,
                    "click_reservation_originating",
                    "항공권 검색",
                    "항공권 검색"
                )

                // Chooses one of two event ids depending on `IS_TEST` and sends it with value "Y".
                val hiveID = if(IS_TEST) "EV1730881481756" else "EV1738720325397"
                ZalvitraTag.setCustomEvent(requireActivity(), hiveID, "Y")
            }

            BaseReservationState.onToolTipPayMent -> {
                // Inside `apply`, `size` is the list's current size before each `add`, so the
                // entries get 0, 1, 2, and 3, 4, 5 when the Korean-only rows are added.
                val data = arrayListOf<TooltipsData>().apply {
                    add(TooltipsData(0, context?.getStringR(R.string.main_reservation_txt28), size))
                    add(TooltipsData(1, context?.getStringR(R.string.main_reservation_txt20), size))
                    add(TooltipsData(1, context?.getStringR(R.string.main_reservation_txt21), size))

                    // The extra three entries appear only when `langCode` equals "ko".
                    if(viewModel.langCode.value.equals("ko")){
                        add(TooltipsData(0, context?.getStringR(R.string.main_reservation_txt29), size))
                        add(TooltipsData(1, context?.getStringR(R.string.main_reservation_txt22), size))
                        add(TooltipsData(1, context?.getStringR(R.string.main_reservation_txt23), size))
                    }
                }
                onShowToolTips(context?.getStringR(R.string.dialog_tooltips_title1) ?: "", data)
            }

            BaseReservationState.onToolTipPromotion -> {
                // Type 4 entry carries display text, combined text, link text and the target page.
                // The `TooltipsData(0, "")` row has empty text.
                onShowToolTips("", listOf(
                    TooltipsData(0, context?.getStringR(R.string.main_reservation_txt61)),
                    TooltipsData(1, context?.getStringR(R.string.main_reservation_txt63)),
                    TooltipsData(1, context?.getStringR(R.string.main_reservation_txt64)),
                    TooltipsData(4,
                        context?.getStringR(R.string.main_reservation_txt65),
                        null,
                        "${context?.getStringR(R.string.main_reservation_txt65)}\n${context?.getStringR(R.string.main_reservation_txt66)}",
                        context?.getStringR(R.string.main_reservation_txt66),
                        PageList.Web_MoreEvents),
                    TooltipsData(0, ""),
                    TooltipsData(0, context?.getStringR(R.string.main_reservation_txt62)),
                    TooltipsData(1, context?.getStringR(R.string.main_reservation_txt67)),
                    TooltipsData(1, context?.getStringR(R.string.main_reservation_txt68))
                ))
            }

            BaseReservationState.onDefaultPayment -> {
                // Checks the normal payment radio button directly on the binding.
                onDefaultCheckd()
            }

            // Assumes the host activity is a `MainActivity`.
            BaseReservationState.onMenuOpen -> (activity as MainActivity).openSideMenu()

            BaseReservationState.onGoMain -> {
                activity?.goSubPage(PageList.MainHome)
            }

            BaseReservationState.onSelectGifticket -> {
                // The gift ticket list arrives later in the `selectGifticketService` observer.
                viewModel.onRequestBookingSelectGifticket()
            }

            else -> {}
        }
    }

    /**
     * 기프트 티켓이 적합하지 않을때 알림 표시
     */
    fun showGiftAlert(vGiftName: String?){
        // The gift name is substituted into the resource's format. A null name is formatted as the
        // text "null".
        val warmContent = context?.getStringR(R.string.main_reservation_txt13) ?: ""
        val content = String.format(warmContent, vGiftName)
        showDialogCommon(context?.getStringR(R.string.main_reservation_txt12),
                        content,
                        context?.getStringR(R.string.common_txt9))
    }

    /**
     * Domestic passenger-limit message, also used for server code "0002".
     */
    fun showGiftErrorD() {
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            context?.getStringR(R.string.main_reservation_txt33),
            context?.getStringR(R.string.common_txt9)
        )
    }

    /**
     * International passenger-limit message, also used for server code "0003".
     */
    fun showGiftErrorI() {
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            context?.getStringR(R.string.main_reservation_txt34),
            context?.getStringR(R.string.common_txt9)
        )
    }

    /**
     * 기프트 티켓 선택 다이얼로그 (만료일 순 정렬)
     */
    fun showGiftTicketDialog() {
        // Tickets without `endDt` are dropped. The rest are parsed as `yyyyMMdd`, sorted by expiry
        // (earliest first) and labelled with `" (~yyyy.MM.dd)"`.
        val data = arrayListOf<BottomData>()
        val giftTickets = viewModel.DataListGift.value

        val sdf = SimpleDateFormat("yyyyMMdd")
        val outputFormat = SimpleDateFormat("yyyy.MM.dd")

        giftTickets?.mapNotNull { item ->
            item.endDt?.let { endDtStr ->
                sdf.parse(endDtStr) to item
            }
        }
            ?.sortedBy { it.first }
            ?.forEach { (date, item) ->
                val endDtLabel = " (~${outputFormat.format(date)})"
                data.add(
                    BottomData(
                        item.voucherName + endDtLabel,
                        false,
                        item
                    )
                )
            }


        // The current ticket's `voucherReferenceNo`, or an empty string, is passed along with the
        // list.
        showCommonBottomDialog(context?.getStringR(R.string.main_reservation_txt10), data,
            viewModel.selectedGiftTicket.value?.voucherReferenceNo?:"") { select ->
            viewModel.setSelectedGiftTicket(select.item as VoucherItem)
            viewModel.checkSearchEnabled()
        }
    }

    /**
     * yyyy-MM-dd 형식의 유효한 날짜인지 확인
     */
    private fun checkDate(date: String): Boolean {
        // Non-lenient parsing rejects out-of-range fields such as month 13 or day 30 in February.
        // Any exception yields false.
        return try {
            SimpleDateFormat("yyyy-MM-dd").apply {
                isLenient = false
            }.parse(date)
            true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Overrides the fragment's default creation extras with an empty set.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * 예약하기를 검색하고 결과 값을 웹뷰로 넘기고 담는다.
     **/
    fun goNextPage(){
        // The whole JSON is sent as one URL-encoded form field. For example, `{"a":1}` becomes
        // `availSearchData=%7B%22a%22%3A1%7D`.
        val encodedPostData = "availSearchData=" + URLEncoder.encode(availSearchData.toString(), "UTF-8")

        // Navigates first, then records the request summary in the view model below.
        activity?.goWebPagePost(PageList.Web_Reservation, encodedPostData)
        JJDev.d(TAG, "postData1 : $encodedPostData")
        JJDev.d(TAG, "postData2 : ${URLDecoder.decode(encodedPostData, "UTF-8")}")

        // `setReservationCheck` runs only when both `discountInfo` and `voucherInfo` hold JSON
        // objects. Its values are read back from the posted data, so they include any promotion or
        // FOC changes.
        availSearchData.let { info ->
            info.optJSONObject("discountInfo")?.also { discountInfo ->
                info.optJSONObject("voucherInfo")?.also { voucherInfo ->
                    viewModel.setReservationCheck(
                        info.optString("tripType"),
                        info.optString("bookType"),
                        info.optString("domIntType"),
                        info.optString("cultureCode"),
                        info.optString("lowfareIncludeTaxesAndFee"),
                        discountInfo.toString(),
                        voucherInfo.toString()
                    )
                }
            }
        }
    }

    fun initView(){

        viewDataBinding.apply {
            // The adapter gets the view model directly and reads recent-search data from it.
            recycler.adapter = ReservationRecentAdapter(viewModel)
        }

    }

    /**
     * Every observer is tied to `viewLifecycleOwner`, so they stop with the view. This must run
     * after the view exists, as `onViewCreated` does.
     */
    fun initObserver(){
        viewModel.apply {
            filterRecentItemData.observe(viewLifecycleOwner) { recentData ->
                recentData?.also {
                    // Keeps only recent searches whose `cultureCode` matches the current language
                    // and country code, then redraws the whole list.
                    val temp = arrayListOf<RecentItem>()
                    recentData.forEach {
                        if(it.cultureCode.equals(JejuAirApp.getInstance().LanguageAndCountryCode())){
                            temp.add(it)
                        }
                    }
                    setRecentItemData(temp)
                    viewDataBinding.recycler.adapter?.notifyDataSetChanged()
                }
            }

            checkPromotionService.observe(viewLifecycleOwner){
                when(it){
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        // If both the promotion and foc blocks are present, foc's own data
                        // replaces the promotion's, and bookType ends as "FOC". The queue starts
                        // even when neither block is present, keeping the bookType set in
                        // goReservation.
                        if(it.response?.data?.code.equals("0000")){
                            // `promotionData` is replaced with a new object for the FOC block, so
                            // FOC fields never mix with promotion fields.
                            var promotionData = JSONObject()
                            it.response?.data?.data?.promotion?.also {
                                promotionData.put("discountType", "P")
                                promotionData.put("cardCode", it.cardCode)
                                promotionData.put("discountNumber", it.promotionCode)
                                promotionData.put("promotionType", it.promotionType)
                                // `inputType` is the typed code in uppercase. FOC uses `focNumber`
                                // instead.
                                promotionData.put("inputType", viewModel.reservationPromotionCode.value?.uppercase())

                                availSearchData.put("bookType", "Promotion")
                                availSearchData.put("discountInfo", promotionData)
                            }

                            it.response?.data?.data?.foc?.also {
                                promotionData = JSONObject()
                                // "FT" when `focNumber` starts with "FT". Otherwise "JP",
                                // including when `focNumber` is null.
                                promotionData.put("discountType", if(it.focNumber?.startsWith("FT") == true) "FT" else "JP")
                                promotionData.put("discountNumber", it.focNumber)
                                promotionData.put("fareTypes", it.fareType)
                                promotionData.put("fareBasis", it.fareBasis)
                                // A null or empty `paxDiscountCode` is sent as an empty string.
                                promotionData.put("discountCode", if(it.paxDiscountCode.isNullOrEmpty()) "" else it.paxDiscountCode)

                                promotionData.put("inputType", it.focNumber)

                                availSearchData.put("bookType", "FOC")
                                availSearchData.put("discountInfo", promotionData)
                            }
                            onAvailSearch()
                        }else{
                            // Any code other than "0000" marks the promotion as not applied and
                            // flagged in error, and the queue does not start. An `Error` result
                            // only logs.
                            viewModel.setApplyPromotion(false)
                            viewModel.setPromotionError(true)
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }

            /** 기프트 티켓 목록 조회 */
            selectGifticketService.observe(viewLifecycleOwner){
                when(it){
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                        val data = it.response
                        // The gift list is stored only on code "0000" with a non-null list. Any
                        // other reply only logs its message.
                        if(data?.code.equals("0000")){
                            if(data?.data?.voucherList != null){
                                viewModel.setDataListGift(it.response?.data?.voucherList as List<VoucherItem>)
                            }
                        }else{
                            if(!data?.message.isNullOrEmpty()){
                                data?.message?.also {
                                    JJDev.d(this@ReservationFragment.TAG, "errorMsg : $it")
                                }
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }

            /** 기프트 티켓 등록 체크 */
            checkVoucherService.observe(viewLifecycleOwner){
                when(it){
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${it.response}")
                        val data = it.response
                        // Server codes match the local checks in `goReservation`. "0000" starts
                        // the queue, "0002" and "0003" show the same dialogs, and anything else
                        // shows the gift alert.
                        when(data?.code){
                            "0000" -> { onAvailSearch() }
                            "0002" -> { showGiftErrorD() }
                            "0003" -> { showGiftErrorI() }
                            else -> {
                                val selectedGiftTicketData = viewModel.selectedGiftTicket.value
                                showGiftAlert(selectedGiftTicketData?.voucherName)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                    }
                    else -> {}
                }
            }

            /** 최근 검색 선택시 콜벡 */
            selectedRecentStation.observe(viewLifecycleOwner){
                JJDev.d(this@ReservationFragment.TAG, "최근검색 아이템 : $it")
            }

            // Any change to the first, second or return date triggers `updateDate`.
            reservationDepartureDate.observe(viewLifecycleOwner){
                viewModel.updateDate()
            }

            reservationDepartureDate2nd.observe(viewLifecycleOwner){
                viewModel.updateDate()
            }

            reservationArrivalDate.observe(viewLifecycleOwner){
                viewModel.updateDate()
            }

            // Shows or hides the host activity's loading overlay, which is expected to be a
            // `BaseActivity`.
            isLoading.observe(viewLifecycleOwner){ isLoading ->
                if(isLoading) (activity as BaseActivity<*>).showLoading()
                else          (activity as BaseActivity<*>).hideLoading()
            }

            departureStationsItem.observe(viewLifecycleOwner){
                // Once the station list has at least one entry, `checkBundle` runs again, so
                // deep-link data deferred while stations were loading is applied.
                if((it.data?.stations?.size?:0) >= 1){
                    checkBundle()
                }
            }

            logoImageUrl.observe(viewLifecycleOwner){
                // The stored path is appended to `CMS_URL` to form the logo address.
                val url = CMS_URL + viewModel.logoImageUrl.value
                bindLogoImage(viewDataBinding.titleContainer.titleHomeBtn, url)
            }

            reservationPromotionCode.observe(viewLifecycleOwner){
                // The equality check ends the two-way sync: `setText` fires `afterTextChanged`,
                // which stores the same text, and the observer then sees equal values and stops.
                if(viewDataBinding.fragmentReservationPromotion.text.toString() != it){
                    viewDataBinding.fragmentReservationPromotion.setText(it)
                }
            }

            viewDataBinding.fragmentReservationPromotion.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
                    // Each edit stores the whole field text, so `reservationPromotionCode` mirrors
                    // the field.
                    override fun afterTextChanged(s: Editable?) { viewModel.setReservationPromotionCode(s.toString()) }
                })
            }

            checkCouponAvailable.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${result.response}")
                        JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                        // The coupon flag is true only for code "0000" with a list that is not
                        // empty. An `Error` result only logs and leaves the flag as it was.
                        if(result.response?.data?.code.equals("0000") &&
                            result.response?.data?.data?.isEmpty() != true){
                            viewModel.setExistCouponList( true)
                        }else{
                            viewModel.setExistCouponList( false)
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    else -> {}
                }
            }

            applyPromotion.observe(viewLifecycleOwner){
                if(it) {
                    viewModel.setApplyPromotion(true)
                }
            }

            userInfoModel.observe(viewLifecycleOwner){
                // Each time user info arrives with a membership number, coupon availability is
                // queried again.
                if(!it.ffpNo.isNullOrEmpty()) {
                    viewModel.checkCouponAvailable()
                }
            }
        }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        // Registers the `Reservation` screen tag.
        screenThread(GATag.Reservation)
    }

    companion object {
        /**
         * Passes the reservation tag as `param`.
         */
        fun newInstance(): ReservationFragment{
            return ReservationFragment(
                GATag.Reservation.tag
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before `checkBundle`, so a deep link applied now or deferred to
        // the station-list observer is handled either way.
        initView()
        initObserver()
        checkBundle()
    }

    fun showNoDepartureAlert(){
        // Shown when a picker needs a departure station that is not yet chosen.
        showDialogCommon(context?.getStringR(R.string.common_txt29), context?.getStringR(R.string.main_reservation_txt31), context?.getStringR(R.string.common_txt9))
    }

    fun showNoJourneyAlert(){
        // Shown when an incomplete route blocks the calendar or passenger dialogs.
        showDialogCommon(context?.getStringR(R.string.common_txt29), context?.getStringR(R.string.main_reservation_txt25), context?.getStringR(R.string.common_txt9))
    }

    fun loginAlert() {
        // Confirm opens the login page. The second button, labelled with `common_txt3`, does
        // nothing.
        showDialogCommon(
            context?.getStringR(R.string.common_txt29),
            context?.getStringR(R.string.main_reservation_txt26),
            context?.getStringR(R.string.common_txt9), {
                activity?.goSubPage(PageList.Web_Login_Page)
            }, context?.getStringR(R.string.common_txt3),
            null,
            {}
        )
    }

    /**
     *  쿠폰 선택 필요 알림
     */
    fun showSelectCouponAlert(){
        // The second button opens the coupon page. The other callbacks are empty, and the final
        // flag is passed as true.
        showDialogCommon(
            null,
            context?.getStringR(R.string.main_reservation_txt69),
            context?.getStringR(R.string.common_txt9),
            {},
            context?.getStringR(R.string.main_reservation_txt70),
            {
                activity?.goSubPage(PageList.Web_MyCoupon)
            },
            {},
            true
        )
    }

    /**
     * 비회원일 때 안내 메시지 표시
     */
    fun nonMembersMessage(){
        // Reached only when an email is stored. The toast appears only if `ffpNo` is still empty.
        if(viewModel.userInfoModel.value?.ffpNo.isNullOrEmpty()) {
            Toast(context?.getStringR(R.string.main_reservation_txt27))
        }
    }

    /**
     * 넷퍼니 검색 완료 후 페이지 이동
     */
    override fun successQuaviFen() {
        super.successQuaviFen()
        // The request is posted only after the queue succeeds, so `availSearchData` must already
        // hold the final promotion or voucher data.
        goNextPage()
    }

    /**
     * 넷퍼널 대기 시작
     */
    fun onAvailSearch() {
        // Every search path starts the queue through this call: the direct one in `goReservation`
        // and the promotion and voucher observers.
        onStartQuaviFen()
    }

    fun onDefaultCheckd() {
        viewDataBinding.fragmentReservationRadiobtnNormal.isChecked = true
    }

    /**
     * `code` is a plain constructor parameter, not a property. The file compares `ordinal`, which
     * equals `code` for each entry.
     */
    enum class TripType(code: Int) {
        /** 왕복 */
        RoundTrip(0),
        /** 편도 */
        OneWay(1),
        /** 다구간 */
        MultiSection(2)
    }

    /**
     * As with `TripType`, the stored book type is compared with `ordinal`, which matches each
     * entry's `code`.
     */
    enum class BookType(code: Int) {
        Common(0),
        Point(1),
        Gift(2)
    }
}
