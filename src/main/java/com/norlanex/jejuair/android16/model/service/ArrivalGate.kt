/*
 * Wraps one untyped value that Gson reads from the JSON key any.
 */
package com.norlanex.jejuair.android16.model.service

data class ArrivalGate(
    val any: Any? = null
)
