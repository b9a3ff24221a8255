package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.AppInfo
import com.norlanex.jejuair.android16.util.extension.convertDpToPixel
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import org.json.JSONObject

class HomeFragment(param: String) : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>() {

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment(GATag.Home.tag)
        }
    }

    /**
     * Keeps pages in place and crossfades them instead of sliding. Between -1 and 1 the offset
     * cancels the pager's own scroll. For example, at 0.25 a page is shifted by -0.25 × width and
     * drawn at alpha 0.75.
     */
    inner class NoMoveTransformer(): ViewPager.PageTransformer{
        override fun transformPage(view: View, position: Float) {
            val alpha : Float
            // Pages one full page away or more are shifted by width × position and stay fully
            // opaque.
            if(position <= -1.0f || position >= 1.0f){
                view.translationX = view.width * position
                alpha = 1f
            }else if(position == 0f ){
                view.translationX = view.width * position
                alpha = 1f
            }else {
                view.translationX = view.width * -position
                alpha = 1.0f - Math.abs(position)
            }
            view.alpha = alpha
        }

    }

    // 초기 초기화
    @SuppressLint("ResourceType")
    fun initView(): Unit = with(viewDataBinding) {

        // 공지
        viewpagerNoti.adapter = NotificationAdapter(viewModel)

        // 개인화
        fragmentHomeIncludePersonalization.viewpager.adapter = PersonalizationAdapter(viewModel)
        fragmentHomeIncludePersonalization.viewpager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The position here is the left-most visible page, so the index follows the drag
                // as it happens. It does not wait for onPageSelected.
                viewModel.setCurrentPersonalizationIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // False keeps the default drawing order of the pages.
        fragmentHomeIncludePersonalization.viewpager.setPageTransformer(false,NoMoveTransformer())

        // 추천항공권
        val recommendationAdapter = RecommendationAdapter(viewModel)
        fragmentHomeIncludeRecommendation.recycler.adapter = recommendationAdapter
        fragmentHomeIncludeRecommendation.recycler.addItemDecoration(HomeItemDecoration(0,
            0,
            requireContext().convertDpToPixel(20f),
            0))

        // premium
        val premiumAdapter = PremiumAdapter(viewModel)
        fragmentHomeIncludePremium.recycler.adapter = premiumAdapter
        fragmentHomeIncludePremium.recycler.addItemDecoration(HomeItemDecoration(0,
            0,
            requireContext().convertDpToPixel(16f),
            0))

        // Affiliate Partners
        fragmentHomeIncludeAffiliate.recycler.adapter = AffiliateAdapter(viewModel)

        // 마이예약
        val reservationAdapter = ReservationAdapter(viewModel)
        fragmentHomeIncludeReservation.recycler.adapter = reservationAdapter

        // Benefit
        fragmentHomeIncludeBenefit.viewpager.adapter = BenefitAdapter(viewModel)
        fragmentHomeIncludeBenefit.dotsIndicator.setViewPager(fragmentHomeIncludeBenefit.viewpager)

        // footer
        val footerRecyclerLayoutManager = FlexboxLayoutManager(requireContext())
        footerRecyclerLayoutManager.apply {
            flexWrap = FlexWrap.WRAP //  줄 바꿈 설정 ( 줄 바꿈 함 ) - 셀의 width 가 layoutManager width 를 넘었을 때 다음 줄로 넘어감
            flexDirection = FlexDirection.ROW // 정렬
            alignItems = AlignItems.CENTER // item들의 CrossAxis 방향으로 align을 어떻게 정렬할지 결정
            justifyContent = JustifyContent.CENTER // item들의 MainAxis 방향으로 align을 어떻게 정렬할지 결정
        }
        fragmentHomeIncludefooter.recycler.layoutManager = footerRecyclerLayoutManager
        fragmentHomeIncludefooter.recycler.adapter = FooterAdapter(viewModel)

        // 개인화 뷰페이저 자동 스크롤 기능 적용
        autoScrolStart(fragmentHomeIncludePersonalization.viewpager)

        // 혜택 뷰페이저 자동 스크롤 기능 적용
        autoScrolStart(fragmentHomeIncludeBenefit.viewpager)

        viewModel.setScrollViewResultListener(object : IResult{
            override fun OnResult(result: Any) {
                // getLocalVisibleRect returns false once the boarding pass is entirely out of
                // view. So the ticket icon shows only after the pass has scrolled away.
                if(result is NestedScrollView){
                    val scrollBounds = Rect()
                    result.getHitRect(scrollBounds)
                    viewModel.setTicketIconVisible(
                        fragmentHomeIncludeBoardingPass.root.getLocalVisibleRect(scrollBounds).not())
                }
            }
        })

        viewDataBinding.homeParent.let {
            initFloatingButton(it)
        }
        // Falls back to an empty object when nothing is stored, so resetFloatingButton always
        // receives a non-null value.
        resetFloatingButton(AppInfo.getJSONObject(AppInfo.FLOATING_BTN_KEY) ?: JSONObject())

    } // initView - end

    fun loginAlert(){
        // Context is null once the fragment is detached. Each text then stays null and is passed
        // to the dialog as null.
        var title : String? = null

        if(context != null) {
            title = requireContext().getStringR(R.string.common_txt29)
        }
        var message : String? = null
        if(context != null) message = requireContext().getStringR(R.string.main_reservation_txt26)

        var positiveBtnText : String? = null
        if(context != null) positiveBtnText = requireContext().getStringR(R.string.common_txt9)

        var negaBtnText : String? = null
        if(context != null) negaBtnText = requireContext().getStringR(R.string.common_txt3)

        showDialogCommon(title = title,
            message = message,
            positiveButtonText = positiveBtnText,
            positiveButtonCallBack = {
                requireActivity().goSubPage(PageList.Web_Login_Page)
            },
            negaBtnText = negaBtnText,
            negaBtnCallBack = { })
    }

    fun nonMembersMessage(){
        // isEmpty is true for null as well, so this also covers a missing user info model.
        if(TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo)){
            context?.let{
                requireContext().getStringR(R.string.main_reservation_txt27)
            }.also {
                Toast(it)
            }
        }

    }

    fun onAvailSearch(){
        onStartQuaviFen()
    }

    fun onDefaultCheckd(){
        viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationRadiobtnNormal.isChecked = true
    }

    override fun onDestroyView() {
        // Observers are removed while the view still exists, before the base class tears it down.
        removeObserversOwner()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on first display.
        Airbridge.trackEvent(StandardEventCategory.HOME_VIEW)
    }

}// class - end
