package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.databinding.ItemFloatingBtnBinding
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.DateUtils
import org.json.JSONObject

/**
 * 메인(홈) 탭 화면
 */
class HomeFragment(private val param: String) : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>() {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment(GATag.Home.tag)
        }
    }

    override val viewModel: HomeViewModel by viewModels()

    private var bottomOffset: Int = 0
    private var btnOffset: Int = 0
    private var btnWidthHeight = 0

    private val SHOW_FLOATING_BTN_KEY = ""
    private val START_OPEN_KEY = ""
    private val SHOW_PLUS_BTN_KEY = ""
    private val FLOATING_BTNS_KEY = ""
    private val FLOATING_BTN_ID_KEY = ""
    private val FLOATING_BTN_SHOW_KEY = ""
    private val FLOATING_BTN_URL_KEY = ""
    private val FLOATING_BTN_IMAGE_KEY = ""

    /**
     * Converts dp to pixels with the system display density. At density 3.0 this is 120 px,
     * BTN_OFFSET 60 px and BOTTOM_OFFSET 36 px.
     */
    private val BTN_WIDTH_HEIGHT = (40 * Resources.getSystem().displayMetrics.density).toFloat()
    private val BTN_OFFSET = (20 * Resources.getSystem().displayMetrics.density).toFloat()
    private val BOTTOM_OFFSET = (12 * Resources.getSystem().displayMetrics.density).toFloat()

    private var floatingParent: ViewGroup? = null
    private var floatingPlusItem: FloatingChildItem? = null
    private var isOpenFloatingBtn: Boolean = false
    private var floatingChildItemList: MutableList<FloatingChildItem> = mutableListOf()
    override fun getLayoutResId(): Int = R.layout.fragment_home
    private var availSearchData : JSONObject? = null

    data class FloatingChildItem(
        var id: String = "",
        var binding: ItemFloatingBtnBinding?,
        var url: String,
        var image: String,
        var top: Float,
        var margin: Float = 0F,
        var isPlus: Boolean = false
    )

    private fun createChildButton(parent: ViewGroup, obj: JSONObject, index: Int) {
        /**
         * attachToParent is true, so the button is added to parent at once and children stack in
         * creation order.
         */
        val binding = DataBindingUtil.inflate<ItemFloatingBtnBinding>(LayoutInflater.from(context), R.layout.item_floating_btn, parent, true, null)
        /**
         * The distance grows with index. With btnWidthHeight 120 and btnOffset 60, index 2 gives
         * 2*120 + 2*60 = 360, so top is bottomOffset + 360 and margin is -360.
         */
        val margin = ((btnWidthHeight * index) + (btnOffset * index)).toFloat()
        val item = FloatingChildItem(
            id = obj.optString(FLOATING_BTN_ID_KEY, ""),
            binding = binding,
            url = obj.optString(FLOATING_BTN_URL_KEY, ""),
            image = obj.optString(FLOATING_BTN_IMAGE_KEY, ""),
            top = bottomOffset + margin,
            margin = -margin
        )

        binding.floatingItem = item
        when (item.id) {
            "aichat" -> {
                // As a yyMMdd integer, numeric order matches calendar order, so inclusive ranges
                // can pick the icon.
                val date = DateUtils.toDayFormat("yyMMdd").toInt()
                val drawable = when (date) {
                     in 241128..241225 -> R.raw.ico_jeco_type_2
                     in 241226..250130 -> R.raw.ico_jeco_type_3
                     else -> R.raw.ico_jeco_type_1
                }
                Glide.with(this).load(drawable).transform(CircleCrop()).into(binding.floatingImage)
            }
            "event" -> {
                Glide.with(this).load(R.raw.ico_floating_event).transform(CircleCrop()).into(binding.floatingImage)
            }
            else -> {
                // A blank image loads nothing. Otherwise the value is a path appended to CMS_URL.
                if(item.image.isNotBlank()) {
                    Glide.with(this)
                        .load(Uri.parse("$CMS_URL${item.image}"))
                        .transform(CircleCrop())
                        .centerInside()
                        .into(binding.floatingImage)
                }
            }
        }
        binding.floatingBtn.setOnClickListener {
            floatingBtnClick(item)
        }
        floatingChildItemList.add(item)
    }

    private fun createPlusButton(parent: ViewGroup) {
        val binding = DataBindingUtil.inflate<ItemFloatingBtnBinding>(LayoutInflater.from(context), R.layout.item_floating_btn, parent, true, null)
        // The plus button sits at bottomOffset with zero margin, below the children it opens and
        // closes.
        val plusItem = FloatingChildItem(id = "plus", binding = binding, url = "", image = "", top = bottomOffset.toFloat())
        binding.isPlus = true
        binding.floatingItem = plusItem
        binding.floatingBtn.setOnClickListener {
            // Each click flips the flag before acting, so the flag always names the state just
            // entered.
            if(isOpenFloatingBtn) {
                isOpenFloatingBtn = !isOpenFloatingBtn
                floatingChildItemClose(true)
            } else {
                isOpenFloatingBtn = !isOpenFloatingBtn
                floatingChildItemOpen()
            }
        }

        floatingPlusItem = plusItem
    }

    private fun updateFooterLineCnt() {
        // The !! throws if langCode has no value yet. Only Korean text is checked.
        if(viewModel.langCode.value!!.startsWith("ko")) {
            val displayMetrics = resources.displayMetrics
            // Width in dp, e.g. 1080 px / 2.75 ≈ 393 dp, which is under 490.
            val dpWidth = displayMetrics.widthPixels / displayMetrics.density
            if(dpWidth < 490) {
                viewModel.updateFooterLineCnt(false)
            }
        }
    }
}
