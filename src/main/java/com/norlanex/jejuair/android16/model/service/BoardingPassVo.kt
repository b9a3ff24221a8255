/*
 * Builds boarding pass value objects from a check-in JSON response and reconciles a freshly built
 * list with an earlier one. generatorBoardingPassVo reads one journey, passenger and segment
 * object and flattens passenger, seat, baggage, SSR and bundle fields into a BoardingPassVo,
 * falling back to empty strings, false or zero where keys are absent. mergeData then takes the
 * newly built list and the earlier list and returns one list in the earlier order, with new
 * passengers added at the end. Gson annotations map the fields to their JSON keys.
 */
package com.norlanex.jejuair.android16.model.service

import android.util.Base64

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

/**
 * Each field is nullable with a null default. position has no SerializedName, so Gson uses the
 * field name itself; here it holds the index given to generatorBoardingPassVo.
 */
data class BoardingPassVo(
    @SerializedName("journeyId")
    var journeyId: String? = null,
    @SerializedName("passengerId")
    var passengerId: String? = null,
    @SerializedName("qrImage")
    var qrImage: String? = null,
    @SerializedName("qrText")
    var qrText: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("seatNo")
    var seatNo: String? = null,
    @SerializedName("seatZoneNo")
    var seatZoneNo: String? = null,
    @SerializedName("bundleCode")
    var bundleCode: String? = null,
    @SerializedName("baggage")
    var baggage: String? = null,
    @SerializedName("ssrs")
    var ssrs: List<String>? = null,
    @SerializedName("priority")
    var priority: Boolean? = null,
    @SerializedName("bizLite")
    var bizLite: Boolean? = null,
    @SerializedName("passengerTypeCode")
    var passengerTypeCode: String? = null,
    @SerializedName("boardingSequence")
    var boardingSequence: String? = null,
    @SerializedName("limitDiscPax")
    var limitDiscPax: LimitDiscPax? = null,
    var position: Int = 0
) {

    companion object {
        /**
         * jsonObject 에서 보딩패스 vo 파싱
         */
        fun generatorBoardingPassVo(
            journeyObj: JSONObject?,
            passengerObj: JSONObject?,
            segmentObj: JSONObject?,
            position: Int
        ): BoardingPassVo? {
            // If any of the three source objects is null, no pass is built and the caller gets
            // null.
            return if (journeyObj != null && passengerObj != null && segmentObj != null) {
                val nameObj = passengerObj.optJSONObject("name")
                val seats = segmentObj.optJSONArray("seats")

                // Only the first entry of seats is read, so with several seats the pass shows the
                // first one. With no seats array, seatNo stays null.
                val seatObj: JSONObject? = if (seats != null && seats.length()>0) {
                    seats.optJSONObject(0)
                } else {
                    null
                }

                var baggageAllowance = segmentObj.optJSONObject("baggageAllowance")
                if (baggageAllowance == null) {
                    // The empty object fallback makes the baggage text read as zero instead of
                    // failing when baggageAllowance is absent.
                    baggageAllowance = JSONObject()
                }

                // Collects the ssrCode of every SSR entry in segment order into a plain string
                // list.
                val ssrsArr = segmentObj.optJSONArray("ssrs")
                val ssrs = ArrayList<String>()
                if (ssrsArr != null) {
                    for (index in 0 until ssrsArr.length()) {
                        val ssrObj = ssrsArr.optJSONObject(index)
                        val ssrCode = ssrObj.optString("ssrCode")
                        if (ssrCode != null) {
                            ssrs.add(ssrCode)
                        }
                    }
                }

                var isC = false

                val faresArr = journeyObj.optJSONArray("fares")
                if (faresArr != null) {
                    for (i in 0 until faresArr.length()) {
                        val fareObj = faresArr.optJSONObject(i)
                        if (fareObj != null) {
                            val cls = fareObj.optString("classOfService", "")
                            when(cls) {
                                "C", "I", "D" -> {
                                    isC = true
                                }
                            }
                        }
                    }
                }

                // classOfService
                if (!isC) {
                    val programObj = passengerObj.optJSONObject("program")
                    if (programObj != null) {
                        when(programObj.optString("levelCode", "")) {
                            "G", "U", "V" -> {
                                isC = true
                            }
                        }
                    }
                }

                // classOfService 가 없고
                if (!isC) {
                    // ssr 에 inBundle 면
                    val ssrs = segmentObj.optJSONArray("ssrs")
                    if (ssrs != null) {
                        for (i in 0 until ssrs.length()) {
                            val ssrObj = ssrs.optJSONObject(i)
                            if (ssrObj != null) {
                                if (ssrObj.optBoolean("inBundle", false)) {
                                    // 비즈
                                }
                            }
                        }
                    }
                }

                // 비즈 여부 체크
                if (journeyObj.optBoolean("isBizLite", false)) {
                    // 비즈 라이트
                }

                var bundleCode = ""
                // The isNull check keeps a JSON null or a missing key as an empty string, rather
                // than letting optString read the null value as text.
                if (!segmentObj.isNull("bundleCode")) {
                    bundleCode = segmentObj.optString("bundleCode", "")
                }

                var qrImage = ""
                if (!passengerObj.isNull("QRIMAGE")) {
                    qrImage = passengerObj.optString("QRIMAGE", "")
                }

                val passengerAlternateKey = passengerObj.optString("passengerAlternateKey", "")
                // Every dash is turned into an '=' before Base64 decoding. The bytes are then read
                // as UTF-8 to form passengerId, which mergeData later uses as the matching key.
                // Android's Base64.decode throws IllegalArgumentException on bad input.
                val base64DecodePassengerId = Base64.decode(passengerAlternateKey.replace("-", "="), Base64.DEFAULT)
                val passengerId = if (base64DecodePassengerId != null) {
                    String(base64DecodePassengerId, Charsets.UTF_8)
                } else {
                    ""
                }

                // When the passenger has no name object, both names stay null rather than empty.
                val lastName = nameObj?.optString("last", "")
                val firstName = nameObj?.optString("first", "")

                // nullable
                val seatNo = seatObj?.optString("unitDesignator", "")
                val seatZoneNo = segmentObj.optString("seatZone", "")
                // A totalWeight of 15 gives "15KG". A missing value gives "0KG".
                val baggage = "${baggageAllowance.optInt("totalWeight", 0)}KG"

                val priority = segmentObj.optBoolean("priority", false)
                val bizLite = segmentObj.optBoolean("bizLite", false)

                val passengerTypeCode = passengerObj.optString("passengerTypeCode", "")

                val boardingSequence = segmentObj.optString("boardingSequence", "")

                // The whole segment object is passed on, so LimitDiscPax reads its own keys from
                // it.
                val limitDiscPax = LimitDiscPax.generatorLimitDiscPax(segmentObj)

                BoardingPassVo(
                    passengerId = passengerId,
                    qrImage = qrImage,
                    qrText = "",
                    lastName = lastName,
                    firstName = firstName,
                    seatNo = seatNo,
                    seatZoneNo = seatZoneNo,
                    bundleCode = bundleCode,
                    baggage = baggage,
                    ssrs = ssrs,
                    priority = priority,
                    bizLite = bizLite,
                    passengerTypeCode = passengerTypeCode,
                    boardingSequence = boardingSequence,
                    limitDiscPax = limitDiscPax,
                    position = position)
            } else {
                null
            }
        }

        /**
         * The source list holds the new passes and the dest list holds the earlier ones. Matching
         * is only by passengerId, and two null ids count as a match.
         */
        fun mergeData(
            sourceBoardingPassVos: List<BoardingPassVo>,
            destBoardingPassVos: List<BoardingPassVo>
        ): List<BoardingPassVo> {
            val mergedBoardingPassVos = ArrayList<BoardingPassVo>()

            // 기존 order 에 맞게 새로운 boardingpass 위치를 조정
            destBoardingPassVos.forEach { dBp ->
                val matchBp = sourceBoardingPassVos.filter {
                    dBp.passengerId == it.passengerId
                }
                // Every source pass with the same id is added, so duplicate ids in the source, or
                // in the dest, add repeated entries.
                mergedBoardingPassVos.addAll(matchBp)
            }

            // 기존의 항목이 사라졌거나 순서가 바뀔 경우
            destBoardingPassVos.forEach { dBp ->
                val matchBp = mergedBoardingPassVos.firstOrNull {
                    dBp.passengerId == it.passengerId
                }

                // An earlier pass with no new counterpart is kept, but it goes after all the
                // matched passes, not back in its old slot.
                if (matchBp == null) {
                    mergedBoardingPassVos.add(dBp)
                }
            }

            // 새롭게 생긴 항목들 제일 하단으로
            sourceBoardingPassVos.forEach { sBp ->
                val existsBp = mergedBoardingPassVos.firstOrNull { it.passengerId == sBp.passengerId }

                // Source passes whose id matched nothing in the earlier list go at the bottom, in
                // source order.
                if (existsBp == null) {
                    mergedBoardingPassVos.add(sBp)
                }
            }

            // Example: dest [A,B,C] and source [C',A',D'] give [A',C'] first, then B is added,
            // then D', so the result is [A',C',B,D'].
            return mergedBoardingPassVos
        }
    }
}
