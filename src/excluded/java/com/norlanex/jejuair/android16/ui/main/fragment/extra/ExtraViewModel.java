/*
 * Builds two page URLs, each from the base URL and one page name, and picks between them by a
 * schedule flag held in MemoryRepository. It also turns user actions into ExtraState values passed
 * to runState. Both URLs are fixed once in the constructor, while the flag is read again on each
 * getUrlPath call.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.extra;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.JejuAirApp;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.enumdata.PageList;

import i1.z_2;

import o4.a_2;

public final class ExtraViewModel
extends BaseViewModel<BaseState> {
    private final String baseUrl;
    private final z_2<Boolean> _refreshBtnEnabled;
    private final z_2<String> _urlPathSchedule;
    private final z_2<String> _urlPathService;
    private final LiveData<Boolean> refreshBtnEnabled;
    private final MemoryRepository memoryRepository;

    public ExtraViewModel(MemoryRepository memoryRepository) {
        a_2.e(memoryRepository, "memoryRepository");
        this.memoryRepository = memoryRepository;
        // The language code is read once here, so a later language change does not alter either
        // URL until a new view model is made.
        this.baseUrl = JJConstKt.getBASE_URL() + "/" + JejuAirApp.Companion.getInstance().LanguageCode();
        this._urlPathService = new z_2<String>(a_2.n(this.baseUrl, PageList.MainExtra.getPageName()));
        this._urlPathSchedule = new z_2<String>(a_2.n(this.baseUrl, PageList.MainExtra_Arrival_Departure_Inquiry.getPageName()));
        this._refreshBtnEnabled = new z_2<Boolean>(false);
        // This is the same object as _refreshBtnEnabled, typed as LiveData so observers get only
        // LiveData's read-only interface.
        this.refreshBtnEnabled = this._refreshBtnEnabled;
        // This runs last, so every field is already assigned when the init state is handled.
        this.runState(ExtraState.init.INSTANCE);
    }

    public final LiveData<Boolean> getRefreshBtnEnabled() {
        return this.refreshBtnEnabled;
    }

    public final LiveData<String> getUrlPath() {
        // The flag is read at call time, not observed. A caller holding the returned LiveData
        // keeps that object even if the flag changes later, and must call again to get the other
        // path.
        if (a_2.a(this.memoryRepository.isScheduleTap().getValue(), Boolean.TRUE)) {
            return this._urlPathSchedule;
        }
        return this._urlPathService;
    }

    public final void onLeftClick() {
    }

    public final void onOtherClick() {
    }

    public final void onRefresh() {
        // Each refresh passes the same shared instance, so repeated refreshes cannot be told apart
        // by the state object alone.
        this.runState(ExtraState.onRefresh.INSTANCE);
    }

    public final void onRightClick() {
        // A right click maps to the menu-open state.
        this.runState(ExtraState.onMenuOpen.INSTANCE);
    }
}
