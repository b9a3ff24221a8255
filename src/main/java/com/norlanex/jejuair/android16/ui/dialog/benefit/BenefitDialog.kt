/*
 * Shows benefit items in a recycler view and dismisses itself when the view model emits the close
 * state. When the view is created, it starts a member info request through the login manager and
 * then observes the view model's sports membership result. Only a success whose response code
 * equals "0000" is passed to the view model, which is then told to update its data. Errors and
 * other results are only logged or ignored. The back state is accepted but has no effect.
 */
package com.norlanex.jejuair.android16.ui.dialog.benefit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogBenefitBinding
import com.norlanex.jejuair.android16.databinding.ItemBenefitBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.benefit.BenefitData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitDialog : BaseDialogFragment<DialogBenefitBinding, BenefitViewModel, BenefitState<*>>(R.layout.dialog_benefit, true) {

    /**
     * Returning empty extras means the fragment's arguments and saved-state keys are not handed to
     * the view model factory.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override val viewModel: BenefitViewModel by viewModel()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_Benefit)
    }

    /**
     * The base class sees every state first. Here only onClose acts, by dismissing, while onBack
     * is a deliberate no-op.
     */
    override fun onStateChanged(changedState: BenefitState<*>) {
        super.onStateChanged(changedState)
        when (changedState) {
            is BenefitState.onBack -> {
            }
            is BenefitState.onClose -> {
                dismiss()
            }
        }
    }

    val loginManager: LoginManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is fired before the observer is attached, and nothing here waits for it to
        // finish.
        loginManager.onRequestTotalMemberInfo()
        // Each BenefitData is bound to item_benefit through the BR.model variable, and the view
        // model is passed to the base adapter.
        viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<BenefitData, ItemBenefitBinding>(R.layout.item_benefit, BR.model, viewModel) {
        }
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.totalSportsMembershipService.observe(viewLifecycleOwner) { it ->
            when (it) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${it.response}")
                    JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                    // A null response or null code compares false here, so only an exact "0000"
                    // reaches the view model.
                    if (it.response?.code.equals("0000")) {
                        it.response?.let { sportsMembershipData ->
                            viewModel.setSportsMembers(sportsMembershipData)
                            viewModel.updateData()
                        }
                    }
                }
                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                }
                else -> {}
            }
        }
        // requireActivity throws if the fragment is detached, but during onViewCreated the
        // fragment is attached.
        viewModel.setScreenDataTag(requireActivity())
    }
}
