/*
 * Exposes a fixed My Page URL, built from the base URL, the app language code and one page name.
 * It also exposes a refresh-button flag that starts false, and maps refresh and right clicks to
 * MyState values passed to runState. Unlike ExtraViewModel, it holds a single URL, so the path
 * does not depend on any stored flag. Its four collaborators are supplied at construction and kept
 * for the life of the view model.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.mypage;

import androidx.lifecycle.LiveData;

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

import e4.e_2;

import i1.z_2;

import o4.a_2;

import s6.b_2;

public final class MyViewModel
extends BaseViewModel<BaseState> {
    private final ApplicationInstanceProvider applicationInstanceProvider;
    private final String baseUrl;
    private final z_2<Boolean> _refreshBtnEnabled;
    private final z_2<String> _urlPath;
    private final e_2 aes256Manager$delegate;
    private final LiveData<Boolean> refreshBtnEnabled;
    private final UserInfoRepository userInfoRepository;
    private final LiveData<String> urlPath;
    private final LocalRepository localRepository;
    private final MemoryRepository memoryRepository;

    public MyViewModel(LocalRepository localRepository, MemoryRepository memoryRepository, ApplicationInstanceProvider applicationInstanceProvider, UserInfoRepository userInfoRepository) {
        a_2.e(localRepository, "localRepository");
        a_2.e(memoryRepository, "memoryRepository");
        a_2.e(applicationInstanceProvider, "applicationInstanceProvider");
        a_2.e(userInfoRepository, "userInfoRepository");
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        this.userInfoRepository = userInfoRepository;
        this.aes256Manager$delegate = b_2.a(AES256Manager.class, null, null, 6);
        // The language code is read once here, so a later language change leaves this value and
        // the URL built from it unchanged until a new view model exists.
        this.baseUrl = JJConstKt.getBASE_URL() + "/" + JejuAirApp.Companion.getInstance().LanguageCode();
        this._urlPath = new z_2<String>(a_2.n(this.baseUrl, PageList.MainMyPage.getPageName()));
        // This is the same object as _urlPath, typed as LiveData so callers see only its read-only
        // interface.
        this.urlPath = this._urlPath;
        this._refreshBtnEnabled = new z_2<Boolean>(false);
        // The button flag starts false through _refreshBtnEnabled, and observers see it through
        // this LiveData view.
        this.refreshBtnEnabled = this._refreshBtnEnabled;
        // This is called after every field is assigned, so handling the init state can rely on all
        // of them being set.
        this.runState(MyState.init.INSTANCE);
    }

    private final AES256Manager getAes256Manager() {
        return (AES256Manager)this.aes256Manager$delegate.getValue();
    }

    public final LiveData<Boolean> getRefreshBtnEnabled() {
        return this.refreshBtnEnabled;
    }

    public final LiveData<String> getUrlPath() {
        return this.urlPath;
    }

    public final void onLeftClick() {
    }

    public final void onOtherClick() {
    }

    public final void onRefresh() {
        // Every refresh passes the same onRefresh instance, so repeated refreshes cannot be told
        // apart by the state object alone.
        this.runState(MyState.onRefresh.INSTANCE);
    }

    public final void onRightClick() {
        // A right click maps to onMenuOpen, the same way it does in ExtraViewModel.
        this.runState(MyState.onMenuOpen.INSTANCE);
    }
}
