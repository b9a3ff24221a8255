/*
 * Returns a new ExitAdsViewModel each time it is invoked with a scope and a parameter holder. The
 * view model takes no constructor arguments, so both inputs are only checked for null and then
 * ignored.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsViewModel;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$38 extends Lambda<ExitAdsViewModel> implements Function2<Scope, ParametersHolder, ExitAdsViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$38 INSTANCE = new ViewModelModuleKt$viewModelModule$1$38();

    public ViewModelModuleKt$viewModelModule$1$38() {
        // The 2 is the number of arguments that invoke takes, which matches Function2.
        super(2);
    }

    @Override // functions.Function2
    public final ExitAdsViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExitAdsViewModel();
    }
}
