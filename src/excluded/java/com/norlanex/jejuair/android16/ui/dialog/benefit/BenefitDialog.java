/*
 * Shows a benefits list in a RecyclerView and fills it from a sports-membership network result
 * that the view model exposes as LiveData. onViewCreated attaches an adapter bound to the view
 * model and observes getTotalSportsMembershipService. Each NetworkResult it emits goes to
 * handleResult, which logs it and, when the response code passes the "0000" check, stores the data
 * in the view model and asks it to update. A BenefitState.onClose from the view model dismisses
 * the dialog.
 */
package com.norlanex.jejuair.android16.ui.dialog.benefit;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseDialogFragment;
import com.norlanex.jejuair.android16.databinding.DialogBenefitBinding;
import com.norlanex.jejuair.android16.databinding.ItemBenefitBinding;
import com.norlanex.jejuair.android16.dev.JJDev;
import com.norlanex.jejuair.android16.model.benefit.BenefitData;
import com.norlanex.jejuair.android16.model.service.SportsMembershipData;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView;
import com.norlanex.jejuair.android16.util.network.NetworkResult;

import d6.c_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import x4.h_2;

public final class BenefitDialog extends BaseDialogFragment<DialogBenefitBinding, BenefitViewModel, BenefitState<?>> {
    /**
     * getViewModel reads this Lazy, so every call in the dialog gets the one value the initializer
     * produced, obtained from c_2.a with this dialog and the BenefitViewModel class.
     */
    private final Lazy viewModel = androidx.appcompat.widget.l_2.p(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<ViewModel>() {
        @Override
        public final ViewModel invoke() {
            return c_2.a(BenefitDialog.this, null, Reflection.getOrCreateKotlinClass(BenefitViewModel.class), null);
        }
    });

    public BenefitDialog() {
        super(R.layout.dialog_benefit, true);
    }

    /**
     * Static and given the dialog explicitly because the observer at onViewCreated calls it with
     * this. A NetworkResult that is neither Success nor Error is ignored.
     */
    private static final void handleResult(BenefitDialog benefitDialog, NetworkResult networkResult) {
        String error;
        String message;
        SportsMembershipData response;
        Intrinsics.checkNotNullParameter(benefitDialog, "this$0");
        if (networkResult instanceof NetworkResult.Success) {
            JJDev dev = JJDev.INSTANCE;
            NetworkResult.Success success = (NetworkResult.Success) networkResult;
            SportsMembershipData sportsMembershipData = (SportsMembershipData) success.getResponse();
            dev.log(Intrinsics.stringPlus("Success : ", sportsMembershipData), "NetworkInfo");
            // code stays null when the response is null, and that null is what h_2.R then
            // receives.
            String code = null;
            if (sportsMembershipData == null) {
                message = null;
            } else {
                message = sportsMembershipData.getMessage();
            }
            dev.log(Intrinsics.stringPlus("Success : ", message), "NetworkInfo");
            SportsMembershipData membershipData = (SportsMembershipData) success.getResponse();
            if (membershipData != null) {
                code = membershipData.getCode();
            }
            // The view model is touched only when h_2.R returns true for the code and "0000"; any
            // other success is only logged.
            if (h_2.R(code, "0000", false, 2)) {
                BenefitViewModel viewModel = benefitDialog.getViewModel();
                SportsMembershipData received = (SportsMembershipData) success.getResponse();
                // A null response is replaced with a new SportsMembershipData, so setSportsMembers
                // is never passed null.
                if (received == null) {
                    response = new SportsMembershipData(null, null, null, 7, null);
                } else {
                    response = received;
                }
                viewModel.setSportsMembers(response);
                // updateData runs after setSportsMembers, so it works on the data just stored.
                benefitDialog.getViewModel().updateData();
            }
        } else if (networkResult instanceof NetworkResult.Error) {
            JJDev dev = JJDev.INSTANCE;
            NetworkResult.Error errorResult = (NetworkResult.Error) networkResult;
            String errorCode = errorResult.getErrorCode();
            // A missing error code is logged as "errorCode : null" rather than skipped.
            if (errorCode == null) {
                error = null;
            } else {
                error = errorCode.toString();
            }
            dev.log(Intrinsics.stringPlus("errorCode : ", error), "NetworkInfo");
            dev.log(Intrinsics.stringPlus("errorMsg : ", errorResult.getErrorMsg()), "NetworkInfo");
        }
    }

    @Override
    public BenefitViewModel getViewModel() {
        return (BenefitViewModel) this.viewModel.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        // The screen tag is sent after the base class has done its own analytics setup.
        screenThread(GATag.Dialog_Benefit);
    }

    @Override
    public void onStateChanged(BenefitState<? extends Object> benefitState) {
        Intrinsics.checkNotNullParameter(benefitState, "changedState");
        super.onStateChanged(benefitState);
        // Only onClose dismisses: onBack passes the first test but fails the second, so it reaches
        // only the base handler.
        if (!Intrinsics.areEqual(benefitState, BenefitState.onBack.INSTANCE) && Intrinsics.areEqual(benefitState, BenefitState.onClose.INSTANCE)) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((DialogBenefitBinding) getViewDataBinding()).recycler.setAdapter(new BaseRecyclerView.Adapter<BenefitData, ItemBenefitBinding>(R.layout.item_benefit, 19, getViewModel(), false, 8, null) {
        });
        // Observing with the view lifecycle owner stops delivery once the dialog's view is
        // destroyed, so handleResult never runs against a dead view.
        getViewModel().getTotalSportsMembershipService().observe(getViewLifecycleOwner(), result -> handleResult(this, result));
    }
}
