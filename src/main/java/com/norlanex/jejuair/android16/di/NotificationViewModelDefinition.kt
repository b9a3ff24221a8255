/*
 * Creates a NotificationViewModel from Repository, MemoryRepository and
 * ApplicationInstanceProvider, each resolved from the scope Koin passes in.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so values given through parametersOf at the injection site
 * never reach the view model.
 */
val NotificationViewModelDefinition: Function2<Scope, ParametersHolder, NotificationViewModel> =
    { scope, _ ->
        NotificationViewModel(
            scope.get<Repository>(),
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>(),
        )
    }
