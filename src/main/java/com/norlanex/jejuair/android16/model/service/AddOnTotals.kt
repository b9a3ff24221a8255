/*
 * Wraps a single untyped value of any kind, null by default.
 */
package com.norlanex.jejuair.android16.model.service

data class AddOnTotals(
  val any: Any? = null
)
