package com.norlanex.jejuair.android16.etc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.koin.java.KoinJavaComponent

/**
 * Fired by the auto-logout alarm that JejuAirApp.startLogoutReceiver sets ten minutes ahead. A
 * member still signed in is logged out; a later start sets a new alarm.
 */
class LogoutBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != LOGOUT_ACTION) return
        val loginManager = KoinJavaComponent.get<LoginManager>(LoginManager::class.java)
        JJDev.d(TAG, "auto logout, signed in: ${loginManager.isLogin.value}")
        if (loginManager.isLogin.value == true) {
            loginManager.setLogout()
        }
    }

    companion object {
        const val TAG = "LogoutBroadcastReceiver"
        const val LOGOUT_ACTION = "com.norlanex.jejuair.android16.action.LOGOUT"
    }
}
