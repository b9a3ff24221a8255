/*
 * Supplies an AirplaneModeViewModel using only a LocalRepository, the application instance
 * provider and the mobile-ticket repository from the scope. It requests neither Repository nor
 * MemoryRepository. The stateless function is exposed as one shared instance.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$2 extends Lambda<AirplaneModeViewModel> implements Function2<Scope, ParametersHolder, AirplaneModeViewModel> {
    /**
     * A single instance works because invoke depends only on its arguments.
     */
    public static final ViewModelModuleKt$viewModelModule$1$2 INSTANCE = new ViewModelModuleKt$viewModelModule$1$2();

    public ViewModelModuleKt$viewModelModule$1$2() {
        // Two declared arguments: the scope and the holder.
        super(2);
    }

    @Override
    public final AirplaneModeViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three lookups by type, in constructor order. If LocalRepository cannot be resolved, the
        // provider and ticket repository are never requested.
        return new AirplaneModeViewModel((LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (MobileTicketRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MobileTicketRepository.class), null, null));
    }
}
