/*
 * Builds an AirPortViewModel in invoke. It passes four dependencies taken from scope.b, each keyed
 * by t_2.a over its class and cast to that class. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.searchItem.SearchItemRepository;
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class AirPortViewModelDefinition extends k_2<AirPortViewModel> implements p_2<a_2, n6.a_2, AirPortViewModel> {
    public static final AirPortViewModelDefinition INSTANCE = new AirPortViewModelDefinition();

    public AirPortViewModelDefinition() {
        super(2);
    }

    /**
     * The four scope.b calls happen left to right in constructor order: Repository,
     * MemoryRepository, ApplicationInstanceProvider, then SearchItemRepository. A result of the
     * wrong type fails its cast with ClassCastException before construction.
     */
    @Override
    public final AirPortViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        return new AirPortViewModel((Repository) scope.b(t_2.a(Repository.class), null, null), (MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null), (SearchItemRepository) scope.b(t_2.a(SearchItemRepository.class), null, null));
    }
}
