/*
 * Hosts web pages inside a navigation host fragment, passes commands from an RxBus to the current
 * PageFragment, and runs Google sign-in through Firebase. executeIntent either reloads the
 * existing page fragment with page_name and post_data, or sets the navigation graph with them as
 * start arguments. A login completes by closing the activity, with or without an animation, unless
 * keepPage was given; a logout also signs out of Firebase and Google first. onSignIn launches the
 * Google sign-in intent, and its result listener trades the ID token for a Firebase credential.
 * The encrypted uid and the e-mail then go to the page's JavaScript as callbackGoogleSign.
 */
package com.norlanex.jejuair.android16.ui.web

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BindActivity
import com.norlanex.jejuair.android16.base.IOnBackPressed
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.databinding.ActivityWebBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainViewModel
import com.norlanex.jejuair.android16.ui.web.page.PageFragment
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.disposables.Disposable

class WebActivity : BindActivity<ActivityWebBinding, WebViewModel, WebState>(
    R.layout.activity_web
) {

    override val viewModel: WebViewModel by viewModel()
    /**
     * Public accessor for the same Koin-provided WebViewModel instance that the base class uses.
     */
    val webViewModel: WebViewModel
        get() = viewModel
    /**
     * Used here only by the mobileTicket command, which hands the page's boarding pass to it.
     */
    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Read by finish() to choose the exit animation; only finishNoAnim sets it to false, and
     * nothing in this class sets it back to true.
     */
    private var bFinishAnim: Boolean = true

    fun initObserver() {

    }
    private fun initLoginChangedObserver() {
        observeLoginState(true) {
            when(it) {
                is LoginState.LoginComplete -> {
                    // Stay on the current page when the login asked to keep it
                    val keepPage = (it.userData)?.get("keepPage")
                    // Any non-null keepPage value, even an empty one, stops the activity from
                    // closing.
                    if (keepPage != null) {
                        return@observeLoginState
                    }

                    // True only when the current WebView URL ends with the MainHome page name; a
                    // missing fragment, WebView or URL gives false, so the activity closes with
                    // the normal animated finish.
                    val bHomeAir = pageFragment()?.webView?.url?.endsWith(PageList.MainHome.pageName) == true

                    if(bHomeAir) {
                        finishNoAnim()
                    }
                    else {
                        finish()
                    }
                }
                is LoginState.LogoutComplete -> {
                    // The order is logoutProc, then the Firebase and Google sign-out with
                    // hideLoading, and only then finish.
                    logoutProc()
                    googleLogout()
                    finish()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new screen slides in vertically while the screen below it keeps still.
        overridePendingTransition( R.anim.activity_vertical_enter, R.anim.activity_none )

        // Observers and the bus subscription are set up before executeIntent loads the first page,
        // so commands and login changes from that page are handled.
        initObserver()
        initLoginChangedObserver()

        initRxBus()
        executeIntent(intent)
        setSideMenuDisable(true)

        // Sets the lateinit googleSignInClient and auth that googleLogout and onSignIn use.
        initGoogleSign()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so that commands sent after destruction no longer reach this
        // activity or its fragment.
        personDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents with the com.jejuair.reservation scheme are only logged; any other intent
        // reloads the page through executeIntent.
        if (intent!!.data?.scheme == "com.jejuair.reservation") {
            JJDev.d(TAG, "scheme : ${intent.data?.scheme}")
        }
        else {
            executeIntent(intent)
        }
    }

    override fun onPause() {
        try {
            // When the current URL contains both "samsung" and "walletsvc", a back press is
            // triggered before pausing; any exception is printed and the pause still goes ahead.
            if (pageFragment()?.webView?.url?.contains("samsung") == true &&
                pageFragment()?.webView?.url?.contains("walletsvc") == true) {
                onBackPressed()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
    }

    fun executeIntent(intent: Intent?) {
        // A null intent leaves the current page as it is.
        intent ?: return
        val pageData = intent.getStringExtra("page_name")
        val postData = intent.getStringExtra("post_data")



        // Either value is null when the matching extra is missing, and both are passed on as they
        // are.
        val bundle = bundleOf(
                "page_name" to pageData,
                "post_data" to postData
        )


        // An existing page fragment loads the new bundle in place; otherwise the navi_web graph is
        // set with the bundle as the start destination's arguments.
        if (pageFragment() != null) {
            pageFragment()?.loadUrl(bundle)
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment?)?.navController?.setGraph(R.navigation.navi_web,
                    bundle
            )
        }
    }

    override fun goSubPage(activityList: PageList) {
        super.goSubPage(activityList)
    }

    override fun onBackPressed() {
        // The primary navigation fragment handles back first when it implements IOnBackPressed; if
        // it returns false, the default back runs. With no such fragment, the press does nothing.
        supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.primaryNavigationFragment?.let {
            (it as? IOnBackPressed)?.let {backPressed ->
                if (!backPressed.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        }
    }


    override fun finish() {
        super.finish()
        // Called after super.finish() so the chosen exit animation applies; 0, 0 means no
        // animation at all.
        if (bFinishAnim) {
            overridePendingTransition(R.anim.activity_none, R.anim.activity_vertical_exit)
        }
        else {
            overridePendingTransition(0, 0)
        }
    }

    fun finishNoAnim() {
        // Clears the flag before finish() so that finish skips the vertical exit animation.
        bFinishAnim = false
        finish()
    }


    /**
     * Returns the current page fragment once its view binding is ready.
     */
    fun pageFragment(): PageFragment? {
        // Null when the container, its primary navigation fragment or the data binding is missing,
        // or when the fragment is not a PageFragment; every caller here uses a safe call on the
        // result.
        return supportFragmentManager.findFragmentById(R.id.container)?.childFragmentManager?.primaryNavigationFragment?.let { fragment ->
            when {
                fragment is PageFragment && fragment.isViewDataBindingInitialized -> fragment
                else -> null
            }
        }
    }



    /**
     * Holds the OnCommand bus subscription so onDestroy can dispose of it.
     */
    private var personDisposable: Disposable? = null
    private fun initRxBus() {
        personDisposable =
                RxBus.listen(RxEvent.OnCommand::class.java).subscribe {
                    JJDev.d(TAG, "BUS : ${it.cmd} ${it.result}")
                    // Commands are matched on it.cmd, and unknown names are ignored. Some handlers
                    // switch to the main thread through GlobalScope, while others run on the
                    // thread the bus emits on.
                    when (it.cmd) {
                        "goMenu" -> { openSideMenu() }

                        "Coupon" -> {
                            val json = JSONObject("${it.result}")
                            // Missing fields default to "". The coupon is added only when
                            // couponType is "airCoupon", with couponNo and langCd passed to the
                            // fragment.
                            val couponNumber = json.optString("couponType","")
                            val couponUrl = json.optString("couponNo","")
                            val langCd = json.optString("langCd","")
                            if(couponNumber == "airCoupon"){
                                pageFragment()?.addAirCafeCoupon(couponUrl,langCd)
                            }

                        }
                        "onTitle" -> {

                        }
                        "mobileTicket" -> {
                            // a boarding pass the page hands over is saved as the main screen saves it
                            GlobalScope.launch (Dispatchers.Main) {
                                // The result is turned into a string, so a null result is sent as
                                // the text "null".
                                mainViewModel.onRequestCheckInsavePassportApp("${it.result}")
                            }
                        }

                        "goPay" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                // Opens an extra web view inside the page's JJWebView with the
                                // result text; closePay removes it again.
                                pageFragment()?.jJWebView?.addNewWebView("${it.result}")
                            }
                        }

                        "closePay" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                pageFragment()?.jJWebView?.removeNewWebView()
                            }
                        }

                        "goMyCoupon" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                goSubPage(PageList.Air_MyCoupon)
                            }
                        }

                        "callBackBtn" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                // A missing page fragment ends the handler with nothing done. When
                                // the fragment reports the event as not handled, the base class's
                                // back runs, skipping this class's onBackPressed override.
                                val bProcessed = pageFragment()?.onBackEvent() ?: return@launch

                                if (!bProcessed) {
                                    super@WebActivity.onBackPressed()
                                }
                            }

                        }

                        "callGoogleSign" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                onSignIn()
                            }
                        }

                        "onClose" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                pageFragment()?.onClose()
                            }

                        }

                        "goOCRPassport" -> {
                            pageFragment()?.goOCRPassport()
                        }
                        "goOCRCard" -> {
                            pageFragment()?.goOCRCard()
                        }
                        "getPassportData" -> {
                            // Waits 500 ms off the main thread, then calls the page's JavaScript
                            // function named after the command, with the result as text.
                            CoroutineScope(Dispatchers.IO).launch {
                                delay(500)
                                pageFragment()?.callJavaScript(it.cmd, "${it.result}")
                            }
                        }
                        "goPastBoardingPass" -> {
                            GlobalScope.launch (Dispatchers.Main) {
                                pageFragment()?.goPastBoardingPass()
                            }
                        }

                        "goDirectInput" -> {
                            CoroutineScope(Dispatchers.IO).launch {
                                delay(500)
                                // Same 500 ms delay, but the JavaScript call carries an empty
                                // argument.
                                pageFragment()?.callJavaScript(it.cmd, "")
                            }
                        }

                        "onSMSReception" -> {
                            CoroutineScope(Dispatchers.IO).launch {
                                delay(100)
                                // Registers the fragment's SMS receiver after a 100 ms delay; the
                                // matching callbackSMSReception passes the received result to the
                                // page without any delay.
                                pageFragment()?.registerReceiverSms()
                            }
                        }

                        "callbackSMSReception" -> {
                            pageFragment()?.callJavaScript(it.cmd, "${it.result}")
                        }

                        "callBackOCRCard" -> {
                            CoroutineScope(Dispatchers.IO).launch {
                                delay(500)
                                pageFragment()?.callJavaScript(it.cmd, "${it.result}")
                            }
                        }
                    }
                }
    }

//-----------------------------------------------------------------------------------------


    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth

    fun initGoogleSign() {
        // Asks Google for an ID token issued for the web client id in resources, which
        // firebaseAuthWithGoogle needs, and for the e-mail.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
        auth = Firebase.auth
    }



    fun onSignIn() {
        // Covers a call that comes in before onCreate has set up the client.
        if (!::googleSignInClient.isInitialized) {
            initGoogleSign()
        }
        val signInIntent = googleSignInClient.signInIntent
        requestActivity.launch(signInIntent)
        setActivityResultListener(object : IResult {
            override fun OnResult(result: Any) {
                result as ActivityResult

                // The loading indicator stays on until googleLogout hides it.
                showLoading()

                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // Google Sign In was successful, authenticate with Firebase
                    val account = task.getResult(ApiException::class.java)!!
                    JJDev.d(TAG, "firebaseAuthWithGoogle:" + account.id)
                    firebaseAuthWithGoogle(account.idToken!!)
                } catch (e: ApiException) {
                    // Google Sign In failed, sign out again
                    JJDev.w(TAG, "Google sign in failed ${e.localizedMessage}")
                    googleLogout()
                }
            }
        })
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        // Builds a Firebase credential from the Google ID token alone, with no access token.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {

                        // Sign in success, pass the signed-in user's information to the page
                        JJDev.d(TAG, "signInWithCredential:success")
                        val lUser = auth.currentUser

                        // Prefer the id and e-mail of the Google provider when present
                        lUser?.let { user ->
                            var email = user.email
                            var uid = user.uid
                            // Any provider whose id contains "google", in any case, such as
                            // "google.com", overrides the e-mail and uid; if several match, the
                            // last one wins. Otherwise the Firebase user's own values stay.
                            user.providerData.forEach { info ->
                                JJDev.d(TAG, "Provider Id : ${info.providerId}")
                                if (info.providerId != null &&
                                    info.providerId.lowercase().indexOf("google") != -1) {
                                    email = info.email
                                    uid = info.uid
                                }
                            }

                            // The uid is encrypted, and line breaks in the encrypted text are
                            // removed so the id is a single line.
                            val encodeId = aes256Manager.AESGoogleEncode(uid).replace("\n", "")
                            try {
                                val jsonData = JSONObject()
                                jsonData.put("id", encodeId)
                                jsonData.put("email", email)
                                jsonData.put("snsType", "GOOGLE")

                                // With org.json, putting a null e-mail removes the key, so the
                                // page then gets only id and snsType.
                                pageFragment()?.callJavaScript("callbackGoogleSign", jsonData.toString())

                            } catch (e: JSONException) {

                            }
                        }
                    } else {
                        JJDev.w(TAG, "signInWithCredential:failure ${task.exception}")
                        // A failed Firebase sign-in signs out of both services and hides the
                        // loading indicator.
                        googleLogout()
                    }
                }
    }

    private fun googleLogout() {
        // Signs out of Firebase first and then out of the Google client. The completion listener
        // is empty, so the flag and hideLoading run right away rather than after the sign-out
        // finishes.
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener(this) { }
        JejuAirApp.getInstance().isWebUpdate = true
        hideLoading()
    }

    /**
     * Injected lazily by Koin on first use and used only to encrypt the Google uid.
     */
    val aes256Manager: AES256Manager by inject()
//-----------------------------------------------------------------------------------------
}
