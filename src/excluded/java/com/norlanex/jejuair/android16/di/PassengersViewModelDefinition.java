/*
 * Builds a PassengersViewModel in invoke. It passes MemoryRepository and
 * ApplicationInstanceProvider, each obtained from scope.b with its t_2.a class key and cast.
 * INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class PassengersViewModelDefinition extends k_2<PassengersViewModel> implements p_2<a_2, n6.a_2, PassengersViewModel> {
    public static final PassengersViewModelDefinition INSTANCE = new PassengersViewModelDefinition();

    public PassengersViewModelDefinition() {
        super(2);
    }

    @Override
    public final PassengersViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // MemoryRepository is fetched before ApplicationInstanceProvider because arguments
        // evaluate left to right. Either cast throws ClassCastException on a mismatched type.
        return new PassengersViewModel((MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
