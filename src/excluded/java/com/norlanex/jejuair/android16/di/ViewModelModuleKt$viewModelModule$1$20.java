/*
 * Creates a MenuViewModel from five scope lookups: repository, local and memory repositories, the
 * application instance provider and the user-info repository. Nothing from the parameter holder
 * reaches the view model, and one stateless instance serves all calls.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$20 extends Lambda<MenuViewModel> implements Function2<Scope, ParametersHolder, MenuViewModel> {
    /**
     * Shared because no state survives between calls.
     */
    public static final ViewModelModuleKt$viewModelModule$1$20 INSTANCE = new ViewModelModuleKt$viewModelModule$1$20();

    public ViewModelModuleKt$viewModelModule$1$20() {
        // Arity 2, the scope and the holder.
        super(2);
    }

    @Override
    public final MenuViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Null arguments are rejected here, before the first dependency lookup.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups mirror the home factory's first four types but end with UserInfoRepository
        // instead of the recent-item repository. Each runs with no qualifier and no parameters.
        return new MenuViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (UserInfoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserInfoRepository.class), null, null));
    }
}
