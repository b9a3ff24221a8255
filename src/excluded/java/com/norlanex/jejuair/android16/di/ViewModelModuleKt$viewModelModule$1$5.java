/*
 * Builds a BoardingPassViewModel by resolving a Repository and an ApplicationInstanceProvider from
 * the given scope, each by its class, and handing them to the constructor. The parameter holder is
 * only checked for null and carries no values into the view model.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import parameter.ParametersHolder;

import intrinsics.Intrinsics;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import scope.Scope;

public final class ViewModelModuleKt$viewModelModule$1$5 extends Lambda<BoardingPassViewModel> implements Function2<Scope, ParametersHolder, BoardingPassViewModel> {
    public static final ViewModelModuleKt$viewModelModule$1$5 INSTANCE = new ViewModelModuleKt$viewModelModule$1$5();

    public ViewModelModuleKt$viewModelModule$1$5() {
        super(2);
    }

    @Override // functions.Function2
    public final BoardingPassViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups finish, left to right, before the constructor is called. Each result is
        // cast, so a scope entry of the wrong type fails at this line rather than inside the view
        // model.
        return new BoardingPassViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null));
    }
}
