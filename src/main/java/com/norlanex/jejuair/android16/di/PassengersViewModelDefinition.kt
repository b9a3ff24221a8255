/*
 * Creates a PassengersViewModel from MemoryRepository and ApplicationInstanceProvider resolved
 * through the Koin scope. It requests neither Repository nor LocalRepository.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Argument order must match the constructor, and any injection parameters are discarded.
 */
val PassengersViewModelDefinition: Function2<Scope, ParametersHolder, PassengersViewModel> =
    { scope, _ ->
        PassengersViewModel(
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
