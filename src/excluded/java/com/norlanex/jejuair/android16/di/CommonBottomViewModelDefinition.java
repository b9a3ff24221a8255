/*
 * Builds a CommonBottomViewModel in invoke through its no-argument constructor. Nothing is
 * requested from scope.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomViewModel;

import p4.p_2;

import q4.k_2;

import q6.a_2;

public final class CommonBottomViewModelDefinition extends k_2<CommonBottomViewModel> implements p_2<a_2, n6.a_2, CommonBottomViewModel> {
    public static final CommonBottomViewModelDefinition INSTANCE = new CommonBottomViewModelDefinition();

    public CommonBottomViewModelDefinition() {
        super(2);
    }

    @Override
    public final CommonBottomViewModel invoke(a_2 scope, n6.a_2 parameters) {
        // Both arguments pass through o4.a_2.e first, so the same checks run as in the definitions
        // that do fetch dependencies.
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        return new CommonBottomViewModel();
    }
}
