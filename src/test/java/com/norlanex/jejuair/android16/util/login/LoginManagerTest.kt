/*
 * Exercises LoginManager's automatic login against a local BackendServer in four cases: with a
 * stored token, without one, behind a biometric prompt, and again after the server reports the
 * session ended. Each test sets the auto-login and biometric switches and the token in
 * LocalRepository, then starts the login. loginState then polls loginManager.state until it
 * settles on a final state. A successful login is checked through the userId held in
 * MemoryRepository and in JejuAirApp.instance.
 */
package com.norlanex.jejuair.android16.util.login

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Automatic login from the stored (encrypted) token, as the app start asks for it. */
@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {
    private lateinit var server: BackendServer
    /**
     * These getters resolve through Koin each time they are read.
     */
    private val loginManager get() = get<LoginManager>(LoginManager::class.java)
    private val local get() = get<LocalRepository>(LocalRepository::class.java)

    @Before
    fun start() {
        server = BackendServer.start()
        // BASE_URL points at the fresh server, so the login requests in each test reach it.
        BASE_URL = server.url()
        JejuAirApp.instance.firebaseTask = true
    }

    @After
    fun stop() = server.stop()

    private fun loginState(): LoginState? {
        // Polls for at most ten seconds, 10000 ms past the start time.
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            val state = loginManager.state.value
            // LoginComplete, LoginFail and NotLoginState end the wait at once; any other state
            // means the login is still under way.
            if (state is LoginState.LoginComplete || state is LoginState.LoginFail || state is LoginState.NotLoginState) return state
            // Between checks the main looper advances 50 ms and the test thread sleeps 20 ms, so
            // both main-thread steps and background work can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // On timeout the last state is returned as it stands, and the caller's assertion then
        // reports it.
        return loginManager.state.value
    }

    @Test
    fun storedTokenLogsTheMemberIn() {
        loginManager.setUseAutoLogin(true)
        loginManager.setUseBiometric(false)
        local.userToken = "token-member1"

        loginManager.startLogin(isToast = false)

        assertTrue(loginState() is LoginState.LoginComplete)
        assertEquals("member1", get<MemoryRepository>(MemoryRepository::class.java).userInfoModel.value?.userId)
        assertEquals("member1", JejuAirApp.instance.userId)
    }

    @Test
    fun autoLoginWithoutAStoredTokenFails() {
        loginManager.setUseAutoLogin(true)
        loginManager.setUseBiometric(false)
        // With an empty stored token, the test expects the login to end in LoginFail(3).
        local.userToken = ""

        loginManager.startLogin(isToast = false)

        assertEquals(LoginState.LoginFail(3), loginState())
    }

    @Test
    fun biometricLoginAsksForTheFingerprintThenLogsIn() {
        // The biometric manager is told that authentication is possible, so the login takes the
        // prompt path.
        Shadow.extract<ShadowBiometricManager>(JejuAirApp.instance.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        JejuAirApp.instance.applicationSetup() // as the intro does: the app follows its screen in front
        // A FragmentActivity is opened to be the screen in front, where the prompt can appear.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        loginManager.setUseAutoLogin(true)
        loginManager.setUseBiometric(true)
        local.userToken = "token-member1"

        loginManager.startLogin(isToast = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After half a second the login must still be waiting on the prompt and not yet complete.
        assertTrue(loginManager.state.value !is LoginState.LoginComplete)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertTrue(loginState() is LoginState.LoginComplete)
        screen.pause().stop().destroy()
    }

    @Test
    fun wStateOfAnEndedServerSessionLogsTheMemberInAgain() {
        loginManager.setUseAutoLogin(true)
        local.userToken = "token-member1"
        JejuAirApp.instance.userId = "member1"

        // The stored token and userId are set as a signed-in member would have them, and
        // onRequestLoginWState(false) must then log that member in again.
        loginManager.onRequestLoginWState(false)

        assertTrue(loginState() is LoginState.LoginComplete)
        assertEquals("member1", get<MemoryRepository>(MemoryRepository::class.java).userInfoModel.value?.userId)
    }
}
