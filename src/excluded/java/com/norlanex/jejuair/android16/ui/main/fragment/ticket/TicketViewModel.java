/*
 * Holds the ticket screen's web address and refresh-button flag as observable data, and turns user
 * actions into ticket states. The constructor builds the starting address from the base URL, the
 * app's language code and a page name, then emits the init state. onRefresh and onRightClick each
 * emit one further state through runState, which the base class supplies.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.ticket;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.enumdata.PageList;
import com.norlanex.jejuair.android16.util.manager.AES256Manager;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public final class TicketViewModel extends BaseViewModel<BaseState> {

    private final LocalRepository localRepository;
    private final MemoryRepository memoryRepository;
    private final ApplicationInstanceProvider applicationInstanceProvider;
    private final UserInfoRepository userInfoRepository;
    /**
     * Resolved from Koin only when getAes256Manager first calls getValue, not at construction.
     */
    private final Lazy<AES256Manager> aes256Manager$delegate = KoinJavaComponent.inject(AES256Manager.class);
    private final String baseUrl;

    private final MutableLiveData<String> _urlPath;
    private final LiveData<String> urlPath;

    private final MutableLiveData<Boolean> _refreshBtnEnabled;
    private final LiveData<Boolean> refreshBtnEnabled;

    public TicketViewModel(
            LocalRepository localRepository,
            MemoryRepository memoryRepository,
            ApplicationInstanceProvider applicationInstanceProvider,
            UserInfoRepository userInfoRepository
    ) {
        super();
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        this.userInfoRepository = userInfoRepository;

        // Computed once per view model: the shared base URL, a slash, then the current language
        // code from the application instance.
        baseUrl = JJConstKt.getBASE_URL() + "/" + JejuAirApp.Companion.getInstance().LanguageCode();
        _urlPath = new MutableLiveData<>(baseUrl + PageList.Web_Common_Connect.getPageName());
        // The public LiveData is the same object as the mutable one, exposed under a read-only
        // type so only this class can set new paths.
        urlPath = _urlPath;

        // The refresh button starts disabled.
        _refreshBtnEnabled = new MutableLiveData<>(false);
        refreshBtnEnabled = _refreshBtnEnabled;

        // Emitted last, after every field above has been assigned, so anything reacting to init
        // sees a fully built view model.
        runState(TicketState.init.INSTANCE);
    }

    private AES256Manager getAes256Manager() {
        return aes256Manager$delegate.getValue();
    }

    public final LiveData<Boolean> getRefreshBtnEnabled() {
        return refreshBtnEnabled;
    }

    public final LiveData<String> getUrlPath() {
        return urlPath;
    }

    public final void onRefresh() {
        runState(TicketState.onRefresh.INSTANCE);
    }

    public final void onLeftClick() {
    }

    public final void onRightClick() {
        runState(TicketState.onMenuOpen.INSTANCE);
    }

    public final void onOtherClick() {
    }
}
