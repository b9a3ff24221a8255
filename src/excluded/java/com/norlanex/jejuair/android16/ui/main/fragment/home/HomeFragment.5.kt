package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.getCMS_URL
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.Journey
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.MainViewModel
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.extension.BindingAdapters
import com.norlanex.jejuair.android16.util.extension.bindLogoImage
import com.norlanex.jejuair.android16.util.network.NetworkResult
import org.json.JSONObject

@SuppressLint("ValidFragment")
class HomeFragment(val gaTag: String): BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>() {

    private val sharedMainViewModel by viewModels<MainViewModel>()

    private lateinit var availSearchData: JSONObject

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment(GATag.Home.tag)
        }
    }

    fun initObserver() {

        // Any non-null emission, whatever its value, triggers a refresh.
        sharedMainViewModel.updateHomePersonalization.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updatePersonalization()
            }
        }
        sharedMainViewModel.updateHomeMainData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updateMainData()
            }
        }

        viewModel.goToWebView.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) goWebPage(it) }
        viewModel.filterRecentItemData.observe(viewLifecycleOwner) {
            it?.let {
                val filterItem = arrayListOf<RecentItem>()
                for(item in it) {
                    // Keeps only recent items saved under the current language and country code.
                    if (item.cultureCode == JejuAirApp.instance.LanguageAndCountryCode()) {
                        filterItem.add(item)
                    }
                }

                viewModel.setRecentItemData(filterItem)
                // The adapter's list is replaced wholesale, so the full data set is marked
                // changed.
                viewDataBinding.fragmentHomeIncludeReservation.recycler.adapter?.notifyDataSetChanged()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // A null loading value throws here.
            if(it!!) (requireActivity() as BaseActivity<*>).showLoading() else (requireActivity() as BaseActivity<*>).hideLoading()
        }
        viewModel.reservationDeparture.observe(viewLifecycleOwner) {
            if (it != null) viewModel.checkSearchEnabled()
        }

        viewModel.personalizationList.observe(viewLifecycleOwner) {
            // Detaching the old adapter first makes the pager drop its current pages before the
            // new list is bound.
            viewDataBinding.fragmentHomeIncludePersonalization.viewpager.adapter = null
            viewDataBinding.fragmentHomeIncludePersonalization.viewpager.adapter = PersonalizationPagerAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludePersonalization.viewpager, it)
        }

        viewModel.topAlertList.observe(viewLifecycleOwner) {
            viewDataBinding.viewpagerNoti.adapter = null
            viewDataBinding.viewpagerNoti.adapter = TopAlertPagerAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.viewpagerNoti, it)

            // With exactly one notice, index 0 is selected directly.
            if(it.size == 1) viewModel.onNoticeSelected(0)
        }
        viewModel.recommendationList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludeRecommendation.recycler.adapter = null
            viewDataBinding.fragmentHomeIncludeRecommendation.recycler.adapter = RecommendationAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludeRecommendation.recycler, it)
        }

        viewModel.premiumList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludePremium.recycler.adapter = null
            viewDataBinding.fragmentHomeIncludePremium.recycler.adapter = PremiumAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludePremium.recycler, it)
        }

        viewModel.affiliateList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludeAffiliate.recycler.adapter = null
            viewDataBinding.fragmentHomeIncludeAffiliate.recycler.adapter = AffiliateAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludeAffiliate.recycler, it)
        }

        viewModel.benefitList.observe(viewLifecycleOwner) {
            viewDataBinding.fragmentHomeIncludeBenefit.viewpager.adapter = null
            viewDataBinding.fragmentHomeIncludeBenefit.viewpager.adapter = BenefitPagerAdapter(viewModel)
            BindingAdapters.bindAdapter(viewDataBinding.fragmentHomeIncludeBenefit.viewpager, it)
        }

        viewModel.logoList.observe(viewLifecycleOwner) {
            viewModel.updateLogoList()
        }

        viewModel.logoImageUrl.observe(viewLifecycleOwner) {
            // The logo path is relative to the CMS base URL. The cast throws if the value is null.
            val url = getCMS_URL() + viewModel.logoImageUrl.value as String
            viewDataBinding.titleContainer.titleHomeBtn.bindLogoImage(url)
        }

        viewModel.personalizationData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.updatePersonalization()
            }
        }

        viewModel.promotionService.observe(viewLifecycleOwner) {
            // availSearchData is lateinit and must be assigned before promotionService emits, or
            // this access throws.
            availSearchData.put("bookType", it.type)
            availSearchData.put("discountInfo", it.info)
            goNextPage()
        }

        viewModel.voucherServiceCode.observe(viewLifecycleOwner) { code ->
            when (code) {
                "0000" -> {
                    goNextPage()
                }
                "0002" -> {
                    showGiftErrorD()
                }
                "0003" -> {
                    showGiftErrorI()
                }
                else -> {
                    // Any code other than 0000, 0002 or 0003 shows the generic alert. The voucher
                    // name is null when no gift ticket is selected.
                    showGiftAlert((viewModel.selectedGiftTicket.value as VoucherItem?)?.voucherName)
                }
            }
        }

        viewModel.reservationArrivals.observe(viewLifecycleOwner) {
            if (it != null) viewModel.checkSearchEnabled()
            viewDataBinding.fragmentHomeIncludeReservation.fragmentHomeType01.txtArrivals.hint =
                if(it?.stationName.isNullOrEmpty()) viewModel.txtArrivals.text else ""
            viewDataBinding.fragmentHomeIncludeReservation.fragmentHomeType01.txtArrivals.invalidate()
            viewDataBinding.fragmentHomeIncludeReservation.fragmentHomeType01.txtArrivals.requestLayout()

        }

        viewModel.reservationPromotionCode.observe(viewLifecycleOwner) {
            // Comparing first stops a loop: setText fires afterTextChanged, which writes the code
            // back into the view model and re-triggers this observer.
            if (viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.text.toString() != it) {
                viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.setText(it)
            }
        }

        viewDataBinding.fragmentHomeIncludeReservation.fragmentReservationPromotion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setReservationPromotionCode(s.toString())
            }
        })

        viewModel.checkCouponAvailable.observe(viewLifecycleOwner) {

            when (it) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${it.response}")
                    JJDev.d("NetworkInfo", "Success : ${it.response?.message}")
                    val code = it.response?.data?.code
                    if (code.equals("0000", false)) {
                        // A null coupon list also counts as existing, since isEmpty() then yields
                        // null, which is not true.
                        if (it.response?.data?.data?.isEmpty() != true) {
                            viewModel.setExistCouponList(true)
                        } else {
                            viewModel.setExistCouponList(false)
                        }
                    } else {
                        viewModel.setExistCouponList(false)
                    }
                }
                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : ${it.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${it.errorMsg}")
                }
            }
        }

        viewModel.applyPromotion.observe(viewLifecycleOwner) {
            // A null value throws. False is ignored, so the flag is only ever raised here.
            if(it!!) {
                viewModel.setApplyPromotion(true)
            }
        }

        viewModel.userInfoModel.observe(viewLifecycleOwner) {
            // The coupon check runs only for users with a non-empty ffpNo.
            if (!it.ffpNo.isNullOrEmpty()) {
                viewModel.checkCouponAvailable()
            }

        }

        // Requests the favorite flight's mobile boarding pass when none is stored,
        // or when departure is within three hours and the stored one was requested earlier.
        viewModel.ticketAndBoardingPass?.observe(viewLifecycleOwner) { list ->
                list?.run {
                    // The list carries the stored mobile tickets at index 0 and the favorite
                    // flight at index 1. Both casts are unchecked, so any other order fails here.
                    val tickets = this[0] as List<MobileTicketModel>
                    val favoriteFlight = this[1] as PersonalizationItem

                    var isValid = false

                    tickets.let { mobileTicketModels ->

                        if (!favoriteFlight.bookingNumber.isNullOrEmpty() && !favoriteFlight.carrier.isNullOrEmpty() && !favoriteFlight.flightNo.isNullOrEmpty() && !favoriteFlight.stTime.isNullOrEmpty()) {
                            // Only booked flights with liftStatus "1" are considered.
                            if (favoriteFlight.bookingYn.equals("Y", false) && favoriteFlight.liftStatus.equals("1", false)) {

                                // Converts stTime from "yyyy.MM.dd / HH:mm" into
                                // "yyyy-MM-dd'T'HH:mm:ss" so the id built below can equal the
                                // journeyId values held on stored tickets.
                                val startTime = DateUtils.toCalendar(
                                    DateUtils.toCalendar(
                                        favoriteFlight.stTime,
                                        "yyyy.MM.dd / HH:mm"
                                    ), "yyyy-MM-dd'T'HH:mm:ss"
                                )
                                val jId = Journey.createJourneyId(
                                    favoriteFlight.bookingNumber,
                                    favoriteFlight.carrier + favoriteFlight.flightNo,
                                    startTime
                                )

                                var currentMt: MobileTicketModel? = null

                                // Every match overwrites currentMt, so when several tickets hold
                                // the journey, the last one wins.
                                mobileTicketModels.forEach { mt ->
                                    mt.journeys?.forEach { journey ->
                                        if (journey.journeyId == jId) {
                                            currentMt = mt
                                        }
                                    }
                                }
                                // No stored boarding pass for this journey means one is requested,
                                // unless the fallback below finds the same id was just requested.
                                if (currentMt == null) isValid = true

                                currentMt?.run {

                                    val pv = DateUtils.toCalendar(
                                        favoriteFlight.stTime,
                                        "yyyy.MM.dd / HH:mm"
                                    )

                                    pv?.let { p ->
                                        val timeDiff = (p.timeInMillis - DateUtils.toDay().timeInMillis) / 1000
                                        if (timeDiff > 0 && timeDiff < 3600 * 3) {
                                            // A stored pass is replaced only if it was requested
                                            // at least 3 hours before departure. Requested 4 hours
                                            // before gives 14400 and triggers a new request; 1
                                            // hour before gives 3600 and keeps the pass. A missing
                                            // or unparsable requestDate also triggers one.
                                            isValid = requestDate?.let { requestDate ->
                                                val ct = DateUtils.toCalendar(requestDate, "yyyy-MM-dd'T'HH:mm:ss")
                                                ct?.let { ctt ->
                                                    val afterRequestTimeDiffSeconds =
                                                        (p.timeInMillis - ctt.timeInMillis) / 1000
                                                    afterRequestTimeDiffSeconds >= 3600 * 3
                                                } ?: true
                                            } ?: true

                                        }
                                    }
                                } ?: run {
                                    // Runs when no ticket matched. It also runs when a ticket
                                    // matched but stTime fails to parse, because the run block
                                    // then yields null.
                                    val recentRequestJourneyId =
                                        viewModel.recentRequestJourneyId

                                    // An empty recentRequestJourneyId means nothing was requested
                                    // yet. A matching id blocks a second request for the same
                                    // journey.
                                    isValid = if (recentRequestJourneyId.isNotEmpty() && jId == recentRequestJourneyId) {
                                        false
                                    } else {
                                        isValid
                                    }

                                }

                                if (isValid) {
                                    viewModel.onRequestMobileBoardingPass(jId)
                                }
                            }
                        }

                    }

                }

            }
    }

}
