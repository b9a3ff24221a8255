/*
 * Resolves ReservationViewModel lazily through Koin. Each invoke asks the stored
 * ViewModelStoreOwner, so repeated calls with the same owner and qualifier reuse that store's
 * existing instance.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ReservationViewModelProvider(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ReservationViewModel> {
    override fun invoke(): ReservationViewModel {
        return viewModelStoreOwner.getViewModel(
            qualifier,
            ReservationViewModel::class,
            parameters
        )
    }
}
