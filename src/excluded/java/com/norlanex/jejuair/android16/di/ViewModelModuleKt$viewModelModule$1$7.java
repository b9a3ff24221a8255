/*
 * Builds a MyCouponViewModel from three scope lookups, a Repository, an
 * ApplicationInstanceProvider and a CouponRepository, passed in that order. Nothing comes from the
 * parameter holder, which is only checked for null. One stateless INSTANCE is shared by all
 * callers.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$7 extends Lambda<MyCouponViewModel> implements Function2<Scope, ParametersHolder, MyCouponViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$7 INSTANCE = new ViewModelModuleKt$viewModelModule$1$7();

    public ViewModelModuleKt$viewModelModule$1$7() {
        super(2);
    }

    @Override // functions.Function2
    public final MyCouponViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The dependencies are looked up again on each invocation, in constructor order, each by
        // its class with both trailing arguments null. Each result is then cast, so a mistyped
        // scope entry shows up as a ClassCastException.
        return new MyCouponViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (CouponRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CouponRepository.class), null, null));
    }
}
