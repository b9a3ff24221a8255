/*
 * Builds an AccountViewModel each time invoke runs. The scope argument supplies five dependencies,
 * each requested through scope.b with the key t_2.a returns for its class, then cast and passed to
 * the constructor. INSTANCE is a definition object created when the class loads.
 */
package com.norlanex.jejuair.android16.di;

import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountViewModel;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import p4.p_2;

import q4.k_2;
import q4.t_2;

import q6.a_2;

public final class AccountViewModelDefinition extends k_2<AccountViewModel> implements p_2<a_2, n6.a_2, AccountViewModel> {
    /**
     * Created once when the class loads; the constructor stays public, so further instances can
     * still be made.
     */
    public static final AccountViewModelDefinition INSTANCE = new AccountViewModelDefinition();

    public AccountViewModelDefinition() {
        super(2);
    }

    /**
     * The scope.b calls run left to right in constructor order: Repository, LocalRepository,
     * MemoryRepository, ApplicationInstanceProvider, UserInfoRepository. If any call returns an
     * object of another type, its cast throws ClassCastException and no view model is built.
     */
    @Override
    public final AccountViewModel invoke(a_2 scope, n6.a_2 parameters) {
        o4.a_2.e(scope, "$this$viewModel");
        o4.a_2.e(parameters, "it");
        return new AccountViewModel((Repository) scope.b(t_2.a(Repository.class), null, null), (LocalRepository) scope.b(t_2.a(LocalRepository.class), null, null), (MemoryRepository) scope.b(t_2.a(MemoryRepository.class), null, null), (ApplicationInstanceProvider) scope.b(t_2.a(ApplicationInstanceProvider.class), null, null), (UserInfoRepository) scope.b(t_2.a(UserInfoRepository.class), null, null));
    }
}
