/*
 * Checks the setup and jobs of JejuAirApp on the Application that Robolectric creates from the
 * manifest, so onCreate has already run when each test starts. Koin objects come through the koin
 * helper. The tests cover the start wiring, storing login info with its cookie, and a login handed
 * in through the web page's JavaScript bridge. They also cover the auto-logout alarm set when the
 * app goes to the background, and the airplane-mode broadcast. Tests whose result depends on
 * applicationSetup call it themselves, as the launcher does.
 */
package com.norlanex.jejuair.android16.ui.intro

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.FONT_REGULAR
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.etc.LogoutBroadcastReceiver
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Application's own jobs, on the Application the manifest starts. */
@RunWith(RobolectricTestRunner::class)
class JejuAirAppTest {
    private val app get() = RuntimeEnvironment.getApplication() as JejuAirApp
    /**
     * The reified T lets callers write koin<LoginManager>() instead of passing the class.
     */
    private inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    @Test
    fun onCreateRunsTheStartSteps() {
        assertNotNull(koin<LocalRepository>())      // the data sources and repositories
        assertNotNull(koin<LoginManager>())         // the login module
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertTrue(FONT_REGULAR.startsWith("fonts/"))
        // The idle lets Firebase's callback run, after which firebaseTask must be true.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.firebaseTask)                // Firebase's installation id came back
    }

    @Test
    fun setLoginInfoStoresTheUserAndSetsTheTokenCookie() {
        // The repositories passed in are the same Koin instances the assertions read back.
        app.setLoginInfo(UserInfoModel(userId = "member1", appToken = "token-member1", membergrade = "SILVER"),
            koin<MemoryRepository>(), koin<LocalRepository>())
        assertEquals("member1", app.userId)
        assertEquals("token-member1", koin<LocalRepository>().userToken)
        // The token is set as a cookie on BASE_URL, so web pages on that host carry the login.
        assertTrue(CookieManager.getInstance().getCookie(BASE_URL).contains("appToken=token-member1"))
    }

    @Test
    fun memberWithoutPointsSignedInByTheLoginPageHasZeroPoints() {
        val intent = Intent(app, WebActivity::class.java).putExtra("page_name", PageList.Web_Login_Page.pageName)
        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The bridge is the object that the page fragment's WebView registered under
        // JAVA_SCRIPT_INTERFACE_NAME; calling it does what the page's script would.
        val bridge = shadowOf(screen.pageFragment()!!.webView)
            .getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface

        // the login page hands in the member's info, which carries no availPoint
        bridge.userInfo("""{"userId":"member3","appToken":"token-member3","customerNo":"C0003","ffpNo":"100000003"}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("member3", app.userId)
        // With no availPoint in the JSON, the points text becomes "0P".
        assertEquals("0P", koin<MemoryRepository>().availPoint.value)
    }

    @Test
    fun autoLogoutAlarmIsSetInTheBackgroundAndSignsTheMemberOut() {
        val login = koin<LoginManager>()
        login.importUserInfo("""{"userId":"member1","appToken":"token-member1"}""", isToast = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, login.isLogin.value)

        // the count of started screens is kept for the process; this test's app starts with none
        JejuAirApp.JJActivityLifecycleCallbacks::class.java.getDeclaredField("mRunning")
            .apply { isAccessible = true }.setInt(null, 0)
        // applicationSetup runs before the first screen starts, as the launcher runs it, so that
        // screen's pause and stop reach the app.
        app.applicationSetup()  // as the launcher does
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // No alarm is set while a screen is in the foreground.
        assertNull(alarms.nextScheduledAlarm)
        // the app goes to the background: the alarm is set ten minutes ahead
        val before = System.currentTimeMillis()
        screen.pause()
        // a paused screen is kept out of screenshots and the recent-apps preview
        assertTrue(screen.get().window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SECURE != 0)
        screen.stop()
        val alarm = alarms.nextScheduledAlarm!!
        // The trigger time less the time read before pause must lie between 9 minutes and 10
        // minutes plus 5 s. For example, a ten-minute alarm set 200 ms after that read gives
        // 600200 ms.
        assertTrue(alarm.triggerAtTime - before in 9 * 60000L..10 * 60000L + 5000)
        // the alarm fires: its broadcast reaches the receiver
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(LogoutBroadcastReceiver::class.java.name, fired.component!!.className)
        // The receiver is invoked directly with the saved intent to stand for the alarm firing.
        LogoutBroadcastReceiver().onReceive(app, fired)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isLogin.value!!)
    }

    @Test
    fun airplaneModeOnOpensTheOfflineScreen() {
        app.applicationSetup()
        // The intent carries "state" true, as the system's airplane-mode broadcast does, and is
        // sent after applicationSetup has run.
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AirPlaneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
