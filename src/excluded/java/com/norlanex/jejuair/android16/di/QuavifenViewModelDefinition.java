/*
 * Builds a QuavifenViewModel in invoke. INSTANCE offers a ready-made definition, and scope is not
 * asked for any dependency.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenViewModel;

import p4.p_2;

import q4.k_2;

import q6.a_2;

/**
 * Definition for a QuavifenViewModel, whose constructor takes no arguments.
 */
public final class QuavifenViewModelDefinition extends k_2<QuavifenViewModel> implements p_2<a_2, n6.a_2, QuavifenViewModel> {
    public static final QuavifenViewModelDefinition INSTANCE = new QuavifenViewModelDefinition();

    public QuavifenViewModelDefinition() {
        super(2);
    }

    @Override
    public final QuavifenViewModel invoke(a_2 scope, n6.a_2 parameters) {
        // Both arguments still go through o4.a_2.e first, the same step every definition in this
        // package takes.
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        return new QuavifenViewModel();
    }
}
