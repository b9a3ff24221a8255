/*
 * Builds a promotion-check request from the HomeViewModel's reservation and user state, sends it
 * through the repository and acts on the result. The request body lists the journeys for the
 * chosen trip type, the route type and the passenger counts. The user object goes into the body
 * and is also sent separately as userData. If the server returns code "0000", the promotion and
 * free-seat (foc) sections each become a JSON object that is passed to its apply function on the
 * main thread. A failed code or a network error clears loading on the main thread.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.CheckPromotion
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

/**
 * This is a suspend function, so it must run in a coroutine; the repository call suspends, and UI
 * work is switched to Dispatchers.Main.
 */
internal suspend fun HomeViewModel.onRequestBookingCheckPromotionBody() {
    val checkPromotion = JSONObject()

    val journeyObject = JSONObject()
    val journeyArray = JSONArray()

    // Null counts count as 0: for example, 2 adults and a null child count give totalPaxCnt 2,
    // sent as "2".
    val adultPassengerCount = passengers_Adult.value ?: 0
    val childPassengerCount = passengers_Child.value ?: 0
    val totalPaxCnt = adultPassengerCount + childPassengerCount
    val totalPaxCntStr = totalPaxCnt.toString()

    val tripType: String

    val userInfo = userInfoModel.value
    var rt = JSONObject()

    // Android's JSONObject.put removes the key when the value is null, so a missing userInfo
    // leaves these fields out.
    rt.put("userId", userInfo?.userId)
    rt.put("ffpNo", userInfo?.ffpNo)
    rt.put("customerNo", userInfo?.customerNo)
    rt.put("birthday", userInfo?.birthDate)
    rt.put("channelCode", "APP")

    /**
     * 예약 - RoundTrip (왕복 여정)
     */
    if(reservationTripType.value != null && reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
        var rts = JSONObject()
        rts.put("journeyNo", "1")
        rts.put("departureStation", reservationDeparture.value?.stationCode)
        rts.put("arrivalStation", reservationArrivals.value?.stationCode)
        rts.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

        var rta = JSONObject()
        rta.put("journeyNo", "2")
        rta.put("departureStation", reservationArrivals.value?.stationCode)
        rta.put("arrivalStation", reservationDeparture.value?.stationCode)
        rta.put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))

        journeyArray.put(rts)
        journeyArray.put(rta)

        tripType = "RT"
    }
    else {
        /**
         * 예약 - OneWay (편도 여정)
         */
        if(reservationTripType.value != null && reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {
            var rts = JSONObject()
            rts.put("journeyNo", "1")
            rts.put("departureStation", reservationDeparture.value?.stationCode)
            rts.put("arrivalStation", reservationArrivals.value?.stationCode)
            rts.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

            journeyArray.put(rts)

            tripType = "OW"
        }
        else {
            /**
             * 예약 - MultiSection (다구간 여정)
             */
            if(reservationTripType.value != null && reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {
                var rts = JSONObject()
                rts.put("journeyNo", "1")
                rts.put("departureStation", reservationDeparture.value?.stationCode)
                rts.put("arrivalStation", reservationArrivals.value?.stationCode)
                rts.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                var rta = JSONObject()
                rta.put("journeyNo", "2")
                // A multi-section trip sends exactly two legs, and the second leg uses the
                // separate 2nd-section station and date fields.
                rta.put("departureStation", reservationDeparture2nd.value?.stationCode)
                rta.put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                rta.put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))

                journeyArray.put(rts)
                journeyArray.put(rta)

                tripType = "MT"
            }
            else {
                // A null or unmatched trip type still sends "RT", but with an empty journeys
                // array.
                tripType = "RT"
            }
        }
    }

    val routeType: String

    // The route is "D" only when both stations are domestic; a domestic departure with a foreign
    // arrival gives "I".
    if(Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) {
        routeType = "D"
    }
    else {
        routeType = "I"
    }

    checkPromotion.put("journeys", journeyArray)
    // Locale.ROOT keeps the uppercase result the same under every device locale, such as Turkish
    // dotted i; a null code drops the key.
    checkPromotion.put("code", reservationPromotionCode.value?.uppercase(Locale.ROOT))

    checkPromotion.put("tripType", tripType)
    checkPromotion.put("routeType", routeType)

    // totalAdtCnt counts adults only, while totalPaxCnt adds children; both are sent as strings.
    checkPromotion.put("totalAdtCnt", adultPassengerCount.toString())
    checkPromotion.put("totalPaxCnt", totalPaxCntStr)
    checkPromotion.put("user", rt)

    val map = HashMap<String, String>()
    map["checkPromotion"] = checkPromotion.toString()
    map["userData"] = rt.toString()

    val networkResult: NetworkResult<CheckPromotion> = repository.onRequestBookingCheckPromotion(map)

    when (networkResult) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${networkResult.response}")
            JJDev.d("NetworkInfo", "Success : ${networkResult.response?.message}")

            val checkPromotion = networkResult.response

            // Calling equals on a nullable code gives false when the code is null, so only an
            // exact "0000" reaches the promotion and foc handling.
            if (checkPromotion?.data?.code.equals("0000")) {
                // API 호출 성공

            } else {
                // 실패
                withContext(Dispatchers.Main) {
                    postLoadingFalse()
                }
                // Returning here skips the promotion and foc handling for any non-"0000" code.
                return
            }

            // 프로모션 데이터 수신
            var checkPromotionData = JSONObject()

            // The promotion and foc sections are checked independently, so one response can apply
            // both, promotion first.
            if (networkResult.response?.data?.data?.promotion != null) {
                checkPromotionData.put("discountType", "P")
                checkPromotionData.put("cardCode", networkResult.response?.data?.data?.promotion?.cardCode)
                checkPromotionData.put("discountNumber", networkResult.response?.data?.data?.promotion?.promotionCode)
                checkPromotionData.put("promotionType", networkResult.response?.data?.data?.promotion?.promotionType)
                // inputType carries the code the user typed, while discountNumber carries the
                // server's promotionCode.
                checkPromotionData.put("inputType", reservationPromotionCode.value?.uppercase(Locale.ROOT))

                withContext(Dispatchers.Main) {
                    applyPromotionDetails(checkPromotionData)
                }
            }

            // 무료 좌석 데이터 수신
            if (networkResult.response?.data?.data?.foc != null) {
                // A fresh object keeps the promotion fields out of the foc payload.
                checkPromotionData = JSONObject()
                // A focNumber starting with "FT" gives "FT"; any other value, including null,
                // gives "JP".
                checkPromotionData.put("discountType", if (networkResult.response?.data?.data?.foc?.focNumber?.startsWith("FT") == true) "FT" else "JP")
                checkPromotionData.put("discountNumber", networkResult.response?.data?.data?.foc?.focNumber)
                checkPromotionData.put("fareTypes", networkResult.response?.data?.data?.foc?.fareType)
                checkPromotionData.put("fareBasis", networkResult.response?.data?.data?.foc?.fareBasis)

                val tmp = networkResult.response?.data?.data?.foc?.paxDiscountCode

                // A null or empty paxDiscountCode becomes "", so the discountCode key is always
                // present.
                checkPromotionData.put("discountCode", if (tmp.isNullOrEmpty()) "" else networkResult.response?.data?.data?.foc?.paxDiscountCode)
                checkPromotionData.put("inputType", networkResult.response?.data?.data?.foc?.focNumber)

                withContext(Dispatchers.Main) {
                    applyFocDetails(checkPromotionData)
                }
            }
        }

        is NetworkResult.Error -> {
            JJDev.e("NetworkInfo", "errorCode : ${networkResult.code}")
            JJDev.e("NetworkInfo", "errorMsg : ${networkResult.message}")
            // Loading is cleared on the main thread after a network error, the same as after a
            // failed code.
            withContext(Dispatchers.Main) {
                postLoadingFalse()
            }
        }

        // The Loading result is only logged and changes no state.
        NetworkResult.Loading -> {
            JJDev.d("NetworkInfo", "Loading")
        }
    }
}
