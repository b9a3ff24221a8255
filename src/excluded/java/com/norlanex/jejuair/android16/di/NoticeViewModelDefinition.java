/*
 * Builds a NoticeViewModel in invoke with a single LocalRepository. That dependency is taken from
 * scope.b with its t_2.a class key and cast. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeViewModel;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class NoticeViewModelDefinition extends k_2<NoticeViewModel> implements p_2<a_2, n6.a_2, NoticeViewModel> {
    public static final NoticeViewModelDefinition INSTANCE = new NoticeViewModelDefinition();

    public NoticeViewModelDefinition() {
        super(2);
    }

    @Override
    public final NoticeViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The lookup and cast are the same as in NoticePopViewModelDefinition. A mismatched result
        // fails with ClassCastException before construction.
        return new NoticeViewModel((LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null));
    }
}
