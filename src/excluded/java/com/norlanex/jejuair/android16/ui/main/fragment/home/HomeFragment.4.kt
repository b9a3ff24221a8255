package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager.widget.ViewPager
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.MainViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.extension.convertDpToPixel
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.goWebPagePost
import com.norlanex.jejuair.android16.util.loopingviewpager.scroller.AutoScroller
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.net.URLDecoder
import java.net.URLEncoder

// Members used here but declared in other parts of the class:
//   private fun createChildButton(group: ViewGroup, config: JSONObject, index: Int)
//   private fun createPlusButton(group: ViewGroup)
//   class FloatingChildItem
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>()  {

    override val viewModel: HomeViewModel by viewModels()



    private val sharedMainViewModel: MainViewModel by sharedViewModel()

    private var btnWidthHeight: Int = 0
    private var btnOffset: Int = 0
    private var bottomOffset: Int = 0

    private var availSearchData : JSONObject = JSONObject()

    // Floating Button
    private val SHOW_FLOATING_BTN_KEY : String
    private val START_OPEN_KEY : String
    private val SHOW_PLUS_BTN_KEY : String
    private val FLOATING_BTNS_KEY : String
    private val FLOATING_BTN_SHOW_KEY : String

    private val BTN_WIDTH_HEIGHT : Float
    private val BTN_OFFSET : Float
    private val  BOTTOM_OFFSET : Float
    private var isOpenFloatingBtn : Boolean = false
    private lateinit var floatingParent : ViewGroup


    /**
     * Sizes fall back to 0 when the fragment has no context.
     */
    private fun initFloatingButton(floatingContainer: ViewGroup) {
        this.floatingParent = floatingContainer

        btnWidthHeight =  context?.convertDpToPixel(BTN_WIDTH_HEIGHT)?: 0
        btnOffset = context?.convertDpToPixel(BTN_OFFSET)?: 0
        bottomOffset = context?.convertDpToPixel(BOTTOM_OFFSET)?: 0

    }

    /**
     * Flips the open state and applies it with animation.
     */
    private fun onFloatingPlusBtn(){
        if(isOpenFloatingBtn){
            isOpenFloatingBtn = false
            toggleOpenFloatingBtn(isOpenFloatingBtn)
        }else{
            isOpenFloatingBtn = true
            toggleOpenFloatingBtn(isOpenFloatingBtn)
        }
    }

    private var floatingPlusItem : FloatingChildItem? = null
    private var floatingChildItemList : List<FloatingChildItem> = ArrayList()

    /**
     * Needs a view, since viewLifecycleOwner throws when there is none. This also drops observers
     * of viewLifecycleOwnerLiveData itself.
     */
    private fun removeObserversOwner() {
        viewModel.selectedPersonalizationItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedRecommendationItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedAdditionalItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedAffiliateItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedPremiumItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedBenfitItem.removeObservers(viewLifecycleOwner)
        viewModel.selectedNoticeItem.removeObservers(viewLifecycleOwner)
        viewModel.filterRecentItemData.removeObservers(viewLifecycleOwner)

        viewModel.isLoading.removeObservers(viewLifecycleOwner)
        viewModel.reservationDeparture.removeObservers(viewLifecycleOwner)
        viewModel.personalizationList.removeObservers(viewLifecycleOwner)
        viewModel.topAlertList.removeObservers(viewLifecycleOwner)
        viewModel.recommendationList.removeObservers(viewLifecycleOwner)
        viewModel.premiumList.removeObservers(viewLifecycleOwner)
        viewModel.affiliateList.removeObservers(viewLifecycleOwner)
        viewModel.benefitList.removeObservers(viewLifecycleOwner)
        viewModel.logoList.removeObservers(viewLifecycleOwner)
        viewModel.logoImageUrl.removeObservers(viewLifecycleOwner)
        viewModel.personalizationData.removeObservers(viewLifecycleOwner)
        viewModel.checkPromotionService.removeObservers(viewLifecycleOwner)
        viewModel.checkVoucherService.removeObservers(viewLifecycleOwner)
        viewModel.reservationArrivals.removeObservers(viewLifecycleOwner)
        viewLifecycleOwnerLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Rebuilds the floating buttons from config. Old plus and child views are always detached
     * first, so a config that hides everything or lists no visible buttons leaves none on screen.
     */
    private fun resetFloatingButton(config: JSONObject) {

        // 기존 재거 : 플러스, 차일드 버튼
        (floatingPlusItem?.childBtn?.root?.parent as ViewGroup?)?.removeView(floatingPlusItem?.childBtn?.root)
        for(data in floatingChildItemList) {
            (data.childBtn.root.parent as ViewGroup?)?.removeView(data.childBtn.root)

        }

        floatingPlusItem = null
        floatingChildItemList = ArrayList()

        val isShowFloatingBtn = config.optBoolean(SHOW_FLOATING_BTN_KEY, false)
        if(isShowFloatingBtn){
            var isStartOpen = config.optBoolean(START_OPEN_KEY, false)
            val isShowPlusBtn = config.optBoolean(SHOW_PLUS_BTN_KEY, false)

            var btnList = config.optJSONArray(FLOATING_BTNS_KEY) ?: JSONArray()
            var showBtnList = ArrayList<JSONObject>()

            val length = btnList.length()
            for (i in 0 until length) {
                val btnData = btnList.optJSONObject(i)
                // Only entries whose show flag is true get a button; a missing flag counts as
                // false.
                if(btnData.optBoolean(FLOATING_BTN_SHOW_KEY,false)){
                    showBtnList.add(btnData)
                }
            }

            // No visible child buttons means no plus button either, so nothing is built and the
            // open state is left as it was.
            if(showBtnList.size == 0) return

            var position = 0

            // The plus button takes slot 0, so children start at position 1. Without it, children
            // start at 0 and are forced open, since nothing could open them.
            if(isShowPlusBtn) {
                // 플러스 아이콘 over layout 추가
                createPlusButton(floatingParent)
                position++
            } else {
                // 플러스 아이콘 hide 일때 아이콘 open
                isStartOpen = true
            }

            for (jsonObject in showBtnList) {
                createChildButton(floatingParent, jsonObject, position)
                position++
            }

            // The plus button is kept above the children, which slide up behind it when closed.
            floatingPlusItem?.childBtn?.root?.bringToFront()

            // The stored state must match what is shown, or the next plus tap would flip the wrong
            // way. The first layout is applied without animation.
            isOpenFloatingBtn = isStartOpen
            toggleOpenFloatingBtn(isStartOpen, false)
        }

    }

    /**
     * Open means children at translationY 0 and fully visible, with the plus icon turned 45
     * degrees. Closed means each child moved up by its moveOffset and hidden, with the icon back
     * at 0. Animated changes take 200 ms.
     */
    private fun toggleOpenFloatingBtn(isOpen : Boolean, withAnim : Boolean = true){

        if (isOpen){
            floatingPlusItem?.let { data ->
                var disableBtn = data.childBtn.floatingPlusBtnDisable
                if(withAnim){
                    disableBtn.animate().setDuration(200).alpha(1F).start()
                    data.childBtn.floatingPlusImage.animate().setDuration(200).rotation(45F).start()
                }else {
                    disableBtn.alpha = 1F
                    data.childBtn.floatingPlusImage.rotation = 45F
                }
            }

            for (data in floatingChildItemList) {
                if(withAnim) {
                    data.childBtn.root.animate().setDuration(200).translationY(0F).alpha(1F).start()
                }else {
                    data.childBtn.root.translationY = 0F
                    data.childBtn.root.alpha = 1F
                }

            }
        } else {
            floatingPlusItem?.let { data ->
                var disableBtn = data.childBtn.floatingPlusBtnDisable
                if(withAnim){
                    disableBtn.animate().setDuration(200).alpha(0F).start()
                    data.childBtn.floatingPlusImage.animate().setDuration(200).rotation(0F).start()
                }else {
                    disableBtn.alpha = 0F
                    data.childBtn.floatingPlusImage.rotation = 0F
                }
            }

            for (data in floatingChildItemList) {
                if(withAnim){
                    data.childBtn.root.animate().setDuration(200).translationY(-data.moveOffset).alpha(0F).start()
                } else {
                    data.childBtn.root.translationY = -data.moveOffset
                    data.childBtn.root.alpha = 0F
                }
            }
        }
    }

    /**
     * The scroller is given the fragment lifecycle, not the view lifecycle.
     */
    fun autoScrolStart(viewPager: ViewPager, scrollDelay: Long) {
        AutoScroller(viewPager, lifecycle, scrollDelay).setAutoScroll(true)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Empty string when mainPerson has no value yet.
     */
    val mainType : String
        get() = viewModel.mainPerson.value ?: ""

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()

        screenThread(GATag.Home)
    }

    /**
     * Ignores empty, whitespace-only and "#" links.
     */
    fun goWebPage(url:String) {
        if (url.length > 0 && url != "#" && url.trim().isNotEmpty()) {
            requireActivity().goSubPage(url)
        }
    }

    fun goNextPage() {
        // The JSON is URL-encoded as one form field, so {"a":1} is sent as
        // availSearchData=%7B%22a%22%3A1%7D.
        var postData1 = "availSearchData=" + URLEncoder.encode(availSearchData.toString(), "UTF-8")

        requireActivity().goWebPagePost(PageList.Web_Reservation, postData1)
        JJDev.d( TAG, "postData1 : ${postData1}")
        JJDev.d( TAG, "postData2 : ${URLDecoder.decode(postData1, "UTF-8")}")

        // Missing string fields arrive as empty strings from optString, and a missing discountInfo
        // or voucherInfo object is passed as "".
        viewModel.setReservationCheck(
            availSearchData.optString("tripType"),
            availSearchData.optString("bookType"),
                availSearchData.optString("domIntType"),
                availSearchData.optString("cultureCode"),
                availSearchData.optString("lowfareIncludeTaxesAndFee"),
                availSearchData.optJSONObject("discountInfo")?.toString() ?: "",
                availSearchData.optJSONObject("voucherInfo")?.toString() ?: ""
        )
    }
}
