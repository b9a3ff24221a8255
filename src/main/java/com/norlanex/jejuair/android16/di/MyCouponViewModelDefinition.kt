/*
 * Builds a MyCouponViewModel for Koin, resolving Repository, ApplicationInstanceProvider and
 * CouponRepository from the supplied scope.
 */
package com.norlanex.jejuair.android16.di

import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyCouponViewModelDefinition : (Scope, ParametersHolder) -> MyCouponViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyCouponViewModel {
        // Arguments are positional and must track the constructor; the detail screen's definition
        // passes the same three types in the same order.
        return MyCouponViewModel(
            scope.get<Repository>(),
            scope.get<ApplicationInstanceProvider>(),
            scope.get<CouponRepository>()
        )
    }
}
