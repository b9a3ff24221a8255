package com.norlanex.jejuair.android16.model.service

/**
 * Payment details; the service sends no fixed shape for them.
 */
data class Details(
    val any: Any? = null
)
