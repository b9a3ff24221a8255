/*
 * Produces a NativeTicketViewModel by resolving five dependencies from the scope, ending with a
 * LoginManager. The order differs from the other factories: LocalRepository comes fourth, after
 * the provider, to match this constructor. Only the scope determines what is injected.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketViewModel;
import com.norlanex.jejuair.android16.util.login.LoginManager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$19 extends Lambda<NativeTicketViewModel> implements Function2<Scope, ParametersHolder, NativeTicketViewModel> {
    /**
     * Stateless shared instance reused for every request.
     */
    public static final ViewModelModuleKt$viewModelModule$1$19 INSTANCE = new ViewModelModuleKt$viewModelModule$1$19();

    public ViewModelModuleKt$viewModelModule$1$19() {
        // Arity 2, matching invoke's scope and holder.
        super(2);
    }

    @Override
    public final NativeTicketViewModel invoke(Scope viewModel, ParametersHolder it) {
        // These checks throw before any lookup if either argument is null.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup order follows the constructor: Repository, MemoryRepository, provider,
        // LocalRepository, then LoginManager. Since all five types differ, moving a lookup to
        // another position would not match the constructor's parameter types.
        return new NativeTicketViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (LoginManager) viewModel.get(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null));
    }
}
