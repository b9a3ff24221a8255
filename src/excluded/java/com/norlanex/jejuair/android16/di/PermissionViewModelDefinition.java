/*
 * Builds a PermissionViewModel in invoke from a Repository and an ApplicationInstanceProvider.
 * Both are fetched through scope.b by class key and cast. INSTANCE is the shared definition
 * object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class PermissionViewModelDefinition extends k_2<PermissionViewModel> implements p_2<a_2, n6.a_2, PermissionViewModel> {
    public static final PermissionViewModelDefinition INSTANCE = new PermissionViewModelDefinition();

    public PermissionViewModelDefinition() {
        super(2);
    }

    @Override
    public final PermissionViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // Fetch order follows argument order: Repository, then ApplicationInstanceProvider. Either
        // cast fails with ClassCastException if scope.b returns another type.
        return new PermissionViewModel((Repository) scope.b(t_2.a(Repository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
