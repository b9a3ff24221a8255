/*
 * Builds a ReservationViewModel from four scope lookups: repository, memory repository,
 * application instance provider and recent-item repository. It does not request LocalRepository,
 * unlike the home factory. The parameter holder does not affect the result.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository;
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$18 extends Lambda<ReservationViewModel> implements Function2<Scope, ParametersHolder, ReservationViewModel> {
    /**
     * One instance is reused because the function carries no state.
     */
    public static final ViewModelModuleKt$viewModelModule$1$18 INSTANCE = new ViewModelModuleKt$viewModelModule$1$18();

    public ViewModelModuleKt$viewModelModule$1$18() {
        // Two arguments, scope and holder.
        super(2);
    }

    @Override
    public final ReservationViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right, and each cast places its result in the matching
        // constructor slot; the constructor receives exactly four dependencies.
        return new ReservationViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (RecentItemRepository) viewModel.get(Reflection.getOrCreateKotlinClass(RecentItemRepository.class), null, null));
    }
}
