/*
 * Backs the account settings screen by exposing observable user data and turning view callbacks
 * into AccountState events. Button and header clicks each pass one AccountState singleton to the
 * inherited runState, and list callbacks post the tapped UserInfo into selectDeleteItem or
 * selectLoginItem for the view to observe. Stored accounts come from userInfoRepository.getAll(),
 * while the login flag and current user id are read once, in the constructor, from the
 * UserInfoModel held by memoryRepository. Each underscore-prefixed field is the writable side of
 * the LiveData field assigned from it.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.account;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository;
import com.norlanex.jejuair.android16.data.repository.Repository;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo;
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository;
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.manager.AES256Manager;
import com.norlanex.jejuair.android16.util.network.NetworkResult;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import e4.LazyDelegate;

import i1.ObservableInteger;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import s6.ServiceLocator;

import w0.ObservableField;

/**
 * 앱 설정 - viewModel
 */
public final class AccountViewModel extends BaseViewModel<BaseState> {

    // @formatter:off
    private final Repository                        repository;
    private final LocalRepository                   localRepository;
    private final MemoryRepository                  memoryRepository;
    private final ApplicationInstanceProvider       applicationInstanceProvider;

    private final UserInfoRepository                userInfoRepository;

    /**
     * userInfoAll and userinfoData hold the one LiveData returned by userInfoRepository.getAll(),
     * so observers of either see the same updates.
     */
    private final LiveData<List<UserInfo>>          userInfoAll;
    private final LiveData<List<UserInfo>>          userinfoData;
    /**
     * Not final, because set_userInfoList can replace it; userInfoList below is assigned once at
     * construction and keeps referring to the first object even after a replacement.
     */
    private       ObservableInteger<List<UserInfo>> _userInfoList = new ObservableInteger<>();
    private final LiveData<List<UserInfo>>          userInfoList = _userInfoList;

    // 로그인 상태값
    private final ObservableInteger<Boolean>        _isLoginState = new ObservableInteger<>();
    private final LiveData<Boolean>                 isLoginState  = _isLoginState;

    // 현재 로그인한 사용자 정보
    private final ObservableInteger<String>         _userInfoUserId     = new ObservableInteger<>("");
    private final LiveData<String>                  userInfoUserId      = _userInfoUserId;

    // 사용자 선택 삭제 아이템
    private final ObservableInteger<UserInfo>       _selectDeleteItem   = new ObservableInteger<>();
    private final LiveData<UserInfo>                selectDeleteItem    = _selectDeleteItem;

    // 사용자 선택 로그인 아이템
    private final ObservableInteger<UserInfo>       _selectLoginItem    = new ObservableInteger<>();
    private final LiveData<UserInfo>                selectLoginItem     = _selectLoginItem;

    private final LiveData<UserInfoModel>           userInfoModel;
    private final ObservableField<String>           txtTitle;

    private final ObservableInteger<Boolean>        _isLoading = new ObservableInteger<>(false);
    private final LiveData<Boolean>                 isLoading = _isLoading;

    private final ObservableInteger<NetworkResult<UserInfoModel>> _memberLoginService = new ObservableInteger<>();
    private final LiveData<NetworkResult<UserInfoModel>>          memberLoginService = _memberLoginService;

    /**
     * Holds the lazy lookup rather than the AES256Manager itself; getAes256Manager reads through
     * it.
     */
    private final LazyDelegate<AES256Manager> aes256ManagerDelegate;
    // @formatter:on

    public AccountViewModel(
            @NotNull Repository repository,
            @NotNull LocalRepository localRepository,
            @NotNull MemoryRepository memoryRepository,
            @NotNull ApplicationInstanceProvider applicationInstanceProvider,
            @NotNull UserInfoRepository userInfoRepository) {
        this.repository = repository;
        this.localRepository = localRepository;
        this.memoryRepository = memoryRepository;
        this.applicationInstanceProvider = applicationInstanceProvider;

        this.userInfoRepository = userInfoRepository;

        this.userInfoAll = this.userInfoRepository.getAll();
        this.userinfoData = this.userInfoAll;

        this.userInfoModel = memoryRepository.getUserInfoModel();
        // The title text is resolved once, from the app_account_txt0 string resource through the
        // application instance.
        this.txtTitle = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.app_account_txt0));

        // AES256Manager는 처음 사용할 때 주입된다.
        this.aes256ManagerDelegate = ServiceLocator.inject(AES256Manager.class, null, null, 6);

        // Login counts as true only when a UserInfoModel is present and its getFfpNo() is
        // non-null; for example a model with a user id but a null ffpNo gives false, and a missing
        // model gives false too. Nothing else in this class writes _isLoginState or
        // _userInfoUserId afterwards.
        Boolean isLoginState = userInfoModel.getValue() == null || userInfoModel.getValue().getFfpNo() == null ?
                null : true;
        // The intermediate null, meaning no model or no ffpNo, is folded to false so isLoginState
        // starts with a non-null Boolean.
        _isLoginState.setValue(isLoginState == null ? false : isLoginState);

        // A missing model or a missing user id leaves the empty string, matching the field's
        // initial value, so observers do not receive null from this constructor.
        String userInfoUserId = userInfoModel.getValue() == null ? null : userInfoModel.getValue().getUserId();
        _userInfoUserId.setValue(userInfoUserId == null ? "" : userInfoUserId);
    }

    /**
     * Reads through the delegate, so the first call here is what brings about the injection set up
     * in the constructor.
     */
    public final AES256Manager getAes256Manager() {
        return aes256ManagerDelegate.getValue();
    }

    public final LiveData<NetworkResult<UserInfoModel>> getMemberLoginService() {
        return memberLoginService;
    }

    public final LiveData<UserInfo> getSelectDeleteItem() {
        return selectDeleteItem;
    }

    public final LiveData<UserInfo> getSelectLoginItem() {
        return selectLoginItem;
    }

    public final ObservableField<String> getTxtTitle() {
        return txtTitle;
    }

    public final LiveData<List<UserInfo>> getUserInfoList() {
        return userInfoList;
    }

    public final LiveData<UserInfoModel> getUserInfoModel() {
        return userInfoModel;
    }

    public final LiveData<String> getUserInfoUserId() {
        return userInfoUserId;
    }

    public final LiveData<List<UserInfo>> getUserinfoData() {
        return userinfoData;
    }

    /**
     * Exposes the writable list holder itself, so callers may post to it directly instead of going
     * through setUserInfoList.
     */
    public final ObservableInteger<List<UserInfo>> get_userInfoList() {
        return _userInfoList;
    }

    public final LiveData<Boolean> isLoading() {
        return isLoading;
    }

    public final LiveData<Boolean> isLoginState() {
        return isLoginState;
    }

    /**
     * Left header action, reported to runState as onBack; the right action below maps to onMenu.
     */
    public void onLeftClick() {
        this.runState(onBack.INSTANCE);
    }

    public void onRightClick() {
        this.runState(onMenu.INSTANCE);
    }

    /**
     * 사용자 선택 삭제 아이템 추출 핸들러.
     */
    public void onSelectDeleteListener(@NotNull Object any) {
        // The listener receives an untyped Object; passing anything that is not a UserInfo makes
        // this cast throw ClassCastException.
        UserInfo item = (UserInfo)any;
        _selectDeleteItem.postValue(item);
    }

    /**
     * 사용자 선택 로그인 아이템 추출 핸들러.
     */
    public void onSelectLoginListener(@NotNull Object any) {
        // Same cast rule as the delete handler; the chosen row goes to selectLoginItem instead.
        UserInfo item = (UserInfo)any;
        _selectLoginItem.postValue(item);
    }

    public void onLoginBtnClick() {
        this.runState(onLogin.INSTANCE);
    }

    public void onInquireBtnClick() {
        this.runState(onInquire.INSTANCE);
    }

    public void onLogoutBtnClick() {
        this.runState(onLogut.INSTANCE);
    }

    /**
     * Replaces the whole list rather than merging into it, so callers pass the full set of
     * accounts to show.
     */
    public final void setUserInfoList(@NotNull List<UserInfo> item) {
        _userInfoList.postValue(item);
    }

    public final void set_userInfoList(@NotNull ObservableInteger<List<UserInfo>> userInfoList) {
        _userInfoList = userInfoList;
    }

    /**
     * Restores isLoading to false, the value it starts with; showLoading is the only other writer,
     * so the flag stays true until this runs.
     */
    private void hideLoading() {
        _isLoading.setValue(false);
    }

    private void showLoading() {
        _isLoading.setValue(true);
    }
}
