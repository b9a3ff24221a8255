/*
 * Builds a RegionAndLanguageViewModel in invoke. Its LocalRepository and
 * ApplicationInstanceProvider dependencies come from scope.b with their t_2.a class keys, each
 * cast before use. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class RegionAndLanguageViewModelDefinition extends k_2<RegionAndLanguageViewModel> implements p_2<a_2, n6.a_2, RegionAndLanguageViewModel> {
    public static final RegionAndLanguageViewModelDefinition INSTANCE = new RegionAndLanguageViewModelDefinition();

    public RegionAndLanguageViewModelDefinition() {
        super(2);
    }

    @Override
    public final RegionAndLanguageViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // LocalRepository is requested first, then ApplicationInstanceProvider, in argument order.
        // A result that is not the expected type throws ClassCastException at its cast.
        return new RegionAndLanguageViewModel((LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
