/*
 * Builds a PinchImageViewModel for Koin with no dependencies, ignoring both scope and parameters
 * and returning a new instance on every call.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinchImageViewModelDefinition : (Scope, ParametersHolder) -> PinchImageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinchImageViewModel {
        return PinchImageViewModel()
    }
}
