/*
 * Builds a NoticePopViewModel in invoke with one dependency, a LocalRepository fetched from
 * scope.b and cast. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopViewModel;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class NoticePopViewModelDefinition extends k_2<NoticePopViewModel> implements p_2<a_2, n6.a_2, NoticePopViewModel> {
    public static final NoticePopViewModelDefinition INSTANCE = new NoticePopViewModelDefinition();

    public NoticePopViewModelDefinition() {
        super(2);
    }

    @Override
    public final NoticePopViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The shape matches NoticeViewModelDefinition exactly; only the constructed type differs.
        // If the fetched object is not a LocalRepository, the cast throws ClassCastException.
        return new NoticePopViewModel((LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null));
    }
}
