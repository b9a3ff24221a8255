/*
 * Shows restricted-user info items in a data-bound recycler list and ends the screen by finishing
 * its host activity. Koin supplies the view model. onViewCreated installs the adapter, calls
 * updateObserver and then passes the host activity to the view model for screen tagging. Back
 * presses and the onBack and onClose states all lead to onClose.
 */
package com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo

import android.os.Bundle
import android.view.View
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentRestrictedUserInfoBinding
import com.norlanex.jejuair.android16.databinding.ItemPastBoardingPassBinding
import com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class RestrictedUserInfoFragment: BaseFragment<FragmentRestrictedUserInfoBinding, RestrictedUserInfoViewModel, RestrictedUserInfoState>(R.layout.fragment_restricted_user_info) {
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        // mighty sdk - 스크린 쓰레드
        screenThread(GATag.PastBoardingPass)
    }

    override val viewModel: RestrictedUserInfoViewModel by viewModel()

    /**
     * Returning true marks the back press as handled after the host activity has been asked to
     * finish.
     */
    override fun onBackPressed(): Boolean {
        onClose()
        return true
    }

    /**
     * The activity is null when the fragment is detached, so the call then does nothing.
     */
    fun onClose() { activity?.finish() }

    /**
     * Only onBack and onClose end the screen, and the other three states are ignored here.
     */
    override fun onStateChanged(changedState: RestrictedUserInfoState) {
        when (changedState) {
            RestrictedUserInfoState.onBack,
            RestrictedUserInfoState.onClose -> onClose()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<RestrictedUserInfoItemData, ItemPastBoardingPassBinding>(R.layout.item_restricted_user_info_item, BR.model, viewModel) {

        }

        updateObserver()

        viewModel.setScreenDataTag(requireActivity())
    }

    fun updateObserver() {

    }
}
