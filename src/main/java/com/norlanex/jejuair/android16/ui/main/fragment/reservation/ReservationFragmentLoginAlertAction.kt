/*
 * A shared function object whose invoke does nothing when it is called.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

object ReservationFragmentLoginAlertAction : () -> Unit {
    override fun invoke() {

    }
}
