/*
 * Returns a new PinchImageViewModel on every invocation. The view model needs no dependencies, so
 * the scope and the parameter holder are only checked for null, and the stateless INSTANCE can be
 * reused by every caller.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageViewModel;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$4 extends Lambda<PinchImageViewModel> implements Function2<Scope, ParametersHolder, PinchImageViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$4 INSTANCE = new ViewModelModuleKt$viewModelModule$1$4();

    public ViewModelModuleKt$viewModelModule$1$4() {
        // Declares an arity of two, which matches the two parameters of invoke.
        super(2);
    }

    @Override // functions.Function2
    public final PinchImageViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PinchImageViewModel();
    }
}
