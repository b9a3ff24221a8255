/*
 * Builds a toast with a custom view: a full-width TextView inside a LinearLayout padded left,
 * right and bottom but not top. The toast is pinned to the bottom edge and stretched horizontally.
 * The three constructors build the same view tree and differ only in the text background and in
 * how the duration is chosen. The companion makeToast overloads map one-to-one onto them. Callers
 * create an instance, call show, and may call cancel to remove it early.
 */
package com.norlanex.jejuair.android16.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.norlanex.jejuair.android16.R

class CommonToast {

    private var mToast: Toast? = null

    constructor(context: Context, msg:String?) {
        mToast = Toast(context)
        // Converts 15 dp to pixels, rounded to nearest: at density 2.0 this is 30.5 truncated to
        // 30, and at 2.625 it is 39.875 truncated to 39.
        var padding = (15.0f * context.resources.displayMetrics.density + 0.5f).toInt()

        val lay = LinearLayout(context)
        lay.setPadding(padding, 0, padding, padding)
        lay.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        val txt = TextView(context)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
        txt.setTextColor(ContextCompat.getColor(context, R.color.toast_text_color))
        txt.setText(msg)
        txt.setPadding(padding, padding, padding, padding)
        // Only this constructor uses the drawable background and a fixed short duration.
        txt.setBackgroundResource(R.drawable.toast_back_blue)
        txt.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))


        lay.addView(txt)

        // Bottom gravity with zero offsets anchors the toast at the bottom, stretched to the full
        // width.
        mToast!!.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        mToast!!.setDuration(Toast.LENGTH_SHORT)
        mToast!!.setView(lay)
    }

    constructor(context: Context, msg:String?, isShort:Boolean, extra: String?) {
        mToast = Toast(context)

        var padding = (15.0f * context.resources.displayMetrics.density + 0.5f).toInt()

        val lay = LinearLayout(context)
        lay.setPadding(padding, 0, padding, padding)
        lay.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        val txt = TextView(context)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
        txt.setTextColor(ContextCompat.getColor(context, R.color.toast_text_color))
        txt.setText(msg)
        txt.setPadding(padding, padding, padding, padding)
        txt.setBackgroundColor(ContextCompat.getColor(context, R.color.toast_back_color))
        txt.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        lay.addView(txt)

        mToast!!.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        // isShort false selects LENGTH_LONG, and true selects LENGTH_SHORT.
        mToast!!.setDuration(if (!isShort) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        mToast!!.setView(lay)
    }

    constructor(context: Context, msg : String?, duration: Int) {
        mToast = Toast(context)
        var padding = (15.0f * context.resources.displayMetrics.density + 0.5f).toInt()

        val lay = LinearLayout(context)
        lay.setPadding(padding, 0, padding, padding)
        lay.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        val txt = TextView(context)
        txt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f)
        txt.setTextColor(ContextCompat.getColor(context, R.color.toast_text_color))
        txt.setText(msg)
        txt.setPadding(padding, padding, padding, padding)
        txt.setBackgroundColor(ContextCompat.getColor(context, R.color.toast_back_color))
        txt.setLayoutParams(LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        lay.addView(txt)

        mToast!!.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        // duration is handed to setDuration unchanged and is expected to be a Toast length
        // constant.
        mToast!!.setDuration(duration)
        mToast!!.setView(lay)
    }

    companion object {
        fun makeToast(ctx: Context, msg : String?) : CommonToast {
            return CommonToast(ctx, msg)
        }

        fun makeToast(ctx: Context, msg : String?, duration : Int) : CommonToast {
            return CommonToast(ctx, msg, duration)
        }

        fun makeToast(ctx: Context, msg : String?, isShort : Boolean, extra: String?) : CommonToast {
            return CommonToast(ctx, msg, isShort, extra)
        }
    }

    /**
     * Every constructor assigns mToast, so cancel and show always reach the built toast.
     */
    fun cancel() {
        mToast?.cancel()
    }

    fun show() {
        mToast?.show()
    }
}
