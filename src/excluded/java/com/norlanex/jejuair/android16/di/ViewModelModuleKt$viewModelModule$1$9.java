/*
 * Builds a WebViewModel from a MemoryRepository and a LoginManager, taken from the scope by class
 * in that order. The parameter holder is only checked for null and contributes nothing to the view
 * model.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.ui.web.WebViewModel;
import com.norlanex.jejuair.android16.util.login.LoginManager;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$9 extends Lambda<WebViewModel> implements Function2<Scope, ParametersHolder, WebViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$9 INSTANCE = new ViewModelModuleKt$viewModelModule$1$9();

    public ViewModelModuleKt$viewModelModule$1$9() {
        super(2);
    }

    @Override // functions.Function2
    public final WebViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup passes null for both trailing arguments and is cast to the constructor's
        // parameter type. A scope that returns another type for either class fails here with a
        // ClassCastException before the view model exists.
        return new WebViewModel((MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (LoginManager) viewModel.get(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null));
    }
}
