/*
 * Gson maps a JSON object onto this class through @SerializedName, because keys with colons, such
 * as "FPS::Enabled" and "SP:PAYID", cannot be Kotlin property names.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so a key missing from the JSON leaves
 * its property null.
 */
data class Fields(
    @SerializedName("FPS::Enabled") val fPSEnabled: String? = null,
    @SerializedName("Jeju::OrderID") val jejuOrderID: String? = null,
    @SerializedName("OriginalLocation") val originalLocation: String? = null,
    @SerializedName("Jeju::ApprovalNumber") val jejuApprovalNumber: String? = null,
    @SerializedName("TransactionTypeIndicator") val transactionTypeIndicator: String? = null,
    @SerializedName("SP:PAYID") val sPPAYID: String? = null,
    @SerializedName("CC::CarrierCode") val cCCarrierCode: String? = null,
    @SerializedName("NS::AgentName") val nSAgentName: String? = null
)
