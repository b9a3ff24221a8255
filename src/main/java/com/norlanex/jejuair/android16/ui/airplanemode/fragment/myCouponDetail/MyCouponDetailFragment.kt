/*
 * Shows one stored coupon in detail. The coupon number arrives as the "uniqueid" argument and is
 * passed to the view model, and the fragment then observes the stored coupon list. On each
 * emission it asks the view model to pick the matching coupon. Back navigation comes back from the
 * view model as the onBack state and is forwarded to the activity.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail

import android.os.Bundle
import android.view.View
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentMyCouponDetailBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCouponDetailFragment :
    BaseFragment<FragmentMyCouponDetailBinding, MyCouponDetailViewModel, MyCouponDetailState>(
        R.layout.fragment_my_coupon_detail
    ) {

    companion object {
        const val ITEM_INFO_UNIQUEID = "uniqueid"
    }

    override val viewModel by viewModel<MyCouponDetailViewModel>()
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.MyCouponDetail)
    }

    /**
     * Only onBack has an effect; init, onClose and onMenu are received and ignored.
     */
    override fun onStateChanged(changedState: MyCouponDetailState) {
        when (changedState) {
            MyCouponDetailState.onBack -> {
                this@MyCouponDetailFragment.activity?.onBackPressed()
            }
            MyCouponDetailState.init -> {
            }
            MyCouponDetailState.onClose -> {

            }
            MyCouponDetailState.onMenu -> {
            }
        }
    }

    fun initObserver() {
        viewModel.couponList.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.setSelectItem()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number is set before the observer is registered, so every list emission is matched
        // against it; setCouponNo stores a missing argument as an empty string.
        viewModel.setCouponNo(arguments?.getString(ITEM_INFO_UNIQUEID))
        initObserver()
    }
}
