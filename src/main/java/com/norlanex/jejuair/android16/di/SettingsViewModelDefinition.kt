/*
 * Creates a SettingsViewModel for Koin from four dependencies in the scope. It uses the same
 * types, in the same order, as the MyViewModel and TicketViewModel definitions.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so the lookups must stay in constructor order. Injection parameters
 * are ignored.
 */
val SettingsViewModelDefinition: Function2<Scope, ParametersHolder, SettingsViewModel> =
    { scope, _ ->
        SettingsViewModel(
            scope.get<LocalRepository>(),
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>(),
            scope.get<UserInfoRepository>()
        )
    }
