/*
 * Lists Journey items from BoardingPassViewModel and reacts to its states. onDetail serializes the
 * view model's selected item to JSON and opens the detail destination, while onClose hands the
 * press to the host activity's back handling. A count label is refreshed whenever boardPassList
 * changes.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentBoardingPassBinding
import com.norlanex.jejuair.android16.databinding.ItemMobileTicketBinding
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.extension.getQueryColor
import com.norlanex.jejuair.android16.util.extension.getStringR

import org.koin.androidx.viewmodel.ext.android.viewModel

import android.os.Bundle
import android.view.View

class BoardingPassFragment : BaseFragment<FragmentBoardingPassBinding, BoardingPassViewModel, BoardingPassState>(R.layout.fragment_boarding_pass) {

    override val viewModel: BoardingPassViewModel by viewModel()

    override fun onStateChanged(changedState: BoardingPassState) {
        when(changedState) {
            is BoardingPassState.onDetail -> {
                // Gson serializes selectedItem.value as it is at this moment, and IS_LIVE_TICKET
                // is always true on this path.
                findNavController().navigate(R.id.navi_BoardingPassDetailFragment,
                    bundleOf(
                        ITEM_INFO to Gson().toJson(viewModel.selectedItem.value),
                        IS_LIVE_TICKET to true
                    ),
                    popUpAnim().build()
                    )
            }
            is BoardingPassState.onClose -> {
                // Uses the host activity's back handling, which in AirPlaneActivity may ask for a
                // second press while isOnline() is false.
                activity?.onBackPressed()
            }
        }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.BoardingPass)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewDataBinding.recycler.adapter = object: BaseRecyclerView.Adapter<Journey, ItemMobileTicketBinding>(R.layout.item_mobile_ticket, BR.model, viewModel) {
        }

        updateObserver()
    }

    fun updateObserver() {
        // Resolved once, and with no context the label becomes blank.
        val origin = context?.getStringR(R.string.mobile_ticket_txt2).orEmpty()

        viewModel.boardPassList.observe(viewLifecycleOwner) {
            // Example: three passes give origin.format(3), and "3" is passed to getQueryColor
            // along with color_contents.
            viewDataBinding.fragmentBoardingPassTxtCount.text = origin.format(it.size)
                .getQueryColor(it.size.toString(), ContextCompat.getColor(requireContext(), R.color.color_contents))
        }
    }

    companion object {
        /**
         * AirPlaneActivity also reads ITEM_INFO from its intent and passes it on to the detail
         * destination.
         */
        const val ITEM_INFO = "itemInfo"
        const val IS_LIVE_TICKET = "isLiveTicket"
    }
}
