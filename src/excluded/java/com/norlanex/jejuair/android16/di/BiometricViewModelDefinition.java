/*
 * Builds a BiometricViewModel in invoke. Four dependencies are first fetched from scope.b into
 * locals, and only then passed to the constructor, in a different order from the fetches. INSTANCE
 * is the shared definition object.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class BiometricViewModelDefinition extends k_2<BiometricViewModel> implements p_2<a_2, n6.a_2, BiometricViewModel> {
    public static final BiometricViewModelDefinition INSTANCE = new BiometricViewModelDefinition();

    public BiometricViewModelDefinition() {
        super(2);
    }

    @Override
    public final BiometricViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        // The fetches run in this order: MemoryRepository, LocalRepository,
        // ApplicationInstanceProvider, UserInfoRepository. Holding them in locals lets that order
        // differ from the argument order below.
        MemoryRepository memoryRepository = (MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null);
        LocalRepository localRepository = (LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null);
        ApplicationInstanceProvider applicationInstanceProvider = (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null);
        UserInfoRepository userInfoRepository = (UserInfoRepository) scope.b(t_2.a(UserInfoRepository.class), null, null);
        // LocalRepository goes first and MemoryRepository second, the reverse of how they were
        // fetched. Keep this pairing in step with the constructor's parameter types if either side
        // changes.
        return new BiometricViewModel(localRepository, memoryRepository, applicationInstanceProvider, userInfoRepository);
    }
}
