/*
 * Produces a PassportScanViewModel by pulling a repository and an application instance provider
 * out of the Koin scope. The parameter holder is only null-checked, so callers cannot change which
 * objects are injected.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.etc.passportScan.PassportScanViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$12 extends Lambda<PassportScanViewModel> implements Function2<Scope, ParametersHolder, PassportScanViewModel> {
    /**
     * Single reusable instance; the function keeps no data between calls.
     */
    public static final ViewModelModuleKt$viewModelModule$1$12 INSTANCE = new ViewModelModuleKt$viewModelModule$1$12();

    public ViewModelModuleKt$viewModelModule$1$12() {
        // Two arguments: the resolving scope and the holder.
        super(2);
    }

    @Override
    public final PassportScanViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both dependencies are fetched by type alone, with null qualifier and null parameters, so
        // the default definition of each type is used.
        return new PassportScanViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
