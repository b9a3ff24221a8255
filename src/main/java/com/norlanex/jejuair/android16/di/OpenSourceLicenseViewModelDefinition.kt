/*
 * Builds an OpenSourceLicenseViewModel for Koin from Repository and ApplicationInstanceProvider,
 * both looked up in the given scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both lookups throw if their type is undeclared, and injection parameters are not used.
 */
val OpenSourceLicenseViewModelDefinition: Function2<Scope, ParametersHolder, OpenSourceLicenseViewModel> =
    { scope, _ ->
        OpenSourceLicenseViewModel(
            scope.get<Repository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
