package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun onRequestBookingCheckPromotionRequest(model: ReservationViewModel) {
    val bookingJsonObject = JSONObject()
    val userJsonObject = JSONObject()
    val journeysJsonArray = JSONArray()
    
    // Sum of adults and children, where a null count adds nothing. For example, 2 adults and 1
    // child give 3, sent as totalPaxCnt, while totalAdtCnt is sent as 2.
    var total = 0
    
    if(model.passengers_Adult.value == null) {
        total += 0
    } else {
        total += model.passengers_Adult.value!!
    }
    if(model.passengers_Child.value == null) {
        total += 0
    } else {
        total += model.passengers_Child.value!!
    }
    
    
    // With org.json, putting a null value removes the key, so user fields missing from the model
    // are left out of the JSON.
    userJsonObject.put("userId", model.userInfoModel.value?.userId)
    userJsonObject.put("ffpNo", model.userInfoModel.value?.ffpNo)
    userJsonObject.put("customerNo", model.userInfoModel.value?.customerNo)
    userJsonObject.put("birthday", model.userInfoModel.value?.birthDate)
    
    // The stored trip type is matched against ReservationFragment.TripType ordinals. Any other
    // value, including null, gives RT with an empty journeys array.
    val TripType = when(model.reservationTripType.value) {
            ReservationFragment.TripType.RoundTrip.ordinal -> {
                val fullRoute = JSONObject().apply {
                    put("journeyNo", "1")
                    put("departureStation", model.reservationDeparture.value?.stationCode)
                    put("arrivalStation", model.reservationArrivals.value?.stationCode)
                    put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate.value, "yyyyMMdd"))
                }
    
                // The return leg swaps the outbound stations and takes the arrival date as its
                // travel date.
                val fullRoute2 = JSONObject().apply {
                    put("journeyNo", "2")
                    put("departureStation", model.reservationArrivals.value?.stationCode)
                    put("arrivalStation", model.reservationDeparture.value?.stationCode)
                    put("travelDate", DateUtils.toCalendar(model.reservationArrivalDate.value, "yyyyMMdd"))
                }
                journeysJsonArray.put(fullRoute)
                journeysJsonArray.put(fullRoute2)
                "RT"
            }
            ReservationFragment.TripType.OneWay.ordinal ->{
                val fullRoute = JSONObject().apply {
                    put("journeyNo", "1")
                    put("departureStation", model.reservationDeparture.value?.stationCode)
                    put("arrivalStation", model.reservationArrivals.value?.stationCode)
                    put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate.value, "yyyyMMdd"))
                }
                journeysJsonArray.put(fullRoute)
                "OW"
            }
            ReservationFragment.TripType.MultiSection.ordinal->{
                val fullRoute = JSONObject().apply {
                    put("journeyNo", "1")
                    put("departureStation", model.reservationDeparture.value?.stationCode)
                    put("arrivalStation", model.reservationArrivals.value?.stationCode)
                    put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate.value, "yyyyMMdd"))
                }
    
                // The second leg uses the separate 2nd-segment stations and date rather than
                // reversing the first leg.
                val secondfullRoute = JSONObject().apply {
                    put("journeyNo", "2")
                    put("departureStation", model.reservationDeparture2nd.value?.stationCode)
                    put("arrivalStation", model.reservationArrivals2nd.value?.stationCode)
                    put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate2nd.value, "yyyyMMdd"))
                }
                journeysJsonArray.put(fullRoute)
                journeysJsonArray.put(secondfullRoute)
                "MT"
            }
            else -> "RT"
    
    }


    // D only when both the departure and arrival stations pass isDomestic. A domestic departure
    // with an overseas arrival gives I.
    val routeTypeString = if(Util.isDomestic(model.reservationDeparture.value) && Util.isDomestic(model.reservationArrivals.value))
        "D"
    else
        "I"
    
    bookingJsonObject.put("journeys", journeysJsonArray)
    // Locale.ROOT keeps the uppercase mapping independent of the device locale. A null code leaves
    // the key out.
    bookingJsonObject.put("code", model.reservationPromotionCode.value?.toUpperCase(Locale.ROOT))
    bookingJsonObject.put("tripType", TripType)
    bookingJsonObject.put("routeType", routeTypeString)
    bookingJsonObject.put("totalAdtCnt", (model.passengers_Adult.value ?: 0).toString())
    bookingJsonObject.put("totalPaxCnt", total.toString())
    bookingJsonObject.put("user", userJsonObject)
    
    
    // The user object goes out twice: nested under user inside checkPromotion, and on its own as
    // userData.
    val hashmap = (HashMap<String, String>()).apply {
        put("checkPromotion", bookingJsonObject.toString())
        put("userData", userJsonObject.toString())
    }
    
    // Suspends until the repository returns, then posts the result. postValue lets this step run
    // off the main thread.
    val data = model.repository.onRequestBookingCheckPromotion(hashmap)
    model._checkPromotionService.postValue(data)
}
