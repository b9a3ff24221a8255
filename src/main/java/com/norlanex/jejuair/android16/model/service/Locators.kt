/*
 * Gson model pairing a numeric record locator with a list of record locator items and a parent id.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Locators(
    @SerializedName("numericRecordLocator") val numericRecordLocator: String? = null,
    @SerializedName("recordLocators") val recordLocators: List<RecordLocatorsItem>? = null,
    @SerializedName("parentId") val parentId: Int? = null
)
