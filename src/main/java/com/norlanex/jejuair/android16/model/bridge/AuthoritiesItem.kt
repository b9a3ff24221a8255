/*
 * Wraps a single untyped, nullable value that defaults to null.
 */
package com.norlanex.jejuair.android16.model.bridge

data class AuthoritiesItem(
    val any: Any? = null
)
