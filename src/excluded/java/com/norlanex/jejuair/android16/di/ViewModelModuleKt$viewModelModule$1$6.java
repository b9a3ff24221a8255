/*
 * Builds a BoardingPassDetailViewModel from a LocalRepository and an ApplicationInstanceProvider,
 * both fetched from the scope by class. Unlike the boarding pass factory, it asks for
 * LocalRepository instead of Repository, so that type must be resolvable in the scope whenever
 * this runs. The parameter holder is only checked for null.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$6 extends Lambda<BoardingPassDetailViewModel> implements Function2<Scope, ParametersHolder, BoardingPassDetailViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$6 INSTANCE = new ViewModelModuleKt$viewModelModule$1$6();

    public ViewModelModuleKt$viewModelModule$1$6() {
        super(2);
    }

    @Override // functions.Function2
    public final BoardingPassDetailViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast after each lookup ties it to the matching constructor parameter, so swapping
        // the two lookups would break the call. Both trailing lookup arguments stay null.
        return new BoardingPassDetailViewModel((LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
