/*
 * Produces a MyViewModel by pulling four dependencies from the Koin scope. Unlike the menu and
 * account definitions, it does not request Repository.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation looks up the four types in order and passes them positionally. The
 * ParametersHolder is ignored.
 */
val MyViewModelDefinition: Function2<Scope, ParametersHolder, MyViewModel> = { scope, _ ->
    MyViewModel(
        scope.get<LocalRepository>(),
        scope.get<MemoryRepository>(),
        scope.get<ApplicationInstanceProvider>(),
        scope.get<UserInfoRepository>(),
    )
}
