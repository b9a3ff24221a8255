/*
 * Shows one coupon's detail. onViewCreated reads the coupon number from the "uniqueid" argument,
 * hands it to the view model, then observes the view model's coupon list so that each non-null
 * list triggers setSelectItem. The view model is created lazily on the first getViewModel call
 * through MyCouponDetailViewModelInitializer. onStateChanged reacts only to onBack, forwarding it
 * to the activity's back handling.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.norlanex.jejuair.android16.base.BaseFragment;
import com.norlanex.jejuair.android16.databinding.FragmentMyCouponDetailBinding;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;

import e4.e_2;
import e4.f_2;

import java.util.List;

import o4.a_2;

import v2.CouponListObserver;

/**
 * @Class Name : MyCouponDetailFragment
 * @Description : My Coupon Detail 화면
 */
public final class MyCouponDetailFragment extends BaseFragment<FragmentMyCouponDetailBinding, MyCouponDetailViewModel, MyCouponDetailState> {
    /**
     * 쿠폰 번호 유지
     */
    public static final String ITEM_INFO_UNIQUEID = "uniqueid";

    public static final Companion Companion = new Companion(null);
    /**
     * Built with this fragment as owner and null qualifier and parameters; the value is produced
     * on the first getValue call and reused after that.
     */
    private final e_2 viewModel$delegate = androidx.appcompat.widget.l_2.p(f_2.SYNCHRONIZED, new MyCouponDetailViewModelInitializer(this, null, null));

    public MyCouponDetailFragment() {
        super(com.norlanex.jejuair.android16.R.layout.fragment_my_coupon_detail, false, 2, null);
    }

    @Override
    public MyCouponDetailViewModel getViewModel() {
        return (MyCouponDetailViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        screenThread(GATag.MyCouponDetail);
    }

    /**
     * 쿠폰 리스트 옵저버 등록
     */
    public final void initObserver() {
        // Registered against the view lifecycle owner rather than the fragment itself, so the
        // observation follows the view, which can be recreated while the fragment lives on.
        getViewModel().getCouponList().observe(getViewLifecycleOwner(), new CouponListObserver(this));
    }

    /**
     * 상태 변경 처리
     */
    @Override
    public void onStateChanged(MyCouponDetailState changedState) {
        a_2.e(changedState, "changedState");
        // Every other state, including onMenu and onClose, falls through with no effect.
        if (a_2.a(changedState, MyCouponDetailState.onBack.INSTANCE)) {
            ComponentActivity activity = getActivity();
            // getActivity can be null once the fragment is detached, and the back press is then
            // skipped.
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        a_2.e(view, "view");
        super.onViewCreated(view, bundle);

        Bundle arguments = getArguments();
        // Null when the fragment has no arguments bundle or the key is missing; null is still
        // passed on to setCouponNo.
        String couponNo = arguments == null ? null : arguments.getString(ITEM_INFO_UNIQUEID);
        getViewModel().setCouponNo(couponNo);
        // Observing starts only after the coupon number is set, so any list delivered from here on
        // meets a view model that already holds it.
        initObserver();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(q4.f_2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * 쿠폰 리스트 핸들링 처리
     */
    private static final void handleCouponList(MyCouponDetailFragment this$0, List list) {
        a_2.e(this$0, "this$0");
        // A null list leaves the current selection untouched.
        if (list != null) {
            this$0.getViewModel().setSelectItem();
        }
    }

    public static void onCouponListChanged(final MyCouponDetailFragment this$0, List list) {
        handleCouponList(this$0, list);
    }
}
