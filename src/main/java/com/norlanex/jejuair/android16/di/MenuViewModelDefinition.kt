/*
 * Constructs a MenuViewModel for Koin from five dependencies resolved out of the supplied scope:
 * the same types, in the same order, as the AccountViewModel definition.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional and must follow the constructor's parameter order. A missing definition
 * for any of the five types makes its get call throw.
 */
val MenuViewModelDefinition: Function2<Scope, ParametersHolder, MenuViewModel> = { scope, _ ->
    MenuViewModel(
        scope.get<Repository>(),
        scope.get<LocalRepository>(),
        scope.get<MemoryRepository>(),
        scope.get<ApplicationInstanceProvider>(),
        scope.get<UserInfoRepository>()
    )
}
