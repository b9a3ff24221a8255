/*
 * Data-binding adapters called from layout XML. One picks a fare text for a TextView from
 * visibility, sold-out and trip-count flags. Several attach the base package's click listeners to
 * views, and one loads a logo into an ImageButton with Glide. Each click adapter installs a lambda
 * that checks the listener for null at click time, so a null listener still leaves the view
 * clickable.
 */
package com.norlanex.jejuair.android16.util.extension

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.ConfirmButtonClickListener
import com.norlanex.jejuair.android16.base.IClickListener
import com.norlanex.jejuair.android16.base.LeftButtonClickListener
import com.norlanex.jejuair.android16.base.OtherButtonClickListener
import com.norlanex.jejuair.android16.base.RightButtonClickListener
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.Util

/**
 * 조건에 따라 요금 또는 [noFlightsText] 를 표시한다.
 */
@BindingAdapter(
	"showFirstTextView",
	"showSecondTextView",
	"isFirstSoldOut",
	"isSecondSoldOut",
	"hideNoFlightsText",
	"firstTripsCount",
	"noFlightsText",
	"firstFare",
	"firstAddFare",
	"secondFare",
	"secondAddFare",
	"isForThousands",
	"canApplyAddFare"
)
/**
 * Text is set only while the first view is visible: with the second hidden it shows the first
 * fare; with both visible it shows the second fare only when firstTripsCount is 0 or less;
 * otherwise it stays empty.
 */
fun onDiffTest(
	view: TextView?,
	isFirstTextViewVisible: Boolean = false,
	isSecondTextViewVisible: Boolean = true,
	isFirstSoldOut: Boolean = false,
	isSecondSoldOut: Boolean = false,
	hideNoFlightsText: Boolean = false,
	firstTripsCount: Int = 0,
	noFlightsText: String = "",
	firstFare: Double = 0.0,
	firstAddFare: Double = 0.0,
	secondFare: Double = 0.0,
	secondAddFare: Double = 0.0,
	isForThousands: Boolean = false,
	canApplyAddFare: Boolean = false
) {
	var fareText = ""
	
	if (isFirstTextViewVisible) {
		if (!isSecondTextViewVisible) {
			if (!isFirstSoldOut) {
				var fare = firstFare
				if (canApplyAddFare) {
					fare += firstAddFare
				}
				fareText = if (fare <= 0) "" else if (!isForThousands) {
					Util.toDoublePrice(fare)
				} else {
					"" + Util.toDoublePrice(fare / 1000) + 'K'
				}
			} else if (!hideNoFlightsText) {
				// A sold-out trip shows noFlightsText, or empty text when hideNoFlightsText is
				// true.
				fareText = noFlightsText
			}
		} else if (firstTripsCount <= 0) {
			if (!isSecondSoldOut) {
				var fare = secondFare
				if (canApplyAddFare) {
					fare += secondAddFare
				}
				fareText = if (fare <= 0) "" else if (!isForThousands) {
					Util.toDoublePrice(fare)
				} else {
					"" + Util.toDoublePrice(fare / 1000) + 'K'
				}
			} else if (!hideNoFlightsText) {
				fareText = noFlightsText
			}
		}
	}
	// Assigned on every path, so a recycled view never keeps a previous fare.
	view?.text = fareText
}

@BindingAdapter("app:confirmClickListener")
fun onConfimButtonClick(view: View?, listener: ConfirmButtonClickListener?) {
    view?.setOnClickListener { listener?.onConfirmClick() }
}

@BindingAdapter("app:leftClickListener")
fun onLeftButtonClick(view: View?, listener: LeftButtonClickListener?) {
    view?.setOnClickListener { listener?.onLeftClick() }
}

@BindingAdapter("app:rightClickListener")
fun onRightButtonClick(view: View?, listener: RightButtonClickListener?) {
    view?.setOnClickListener { listener?.onRightClick() }
}

@BindingAdapter("app:otherClickListener")
fun onOtherButtonClick(view: View?, listener: OtherButtonClickListener?) {
    view?.setOnClickListener { listener?.onOtherClick() }
}

@BindingAdapter("setOnClickListener")
fun setOnClickListener(view: View?, listener: IClickListener?) {
    // The clicked view itself is passed to the listener, letting one listener serve several views.
    view?.setOnClickListener { listener?.onIClickListener(view) }
}

@BindingAdapter("bindLogoImage")
fun bindLogoImage(imageButton: ImageButton, url: String? = null) {
    if (url.isNullOrEmpty()) {
        // A null or empty URL uses the local drawable without Glide; a failed load shows
        // logo_jeju_block instead.
        imageButton.setImageResource(R.drawable.logo_airplan)
    } else {
        // Backslashes become forward slashes before loading, e.g. "img\logo.png" turns into
        // "img/logo.png".
        var realUrl = url.replace("\\", "/")

        Glide.with(imageButton)
            .load(realUrl)
            .error(R.drawable.logo_jeju_block)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH)
            .into(imageButton)

        JJDev.d("bindUrlLogo", "bindUrlLogo : $realUrl")
    }
}
