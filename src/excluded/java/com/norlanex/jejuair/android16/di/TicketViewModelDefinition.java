/*
 * Builds a TicketViewModel in invoke. It passes four dependencies, each taken from scope.b by its
 * t_2.a class key and cast to that class. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class TicketViewModelDefinition extends k_2<TicketViewModel> implements p_2<a_2, n6.a_2, TicketViewModel> {
    public static final TicketViewModelDefinition INSTANCE = new TicketViewModelDefinition();

    public TicketViewModelDefinition() {
        super(2);
    }

    @Override
    public final TicketViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The arguments are fetched left to right: LocalRepository, MemoryRepository,
        // ApplicationInstanceProvider, UserInfoRepository. A mismatched type makes its cast throw
        // ClassCastException.
        return new TicketViewModel((LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null), (MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null), (UserInfoRepository) scope.b(t_2.a(UserInfoRepository.class), null, null));
    }
}
