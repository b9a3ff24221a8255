/*
 * Builds boarding-pass models from JSON text and merges lists of them by recordLocator. A payload
 * that has a journeys array but no passengers object goes straight to Gson, and then each
 * journey's locator and id are filled in. Any other payload has its raw journeys array walked,
 * with each entry handed to Journey.generatorJourney. Merging joins two lists by locator and
 * leaves journey-level merging to Journey.mergeData.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import org.json.JSONObject

/**
 * requestDate is a var so the factory can set it after Gson has built the object.
 */
data class MobileTicketModel(
        @SerializedName("requestDate")
        var requestDate : String ? = null,
        @SerializedName("recordLocator")
        val recordLocator: String ? = null,
        @SerializedName("journeys")
        val journeys: List<Journey> ? = null) {

    companion object {
        fun generatorMobileTicketModel(requestDate: String?, data: String, journeyKeySource: JSONObject? = null): MobileTicketModel ? {
            val preBoardingPassDatas = JSONObject(data)
            val recordLocator = preBoardingPassDatas.optString("recordLocator")
            val journeys = preBoardingPassDatas.optJSONArray("journeys")
            val passengers = preBoardingPassDatas.optJSONObject("passengers")

            // optString gives an empty string, not null, for a missing key, so the branch taken
            // depends on journeys being an array and passengers being absent.
            if (recordLocator != null && journeys != null && passengers == null) {
                // 멀티 처리된 경우
                val boardingPassData = Gson().fromJson(data, MobileTicketModel::class.java)

                if (requestDate != null) {
                    boardingPassData.requestDate = requestDate
                }

                // Each journey id comes from the locator, flight number and scheduled time, with
                // empty strings for missing parts, and is copied down to every boarding pass in
                // that journey.
                boardingPassData.journeys?.forEach {
                    it.recordLocator = recordLocator
                    it.journeyId = Journey.createJourneyId(it.recordLocator ?: "", it.fltNo ?: "", it.scheduledTime ?: "")
                    it.boardingPassVos?.forEach { boardingPass ->
                        boardingPass.journeyId = it.journeyId
                    }
                }


                return boardingPassData
            } else {
                // With no key source, journeyKey stays null and every journey is kept.
                val journeyKey = journeyKeySource?.optString("journeyKey")
                val journeyData = mutableListOf<Journey>() // 멀티 처리되지 않은 경우

                (0 until (journeys?.length() ?: 0)).forEachIndexed { index, _ ->
                    val journeyData2 = journeys.optJSONObject(index)

                    if (journeyKey == null || journeyData2.optString("journeyKey") == journeyKey) {
                        // The sequence number is one-based, so the first array entry gets "1".
                        Journey.generatorJourney(recordLocator!!, passengers, (index + 1).toString(), journeyData2, journeyKeySource)?.let {
                            journeyData.add(it)
                        }
                    }
                }

                if (journeyData.isNotEmpty()) {
                    val boardingPassData = MobileTicketModel(journeys = journeyData, recordLocator = recordLocator)

                    if (requestDate != null) {
                        boardingPassData.requestDate = requestDate
                    }

                    return boardingPassData
                }

            }

            // Reached when no journey matched or when every generatorJourney call returned null.
            return null
        }

        /**
         * Takes requestDate and locator from the source; both journey lists must be non-null, or
         * the !! throws NullPointerException.
         */
        fun mergeData(sourceBoardingPassData: MobileTicketModel, destBoardingPassData: MobileTicketModel): MobileTicketModel {
            return MobileTicketModel(sourceBoardingPassData.requestDate, sourceBoardingPassData.recordLocator, Journey.mergeData(sourceBoardingPassData.journeys!!, destBoardingPassData.journeys!!))
        }

        /**
         * Matched pairs come first in dest order, then unmatched dest entries, then unmatched
         * source entries. For example, source [A, B] and dest [B, C] by locator give [merge(B), C,
         * A]. With destIsTop, the B slot holds the source entry unmerged. Several sources that
         * share one dest locator each add an entry.
         */
        fun mergeData(sourceBoardingPassDatas: MutableList<MobileTicketModel>, destBoardingPassDatas: MutableList<MobileTicketModel>, destIsTop: Boolean = false): MutableList<MobileTicketModel> {
            val newBoardingPassDatas = mutableListOf<MobileTicketModel>()

            destBoardingPassDatas.forEach { destBoardingPassData ->
                sourceBoardingPassDatas.forEach { sourceBoardingPassData ->
                    if (sourceBoardingPassData.recordLocator == destBoardingPassData.recordLocator) {
                        newBoardingPassDatas.add(if (destIsTop) sourceBoardingPassData else mergeData(sourceBoardingPassData, destBoardingPassData))
                    }
                }
            }

            destBoardingPassDatas.forEach { destBoardingPassData ->
                if(newBoardingPassDatas.find {
                            it.recordLocator == destBoardingPassData.recordLocator
                        } == null) {
                    newBoardingPassDatas.add(destBoardingPassData)
                }
            }

            sourceBoardingPassDatas.forEach { sourceBoardingPassData ->
                if(newBoardingPassDatas.find {
                            it.recordLocator == sourceBoardingPassData.recordLocator
                        } == null) {
                    newBoardingPassDatas.add(sourceBoardingPassData)
                }
            }

            return newBoardingPassDatas
        }
    }
}
