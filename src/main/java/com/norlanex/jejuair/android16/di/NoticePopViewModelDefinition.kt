/*
 * Builds a NoticePopViewModel for Koin whose only dependency, LocalRepository, comes from the
 * scope handed to invoke.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoticePopViewModelDefinition : (Scope, ParametersHolder) -> NoticePopViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NoticePopViewModel {
        // Fails if LocalRepository has no binding in that scope.
        return NoticePopViewModel(
            scope.get<LocalRepository>()
        )
    }
}
