package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.databinding.ItemFloatingBtnBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import kotlin.math.abs

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>() {
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment(GATag.Home.tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is set up before observers are attached and screen data is loaded.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        updateFrame()
        updateFooterLineCnt()
        viewModel.setScreenDataTag(requireActivity())
    }

    /**
     * Pages cross-fade in place instead of sliding while the pager is swiped.
     */
    inner class NoMoveTransformer: ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            view.alpha = when {
                // Pages at least a full width away are fully opaque and moved a further width
                // times position to the side.
                position <= -1.0f || position >= 1.0f -> {
                    view.translationX = view.width * position
                    1.0f
                }

                position == 0.0f -> {
                    view.translationX = view.width * position
                    1.0f
                }
                else -> {
                    view.translationX = view.width * -position // -position 이 중요함
                    1.0f - abs(position)
                }
            }
        }
    }

    inner class HomeItemDecoration(private val spaceTopSize: Int, private val spaceLeftSize: Int, private val spaceRightSize: Int, private val spaceBottomSize: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = spaceTopSize
            val position = parent.getChildAdapterPosition(view)
            // The first item takes spaceRightSize on its left, so its leading gap matches the gap
            // between items. A view with no adapter position (-1) gets spaceLeftSize.
            outRect.left = if(position == 0) spaceRightSize else spaceLeftSize
            outRect.right = spaceRightSize
            outRect.bottom = spaceBottomSize
        }
    }

    class FloatingChildItem(
        val id: String,
        val childBtn: ItemFloatingBtnBinding,
        val url: String,
        val image: String,
        val bottomMargin: Float,
        val moveOffset: Float,
    )

    fun showNoJourneyAlert() {
        showDialogCommon(
            context?.getStringR(R.string.common_txt29),
            context?.getStringR(R.string.main_reservation_txt25),
            context?.getStringR(R.string.common_txt9),
        )
    }

    fun showNoDepartureAlert() {
        showDialogCommon(
            context?.getStringR(R.string.common_txt29),
            context?.getStringR(R.string.main_reservation_txt31),
            context?.getStringR(R.string.common_txt9),
        )
    }

    fun showGiftErrorD() {
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            context?.getStringR(R.string.main_reservation_txt33),
            context?.getStringR(R.string.common_txt9),
        )
    }

    fun showGiftErrorI() {
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            context?.getStringR(R.string.main_reservation_txt34),
            context?.getStringR(R.string.common_txt9),
        )
    }

    fun showSelectCouponAlert() {
        // The title is left at its default value
        showDialogCommon(
            message = context?.getStringR(R.string.main_reservation_txt69),
            positiveText = context?.getStringR(R.string.common_txt9),
            positiveAction = {},
            negativeText = context?.getStringR(R.string.main_reservation_txt70),
            negativeAction = { activity?.goSubPage(PageList.Web_MyCoupon) },
            dismissAction = {},
            cancelable = true,
        )
    }

    /**
     * The parent handling runs first, and only then does the next page open.
     */
    override fun successQuaviFen() {
        super.successQuaviFen()
        goNextPage()
    }
}
