/*
 * Shows a local image with a title, both taken from the fragment arguments, and restores screen
 * brightness when its view is destroyed. onViewCreated reads the title, path and fail values and
 * hands path and fail to BindingAdapters.bindLocalImage for the pinch image view. The view model's
 * onClose state routes through the activity's back handling.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch

import android.os.Bundle
import android.view.View
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentPinchImageBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.util.extension.BindingAdapters
import com.norlanex.jejuair.android16.util.extension.setOffScreenBrightness
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinchImageFragment : BaseFragment<FragmentPinchImageBinding, PinchImageViewModel, PinchImageState>(R.layout.fragment_pinch_image) {
    companion object{
        const val TITLE = "title"
        const val IMAGE_PATH = "path"
        const val IMAGE_FAIL = "fail"
        const val URL = "url"
        const val QRCODE = "qrcode"
        const val ROTATE = "rotate"
    }
    /**
     * Brightness value handed to setOffScreenBrightness when the view is destroyed.
     */
    private var origin: Float = 0f

    override val viewModel: PinchImageViewModel by viewModel()
    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.PinchImage)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            it.setOffScreenBrightness(origin)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(TITLE)
        // With no arguments bundle at all, path and fail are null rather than empty, because the
        // getString default only covers a missing key.
        val path = arguments?.getString(IMAGE_PATH, "")
        val fail = arguments?.getString(IMAGE_FAIL, "")
        BindingAdapters.bindLocalImage(viewDataBinding.fragmentPinchImageview, path, fail)
        viewDataBinding.titleContainer.title = title
    }
    override fun onStateChanged(changedState: PinchImageState) {
        when(changedState){
            // Closing goes through the activity's back press, so it behaves like the system back
            // button; any other state is ignored.
            PinchImageState.onClose ->{ activity?.onBackPressed() }
            else -> {}
        }
    }

}
