/*
 * Builds an OpenSourceLicenseViewModel in invoke. It passes a Repository and an
 * ApplicationInstanceProvider, each fetched through scope.b by its t_2.a class key and cast.
 * INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class OpenSourceLicenseViewModelDefinition extends k_2<OpenSourceLicenseViewModel> implements p_2<a_2, n6.a_2, OpenSourceLicenseViewModel> {
    public static final OpenSourceLicenseViewModelDefinition INSTANCE = new OpenSourceLicenseViewModelDefinition();

    public OpenSourceLicenseViewModelDefinition() {
        super(2);
    }

    @Override
    public final OpenSourceLicenseViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The dependency list and fetch order match NotificationViewModelDefinition and
        // PermissionViewModelDefinition. A wrongly typed result stops construction with
        // ClassCastException.
        return new OpenSourceLicenseViewModel((Repository) scope.b(t_2.a(Repository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null));
    }
}
