/*
 * Pairs a passenger type with its service charges, as Gson maps them from JSON.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PassengerFaresItem(
    @SerializedName("serviceCharges") val serviceCharges: List<ServiceChargesItem?>? = null,
    @SerializedName("passengerType") val passengerType: String? = null
) {
    /**
     * Each charge item prints through its own toString.
     */
    override fun toString() = "PassengerFaresItem(serviceCharges=${serviceCharges}, passengerType=$passengerType)"
}
