/*
 * Holds the coupon detail screen's data and formats its prices. It watches the whole stored coupon
 * list and picks out the coupon whose number was set from the fragment argument. It exposes that
 * coupon as selectedItem, together with the local path of its image and its used flag. Marking the
 * coupon as used writes it back through the coupon repository. setCouponNo has to run before
 * setSelectItem, which the fragment calls on every list emission.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_COUPON
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.coupon.Coupon
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.extension.getCommaCurrencyFormat
import com.norlanex.jejuair.android16.util.extension.getQueryColor
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.io.File

class MyCouponDetailViewModel constructor(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val couponRepository: CouponRepository,
) : BaseViewModel<BaseState>() {
    private val _couponNo = MutableLiveData<String>()
    val couponNo: LiveData<String>
        get() = _couponNo

    private val _selectedItem = MutableLiveData<Coupon>()
    val selectedItem: LiveData<Coupon>
        get() = _selectedItem

    private val _couponUseYn = MutableLiveData<Boolean>(false)
    val couponUseYn: LiveData<Boolean>
        get() = _couponUseYn

    /**
     * The full stored list, observed by the fragment; setSelectItem reads its current value rather
     * than querying for one coupon.
     */
    val couponList = couponRepository.getAll()

    val imageLocal = ObservableField<String>()
    /**
     * Both labels are resolved from string resources once, when the view model is built.
     */
    val txtUseComplete = ObservableField<String>(
        applicationInstanceProvider.instance.getStringR(
            R.string.my_coupon_detail_txt0
        )
    )
    val txtCouponUse = ObservableField<String>(
        applicationInstanceProvider.instance.getStringR(
            R.string.my_coupon_detail_txt1
        )
    )

    /**
     * Formats the amount with getCommaCurrencyFormat and strikes through the whole result; a null
     * or empty amount gives an empty, unstyled SpannableString.
     */
    fun getBeforePrice(amount: String? = null): SpannableString {
        if (!TextUtils.isEmpty(amount)) {
            val before = String.format("%s", amount?.getCommaCurrencyFormat())

            // 가운데 줄 긋기
            val beforePrice = SpannableString(before)
            beforePrice.setSpan(
                StrikethroughSpan(),
                0,
                before.length,
                0
            )
            return beforePrice
        }
        return SpannableString("")
    }

    /**
     * Puts the formatted amount into the my_coupon_txt11 template; null or empty input gives an
     * empty SpannableString.
     */
    fun getDcPrice(amount: String? = null): SpannableString {
        if (!TextUtils.isEmpty(amount)) {
            val discount = String.format(
                applicationInstanceProvider.instance.getStringR(
                    R.string.my_coupon_txt11
                ), amount?.getCommaCurrencyFormat()
            )

            // The whole formatted text is passed both as the source and as the query, with
            // color_point as the color.
            return discount.getQueryColor(
                discount,
                ContextCompat.getColor(
                    applicationInstanceProvider.instance,
                    R.color.color_point
                )
            )
        }
        return SpannableString("")
    }

    fun onLeftClick() {
        runState(MyCouponDetailState.onBack)
    }

    fun onRightClick() {

    }

    /**
     * Sets useYn on the selected coupon, saves it and mirrors the flag into couponUseYn; with no
     * coupon selected nothing is saved or changed.
     */
    fun onCouponUsedBtnClick(statusUseYn: Boolean): Boolean {
        selectedItem.value?.useYn = true

        selectedItem.value?.let {
            couponRepository.update(it)
            _couponUseYn.value = it.useYn
        }

        // The argument is returned unchanged, whatever the update did.
        return statusUseYn
    }

    fun setCouponNo(couponNo: String?) {
        _couponNo.value = couponNo ?: ""
    }

    fun setSelectItem() {
        // If the list has not loaded yet, or no coupon number matches, selectedItem, the image
        // path and couponUseYn keep their earlier values.
        couponList.value?.let {
            for (coupon in it) {
                if (coupon.couponNo == couponNo.value) {
                    _selectedItem.value = coupon
                    // Backslashes become forward slashes so that the last-slash search also splits
                    // Windows-style paths: "a\b.png" turns into "a/b.png".
                    val item =
                        Util.toCouponItem(coupon.data).filePathCont?.replace("\\", "/")
                    // The path is cut at its last slash: the image is stored under its file name,
                    // as the download saves it. For "/file_upload/coupon/a.png" this gives "/a.png".
                    // A null path gives "", so the image path ends at the folder.
                    val startIndex = item?.lastIndexOf("/") ?: 1
                    // With no slash, neither the image nor couponUseYn is set for this coupon.
                    if (startIndex >= 0) {
                        val replaceItem =
                            item?.substring(startIndex) ?: ""
                        // The result is filesDir, then IMAGE_PATH_COUPON, then the separator, then
                        // the cut name, which itself begins with "/".
                        imageLocal.set(
                            applicationInstanceProvider.instance.filesDir.path + IMAGE_PATH_COUPON + File.separator + replaceItem
                        )

                        // Copies the stored used flag so that a coupon used earlier shows as used
                        // when it is reopened.
                        _couponUseYn.value = selectedItem.value?.useYn
                    }
                    // Stops at the first match, so if the list holds duplicate numbers, the
                    // earliest one wins.
                    break
                }
            }
        }
    }
}
