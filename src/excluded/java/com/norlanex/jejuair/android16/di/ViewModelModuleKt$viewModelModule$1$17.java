/*
 * Supplies a HomeViewModel. It resolves the repository, local and memory repositories, the
 * application instance provider and the recent-item repository from the scope, in that order. The
 * parameter holder is null-checked only, and a single stateless instance serves all requests.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository;
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$17 extends Lambda<HomeViewModel> implements Function2<Scope, ParametersHolder, HomeViewModel> {
    /**
     * Shared singleton; nothing is cached between invocations.
     */
    public static final ViewModelModuleKt$viewModelModule$1$17 INSTANCE = new ViewModelModuleKt$viewModelModule$1$17();

    public ViewModelModuleKt$viewModelModule$1$17() {
        // Arity 2 for invoke's scope and holder.
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope viewModel, ParametersHolder it) {
        // A null scope or holder stops the call before any dependency is requested.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Five lookups by type with default qualifier and no parameters. The recent-item
        // repository is requested last, so it is only resolved once the other four succeed.
        return new HomeViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (RecentItemRepository) viewModel.get(Reflection.getOrCreateKotlinClass(RecentItemRepository.class), null, null));
    }
}
