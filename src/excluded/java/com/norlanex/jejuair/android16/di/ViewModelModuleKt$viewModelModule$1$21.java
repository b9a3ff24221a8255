/*
 * Builds a MyViewModel from four dependencies resolved from the scope: local and memory
 * repositories, the application instance provider and the user-info repository. It skips
 * Repository, and the parameter holder is not read.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$21 extends Lambda<MyViewModel> implements Function2<Scope, ParametersHolder, MyViewModel> {
    /**
     * One shared instance, since the function keeps no fields.
     */
    public static final ViewModelModuleKt$viewModelModule$1$21 INSTANCE = new ViewModelModuleKt$viewModelModule$1$21();

    public ViewModelModuleKt$viewModelModule$1$21() {
        // Arity 2, for the scope and holder arguments.
        super(2);
    }

    @Override
    public final MyViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Four lookups in constructor order. A missing LocalRepository stops the call before the
        // remaining three are resolved.
        return new MyViewModel((LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (UserInfoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserInfoRepository.class), null, null));
    }
}
