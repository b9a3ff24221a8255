/*
 * Builds an ImmigrationViewModel for Koin from the local repository and the application instance
 * provider, both resolved from the given scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection are ignored, so only definitions from the scope feed the
 * constructor.
 */
val ImmigrationViewModelDefinition: Function2<Scope, ParametersHolder, ImmigrationViewModel> =
    { scope, _ ->
        ImmigrationViewModel(
            scope.get<LocalRepository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
