/*
 * Supplies Koin with a PageViewModel. It fetches six dependencies by type from the given scope and
 * passes them to the constructor in order. Only the scope feeds the result; the parameter holder
 * is checked for null but its contents are not read.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.web.page.PageViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$10 extends Lambda<PageViewModel> implements Function2<Scope, ParametersHolder, PageViewModel> {
    /**
     * The object is stateless, so this single instance can be reused for every view model request.
     */
    public static final ViewModelModuleKt$viewModelModule$1$10 INSTANCE = new ViewModelModuleKt$viewModelModule$1$10();

    public ViewModelModuleKt$viewModelModule$1$10() {
        // Declares two arguments, matching the two-argument invoke that Koin calls.
        super(2);
    }

    @Override
    public final PageViewModel invoke(Scope viewModel, ParametersHolder it) {
        // These checks throw on a null scope or holder before any dependency is fetched.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first four lookups use the same types as the intro and main factories. This one then
        // adds user info and coupon repositories, and each cast pins the argument to its
        // constructor slot.
        return new PageViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (UserInfoRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserInfoRepository.class), null, null), (CouponRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CouponRepository.class), null, null));
    }
}
