/*
 * Builds a MyCouponDetailViewModel for Koin from Repository, ApplicationInstanceProvider and
 * CouponRepository, each resolved from the scope given to invoke.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyCouponDetailViewModelDefinition : (Scope, ParametersHolder) -> MyCouponDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyCouponDetailViewModel {
        // CouponRepository goes last to match the constructor; MyCouponViewModelDefinition passes
        // the same three types in the same order.
        return MyCouponDetailViewModel(
            scope.get<Repository>(),
            scope.get<ApplicationInstanceProvider>(),
            scope.get<CouponRepository>()
        )
    }

}
