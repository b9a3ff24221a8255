/*
 * Creates an ExtraViewModel whose only dependency is the MemoryRepository taken from the scope.
 * One shared stateless instance handles all calls.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$16 extends Lambda<ExtraViewModel> implements Function2<Scope, ParametersHolder, ExtraViewModel> {
    /**
     * No fields, so sharing this instance is harmless.
     */
    public static final ViewModelModuleKt$viewModelModule$1$16 INSTANCE = new ViewModelModuleKt$viewModelModule$1$16();

    public ViewModelModuleKt$viewModelModule$1$16() {
        // Two parameters, the scope and the holder.
        super(2);
    }

    @Override
    public final ExtraViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only MemoryRepository must be resolvable for this view model to be built.
        return new ExtraViewModel((MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null));
    }
}
