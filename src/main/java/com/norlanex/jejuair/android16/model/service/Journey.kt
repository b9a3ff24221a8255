/*
 * Holds one flight journey of a booking and builds it from reservation JSON, tagging each
 * checked-in boarding pass with the journey's id. generatorJourney picks a segment (by segmentKey
 * or the first one) and filters passengers by an optional selector list and by liftStatus. It then
 * reads times, gate and stations from the first leg's operationsInfo, and any missing required
 * piece yields null. mergeData combines two journey lists keyed on journeyId, merging the boarding
 * passes of matching pairs and then appending unmatched entries from each side.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * 여정정보 모델
 *
 * @property recordLocator  예약번호
 * @property journeyId      고유ID 식별 (예약번호|편명|예정출항시간으로 생성)
 * @property journeyNo      여정번호
 * @property fltNo          편명
 * @property scheduledTime  예정출항시간
 * @property estimatedTime  변경출항시간 (없으면 예정출항시간)
 * @property arrivalTime    도착시간
 * @property depStn         출발역코드
 * @property arrStn         도착역코드
 * @property gate           탑승게이트
 * @property boardingTime   탑승시작시간
 * @property boardingPassVos 탑승권정보 (탑승자정보)
 */
data class Journey(

    @SerializedName("recordLocator")
    var recordLocator: String? = null,

    @SerializedName("journeyNo")
    var journeyNo: String? = null,

    @SerializedName("journeyId")
    var journeyId: String? = null,     //고유ID식별용

    @SerializedName("fltNo")
    var fltNo: String? = null,

    @SerializedName("scheduledTime")
    var scheduledTime: String? = null,

    @SerializedName("estimatedTime")
    var estimatedTime: String? = null,

    @SerializedName("arrivalTime")
    var arrivalTime: String? = null,

    @SerializedName("depStn")
    var depStn: String? = null,

    @SerializedName("arrStn")
    var arrStn: String? = null,

    @SerializedName("depStnName")
    var depStnName: String? = null,

    @SerializedName("arrStnName")
    var arrStnName: String? = null,

    @SerializedName("gate")
    var gate: String? = null,

    @SerializedName("boardingTime")
    var boardingTime: String? = null,

    @SerializedName("changedBoardingTime")
    var changedBoardingTime: String? = null,

    @SerializedName("boardingPassVos")
    val boardingPassVos: List<BoardingPassVo>? = null


) {
    /**
     * The companion functions keep no state of their own; only mergeData changes objects it is
     * given.
     */
    companion object {

        /**
         * 여정 고유 ID 생성
         */
        fun createJourneyId(recodrdLocator:String, fltNo: String, scheduledTime: String): String {
            // Joins the three parts with '|', e.g. "AB12CD", "XX101" and "0800" give
            // "AB12CD|XX101|0800".
            return "$recodrdLocator|$fltNo|$scheduledTime"
        }

        /**
         * generator Journey
         */
        fun generatorJourney(
            recordLocator: String,
            passengerMap: JSONObject?,
            journeyNo: String,
            reservation: JSONObject?,
            segmentInfo: JSONObject? = null
        ): Journey? {
            // Both the passenger map and the reservation are required; without either no journey
            // is built.
            if (passengerMap == null || reservation == null) return null

            // 선택자 체크
            var passengersSelector: java.util.ArrayList<String>? = null
            // Collects the passengerAlternateKey of each object in segmentInfo.passengers. The
            // selector stays null when segmentInfo or its array is absent, which later means every
            // passenger is kept.
            val passengers = segmentInfo?.optJSONArray("passengers")
            if (passengers != null) {
                for (i in 0 until passengers.length()) {
                    val passenger = passengers.optJSONObject(i)
                    if (passenger != null) {
                        if (passengersSelector == null) {
                            passengersSelector = arrayListOf()
                        }
                        passengersSelector.add(passenger.optString("passengerAlternateKey"))
                    }
                }
            }

            // A null or empty segmentKey falls back to the first segment. A key that matches no
            // segment leaves segment null, so the method returns null.
            val segmentKeySelector = segmentInfo?.optString("segmentKey")
            val segments = reservation.optJSONArray("segments") ?: return null
            if (segments.length() == 0) return null
            var segment: JSONObject? = null
            if (segmentKeySelector != null && segmentKeySelector.isNotEmpty()) {
                for (i in 0 until segments.length()) {
                    val currentSegment = segments.optJSONObject(i)
                    if (segmentKeySelector == currentSegment.optString("segmentKey")) {
                        segment = currentSegment
                        break
                    }
                }
            } else {
                segment = segments.optJSONObject(0)
            }
            if (segment == null) return null

            // 여정의 모든 탑승권(승객=>좌석) 모으기
            val passengerSegment = segment.optJSONObject("passengerSegment")
            val boardingPassVos = ArrayList<BoardingPassVo>()
            // Each passenger key must also exist in passengerSegment; otherwise that passenger is
            // skipped.
            passengerMap.keys().forEach {
                val passenger = passengerMap.optJSONObject(it)
                val passengerSegmentData = passengerSegment?.optJSONObject(it) ?: return@forEach
                val passengerId = passenger.optString("passengerAlternateKey")
                // With no selector every passenger passes; otherwise only passengers whose
                // passengerAlternateKey is listed pass.
                if (passengersSelector.isNullOrEmpty() || (passengerId != null && passengersSelector.contains(
                        passengerId
                    ))
                ) {
                    // Only "CheckedIn" passengers get a pass. The current list size is handed over
                    // as the next index, so added passes receive 0, 1, 2 in order.
                    if (passengerSegmentData.optString("liftStatus") == "CheckedIn") {
                        BoardingPassVo.generatorBoardingPassVo(
                            segment, passenger, passengerSegmentData, boardingPassVos.size
                        )?.also { boardingPassVo ->
                            boardingPassVos.add(boardingPassVo)
                        }
                    }
                }
            }
            // A journey without any selected checked-in passenger is not built.
            if (boardingPassVos.isEmpty()) return null

            // 여정 정보 = 첫번째 leg의 운항 데이터
            val legs = segment.optJSONArray("legs")
            // Flight data comes only from the first leg; later legs are not read.
            if (legs == null || legs.length() <= 0) return null
            val leg = legs.optJSONObject(0)
            val identifier = segment.optJSONObject("identifier")
            val operationsInfo = leg.optJSONObject("operationsInfo")

            // Without operationsInfo the method falls through to return null.
            if (operationsInfo != null) {
                val scheduledTime: String
                val estimatedTime: String
                val boardingTime: String
                val changedBoardingTime: String
                // The flight number is carrierCode followed by identifier, e.g. "XX" and "101"
                // give "XX101"; a missing part adds "".
                val flightNumber = (identifier.optString("carrierCode", "") +
                        identifier.optString("identifier", ""))

                val boardingTimes = operationsInfo.optJSONObject("boardingTimes")
                if (boardingTimes != null) {
                    boardingTime = boardingTimes.optString("scheduled", "")
                    boardingTimes.optString("estimated", "")

                    // A missing or empty changed boarding time stays "", unlike the departure time
                    // below, which falls back to the scheduled value.
                    changedBoardingTime = boardingTimes.optString("changed", "").let {
                        if (it.isEmpty() || it.length <= 0) "" else it
                    }
                } else {
                    boardingTime = ""
                    changedBoardingTime = ""
                }

                val departureTimes = operationsInfo.optJSONObject("departureTimes")
                if (departureTimes != null) {
                    scheduledTime = departureTimes.optString("scheduled", "")
                    departureTimes.optString("estimated", "")
                    // 변경된 출항시간이 없으면 예정출항시간 사용
                    estimatedTime = departureTimes.optString("changed", "").let {
                        // If departureTimes.changed is missing or empty, estimatedTime takes
                        // scheduledTime, so it is empty only when scheduled is too.
                        if (it.isEmpty() || it.length <= 0) scheduledTime else it
                    }
                } else {
                    // Without departureTimes both times are "", and the journey id then ends with
                    // an empty time part.
                    scheduledTime = ""
                    estimatedTime = ""
                }

                // A missing designator becomes an empty object, so the station reads below give
                // "".
                val designator = segment.optJSONObject("designator") ?: JSONObject()
                val departureGate = operationsInfo.optJSONObject("departureGate") ?: JSONObject()
                // changedGate takes priority over departureGate.actualGate; if both are missing
                // the gate is "".
                val gate = operationsInfo.optString("changedGate", "").let {
                    if (it.isEmpty()) departureGate.optString("actualGate", "")
                    else it
                }

                // The id uses the scheduled departure time, not the changed one, so a delay leaves
                // the id unchanged. Every collected pass gets this same id.
                val journeyId = createJourneyId(recordLocator, flightNumber, scheduledTime)
                for (boardingPass in boardingPassVos) {
                    boardingPass.journeyId = journeyId
                }

                // Arguments are positional and must follow the constructor order: arrivalTime
                // comes from designator.arrival, and depStn/arrStn come from origin/destination.
                return Journey(
                    recordLocator,
                    journeyNo,
                    journeyId,
                    flightNumber,
                    scheduledTime,
                    estimatedTime,
                    designator.optString("arrival", ""),
                    designator.optString("origin", ""),
                    designator.optString("destination", ""),
                    designator.optString("originName", ""),
                    designator.optString("destinationName", ""),
                    gate,
                    boardingTime,
                    changedBoardingTime,
                    boardingPassVos
                )
            }

            return null
        }

        /**
         * 기존 rawJourney 와 unionJouney 데이터를 머지한다.
         */
        fun mergeData(
            sourceJourneys: List<Journey>,
            destJourneys: List<Journey>
        ): List<Journey> {
            // The result order is: merged matches, then new destination entries, then unmatched
            // source entries.
            val merged = mutableListOf<Journey>()

            val unionJourney = destJourneys

            // 1단계: 같은 Journey ID를 가진 기존 Journey와 합치기
            for (unionLeg in unionJourney) {
                // The inner loop also repairs source entries in place. A blank recordLocator is
                // copied from the current destination entry, and a blank journeyId is rebuilt with
                // createJourneyId. This mutates the caller's objects and only happens when
                // destJourneys is non-empty.
                for (rawLeg in sourceJourneys) {
                    // rawLeg의 recordLocator가 null이거나 공백이면 unionLeg의 값으로 대체
                    if (rawLeg.recordLocator.isNullOrBlank()) {
                        rawLeg.recordLocator = unionLeg.recordLocator
                    }

                    // rawLeg journeyId가 null이거나 공백이면 재생성
                    if (rawLeg.journeyId.isNullOrBlank()) {
                        val recordLocator = rawLeg.recordLocator ?: ""
                        rawLeg.journeyId = createJourneyId(
                            recordLocator,
                            rawLeg.fltNo ?: "",
                            rawLeg.scheduledTime ?: ""
                        )
                    }


                    // On a journeyId match, both entries' boardingPassVos must be non-null, since
                    // they are asserted with !!.
                    if (unionLeg.journeyId == rawLeg.journeyId) {

                        val mergedBoardingPassVos =
                            BoardingPassVo.mergeData(rawLeg.boardingPassVos!!, unionLeg.boardingPassVos!!)

                        // copy keeps every flight field of the source entry and only swaps in the
                        // merged passes. The destination entry's times and gate are not used for a
                        // matched pair.
                        val mergedJourney = rawLeg.copy(
                            boardingPassVos = mergedBoardingPassVos
                        )

                        // Each matching pair adds one entry, so a journeyId repeated in either
                        // list yields several merged entries.
                        merged.add(mergedJourney)
                    }
                }
            }

            // 2단계: 기존 Journey에 없는 새로운 Journey 추가
            for (unionLeg in unionJourney) {
                // Destination journeys whose id matched nothing in step 1 are added unchanged.
                val exists = merged.any { it.journeyId == unionLeg.journeyId }
                if (!exists) {
                    merged.add(unionLeg)
                }
            }

            // 3단계: 기존 정보 중 union에서 정보를 못 받아온 경우 원래 raw데이터로 추가
            for (rawLeg in sourceJourneys) {
                // Source journeys still absent are added as they are, so no source journey is
                // dropped.
                val exists = merged.any { it.journeyId == rawLeg.journeyId }
                if (!exists) {
                    merged.add(rawLeg)
                }
            }

            return merged
        }
    }


    /**
     * Prints every property in constructor order as name=value pairs, including the nested
     * boarding pass list.
     */
    override fun toString(): String =
        "Journey(recordLocator=$recordLocator, journeyNo=$journeyNo, journeyId=$journeyId, fltNo=$fltNo, scheduledTime=$scheduledTime," +
                " estimatedTime=$estimatedTime, arrivalTime=$arrivalTime, depStn=$depStn, arrStn=$arrStn, depStnName=$depStnName, arrStnName=$arrStnName, gate=$gate, boardingTime=$boardingTime, changedBoardingTime=$changedBoardingTime, boardingPassVos=$boardingPassVos)"
}
