/*
 * Shows a recycler list screen whose view model is looked up lazily through Koin, and whose only
 * reaction to view-model states is closing the host activity. Construction hands the layout to
 * BaseFragment. onViewCreated installs an adapter that also receives the view model, then calls
 * updateObserver. onStateChanged and onBackPressed both end in onClose.
 */
package com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseFragment;
import com.norlanex.jejuair.android16.databinding.FragmentRestrictedUserInfoBinding;
import com.norlanex.jejuair.android16.databinding.ItemPastBoardingPassBinding;
import com.norlanex.jejuair.android16.model.ticket.RestrictedUserInfoItemData;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class RestrictedUserInfoFragment extends BaseFragment<FragmentRestrictedUserInfoBinding, RestrictedUserInfoViewModel, RestrictedUserInfoState> {
    /**
     * SYNCHRONIZED mode runs the Koin lookup at most once, even if getViewModel is first called
     * from two threads, and later reads return the cached instance. Passing this as owner keeps
     * the model in the fragment's own ViewModelStore, with no qualifier and no parameters.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RestrictedUserInfoViewModelLazy(this, null, null));

    public RestrictedUserInfoFragment() {
        super(R.layout.fragment_restricted_user_info, false, 2, null);
    }

    @Override
    public RestrictedUserInfoViewModel getViewModel() {
        return (RestrictedUserInfoViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        // Runs after the base setup, so the screen is reported under the PastBoardingPass tag.
        screenThread(GATag.PastBoardingPass);
    }

    @Override
    public boolean onBackPressed() {
        // Back never pops a fragment here: it finishes the whole activity, and true is returned on
        // every press.
        onClose();
        return true;
    }

    public final void onClose() {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, so a late close request does
        // nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onStateChanged(RestrictedUserInfoState changedState) {
        // Only these two states close the screen, and onDirectCalendar, onResult and
        // onBoardingPassDetail pass through with no effect. Comparing against INSTANCE works
        // because each state class has exactly one instance.
        if (RestrictedUserInfoState.onBack.INSTANCE.equals(changedState) || RestrictedUserInfoState.onClose.INSTANCE.equals(changedState)) {
            onClose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Rows are typed as RestrictedUserInfoItemData and the view model is handed to the adapter
        // as well. The trailing braces create an anonymous subclass with no overrides.
        getViewDataBinding().recycler.setAdapter(new BaseRecyclerView.Adapter<RestrictedUserInfoItemData, ItemPastBoardingPassBinding>(R.layout.item_restricted_user_info_item, Integer.valueOf(19), getViewModel(), false, 8, null) {
        });
        updateObserver();
    }

    public final void updateObserver() {
    }
}
