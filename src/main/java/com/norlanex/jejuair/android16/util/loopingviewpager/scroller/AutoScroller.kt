/*
 * Moves a ViewPager on one page at a time on the main thread, wrapping from the last page to the
 * first. The two flags and lifecycle events all pass through schedule, which cancels any pending
 * step and posts a new one only when both flags are true and the state is resumed. Each step posts
 * the next one the same way, so at most one step is ever waiting.
 */
package com.norlanex.jejuair.android16.util.loopingviewpager.scroller

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

/**
 * 뷰페이저를 scrollDelay 간격으로 다음 페이지로 넘긴다. 마지막 페이지 다음은 첫 페이지.
 * Runs only while the lifecycle is resumed and stops for good when it is destroyed.
 */
class AutoScroller(
    private val viewPager: ViewPager,
    private val lifecycle: Lifecycle,
    private val scrollDelay: Long
) : ScrollerObserver, LifecycleEventObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var autoScroll = false
    /**
     * Starts true, so setAutoScroll(true) alone is enough to start scrolling.
     */
    private var canScroll = true

    private val scrollRunnable = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.count ?: 0
            if (count > 1) {
                // With 3 pages on page 2, (2 + 1) % 3 = 0 goes back to the first page; with one
                // page or none nothing moves, but the next step is still scheduled.
                viewPager.setCurrentItem((viewPager.currentItem + 1) % count, true)
            }
            schedule()
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
        schedule()
    }

    override fun changeAutoScroll(canScroll: Boolean) {
        this.canScroll = canScroll
        schedule()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // ON_RESUME arrives once the state is already RESUMED, so a step gets posted; ON_PAUSE
            // arrives once it is STARTED, so schedule only cancels.
            Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE -> schedule()
            Lifecycle.Event.ON_DESTROY -> {
                autoScroll = false
                handler.removeCallbacks(scrollRunnable)
                lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

    private fun schedule() {
        handler.removeCallbacks(scrollRunnable)
        if (autoScroll && canScroll && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            handler.postDelayed(scrollRunnable, scrollDelay)
        }
    }
}
