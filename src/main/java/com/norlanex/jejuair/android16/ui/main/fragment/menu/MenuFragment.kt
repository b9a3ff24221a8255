/*
 * Runs the side menu screen. The view model emits MenuState events, and onStateChanged turns each
 * one into page navigation, a dialog, a login or logout call, or an analytics button event.
 * LiveData observers set up in initObserver and initLoginChangedObserver react to the selected
 * menu and SNS rows, to login changes and to loading. onViewCreated binds three lists to the view
 * model and wires the app bar and scroll listeners. The recyclerMenu scroll listener and the
 * toMenuScrolling branch share isUserScrolling, so a tab-driven scroll does not report positions
 * back to the view model while it runs. onResume refreshes user info and the push count each time
 * the screen returns.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.menu

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.FragmentMenuBinding
import com.norlanex.jejuair.android16.databinding.ItemMainMenuBinding
import com.norlanex.jejuair.android16.databinding.ItemMenuBinding
import com.norlanex.jejuair.android16.databinding.ItemSnsBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.menu.MenuData
import com.norlanex.jejuair.android16.model.menu.SnsData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.logoutProc
import com.norlanex.jejuair.android16.util.extension.openExternal
import com.norlanex.jejuair.android16.util.extension.restartApplication
import com.norlanex.jejuair.android16.util.login.LoginListener
import com.norlanex.jejuair.android16.util.login.LoginState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The generic arguments tie together the binding, the Koin-supplied view model and the state type
 * that onStateChanged handles, and the layout id goes to the base constructor.
 */
class MenuFragment : BaseFragment<FragmentMenuBinding, MenuViewModel, MenuState>(
    R.layout.fragment_menu
) {

    /**
     * Koin's viewModel delegate resolves this on first access.
     */
    override val viewModel: MenuViewModel by viewModel()

    /**
     * 스크롤 리스너 rootview 에 붙여 놓았기 때문에, 연동 스크롤시도 한바퀴 전체 다 돌아가는 그런 현상이 발생함.
     * 따라서, 유저가 중간에 직접 스크롤 할 수 있도록 스크롤 리스너에 연동 on off 용 flag 를 만듬.
     */
    private var isUserScrolling: Boolean = true

    /**
     * Handles one state per call. Most branches open a page through goSubPage on the host activity
     * and then log a click_lnb button event. When activity is null the navigation is skipped, but
     * the analytics call still runs.
     */
    override fun onStateChanged(changedState: MenuState) {
        when (changedState) {

            is MenuState.onServiceItemClick -> {
            }
            is MenuState.onExtUrl -> {
                activity?.goSubPage("file:///android_asset/web/bridge_test.html")
            }

            is MenuState.onMyBenefits -> {
                showBenefitDialog()
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0 \uad00\ub9ac",
                    "\ub098\uc758 \ud61c\ud0dd \ud655\uc778"
                )
            }

            // The menu closes through the activity's back handling rather than a direct close
            // call.
            MenuState.onMenuClose -> {
                activity?.onBackPressed()
                GA4Util.simpleButtonGA4("click_lnb", "\uc0c1\ub2e8", "\ub2eb\uae30")
            }
            MenuState.onNotification -> {
                activity?.let {
                    it.goSubPage(PageList.Etc_Notification)
                }
            }

            MenuState.onRefreshPoint -> {
                activity?.goSubPage(PageList.Web_RefreshPoint)
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\ub9ac\ud504\ub808\uc26c\ud3ec\uc778\ud2b8"
                )
            }
            MenuState.onMyPage -> {
                activity?.goSubPage(PageList.MainMyPage)
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\ub9c8\uc774\ud398\uc774\uc9c0"
                )
            }
            MenuState.onMyReservation -> {
                activity?.goSubPage(PageList.Web_My_Reservation)
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\ub098\uc758 \uc608\uc57d\uc870\ud68c"
                )
            }
            MenuState.onTour_Ticket -> {
                activity?.goSubPage(PageList.Web_Tour_Ticket)
            }
            MenuState.oNArrival_Departure_Inquiry -> {
                // NATIVE_SCHEDULE chooses the native schedule screen over the web inquiry page,
                // and both branches log the same analytics labels.
                if (NATIVE_SCHEDULE) {
                    activity?.goSubPage(PageList.Etc_ScheduleInfo)
                } else {
                    activity?.goSubPage(PageList.Web_Arrival_Departure_Inquiry)
                }
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\ucd9c\ub3c4\ucc29 \uc870\ud68c"
                )
            }
            // This uses the same toggle as the branch above, but the targets are the MainExtra
            // page variants.
            MenuState.oNArrival_Departure_Inquiry_Main -> {
                if (NATIVE_SCHEDULE) {
                    activity?.goSubPage(PageList.MainExtra_Schedule_Info)
                } else {
                    activity?.goSubPage(PageList.MainExtra_Arrival_Departure_Inquiry)
                }
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\ucd9c\ub3c4\ucc29 \uc870\ud68c"
                )
            }
            MenuState.onCustomer_Service -> {
                activity?.goSubPage(PageList.Web_Customer_Service)
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\uace0\uac1d\uc13c\ud130"
                )
            }
            MenuState.onCustomer_Notice -> {
                activity?.goSubPage(PageList.Web_Customer_Notice)
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ud68c\uc6d0\uad00\ub9ac",
                    "\uacf5\uc9c0\uc0ac\ud56d"
                )
            }
            MenuState.onRegionSelect -> {
                // Inside the callback, the country is updated first. Logout is then requested with
                // needRestartApp in userData, which is the key the LogoutComplete branch of
                // initLoginChangedObserver checks before restarting the app.
                showRegionAndLanguage {
                    viewModel.updateCntry()
                    loginManager.setLogout(
                        userData = hashMapOf<Any, Any>(Pair("needRestartApp", "true"))
                    )
                }
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\uc0c1\ub2e8",
                    "\uc5b8\uc5b4"
                )
            }
            MenuState.onLogoutAlert -> {
                onLogoutAlert()
                GA4Util.simpleButtonGA4(
                    "click_lnb",
                    "\ub85c\uadf8\uc544\uc6c3",
                    "\ub85c\uadf8\uc544\uc6c3"
                )
            }
            MenuState.onMenuHome -> {
                activity?.goSubPage(PageList.MainHome)
                GA4Util.simpleButtonGA4("click_lnb", "\uc0c1\ub2e8", "\ud648")
            }
            MenuState.onLogin -> {
                // Only loginFail and notLoginState act in this listener, and both fall back to the
                // web login page.
                loginManager.startLogin(false, null, object : LoginListener {
                    override fun loginComplete(
                        refreshDiffChecked: Boolean,
                        userData: Map<Any, Any>?
                    ) {

                    }

                    override fun loginFail(errType: Int, data: Map<Any, Any>?) {
                        activity?.let { it.goSubPage(PageList.Web_Login_Page) }

                    }

                    override fun logoutComplete(userData: Map<Any, Any>?) {

                    }

                    override fun notLoginState(userData: Map<Any, Any>?) {
                        activity?.let { it.goSubPage(PageList.Web_Login_Page) }
                    }

                })
            }
            MenuState.onJoin -> {
                activity?.let { it.goSubPage(PageList.Web_Join_Page) }
            }
            MenuState.onAppSettings -> {
                activity?.let { it.goSubPage(PageList.APPSetting) }
            }
            MenuState.onReservationCheck -> {
                activity?.let { it.goSubPage(PageList.Web_ReservationCheck) }
            }

            MenuState.onMktPushShow -> {}

            is MenuState.toMenuScrolling -> {
                //user 의 클릭으로 인해 발생한 스크롤 리스너 이기 때문에, 해당 리스너에 의한 스크롤 이벤트가 일어나지 않도록 플래그 설정.
                viewDataBinding.recyclerMenu.layoutManager?.findViewByPosition(changedState.index)
                    ?.let {
                        // The flag is cleared before the scroll and set back after 500 ms on the
                        // main looper. Scroll changes inside that window are therefore ignored by
                        // the listener registered in onViewCreated. If the row at index is not
                        // laid out, findViewByPosition returns null and nothing scrolls.
                        isUserScrolling = false
                        Handler(Looper.getMainLooper()).postDelayed({ isUserScrolling = true }, 500)
                        // The app bar collapses first. The row's top, measured inside
                        // recyclerMenu, is then used directly as the target Y, matching how the
                        // scroll listener compares child tops with scrollY.
                        viewDataBinding.mainAppbar.setExpanded(false, true)
                        val offsetY: Int = it.top
                        viewDataBinding.fragmentMenuNestedscrollview.smoothScrollTo(0, offsetY)
                    }
            }

            else -> {}
        }
    }

    /**
     * Every login outcome refreshes the view model's info, except a logout whose userData contains
     * needRestartApp, which restarts the application instead. Only the key's presence matters,
     * because its value is never read.
     */
    private fun initLoginChangedObserver() {
        observeLoginState(true) { loginState ->
            when (loginState) {
                is LoginState.LoginComplete, is LoginState.NotLoginState -> viewModel.updateInfo()
                is LoginState.LoginFail -> viewModel.updateInfo()

                is LoginState.LogoutComplete -> {
                    val required = loginState.userData?.get("needRestartApp")
                    if (required != null) {
                        context?.restartApplication()
                    } else {
                        //login, logout 둘다 일괄적으로 정보를 업데이트 한다.
                        viewModel.updateInfo()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Refreshing on each resume keeps user info and the push count current after returning from
     * the pages the menu opens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateInfo()
        viewModel.updatePushCount()
    }

    /**
     * Builds a cancelable confirm alert from three string resources. Each text is null when
     * context is null.
     */
    private fun onLogoutAlert() {
        val s = context?.getStringR(R.string.main_menu_txt15)

        val s2 = context?.getStringR(R.string.app_account_txt11)

        //cancel.
        val s3 = context?.getStringR(R.string.main_menu_txt17)

        // The order is: clear the login state, run logoutProc, then close the menu with back. The
        // refresh or restart follows from the LogoutComplete observer.
        // Arguments in the alert's order: title, message, positive text and action, negative
        // text, negative action, close action, cancelable.
        showDialogCommon(
            null,
            s,
            s2,
            {
                // This call passes no needRestartApp, unlike the region change, so this logout
                // follows the refresh path of the LogoutComplete branch rather than the restart.
                loginManager.setLogout()

                activity?.let {
                    it.logoutProc()
                }

                activity?.onBackPressed()
            },
            s3,
            null,
            null,
            true
        )
    }

    /**
     * Returns empty extras on every access, so no default arguments or saved state are offered
     * through these extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * Runs the base setup first, then reports the menu screen through screenThread with
     * GATag.Menu.
     */
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Menu)
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so this must run after the view exists, and
     * onViewCreated calls it once.
     */
    fun initObserver() {
        viewModel.selectedMenuItem.observe(viewLifecycleOwner) { it: MenuData? ->
            it?.apply {
                val url = url
                // Two chMenuNo values get fixed routing, and every other row opens its own url. A
                // null or empty url makes the observer return without navigating.
                when (chMenuNo) {
                    "0000000152" -> {
                        activity?.goSubPage(PageList.Air_MyCoupon)
                    }

                    "0000000153" -> {
                        // When userInfoffpNo is non-empty, the row's url is opened. Otherwise,
                        // including when the value is null because TextUtils.isEmpty treats null
                        // as empty, the web reservation check page opens.
                        if (!TextUtils.isEmpty(viewModel.userInfoffpNo.value)) {
                            if (TextUtils.isEmpty(url)) {
                                return@observe
                            }

                            url ?: return@observe

                            activity?.goSubPage(url)
                        } else {
                            activity?.goSubPage(PageList.Web_ReservationCheck)
                        }
                    }

                    else -> {
                        if (TextUtils.isEmpty(url)) {
                            return@observe
                        }

                        url ?: return@observe

                        activity?.goSubPage(url)
                    }
                }
            }
        }

        // Any emission of isLoginState closes the side menu on MainActivity with false, and the
        // emitted value itself is not inspected.
        viewModel.isLoginState.observe(viewLifecycleOwner) {
            if (activity is MainActivity) {
                (activity as MainActivity).closeSideMenu(false)
            }
        }

        // A selected SNS row with a linkPath opens that path through openExternal. Rows without a
        // linkPath are ignored.
        viewModel.selectedSnsItem.observe(viewLifecycleOwner) {
            it?.apply {
                linkPath?.let {
                    context?.openExternal(it)
                }
            }
        }

        // The host activity's loading indicator follows isLoading: true shows it and false hides
        // it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                (activity as BaseActivity<*>).showLoading()
            } else {
                (activity as BaseActivity<*>).hideLoading()
            }
        }
    }

    /**
     * Observers are registered before the adapters exist. Each of the three lists then gets an
     * anonymous BaseRecyclerView adapter that binds items to BR.model and receives the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initLoginChangedObserver()

        viewDataBinding.mainMenuRecycler.adapter =
            object : BaseRecyclerView.Adapter<RecentItem, ItemMainMenuBinding>(
                R.layout.item_main_menu,
                BR.model,
                viewModel
            ) {}

        // verticalOffset is 0 when the app bar is expanded and grows negative as it collapses. The
        // second toolbar therefore shows once the collapsed distance passes mainToolbar's top. For
        // example, a top of 120 and an offset of -150 give 120 < 150, which is true.
        viewDataBinding.mainAppbar.addOnOffsetChangedListener { _, verticalOffset ->
            viewModel.showSecondToolbar.value =
                viewDataBinding.mainToolbar.top < (verticalOffset * -1)

        }

        // The disallow request is made on every intercepted event. Returning false never claims
        // the gesture, so the rows still get their own taps and scrolls.
        viewDataBinding.mainMenuRecycler.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                //Mainactivity 의 사이드 메뉴 드로어 에 붙어있는 터치이벤트 리스너의 활용을 막음.
                rv.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })


        viewDataBinding.recyclerMenu.adapter =
            object : BaseRecyclerView.Adapter<MenuData, ItemMenuBinding>(
                R.layout.item_menu,
                BR.model,
                viewModel
            ) {}

        //상단바 탭에서 현재 어떤 아이템이 선택되는지 스크롤 리스너를 이용해서 탭의 선택을 트래킹.
        viewDataBinding.recyclerMenu.viewTreeObserver.addOnScrollChangedListener {
            // Updates are skipped while a toMenuScrolling scroll holds the flag off.
            if (isUserScrolling.not()) return@addOnScrollChangedListener

            val recycledView = viewDataBinding.recyclerMenu
            // Child tops are shifted by the nested scroll view's scrollY, so a child at or above
            // the visible top gets a viewTop of 0 or less.
            val top = viewDataBinding.fragmentMenuNestedscrollview.scrollY
            var currentIndex = 0
            // Starting at Int.MAX_VALUE makes currentDiff + 1 wrap to Int.MIN_VALUE, so the first
            // child with viewTop < 1 always qualifies.
            var currentDiff = Int.MAX_VALUE


            for (index in 0 until recycledView.childCount) {
                val viewTop = recycledView.getChildAt(index).top - top

                //child view 의 top 값이 0 보다 크다는 말은, 아직 부모 뷰에서 Y 범위에 아직 진입하지 않았다는 의미.
                if (viewTop > 0) break

                //child view 의 top 값이 0 이하 이면서, 제일 0에 가까운 값이 제일 Top에 가까운 상태. 즉, 현재의 child view 위치
                //즉, 여기서 구한 index 를 이용해서, 현재 선택된 상단 텝을 바꾸어 주면 됨.
                val isCurrentView = currentDiff + 1 <= viewTop && viewTop < 1

                // A later child replaces the pick only when its viewTop is higher and still below
                // 1. For example, tops 0, 300 and 600 with scrollY 350 give -350, -50 and 250.
                // Index 0 is taken first, index 1 replaces it because -349 <= -50, and 250 ends
                // the loop.
                if (isCurrentView) {
                    currentIndex = index
                    currentDiff = viewTop
                }
            }

            // When no child has reached the top, the index stays at 0.
            viewModel.setCurrentFirstVisibleMenuItemPosition(currentIndex)
        }

        viewDataBinding.recyclerSns.adapter =
            object : BaseRecyclerView.Adapter<SnsData, ItemSnsBinding>(
                R.layout.item_sns,
                BR.model,
                viewModel
            ) {}

        // After the views are wired, the host activity is passed to the view model.
        viewModel.setScreenDataTag(requireActivity())
    }
}
