/*
 * Builds a BoardingPassDetailViewModel for Koin from LocalRepository and
 * ApplicationInstanceProvider taken from the scope it is given.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BoardingPassDetailViewModelDefinition : (Scope, ParametersHolder) -> BoardingPassDetailViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BoardingPassDetailViewModel {
    // Both dependencies are looked up on every call, so each invocation yields a new view model
    // holding whatever instances the scope returns.
    return BoardingPassDetailViewModel(
      scope.get<LocalRepository>(),
      scope.get<ApplicationInstanceProvider>(),
    )
  }
}
