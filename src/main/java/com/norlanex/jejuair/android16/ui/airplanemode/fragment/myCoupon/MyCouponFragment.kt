/*
 * Shows the user's stored coupons in a list with a count label and a filter picker, and reacts to
 * the MyCouponState values the view model emits. On view creation the adapter and its observers
 * are attached before the coupon store is observed. Each store emission is cleaned and filtered by
 * the view model before the list is redrawn.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.data.room.coupon.Coupon
import com.norlanex.jejuair.android16.databinding.FragmentMyCouponBinding
import com.norlanex.jejuair.android16.databinding.ItemMyCouponBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.extension.getQueryColor
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.isOnline
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCouponFragment : BaseFragment<FragmentMyCouponBinding, MyCouponViewModel, MyCouponState>(R.layout.fragment_my_coupon) {
    override val viewModel by viewModel<MyCouponViewModel>()

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.MyCoupon)
    }

    /**
     * Only the back, filter-sheet, more-events and detail states act here; the empty else branch
     * ignores any other state.
     */
    override fun onStateChanged(changedState: MyCouponState) {
        when (changedState) {
            MyCouponState.onBack -> {
                activity?.onBackPressed()
            }
            MyCouponState.onSelectAlert -> {
                showSelectAlert()
            }
            MyCouponState.onMoreEvents -> {
                // When offline, a dialog is shown and the early return keeps the web page from
                // opening.
                if (!requireContext().isOnline()) {
                    showDialogCommon(null, getContext()?.getStringR(R.string.my_coupon_txt9), getContext()?.getStringR(R.string.common_txt9))
                    return
                }

                activity?.goSubPage(activityList = PageList.Web_MoreEvents)
            }
            MyCouponState.onDetail -> {
                // This reads the item that onItemListener stored just before it emitted onDetail;
                // it is null if nothing was selected.
                val uniqueId = viewModel.selectedItem.value?.couponNo
                val bundle = bundleOf(
                    "uniqueid" to uniqueId
                )
                findNavController().navigate(R.id.navi_MyCouponDetailFragment, bundle, popUpAnim().build())
            }
            else -> {}
        }
    }

    fun initObserver() {
        // A null emission is skipped; otherwise the view model rebuilds the cleaned and filtered
        // lists, then the whole adapter is redrawn.
        viewModel.couponList.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                return@observe
            }

            viewModel.setCouponItemList(list)
            viewDataBinding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerViewInit()
        initObserver()
    }

    private fun recyclerViewInit() {
        viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<Coupon, ItemMyCouponBinding>(
            R.layout.item_my_coupon, BR.model, viewModel
        ) {}
        // Each change of the filtered list redraws everything; the cast relies on the adapter
        // assigned just above.
        viewModel.filterList.observe(viewLifecycleOwner) {
            (viewDataBinding.recycler.adapter as BaseRecyclerView.Adapter<Coupon, ItemMyCouponBinding>).let {
                it.notifyDataSetChanged()
            }
        }

        // The template is read once; if the context is gone, the template is empty and the label
        // will be empty too.
        val couponCount: String = getContext()?.getStringR(R.string.my_coupon_txt2) ?: ""
        viewModel.couponItemList.observe(viewLifecycleOwner) { list ->
            val itemCount =
                String.format(couponCount, list.size)
            // Example: with three coupons, 3 fills the template and the substring "3" is colored
            // with color_contents.
            viewDataBinding.fragmentMycouponTxtCount.text = itemCount.getQueryColor(list.size.toString(), ContextCompat.getColor(requireContext(), R.color.color_contents))
        }
    }

    fun showSelectAlert() {
        val itemsList = ArrayList<BottomData>()

        itemsList.add(BottomData(getContext()?.getStringR(R.string.my_coupon_txt7), false))
        itemsList.add(BottomData(getContext()?.getStringR(R.string.my_coupon_txt8), false))
        // The current filter name marks the selected option, and picking an entry passes its
        // display name on to setFilterName.
        showCommonBottomDialog(
            getContext()?.getStringR(R.string.my_coupon_txt1),
            itemsList,
            viewModel.filterName.value,
            { data -> viewModel.setFilterName(data.displayName) }
        )
    }
}
