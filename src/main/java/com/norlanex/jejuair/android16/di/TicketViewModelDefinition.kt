/*
 * Builds a TicketViewModel from LocalRepository, MemoryRepository, ApplicationInstanceProvider and
 * UserInfoRepository, each resolved from the scope Koin passes to the lambda.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the value is typed as a Function2 of Scope and ParametersHolder, it fits Koin's
 * definition signature and can be passed directly to a module declaration.
 */
val TicketViewModelDefinition: Function2<Scope, ParametersHolder, TicketViewModel> = { scope, _ ->
    TicketViewModel(
        scope.get<LocalRepository>(),
        scope.get<MemoryRepository>(),
        scope.get<ApplicationInstanceProvider>(),
        scope.get<UserInfoRepository>(),
    )
}
