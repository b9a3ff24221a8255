/*
 * Restyles the labels of a BottomNavigationView after every layout pass. Each item's two text
 * views get a typeface loaded from assets, fixed colors, centered gravity and uniform autosizing
 * between 7 and 11 dp. It reaches the labels by walking child indexes of the Material views, so it
 * depends on their internal hierarchy. An item whose tree doesn't match is skipped and its stack
 * trace is printed.
 */
package com.norlanex.jejuair.android16.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.FONT_MEDIUM
import androidx.core.widget.TextViewCompat

class FontBottomNavigationView : BottomNavigationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Loaded lazily on the first layout and reused on later passes, so the asset is read once per
     * view.
     */
    private var fontFace: Typeface? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Child 0 is taken as the menu view, which holds one child per navigation item.
        val menuView = this.getChildAt(0) as ViewGroup
        val itemsCount: Int = menuView.childCount
        if (fontFace == null) {
            fontFace = Typeface.createFromAsset(context.assets, FONT_MEDIUM)
        }
        for (j in 0 until itemsCount) {

            try {
                val base: BottomNavigationItemView = menuView.getChildAt(j) as BottomNavigationItemView
                // Index 1 of each item view is expected to be the BaselineLayout holding both
                // labels, at indexes 0 and 1.
                val p: BaselineLayout = base.getChildAt(1) as BaselineLayout
                val t1 = p.getChildAt(0) as AppCompatTextView
                val t2 = p.getChildAt(1) as AppCompatTextView
                t1.setTypeface(fontFace)
                t1.setTextColor(ContextCompat.getColor(context, R.color.color_information_contents))
                t2.setTypeface(fontFace)
                t2.setTextColor(ContextCompat.getColor(context, R.color.color_title))

                // From O_MR1 up the TextViewCompat calls are used. Below that the TextView methods are
                // called directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(t1, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                } else {
                    t1.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Minimum 7, maximum 11 and step 1, all in dip units; the text size is picked
                    // from 7, 8, 9, 10 or 11 dp to fit the view bounds.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(t1, 7, 11, 1, TypedValue.COMPLEX_UNIT_DIP)
                } else {
                    t1.setAutoSizeTextTypeUniformWithConfiguration(7, 11, 1, TypedValue.COMPLEX_UNIT_DIP)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(t2, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                } else {
                    t2.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(t2, 7, 11, 1, TypedValue.COMPLEX_UNIT_DIP)
                } else {
                    t2.setAutoSizeTextTypeUniformWithConfiguration(7, 11, 1, TypedValue.COMPLEX_UNIT_DIP)
                }

                t1.setGravity(Gravity.CENTER)
                t2.setGravity(Gravity.CENTER)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
