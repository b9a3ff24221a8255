/*
 * Shows the app-settings account screen: one list of stored UserInfo accounts and one of SNS
 * accounts, each bound to the view model through a generic recycler adapter. onViewCreated
 * attaches the adapters, then the LiveData observers, then the login-state observer. Delete and
 * login taps arrive as selectDeleteItem and selectLoginItem values, which become confirmation
 * dialogs whose actions go to loginManager. When switching accounts while logged in, the code logs
 * out with an "aesApptoken" entry in userData, and the LogoutComplete handler reads that key back
 * to start the new login, so both sides must use the same key.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo
import com.norlanex.jejuair.android16.databinding.FragmentAccountBinding
import com.norlanex.jejuair.android16.databinding.ItemAccountBinding
import com.norlanex.jejuair.android16.databinding.ItemAccountSnsBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.ui.appsettings.AppSettingsActivity
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.logoutProc
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.inject

class AccountFragment : BaseFragment<FragmentAccountBinding, AccountViewModel, AccountState>(R.layout.fragment_account) {
    override val viewModel: AccountViewModel by viewModel()
    /**
     * Resolved lazily from Koin's global context and used to decode stored user ids and tokens.
     */
    val aes256Manager: AES256Manager by inject(AES256Manager::class.java)

    /**
     * onLogin logs out with a "goLoginPage" entry, so the LogoutComplete branch below opens the
     * web login page instead of running logoutProc; onMenu and any other state do nothing.
     */
    override fun onStateChanged(changedState: AccountState) {
        when (changedState) {
            AccountState.onBack -> activity?.onBackPressed()
            AccountState.onMenu -> {}
            AccountState.onLogut -> showAlertLogout()
            AccountState.onLogin -> loginManager.setLogout(userData = hashMapOf<Any, Any>("goLoginPage" to "true"))
            AccountState.onInquire -> activity?.goSubPage(PageList.Web_Inquiry)
            else -> {}
        }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Account)
    }

    fun initObserver() {
        // While logged in, each stored account's userId is decoded and compared with
        // userInfoUserId, and matches are dropped, so the current account is not listed. For
        // example, ids decoding to "a" and "b" with current id "a" leave only "b". When logged out
        // the list passes through unchanged. A null emission throws on the !! in either branch.
        viewModel.userinfoData.observe(viewLifecycleOwner, Observer {
            if (viewModel.isLoginState.value == true) {
                val list: MutableList<UserInfo> = ArrayList<UserInfo>()
                for (item in it!!) {
                    if (aes256Manager.AESDecode(item.userId) != viewModel.userInfoUserId.value) {
                        list.add(item)
                    }
                }

                viewModel.setUserInfoList(list)
            } else {
                viewModel.setUserInfoList(it!!)
            }
        })

        // Each non-null selection opens a dialog; a null value is ignored.
        viewModel.selectDeleteItem.observe(viewLifecycleOwner, Observer {
            it?.let {
                showAlertSelectDelete(it)
            }
        })

        viewModel.selectLoginItem.observe(viewLifecycleOwner, Observer {
            it?.let {
                showAlertSelectLogin(it)
            }
        })

        // The host activity must be a BaseActivity for the loading overlay calls to work.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it!!) {
                (activity as BaseActivity<*>).showLoading()
            } else {
                (activity as BaseActivity<*>).hideLoading()
            }
        })

        viewModel.userinfoData.observe(viewLifecycleOwner, Observer {
        })
    }

    fun initView() {
        // Each adapter inflates its item layout per element, sets the layout's model variable to
        // that element and also receives the view model.
        viewDataBinding.recycler.adapter = object :
            BaseRecyclerView.Adapter<UserInfo, ItemAccountBinding>(R.layout.item_account, BR.model, viewModel) {}

        viewDataBinding.recyclerSns.adapter = object :
            BaseRecyclerView.Adapter<SnsAccountListItem, ItemAccountSnsBinding>(R.layout.item_account_sns, BR.model, viewModel) {}
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The explicit super qualifier picks BaseFragment's onViewCreated. The adapters are
        // attached before the observers are registered.
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initLoginChangedObserver()
        viewModel.setScreenDataTag(requireActivity())
    }

    /**
     * LoginComplete requires the host to be an AppSettingsActivity; it closes it without animation
     * and opens the main home page.
     */
    private fun initLoginChangedObserver() {
        observeLoginState {
            when (it) {
                is LoginState.LoginComplete -> {
                    (activity as AppSettingsActivity).finishNoAnim()
                    activity?.goSubPage(PageList.MainHome)
                }
                is LoginState.LogoutComplete -> {
                    // Check if we need to login again with returned data
                    val userData = it.userData
                    // A token in userData means this logout was an account switch, so member login
                    // starts at once and the activity stays open. Otherwise the activity is
                    // finished after either opening the web login page (for "goLoginPage") or
                    // running logoutProc.
                    if (userData?.get("aesApptoken") != null) {
                        loginManager.onRequestMemberLogin(userData["aesApptoken"] as String)
                    } else {
                        if (userData?.get("goLoginPage") != null) {
                            activity?.goSubPage(PageList.Web_Login_Page)
                        } else {
                            activity?.logoutProc()
                        }
                        activity?.finish()
                    }
                }
                else -> {}
            }
        }
    }

    fun showAlertLogout() {
        showDialogCommon(
            null,
            context?.getStringR(R.string.main_menu_txt15),
            context?.getStringR(R.string.app_account_txt11),
            {
                // No userData is passed, so LogoutComplete takes the logoutProc branch and
                // finishes the activity.
                loginManager.setLogout()
            },
            context?.getStringR(R.string.app_account_txt12),
            null,
            null,
            true
        )
    }

    fun showAlertSelectDelete(userInfo: UserInfo) {
        showDialogCommon(
            context?.getStringR(R.string.app_account_txt10),
            null,
            context?.getStringR(R.string.app_account_txt11),
            {
                // Runs only after the user confirms; the chosen item is handed to loginManager
                // unchanged.
                loginManager.onDeleteItem(userInfo)
            },
            context?.getStringR(R.string.app_account_txt12),
            null,
            null,
            null
        )
    }

    fun showAlertSelectLogin(userInfo: UserInfo) {
        showDialogCommon(
            "",
            context?.getStringR(R.string.app_account_txt9),
            context?.getStringR(R.string.app_account_txt11),
            {
                // Any exception from decoding, JSON parsing or the login calls is caught by
                // runCatching below and reported with the failure toast.
                CoroutineScope(Dispatchers.Main).launch {
                    runCatching {
                        // These values come from selectLoginItem's current value rather than the
                        // userInfo parameter, which this local val shadows.
                        val userInfo = viewModel.selectLoginItem.value?.userInfoJson
                        val appToken = viewModel.selectLoginItem.value?.appToken
                        when {
                            // With no stored appToken, the login falls back to the encrypted
                            // userInfoJson: it is decoded, parsed into UserInfoModel, and that
                            // model's appToken is used as is, without a second decode. Missing
                            // JSON or a null model token ends in the failure toast.
                            appToken.isNullOrEmpty() -> {
                                when {
                                    // userinfo 데이터가 있으면 데이터 세팅
                                    !userInfo.isNullOrEmpty() -> {

                                        val userInfoModel = Gson().fromJson(aes256Manager.AESDecode(userInfo), UserInfoModel::class.java)

                                        when (userInfoModel.appToken) {
                                            null -> {
                                                Toast(context?.getStringR(R.string.common_txt43))
                                            }
                                            else -> {
                                                when {
                                                    // While a session is active the new token travels
                                                    // through setLogout, and the LogoutComplete handler
                                                    // then logs in with it; otherwise login is requested
                                                    // directly.
                                                    loginManager.isLogin.value == true -> {
                                                        loginManager.setLogout(userData = hashMapOf("aesApptoken" to userInfoModel.appToken))
                                                    }
                                                    else -> {
                                                        loginManager.onRequestMemberLogin(userInfoModel.appToken)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // userinfo 데이터가 없으면 토스트 실패 메세지
                                    else -> {
                                        Toast(context?.getStringR(R.string.common_txt43))
                                    }
                                }
                            }

                            else -> { // appToken 있으면 자동로그인

                                // The stored appToken is encrypted and is decoded before use; if
                                // decoding yields null, the !! below throws and the failure toast
                                // is shown.
                                val aesApptoken = aes256Manager.AESDecode(appToken)

                                when {
                                    loginManager.isLogin.value == true -> {
                                        loginManager.setLogout(userData = hashMapOf<Any, Any>("aesApptoken" to aesApptoken!!))
                                    }

                                    else -> {
                                        loginManager.onRequestMemberLogin(aesApptoken!!)
                                    }
                                }
                            }
                        }
                    }.onFailure {
                        // Reached for any exception in the block, including JSON parse errors and
                        // the null assertions on the decoded token.
                        Toast(context?.getStringR(R.string.common_txt43))
                    }
                }
            },
            context?.getStringR(R.string.app_account_txt12),
            null,
            null,
            true
        )
    }
}
