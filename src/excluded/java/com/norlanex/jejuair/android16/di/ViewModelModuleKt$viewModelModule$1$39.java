/*
 * Builds a BenefitViewModel by looking up a Repository, a MemoryRepository and an
 * ApplicationInstanceProvider in the scope, each by its class, and passing them to the constructor
 * in that order. The parameter holder is checked for null but supplies nothing. The class keeps no
 * state, so one shared INSTANCE serves every call.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$39 extends Lambda<BenefitViewModel> implements Function2<Scope, ParametersHolder, BenefitViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$39 INSTANCE = new ViewModelModuleKt$viewModelModule$1$39();

    public ViewModelModuleKt$viewModelModule$1$39() {
        super(2);
    }

    @Override // functions.Function2
    public final BenefitViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor order, each with both trailing arguments
        // null. Each result is cast to its expected type, so a scope entry of another type fails
        // with a ClassCastException here.
        return new BenefitViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
