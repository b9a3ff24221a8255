/*
 * Builds an AccountViewModel for Koin by resolving its five constructor dependencies from the
 * calling scope. The lambda's shape matches Koin's definition type, so it can be handed straight
 * to a module declaration.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so their order must follow the constructor's parameters. Any
 * parameters supplied at injection are ignored.
 */
val AccountViewModelDefinition: Function2<Scope, ParametersHolder, AccountViewModel> = { scope, _ ->
    AccountViewModel(
        scope.get<Repository>(),
        scope.get<LocalRepository>(),
        scope.get<MemoryRepository>(),
        scope.get<ApplicationInstanceProvider>(),
        scope.get<UserInfoRepository>()
    )
}
