/*
 * Shows a coupon list dialog whose data comes from the view model's availability check, which is
 * requested on every resume. A successful result with code "0000" and at least one promotion is
 * wrapped into unselected FreightCouponData items and handed back to the view model. The
 * couponList observer then restores the position of a previously chosen coupon. Each
 * selectedCouponData change is passed to updateSelect and redraws the list. CouponState events
 * close the dialog, show a message dialog or navigate to PageList.Web_MyCoupon.
 */
package com.norlanex.jejuair.android16.ui.dialog.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norlanex.jejuair.android16.BR
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogCouponBinding
import com.norlanex.jejuair.android16.databinding.ItemCouponBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.freightCoupon.FreightCouponData
import com.norlanex.jejuair.android16.model.service.CouponListData
import com.norlanex.jejuair.android16.model.service.PromotionList
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView
import com.norlanex.jejuair.android16.util.extension.BindingAdapters
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponDialog() : BaseDialogFragment<DialogCouponBinding, CouponViewModel, CouponState>(R.layout.dialog_coupon, true) {

    override val viewModel: CouponViewModel by viewModel()

    fun initObserver() {
        viewModel.checkCouponAvailable.observe(viewLifecycleOwner) { it ->
            if(it is NetworkResult.Success) {
                JJDev.d("NetworkInfo", "Success : ${it.response}")
                JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                val data = it.response?.data
                // equals on a nullable String gives false when data or code is null, so that case
                // reaches setExistCoupon(false).
                if (data?.code.equals("0000")) {
                    // Null entries and entries without a promotion are dropped before the items
                    // are wrapped.
                    val couponList = data?.data?.mapNotNull {
                        it?.promotion
                    } as ArrayList<CouponListData>?

                    val temp: ArrayList<FreightCouponData> = ArrayList<FreightCouponData>()

                    // A null or empty list is handled like a non-"0000" code: no coupons exist.
                    if (couponList != null && couponList.isNotEmpty()) {
                        couponList.forEach {
                            temp.add(FreightCouponData(it, false))
                        }
                        viewModel.setExistCoupon(true)
                        viewModel.setCouponListData(temp)
                        // Returning here skips the setExistCoupon(false) below, which every other
                        // success path reaches.
                        return@observe
                    }
                }
                viewModel.setExistCoupon(false)
            } else if (it is NetworkResult.Error) {
                // Errors are only logged, so the exist flag and the list keep their previous
                // values.
                JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
            }
        }

        // This is read once, when the observers are registered, so later selection changes do not
        // alter the code the couponList observer searches for.
        val userPromcd =  viewModel.selectedCouponData.value?.coupon?.userPromcd

        viewModel.couponList.observe(viewLifecycleOwner) {
            // If no item matches the saved code, position stays 0 and no item is selected.
            if(!it.isNullOrEmpty() && !TextUtils.isEmpty(userPromcd)){
                //기선택한 쿠폰 위치 찾기
                var position = 0
                // Example: with the saved code at index 3 of 5 items, this calls
                // onSelectPosition(3, true) and scrolls to 3. With no match, it calls
                // onSelectPosition(0, false).
                for (i in it.indices) {
                    if (it[i].coupon?.userPromcd == userPromcd){
                        position = i
                        break
                    }
                }
                //리스트와 viewModel 선택 위치 변경
                viewModel.onSelectPosition(position,it[position].coupon?.userPromcd == userPromcd)
                CoroutineScope(Dispatchers.Main).launch {
                    //위치 이동
                    viewDataBinding.recycler.scrollToPosition(position)
                    viewDataBinding.recycler.adapter?.notifyItemChanged(position)
                }
            }
        }

        viewModel.selectedCouponData.observe(viewLifecycleOwner) {
            // Every selection change goes back to updateSelect, then all rows are rebound because
            // the previously selected row may also change.
            viewModel.updateSelect(it)

            viewDataBinding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    fun initView() {
        // The anonymous subclass adds nothing beyond the item_coupon layout, BR.model and the view
        // model it passes in.
        viewDataBinding.recycler.adapter = object : BaseRecyclerView.Adapter<PromotionList, ItemCouponBinding>(
            R.layout.item_coupon,
            // data binding variable id
            BR.model,
            viewModel
        ) {

        }
        // The current couponList value may still be null here, before the first response arrives.
        BindingAdapters.bindAdapter(viewDataBinding.recycler, viewModel.couponList.value as List<FreightCouponData>?)
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume, so the list reloads whenever the dialog comes back to
        // the foreground.
        viewModel.onRequestBookingCheckCouponAvailable()
    }

    /**
     * Each handled state returns right after its action, and unlisted states fall to the empty
     * else branch.
     */
    override fun onStateChanged(changedState: CouponState) {
        super.onStateChanged(changedState)
        when(changedState) {
            CouponState.onClose -> {
                dismiss()
                return
            }
            CouponState.onUnavailableCoupon -> {
                // The three message states differ only in their main_coupon string and share the
                // same positive button and cancelable setting.
                showDialogCommon(message = context?.getStringR(R.string.main_coupon_txt24), positiveText = context?.getStringR(R.string.common_txt9), cancelable = true)
                return
            }
            CouponState.onUnusableForTravel -> {
                showDialogCommon(message = context?.getStringR(R.string.main_coupon_txt29), positiveText = context?.getStringR(R.string.common_txt9), cancelable = true)
                return
            }
            CouponState.onLimitNumberOfPeople -> {
                showDialogCommon(message = context?.getStringR(R.string.main_coupon_txt37), positiveText = context?.getStringR(R.string.common_txt9), cancelable = true)
                return
            }
            CouponState.onMyCoupon ->{
                requireActivity().goSubPage(PageList.Web_MyCoupon)
                return
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observers, so their adapter?.notify calls find it
        // set.
        initView()
        initObserver()
        viewModel.setScreenDataTag(requireActivity())
    }
}
