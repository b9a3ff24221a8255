/*
 * Builds a NotificationViewModel in invoke. Its two dependencies, Repository and
 * ApplicationInstanceProvider, come from scope.b with their t_2.a class keys and are cast.
 * INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class NotificationViewModelDefinition extends k_2<NotificationViewModel> implements p_2<a_2, n6.a_2, NotificationViewModel> {
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override
    public final NotificationViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // Repository is requested first, then ApplicationInstanceProvider, matching argument
        // order. Each cast throws ClassCastException if scope.b returns another type.
        return new NotificationViewModel((Repository) scope.b(t_2.a(Repository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
