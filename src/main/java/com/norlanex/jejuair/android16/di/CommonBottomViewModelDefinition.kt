/*
 * Creates a CommonBottomViewModel with no dependencies, ignoring both the scope and any injection
 * parameters.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CommonBottomViewModelDefinition: Function2<Scope, ParametersHolder, CommonBottomViewModel> =
    { _, _ ->
        CommonBottomViewModel()
    }
