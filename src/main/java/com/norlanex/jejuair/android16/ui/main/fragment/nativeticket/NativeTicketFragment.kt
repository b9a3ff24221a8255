/*
 * Hosts the ticket tab: it reloads ticket data through the view model, turns each
 * NativeTicketState it receives into navigation, dialogs, a tooltip or swipe-refresh changes, and
 * shows the header logo from a URL LiveData. Reloads happen when the fragment is shown again, on a
 * swipe and on a completed login while the ticket tab is selected. The three lists share the view
 * model as their adapter handler. onViewCreated must build the views before the observers start,
 * because the state and logo handlers write into those views.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.FragmentNativeTicketBinding
import com.norlanex.jejuair.android16.databinding.ItemTicketJourneyBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.ui.dialog.calendar.CalendarDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.bindLogoImage
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.view.TabType
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.inject
import java.util.Calendar

/**
 * The constructor value is kept as given; the companion factory fills it with the ticket tag from
 * GATag.
 */
class NativeTicketFragment(private val param: String) : BaseFragment<FragmentNativeTicketBinding, NativeTicketViewModel, NativeTicketState>(R.layout.fragment_native_ticket) {
    private val viewModelDelegate by viewModel<NativeTicketViewModel>()
    private val memoryRepository: MemoryRepository by inject(MemoryRepository::class.java)

    override val viewModel: NativeTicketViewModel
        get() = viewModelDelegate

    /**
     * Gives the Koin view model factory an empty set of extras in place of the fragment's
     * defaults, so arguments are not passed through them.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    companion object {
        fun newInstance(): NativeTicketFragment =
            NativeTicketFragment(GATag.Ticket.tag)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden.not()) {

            // The loading indicator is hidden as soon as reloadTicketData returns, on the main
            // thread and after the reload has been started.
            CoroutineScope(Dispatchers.Main).launch {
                refresh()
                (activity as BaseActivity<*>).hideLoading()
            }
            // The screen tag is set again on every show because show and hide toggles do not run
            // onViewCreated a second time.
            viewModel.setScreenDataTag(requireActivity())
        }
    }

    private fun goRestrictedUserInfo() {
        activity?.goSubPage(PageList.Etc_RestrictedUserInfo)
    }
    private fun initLoginChangedObserver() {
        observeLoginState {
            if (it is LoginState.LoginComplete) {
                // A login finished on another tab does not reload this hidden fragment; the reload
                // in onHiddenChanged covers that case once the tab is shown.
                if ((activity as MainActivity).selectedItem == TabType.TICKET) {
                    refresh()
                }
            }
        }
    }

    fun initView() {
        viewDataBinding.refresh.setOnRefreshListener {
            refresh()
            // The spinner is cleared right after the reload starts, without waiting for the ticket
            // data to arrive.
            viewDataBinding.refresh.isRefreshing = false
        }

        // Each row binds its item to the layout's model variable and receives the view model for
        // its click handlers.
        viewDataBinding.fragmentTicketInfo.journeysRecycler.adapter = object : BaseRecyclerView.Adapter<RecentItem, ItemTicketJourneyBinding>(
            R.layout.item_ticket_journey,
            BR.model, viewModel
        ) {}

        // This list inflates the passenger layout but keeps the same type parameters as the
        // journey list.
        viewDataBinding.fragmentTicketInfo.passengersRecycler.adapter = object: BaseRecyclerView.Adapter<RecentItem, ItemTicketJourneyBinding>(
            R.layout.item_ticket_passenger,
            BR.model, viewModel
        ){

        }

        viewDataBinding.fragmentTicketSearch.recycler.adapter = object : BaseRecyclerView.Adapter<RecentItem, ItemTicketJourneyBinding>(
            R.layout.item_ticket_search_passenger, BR.model, viewModel) {}
    }
    /**
     * The init state and any state without its own branch do nothing.
     */
    override fun onStateChanged(changedState: NativeTicketState) {
        when (changedState) {
            NativeTicketState.init -> return
            NativeTicketState.onMenuOpen -> {
                (requireActivity() as MainActivity).openSideMenu()
            }
            NativeTicketState.onGoMain -> {
                requireActivity().goSubPage(PageList.MainHome)
            }
            NativeTicketState.onSwipeRefreshEnable -> {
                viewDataBinding.refresh.isEnabled = true
            }
            NativeTicketState.onSwipeRefreshDisable -> {
                viewDataBinding.refresh.isEnabled = false
            }
            // Every passenger row is rebound, so changes to the list's contents show up without
            // per-item notifications.
            NativeTicketState.onRefreshPassengerRecycler -> {
                viewDataBinding.fragmentTicketInfo.passengersRecycler.adapter?.notifyDataSetChanged()
            }
            NativeTicketState.onDirectCalendar -> {
                // Only the start date is passed to the view model; the second Calendar is ignored.
                showCalendarDialog(
                    CalendarDialog.TYPE_DATE_AFTER,
                    onSuccess = { start: Calendar, _: Calendar ->
                        viewModel.setCalendarDate(start)
                    }
                )
            }
            is NativeTicketState.onShowAlert -> {
                showDialogCommon(
                    changedState.title, changedState.msg,
                    context?.getStringR(R.string.main_ticket_txt26)
                )
                // The callback runs right after the dialog is shown, not when the user presses its
                // button.
                changedState.callback?.invoke()
            }

            is NativeTicketState.onShowAlertMyReservation -> {
                showDialogCommon(
                    changedState.title, changedState.msg,
                    context?.getStringR(R.string.main_ticket_txt26),
                    {
                        // The user counts as logged in only when the stored user info exists and
                        // its customer number is non-empty. Null user info or an empty number
                        // sends the user to the guest reservation check page.
                        val isLogin = memoryRepository.userInfoModel.value?.customerNo.isNullOrEmpty().not()
                        val page = if(isLogin) PageList.Web_LoginReservationCheck else PageList.Web_ReservationCheck
                        activity?.goSubPage(page)
                    })
            }
            is NativeTicketState.onShowConfirmAlertCheckin -> {
                // The confirm button, labelled with txt28, starts the check-in agreement. The
                // second button, labelled with txt27, gets no action.
                showDialogCommon(
                    changedState.title,
                    changedState.msg,
                    context?.getStringR(R.string.main_ticket_txt28),
                    {
                        viewModel.goCheckinAgree()
                    },
                    context?.getStringR(R.string.main_ticket_txt27),
                    null,
                    null,
                    false,
                )
            }
            is NativeTicketState.onShowTooltip -> {
                // The tooltip opens below the view in the state and is tied to the view lifecycle,
                // so it goes away with the fragment's view.
                Balloon.Builder(requireContext())
                    .setArrowSize(15)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setAlpha(1.0f)
                    .setTextGravity(Gravity.START)
                    .setText(changedState.msg)
                    .setTextSizeResource(R.dimen.font_14)
                    .setTextColorResource(R.color.color_333333)
                    .setPadding(20)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setBackgroundDrawable(context?.getDrawable(R.drawable.border_radius_6_dddddd))
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setArrowColorResource(R.color.color_DDDDDD)
                    .run { setLifecycleOwner(viewLifecycleOwner) }
                    .build()
                    .showAlignBottom(changedState.parent)
            }
            NativeTicketState.onLogin -> {
                activity?.goSubPage(PageList.Web_Login_Page)
            }
            NativeTicketState.onPastBoardingPass -> {
                activity?.goSubPage(PageList.Etc_PastBoardingPass)
            }
            NativeTicketState.onMyReservation -> {
                activity?.goSubPage(PageList.Web_My_Reservation)
            }
            is NativeTicketState.onRequestCheckinWebView -> {
                // Web_Page is a single shared PageList entry, so its URL and post data must be set
                // before goSubPage reads them. Each request overwrites the previous values.
                PageList.Web_Page.pageName = changedState.url
                PageList.Web_Page.postData = changedState.postData
                activity?.goSubPage(PageList.Web_Page)
            }
            NativeTicketState.onRestrictedUserInfo -> {
                goRestrictedUserInfo()
            }
            else -> {}
        }
    }


    /**
     * Views are set up first because initObserver and the state handlers write into the binding's
     * views and adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initLoginChangedObserver()
        viewModel.setScreenDataTag(requireActivity())
    }



    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        // Sends the ticket screen event after the base class has done its own analytics setup.
        screenThread(GATag.Ticket)
    }

    fun initObserver()
    {
        viewModel.logoImageUrl.observe(viewLifecycleOwner) {
            // It is read from the LiveData rather than taken from the observer's argument. A logo
            // not yet known (null) appends the text "null", as on the schedule and booking tabs.
            bindLogoImage(viewDataBinding.titleContainer.titleHomeBtn, (CMS_URL + viewModel.logoImageUrl.value))
        }
    }

    /**
     * All reloads go through here: from showing the fragment, a swipe, and a completed login.
     */
    fun refresh() {
        viewModel.reloadTicketData()
    }
}
