/*
 * Builds a TooltipsViewModel for Koin with an empty constructor, so neither scope nor parameters
 * are read and each call makes a new one.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TooltipsViewModelDefinition : (Scope, ParametersHolder) -> TooltipsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TooltipsViewModel {
        return TooltipsViewModel()
    }
}
