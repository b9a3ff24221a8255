package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.databinding.FragmentHomeBinding
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.noticePop.NoticePopData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.tooltips.TooltipsData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.BookType
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import java.util.ArrayList
import java.util.Calendar

/**
 * Home screen. Each BaseReservationState it receives becomes a page change, a dialog or an
 * analytics event. newInstance always passes GATag.Home.tag as the screen tag.
 */
class HomeFragment(screenTag: String) : BaseFragment<FragmentHomeBinding, HomeViewModel, BaseReservationState>(
    R.layout.fragment_home,
    screenTag,
) {
    companion object {
        fun newInstance() = HomeFragment(GATag.Home.tag)
    }

    override val viewModel: HomeViewModel by viewModels()
    private var activateFragmentState: ActivateFragmentState? = null
    private lateinit var callFromNotificationInfo: String
    private var pageHeight = 0

    /**
     * Single dispatcher for every home state. A `return` inside a branch leaves the whole handler,
     * so nothing after the `when` runs for that state.
     */
    override fun onStateChanged(changedState: BaseReservationState) {
        when (changedState) {
            BaseReservationState.Init -> {
            }

            BaseReservationState.onMenuOpen -> {
                val activity = requireActivity() as MainActivity
                activity.openSideMenu()
            }

            BaseReservationState.onGoTicket -> {
                requireActivity().goSubPage(PageList.MainTicket)
            }

            BaseReservationState.onNoticeLeft -> {
                viewDataBinding.viewpagerNoti.currentItem = viewDataBinding.viewpagerNoti.currentItem - 1
                GA4Util.simpleButtonGA4("click_main", "공지사항", "좌우클릭")
            }

            BaseReservationState.onNoticeRight -> {
                viewDataBinding.viewpagerNoti.currentItem = viewDataBinding.viewpagerNoti.currentItem + 1
                GA4Util.simpleButtonGA4("click_main", "공지사항", "좌우클릭")
            }

            BaseReservationState.onNoticeClose -> {
                viewModel.setNoticeVisible(false)
                viewModel.setNoticeDisable(true)
                GA4Util.simpleButtonGA4("click_main", "공지사항", "닫기")
            }

            BaseReservationState.onAffiliateMore -> {
                requireActivity().goSubPage(PageList.Web_AffiliateMore)
            }

            BaseReservationState.onReservation -> {
                val reservationAdultCount = viewModel.passengers_Adult.value ?: 0
                val reservationChildCount = viewModel.passengers_Child.value ?: 0
                val reservationInfantCount = viewModel.passengers_Infant.value ?: 0

                // With no adults but both children and infants, this dialog is shown and the
                // checks below still run, so a second dialog or the search itself can follow.
                if (reservationAdultCount == 0 && reservationChildCount > 0 && reservationInfantCount > 0) {
                    val messageString =
                        "${context?.getStringR(R.string.main_reservation_txt39)}${context?.getStringR(R.string.main_reservation_txt40)}"
                    showDialogCommon(
                        message = messageString,
                        okBtnText = context?.getStringR(R.string.common_txt9)
                    )
                }

                // 여정유형이 다구간일 때 날짜 비교
                if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                    val departureDate1 = viewModel.reservationDepartureDate.value
                    val departureDate2 = viewModel.reservationDepartureDate2nd.value
                    val isSameDay = DateUtils.isSameDay(departureDate1, departureDate2)
                    // This is null when the first departure date is missing, and the `== true`
                    // test below treats null as "not before".
                    val isBeforelastDate = departureDate1?.before(departureDate2)

                    when {
                        reservationAdultCount == 0 -> {
                            showDialogCommon(
                                message = context?.getStringR(R.string.main_reservation_txt37),
                                okBtnText = context?.getStringR(R.string.common_txt9)
                            )
                        }

                        isBeforelastDate == true || isSameDay -> {
                            goReservation()
                        }

                        else -> {
                            showDialogCommon(
                                message = context?.getStringR(R.string.main_reservation_txt30),
                                okBtnText = context?.getStringR(R.string.common_txt9)
                            )
                        }
                    }

                } else {
                    // Not multi-section and no adults. A matching station code stops the search
                    // outright. A matching country code shows a dialog whose positive button still
                    // continues to the search. With at least one adult, neither list is checked.
                    if (reservationAdultCount == 0) {

                        val jmuSja = arrayOf("JMU", "SJW")
                        val countries = arrayOf("VN", "PH", "MP")

                        val depCd = viewModel.reservationDeparture.value?.stationCode ?: ""
                        val arrCd = viewModel.reservationArrivals.value?.stationCode ?: ""
                        val dap2ndCd = viewModel.reservationDeparture2nd.value?.stationCode ?: ""
                        val arr2ndCd = viewModel.reservationArrivals2nd.value?.stationCode ?: ""

                        var commoncheck = false
                        // The second-leg stations are read here too, even though this path is not
                        // multi-section. A missing station never matches the list.
                        for (station in arrayOf(depCd, arrCd, dap2ndCd, arr2ndCd)) {
                            if (jmuSja.contains(station)) {
                                commoncheck = true
                                break
                            }
                        }

                        var countryCheck = false
                        // Country codes are looked at only when no station matched, so the station
                        // rule wins when both would apply.
                        if (!commoncheck) {
                            val depCountry = viewModel.reservationDeparture.value?.countryCode ?: ""
                            val arrCountry = viewModel.reservationArrivals.value?.countryCode ?: ""
                            val dep2ndCountry =
                                viewModel.reservationDeparture2nd.value?.countryCode ?: ""
                            val arr2ndCountry =
                                viewModel.reservationArrivals2nd.value?.countryCode ?: ""

                            for (country in arrayOf(
                                depCountry,
                                arrCountry,
                                dep2ndCountry,
                                arr2ndCountry
                            )) {
                                if (countries.contains(country)) {
                                    countryCheck = true
                                    break
                                }
                            }
                        }

                        if (commoncheck) {
                            showDialogCommon(
                                message = context?.getStringR(R.string.main_reservation_txt37),
                                okBtnText = context?.getStringR(R.string.common_txt9)
                            )
                        } else if (countryCheck) {
                            showDialogCommon(
                                message = context?.getStringR(R.string.main_reservation_txt38),
                                okBtnText = context?.getStringR(R.string.common_txt9),
                                positiveFunction = {
                                    goReservation()
                                }
                            )
                        } else {
                            goReservation()
                        }
                    } else {
                        goReservation()
                    }
                }

                // These events fire on every search tap, including taps that were stopped by one
                // of the dialogs above. IS_TEST picks which Zalvitra event id is sent.
                GA4Util.conmplexButtonGA4(
                    viewModel,
                    "click_main",
                    "항공권 검색",
                    "항공권 검색"
                )
                ZalvitraTag.setCustomEvent(requireActivity(), if (IS_TEST) "EV1730881481756" else "EV1738720325397", "Y")
            }

            BaseReservationState.onMarketingInfo -> {
                TransitionManager.beginDelayedTransition(
                    viewDataBinding.fragmentHomeIncludeMarketing.includeHomeMarketingCardview,
                    AutoTransition()
                )
                // The scroll is posted 50 ms later so it runs after beginDelayedTransition has
                // started the layout change, not against the old layout.
                viewDataBinding.scrollview.postDelayed({
                    viewDataBinding.scrollview.scrollTo(0, pageHeight)
                }, 50)
            }

            BaseReservationState.onMarketingBtn -> {
                // With no marketing info, an empty url is passed to the tooltip dialog.
                val url = viewModel.marketingInfo.value?.linkNm ?: ""

                onShowToolTips(
                    url,
                    listOf(
                        TooltipsData(
                            type = 3,
                            content = context?.getStringR(R.string.main_home_txt21)
                        ),
                        TooltipsData(
                            type = 3,
                            content = context?.getStringR(R.string.main_home_txt22)
                        ),
                    ),
                    true
                )
            }

            BaseReservationState.onTerm -> {
                requireActivity().goSubPage(PageList.Web_Term)
                GA4Util.simpleButtonGA4("click_footer", "이용약관", "이용약관")
            }

            BaseReservationState.onTravelTerm -> {
                requireActivity().goSubPage(PageList.Web_Travel_Term)
                GA4Util.simpleButtonGA4("click_footer", "여객운송약관", "여객운송약관")
            }

            BaseReservationState.onPrivacyPolicy -> {
                requireActivity().goSubPage(PageList.Web_Privacy_Policy)
                GA4Util.simpleButtonGA4("click_footer", "개인정보처리방침", "개인정보처리방침")
            }

            BaseReservationState.onTransactionsSpec -> {
                // This always opens the Japan transaction page.
                var webPage: PageList = PageList.Web_Japan_Transantion
                requireActivity().goSubPage(webPage)
            }

            BaseReservationState.onServicePlan -> {
                requireActivity().goSubPage(PageList.Web_Service_Plan)
            }

            BaseReservationState.onSavePlan -> {
                requireActivity().goSubPage(PageList.Web_Save_Plan)
            }

            BaseReservationState.onAboutJejuAir -> {
                requireActivity().goSubPage(PageList.Web_About_JejuAir)

            }

            BaseReservationState.onCCM -> {
                // This page is offered only when the app language is "ko". For any other language
                // the tap is ignored.
                if (JejuAirApp.instance.LanguageCode() != "ko") {
                    return
                }
                requireActivity().goSubPage(PageList.Web_CCM)
            }

            BaseReservationState.onAboutEsg -> {
                requireActivity().goSubPage(PageList.Web_About_Esg)
                GA4Util.simpleButtonGA4("click_footer", "ESG 경영", "ESG 경영")
            }

            BaseReservationState.onCargo -> {
                requireActivity().goSubPage(PageList.Web_Cargo)
                GA4Util.simpleButtonGA4("click_footer", "Cargo", "Cargo")
            }

            BaseReservationState.onCorpService -> {
                requireActivity().goSubPage(PageList.Web_Corp_Service)
                GA4Util.simpleButtonGA4("click_footer", "기업우대", "기업우대")
            }

            BaseReservationState.onPriorPledge -> {
                requireActivity().goSubPage(PageList.Web_Prior_Pledge)
                GA4Util.simpleButtonGA4("click_footer", "사전 서약서", "사전 서약서")
            }

            BaseReservationState.onEduWing -> {
                requireActivity().goSubPage(PageList.Web_Edu_Wing)
            }

            // 다가오는 여정 티켓 조회
            BaseReservationState.onBoardingPassDetail,
            BaseReservationState.onGoMyTicket,  // 예약조회/발권
                -> {
                requireActivity().goSubPage(PageList.MainTicket)
            }

            BaseReservationState.onUpdateView -> {
                updateFrame()
            }

            BaseReservationState.onPersonalizationUpdate -> {
            }

            BaseReservationState.onBenefitUpdate -> {
                // The dots are redrawn so the indicator matches the new benefit page count.
                viewDataBinding.fragmentHomeIncludeBenefit.dotsIndicator.refreshDots()
            }

            BaseReservationState.onShowCalendar -> {

                // The date picker needs both a departure and an arrival station. Either one
                // missing shows the no-journey alert instead.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                if (TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                // Calendar type: round trip 0, multi-section 2, anything else (one way) 1.
                val calendarType = when (viewModel.reservationTripType.value) {
                    TripType.RoundTrip.ordinal -> 0
                    TripType.MultiSection.ordinal -> 2
                    else -> 1
                }
                // True only for the Common book type.
                val roundTripCheck = (viewModel.reservationBookType.value == BookType.Common.ordinal)

                val departureDate = DateUtils.toCalendar(viewModel.reservationDepartureDate.value)
                val arrivalsDate = DateUtils.toCalendar(viewModel.reservationArrivalDate.value)
                val departureStation = viewModel.reservationDeparture.value
                val arrivalsStation = viewModel.reservationArrivals.value

                // After a date is picked, the arrival date is kept no earlier than the departure
                // date. In multi-section, the second departure is kept no earlier than the first.
                val dateSelectedClick = { startCalendar: Calendar, endCalendar: Calendar ->
                    viewModel.setDepartureDate(startCalendar)
                    viewModel.setArrivalsDate(endCalendar)
                    viewModel.setReservationFirst(false)

                    // 출발일보다 도착일이 이전일 경우 도착일을 출발일보다 7일 늦게 설정
                    if (viewModel.reservationDepartureDate.value?.compareTo(viewModel.reservationArrivalDate.value) == 1) {
                        // The departure is cloned so that adding 7 days changes only the new
                        // arrival value, not the stored departure.
                        viewModel.reservationDepartureDate.value?.clone()
                            .let { it as? Calendar }?.also {
                                it.add(Calendar.DAY_OF_MONTH, 7)
                                viewModel.setArrivalsDate(it)
                            }
                    }

                    if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                        // If the first departure is now after the second, the second leg is moved
                        // to the newly picked start date.
                        if (viewModel.reservationDepartureDate.value?.compareTo(viewModel.reservationDepartureDate2nd.value) == 1) {
                            viewModel.setDepartureDate2nd(startCalendar)
                        }
                    }

                    viewModel.updateDate()
                }

                // "Next" in the calendar goes on to the first-leg arrival picker.
                val nextClick = {
                    onStateChanged(BaseReservationState.onShowAirPort_1st_Arrivals)
                }

                showCalendarDialog(
                    calendarType,
                    roundTripCheck,
                    departureDate,
                    arrivalsDate,
                    departureStation,
                    arrivalsStation,
                    dateSelectedClick,
                    nextClick
                )

            }

            BaseReservationState.onShowCalendar2nd -> {

                if (TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                if (TextUtils.isEmpty(viewModel.reservationArrivals2nd.value?.stationName)) {
                    showNoJourneyAlert()
                    return
                }

                // The second-leg calendar is always type 2 and gets no end date (null is passed
                // below).
                val calendarType = 2
                val roundTripCheck = (viewModel.reservationBookType.value == BookType.Common.ordinal)

                val departureDate = DateUtils.toCalendar(viewModel.reservationDepartureDate2nd.value)
                val departureStation = viewModel.reservationDeparture2nd.value
                val arrivalsStation = viewModel.reservationArrivals2nd.value

                val dateSelectedClick = { departureDateCalendar: Calendar, arrivalsDateCalendar: Calendar ->
                    viewModel.setDepartureDate2nd(departureDateCalendar)

                    if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                        // compareTo returns -1 when the second departure is before the first. In
                        // that case the first leg is pulled back to the same date so the legs stay
                        // in order.
                        if (viewModel.reservationDepartureDate2nd.value?.compareTo(viewModel.reservationDepartureDate.value) == -1) {
                            viewModel.setDepartureDate(departureDateCalendar)
                        }
                    }
                    viewModel.updateDate()
                    viewModel.setReservationFirst2nd(false)
                }

                // "Next" here goes on to the second-leg arrival picker.
                val nextClick = {
                    onStateChanged(BaseReservationState.onShowAirPort_2nd_Arrivals)
                }


                showCalendarDialog(
                    calendarType,
                    roundTripCheck,
                    departureDate,
                    null,
                    departureStation,
                    arrivalsStation,
                    dateSelectedClick,
                    nextClick
                )

            }

            BaseReservationState.onShowPassengers -> {
                // Passengers can only be chosen once both first-leg stations are set.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)
                    || TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)
                ) {
                    showNoJourneyAlert()
                } else {

                    val passengerSelectedClick = { adultCount: Int, childCount: Int, infantCount: Int ->
                        viewModel.setPassengers(adultCount, childCount, infantCount)
                        viewModel.updatePassengers()
                    }

                    // End date given to the passenger dialog: one way uses today, multi-section
                    // uses the second departure date, and anything else uses the arrival date.
                    showPassengersDialog(
                        DateUtils.toCalendar(viewModel.reservationDepartureDate.value),
                        DateUtils.toCalendar(
                            (if (viewModel.reservationTripType.value == TripType.OneWay.ordinal) Calendar.getInstance() else viewModel.reservationArrivalDate.value).let { calendar ->
                                if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) viewModel.reservationDepartureDate2nd.value
                                else calendar
                            }
                        ),
                        passengerSelectedClick
                    )
                }
            }

            /**
             * 항공권 툴팁 >> 결제 및 유의사항
             */
            BaseReservationState.onToolTipPayMent -> {
                // position takes the list size at the moment of insertion, so entries are numbered
                // 0, 1, 2, and then 3, 4, 5 when the Korean block is added.
                val dataList = ArrayList<TooltipsData>().apply {
                    add(
                        TooltipsData(
                            type = 0,
                            content = context?.getStringR(R.string.main_reservation_txt28),
                            position = this.size,
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            position = this.size,
                            content = context?.getStringR(R.string.main_reservation_txt20),
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            position = this.size,
                            content = context?.getStringR(R.string.main_reservation_txt21),
                        )
                    )

                    // These three entries are added only when the language code is "ko".
                    if (viewModel.langCode.value.equals("ko")) {
                        add(
                            TooltipsData(
                                type = 0,
                                content = context?.getStringR(R.string.main_reservation_txt29),
                                position = this.size,
                            )
                        )
                        add(
                            TooltipsData(
                                type = 1,
                                position = this.size,
                                content = context?.getStringR(R.string.main_reservation_txt22),
                            )
                        )
                        add(
                            TooltipsData(
                                type = 1,
                                position = this.size,
                                content = context?.getStringR(R.string.main_reservation_txt23)
                            )
                        )
                    }
                }
                onShowToolTips(context?.getStringR(R.string.dialog_tooltips_title1) ?: "", dataList)
            }

            //region 항공권 프로모션 버튼
            BaseReservationState.onToolTipPromotion -> {
                // No position is set on these entries, unlike the payment tooltip.
                val tooltipDataList = ArrayList<TooltipsData>().apply {
                    add(
                        TooltipsData(
                            type = 0,
                            content = context?.getStringR(R.string.main_reservation_txt61)
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            content = context?.getStringR(R.string.main_reservation_txt63)
                        ),
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            content = context?.getStringR(R.string.main_reservation_txt64)
                        ),
                    )
                    // Type 4 is the only entry here with a title, a confirm button and a target
                    // page, Web_MoreEvents.
                    add(
                        TooltipsData(
                            type = 4,
                            content = context?.getStringR(R.string.main_reservation_txt65),
                            title = "${context?.getStringR(R.string.main_reservation_txt65)}\n${context?.getStringR(R.string.main_reservation_txt66)}",
                            confirmBtn = context?.getStringR(R.string.main_reservation_txt66),
                            eventId = PageList.Web_MoreEvents
                        ),
                    )
                    add(
                        TooltipsData(
                            type = 0,
                            content = ""
                        )
                    )
                    add(
                        TooltipsData(
                            type = 0,
                            content = context?.getStringR(R.string.main_reservation_txt62)
                        )
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            content = context?.getStringR(R.string.main_reservation_txt67)
                        ),
                    )
                    add(
                        TooltipsData(
                            type = 1,
                            content = context?.getStringR(R.string.main_reservation_txt68)
                        ),
                    )
                }
                // This tooltip is opened with an empty title.
                onShowToolTips("", tooltipDataList)
            }
            //endregion

            BaseReservationState.onLogin -> {
                // This branch checks email, while onLoginDialog below checks ffpNo. The two can
                // therefore choose differently for the same user.
                if (!TextUtils.isEmpty(viewModel.userInfoModel.value?.email)) {
                    nonMembersMessage()
                } else {
                    loginAlert()
                }
            }

            BaseReservationState.onShowAirPort_1st_Departure -> {
                // Type 1 when the first leg belongs to a multi-section trip, 0 otherwise. The
                // second-leg pickers always use 2.
                val multiSectionType = if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) 1 else 0
                // The departure pickers pass true here and the arrival pickers pass false.
                val depaUseJeju = true
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture.value

                // Both stations are replaced together, then search enablement is rechecked. The
                // analytics label is "departure_arrival" by station name.
                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures(departure)
                    viewModel.setArrivals(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(
                    multiSectionType = multiSectionType,
                    allStations = stations,
                    origin = oringin,
                    depaUseJeju = depaUseJeju,
                    selectedClick = selectedClick
                )
            }

            BaseReservationState.onShowAirPort_1st_Arrivals -> {

                // An arrival can only be picked after a departure exists.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                val multiSectionType = if (viewModel.reservationTripType.value == TripType.MultiSection.ordinal) 1 else 0
                val depaUseJeju = false
                // The arrival picker is given the same station list as the departure picker.
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures(departure)
                    viewModel.setArrivals(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(
                    multiSectionType = multiSectionType,
                    allStations = stations,
                    origin = oringin,
                    depaUseJeju = depaUseJeju,
                    selectedClick = selectedClick
                )
            }

            BaseReservationState.onShowAirPort_2nd_Departure -> {

                // The second leg can only be started once both first-leg stations are set. Either
                // gap shows the no-departure alert.
                if (TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                if (TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                val multiSectionType: Int = 2
                val multiSectionDepaUseJeju: Boolean = true
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture2nd.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures2nd(departure)
                    viewModel.setArrivals2nd(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(
                    multiSectionType = multiSectionType,
                    allStations = stations,
                    origin = oringin,
                    depaUseJeju = multiSectionDepaUseJeju,
                    selectedClick = selectedClick
                )
            }

            BaseReservationState.onShowAirPort_2nd_Arrivals -> {
                // The second-leg arrival needs only the second-leg departure to be set.
                if (TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)) {
                    showNoDepartureAlert()
                    return
                }

                val multiSectionType: Int = 2
                val multiSectionDepaUseJeju: Boolean = false
                val stations: List<StationsItem?>? = viewModel.departureStationsItem.value?.data?.data?.stations
                val oringin: StationsItem? = viewModel.reservationDeparture2nd.value

                val selectedClick = { departure: StationsItem, arrivals: StationsItem ->
                    viewModel.setDepartures2nd(departure)
                    viewModel.setArrivals2nd(arrivals)
                    viewModel.checkSearchEnabled()
                    val ga4Label = "${departure.stationName}_${arrivals.stationName}"
                    GA4Util.simpleButtonGA4("click_main", "여정도시", ga4Label)
                }

                showAirPortDialog(
                    multiSectionType = multiSectionType,
                    allStations = stations,
                    origin = oringin,
                    depaUseJeju = multiSectionDepaUseJeju,
                    selectedClick = selectedClick
                )
            }

            BaseReservationState.onLoginDialog -> {
                // Decided by ffpNo here, while onLogin decides by email.
                if (!TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo)) {
                    nonMembersMessage()
                } else {
                    loginAlert()
                }
            }

            BaseReservationState.onGiftSpinner -> {
                showGiftTicketDialog()
            }

            BaseReservationState.onGiftInfomation -> {
                requireActivity().goSubPage(PageList.Web_GiftTicketDetail)
            }

            BaseReservationState.onDefaultPayment -> {
                onDefaultCheckd()
            }

            BaseReservationState.onSelectGifticket -> {
                viewModel.onRequestBookingSelectGifticket()
            }

            BaseReservationState.onGoMain -> {
                requireActivity().goSubPage(PageList.MainHome)
            }

            BaseReservationState.CallCenter -> {
                val phoneNumber = Uri.parse("tel:15550100")
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call.
                val intent = Intent(Intent.ACTION_DIAL, phoneNumber)
                requireContext().startActivity(intent)
            }

            BaseReservationState.SendCargoMail -> {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // 메일 앱만 허용
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("cargo@mail.example")
                    ) // 이메일 주소 설정 (배열)
                    putExtra(Intent.EXTRA_SUBJECT, "") // 제목 설정
                    putExtra(Intent.EXTRA_TEXT, "")  // 본문 설정
                }
                // If no mail app can handle the intent, the tap does nothing.
                try {
                    requireContext().startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // 메일 앱이 없는 경우 무시
                }
            }

            BaseReservationState.onRecommendNotice -> {
                // 추천예약서비스 팝업 레이어
                val tooltipDataList = ArrayList<NoticePopData>().apply {
                    add(
                        NoticePopData(
                            type = 1,
                            content = context?.getStringR(R.string.dialog_noti_pop_txt0),
                            position = this.size
                        )
                    )

                    add(
                        NoticePopData(
                            type = 1,
                            content = context?.getStringR(R.string.dialog_noti_pop_txt1),
                            position = this.size
                        ),
                    )
                }
                onShowNoticePop(context?.getStringR(R.string.dialog_noti_pop_title) ?: "", tooltipDataList, true)
            }

            //region 쿠폰으로 예매하기
            // 회원번호, 이메일을 가지고 있으면서 여정이 결정된 상태
            BaseReservationState.onSelectCoupon -> {
                // The login click is handled first. The coupon flow only continues when both ffpNo
                // and email are present, and otherwise stops without any alert here.
                viewModel.onLoginBtnClick()

                if(TextUtils.isEmpty(viewModel.userInfoModel.value?.ffpNo) || TextUtils.isEmpty(viewModel.userInfoModel.value?.email)) {
                    return
                }

                // For multi-section, only the second-leg stations are checked. Other trip types
                // check the first leg.
                if(viewModel.reservationTripType.value == TripType.MultiSection.ordinal) {
                    if(TextUtils.isEmpty(viewModel.reservationDeparture2nd.value?.stationName)
                        || TextUtils.isEmpty(viewModel.reservationArrivals2nd.value?.stationName)) {
                        showSelectCouponAlert()
                        return
                    }

                } else {
                    if(TextUtils.isEmpty(viewModel.reservationDeparture.value?.stationName)
                        || TextUtils.isEmpty(viewModel.reservationArrivals.value?.stationName)) {

                        showSelectCouponAlert()
                        return
                    }
                }
                onShowSelectCoupon()
            }
            //endregion

            else -> {
            }
        }
    }

}
