/*
 * Checks the promotion code the user typed against the current booking and posts the reply to
 * _checkPromotionService. It sends the code to the repository together with the trip and user
 * details. The trip is built as in checkCouponAvailable: a passenger total, a journeys array
 * chosen by trip type, and a domestic or international route type. This version adds the birthday,
 * a fixed channel code and the upper-cased code. It also nests the user object inside the trip
 * object as well as sending it on its own.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * 프로모션 코드 확인
 * */
suspend fun ReservationViewModel.checkPromotion() {
	val resultTripRouteInfo : JSONObject = JSONObject()
	val resultUserData : JSONObject = JSONObject()

	//journeys 정보 갱신
	val resultJourneys : JSONArray = JSONArray()
	// Adults plus children, with unset counts read as 0; 1 adult and 0 children gives totalPaxCnt
	// "1".
	val paxSize : Int = (passengers_Adult.value ?: 0) + (passengers_Child.value ?: 0)

	val paxCnt : String = paxSize.toString()

	// org.json drops a key whose value is null, so without user info the userId, ffpNo, customerNo
	// and birthday fields are left out.
	resultUserData.put("userId", userInfoModel.value?.userId)
	resultUserData.put("ffpNo", userInfoModel.value?.ffpNo)
	resultUserData.put("customerNo", userInfoModel.value?.customerNo)
	resultUserData.put("birthday", userInfoModel.value?.birthDate)
	// channelCode is fixed to "APP" on every request.
	resultUserData.put("channelCode", "APP")

	// Matching is by enum ordinal; an unknown or null trip type reaches else and sends "RT" with
	// no journeys.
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
			// The return leg reverses the stations and uses reservationArrivalDate for its date.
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
			// The second multi-section leg reads its own departure, arrival and date fields.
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
		// "D" only when both stations are domestic, otherwise "I".
		Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value) -> "D"
		else -> "I"
	}

	// The promotion code added next is upper-cased with Locale.ROOT, so "spring" becomes "SPRING"
	// whatever the device language is; a null code leaves the "code" key out.
	resultTripRouteInfo.put("journeys", resultJourneys)

	//현재 입력되어 있는 프로모션 코드 전달(대문자 출력 필요)
	resultTripRouteInfo.put("code", reservationPromotionCode.value?.uppercase(Locale.ROOT))

	resultTripRouteInfo.put("tripType", tripType)
	resultTripRouteInfo.put("routeType", routeType)
	resultTripRouteInfo.put("totalAdtCnt", (passengers_Adult.value ?: 0).toString())
	resultTripRouteInfo.put("totalPaxCnt", paxCnt)

	// resultUserData is nested here as an object and is also sent on its own below as a string, so
	// both copies carry the same fields.
	resultTripRouteInfo.put("user", resultUserData)

	// This map carries only the checkPromotion and userData entries, with no langCd as the coupon
	// lookup sends.
	val promotionCheckParam : HashMap<String, String> = HashMap<String, String>().apply {
		put("checkPromotion", resultTripRouteInfo.toString())
		put("userData", resultUserData.toString())
	}

	val promotionResponse = repository.onRequestBookingCheckPromotion(promotionCheckParam)
	// postValue can run off the main thread; observers of _checkPromotionService receive the
	// result afterwards.
	_checkPromotionService.postValue(promotionResponse)
}
