/*
 * Builds an ImmigrationViewModel in invoke. It passes LocalRepository and
 * ApplicationInstanceProvider, each fetched from scope.b by its t_2.a class key and cast. INSTANCE
 * is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class ImmigrationViewModelDefinition extends k_2<ImmigrationViewModel> implements p_2<a_2, n6.a_2, ImmigrationViewModel> {
    public static final ImmigrationViewModelDefinition INSTANCE = new ImmigrationViewModelDefinition();

    public ImmigrationViewModelDefinition() {
        super(2);
    }

    @Override
    public final ImmigrationViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // LocalRepository is requested before ApplicationInstanceProvider, following argument
        // order. A result of the wrong type throws ClassCastException.
        return new ImmigrationViewModel((LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
