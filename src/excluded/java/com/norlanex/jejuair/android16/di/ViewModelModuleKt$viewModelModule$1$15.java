/*
 * Assembles a MainViewModel from nine dependencies resolved by type from the Koin scope: the four
 * shared data and provider types, three room repositories, an AES256Manager and a LoginManager. No
 * runtime parameters are read, and the stateless function is exposed as one shared instance.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository;
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.main.MainViewModel;
import com.norlanex.jejuair.android16.util.login.LoginManager;
import com.norlanex.jejuair.android16.util.manager.AES256Manager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$15 extends Lambda<MainViewModel> implements Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * A single instance suffices since invoke uses only its arguments.
     */
    public static final ViewModelModuleKt$viewModelModule$1$15 INSTANCE = new ViewModelModuleKt$viewModelModule$1$15();

    public ViewModelModuleKt$viewModelModule$1$15() {
        // Arity 2, matching the scope and parameter-holder arguments.
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Null arguments throw here, before any of the nine lookups begins.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call performs nine scope resolutions in argument order: Repository,
        // LocalRepository, MemoryRepository, provider, CouponRepository, MobileTicketRepository,
        // UserInfoRepository, AES256Manager, LoginManager. A failure at any step skips the
        // remaining lookups. Because every cast names a distinct type, arguments placed in the
        // wrong position would not match the constructor.
        return new MainViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (CouponRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CouponRepository.class), null, null), (MobileTicketRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MobileTicketRepository.class), null, null), (UserInfoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserInfoRepository.class), null, null), (AES256Manager) viewModel.get(Reflection.getOrCreateKotlinClass(AES256Manager.class), null, null), (LoginManager) viewModel.get(Reflection.getOrCreateKotlinClass(LoginManager.class), null, null));
    }
}
