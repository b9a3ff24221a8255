/*
 * Creates a CardScanViewModel from two scope lookups: the repository and the application instance
 * provider. A single stateless instance of this function handles every call.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.etc.cardScan.CardScanViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$11 extends Lambda<CardScanViewModel> implements Function2<Scope, ParametersHolder, CardScanViewModel> {
    /**
     * Shared because it holds no state; each invoke still constructs a new view model.
     */
    public static final ViewModelModuleKt$viewModelModule$1$11 INSTANCE = new ViewModelModuleKt$viewModelModule$1$11();

    public ViewModelModuleKt$viewModelModule$1$11() {
        // Arity 2 for the scope and parameter-holder arguments.
        super(2);
    }

    @Override
    public final CardScanViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Repository is resolved first and the provider second, so a missing repository fails
        // before the provider is requested.
        return new CardScanViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
