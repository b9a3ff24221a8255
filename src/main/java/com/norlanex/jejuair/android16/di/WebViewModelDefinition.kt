/*
 * Builds a WebViewModel for Koin from MemoryRepository and LoginManager, both resolved from the
 * scope passed to invoke.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.ui.web.WebViewModel
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebViewModelDefinition : (Scope, ParametersHolder) -> WebViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewModel {
        // The memory repository comes first to match the constructor; either get fails if its type
        // is unbound.
        return WebViewModel(
            scope.get<MemoryRepository>(),
            scope.get<LoginManager>()
        )
    }
}
