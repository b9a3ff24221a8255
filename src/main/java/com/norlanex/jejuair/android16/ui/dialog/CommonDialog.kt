/*
 * Builds a message dialog whose title, message and button labels are set on each call and then
 * shows it. Each showAlert overload hides the parts left empty and switches between a single
 * confirm button and a two-button row. The second overload can also register a listener and show a
 * close button. Every click handler dismisses first, then notifies the stored listener where one
 * applies, then passes the clicked view's id to the constructor callback.
 */
package com.norlanex.jejuair.android16.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.doOnPreDraw
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialog
import com.norlanex.jejuair.android16.databinding.DialogCommonBinding

class CommonDialog(context: Context, val action: ((Int) -> Unit)? = null) : BaseDialog<DialogCommonBinding>(R.layout.dialog_common, context) {

    companion object {
        interface onClickListener {
            fun btnConfirm()
            fun btnClose()
        }
    }

    /**
     * Set only by the second showAlert overload when it gets a non-null listener; otherwise any
     * listener stored earlier stays in place.
     */
    private var mOnClickListener : onClickListener? = null

    override fun initDialog() {
        binding.dialog = this
    }

    fun btnClose(view: View){
        dismiss()
        mOnClickListener?.btnClose()
        // The callback gets the clicked view's id, so one lambda can tell the close, confirm and
        // notice handlers apart.
        action?.invoke(view.id)
    }

    fun btnConfirm(view: View){
        dismiss()
        mOnClickListener?.btnConfirm()
        action?.invoke(view.id)
    }

    fun txtNoti(view: View){
        dismiss()
        // Unlike the other two handlers, this one does not notify the stored listener.
        action?.invoke(view.id)
    }

    fun showAlert(title: String? = null, message: String? = null, positive: String? = null, negative: String? = null) {
        // These checks only hide views or make the ok button visible, so reusing one instance
        // keeps anything hidden by an earlier call hidden.
        if(TextUtils.isEmpty(title)) {
            binding.dialogCommonTxtTitle.visibility = View.GONE
            binding.dialogCommonBtnClose.visibility = View.GONE
        } else {
            binding.dialogCommonTxtTitle.text = title
        }
        if(TextUtils.isEmpty(message)) {
            binding.dialogCommonScroll.visibility = View.GONE
        } else {
            binding.dialogCommonTxtMessage.text = message
        }
        // An empty label falls back to "Confirm" on both the paired positive button and the single
        // ok button, whichever layout ends up shown.
        if(TextUtils.isEmpty(positive)) {
            binding.dialogCommonBtnPositive.text = "Confirm"
            binding.dialogCommonBtnOk.text = "Confirm"
        } else {
            binding.dialogCommonBtnPositive.text = positive
            binding.dialogCommonBtnOk.text = positive
        }
        if(TextUtils.isEmpty(negative)) {
            // With no negative label the dialog uses a one-button layout: the negative and
            // positive buttons are removed and the ok button is shown instead.
            binding.dialogCommonBtnNegative.visibility = View.GONE
            binding.dialogCommonBtnPositive.visibility = View.GONE
            binding.dialogCommonBtnOk.visibility = View.VISIBLE
        } else {
            // Shrink the negative button text when it wraps onto several lines
            binding.dialogCommonBtnNegative.doOnPreDraw {
                // Runs just before the next draw, after the text set below has been laid out, so
                // lineCount reflects the new label; a label of two or more lines drops to 12.5 dp.
                if(binding.dialogCommonBtnNegative.lineCount > 1) {
                    binding.dialogCommonBtnNegative.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f)
                }
            }
            binding.dialogCommonBtnNegative.text = negative
        }
        show()
    }

    fun showAlert(title: String? = null, message: String? = null, positive: String? = null, negative: String? = null, listener: onClickListener? = null, alertTypeClose: Boolean? = false) {
        if(TextUtils.isEmpty(title)) {
            binding.dialogCommonTxtTitle.visibility = View.GONE
            binding.dialogCommonBtnClose.visibility = View.GONE
        } else {
            binding.dialogCommonTxtTitle.text = title
        }

        // This runs after the title check, so the close button shows even with an empty title, and
        // the title becomes INVISIBLE but still takes up its space.
        if (alertTypeClose == true){
            binding.dialogCommonTxtTitle.visibility = View.INVISIBLE
            binding.dialogCommonBtnClose.visibility = View.VISIBLE
        }

        if(TextUtils.isEmpty(message)) {
            // Unlike the first overload, only the message text is hidden here, not its scroll
            // container.
            binding.dialogCommonTxtMessage.visibility = View.GONE
        } else {
            binding.dialogCommonTxtMessage.text = message
        }
        if(TextUtils.isEmpty(positive)) {
            binding.dialogCommonBtnPositive.text = "Confirm"
            binding.dialogCommonBtnOk.text = "Confirm"
        } else {
            binding.dialogCommonBtnPositive.text = positive
            binding.dialogCommonBtnOk.text = positive
        }
        if(TextUtils.isEmpty(negative)) {
            binding.dialogCommonBtnNegative.visibility = View.GONE
            binding.dialogCommonBtnPositive.visibility = View.GONE
            binding.dialogCommonBtnOk.visibility = View.VISIBLE
        } else {
            // Shrink the negative button text when it wraps onto several lines
            binding.dialogCommonBtnNegative.doOnPreDraw {
                if(binding.dialogCommonBtnNegative.lineCount > 1) {
                    binding.dialogCommonBtnNegative.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f)
                }
            }
            binding.dialogCommonBtnNegative.text = negative
        }

        listener?.let {
            mOnClickListener = it
        }

        show()
    }
}
