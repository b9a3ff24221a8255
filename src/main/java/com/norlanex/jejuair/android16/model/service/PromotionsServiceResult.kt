/*
 * Pairs a type string with a JSONObject payload from org.json.
 */
package com.norlanex.jejuair.android16.model.service

import org.json.JSONObject

data class PromotionsServiceResult(val type:String, val info: JSONObject)
