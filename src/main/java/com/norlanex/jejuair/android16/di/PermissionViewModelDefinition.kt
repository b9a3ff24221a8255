/*
 * Builds a PermissionViewModel for Koin from Repository and ApplicationInstanceProvider, both
 * fetched from the supplied scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The second lambda argument is ignored, so parameters supplied by the caller have no effect on
 * construction.
 */
val PermissionViewModelDefinition: Function2<Scope, ParametersHolder, PermissionViewModel> =
    { scope, _ ->
        PermissionViewModel(
            scope.get<Repository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
