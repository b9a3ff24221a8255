/*
 * Builds a MyCouponDetailViewModel from the same three dependencies as the coupon list factory, in
 * the same order: a Repository, an ApplicationInstanceProvider and a CouponRepository, each looked
 * up in the scope by its class. The parameter holder is checked for null but otherwise unused, and
 * the single stateless INSTANCE is shared.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$8 extends Lambda<MyCouponDetailViewModel> implements Function2<Scope, ParametersHolder, MyCouponDetailViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$8 INSTANCE = new ViewModelModuleKt$viewModelModule$1$8();

    public ViewModelModuleKt$viewModelModule$1$8() {
        super(2);
    }

    @Override // functions.Function2
    public final MyCouponDetailViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The argument order must follow the constructor, because each lookup is cast to one
        // parameter type. A reordered or retyped constructor needs the matching change here, or
        // the cast fails when this runs.
        return new MyCouponDetailViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (CouponRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CouponRepository.class), null, null));
    }
}
