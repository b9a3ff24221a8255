/*
 * Builds a CouponViewModel for Koin, pulling Repository, MemoryRepository and
 * ApplicationInstanceProvider from the scope passed to invoke.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CouponViewModelDefinition : (Scope, ParametersHolder) -> CouponViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CouponViewModel {
        // The three gets run left to right in argument order, and any of them fails if its type is
        // not bound in the scope.
        return CouponViewModel(
            scope.get<Repository>(),
            scope.get<MemoryRepository>(),
            scope.get<ApplicationInstanceProvider>()
        )
    }

}
