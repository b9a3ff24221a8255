/*
 * Builds a voucher check request for the selected gift ticket from the reservation view model and
 * sends it through the repository. It uses the same journey and route-type rules as the promotion
 * check, adds the voucher's reference and basis codes and a fixed rebook flag, and posts the reply
 * to the check-voucher live data. Unlike the promotion request, it sends no passenger counts and
 * no birthday.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun onRequestBookingCheckVoucherRequest(model: ReservationViewModel) {
    val params = HashMap<String, String>()
    val bookingJsonObject = JSONObject()
    val userJsonObject = JSONObject()
    val journeysJsonArray = JSONArray()
    
    // Declared without a value and assigned exactly once in each when branch, which Kotlin checks
    // for a val.
    val TripType: String
    
    // The trip type must hold a ReservationFragment.TripType ordinal. Round trip and multi-section
    // add two journeys and one-way adds one.
    when(model.reservationTripType.value) {
        ReservationFragment.TripType.RoundTrip.ordinal -> {
            val fullRoute = JSONObject().apply {
                put("journeyNo", "1")
                put("departureStation", model.reservationDeparture.value?.stationCode)
                put("arrivalStation", model.reservationArrivals.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate.value, "yyyyMMdd"))
            }
        
            // The return leg reverses the outbound stations and uses the arrival date.
            val fullRoute2 = JSONObject().apply {
                put("journeyNo", "2")
                put("departureStation", model.reservationArrivals.value?.stationCode)
                put("arrivalStation", model.reservationDeparture.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(model.reservationArrivalDate.value, "yyyyMMdd"))
            }
            journeysJsonArray.put(fullRoute)
            journeysJsonArray.put(fullRoute2)
            TripType = "RT"
        }
        ReservationFragment.TripType.OneWay.ordinal ->{
            val fullRoute = JSONObject().apply {
                put("journeyNo", "1")
                put("departureStation", model.reservationDeparture.value?.stationCode)
                put("arrivalStation", model.reservationArrivals.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate.value, "yyyyMMdd"))
            }
            journeysJsonArray.put(fullRoute)
            TripType = "OW"
        }
        ReservationFragment.TripType.MultiSection.ordinal->{
            val fullRoute = JSONObject().apply {
                put("journeyNo", "1")
                put("departureStation", model.reservationDeparture.value?.stationCode)
                put("arrivalStation", model.reservationArrivals.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate.value, "yyyyMMdd"))
            }
        
            // The second segment takes its own stations and date from the 2nd-segment fields.
            val secondfullRoute = JSONObject().apply {
                put("journeyNo", "2")
                put("departureStation", model.reservationDeparture2nd.value?.stationCode)
                put("arrivalStation", model.reservationArrivals2nd.value?.stationCode)
                put("travelDate", DateUtils.toCalendar(model.reservationDepartureDate2nd.value, "yyyyMMdd"))
            }
            journeysJsonArray.put(fullRoute)
            journeysJsonArray.put(secondfullRoute)
            TripType = "MT"
        }
        else -> {
            // An unmatched or null trip type still sends RT, but with no journeys.
            TripType = "RT"
        }
    
    }
    
    
    // D only when both endpoints pass isDomestic, otherwise I.
    val routeTypeString = if(Util.isDomestic(model.reservationDeparture.value) && Util.isDomestic(model.reservationArrivals.value))
        "D"
    else
        "I"
    
    bookingJsonObject.put("journeys", journeysJsonArray)
    // Both voucher fields come from the selected gift ticket. If none is selected, org.json drops
    // both keys.
    bookingJsonObject.put("voucherReferenceNo", model.selectedGiftTicket.value?.voucherReferenceNo)
    bookingJsonObject.put("voucherBasisCode", model.selectedGiftTicket.value?.voucherBasisCode)
    bookingJsonObject.put("tripType", TripType)
    bookingJsonObject.put("routeType", routeTypeString)
    // Sent as the string "false", not a JSON boolean.
    bookingJsonObject.put("rebook", "false")
    
    userJsonObject.put("userId", model.userInfoModel.value?.userId)
    userJsonObject.put("ffpNo", model.userInfoModel.value?.ffpNo)
    userJsonObject.put("customerNo", model.userInfoModel.value?.customerNo)
    
    
    // The booking object and the user data are serialized to strings under separate parameter
    // keys.
    params.put("checkVoucher", bookingJsonObject.toString())
    params.put("userData", userJsonObject.toString())
    
    // Suspends for the repository call, then posts the reply for observers.
    val data = model.repository.onRequestBookingCheckVoucher(params)
    model._checkVoucherService.postValue(data)

}
