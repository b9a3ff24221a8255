/*
 * Builds the promotion-list request from the home screen's booking state and posts the
 * repository's reply to _checkCouponAvailable. A userData object carries the ids from
 * userInfoModel. A tripRouteInfo object carries a journeys array shaped by the trip type, a
 * domestic or international flag and the passenger counts. Both objects are sent as JSON strings
 * next to the language code. The function suspends until the repository returns.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import org.json.JSONArray
import org.json.JSONObject

suspend fun HomeViewModel.checkCouponAvailable() {
    val list = JSONArray() // journeys
    // A null LiveData value counts as 0, and plus(0) leaves the number unchanged. For example, 2
    // adults and 1 child give paxCnt "3".
    val aduCnt = passengers_Adult.value?.plus(0) ?: 0
    val childCnt = passengers_Child.value?.plus(0) ?: 0
    val paxCnt = (aduCnt + childCnt).toString()
    val jsonObject1 = JSONObject() // userData
    val jsonObject2 = JSONObject() // tripRouteInfo

    jsonObject1.put("userId", this.userInfoModel.value?.userId)
    jsonObject1.put("ffpNo", this.userInfoModel.value?.ffpNo)
    jsonObject1.put("customerNo", this.userInfoModel.value?.customerNo)

    // Trip type codes are RT, OW and MT. Any other reservationTripType value falls through to "RT"
    // but adds no journeys, so the journeys array is sent empty.
    val tripType = if (this.reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
        val jsonObjectJP1 = JSONObject()
        jsonObjectJP1.put("journeyNo", "1")
        jsonObjectJP1.put(
            "departureStation",
            this.reservationDeparture.value?.stationCode
        )
        jsonObjectJP1.put(
            "arrivalStation",
            this.reservationArrivals.value?.stationCode
        )
        jsonObjectJP1.put(
            "travelDate", DateUtils.toCalendar(
                this.reservationDepartureDate.value,
                "yyyyMMdd"
            )
        )

        // The return leg swaps the outbound stations and uses reservationArrivalDate as its travel
        // date.
        val jsonObjectJP2 = JSONObject()
        jsonObjectJP2.put("journeyNo", "2")
        jsonObjectJP2.put(
            "departureStation",
            this.reservationArrivals.value?.stationCode
        )
        jsonObjectJP2.put(
            "arrivalStation",
            this.reservationDeparture.value?.stationCode
        )
        jsonObjectJP2.put(
            "travelDate", DateUtils.toCalendar(
                this.reservationArrivalDate.value,
                "yyyyMMdd"
            )
        )

        list.put(jsonObjectJP1)
        list.put(jsonObjectJP2)

        "RT"
    } else if (this.reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {
        val jsonObjectJP1 = JSONObject()
        jsonObjectJP1.put("journeyNo", "1")
        jsonObjectJP1.put(
            "departureStation",
            this.reservationDeparture.value?.stationCode
        )
        jsonObjectJP1.put(
            "arrivalStation",
            this.reservationArrivals.value?.stationCode
        )
        jsonObjectJP1.put(
            "travelDate",
            DateUtils.toCalendar(
                this.reservationDepartureDate.value,
                "yyyyMMdd"
            )
        )

        list.put(jsonObjectJP1)

        "OW"
    } else if (this.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {
        val jsonObjectJP1 = JSONObject()
        jsonObjectJP1.put("journeyNo", "1")
        jsonObjectJP1.put(
            "departureStation",
            this.reservationDeparture.value?.stationCode
        )
        jsonObjectJP1.put(
            "arrivalStation",
            this.reservationArrivals.value?.stationCode
        )
        jsonObjectJP1.put(
            "travelDate", DateUtils.toCalendar(
                this.reservationDepartureDate.value,
                "yyyyMMdd"
            )
        )

        // Journey 2 of a multi-section trip takes its stations and date from the separate
        // second-segment fields, not from the first leg.
        val jsonObjectJP2 = JSONObject()
        jsonObjectJP2.put("journeyNo", "2")
        jsonObjectJP2.put(
            "departureStation",
            this.reservationDeparture2nd.value?.stationCode
        )
        jsonObjectJP2.put(
            "arrivalStation",
            this.reservationArrivals2nd.value?.stationCode
        )
        jsonObjectJP2.put(
            "travelDate", DateUtils.toCalendar(
                this.reservationDepartureDate2nd.value,
                "yyyyMMdd"
            )
        )

        list.put(jsonObjectJP1)
        list.put(jsonObjectJP2)

        "MT"
    } else {
        "RT"
    }

    // The result is "D" only when both stations of the first segment are domestic; otherwise it is
    // "I". The second-segment stations are not checked here.
    val routeType = if (Util.isDomestic(this.reservationDeparture.value) && Util.isDomestic(
            this.reservationArrivals.value
        )) {
        "D"
    } else {
        "I"
    }

    jsonObject2.put("journeys", list)
    jsonObject2.put("tripType", tripType)
    jsonObject2.put("routeType", routeType)
    jsonObject2.put("totalAdtCnt", aduCnt.toString())
    jsonObject2.put("totalPaxCnt", paxCnt)

    // Every value must be a String, so the nested JSON objects are serialized with toString.
    val params = HashMap<String, String>()
    params["langCd"] = JejuAirApp.getInstance().LanguageCode()
    params["tripRouteInfo"] = jsonObject2.toString()
    params["userData"] = jsonObject1.toString()
    // postValue lets the result be delivered from whichever thread this coroutine resumes on.
    repository.onRequestBookingGetUserPromotionList(params).also {
        this._checkCouponAvailable.postValue(it)
    }
}
