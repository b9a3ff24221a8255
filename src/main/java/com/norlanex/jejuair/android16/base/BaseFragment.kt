/*
 * Provides the shared base for the app's data-binding fragments: it inflates or reuses the root
 * view, binds the view model, forwards fragment lifecycle events to the view model and delivers
 * each state event to onStateChanged at most once. Subclasses supply the view model and override
 * onStateChanged. The base also offers dialog launchers that refuse to open a second copy of a
 * showing dialog, navigation helpers with transition builders, analytics setup and login-state
 * observation. Loading, alerts and exit go through a cast of the host to BaseActivity, so the
 * fragment must live in such an activity. onStartQuaviFen runs a queue session whose callbacks end
 * in successQuaviFen or failQuaviFen.
 */
package com.norlanex.jejuair.android16.base

import com.norlanex.jejuair.android16.BR
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.quavifen.api.ContinueData
import com.quavifen.api.Quavifen
import com.quavifen.api.Property
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_LOCALE
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.model.notice.NoticeData
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData
import com.norlanex.jejuair.android16.model.service.ImmigrationItem
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.TotalData
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenDialog
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog
import com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitDialog
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomDialog
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarDialog
import com.norlanex.jejuair.android16.ui.dialog.coupon.CouponDialog
import com.norlanex.jejuair.android16.ui.dialog.exit.ExitAdsDialog
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeDialog
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopDialog
import com.norlanex.jejuair.android16.ui.dialog.passengers.PassengersDialog
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
import com.norlanex.jejuair.android16.ui.dialog.tooltips.TooltipsDialog
import com.norlanex.jejuair.android16.util.StateEvent
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.isOnline
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.util.manager.RegionManager
import com.norlanex.jejuair.android16.view.CommonToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.java.KoinJavaComponent.inject
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * VDB is the binding generated for layoutResourceId, VM is the view model exposed to the layout as
 * its viewModel variable, and S is the state type handed to onStateChanged. When reCreate is
 * false, the first inflated view is kept and returned again on later onCreateView calls, so bound
 * widgets keep their contents when the fragment's view is rebuilt.
 */
abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel<*>, S : BaseState>(
    @LayoutRes val layoutResourceId: Int = 0,
    private val reCreate: Boolean = true
) : Fragment() , IOnBackPressed  {
    /**
     * Taken from the runtime subclass, so each concrete fragment gets its own simple name rather
     * than the base class name.
     */
    val TAG: String = this::class.simpleName!!

    /**
     * Must already be usable when ON_CREATE is dispatched, because the observer registered in init
     * calls viewModel.create() at that point.
     */
    abstract val viewModel: VM

    lateinit var viewDataBinding: VDB
    /**
     * Private and written only in getPersistentView; it is the view handed back on reuse and is
     * not cleared anywhere in this class.
     */
    private var rootView: View? = null
    var hasInitializedRootView = false

    /**
     * Assigned only by init_Analytics, and only when the device country is not China;
     * isGoogleAnalyticsReady tells whether the assignment happened.
     */
    lateinit var googleAnalytics: GoogleAnalytics

    /**
     * Resolved lazily through Koin on first access, which happens when getPersistentView binds
     * strings for a freshly inflated layout.
     */
    private val regionManager: RegionManager by inject(RegionManager::class.java)

    init {
        // Registered in the constructor so the observer is in place before ON_CREATE. The view
        // model follows the fragment's own lifecycle, not the view lifecycle, so a view rebuilt
        // after back navigation does not repeat create(). ON_DESTROY only unregisters the observer
        // and calls no view-model method.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> viewModel.create()
                    Lifecycle.Event.ON_START -> viewModel.start()
                    Lifecycle.Event.ON_RESUME -> viewModel.resume()
                    Lifecycle.Event.ON_PAUSE -> viewModel.pause()
                    Lifecycle.Event.ON_STOP -> viewModel.stop()
                    Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }

    val loginManager: LoginManager by inject(LoginManager::class.java)
    /**
     * Shared with the callback registered in observeLoginState; while true, the next login state
     * delivered is dropped and the flag is cleared.
     */
    private var skipLoginStateFirstData = true

    /**
     * Replaces the Fragment default with empty extras, so view-model factories receive none of the
     * application, saved-state owner or argument entries the default would supply.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses layoutResourceId, which defaults to 0, so a subclass relying on inflation must pass
        // its own layout id to the constructor.
        return getPersistentView(inflater, container, savedInstanceState, layoutResourceId)
    }

    /**
     * 다시 만들 필요가 없으면 기존 root view 를 부모에서 떼어 재사용한다
     */
    fun getPersistentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        @LayoutRes layoutResId: Int
    ): View? {
        // The kept root view is reused only when reCreate is false, a view was kept and the
        // binding exists. It is first detached from its old parent because a View can have only
        // one parent, and the new container would otherwise refuse it. This branch does not repeat
        // the string binding or analytics setup, but binds the new view lifecycle again.
        if (rootView != null && !reCreate && isViewDataBindingInitialized) {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            // Every onCreateView produces a new view lifecycle owner, so the binding and the state
            // observer are attached to the current one again even though the view itself is
            // reused.
            viewDataBinding.lifecycleOwner = viewLifecycleOwner
            // compareAndSet(false, true) lets only the first observer that sees an event deliver
            // it. For example, an event already consumed by the old view and replayed to this new
            // observer finds isUsed true and is skipped. The cast to S is unchecked.
            viewModel.state.observe(viewLifecycleOwner) { stateEvent: StateEvent<out BaseState>? ->
                stateEvent?.let { event -> if (event.isUsed.compareAndSet(false, true)) onStateChanged(event.event as S) }
            }
        } else {
            // inflater must be non-null here despite the nullable parameter. attachToParent is
            // false because the Fragment framework adds the returned view to the container itself.
            viewDataBinding = DataBindingUtil.inflate<VDB>(inflater!!, layoutResId, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                // Has an effect only if the layout declares a variable named viewModel.
                setVariable(BR.viewModel, viewModel)
            }
            // Receives the context, layout id and new binding; it runs only on fresh inflation,
            // never on the reuse path.
            regionManager.OnBindString(requireContext(), layoutResId, viewDataBinding)
            viewModel.state.observe(viewLifecycleOwner) { stateEvent: StateEvent<out BaseState>? ->
                stateEvent?.let { event -> if (event.isUsed.compareAndSet(false, true)) onStateChanged(event.event as S) }
            }
            // Runs on every fresh inflation, but init_Analytics returns early once googleAnalytics
            // is assigned, so setup happens once per fragment instance.
            init_Analytics()
            // Stored so a later onCreateView with reCreate false can return this same view.
            rootView = viewDataBinding.root
        }
        return rootView
    }

    /**
     * Receives each state event at most once through the observer set up in getPersistentView; the
     * default ignores it.
     */
    open fun onStateChanged(changedState: S) {

    }


    /**
     * Forwards every argument unchanged to BaseActivity.showAlert; the cast throws
     * ClassCastException if the host is another activity type.
     */
    open fun showDialogCommon(title: String? = null, content: String? = null, txtOK: String? = null, listenerOK: (() -> Unit)? = null, txtCancel: String? = null, listenerCancel: (() -> Unit)? = null, listenerDismiss: (() -> Unit)? = null, isImageCloseBtn: Boolean? = false) {
        (activity as BaseActivity<*>).showAlert(title, content, txtOK, listenerOK, txtCancel, listenerCancel, listenerDismiss, isImageCloseBtn)
    }

    open fun DevToast(message: String) {

    }

    /**
     * TextUtils.isEmpty covers both null and empty messages. The toast uses the application
     * instance as its context, so it does not need this fragment to be attached.
     */
    open fun Toast(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            CommonToast.makeToast(JejuAirApp.instance, message).show()
        }
    }

    /**
     * Launches on the main dispatcher so callers on any thread, such as the queue callbacks, can
     * hide loading. activity is read when the coroutine runs, not when this method is called.
     */
    fun onFinishLoading() {
        CoroutineScope(Dispatchers.Main).launch {
            (activity as BaseActivity<*>).hideLoading()
        }
    }


    fun onShowToolTips(title: String, list: List<TooltipsData>, isForceCheck: Boolean? = false) {
        val tooltipsDialgoTag = TooltipsDialog::class.java.simpleName
        // Only a dialog that is actually showing under this tag blocks a new one; a fragment found
        // under the tag whose dialog is null or hidden does not.
        if (findDialogFragmentByTag(tooltipsDialgoTag)?.dialog?.isShowing == true) return
        // childFragmentManager and requireActivity both need an attached fragment, so nothing is
        // shown when detached.
        if (isAdded) {
            TooltipsDialog(title, list, isForceCheck, object : TooltipsDialog.OnLinkedListener {
                override fun onLinkClick(page: PageList) {
                    requireActivity().goSubPage(page)
                }
            }).show(childFragmentManager, tooltipsDialgoTag)
        }
    }

    fun onShowNoticePop(title: String, list: List<NoticePopData>, isForceCheck: Boolean? = false) {
        val noticePopDialgoTag = NoticePopDialog::class.java.simpleName
        if (findDialogFragmentByTag(noticePopDialgoTag)?.dialog?.isShowing == true) return
        if (isAdded) {
            NoticePopDialog(title, list, isForceCheck, object : NoticePopDialog.OnLinkedListener {
                override fun onLinkClick(page: PageList) {
                    requireActivity().goSubPage(page)
                }
            }).apply { isCancelable = false }.show(childFragmentManager, noticePopDialgoTag)
        }
    }

    fun showNotice(title: String, list: List<NoticeData>, isForceCheck: Boolean? = false) {
        val noticePopDialgoTag = NoticePopDialog::class.java.simpleName
        // Uses the NoticePopDialog tag, so a showing notice pop blocks this dialog, and a showing
        // NoticeDialog blocks onShowNoticePop.
        if (findDialogFragmentByTag(noticePopDialgoTag)?.dialog?.isShowing == true) return
        if (isAdded) {
            NoticeDialog().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type; NoticeDialog reads it back under the key list.
                    putParcelableArrayList("list", ArrayList(list))
                }
            }.show(childFragmentManager, noticePopDialgoTag)
        }
    }

    open fun showRegion(category: String?, type: String?) {

        val list = ArrayList<BottomData>()
        // category is parsed as TotalData JSON with Gson.
        val totalRegionItem = Gson().fromJson(category, TotalData::class.java)
        val localeCode = JejuAirApp.instance.LanguageCode()

        // The !! requires data and immigration to be present. Entries are sorted by formId with
        // null keys first. Each row's label is the contries entry for the app language, falling
        // back to BASE_LOCALE; with localeCode "en" and contries {"en":"Japan"}, the label is
        // "Japan".
        totalRegionItem.data?.immigration?.sortedBy { it?.formId }!!.forEach { item ->
            val regionList = Gson().toJson(item?.contries)
            // Re-serialising contries with Gson and parsing it as a JSONObject lets its keys be
            // looked up by a locale code chosen at runtime. If neither key exists, the label is
            // empty.
            val region = JSONObject(regionList)
            val sortedRegion = region.optString(localeCode, region.optString(BASE_LOCALE))

            // A row is preselected when its formId equals type under Kotlin's null-safe equals, so
            // a null formId matches only a null type.
            list.add(
                BottomData(
                    displayName = sortedRegion,
                    isSelected = item?.formId.equals(type),
                    item
                )
            )
        }


        // type is passed as the dialog's position argument, next to the per-row isSelected flags.
        showCommonBottomDialog(context?.getStringR(R.string.dialog_region_txt4), list, type) { bottomData ->
            var selectedFormId = ""
            // Finds the chosen row again in the same sorted list and takes its formId. If nothing
            // matches, selectedFormId keeps its empty initial value and is still passed on.
            for (item in totalRegionItem.data?.immigration?.sortedBy { it?.formId }!!) {
                val regionList = Gson().toJson(item?.contries)
                if ((bottomData.item as ImmigrationItem).formId.equals(item?.formId)) {
                    selectedFormId = item?.formId!!
                    break
                }

            }
            CoroutineScope(Dispatchers.Main).launch {
                // Waits 100 ms, then leaves this destination with popBackStack, or navigateUp when
                // nothing can be popped. Only after that does it open the immigration form, so the
                // form is pushed on top of the remaining stack.
                delay(100)
                if (!findNavController().popBackStack()) {
                    findNavController().navigateUp()
                }
                goImmigrationForm(selectedFormId)
            }
        }
    }

    open fun showBenefitDialog() {
        val benefitTag = BenefitDialog::class.java.simpleName

        if (findDialogFragmentByTag(benefitTag)?.dialog?.isShowing == true) return
        BenefitDialog().apply {
            // showNow commits at once, so a second call right after this one already finds the
            // fragment under the tag.
            showNow(this@BaseFragment.childFragmentManager, benefitTag)
        }
    }

    open fun showRegionAndLanguage(listener: ((Boolean) -> Unit)? = null) {
        val regionLanguageTag = RegionAndLanguageDialog::class.java.simpleName

        if (findDialogFragmentByTag(regionLanguageTag)?.dialog?.isShowing == true) return

        // Not cancelable, so the dialog closes only through its own actions; listener is passed in
        // as its action callback.
        RegionAndLanguageDialog(action = listener).apply {
            isCancelable = false
            showNow(this@BaseFragment.childFragmentManager, regionLanguageTag)
        }
    }

    open fun showAirPortDialog(seatType: Int? = 0, masterCode: List<StationsItem>? = null, selectedItem: StationsItem? = null, isReversS: Boolean? = false, listener: ((StationsItem, StationsItem) -> Unit)? = null) {
        val airportDialogTag = AirPortDialog::class.java.simpleName
        if (findDialogFragmentByTag(airportDialogTag)?.dialog?.isShowing == true) return
        // A null seatType is passed as 0; the other arguments go through unchanged.
        AirPortDialog(seatType ?: 0, masterCode, selectedItem, isReversS, listener).show(childFragmentManager, airportDialogTag)
    }

    open fun showCalendarDialog(seatType: Int? = 0, isInternational: Boolean = false, departsDate: String? = null, arrivesDate: String? = null, departsAirport: StationsItem? = null, arrivesAirport: StationsItem? = null, onSuccess: ((Calendar, Calendar) -> Unit)? = null, onSuccessReset: (() -> Unit)? = null, waysType: Int = 1) {

        val calendarDialogTag = CalendarDialog::class.java.simpleName

        if (findDialogFragmentByTag(calendarDialogTag)?.dialog?.isShowing == true) return

        // The callbacks are wrapped so a null onSuccess or onSuccessReset becomes a no-op, and the
        // dialog always gets non-null lambdas. waysType defaults to 1.
        CalendarDialog(seatType ?: 0, isInternational, departsDate, arrivesDate, departsAirport, arrivesAirport, { departsDay, arrivesDay -> onSuccess?.invoke(departsDay, arrivesDay) }, { onSuccessReset?.invoke() }, waysType)
            .show(childFragmentManager, calendarDialogTag)
    }

    open fun showPassengersDialog(_departure_date: String,
                                  _arrivals_date: String,
                                  listener: ((adultCnt: Int, childCnt: Int, infantCnt: Int) -> Unit)? = null) {

        val passengerDialgoTag = PassengersDialog::class.java.simpleName
        if (findDialogFragmentByTag(passengerDialgoTag)?.dialog?.isShowing == true) return

        // The wrapper passes the three passenger counts to listener, or drops them when listener
        // is null.
        PassengersDialog(_departure_date, _arrivals_date) { adultCnt: Int, childCnt: Int, infantCnt: Int ->
            listener?.invoke(adultCnt, childCnt, infantCnt)
        }.show(childFragmentManager, passengerDialgoTag)
    }

    open fun showCommonBottomDialog(title: String? = null, list: ArrayList<BottomData>, position: String? = null, action: (BottomData) -> Unit) {
        val commonBottomDialog = CommonBottomDialog::class.java.simpleName
        if (findDialogFragmentByTag(commonBottomDialog)?.dialog?.isShowing == true) return
        // position is passed through as given and may be null.
        CommonBottomDialog(title, list, position, action).show(childFragmentManager, commonBottomDialog)
    }

    fun onShowSelectCoupon() {

        val couponDialogStr = CouponDialog::class.java.simpleName
        if (findDialogFragmentByTag(couponDialogStr)?.dialog?.isShowing == true) return
        if (isAdded) {
            CouponDialog().show(childFragmentManager, couponDialogStr)
        } else return
    }

    fun onShowExitAds(mainData: IntroData?, mainDataCallback: ((String) -> Unit)? = null) {
        val couponFragmentStr = ExitAdsDialog::class.java.simpleName
        // Unlike the other helpers, this looks up and adds the dialog through the manager that
        // holds this fragment (requireFragmentManager), not childFragmentManager. isAdded comes
        // first because requireFragmentManager throws when the fragment is detached.
        if (isAdded && (requireFragmentManager().findFragmentByTag(couponFragmentStr) as? DialogFragment)?.dialog?.isShowing == true) return
        if (isAdded) {
            val dialog = ExitAdsDialog(mainData, mainDataCallback)
            val transaction = requireFragmentManager().beginTransaction()
            // Container id 0 places the DialogFragment in no view container, so it appears only as
            // its own dialog window. commitAllowingStateLoss lets the add run after state is
            // saved, and the add is then lost if that state is restored.
            transaction.add(0, dialog, couponFragmentStr)
            transaction.commitAllowingStateLoss()
        } else return
    }

    fun onShowMarketingPush() {
    }


    /**
     * Checked by getPersistentView before the reuse branch touches viewDataBinding.
     */
    val isViewDataBindingInitialized get() = ::viewDataBinding.isInitialized

    val isGoogleAnalyticsReady: Boolean get() = ::googleAnalytics.isInitialized

    /**
     * Called right after googleAnalytics is built and configured, and only when it is built, so
     * overrides can use it safely.
     */
    open fun initGoogleAnalytics() {

    }

    fun init_Analytics() {
        if (!isGoogleAnalyticsReady) {
            // Locale.CHINA.country is the country code CN. On such devices googleAnalytics stays
            // unassigned and initGoogleAnalytics is never called.
            if (JejuAirApp.instance.deviceCountry != Locale.CHINA.country) {
                googleAnalytics = GoogleAnalytics(context, getString(R.string.trackingId)).apply {
                    setInitData()
                    setUserId(JejuAirApp.instance.userId)
                    setCustomDimension(3, "Mobile-APP")
                    setCustomDimension(4, JejuAirApp.instance.membergrade)
                }
                initGoogleAnalytics()
            }
        }
    }

    /**
     * Builds the page title (dt) and page location (dl) hit parameters from the page name;
     * pageName "main" gives dl "$BASE_URL/android/main". The hit is sent on the IO dispatcher and
     * needs googleAnalytics to have been assigned, which init_Analytics does under the same
     * country check.
     */
    open fun screenThread(gaTag: GATag) {
        val map = HashMap<String, String>()
        map["dt"] = gaTag.pageName
        map["dl"] = "$BASE_URL/android/" + gaTag.pageName
        CoroutineScope(Dispatchers.IO).launch {
            if (JejuAirApp.instance.deviceCountry != Locale.CHINA.country) {
                googleAnalytics.screenThread(map)
            }
        }
    }

    open fun goPinchImageView(title: String? = null, path: String? = null, fail: String? = null) {
        val builder = bundleOf(
            "title" to title,
            "path" to path,
            "fail" to fail
        )
        // The three values travel as navigation arguments keyed title, path and fail; null values
        // are kept as null entries.
        findNavController().navigate(R.id.PinchImageFragment, builder, popUpAnim().build())
    }

    open fun goPinchImageView(url: String? = null, gAAction: Int? = -1, screen: String? = null, width: Int? = 90, gTABody: String? = null) {
    }

    /**
     * Both helpers return builders rather than built NavOptions, so callers can add further
     * options before calling build().
     */
    fun popLeftAnim() = NavOptions.Builder().setEnterAnim(R.anim.fragment_slide_in_left).setExitAnim(R.anim.fragment_slide_out_left).setPopExitAnim(R.anim.fragment_slide_out_right).setPopEnterAnim(R.anim.fragment_slide_in_right)
    fun popUpAnim() = NavOptions.Builder().setEnterAnim(R.anim.nav_default_enter_anim).setExitAnim(R.anim.nav_default_exit_anim).setPopExitAnim(R.anim.nav_default_pop_exit_anim).setPopEnterAnim(R.anim.nav_default_pop_enter_anim)

    /**
     * Any exception from the lookup counts as no dialog; childFragmentManager throws
     * IllegalStateException when the fragment is not attached, and callers then go on to try to
     * show.
     */
    private fun findDialogFragmentByTag(fragmentTag: String) = try {
        childFragmentManager.findFragmentByTag(fragmentTag) as? DialogFragment
    } catch (e: Exception) {
        null
    }


    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * 로그인 상태를 관찰
     *
     * skipLoginStateFirstData 가 true 이면 처음 들어오는 상태는 전달하지 않는다.
     */
    fun observeLoginState(skipLoginStateFirstData: Boolean = false, changed: (LoginState) -> Unit) {
        // Stored in the property, not a local, so each call resets the skip for the callback. With
        // skip true and states A then B, A is dropped and B reaches changed.
        this.skipLoginStateFirstData = skipLoginStateFirstData

        // This fragment is passed as the owner of the login observation.
        loginManager.addObserve(this) {
            if (this.skipLoginStateFirstData) {
                this.skipLoginStateFirstData = false
                return@addObserve
            } else {
                changed(it)
            }
        }
    }
    /**
     * Shows loading, then enters the QuaviFen queue. The continue code only logs while waiting.
     * Stop fails the entry, which exits the activity. Any other code counts as success, except an
     * error while offline, which asks the user to retry or give up. Every ending path closes the
     * dialog and calls END.
     */
    open fun onStartQuaviFen() {
        // Loading is shown on the main dispatcher; every ending path hides it again through
        // onFinishLoading.
        CoroutineScope(Dispatchers.Main).launch {
            (activity as BaseActivity<*>).showLoading()
        }

        // Protocol, host and port are set on the default Property instance before BEGIN is called.
        val conf = Property.getDefaultInstance()
        conf.protocol = QuavifenSetting.QUAVIFEN_PROTOCOL
        conf.host = QuavifenSetting.QUAVIFEN_HOST
        conf.port = QuavifenSetting.QUAVIFEN_PORT
        JJDev.d(QuavifenSetting.QUAVIFEN_TAG, "checkpoint checkQuaviFen")
        // The QuavifenDialog.Show dialog is passed into BEGIN, and every ending path closes it
        // with QuavifenDialog.Close.
        Quavifen.BEGIN(QuavifenSetting.SERVICE_ID, QuavifenSetting.ACTION_06_APP_SEARCH, QuavifenDialog.Show(requireContext())) { quavifen, code ->
            try {
                JJDev.d(QuavifenSetting.QUAVIFEN_TAG,
                    "checkpoint quavifenMessage -> code: $code / ${quavifen.response.code} ttl=${quavifen.response.ttl}")

                if (code.isContinue) {
                    val con: ContinueData = quavifen.continueData
                    val valueStr = " 예상대기시간:" + con.currentWaitTimeSecond + "초\n" +
                            "                             진 행 율:" + con.currentWaitPercent + "%\n" +
                            "                             대기자수(앞):" + con.currentWaitCount + "명\n" +
                            "                             대기자수(뒤):" + con.currentNextCount + "명\n" +
                            "                             초당처리량(TPS):" + quavifen.response.tps + "\n" +
                            "                             확인주기(TTL):" + quavifen.response.ttl + "초\n" +
                            "                             notice acount:" + con.acountNotice + "\n" +
                            "                             update acount:" + con.updateAcount + "\n" +
                            "                            UI 표시대기시간:" + quavifen.property.uiWaitTimeLimit + "초\n" +
                            "UI 표시대기자수(앞):" + quavifen.property.uiWaitCountLimit + "명\n" +
                            "UI 표시대기자수(뒤):" + quavifen.property.uiNextCountLimit + "명"
                    JJDev.d(QuavifenSetting.QUAVIFEN_TAG, "-------------------------\n$valueStr")
                } else if (code.isStop) {
                    failQuaviFen()
                } else {
                    // Only an error code while the device is offline gets a prompt; an error while
                    // online falls through to success.
                    if (code.isError && !requireContext().isOnline()) {
                        (activity as BaseActivity<*>).showAlert(requireContext().getStringR(R.string.quavifen_txt8),
                            requireContext().getStringR(R.string.quavifen_txt9),
                            requireContext().getStringR(R.string.quavifen_txt11), {
                                // Retry hides loading, closes the dialog and ends the current
                                // session before onStartQuaviFen shows loading again and begins a
                                // new one.
                                CoroutineScope(Dispatchers.Main).launch {
                                    onFinishLoading()
                                }
                                QuavifenDialog.Close()
                                Quavifen.END()
                                onStartQuaviFen()
                            }, requireContext().getStringR(R.string.quavifen_txt10), {
                                // Giving up takes the same path as a stop code and exits the
                                // activity.
                                failQuaviFen()
                            })
                        // Returns so successQuaviFen is not reached, and the user's choice in the
                        // alert decides the outcome.
                        return@BEGIN
                    }
                    successQuaviFen()
                }
            } catch (e: Exception) {
                // An exception while handling a code is logged and then treated as success, so the
                // session still ends and loading is hidden.
                JJDev.e(QuavifenSetting.QUAVIFEN_TAG, "checkpoint Exception  " + e.localizedMessage)
                successQuaviFen()
            }
        }
    }

    /**
     * Ends the session and stays on the current screen; overrides that keep the default cleanup
     * can continue the flow from here.
     */
    open fun successQuaviFen() {
        CoroutineScope(Dispatchers.Main).launch {
            onFinishLoading()
        }

        QuavifenDialog.Close()
        Quavifen.END()
    }

    /**
     * Same cleanup as successQuaviFen, then asks the host BaseActivity to exit.
     */
    open fun failQuaviFen(){
        CoroutineScope(Dispatchers.Main).launch {
            onFinishLoading()
        }

        QuavifenDialog.Close()
        Quavifen.END()

        (activity as BaseActivity<*>).activityExit()
    }
    /**
     * When no id is given, the default formId is used. The id travels as the formId argument to
     * navi_ImmigrationForm with popLeftAnim transitions.
     */
    fun goImmigrationForm(formId: String? = "0000000001") {
        val builder = bundleOf(
            "formId" to formId
        )
        findNavController().navigate(
            R.id.navi_ImmigrationForm,
            builder,
            popLeftAnim().build()
        )
    }



}
