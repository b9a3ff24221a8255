package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.text.TextUtils
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>() {

    /**
     * Replaced with a fresh object on every goReservation call. Because it is lateinit, reading it
     * before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var availSearchData: JSONObject

    // Builds the reservation search data from the current view model values, then checks
    // the gift voucher or promotion code and moves on to the next page or shows an error.
    fun goReservation() {
        availSearchData = JSONObject()
        val jArrTripRoute = JSONArray()
        val jArrPassengers = JSONArray()
        var jObjVoucher = JSONObject()
        var jObjDiscountInfo = JSONObject()
        val strCultureCode: String = JejuAirApp.getInstance().LanguageAndCountryCode()

        val bookType = when {
            viewModel.reservationBookType.value == ReservationFragment.BookType.Common.ordinal -> {
                // A non-empty promotion code turns a Common booking into a Promotion booking.
                if (TextUtils.isEmpty(viewModel.reservationPromotionCode.value)) { "Common" } else { "Promotion" }
            }
            viewModel.reservationBookType.value == ReservationFragment.BookType.Point.ordinal -> {
                "Point"
            }
            viewModel.reservationBookType.value == ReservationFragment.BookType.Gift.ordinal -> {
                // For a Gift booking, a promotion code wins: bookType becomes "Promotion" and
                // voucherInfo is sent as an empty object.
                if (TextUtils.isEmpty(viewModel.reservationPromotionCode.value)) {
                    jObjVoucher.put("voucherType", viewModel.selectedGiftTicket.value?.voucherType)
                    jObjVoucher.put("voucherBasisCode", viewModel.selectedGiftTicket.value?.voucherBasisCode)
                    jObjVoucher.put("voucherReferenceNo", viewModel.selectedGiftTicket.value?.voucherReferenceNo)
                    // If no gift ticket is selected, the null-safe chain ends in Kotlin's null
                    // toString(), so the literal text "null" is stored.
                    jObjVoucher.put("voucherAmount", viewModel.selectedGiftTicket.value?.voucherAmount?.toInt().toString())
                    jObjVoucher.put("voucherCurrencyCode", viewModel.selectedGiftTicket.value?.voucherCurrencyCode)
                    val jCos = JSONArray()
                    viewModel.selectedGiftTicket.value?.classOfService?.let {
                        it.forEach { cls -> jCos.put(cls)}
                    }
                    jObjVoucher.put("classOfService", jCos)
                    jObjVoucher.put("productClass", viewModel.selectedGiftTicket.value?.productClass)
                    // Like voucherAmount, this becomes the text "null" when no ticket is selected.
                    jObjVoucher.put("maximumPax", viewModel.selectedGiftTicket.value?.maximumPax.toString())
                    // Ticket trip codes "1", "2" and "3" map to OW, RT and MT. Any other code
                    // leaves "tripType" out of voucherInfo entirely.
                    if (viewModel.selectedGiftTicket.value?.tripType.equals("1", false)) jObjVoucher.put("tripType", "OW") else if (viewModel.selectedGiftTicket.value?.tripType.equals("2", false)) jObjVoucher.put("tripType", "RT") else if (viewModel.selectedGiftTicket.value?.tripType.equals("3", false)) jObjVoucher.put("tripType", "MT")
                    "Voucher"
                } else {
                    "Promotion"
                }
            }
            else -> { "Common" }
        }

        val tripType: String
        val jObjTripRoute01: JSONObject

        when (viewModel.reservationTripType.value) {
            ReservationFragment.TripType.OneWay.ordinal -> {
                tripType = "OW"
                jObjTripRoute01 = JSONObject()
                jObjTripRoute01.put("originAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute01.put("originName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute01.put("originCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute01.put("destinationAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute01.put("destinationName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute01.put("destinationCountryCode", viewModel.reservationArrivals.value?.countryCode)
                // A missing date falls back to the current day. Dates are sent as yyyy-MM-dd text.
                jObjTripRoute01.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute01.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute01.put("depMac", "Y") else jObjTripRoute01.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute01.put("arrMac", "Y") else jObjTripRoute01.put("arrMac", "N")
                jArrTripRoute.put(jObjTripRoute01)
            }
            ReservationFragment.TripType.RoundTrip.ordinal -> {
                tripType = "RT"
                jObjTripRoute01 = JSONObject()
                jObjTripRoute01.put("originAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute01.put("originName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute01.put("originCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute01.put("destinationAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute01.put("destinationName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute01.put("destinationCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute01.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute01.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute01.put("depMac", "Y") else jObjTripRoute01.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute01.put("arrMac", "Y") else jObjTripRoute01.put("arrMac", "N")

                val jObjTripRoute02 = JSONObject()
                // The return leg swaps the outbound stations: arrival becomes origin and departure
                // becomes destination.
                jObjTripRoute02.put("originAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute02.put("originName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute02.put("originCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute02.put("destinationAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute02.put("destinationName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute02.put("destinationCountryCode", viewModel.reservationDeparture.value?.countryCode)
                // The return leg's date comes from reservationArrivalDate.
                jObjTripRoute02.put("flightDate", DateUtils.toCalendar((viewModel.reservationArrivalDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute02.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute02.put("depMac", "Y") else jObjTripRoute02.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute02.put("arrMac", "Y") else jObjTripRoute02.put("arrMac", "N")

                jArrTripRoute.put(jObjTripRoute01)
                jArrTripRoute.put(jObjTripRoute02)
            }
            ReservationFragment.TripType.MultiSection.ordinal -> {
                tripType = "MT"
                jObjTripRoute01 = JSONObject()
                jObjTripRoute01.put("originAirport", viewModel.reservationDeparture.value?.stationCode)
                jObjTripRoute01.put("originName", viewModel.reservationDeparture.value?.stationName)
                jObjTripRoute01.put("originCountryCode", viewModel.reservationDeparture.value?.countryCode)
                jObjTripRoute01.put("destinationAirport", viewModel.reservationArrivals.value?.stationCode)
                jObjTripRoute01.put("destinationName", viewModel.reservationArrivals.value?.stationName)
                jObjTripRoute01.put("destinationCountryCode", viewModel.reservationArrivals.value?.countryCode)
                jObjTripRoute01.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute01.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture.value?.mac.equals("Y", false)) jObjTripRoute01.put("depMac", "Y") else jObjTripRoute01.put("depMac", "N")
                if (viewModel.reservationArrivals.value?.mac.equals("Y", false)) jObjTripRoute01.put("arrMac", "Y") else jObjTripRoute01.put("arrMac", "N")

                val jObjTripRoute02 = JSONObject()
                // In a multi-section trip, the second leg uses its own stations and date rather
                // than reversing the first leg.
                jObjTripRoute02.put("originAirport", viewModel.reservationDeparture2nd.value?.stationCode)
                jObjTripRoute02.put("originName", viewModel.reservationDeparture2nd.value?.stationName)
                jObjTripRoute02.put("originCountryCode", viewModel.reservationDeparture2nd.value?.countryCode)
                jObjTripRoute02.put("destinationAirport", viewModel.reservationArrivals2nd.value?.stationCode)
                jObjTripRoute02.put("destinationName", viewModel.reservationArrivals2nd.value?.stationName)
                jObjTripRoute02.put("destinationCountryCode", viewModel.reservationArrivals2nd.value?.countryCode)
                jObjTripRoute02.put("flightDate", DateUtils.toCalendar((viewModel.reservationDepartureDate2nd.value) ?: Calendar.getInstance(), "yyyy-MM-dd"));
                jObjTripRoute02.put("sortOptions", "EarliestDeparture,EarliestArrival")
                if (viewModel.reservationDeparture2nd.value?.mac.equals("Y", false)) jObjTripRoute02.put("depMac", "Y") else jObjTripRoute02.put("depMac", "N")
                if (viewModel.reservationArrivals2nd.value?.mac.equals("Y", false)) jObjTripRoute02.put("arrMac", "Y") else jObjTripRoute02.put("arrMac", "N")

                jArrTripRoute.put(jObjTripRoute01)
                jArrTripRoute.put(jObjTripRoute02)
            }
            else -> {
                // An unrecognised trip type is still sent as "RT", but with an empty tripRoute
                // array.
                tripType = "RT"
            }
        }

        // A passenger type is listed only when its count is at least 1, and a null count counts as
        // 0. The count is sent as text. For example, 2 adults, 0 children and 1 infant give [ADT
        // "2", INF "1"].
        if ((viewModel.passengers_Adult.value ?: 0) >= 1) jArrPassengers.put(JSONObject().put("type", "ADT").put("count", viewModel.passengers_Adult.value.toString()))
        if ((viewModel.passengers_Child.value ?: 0) >= 1) jArrPassengers.put(JSONObject().put("type", "CHD").put("count", viewModel.passengers_Child.value.toString()))
        if ((viewModel.passengers_Infant.value ?: 0) >= 1) jArrPassengers.put(JSONObject().put("type", "INF").put("count", viewModel.passengers_Infant.value.toString()))

        val domIntType = when {
            (viewModel.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) -> {
                // The search is "D" only when every station involved is domestic. A missing
                // station is checked as an empty StationsItem.
                if (Util.isDomestic(viewModel.reservationDeparture.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationArrivals.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationDeparture2nd.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationArrivals2nd.value ?: StationsItem())) {
                    "D"
                }
                else {
                    "I"
                }
            }
            (viewModel.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal).not() -> {
                if (Util.isDomestic(viewModel.reservationDeparture.value ?: StationsItem())
                    && Util.isDomestic(viewModel.reservationArrivals.value ?: StationsItem())) {
                    "D"
                }
                else {
                    "I"
                }
            }
            else -> { "I" }
        }

        availSearchData.put("tripRoute", jArrTripRoute)
        availSearchData.put("passengers", jArrPassengers)
        availSearchData.put("tripType", tripType)
        availSearchData.put("bookType", bookType)
        availSearchData.put("domIntType", domIntType)
        availSearchData.put("cultureCode", strCultureCode)
        // This is sent as the string "false", not as a JSON boolean.
        availSearchData.put("lowfareIncludeTaxesAndFee", "false")
        // The discountInfo object is always sent empty.
        availSearchData.put("discountInfo", jObjDiscountInfo)
        availSearchData.put("voucherInfo", jObjVoucher)

        when (bookType) {
            "Voucher" -> {
                val tripTypeRe = run {
                    when (viewModel.selectedGiftTicket.value?.tripType) {
                        "1" -> "OW"
                        "2" -> "RT"
                        "3" -> "MT"
                        else -> {
                            // Codes other than "1", "2" and "3" pass through unchanged, so they
                            // match tripType only if they already read "OW", "RT" or "MT".
                            viewModel.selectedGiftTicket.value?.tripType
                        }
                    }
                }
                val adultCount = viewModel.passengers_Adult.value ?: 0
                val childCount = viewModel.passengers_Child.value ?: 0
                val infantCount = viewModel.passengers_Infant.value ?: 0

                // The checks run in order, and each later failure overwrites the earlier code. A
                // passenger-count error therefore hides a trip-type mismatch. For example, a
                // domestic RT search with a one-way ticket and 2 adults ends as "0002", not
                // "0001".
                var errorCode = if (tripTypeRe == tripType) { "0000" } else { "0001" }
                // Domestic vouchers require exactly 1 adult and no children. Infants are not
                // counted here.
                if (domIntType == "D" && (adultCount != 1 || childCount != 0)) { errorCode = "0002" }
                // International vouchers require exactly 1 adult with no children and no infants.
                if (domIntType == "I" && (adultCount != 1 || childCount != 0 || infantCount != 0)) { errorCode = "0003" }

                if (errorCode == "0000") {
                    // The voucher check request is made only when both the trip type and the
                    // passenger counts pass.
                    viewModel.onRequestBookingCheckVoucher()
                }
                else {
                    if (errorCode == "0002") {
                        showGiftErrorD()
                    }
                    else if (errorCode == "0003") {
                        showGiftErrorI()
                    }
                    else {
                        // The remaining case, "0001", means the ticket's trip type differs from
                        // the searched one.
                        showGiftAlert(viewModel.selectedGiftTicket.value?.voucherName)
                    }
                }
            }
            else -> {
                // The choice between going straight on and checking a promotion is made from the
                // promotion field's visible text, not from reservationPromotionCode.
                if (TextUtils.isEmpty(viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.text)) {
                    goNextPage()
                } else {
                    viewModel.onRequestBookingCheckPromotion()
                }
            }
        }
    }
}
