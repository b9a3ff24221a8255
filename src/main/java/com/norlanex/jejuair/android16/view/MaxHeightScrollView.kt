package com.norlanex.jejuair.android16.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ScrollView
import com.norlanex.jejuair.android16.R

/**
 * 최대 높이인 ScrollView
 * - 속성 미지정 시 최대 200px
 */
class MaxHeightScrollView : ScrollView {

    /**
     * The one-argument constructor has no attributes and sets the 200 px default itself.
     */
    private var maxHeight = 0

    constructor(context: Context?) : super(context) {
        maxHeight = 200
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * 최대 높이 설정
     * @param context Context
     * @param attrs AttributeSet
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
            // Index 0 is the first attribute of the MaxHeightScrollView styleable. 200 px is used
            // only when the attribute is absent from the supplied attrs.
            maxHeight = styledAttrs.getDimensionPixelSize(0, 200)
            styledAttrs.recycle()
        }
    }

    /**
     * 최대 높이 설정
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced, not combined. Content shorter than maxHeight
        // wraps; taller content is clipped and scrolls. Example: 500 px of content with maxHeight
        // 300 measures as 300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
