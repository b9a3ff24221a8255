/*
 * Builds a promotion-check request from the HomeViewModel's reservation state and sends it through
 * the repository. The request holds passenger counts, user details, trip type, route type and one
 * or two journeys. A response code of "0000" turns its promotion and FOC parts into separate JSON
 * objects. These go to promotionSaveBlock and focSaveBlock on the main thread. Any other code sets
 * promotionError, while network errors and loading are only logged.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

suspend fun HomeViewModel.checkBookingPromotion() {
    val checkPromotionRequestData = JSONObject()
    val user = JSONObject()
    val journeys = JSONArray()
    // Null counts become 0, so 2 adults and 1 child give totalAdtCnt 2 and totalPaxCnt "3"; both
    // are sent as strings.
    val totalAdtCnt = passengers_Adult.value ?: 0
    val totalPaxCnt = ((passengers_Child.value ?: 0) + totalAdtCnt).toString()
    val userInfo = userInfoModel.value
    // Android's org.json drops a key when put is given null, so a missing userInfo yields an empty
    // user object. It is sent twice: nested in the request and on its own as userData.
    user.apply {
        put("userId", userInfo?.userId)
        put("ffpNo", userInfo?.ffpNo)
        put("customerNo", userInfo?.customerNo)
        put("birthday", userInfo?.birthDate)
    }

    var tripType = ""
    // The stored trip type is an enum ordinal. A round trip adds a second journey with the
    // stations swapped and the return date.
    when(reservationTripType.value) {
        ReservationFragment.TripType.RoundTrip.ordinal -> {
            val journey1 = JSONObject()
            journey1.put("journeyNo", "1")
            val journey2 = JSONObject()
            tripType = "RT"
            journey1.put("departureStation", reservationDeparture.value?.stationCode)
            journey1.put("arrivalStation", reservationArrivals.value?.stationCode)
            journey1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
            journey2.put("journeyNo", "2")
            journey2.put("departureStation", reservationArrivals.value?.stationCode)
            journey2.put("arrivalStation", reservationDeparture.value?.stationCode)
            journey2.put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))
            journeys.put(journey1)
            journeys.put(journey2)
        }
        ReservationFragment.TripType.OneWay.ordinal -> {
            val journey1 = JSONObject()
            journey1.put("journeyNo", "1")
            tripType = "OW"
            journey1.put("departureStation", reservationDeparture.value?.stationCode)
            journey1.put("arrivalStation", reservationArrivals.value?.stationCode)
            journey1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
            journeys.put(journey1)
        }
        // For multi-section trips, the second journey comes from its own "2nd" station and date
        // fields instead of reversing the first.
        ReservationFragment.TripType.MultiSection.ordinal -> {
            val journey1 = JSONObject()
            journey1.put("journeyNo", "1")
            val journey2 = JSONObject()
            journey2.put("journeyNo", "2")
            tripType = "MT"
            journey1.put("departureStation", reservationDeparture.value?.stationCode)
            journey1.put("arrivalStation", reservationArrivals.value?.stationCode)
            journey1.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
            journey2.put("departureStation", reservationDeparture2nd.value?.stationCode)
            journey2.put("arrivalStation", reservationArrivals2nd.value?.stationCode)
            journey2.put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))
            journeys.put(journey1)
            journeys.put(journey2)
        }
        else -> {
            // A null or unmatched trip type still sends "RT", but with an empty journeys array.
            tripType = "RT"
        }
    }

    // "D" only when both stations are domestic; any other mix is sent as "I".
    val routeType = if (Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) "D" else "I"

    checkPromotionRequestData.apply {
        put("journeys", journeys)
        // The code is uppercased; a null code leaves the key out.
        put("code", reservationPromotionCode.value?.uppercase())
        put("tripType", tripType)
        put("routeType", routeType)
        put("totalAdtCnt", totalAdtCnt.toString())
        put("totalPaxCnt", totalPaxCnt)
        put("user", user)
    }

    val data = HashMap<String, String>()
    data["checkPromotion"] = checkPromotionRequestData.toString()
    data["userData"] = user.toString()

    when (val result = repository.onRequestBookingCheckPromotion(data)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${result.response}")
            JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
            val response = result.response?.data
            // Kotlin's nullable equals makes a missing response or code compare false, so that
            // case sets promotionError.
            if (response?.code.equals("0000")) { // code가 0000이면 성공
                var promotionInfo = JSONObject()
                // Promotion and FOC are checked independently, so one response can trigger both
                // callbacks.
                if (response?.data?.promotion != null) {
                    promotionInfo.put("discountType", "P")
                    promotionInfo.put("cardCode", response?.data?.promotion?.cardCode)
                    promotionInfo.put("discountNumber", response?.data?.promotion?.promotionCode)
                    promotionInfo.put("promotionType", response?.data?.promotion?.promotionType)
                    promotionInfo.put("inputType", reservationPromotionCode.value?.uppercase())
                    // The callbacks are invoked on Dispatchers.Main because this suspend function
                    // may be running elsewhere.
                    withContext(Dispatchers.Main) {
                        promotionSaveBlock(promotionInfo)
                    }
                }
                if (response?.data?.foc != null) {
                    // A new object keeps the promotion fields out of the FOC payload.
                    promotionInfo = JSONObject()
                    // "FT123" gives discountType "FT", and "AB123" gives "JP". A null focNumber
                    // falls back to false and so to "JP".
                    var isFtParticipationFoc = response?.data?.foc?.focNumber?.contains("FT")
                    if (isFtParticipationFoc == null) {
                        isFtParticipationFoc = false
                    }
                    promotionInfo.put("discountType",if (isFtParticipationFoc) "FT" else "JP")
                    promotionInfo.put("discountNumber", response?.data?.foc?.focNumber)
                    promotionInfo.put("fareTypes", response?.data?.foc?.fareType)
                    promotionInfo.put("fareBasis", response?.data?.foc?.fareBasis)
                    // Falls back to an empty string so the key is still sent when the code is
                    // absent.
                    promotionInfo.put("discountCode", response?.data?.foc?.paxDiscountCode ?: "")
                    promotionInfo.put("inputType", response?.data?.foc?.focNumber)
                    withContext(Dispatchers.Main) {
                        focSaveBlock(promotionInfo)
                    }
                }
            } else {
                // Only a non-"0000" reply sets this flag; the Error and Loading branches leave it
                // unchanged.
                promotionError = true
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${result.code}")
            JJDev.d("NetworkInfo", "errorMsg : ${result.message}")
        }
        NetworkResult.Loading -> {
            JJDev.d("NetworkInfo", "Loading")
        }
    }
}
