/*
 * Builds an IntroViewModel by resolving six collaborators from the Koin scope it is handed and
 * passing them straight to the constructor. The function keeps no state, so one shared instance
 * can serve every request.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepository;
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository;
import com.norlanex.jejuair.android16.ui.intro.IntroViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModuleKt$viewModelModule$1$1 extends Lambda<IntroViewModel> implements Function2<Scope, ParametersHolder, IntroViewModel> {
    /**
     * One shared instance is enough because the object has no fields, and every call still returns
     * a newly constructed view model.
     */
    public static final ViewModelModuleKt$viewModelModule$1$1 INSTANCE = new ViewModelModuleKt$viewModelModule$1$1();

    public ViewModelModuleKt$viewModelModule$1$1() {
        // The arity of 2 matches invoke's two arguments: the scope and the parameter holder.
        super(2);
    }

    @Override
    public final IntroViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Both arguments are checked before any lookup runs, so a null fails here and not partway
        // through resolution.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each argument is looked up by type with no qualifier and no parameters. The lookups run
        // left to right in constructor order, so if Repository cannot be resolved, the five later
        // lookups never run.
        return new IntroViewModel((Repository) viewModel.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null), (LocalRepository) viewModel.get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null), (MemoryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MemoryRepository.class), null, null), (ApplicationInstanceProvider) viewModel.get(Reflection.getOrCreateKotlinClass(ApplicationInstanceProvider.class), null, null), (BoardingPassRepository) viewModel.get(Reflection.getOrCreateKotlinClass(BoardingPassRepository.class), null, null), (MobileTicketRepository) viewModel.get(Reflection.getOrCreateKotlinClass(MobileTicketRepository.class), null, null));
    }
}
