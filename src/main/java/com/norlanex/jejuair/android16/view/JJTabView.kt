/*
 * Builds a five-button tab bar from an inflated layout, with a Lottie animation and a text label
 * on each button. Construction inflates the layout, connects each button's click to onClickTab,
 * and loads each tab's animation, font, size and label through setTabButtonImage. A click stores
 * the type through selectTab, which calls update to recolour every label and to play, pause or
 * rewind every animation. The listener is notified only after that. Selection starts as
 * TabType.NONE, so no tab shows as selected until selectTab first runs.
 */
package com.norlanex.jejuair.android16.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.FONT_MEDIUM
import com.norlanex.jejuair.android16.databinding.IncludeTabViewBinding
import com.norlanex.jejuair.android16.util.extension.getStringR

/**
 * Tab에서 사용하는 View 공통 클래스
 */
class JJTabView : ConstraintLayout {

    /**
     * IncludeTabViewBinding
     */
    private val binding by lazy {
        // Inflated with attachToRoot false, so the root is not yet a child of this view; initView
        // adds it with addView, and its first use of binding triggers this inflation.
        IncludeTabViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.include_tab_view, this, false))
    }

    /**
     * JJTabViewListener 리스너
     */
    var tabViewListener: JJTabViewListener? = null

    /**
     * Stays NONE through construction because update is not called there, so colours and
     * animations keep their initial state until the first selectTab.
     */
    private var _selectedTabType = TabType.NONE

    /**
     * 현재 선택된 탭 타입
     * @return TabType
     */
    val selectedTabType: TabType
        get() = _selectedTabType

    /**
     * Loaded in initView before any setTabButtonImage call, because each of those calls copies
     * this typeface onto a label.
     */
    private var fontFace: Typeface? = null

    /**
     * Applied through TextView.textSize, so 12 is read as scaled pixels (sp).
     */
    private var fontSize = 12f

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * 탭뷰 초기화
     */
    private fun initView() {

        addView(binding.root)

        fontFace = Typeface.createFromAsset(context.assets, FONT_MEDIUM)

        // Each button maps to one fixed TabType: tab1 HOME, tab2 BOOKING, tab3 TICKET, tab4 EXTRA
        // and tab5 MY; update uses the same mapping.
        binding.tab1.setOnClickListener { onClickTab(TabType.HOME) }
        binding.tab2.setOnClickListener { onClickTab(TabType.BOOKING) }
        binding.tab3.setOnClickListener { onClickTab(TabType.TICKET) }
        binding.tab4.setOnClickListener { onClickTab(TabType.EXTRA) }
        binding.tab5.setOnClickListener { onClickTab(TabType.MY) }

        setTabButtonImage(TabType.HOME, R.raw.tab_lottie_home, context.getStringR(R.string.common_txt38))
        setTabButtonImage(TabType.BOOKING, R.raw.tab_lottie_booking, context.getStringR(R.string.common_txt39))
        setTabButtonImage(TabType.TICKET, R.raw.tab_lottie_ticket, context.getStringR(R.string.common_txt40))
        // EXTRA starts with the schedule animation and label, which matches the default true of
        // extraIsScheduleTab; the property setter does not run for its initial value.
        setTabButtonImage(
            TabType.EXTRA,
            R.raw.tab_lottie_schedule,
            context.getStringR(R.string.common_txt52)
        )
        setTabButtonImage(TabType.MY, R.raw.tab_lottie_my, context.getStringR(R.string.common_txt42))
    }

    /**
     * 탭 클릭 시
     * @param type TabType
     */
    private fun onClickTab(type: TabType) {
        // The selection is stored and the views refreshed before the listener runs, so onTab
        // already sees the new selectedTabType. Clicking the tab that is already selected
        // refreshes and notifies again.
        selectTab(type)
        tabViewListener?.onTab(type)
    }

    /**
     * 선택된 탭에 따른 선택 이미지로 변경
     * @param type TabType
     * @param btn LottieAnimationView
     * @param selected 선택?
     */
    private fun setTabBtn(
        type: TabType,
        btn: LottieAnimationView,
        textView: TextView,
        selected: Boolean
    ) {
        // TICKET works the other way round from the other tabs: it loops its animation forever
        // while not selected, and is paused and rewound to frame 0 when selected.
        if (type == TabType.TICKET) {
            val colorInt = if (selected) {
                ContextCompat.getColor(context, R.color.color_title)
            } else {
                ContextCompat.getColor(context, R.color.color_information_contents)
            }

            textView.setTextColor(colorInt)

            if (!selected) {
                // The isAnimating check stops repeated update calls from restarting a loop that is
                // already running.
                if (!btn.isAnimating()) {
                    btn.apply {
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }
            } else {
                btn.pauseAnimation()
                btn.progress = 0f
            }

        } else {
            val colorInt = if (selected) {
                ContextCompat.getColor(context, R.color.color_title)
            } else {
                ContextCompat.getColor(context, R.color.color_information_contents)
            }

            textView.setTextColor(colorInt)

            // Other tabs play when selected, using whatever repeatCount the view already has,
            // since it is not set here. They are rewound when deselected, so the next selection
            // plays from the start.
            if (selected) {
                if (!btn.isAnimating()) {
                    btn.playAnimation()
                }
            } else {
                btn.pauseAnimation()
                btn.progress = 0f
            }
        }
    }

    /**
     * 선택된 탭에 따른 선택 이미지로 변경
     */
    private fun update() {
        // Every tab is passed, so the previously selected tab is reset in the same pass; with NONE
        // all five get false, which starts the TICKET loop.
        val homeSelected = selectedTabType == TabType.HOME
        setTabBtn(TabType.HOME, binding.tab1LottieImage, binding.tab1Text, homeSelected)

        val bookingSelected = selectedTabType == TabType.BOOKING
        setTabBtn(TabType.BOOKING, binding.tab2LottieImage, binding.tab2Text, bookingSelected)

        val ticketSelected = selectedTabType == TabType.TICKET
        setTabBtn(TabType.TICKET, binding.tab3LottieImage, binding.tab3Text, ticketSelected)

        val extraSelected = selectedTabType == TabType.EXTRA
        setTabBtn(TabType.EXTRA, binding.tab4LottieImage, binding.tab4Text, extraSelected)

        val mySelected = selectedTabType == TabType.MY
        setTabBtn(TabType.MY, binding.tab5LottieImage, binding.tab5Text, mySelected)
    }

    /**
     * 탭버튼 클릭 시 TabType 설정
     * @param tabType TabType
     */
    fun selectTab(tabType: TabType) {
        _selectedTabType = tabType
        update()
    }

    /**
     * 추가 탭 표시 설정
     * @param isScheduleTab true - 스케줄 탭, false - 서비스 탭
     */
    var extraIsScheduleTab: Boolean = true
        set(isScheduleTab) {
            field = isScheduleTab
            // Only the EXTRA button's animation and label are replaced; update then plays or
            // rewinds the new animation to match the current selection.
            if (isScheduleTab) {
                setTabButtonImage(TabType.EXTRA, R.raw.tab_lottie_schedule, context.getStringR(R.string.common_txt52))
            } else {
                setTabButtonImage(TabType.EXTRA, R.raw.tab_lottie_service, context.getStringR(R.string.common_txt41))
            }

            update()
        }

    fun setTabButtonImage(tabType: TabType, lottieResId: Int, text: String) {
        // NONE has no button and falls to the empty else branch. Apart from the extraIsScheduleTab
        // setter, callers of this method must call selectTab afterwards to reapply the play or
        // rewind state.
        when (tabType) {
            TabType.HOME -> {
                binding.tab1LottieImage.setAnimation(lottieResId)
                binding.tab1Text.typeface = fontFace
                binding.tab1Text.textSize = fontSize
                binding.tab1Text.text = text
            }
            TabType.BOOKING -> {
                binding.tab2LottieImage.setAnimation(lottieResId)
                binding.tab2Text.typeface = fontFace
                binding.tab2Text.textSize = fontSize
                binding.tab2Text.text = text
            }
            TabType.TICKET -> {
                binding.tab3LottieImage.setAnimation(lottieResId)
                binding.tab3Text.typeface = fontFace
                binding.tab3Text.textSize = fontSize
                binding.tab3Text.text = text
            }
            TabType.EXTRA -> {
                binding.tab4LottieImage.setAnimation(lottieResId)
                binding.tab4Text.typeface = fontFace
                binding.tab4Text.textSize = fontSize
                binding.tab4Text.text = text
            }
            TabType.MY -> {
                binding.tab5LottieImage.setAnimation(lottieResId)
                binding.tab5Text.typeface = fontFace
                binding.tab5Text.textSize = fontSize
                binding.tab5Text.text = text
            }

            else -> {
            }
        }
    }
}
