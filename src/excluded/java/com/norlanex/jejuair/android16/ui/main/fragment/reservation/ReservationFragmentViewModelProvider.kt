/*
 * A no-argument function object that, when invoked, hands its stored owner, qualifier and
 * parameters, together with the ReservationViewModel class, to c_2.a and returns the ViewModel it
 * yields.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import androidx.lifecycle.ViewModel
import d6.c_2
import i1.f0_2
import o6.a_2

class ReservationFragmentViewModelProvider(
    private val owner: f0_2,
    private val qualifier: a_2?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel = c_2.a(
        owner, qualifier, ReservationViewModel::class, parameters
    )
}
