/*
 * Shows the user's past boarding passes as a list with a highlighted count, and reacts to the
 * states emitted by PastBoardingPassViewModel. When the view is created, it binds a generic list
 * adapter, subscribes to the pass list and tags the screen for analytics. The back and close
 * states finish the host activity. The detail state serialises the view model's selected item to
 * JSON and opens the boarding pass detail page. The calendar state opens a date range dialog and
 * pushes the chosen range back to the view model.
 */
package com.norlanex.jejuair.android16.ui.etc.pastBoardingPass

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentPastBoardingPassBinding
import com.norlanex.jejuair.android16.databinding.ItemPastBoardingPassBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.getQueryColor
import com.norlanex.jejuair.android16.util.extension.getStringR
import org.koin.androidx.viewmodel.ext.android.viewModel

class PastBoardingPassFragment :
    BaseFragment<FragmentPastBoardingPassBinding, PastBoardingPassViewModel, PastBoardingPassState>(R.layout.fragment_past_boarding_pass) {

    override val viewModel: PastBoardingPassViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewDataBinding.recycler) {
            // Each row inflates item_past_boarding_pass and binds its Journey to the BR.model
            // variable; the view model is handed to the adapter as well.
            setAdapter(object : BaseRecyclerView.Adapter<Journey, ItemPastBoardingPassBinding>(R.layout.item_past_boarding_pass, BR.model, viewModel){

            })
        }


        updateObserver()

        viewModel.setScreenDataTag(requireActivity())
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.PastBoardingPass)
    }

    override fun onBackPressed(): Boolean {
        onClose()
        // Returning true marks the back press as handled, so the activity is finished here rather
        // than by the default back behaviour.
        return true
    }

    fun onClose() {
        activity?.finish()
    }


    override fun onStateChanged(changedState: PastBoardingPassState) {
        when (changedState) {
            PastBoardingPassState.onBack, PastBoardingPassState.onClose -> {
                onClose()
            }

            PastBoardingPassState.onBoardingPassDetail -> {
                onGoBoardPassDetail()
            }

            PastBoardingPassState.onDirectCalendar -> {
                // The selected start and end go to the view model twice: once as the display text
                // "start ~ end" built with DateUtils, and once as raw values.
                this@PastBoardingPassFragment.showCalendarDialog(5, onSuccess = { start, end ->
                    viewModel.setCalendarRange(
                        String.format(
                            "%s ~ %s",
                            DateUtils.toString(start),
                            DateUtils.toString(end)
                        ),
                        start = start,
                        end = end
                    )
                })
            }

            else -> {}
        }
    }

    fun onGoBoardPassDetail() {
        val intent = Intent().apply {
            // The detail page receives the selection as JSON under itemInfo; Gson serialises a
            // null selection as the literal null.
            putExtra("itemInfo", Gson().toJson(viewModel.selectedItem.value))
            // isLiveTicket is always false for passes opened from this screen.
            putExtra("isLiveTicket", false)
        }
        activity?.let { it.goSubPage(PageList.Air_BoardingPassDetail, intent) }
    }

    fun updateObserver() {
        viewModel.boardPassList.observe(viewLifecycleOwner) {
            // If no context is attached, the format string is empty, so the formatted count text
            // is empty too.
            val format = context?.getStringR(R.string.web_boarding_pass_txt9) ?: ""
            val removeFormat = format.format(it.size)

            // With three journeys, the text is formatted with 3, and getQueryColor receives "3"
            // together with color_title to colour that part.
            viewDataBinding.fragmentPastBoardingPassTxtCount.text = removeFormat.getQueryColor(
                it.size.toString(),
                ContextCompat.getColor(requireContext(), R.color.color_title)
            )

        }


    }

}
