package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.text.TextUtils
import android.view.View
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.extension.getStringR
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment(private val param: String) :
    BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>(R.layout.fragment_home) {

    override val viewModel: HomeViewModel by viewModel()

    private val sharedMainViewModel: MainViewModel by sharedViewModel()

    private var availSearchData = JSONObject()

    // Keys of the floating button configuration
    private val SHOW_FLOATING_BTN_KEY = "show_floating_btn"
    private val START_OPEN_KEY = "start_open"
    private val SHOW_PLUS_BTN_KEY = "show_plus_btn"
    private val FLOATING_BTNS_KEY = "floating_btns"
    private val FLOATING_BTN_ID_KEY = "id"
    private val FLOATING_BTN_SHOW_KEY = "show"
    private val FLOATING_BTN_URL_KEY = "url"
    private val FLOATING_BTN_IMAGE_KEY = "image"

    private val BTN_WIDTH_HEIGHT = 53.0f
    private val BTN_OFFSET = 15.0f
    private val BOTTOM_OFFSET = 16.0f

    private var isOpenFloatingBtn = true
    private var floatingChildItemList: MutableList<FloatingChildItem> = ArrayList()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // hideLoading runs only after the three checks return in order on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.checkSearchEnabled()
                viewModel.checkCouponAvailable()
                viewModel.updatePassengers()
                (requireActivity() as BaseActivity<*>).hideLoading()
            }

            viewModel.setScreenDataTag(requireActivity())
        }
    }

    fun showGiftAlert(giftName: String) {
        // Without a context the template is empty, so the formatted message is empty as well.
        val template = context?.getStringR(R.string.main_reservation_txt13) ?: ""
        val message = String.format(template, giftName)
        showDialogCommon(
            context?.getStringR(R.string.main_reservation_txt12),
            message,
            context?.getStringR(R.string.common_txt9)
        )
    }

    fun showGiftTicketDialog() {
        val items = arrayListOf<BottomData>()
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val displayFormat = SimpleDateFormat("yyyy.MM.dd")

        // Vouchers without an end date are left out; the rest are sorted by end date
        viewModel.dataListGift.value?.mapNotNull { item ->
            item.endDt?.let { dateFormat.parse(it) to item }
        }?.sortedBy { it.first }?.forEach { pi ->
            val date = pi.first
            val item = pi.second

            // The end date is reformatted from yyyyMMdd to yyyy.MM.dd and appended after the
            // voucher name inside " (~...)".
            val suffix = " (~" + displayFormat.format(date) + ")"
            BottomData(item.voucherName + suffix, false, item).apply {
                items.add(this)
            }
        }

        showCommonBottomDialog(
            context?.getStringR(R.string.main_reservation_txt10),
            items,
            viewModel.selectedGiftTicket.value?.voucherReferenceNo ?: ""
        ) {
            viewModel.setSelectedGiftTicket(it.item as VoucherItem)
            // Search availability is checked again after each new selection.
            viewModel.checkSearchEnabled()
        }
    }

    fun updateFrame(): Unit = with(getViewDataBinding()) {
        with(fragmnetHomeFrame) {
            // Clearing first keeps repeated calls from stacking duplicate sections. Each section
            // root must be detached before addView can attach it again. The order of addView calls
            // sets the order of the sections.
            removeAllViews()

            // Any other mainType value leaves the frame empty.
            when (mainType) {
                "A" -> {
                    addView(fragmentHomeIncludePersonalization.root)
                    addView(fragmentHomeIncludeReservation.root)
                    // A null or empty recommendation list counts as zero, so that section is left
                    // out.
                    if ((viewModel.recommendationList.value?.size ?: 0) >= 1) {
                        addView(fragmentHomeIncludeRecommendation.root)
                    }
                    addView(fragmentHomeIncludeBenefit.root)
                    addView(fragmentHomeIncludeMarketing.root)
                    addView(fragmentHomeIncludefooter.root)
                }

                "B", "C" -> {
                    addView(fragmentHomeIncludePersonalization.root)
                    addView(fragmentHomeIncludeReservation.root)
                    addView(fragmentHomeIncludePremium.root) // B/C 타입
                    if ((viewModel.recommendationList.value?.size ?: 0) >= 1) {
                        addView(fragmentHomeIncludeRecommendation.root)
                    }
                    addView(fragmentHomeIncludeMarketing.root)
                    addView(fragmentHomeIncludefooter.root)
                }

                "D", "E" -> {
                    addView(fragmentHomeIncludePersonalization.root)

                    // The boarding pass is added only when the booking number is non-empty,
                    // bookingYn is exactly "Y" and liftStatus is exactly "0" or "1". The matches
                    // are case-sensitive, and a null value never matches.
                    if (!TextUtils.isEmpty(viewModel.boardingPassInfo.value?.bookingNumber))
                        if (viewModel.boardingPassInfo.value?.bookingYn.equals("Y", ignoreCase = false)) {
                            if (viewModel.boardingPassInfo.value?.liftStatus.equals("0", ignoreCase = false))
                                addView(fragmentHomeIncludeBoardingPass.root)
                            else if (viewModel.boardingPassInfo.value?.liftStatus.equals("1", ignoreCase = false))
                                addView(fragmentHomeIncludeBoardingPass.root)
                        }
                    addView(fragmentHomeIncludeAffiliate.root)

                    addView(fragmentHomeIncludeReservation.root)
                    addView(fragmentHomeIncludeMarketing.root)
                    addView(fragmentHomeIncludefooter.root)
                }
            }
        }
    }

    companion object {

        private fun onChildButtonClick(floatingItem: FloatingChildItem, fragment: HomeFragment, view: View) {
            // Only a URL with at least one non-whitespace character opens a web page.
            if (!floatingItem.url.isBlank()) {
                fragment.goWebPage(floatingItem.url)
            }
        }

        private fun onPlusButtonClick(fragment: HomeFragment, view: View) {
            fragment.onFloatingPlusBtn()
        }

    }
}
