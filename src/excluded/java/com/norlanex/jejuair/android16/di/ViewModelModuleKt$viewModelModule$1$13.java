/*
 * Returns a PastBoardingPassViewModel wired with the repository and application instance provider
 * found in the supplied scope. One stateless shared instance of the function is reused across
 * calls.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$13 extends Lambda<PastBoardingPassViewModel> implements Function2<Scope, ParametersHolder, PastBoardingPassViewModel> {
    /**
     * Reusable because no field is read or written by invoke.
     */
    public static final ViewModelModuleKt$viewModelModule$1$13 INSTANCE = new ViewModelModuleKt$viewModelModule$1$13();

    public ViewModelModuleKt$viewModelModule$1$13() {
        // Arity 2, the count of invoke's parameters.
        super(2);
    }

    @Override
    public final PastBoardingPassViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in constructor order; a failed repository lookup stops construction
        // before the provider is resolved.
        return new PastBoardingPassViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
