/*
 * Builds a TooltipsViewModel in invoke through its no-argument constructor. Nothing is fetched
 * from scope.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsViewModel;

import p4.p_2;

import q4.k_2;

import q6.a_2;

public final class TooltipsViewModelDefinition extends k_2<TooltipsViewModel> implements p_2<a_2, n6.a_2, TooltipsViewModel> {
    public static final TooltipsViewModelDefinition INSTANCE = new TooltipsViewModelDefinition();

    public TooltipsViewModelDefinition() {
        super(2);
    }

    @Override
    public final TooltipsViewModel invoke(a_2 scope, n6.a_2 parameters) {
        // Both arguments still pass through o4.a_2.e before the view model is created.
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        return new TooltipsViewModel();
    }
}
