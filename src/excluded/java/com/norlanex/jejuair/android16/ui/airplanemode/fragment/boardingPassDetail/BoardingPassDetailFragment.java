/*
 * Shows one boarding pass. When the view is created, it reads a JSON journey string and a
 * live-ticket flag from the fragment arguments. It deserializes the journey with Gson and pushes
 * both values into a lazily resolved view model. State changes delivered to onStateChanged close
 * the screen when the state is onClose.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.LazyKt;

import com.google.gson.Gson;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseFragment;
import com.norlanex.jejuair.android16.databinding.FragmentBoardingPassDetailBinding;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BoardingPassDetailFragment extends BaseFragment<FragmentBoardingPassDetailBinding, BoardingPassDetailViewModel, BoardingPassDetailState> {

    /**
     * SYNCHRONIZED mode builds the view model on the first getViewModel call, and later calls
     * return that same instance, even across threads. The qualifier and parameters are passed as
     * null.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BoardingPassDetailFragment$special$$inlined$viewModel$default$1(this, null, null));

    public BoardingPassDetailFragment() {
        super(R.layout.fragment_boarding_pass_detail, false, 2, null);
    }

    @Override
    public BoardingPassDetailViewModel getViewModel() {
        return (BoardingPassDetailViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        // Reports this screen under the BoardingPassDetail tag after the base analytics setup has
        // run.
        screenThread(GATag.BoardingPassDetail);
    }

    public final void initObserver() {}

    @Override
    public void onStateChanged(BoardingPassDetailState changedState) {
        if (!(changedState instanceof BoardingPassDetailState.onClose)) {
            boolean isQrCode = changedState instanceof BoardingPassDetailState.onQrCode;
        } else {
            // getActivity returns null once the fragment is detached, and in that case back
            // navigation is skipped.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // A missing bundle or key leaves itemInfo null; Gson's fromJson then returns null, so
        // setCheckInData receives null.
        String itemInfo = arguments == null ? null : arguments.getString("itemInfo");
        Bundle arguments2 = getArguments();
        // A missing bundle or key defaults to false.
        boolean isLiveTicket = arguments2 == null ? false : arguments2.getBoolean("isLiveTicket");
        getViewModel().setCheckInData((Journey) new Gson().fromJson(itemInfo, Journey.class));
        getViewModel().setIsLiveTicket(isLiveTicket);
        initObserver();
    }
}
