/*
 * Runs the app's member login and logout. startLogin reads the stored auto-login and biometric
 * flags and picks a path. The login calls go through Repository on background coroutines. Each
 * outcome is published two ways: as a LoginState on a LiveData and through an optional
 * LoginListener. A successful member login passes its JSON response to importUserInfo, which
 * stores the user in memory and as an encrypted UserInfo row, tags the user, and runs the WCC
 * login before it reports completion. Failures and logouts both go through setLogout, which resets
 * the in-memory session and can clear the stored flags.
 */
package com.norlanex.jejuair.android16.util.login

import android.content.Context
import android.text.TextUtils
import androidx.biometric.BiometricManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BIOMETRIC_SUCCESS
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.CouponListData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.TAG
import com.norlanex.jejuair.android16.util.extension.clearCookies
import com.norlanex.jejuair.android16.util.extension.getCommaFormat
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isBioMetricAuth
import com.norlanex.jejuair.android16.util.extension.isBioMetricState
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import com.norlanex.jejuair.android16.view.CommonToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

/**
 * Apart from the two LiveData holders, session data lives in localRepository, memoryRepository and
 * the app instance from applicationInstanceProvider, and it is read fresh on each call.
 */
class LoginManager(private val applicationInstanceProvider: ApplicationInstanceProvider
                   , val localRepository: LocalRepository
                   , val repository: Repository
                   , val memoryRepository: MemoryRepository
                   , private val userInfoRepository: UserInfoRepository) {

    /**
     * Written in two ways: runState sets it synchronously on the main thread, and postState posts
     * it from any thread, so several quick posts may reach observers only as the last value.
     */
    private val _state = MutableLiveData<LoginState>()
    val state: LiveData<LoginState> = _state

    /**
     * Taken once at construction from the app instance, and used for string lookup and toasts.
     */
    val context: Context = applicationInstanceProvider.getInstance().applicationContext

    /**
     * Starts false. importUserInfo sets it to true and setLogout sets it back to false, both on
     * Main.
     */
    private val _isLogin = MutableLiveData(false)
    val isLogin : LiveData<Boolean> = _isLogin

    /**
     * Lets IO coroutines publish a state; LiveData delivers it later on the main thread.
     */
    private fun postState(state: LoginState) {
        _state.postValue(state)
    }

    /**
     * Uses setValue, so it must run on the main thread; every caller here is inside a
     * Dispatchers.Main coroutine or a Main callback.
     */
    internal fun runState(state: LoginState) {
        _state.value = state
    }

    /**
     * Stores the comma-formatted point value with a trailing P; the only caller here invokes it on
     * Main.
     */
    internal fun setAvailPoint(availPoint : String) {
        memoryRepository.availPoint.value = "${availPoint.getCommaFormat()}P"
    }

    /**
     * Resolved lazily from Koin on first access, not passed in through the constructor.
     */
    internal val aes256Manager: AES256Manager by inject(AES256Manager::class.java)

    /**
     * Does nothing while the app instance's userId is empty. With isWstate it sends the decoded
     * wccSid as "sid"; otherwise it sends check=h. Only a response with code 0000 whose data.state
     * is false or missing leads to another member login, which uses the stored token and shows the
     * toast. Errors are only logged and no state is published.
     */
    fun onRequestLoginWState(isWstate : Boolean = true) {
        if(!TextUtils.isEmpty(applicationInstanceProvider.getInstance().userId)) {

            GlobalScope.launch(Dispatchers.IO) {

                var param = HashMap<String, String>()

                if( isWstate ) {
                    // wccSid is kept encoded in memory and decoded just for the request;
                    // setLogoutRepository clears it.
                    val sid = aes256Manager.AESDecode(memoryRepository.wccSid.value)
                    param.put("sid", sid)
                } else {
                    param.put("check", "h")
                }

                when(val result = repository.onRequestLoginWState(param)) {

                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${result.response}")

                        // A null code does not equal "0000", so a response without a code is
                        // treated like any other non-success code.
                        if( result.response?.code.equals("0000", false)) {
                            // A missing state counts as false, which starts a new member login.
                            val state = result.response?.data?.state ?: false
                            val wState = result.response?.data?.wState ?: false
                            if( !state ) {
                                onRequestMemberLogin()
                            }
                        }
                    }

                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }

                    is NetworkResult.Loading -> {
                        JJDev.d("NetworkInfo", "loading : loading")
                    }

                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Runs on Main. It calls setLogout with skipLogoutCompleteState true and toast false, so the
     * user sees only the failure toast, and neither LogoutComplete nor cookie clearing happens.
     * The two completeUse flags decide whether the stored auto-login and biometric settings are
     * cleared: startLogin and the missing-token paths pass true for both, while a rejected
     * biometric prompt keeps them. setLogout queues its reset as a separate Main coroutine rather
     * than doing it inline.
     */
    private fun postLoginFailed(errorCode: Int
                                , isToast: Boolean = true
                                , completeUseAutoLogin: Boolean = false
                                , completeUseBiometric: Boolean = false
                                , userData : Map<Any, Any>? = null
                                , loginListener: LoginListener? = null ) {

        GlobalScope.launch(Dispatchers.Main) {
            setLogout(true, false, completeUseAutoLogin, completeUseBiometric)

            if (isToast) {
                toast(context.getStringR(R.string.common_txt43))
            }

            ZalvitraTag.setServiceLogout()
            ZalvitraTag.clearMemberData()

            postState(LoginState.LoginFail(errorCode, userData))

            loginListener?.loginFail(errorCode, userData)

        }
    }



    /**
     * Falls back to the stored userToken, which may be null. On success with resultCode 0000 the
     * whole response is passed on as JSON; any other code fails the login with error code 4.
     */
    fun onRequestMemberLogin(appToken : String? = null
                             , isToast: Boolean = true
                             , userData: Map<Any, Any>? = null
                             , loginListener: LoginListener? = null) {

        // The request runs on IO. A success with result code 0000 continues in importUserInfo. A
        // non-0000 code or a network error fails with code 4. Any other result ends without a
        // state or listener call.
        GlobalScope.launch(Dispatchers.IO) {

            val param = HashMap<String, String>()
            val token = appToken ?: userToken
            // This is the same apiRequestType value that onRequestWccLogin sends.
            param["apiRequestType"] = "4"
            param["appToken"] = token

            when(val result = repository.onRequestMemberLogin(param)) {

                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    // importUserInfo parses this serialized response as a UserInfoModel, so the
                    // fields of the response must match that model.
                    JJDev.d("NetworkInfo", "Success : " + Gson().toJson(result.response))
                    if( result.response?.resultCode.equals("0000", false)) {
                        importUserInfo(Gson().toJson(result.response), isToast, userData, loginListener)
                    } else {
                        postLoginFailed(4, isToast, userData = userData, loginListener = loginListener)
                    }
                }

                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    postLoginFailed(4, isToast, userData = userData, loginListener = loginListener)
                }

                else -> {
                }
            }
        }
    }


    /**
     * The observer is tied to the owner's lifecycle. A new observer also receives the latest state
     * once its owner is active, as LiveData does.
     */
    fun addObserve(owner: LifecycleOwner, changed: (loginState: LoginState) -> Unit) {
        state.observe(owner) { changed(it as LoginState) }
    }

    /**
     * Decision tree on Main. With auto-login off, it emits NotLoginState. With auto-login and
     * biometric on and the device check returning success, it shows the biometric prompt. If
     * biometric is on but the check fails, it turns biometric off and fails with code 1, clearing
     * both flags. With auto-login on and biometric off, it goes through useAutoLoginCheck.
     */
    fun startLogin(isToast: Boolean = true
                   , userData: Map<Any, Any>? = null
                   , listener: LoginListener? = null ) {
        GlobalScope.launch(Dispatchers.Main) {
            if (autoLogin) {
                if (biometric) {
                    if(applicationInstanceProvider.getInstance().isBioMetricState() == BiometricManager.BIOMETRIC_SUCCESS) {

                        onAuthBioMetric(isToast, userData, listener)

                    } else {
                        setUseBiometric(false)
                        postLoginFailed( 1, isToast, true, true,
                            userData, listener)
                    }
                } else {

                    useAutoLoginCheck(isToast, userData, listener)
                }

            } else {
                runState(LoginState.NotLoginState(userData))
                listener?.notLoginState(userData)
            }
        }
    }




    /**
     * Polling loop. Each pass re-reads autoLogin and userToken. A blank token fails with code 3
     * and clears both flags. Otherwise the pass waits 100 ms and logs in once the app's
     * firebaseTask is true; if it is still false, the method calls itself and launches a fresh
     * coroutine. The shown code sets no limit on the number of passes.
     */
    private fun useAutoLoginCheck(
        isToast: Boolean = true,
        userData: Map<Any, Any>? = null,
        listener: LoginListener? = null
    ) {

        GlobalScope.launch(Dispatchers.IO) {
            if (!autoLogin) {
                postState(LoginState.NotLoginState(userData))
                // The state is posted from IO, while the listener call is switched to Main.
                GlobalScope.launch(Dispatchers.Main) {
                    listener?.notLoginState(userData)
                }
            } else {
                if (userToken.isNullOrBlank()) {
                    postLoginFailed(
                        3, isToast, true, true,
                        userData, listener
                    )
                } else {

                    delay(100)

                    // wait until the app's Firebase task has finished before logging in
                    if (applicationInstanceProvider.getInstance().firebaseTask) {
                        onRequestMemberLogin(
                            isToast = isToast, userData = userData, loginListener = listener
                        )
                    } else {
                        useAutoLoginCheck(isToast, userData, listener)
                    }
                }
            }
        }
    }


    /**
     * If there is no current activity, no prompt is shown and neither a state nor a listener call
     * follows. After a successful prompt it logs in with the stored token. If the token is empty,
     * it fails with code 3 and clears both flags. Any other prompt result fails with code 2 and
     * keeps the stored flags, because the completeUse defaults are false.
     */
    private fun onAuthBioMetric(
        isToast: Boolean = true,
        userData: Map<Any, Any>? = null,
        listener: LoginListener? = null
    ) {

        val activity = applicationInstanceProvider.getInstance().currentActivity

        activity?.isBioMetricAuth { code ->
            if( code == BIOMETRIC_SUCCESS ) {
                if(!TextUtils.isEmpty(userToken)) {

                    onRequestMemberLogin(isToast = isToast, userData = userData, loginListener = listener)

                } else {
                    postLoginFailed(3, isToast, true, true,
                        userData, listener)

                    JJDev.d(TAG, "앱 토큰 없다..나도 모름 ")
                }
            } else {
                postLoginFailed(2, isToast,
                    userData = userData, loginListener = listener)
            }
        }
    }

    /**
     * These getters read localRepository on every access, so changes made by setUseAutoLogin,
     * setUseBiometric or setUserInfo show up at once.
     */
    val autoLogin get() = localRepository.use_AutoLogin
    val biometric get() = localRepository.use_Biometric
    val userToken get() = localRepository.userToken

    /**
     * With the defaults, which fit a user-initiated logout, it clears both stored flags, shows the
     * logout toast, clears web cookies and emits LogoutComplete. The listener and userData are
     * used only when skipLogoutCompleteState is false.
     */
    fun setLogout(skipLogoutCompleteState: Boolean = false,
                  toast: Boolean = true,
                  completeUseAutoLogin: Boolean = true,
                  completeUseBiometric: Boolean = true,
                  userData: HashMap<Any, Any>? = null,
                  listener: LoginListener? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            setLogoutRepository(completeUseAutoLogin, completeUseBiometric)
            _isLogin.value = false

            if(toast) {
                toast( context.getStringR(R.string.app_account_txt13))
            }

            ZalvitraTag.setServiceLogout()
            ZalvitraTag.clearMemberData()

            if (!skipLogoutCompleteState) {

                clearWebViewCookies()
                runState(LoginState.LogoutComplete(userData))
                listener?.logoutComplete(userData)
            }
        }
    }

    /**
     * Runs synchronously. It resets the in-memory user model, the reservation defaults (round
     * trip, common booking), the user fields on JejuAirApp.instance, both session ids, and the
     * promotion and coupon selections. It does not touch the stored userToken or the saved
     * UserInfo rows.
     */
    fun setLogoutRepository(completeUseAutoLogin: Boolean = true, completeUseBiometric: Boolean = true ) {
        memoryRepository.userInfoModel.value = UserInfoModel()

        if(completeUseAutoLogin) localRepository.use_AutoLogin = false
        if(completeUseBiometric) localRepository.use_Biometric = false

        memoryRepository.reservationTripType.value = ReservationFragment.TripType.RoundTrip.ordinal
        memoryRepository.reservationBookType.value = ReservationFragment.BookType.Common.ordinal

        JejuAirApp.instance.userId = ""
        JejuAirApp.instance.userName = ""
        JejuAirApp.instance.membergrade = ""

        memoryRepository.wccSid.value = ""
        memoryRepository.webSid.value = ""

        memoryRepository.applyPromotion.value = false
        memoryRepository.selectedCouponData.value = CouponListData()
        memoryRepository.existCouponList.value = false
        memoryRepository.reservationPromotionCode.value = ""
    }

    /**
     * Drops the cached cookie string, marks cookieClear on the app instance, clears the cookies
     * themselves and passes the logout to PushUtil.
     */
    fun clearWebViewCookies() {
        applicationInstanceProvider.getInstance().cookieString = null
        applicationInstanceProvider.getInstance().cookieClear = true

        applicationInstanceProvider.getInstance().clearCookies()

        PushUtil.onLogout(applicationInstanceProvider.getInstance())
    }

    /**
     * Runs on Main. setUserInfo comes first, so the tagging below reads the new model. Tags are
     * set only when ffpNo is present; a missing grade or gender becomes "-" and a missing
     * birthDate becomes an empty string. An exception from Airbridge is caught, so the login goes
     * on. LoginComplete is sent only after the WCC login returns.
     */
    fun importUserInfo(strUserInfo : String
               , isToast: Boolean = true
               , userData: Map<Any, Any>? = null
               , listener: LoginListener? = null) {
        GlobalScope.launch(Dispatchers.Main) {
            setUserInfo(strUserInfo)
            _isLogin.value = true


            if(isToast) {
                toast( context.getStringR(R.string.common_txt15))
            }

            memoryRepository.userInfoModel.value?.ffpNo?.let {
                ZalvitraTag.setServiceLogin(it) }

            memoryRepository.userInfoModel.value?.ffpNo?.let {
                ZalvitraTag.setMember(it,
                    memoryRepository.userInfoModel.value?.membergrade ?: "-",
                    memoryRepository.userInfoModel.value?.gender ?: "-",
                    memoryRepository.userInfoModel.value?.birthDate ?: "" ) }

            try {
                //에어브릿지 로그인
                Airbridge.trackEvent(StandardEventCategory.SIGN_IN)

            } catch (e : Exception) { e.printStackTrace() }

            //loginComplete
            onRequestWccLogin(listener = object: LoginListener {
                override fun loginComplete(biometric: Boolean, data: Map<Any, Any>?) {
                    GlobalScope.launch(Dispatchers.Main) {

                        // The first completed login on this device reports true as the first
                        // LoginComplete argument and sets the flag; later logins use the default.
                        // The callback's own arguments are ignored, and the outer userData is
                        // passed on.
                        if(!localRepository.firstBiometricShow) {
                            localRepository.firstBiometricShow = true
                            runState(LoginState.LoginComplete(true, userData))
                            listener?.loginComplete(true, userData)
                        } else {
                            runState(LoginState.LoginComplete(userData = userData))
                            listener?.loginComplete(userData = userData)
                        }
                    }
                }

                // These are left empty because onRequestWccLogin only ever calls loginComplete.
                override fun loginFail(errorCode: Int, userData: Map<Any, Any>?) {}

                override fun logoutComplete(userData: Map<Any, Any>?) {}

                override fun notLoginState(userData: Map<Any, Any>?) {}
            })
        }
    }
    /**
     * If the row belongs to the currently stored token, that token is cleared and biometric is
     * turned off, so no auto-login can reuse it. The row is deleted in either case.
     */
    fun onDeleteItem(item: UserInfo) {
        if( localRepository.userToken == (aes256Manager.AESDecode(item.appToken ?: "") ?: "") ) {
            localRepository.userToken = ""
            localRepository.use_Biometric = false
        }

        userInfoRepository.delete(item)
    }

    fun setUseAutoLogin(autoLogin: Boolean) { this.localRepository.use_AutoLogin = autoLogin }

    fun setUseBiometric(biometric: Boolean) { this.localRepository.use_Biometric = biometric }

    /**
     * The parsed model is always published to memory. Everything else runs only when customerNo is
     * non-empty. The encoded ffpNo is matched against saved rows so that the user's earlier
     * auto-login and biometric choices are kept; a match needs AESEncode to give equal output for
     * equal input.
     */
    private fun setUserInfo(strUserInfo: String) {
        val userInfoModel = Gson().fromJson(strUserInfo, UserInfoModel::class.java)
        memoryRepository.userInfoModel.value = userInfoModel

        if(!TextUtils.isEmpty(userInfoModel.customerNo)) {
            val ffpNo = aes256Manager.AESEncode(userInfoModel.ffpNo ?: "")
            // When no saved row matches, auto-login defaults to on and biometric keeps the current
            // stored flag.
            var autoLogin = true
            var biometric = localRepository.use_Biometric
            // If the list value is null, no row is matched and the defaults above apply.
            val userInfoList = userInfoRepository.getAll().value

            userInfoList?.find { it.ffpNo == ffpNo }?.apply {
                autoLogin = autuLogin
                biometric = bioMetric
            }

            // Row layout: encoded userId, encoded ffpNo, "0", the two flags, an empty string, the
            // encoded appToken, the SNS account list as JSON, and the current time in
            // milliseconds.
            val item = UserInfo(aes256Manager.AESEncode(userInfoModel.userId ?: "") ?: "", aes256Manager.AESEncode(userInfoModel.ffpNo ?: "") ?: ""
                , "0", autoLogin, biometric, "", aes256Manager.AESEncode(userInfoModel.appToken ?: "") ?: ""
                , Gson().toJson(userInfoModel.snsAccountList), System.currentTimeMillis())

            userInfoRepository.insert(item)

            // set userInfo, localRepository, useAutoLogin
            applicationInstanceProvider.getInstance().setLoginInfo(userInfoModel, memoryRepository, localRepository)

            // These are written after setLoginInfo, so the stored flags end up with the choices
            // worked out above.
            localRepository.use_AutoLogin = autoLogin
            localRepository.use_Biometric = biometric
        }
    }


    /**
     * Sends an empty parameter map. Points are updated on Main only for code 0000 with a non-empty
     * availPoint; errors are only logged.
     */
    fun onRequestTotalMemberInfo() {
        GlobalScope.launch(Dispatchers.IO) {
            val param = HashMap<String, String>()

            when(val result = repository.onRequestTotalMemberInfo(param)) {

                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")

                    if( result.response?.code.equals("0000", false)) {
                        val availPoint = result.response?.data?.resultData?.availPoint

                        if (!TextUtils.isEmpty(availPoint)) {
                            withContext(Dispatchers.Main) {
                                availPoint?.let { setAvailPoint(it) }
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                }
                else -> {

                }
            }
        }
    }


    /**
     * Both success and network error call loginComplete, so a failed WCC login does not block
     * completion in importUserInfo. Any other result never calls the listener.
     */
    fun onRequestWccLogin(appToken : String? = null, listener: LoginListener? = null) {

        GlobalScope.launch(Dispatchers.IO) {
            val parma = HashMap<String, String>()
            val token = appToken ?: userToken

            parma["apiRequestType"] = "4"
            parma["appToken"] = token

            when(val result = repository.onRequestWccLogin(parma)) {

                is NetworkResult.Success -> {
                    listener?.loginComplete()
                }

                is NetworkResult.Error -> {
                    listener?.loginComplete()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Shown with the application context captured at construction.
     */
    private fun toast(message: String) {
        CommonToast.makeToast(context, message).show()
    }

}
