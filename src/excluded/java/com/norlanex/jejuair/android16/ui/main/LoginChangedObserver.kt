/*
 * Reacts to login state changes by flagging the app for a user refresh, updating the activity's
 * login view and then requesting common personal booking info; LoginComplete also sets
 * webHistoryClear, while LogoutComplete runs logoutProc and googleLogout.
 */
package com.norlanex.jejuair.android16.ui.main

import android.os.Build
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.util.login.LoginState

class LoginChangedObserver(
    private val activity: MainActivity
) : (LoginState) -> Unit {
    override fun invoke(loginState: LoginState) {
        // Any state other than these two returns early and skips the booking info request.
        when (loginState) {
            is LoginState.LoginComplete -> {
                JejuAirApp.instance.webHistoryClear = true
                JejuAirApp.instance.bUserUpdate = true
                activity.loginUpdate()

                // 최초 로그인여부
                val isFirst = loginState.isFirst

                // 보안
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only a first login on API 23 or higher reaches onShowBiometricNone, which is
                    // passed an empty callback.
                    if (isFirst) {
                        activity.onShowBiometricNone { }
                    }
                }
            }
            is LoginState.LogoutComplete -> {
                JejuAirApp.instance.bUserUpdate = true
                activity.loginUpdate()
                activity.logoutProc() // 프로세스 처리

                // Google Logout
                activity.googleLogout()
            }
            else -> return
        }

        // 공통정보 가져오기
        activity.onRequestCommonPersonalBookingInfo()
    }
}
