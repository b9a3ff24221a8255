/*
 * Asks the repository which promotions the signed-in user can apply to the trip being booked, and
 * publishes the reply through _checkCouponAvailable. It reads the ViewModel's passenger counts,
 * user info, trip type, stations and dates, and builds two JSON objects from them. Both objects go
 * as strings in a flat HashMap together with the language code. The response is posted only after
 * the repository call returns.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import org.json.JSONArray
import org.json.JSONObject

/**
	 * 쿠폰 조회 리스트 요청
	 * */
	suspend fun ReservationViewModel.checkCouponAvailable() {
		val resultTripRouteInfo : JSONObject = JSONObject()
		val resultUserData : JSONObject = JSONObject()

		//journeys 정보 갱신
		val resultJourneys : JSONArray = JSONArray()
		// Only adults and children are summed, and an unset count is read as 0; for 2 adults and 1
		// child, totalPaxCnt becomes "3".
		val paxSize : Int = (passengers_Adult.value ?: 0) + (passengers_Child.value ?: 0)

		val paxCnt : String = paxSize.toString()

		// With org.json, putting a null value removes the key, so when userInfoModel is empty
		// these three fields are simply absent from userData.
		resultUserData.put("userId", userInfoModel.value?.userId)
		resultUserData.put("ffpNo", userInfoModel.value?.ffpNo)
		resultUserData.put("customerNo", userInfoModel.value?.customerNo)

		// The trip type is compared by enum ordinal; any other value, including null, falls to
		// else, which sends "RT" with an empty journeys array.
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
				// The return leg swaps the two stations and takes its date from
				// reservationArrivalDate rather than the departure date.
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
				// The second multi-section leg comes from its own station and date fields, not
				// from the first leg's arrival.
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
			// The route is domestic only when both endpoints are; one international station makes
			// it "I".
			Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value) -> "D"
			else -> "I"
		}
		resultTripRouteInfo.put("journeys", resultJourneys)
		resultTripRouteInfo.put("tripType", tripType)
		resultTripRouteInfo.put("routeType", routeType)
		resultTripRouteInfo.put("totalAdtCnt", (passengers_Adult.value ?: 0).toString())
		resultTripRouteInfo.put("totalPaxCnt", paxCnt)

		// Both JSON objects travel as serialized strings inside a String map, so the repository
		// receives them as JSON text, not as nested values.
		val couponInfoParam = HashMap<String, String>().apply {
			put("langCd", JejuAirApp.getInstance().LanguageCode())
			put("tripRouteInfo", resultTripRouteInfo.toString())
			put("userData", resultUserData.toString())
		}
		val couponResponse = repository.onRequestBookingGetUserPromotionList(couponInfoParam)
		// postValue can be called off the main thread; observers of _checkCouponAvailable get the
		// response afterwards.
		_checkCouponAvailable.postValue(couponResponse)
	}
