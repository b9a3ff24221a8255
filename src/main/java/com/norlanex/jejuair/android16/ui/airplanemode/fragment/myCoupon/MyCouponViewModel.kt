/*
 * Holds the coupon screen's data and turns screen clicks into MyCouponState emissions through
 * runState. Data flows from couponList into setCouponItemList, which fills couponItemList;
 * setFilterName then derives filterList from it.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.coupon.Coupon
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.util.extension.getCommaCurrencyFormat
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

class MyCouponViewModel(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val couponRepository: CouponRepository
) : BaseViewModel<BaseState>() {
    /**
     * Starts on the first filter option, which setFilterName treats as show-all.
     */
    private val _filterName = MutableLiveData<String>(applicationInstanceProvider.instance.getStringR(R.string.my_coupon_txt7))
    val filterName: LiveData<String> get() = _filterName

    private val _couponItemList = MutableLiveData<List<Coupon>>(arrayListOf())
    val couponItemList: LiveData<List<Coupon>> get() = _couponItemList

    private val _filterList = MutableLiveData<List<Coupon>>()
    val filterList: LiveData<List<Coupon>> get() = _filterList

    private val _selectedItem = MutableLiveData<Coupon?>()
    val selectedItem: LiveData<Coupon?> get() = _selectedItem

    val couponList = couponRepository.getAll()

    val txtTitle = ObservableField<String>(applicationInstanceProvider.instance.getStringR(R.string.my_coupon_txt0))

    fun onLeftClick() {
        runState(MyCouponState.onBack)
    }

    fun onRightClick() {
    }

    fun onMoreEventsClick() {
        runState(MyCouponState.onMoreEvents)
    }

    fun onSelectClick() {
        runState(MyCouponState.onSelectAlert)
    }

    /**
     * The price gets thousands separators before it is put into the discount template; a null
     * price passes null into the template.
     */
    fun getDcPrice(price: String? = null): String {
        return applicationInstanceProvider.instance.getStringR(R.string.my_coupon_txt11).format(price?.getCommaCurrencyFormat())
    }

    fun setFilterName(name: String?) {
        _filterName.value = name
        // Case-sensitive match on the show-all option. Example: with A (useYn true) and B (useYn
        // false), the show-all name yields [A, B] and any other name yields [B].
        if (_filterName.value.equals(applicationInstanceProvider.instance.getStringR(R.string.my_coupon_txt7), false)) {
            _filterList.value = _couponItemList.value
        } else {
            _filterList.value = _couponItemList.value?.filter { !it.useYn }
        }
    }

    fun setCouponItemList(value: List<Coupon>) {
        val temp: MutableList<Coupon> = mutableListOf()
        // Coupons without a number or with empty "{}" data are removed from storage
        value.forEach {
            if (TextUtils.isEmpty(it.couponNo) || it.data == "{}") {
                couponRepository.delete(it)
            } else {
                temp.add(it)
            }
        }
        _couponItemList.value = temp
        // The current filter is reapplied after the cleaned list is set; running it earlier would
        // filter the old list.
        setFilterName(_filterName.value)
    }

    fun onItemListener(any: Any) {
        // The cast fails for anything but a Coupon. The item must be stored before onDetail,
        // because the fragment reads it on that state.
        _selectedItem.value = any as Coupon
        runState(MyCouponState.onDetail)
    }
}
