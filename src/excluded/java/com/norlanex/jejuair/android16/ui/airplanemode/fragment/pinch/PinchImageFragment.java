/*
 * Full-screen image viewer. onViewCreated reads "title", "path" and "fail" from its arguments,
 * loads the local image at path into the PinchImageView through BindingAdapters.bindLocalImage
 * with fail passed alongside, and puts the title in the title container. The view model is created
 * lazily through PinchImageViewModelInitializer. onStateChanged acts only on onClose by triggering
 * the activity's back handling, and onDestroyView writes origin back as the screen brightness.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.norlanex.jejuair.android16.base.BaseFragment;
import com.norlanex.jejuair.android16.databinding.FragmentPinchImageBinding;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;
import com.norlanex.jejuair.android16.util.extension.ActivityExtensionsKt;
import com.norlanex.jejuair.android16.util.extension.BindingAdapters;
import com.norlanex.jejuair.android16.view.PinchImageView;

import e4.e_2;
import e4.f_2;

import o4.a_2;

/**
 * @Class Name : PinchImageFragment
 */
public final class PinchImageFragment extends BaseFragment<FragmentPinchImageBinding, PinchImageViewModel, PinchImageState> {
    public static final Companion Companion = new Companion(null);

    /**
     * Image Path 유지
     */
    public static final String IMAGE_PATH = "path";

    /**
     * Title 유지
     */
    public static final String TITLE = "title";

    /**
     * URL 유지
     */
    public static final String URL = "url";

    /**
     * 회전에 대한 핸들링
     */
    public static final String ROTATE = "rotate";

    /**
     * QR코드에 대한 표시
     */
    public static final String QRCODE = "qrcode";

    /**
     * fail 데이터
     */
    public static final String IMAGE_FAIL = "fail";

    /**
     * 화면 밝기
     */
    private float origin;
    /**
     * Same lazy pattern as the coupon detail screen: the initializer runs once, on the first
     * getValue call, and its result is reused.
     */
    private final e_2 viewModel$delegate = androidx.appcompat.widget.l_2.p(f_2.SYNCHRONIZED, new PinchImageViewModelInitializer(this, null, null));

    public PinchImageFragment() {
        super(com.norlanex.jejuair.android16.R.layout.fragment_pinch_image, false, 2, null);
    }

    @Override
    public PinchImageViewModel getViewModel() {
        return (PinchImageViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        screenThread(GATag.PinchImage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Skipped when the fragment is no longer attached, since there is then no activity whose
        // brightness can be set.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityExtensionsKt.setOffScreenBrightness(activity, this.origin);
        }
    }

    /**
     * onStateChanged 처리
     */
    @Override
    public void onStateChanged(PinchImageState changedState) {
        a_2.e(changedState, "changedState");
        // Any other state is ignored; for onClose, getActivity may be null after detachment, in
        // which case nothing happens.
        if (a_2.a(changedState, PinchImageState.onClose.INSTANCE)) {
            ComponentActivity activity = getActivity();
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
        // These literal keys match the TITLE, IMAGE_PATH and IMAGE_FAIL constants; changing a
        // constant does not change what is read here.
        String title = arguments == null ? null : arguments.getString("title");

        Bundle arguments2 = getArguments();
        // The "" default covers a missing key, but a missing arguments bundle still yields null,
        // so bindLocalImage can receive either null or "".
        String path = arguments2 == null ? null : arguments2.getString("path", "");

        Bundle arguments3 = getArguments();
        String fail = arguments3 == null ? null : arguments3.getString("fail", "");

        PinchImageView fragmentPinchImageview = ((FragmentPinchImageBinding) getViewDataBinding()).fragmentPinchImageview;
        a_2.d(fragmentPinchImageview, "viewDataBinding.fragmentPinchImageview");
        BindingAdapters.bindLocalImage(fragmentPinchImageview, path, fail);
        ((FragmentPinchImageBinding) getViewDataBinding()).titleContainer.setTitle(title);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(q4.f_2 defaultConstructorMarker) {
            this();
        }
    }
}
