/*
 * Holds one untyped value, null unless one is given.
 */
package com.norlanex.jejuair.android16.model.service

data class DepartureGate(
    val any: Any? = null
)
