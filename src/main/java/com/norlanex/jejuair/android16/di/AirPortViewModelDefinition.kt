/*
 * Creates an AirPortViewModel from four dependencies looked up in the Koin scope passed in, and
 * discards any injection-time parameters.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItemRepository
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get call throws a Koin resolution error if its type has no definition, so all four types
 * must be declared somewhere in the graph.
 */
val AirPortViewModelDefinition: Function2<Scope, ParametersHolder, AirPortViewModel> =
    { scope, _ ->
        AirPortViewModel(
            scope.get<Repository>(),
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>(),
            scope.get<SearchItemRepository>()
        )
    }
