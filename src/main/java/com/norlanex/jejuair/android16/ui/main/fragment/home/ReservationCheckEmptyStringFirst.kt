/*
 * Singleton function object; each call returns the same constant empty string.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

object ReservationCheckEmptyStringFirst : () -> String {
    override fun invoke(): String = ""
}
