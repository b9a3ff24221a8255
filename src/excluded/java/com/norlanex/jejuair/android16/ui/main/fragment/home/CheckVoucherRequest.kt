/*
 * Builds a voucher-check request from the reservation fields held in HomeViewModel and sends it
 * through the repository. The trip type decides how many journey objects go into the journeys
 * array and which station and date fields fill them. The route type is taken from the first
 * departure and arrival stations. The journeys, voucher identifiers and user identifiers are
 * serialized into two JSON strings inside a string map, which is the request body. On success the
 * response code is posted to _voucherServiceCode; on an error the result is only logged.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONArray
import org.json.JSONObject

private suspend fun HomeViewModel.requestCheckVoucher() {
    val bodyMap = HashMap<String, String>()
    val checkVoucher = JSONObject()
    val userData = JSONObject()
    val journeyArray = JSONArray()

    // Starts as RT and is replaced only in the one-way (OW) and multi-section (MT) branches. Any
    // other ordinal therefore sends RT with an empty journeys array.
    var tripType = "RT"

    // The branches compare against enum ordinals, so reservationTripType must hold the ordinal of
    // a ReservationFragment.TripType value.
    when (reservationTripType.value) {
        ReservationFragment.TripType.RoundTrip.ordinal -> {
            val reservationJourney1 = JSONObject().apply {
                put("journeyNo", "1")
                // A null station or date value makes org.json's put remove the key rather than
                // store null, so that field is omitted from the leg.
                put("departureStation", reservationDeparture.value?.stationCode)
                put("arrivalStation", reservationArrivals.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
            }
            // The return leg flies the outbound route in reverse on the arrival date
            val reservationJourney2 = JSONObject().apply {
                put("journeyNo", "2")
                put("departureStation", reservationArrivals.value?.stationCode)
                put("arrivalStation", reservationDeparture.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))
            }

            journeyArray.put(reservationJourney1)
            journeyArray.put(reservationJourney2)
        }
        ReservationFragment.TripType.OneWay.ordinal -> {
            tripType = "OW"
            val reservationJourney1 = JSONObject().apply {
                put("journeyNo", "1")
                put("departureStation", reservationDeparture.value?.stationCode)
                put("arrivalStation", reservationArrivals.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
            }

            journeyArray.put(reservationJourney1)
        }
        ReservationFragment.TripType.MultiSection.ordinal -> {
            tripType = "MT"
            val reservationJourney1 = JSONObject().apply {
                put("journeyNo", "1")
                put("departureStation", reservationDeparture.value?.stationCode)
                put("arrivalStation", reservationArrivals.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
            }
            // The second leg reads its own 2nd-section stations and date, so it need not connect
            // to the first leg.
            val reservationJourney2 = JSONObject().apply {
                put("journeyNo", "2")
                put("departureStation", reservationDeparture2nd.value?.stationCode)
                put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))
            }

            journeyArray.put(reservationJourney1)
            journeyArray.put(reservationJourney2)
        }
    }

    // Domestic only when both ends of the trip are domestic stations
    val routeType = if (Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) "D" else "I"

    checkVoucher.apply {
        put("journeys", journeyArray)
        put("voucherReferenceNo", selectedGiftTicket.value?.voucherReferenceNo)
        put("voucherBasisCode", selectedGiftTicket.value?.voucherBasisCode)
        put("tripType", tripType)
        put("routeType", routeType)
        put("rebook", "false")
    }

    userData.apply {
        put("userId", userInfoModel.value?.userId)
        put("ffpNo", userInfoModel.value?.ffpNo)
        put("customerNo", userInfoModel.value?.customerNo)
    }

    // Both objects go in as JSON strings, so the body map holds flat string values, not nested
    // JSON.
    bodyMap["checkVoucher"] = checkVoucher.toString()
    bodyMap["userData"] = userData.toString()

    repository.onRequestBookingCheckVoucher(bodyMap).run {
        when (this) {
            is NetworkResult.Success -> {
                JJDev.d("NetworkInfo", "Success : $response")
                // A null response or null code falls back to 9999, so observers get a value on
                // every success.
                _voucherServiceCode.postValue(response?.code ?: "9999")
            }
            is NetworkResult.Error -> {
                // Errors are only logged here: _voucherServiceCode keeps its old value and the
                // loading flag is not changed.
                JJDev.d("NetworkInfo", "errorCode : $errorCode")
                JJDev.d("NetworkInfo", "errorMsg : $errorMsg")
            }
        }
    }
}
