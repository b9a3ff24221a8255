/*
 * Builds a BoardingPassViewModel for Koin, reading Repository and ApplicationInstanceProvider from
 * the supplied scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BoardingPassViewModelDefinition : (Scope, ParametersHolder) -> BoardingPassViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BoardingPassViewModel {
        // Order matches the constructor, with the repository first and then the instance provider;
        // a missing binding for either makes the call fail.
        return BoardingPassViewModel(
            scope.get<Repository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
}
