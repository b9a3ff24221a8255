/*
 * Shows one boarding pass in detail. When the view is created, it reads a journey as a JSON string
 * and a live-ticket flag from the fragment arguments, deserializes the journey with Gson, and
 * passes both to the Koin-provided view model. A close state from the view model triggers the
 * activity's back navigation, while a QR-code state causes no action. Screen tracking is sent
 * under the boarding pass detail tag.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentBoardingPassDetailBinding
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import org.koin.androidx.viewmodel.ext.android.viewModel

class BoardingPassDetailFragment
    : BaseFragment<FragmentBoardingPassDetailBinding, BoardingPassDetailViewModel, BoardingPassDetailState>(layoutResourceId = R.layout.fragment_boarding_pass_detail) {

    override val viewModel: BoardingPassDetailViewModel by viewModel()

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.BoardingPassDetail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemInfoStr = arguments?.getString("itemInfo")
        // Falls back to false when there are no arguments or the key is absent.
        val isLiveTicket = arguments?.getBoolean("isLiveTicket") ?: false

        // If "itemInfo" is absent, Gson returns null for a null string, so a null journey reaches
        // setCheckInData.
        viewModel.setCheckInData(Gson().fromJson(itemInfoStr, Journey::class.java))
        viewModel.setIsLiveTicket(isLiveTicket)

        initObserver()
    }

    fun initObserver() {
    }


    override fun onStateChanged(changedState: BoardingPassDetailState) {
        if (changedState == BoardingPassDetailState.onClose)
            activity?.onBackPressed()
        if (changedState == BoardingPassDetailState.onQrCode) {
            // QR code state needs no handling here
        }
    }

}
