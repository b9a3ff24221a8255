/*
 * Builds and sends a voucher-check request for the reservation currently being searched. It reads
 * the trip type, stations and dates held by ReservationViewModel and turns them into a JSON array
 * of journeys. It then adds the selected voucher and the user's identifiers. The two JSON objects
 * are sent to the repository as strings in a map. The response is posted to _checkVoucherService
 * for observers.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

suspend fun ReservationViewModel.checkVoucherRequest() {
    val param = HashMap<String, String>()

    val checkVoucher = JSONObject()
    val userData = JSONObject()
    val journeys = JSONArray()

    val voucherTripType: String
    val routeType: String

    // The trip type is compared against ReservationFragment.TripType ordinals, so
    // reservationTripType holds an ordinal. Any other value falls through to tripType RT with an
    // empty journeys array.
    if (reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
        // 왕복 일정정보 2건
        voucherTripType = "RT"

        val go = JSONObject()
        go.put("journeyNo", "1")
        // With no departure selected, stationCode is null, and org.json's put removes the key
        // instead of writing null, so departureStation is simply absent.
        val goDep = reservationDeparture.value as StationsItem?
        go.put("departureStation", goDep?.stationCode)
        val arr = reservationArrivals.value as StationsItem?
        go.put("arrivalStation", arr?.stationCode)
        // The departure Calendar is passed to DateUtils.toCalendar with the pattern yyyyMMdd to
        // produce travelDate.
        go.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value as Calendar?, "yyyyMMdd"))

        val back = JSONObject()
        back.put("journeyNo", "2")
        // The return leg reverses the outbound pair: it departs from the first arrival station and
        // lands at the first departure station.
        val backDep = arr
        back.put("departureStation", backDep?.stationCode)
        val backArr = reservationDeparture.value as StationsItem?
        back.put("arrivalStation", backArr?.stationCode)
        // The return travel date comes from reservationArrivalDate, not from the departure date.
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
        // The second leg of a multi-section trip uses its own stations and date, independent of
        // the first leg.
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

    // routeType, set just above, is D only when both first-leg stations pass Util.isDomestic,
    // otherwise I. In the multi-section case the second-leg stations are never checked.
    checkVoucher.put("journeys", journeys)
    // The voucher fields come from the selected gift ticket. With none selected, both keys are
    // dropped by put.
    val voucher = selectedGiftTicket.value as VoucherItem?
    checkVoucher.put("voucherReferenceNo", voucher?.voucherReferenceNo)
    checkVoucher.put("voucherBasisCode", voucher?.voucherBasisCode)
    checkVoucher.put("tripType", voucherTripType)
    checkVoucher.put("routeType", routeType)
    // rebook is sent as the string false, not as a JSON boolean.
    checkVoucher.put("rebook", "false")

    // User identifiers go into a separate userData object. A null userInfoModel leaves it
    // serialised as an empty object.
    val userInfo = userInfoModel.value as UserInfoModel?
    userData.put("userId", userInfo?.userId)
    userData.put("ffpNo", userInfo?.ffpNo)
    userData.put("customerNo", userInfo?.customerNo)  // customer Id

    // Both objects are serialised to JSON text because the request map holds only strings.
    param["checkVoucher"] = checkVoucher.toString()
    param["userData"] = userData.toString()

    val response = repository.onRequestBookingCheckVoucher(param)
    // The awaited repository result is handed to observers of _checkVoucherService.
    _checkVoucherService.postValue(response)
}
