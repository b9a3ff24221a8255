/*
 * Builds a BiometricViewModel for Koin by resolving four dependencies from the given scope and
 * handing them to the constructor.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometricViewModelDefinition : (Scope, ParametersHolder) -> BiometricViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricViewModel {
        // Dependencies are resolved in this order, then passed in constructor order
        val memoryRepository = scope.get<MemoryRepository>()
        val localRepository = scope.get<LocalRepository>()
        val appInstanceProvider = scope.get<ApplicationInstanceProvider>()
        // A failure on any of these gets, such as a missing binding, stops construction before the
        // view model exists.
        val userInfoRepository = scope.get<UserInfoRepository>()
        // Arguments go by parameter position, so the local repository comes first even though the
        // memory repository was resolved first.
        return BiometricViewModel(
            localRepository,
            memoryRepository,
            appInstanceProvider,
            userInfoRepository
        )
    }
}
