/*
 * Data binding adapters that connect a view's clicks to listener interfaces, plus a helper that
 * picks the price text for a flight result. Each @BindingAdapter maps an XML attribute to its
 * function, and the listener is looked up only when the click happens.
 */
package com.norlanex.jejuair.android16.util.extension

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norlanex.jejuair.android16.base.ConfirmButtonClickListener
import com.norlanex.jejuair.android16.base.IClickListener
import com.norlanex.jejuair.android16.base.LeftButtonClickListener
import com.norlanex.jejuair.android16.base.OtherButtonClickListener
import com.norlanex.jejuair.android16.base.RightButtonClickListener
import com.norlanex.jejuair.android16.util.Util

/**
 * number 0 이하인 경우 noFlightsText 대체 텍스트
 * Double > toDoublePrice 변환
 */
fun onDiffTest(textView: TextView?,
               showPrice: Boolean = false,
               isRoundTrip: Boolean = true,
               isFirstLeg: Boolean = false,
               isSecondLeg: Boolean = false,
               hideEmpty: Boolean = false,
               count: Int = 0,
               noFlightsText: String = "",
               price: Double = 0.0,
               secondPrice: Double = 0.0,
)
{
    // Trace: showPrice false gives "". Round trip with count 3 gives "". With count 0, isSecondLeg
    // shows noFlightsText, or "" if hideEmpty is set; otherwise secondPrice is formatted. One way:
    // isFirstLeg shows noFlightsText or ""; otherwise price is formatted. onDiffTest has no
    // annotation, so it is called directly.
    textView?.text = when (showPrice) {
        true -> {
            when (isRoundTrip) {
                true -> {
                    when {
                        count <= 0 -> {
                            when (isSecondLeg) {
                                true -> if (hideEmpty) "" else noFlightsText
                                else -> Util.toDoublePrice(secondPrice)
                            }
                        }

                        else -> ""
                    }
                }

                else -> {
                    when (isFirstLeg) {
                        true -> if (hideEmpty) "" else noFlightsText
                        else -> Util.toDoublePrice(price)
                    }
                }
            }
        }

        else -> ""
    }
}

@BindingAdapter("onLeftClick")
fun onLeftButtonClick(view: View?, listener: LeftButtonClickListener?) {
    // A null listener still replaces any earlier click listener, so clicks then do nothing.
    view?.setOnClickListener { listener?.onLeftClick() }
}

@BindingAdapter("onRightClick")
fun onRightButtonClick(view: View?, listener: RightButtonClickListener?) {
    view?.setOnClickListener { listener?.onRightClick() }
}

@BindingAdapter("onOtherClick")
fun onOtherButtonClick(view: View?, listener: OtherButtonClickListener?) {
    view?.setOnClickListener { listener?.onOtherClick() }
}

@BindingAdapter("onConfirmClick")
fun onConfimButtonClick(view: View?, listener: ConfirmButtonClickListener?) {
    view?.setOnClickListener { listener?.onConfirmClick() }
}

@BindingAdapter("onIClickListener")
fun setOnClickListener(view: View?, listener: IClickListener?) {
    view?.setOnClickListener {
        // Unlike the other adapters, this one passes the clicked view to the listener.
        listener?.onIClickListener(view)
    }
}
