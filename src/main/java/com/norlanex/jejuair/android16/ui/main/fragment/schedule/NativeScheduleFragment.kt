/*
 * Runs a schedule and flight-status search screen whose logic sits in a Koin-injected view model.
 * onViewCreated reads popup and start-tab flags from the arguments, selects the tab, shows a
 * loading overlay, then attaches LiveData observers. The view model reports events as
 * NativeScheduleState values, and onStateChanged turns each one into navigation, an airport or
 * calendar dialog, or an alert. Dialog results go back to the schedule setters or the status
 * setters, depending on the event's isScheduleSearch flag. Showing the fragment again after it was
 * hidden reselects the tab from the same argument.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.schedule

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.lifecycle.viewmodel.CreationExtras

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.databinding.FragmentScheduleBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.dialog.airport.AirPortDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.bindLogoImage
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class NativeScheduleFragment : BaseFragment<FragmentScheduleBinding, NativeScheduleViewModel, NativeScheduleState>(R.layout.fragment_schedule) {
    override val viewModel: NativeScheduleViewModel by viewModel()

    /**
     * Returns an empty extras set, so view model creation gets none of the default extras, such as
     * the fragment's arguments bundle.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    fun initObserver() {
        viewModel.apply {
            // The emitted text is ignored, and any change to the flight number re-runs status
            // search validation.
            statusFlightNoText.observe(viewLifecycleOwner) {
                viewModel.validateStatusSearch()
            }
            isLoading.observe(viewLifecycleOwner) {
                if(it) showLoadingView() else hideLoadingView()
            }
            logoImageUrl.observe(viewLifecycleOwner) {
                // The full logo URL is the CMS prefix followed by the current logoImageUrl value,
                // read back from the view model.
                val imgUrl = CMS_URL + viewModel.logoImageUrl.value
                viewDataBinding.titleLogoContainer.apply {
                    bindLogoImage(titleHomeBtn, imgUrl)
                }
            }
        }
    }

    fun initView() {
        viewDataBinding.apply {
            fragmentFlightSearch.fragmentScheduleMainScheduleTxt62.apply {
                // Without LinkMovementMethod, clickable spans in this text would not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun showLoadingView() {
        viewDataBinding.loadingView.startAnimation(JejuAirApp.instance.getStringR(R.string.common_txt5))
    }

    fun hideLoadingView() {
        viewDataBinding.loadingView.hideView()
    }

    fun refresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Missing arguments count as false, so the screen is treated as not a popup.
            isPopup.set(arguments?.getBoolean(IS_POPUP) ?: false)
            // The flag is inverted because onTabListener takes true for the schedule tab. For
            // example, START_FLIGHT_STATUS_SEARCH = true gives onTabListener(false), which selects
            // status search.
            onTabListener(!(arguments?.getBoolean(START_FLIGHT_STATUS_SEARCH) ?: false))
            // The overlay stays up until the init state or a false isLoading value hides it.
            showLoadingView()
        }
        initView()
        initObserver()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {

            // Runs on the main dispatcher and requires the host activity to be a BaseActivity,
            // because of the cast.
            CoroutineScope(Dispatchers.Main).launch {
                refresh()
                (activity as BaseActivity<*>).hideLoading()
            }

            // Uses the same inversion as onViewCreated, so the tab chosen through arguments is
            // restored each time the fragment is shown again.
            val isScheduleTab = !(arguments?.getBoolean(START_FLIGHT_STATUS_SEARCH) ?: false)
            viewModel.onTabListener(isScheduleTab)

        }
    }

    override fun onStateChanged(changedState: NativeScheduleState) {
        when(changedState) {
            NativeScheduleState.init -> {
                // Removes the overlay that onViewCreated showed.
                hideLoadingView()
            }

            NativeScheduleState.onGoMain -> {
                requireActivity().goSubPage(PageList.MainHome)
            }

            NativeScheduleState.onMenuOpen -> {
                // Only works when the host is MainActivity, since the cast is unconditional.
                requireActivity().apply mainActivity@{
                    (this@mainActivity as MainActivity).openSideMenu()
                }
            }

            is NativeScheduleState.onShowAirPort_Departure -> {
                // The station list drops null entries, and passing true marks the dialog as
                // picking a departure. The picked pair is stored as schedule or status stations,
                // per the event's flag.
                showAirPortDialog(
                    AirPortDialog.TYPE_Common,
                    viewModel.departureStationsItem.value?.data?.data?.stations?.filterNotNull(),
                    changedState.depStation,
                    true
                ) { depStation, arivStation ->
                    if(changedState.isScheduleSearch) {
                        viewModel.setScheduleStations(depStation, arivStation)
                    } else {
                        viewModel.setStatusStations(depStation, arivStation)
                    }
                }
            }

            is NativeScheduleState.onShowAirPort_Arrivals -> {

                // TextUtils.isEmpty is true for both null and "". So an arrival dialog without a
                // departure station shows an alert instead.
                if(TextUtils.isEmpty(changedState.depStation?.stationName)) {
                    showNoDepartureAlert()
                } else {
                    // Uses the same departure station list with false, so the dialog picks an
                    // arrival for the given departure.
                    showAirPortDialog(
                        AirPortDialog.TYPE_Common,
                        viewModel.departureStationsItem.value?.data?.data?.stations?.filterNotNull(),
                        changedState.depStation,
                        false
                    ) { depStation, arivStation ->
                        if (changedState.isScheduleSearch) {
                            viewModel.setScheduleStations(depStation, arivStation)
                        } else {
                            viewModel.setStatusStations(depStation, arivStation)
                        }
                    }
                }
            }

            is NativeScheduleState.onDirectCalendar -> {
                // waysType is 1 for schedule search and 6 for status search. Status search keeps
                // only startDate.
                showCalendarDialog(
                    changedState.type,
                    onSuccess = { startDate, endDate ->
                        if(changedState.isScheduleSearch) {
                            viewModel.setScheduleCalendarDate(startDate, endDate)
                        } else {
                            viewModel.setStatusCalendarDate(startDate)
                        }
                    },
                    waysType = if(changedState.isScheduleSearch) 1 else 6)
            }

            is NativeScheduleState.onShowAlert -> {
                changedState.apply {
                    showDialogCommon(
                        title,
                        msg,
                        context?.getStringR(R.string.main_ticket_txt26))
                    // The callback runs as soon as showDialogCommon returns, not on a button
                    // press.
                    callback?.invoke()
                }
            }
            NativeScheduleState.onMyStatusOfFlight -> {
                // If the fragment has no activity, onStateChanged returns without navigating.
                activity?.goSubPage(PageList.Web_My_Status_Of_Flight) ?: return
            }

            is NativeScheduleState.onRequestScheduleWebView -> {
                // The URL and post data are set on PageList.Web_Page before it is handed to
                // goSubPage.
                val page = PageList.Web_Page.apply {
                    pageName = changedState.url
                    postData = changedState.postData
                }
                activity?.goSubPage(page) ?: return
            }

        }
    }

    /**
     * Alert shown when arrivals are requested before a departure is chosen.
     */
    fun showNoDepartureAlert() {
        showDialogCommon(
            context?.getStringR(R.string.common_txt29),
            context?.getStringR(R.string.main_reservation_txt31),
            context?.getStringR(R.string.common_txt9)
        )
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        // Reports this screen with the Schedule tag.
        screenThread(GATag.Schedule)
    }

    companion object {
        /**
         * Argument keys read in onViewCreated and onHiddenChanged.
         */
        const val START_FLIGHT_STATUS_SEARCH = "startFlightStatusSearch"
        const val IS_POPUP = "isPopup"
        /**
         * Sets no arguments, so both flags read as false: schedule tab, not a popup.
         */
        fun newInstance(): NativeScheduleFragment {
            return NativeScheduleFragment()
        }
    }
}
