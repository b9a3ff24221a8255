/*
 * Builds a SettingsViewModel in invoke from four dependencies. Each is fetched through scope.b
 * with the key t_2.a gives for its class, then cast. INSTANCE is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class SettingsViewModelDefinition extends k_2<SettingsViewModel> implements p_2<a_2, n6.a_2, SettingsViewModel> {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The order is LocalRepository, MemoryRepository, ApplicationInstanceProvider,
        // UserInfoRepository, the same four dependencies in the same order as
        // TicketViewModelDefinition. Any wrongly typed result throws ClassCastException before
        // construction.
        return new SettingsViewModel((LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null), (MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null), (UserInfoRepository) scope.b(t_2.a(UserInfoRepository.class), null, null));
    }
}
