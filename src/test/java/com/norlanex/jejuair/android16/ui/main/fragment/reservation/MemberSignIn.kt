package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import android.os.Looper
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.login.LoginState
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf

/** Signs member1 in as the web login hands the member's data to the app, and waits until the sign-in has completed. */
fun signInMember1(activity: MainActivity) {
    var complete = false
    val login = KoinJavaComponent.get<LoginManager>(LoginManager::class.java)
    login.addObserve(activity) { if (it is LoginState.LoginComplete) complete = true }
    login.importUserInfo("""{"userId":"member1","ffpNo":"100000001","customerNo":"C0001","email":"member1@example.com"}""", isToast = false)
    repeat(250) {
        if (!complete) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
