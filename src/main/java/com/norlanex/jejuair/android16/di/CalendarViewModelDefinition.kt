/*
 * Gives Koin a factory lambda that builds a CalendarViewModel from three dependencies resolved in
 * the scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The lookups run every time the lambda is invoked, in the order listed, and the ParametersHolder
 * argument is never read.
 */
val CalendarViewModelDefinition: Function2<Scope, ParametersHolder, CalendarViewModel> =
    { scope, _ ->
        CalendarViewModel(
            scope.get<Repository>(),
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
