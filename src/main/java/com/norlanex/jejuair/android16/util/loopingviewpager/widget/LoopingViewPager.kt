package com.norlanex.jejuair.android16.util.loopingviewpager.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 처음과 끝이 이어지는 뷰페이저. Moving before the first page shows the last one and moving past
 * the last page shows the first.
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(loop(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(loop(item), smoothScroll)
    }

    private fun loop(item: Int): Int {
        val count = adapter?.count ?: 0
        return if (count > 0) ((item % count) + count) % count else item
    }
}
