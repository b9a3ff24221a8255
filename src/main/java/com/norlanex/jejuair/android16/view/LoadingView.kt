/*
 * Shows a loading overlay whose four dots cycle through eight circle drawables every 100 ms on the
 * main looper, with an optional message. startAnimation shows the view, sets isLoading and posts a
 * Runnable on mainHandler that reposts itself. hideView clears the handler and fades the view out
 * to GONE, while detaching from and reattaching to the window pause and resume the ticks.
 */
package com.norlanex.jejuair.android16.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.databinding.ViewLoadingBinding

open class LoadingView : RelativeLayout {

    lateinit var binding: ViewLoadingBinding

    val TAG: String = this.javaClass.kotlin.simpleName!!

    /**
     * Makes startAnimation return early so that repeated calls do not post a second tick chain;
     * only hideView clears it.
     */
    var isLoading: Boolean = false

    /**
     * Created in startAnimation. Before any startAnimation it is still uninitialized, so it is
     * checked before use.
     */
    lateinit var mainHandler: Handler

    /**
     * Rotated in place one step per tick, and only indexes 0 to 3 are drawn. For example, the dots
     * start as circle1, circle4, circle4, circle4 and next show circle2, circle1, circle4,
     * circle4, so circle1 moves forward one dot each tick, and a full cycle takes 8 ticks.
     */
    var shapeCircleList = arrayListOf(
        R.drawable.shape_circle1,
        R.drawable.shape_circle4,
        R.drawable.shape_circle4,
        R.drawable.shape_circle4,
        R.drawable.shape_circle4,
        R.drawable.shape_circle4,
        R.drawable.shape_circle3,
        R.drawable.shape_circle2,
    )
    var pointViewList: ArrayList<View> = arrayListOf()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    fun initViews(context: Context?, attrs: AttributeSet? = null) {
        val li = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(li, R.layout.view_loading, this, true)
        binding.bind = this
        binding.root.setOnClickListener { hideView() }

        pointViewList.add(binding.pointView1)
        pointViewList.add(binding.pointView2)
        pointViewList.add(binding.pointView3)
        pointViewList.add(binding.pointView4)
    }

    fun hideView() {
        isLoading = false
        // Passing null removes every pending callback and message, which ends the repeating tick.
        if (::mainHandler.isInitialized) mainHandler.removeCallbacksAndMessages(null)
        animate()
            .alpha(0f)
            .setListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
    }

    fun startAnimation(message: String? = null) {
        if (isLoading) return
        // Cancels any running fade from hideView before visibility and alpha are restored below.
        animate().cancel()

        if (message.isNullOrBlank()) {
            binding.txtMessage.visibility = View.GONE
        }
        else {
            binding.message = message
            binding.txtMessage.visibility = View.VISIBLE
            binding.message = message
        }
        visibility = View.VISIBLE
        alpha = 1f

        isLoading = true
        // A new Handler is created on each start; hideView has already cleared the previous one.
        mainHandler = Handler((Looper.getMainLooper()))
        mainHandler.post(updatePointView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isLoading && ::mainHandler.isInitialized) {
            // Removing first keeps a single tick chain when the view is reattached while loading.
            mainHandler.removeCallbacks(updatePointView)
            mainHandler.post(updatePointView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaves isLoading true, so onAttachedToWindow can resume ticking.
        if (::mainHandler.isInitialized) mainHandler.removeCallbacks(updatePointView)
    }

    private val updatePointView: Runnable = object: Runnable {
        override fun run() {

            // Bounded by pointViewList, so shapeCircleList must hold at least as many entries as
            // there are point views.
            for (i in 0..pointViewList.lastIndex) {
                val pointView = pointViewList[i]
                val shape = shapeCircleList[i]
                pointView.setBackgroundResource(shape)
            }

            // 마지막 도형을 맨 앞으로 옮겨 회전 효과를 만든다
            shapeCircleList.add(0, shapeCircleList.removeLast())
            mainHandler.postDelayed(this, 100)
        }
    }
}
