/*
 * Backs the account settings screen. Click handlers become AccountState events through runState,
 * and list selections and lists are published as LiveData for the view to observe. Login status
 * and user id are read at construction from the user info model that MemoryRepository provides.
 * The stored user list comes from UserInfoRepository.getAll.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.account

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import org.koin.java.KoinJavaComponent.inject

/**
 *  각 fragment 화면 별 viewModel
 */
class AccountViewModel(
    private val repository: Repository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel<BaseState>() {

    /**
     * Resolved lazily through Koin on first access instead of coming through the constructor.
     */
    val aes256Manager : AES256Manager by inject(AES256Manager::class.java)

    /**
     * Left public and mutable; setUserInfoList posts into it, and userInfoList exposes it
     * read-only.
     */
    var _userInfoList : MutableLiveData<List<UserInfo>> = MutableLiveData()
    val userInfoList : LiveData<List<UserInfo>> = _userInfoList
    private val _isLoginState : MutableLiveData<Boolean> = MutableLiveData()
    val isLoginState : LiveData<Boolean> = _isLoginState
    private val _userInfoUserId : MutableLiveData<String> = MutableLiveData("")
    val userInfoUserId : LiveData<String> = _userInfoUserId
    private val _selectDeleteItem : MutableLiveData<UserInfo> = MutableLiveData()
    val selectDeleteItem : LiveData<UserInfo> = _selectDeleteItem
    private val _selectLoginItem : MutableLiveData<UserInfo> = MutableLiveData()
    val selectLoginItem : LiveData<UserInfo> = _selectLoginItem

    /**
     * Taken from memoryRepository once, while the view model is constructed.
     */
    val userInfoModel : LiveData<UserInfoModel> = memoryRepository.userInfoModel
    /**
     * userinfoData is the same LiveData object as this one under a public name.
     */
    private val userInfoAll: LiveData<List<UserInfo>> = userInfoRepository.getAll()
    val userinfoData: LiveData<List<UserInfo>> = userInfoAll

    /**
     * The title string is resolved once from resources at construction.
     */
    val txtTitle : ObservableField<String?> = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.app_account_txt0))

    /**
     * Runs after the property initializers above it, so userInfoModel is already assigned. It
     * reads the model's current value once, so later changes do not update these fields. A null
     * model gives false and an empty id, and a model with a userId but a null ffpNo gives false
     * and that id.
     */
    init {
        (isLoginState as MutableLiveData<Boolean>).value = (userInfoModel.value?.ffpNo != null)
        (userInfoUserId as MutableLiveData<String>).value = (userInfoModel.value?.userId?:"")
    }

    fun onRightClick() {
        runState(AccountState.onMenu)
    }

    fun onLeftClick() {
        runState(AccountState.onBack)
    }

    fun onInquireBtnClick() {
        runState(AccountState.onInquire)
    }

    fun onLoginBtnClick() {
        runState(AccountState.onLogin)
    }

    fun onLogoutBtnClick() {
        runState(AccountState.onLogut)
    }

    /**
     * The adapter hands the item over as Any, so a value that is not a UserInfo throws
     * ClassCastException. postValue allows calls off the main thread and delivers the value to
     * observers later on the main thread.
     */
    fun onSelectDeleteListener(any : Any ) {
        _selectDeleteItem.postValue(any as UserInfo)
    }

    /**
     * Uses the same cast and posting as the delete listener; observers of selectLoginItem decide
     * what selecting an account does.
     */
    fun onSelectLoginListener(any : Any) {
        _selectLoginItem.postValue(any as UserInfo)
    }

    /**
     * If several lists are posted before delivery, observers receive only the last one.
     */
    fun setUserInfoList(item : List<UserInfo>) {
        _userInfoList.postValue(item)
    }

    private val _isLoading : MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading : LiveData<Boolean> = _isLoading

    /**
     * Both loading helpers set value directly instead of posting, so they must run on the main
     * thread.
     */
    private fun hideLoading() {
        _isLoading.value = false
    }

    private fun showLoading() {
        _isLoading.value = true
    }

    private val _memberLoginService : MutableLiveData<NetworkResult<UserInfoModel?>> = MutableLiveData()
    val memberLoginService : LiveData<NetworkResult<UserInfoModel?>> = _memberLoginService

    fun setScreenDataTag(activity: Activity) {
        // Reports this screen to Zalvitra under a fixed screen code.
        ZalvitraTag.setScreenData(activity, "AP_M_S_A_APP")
    }
}
