/*
 * Builds a BenefitViewModel for Koin: the object is a function from scope and parameters, and it
 * fills the constructor with Repository, MemoryRepository and ApplicationInstanceProvider pulled
 * from that scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BenefitViewModelDefinition : (Scope, ParametersHolder) -> BenefitViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BenefitViewModel {
        // Each get fails if the scope lacks a binding for its type.
        return BenefitViewModel(
            scope.get<Repository>(),
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }
}
