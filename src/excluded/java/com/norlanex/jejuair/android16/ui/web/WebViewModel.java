/*
 * Exposes the user-info data and a loading flag to the web screen and reacts to its drawer. User
 * info is fetched from the memory repository once at construction. Opening the drawer asks the
 * login manager for a login state.
 */
package com.norlanex.jejuair.android16.ui.web;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.util.login.LoginManager;

public final class WebViewModel extends BaseViewModel<BaseState> {

    private final MemoryRepository memoryRepository;
    private final LoginManager loginManager;

    private final LiveData<UserInfoModel> userInfoModel;

    private final MutableLiveData<Boolean> _isLoading;
    private final LiveData<Boolean> isLoading;

    public WebViewModel(MemoryRepository memoryRepository, LoginManager loginManager) {
        super();
        this.memoryRepository = memoryRepository;
        this.loginManager = loginManager;

        // Fetched once, and getUserInfoModel returns this same reference on every call.
        userInfoModel = memoryRepository.getUserInfoModel();

        // The loading flag starts false and is changed only through showLoading and hideLoading.
        _isLoading = new MutableLiveData<>(false);
        isLoading = _isLoading;
    }

    public final LiveData<UserInfoModel> getUserInfoModel() {
        return userInfoModel;
    }

    public final LiveData<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Only a Boolean TRUE triggers the login request; null, FALSE and values of any other type are
     * ignored.
     */
    public final void onDrawerListener(Object value) {
        if (value instanceof Boolean && Boolean.TRUE.equals(value)) {
            loginManager.onRequestLoginWState(false);
        }
    }

    private void hideLoading() {
        _isLoading.setValue(false);
    }

    private void showLoading() {
        _isLoading.setValue(true);
    }
}
