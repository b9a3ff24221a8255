/*
 * Builds the voucher-check request from the view model's current reservation and user state, sends
 * it, and posts the result code. A journeys array is filled according to the trip type. A domestic
 * or international route code is derived from the first departure and arrival stations. Both JSON
 * bodies travel as strings in a header map rather than a request body. Only a success updates the
 * voucher service code; errors are logged and observers see no change.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONArray
import org.json.JSONObject

suspend fun HomeViewModel.requestBookingCheckVoucher() {
	val headerMap = hashMapOf<String, String>()
	val bodyCheckVoucher = JSONObject()
	val bodyUserData = JSONObject()
	val jsonArray = JSONArray()
	// "RT" stays when the trip type matches none of the known ones
	var tripTypeCode = "RT"
	var routeTypeCode = ""
	
	// Trip type is matched by enum ordinal; a null or any other value sends an empty journeys
	// array.
	when (reservationTripType.value) {
		ReservationFragment.TripType.RoundTrip.ordinal -> {
			jsonArray.put(
				JSONObject().put("journeyNo", "1").apply {
					put("departureStation", reservationDeparture.value?.stationCode)
					put("arrivalStation", reservationArrivals.value?.stationCode)
					// Each travelDate comes from DateUtils.toCalendar with the yyyyMMdd pattern.
					put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
				}
			)
			
			jsonArray.put(
				JSONObject().put("journeyNo", "2").apply {
					// The return leg swaps the first leg's stations, so A to B becomes B to A,
					// dated by the arrival date.
					put("departureStation", reservationArrivals.value?.stationCode)
					put("arrivalStation", reservationDeparture.value?.stationCode)
					put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))
				}
			)
			tripTypeCode = "RT"
		}
		
		ReservationFragment.TripType.OneWay.ordinal -> {
			jsonArray.put(
				JSONObject().put("journeyNo", "1").apply {
					put("departureStation", reservationDeparture.value?.stationCode)
					put("arrivalStation", reservationArrivals.value?.stationCode)
					put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
				}
			)
			
			tripTypeCode = "OW"
		}
		
		ReservationFragment.TripType.MultiSection.ordinal -> {
			jsonArray.put(
				JSONObject().put("journeyNo", "1").apply {
					put("departureStation", reservationDeparture.value?.stationCode)
					put("arrivalStation", reservationArrivals.value?.stationCode)
					put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
				}
			)
			
			jsonArray.put(
				JSONObject().put("journeyNo", "2").apply {
					// The second multi-section leg uses its own stations and date, not the first
					// leg reversed.
					put("departureStation", reservationDeparture2nd.value?.stationCode)
					put("arrivalStation", reservationArrivals2nd.value?.stationCode)
					put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))
				}
			)
			tripTypeCode = "MT"
		}
	}
	
	// The route is D only if both first-leg stations are domestic; a multi-section second leg is
	// not checked.
	routeTypeCode =
		if (Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) "D" else "I"
	
	
	bodyCheckVoucher.apply {
		put("journeys", jsonArray)
		put("voucherReferenceNo", selectedGiftTicket.value?.voucherReferenceNo)
		put("voucherBasisCode", selectedGiftTicket.value?.voucherBasisCode)
		put("tripType", tripTypeCode)
		put("routeType", routeTypeCode)
		put("rebook", "false")
	}
	
	bodyUserData.apply {
		put("userId", userInfoModel.value?.userId)
		put("ffpNo", userInfoModel.value?.ffpNo)
		put("customerNo", userInfoModel.value?.customerNo)
	}
	
	
	headerMap.apply {
		// Each body is serialized to a JSON string and keyed by name in the header map.
		put("checkVoucher", bodyCheckVoucher.toString())
		put("userData", bodyUserData.toString())
	}
	
	val response = repository.onRequestBookingCheckVoucher(headerMap)
	
	when (response) {
		is NetworkResult.Success -> {
			JJDev.d("NetworkInfo", "Success : ${response.response}")
			val data = response.response
			// A success with null data or a null code posts 9999.
			_voucherServiceCode.postValue(data?.code ?: "9999")
		}
		
		is NetworkResult.Error -> {
			JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
			JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
		}
	}
}
