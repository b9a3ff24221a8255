/*
 * Builds an ExitAdsViewModel for Koin; it needs nothing from the scope or parameters and makes a
 * fresh instance per call.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExitAdsViewModelDefinition : (Scope, ParametersHolder) -> ExitAdsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExitAdsViewModel {
        return ExitAdsViewModel()
    }
}
