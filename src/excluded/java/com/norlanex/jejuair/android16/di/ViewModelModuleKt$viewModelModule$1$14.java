/*
 * Constructs a RestrictedUserInfoViewModel that needs nothing from the container. The scope and
 * holder are only null-checked, and no lookup is made.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$14 extends Lambda<RestrictedUserInfoViewModel> implements Function2<Scope, ParametersHolder, RestrictedUserInfoViewModel> {
    /**
     * Stateless, so one instance is shared.
     */
    public static final ViewModelModuleKt$viewModelModule$1$14 INSTANCE = new ViewModelModuleKt$viewModelModule$1$14();

    public ViewModelModuleKt$viewModelModule$1$14() {
        // Arity 2 for scope and holder.
        super(2);
    }

    @Override
    public final RestrictedUserInfoViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // No dependency is resolved, so this succeeds even when no other definitions are
        // registered.
        return new RestrictedUserInfoViewModel();
    }
}
