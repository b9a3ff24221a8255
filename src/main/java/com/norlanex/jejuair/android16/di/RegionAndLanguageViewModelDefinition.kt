/*
 * Produces a RegionAndLanguageViewModel from LocalRepository and ApplicationInstanceProvider, each
 * resolved in the Koin scope handed to the lambda.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution happens on every invocation, and a missing definition for either type makes
 * construction fail.
 */
val RegionAndLanguageViewModelDefinition: Function2<Scope, ParametersHolder, RegionAndLanguageViewModel> =
    { scope, _ ->
        RegionAndLanguageViewModel(
            scope.get<LocalRepository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
