/*
 * View model behind the home screen, combining server-driven content, a flight search form and a
 * few booking checks. Lists such as banners, notices, affiliates and personalised cards are copied
 * out of the shared MemoryRepository by updateMainData and updatePersonalization. Those methods
 * are not triggered by changes in the repository, so they must be called again whenever its main
 * or personalisation data changes. The search form mostly reads and writes MemoryRepository
 * LiveData directly, so its values are shared with anything else holding that repository, and
 * station setters re-run checkSearchEnabled. Clicks are turned into BaseReservationState values
 * through runState or into URLs on goToWebView, and the promotion, coupon, voucher and boarding
 * pass requests run on viewModelScope with the IO dispatcher while _isLoading is raised.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_COUNTRY_CODE
import com.norlanex.jejuair.android16.const_.COPYRIGHT
import com.norlanex.jejuair.android16.const_.URL_AI_CHAT
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItem
import com.norlanex.jejuair.android16.data.room.recentItem.RecentItemRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.airport.AirPortData
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.home.AffiliateItemData
import com.norlanex.jejuair.android16.model.service.BannerListItem
import com.norlanex.jejuair.android16.model.service.BenefitListItem
import com.norlanex.jejuair.android16.model.service.CheckPromotion
import com.norlanex.jejuair.android16.model.service.CheckVoucherData
import com.norlanex.jejuair.android16.model.service.GiftData
import com.norlanex.jejuair.android16.model.service.LogoListItem
import com.norlanex.jejuair.android16.model.service.MarketingInfo
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.model.service.PersonalizationItem
import com.norlanex.jejuair.android16.model.service.PremiumListItem
import com.norlanex.jejuair.android16.model.service.PromotionList
import com.norlanex.jejuair.android16.model.service.PromotionsServiceResult
import com.norlanex.jejuair.android16.model.service.RecommTcktListItem
import com.norlanex.jejuair.android16.model.service.SavePassportAppV2
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.TopAlertListItem
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.Util
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.TAG
import com.norlanex.jejuair.android16.util.extension.convertDpToPixel
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.parseColor
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every constructor dependency is kept for the life of the view model; memoryRepository is both
 * the source of many exposed LiveData fields and the target of most setters, and
 * recentItemRepository backs the recent-search list and the insert and delete calls.
 */
class HomeViewModel(
    private val repository: Repository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val recentItemRepository: RecentItemRepository,

) : BaseViewModel<BaseState>() {
    /**
     * Epoch millis of the last boarding pass request that passed the ten-minute gate in
     * onRequestMobileBoardingPass; it starts at 0, meaning no request has been made yet.
     */
    private var requestMobileBoardingPassTime: Long = 0
    /**
     * Listener that onScrollChange hands the scrolled view to; while it is null that callback is
     * skipped without error.
     */
    private var scrolViewResult: IResult? = null
    /**
     * Told on every scroll callback whether the vertical position moved; null until
     * setScrollViewScrollingResultListener is called.
     */
    private var scrolViewScrollingResult: IResult? = null

    // personalization
    val personalizationData: LiveData<PersonalizationData> = memoryRepository.personalizationData
    /**
     * A copy taken from memoryRepository.personalizationData by updatePersonalization; it does not
     * follow later changes to that source on its own.
     */
    private val _personalizationList: MutableLiveData<List<PersonalizationItem>> = MutableLiveData(
        ArrayList<PersonalizationItem>()
    )
    val personalizationList: LiveData<List<PersonalizationItem>> get() = _personalizationList
    /**
     * Page index written by setCurrentPersonalizationIndex; it starts at 1, not 0.
     */
    val currentPersonalizationIndex = ObservableField<Int>(1)

    // 추천항공권
    private val _recommendationList: MutableLiveData<List<RecommTcktListItem>> = MutableLiveData()
    /**
     * Filled by updateMainData from the recommended-ticket list of the main data, or an empty list
     * when that list is absent.
     */
    val recommendationList: LiveData<List<RecommTcktListItem>> get() = _recommendationList
    // 프리미엄 서비스
    private val _premiumList: MutableLiveData<List<PremiumListItem>> = MutableLiveData(
        ArrayList<PremiumListItem>()
    )
    /**
     * Filled by updateMainData; an empty list stands in when the main data has no premium list.
     */
    val premiumList: LiveData<List<PremiumListItem>> get() = _premiumList
    // 제주항공의 혜택
    private val _benefitList: MutableLiveData<List<BannerListItem>> = MutableLiveData(
        ArrayList<BannerListItem>()
    )
    /**
     * Holds the main data's bannerList, not its benefitList; affiliateList is the one built from
     * benefitList.
     */
    val benefitList: LiveData<List<BannerListItem>> get() = _benefitList
    // 제휴사 혜택, 추가 2개 까지만 표현 가능
    private val _affiliateList: MutableLiveData<List<BenefitListItem>> = MutableLiveData()
    /**
     * Each item has itemList rebuilt from its numbered label fields by updateMainData before it
     * lands here; getAffiliateListPostion searches this list.
     */
    val affiliateList: LiveData<List<BenefitListItem>> get() = _affiliateList

    private val _marketingInfo: MutableLiveData<MarketingInfo> = MutableLiveData()
    /**
     * Never null after updateMainData runs, which substitutes an empty MarketingInfo when the
     * server sent none.
     */
    val marketingInfo: LiveData<MarketingInfo> get() = _marketingInfo

    private val _selectedRecentStation: MutableLiveData<RecentItem> = MutableLiveData()
    /**
     * Exposed for observers; nothing in this class writes _selectedRecentStation.
     */
    val selectedRecentStation: LiveData<RecentItem> get() = _selectedRecentStation

    // Notice
    private val _topAlertList: MutableLiveData<List<TopAlertListItem>> = MutableLiveData()
    /**
     * Source list for onNoticeSelected, which reads an item by index from here.
     */
    val topAlertList: LiveData<List<TopAlertListItem>> get() = _topAlertList
    // 노티스 비쥬얼 전용
    private val _noticeVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts true and is recomputed by updateMainData from whether topAlertList has items unless
     * notices are disabled. It also picks the pin-mode path: onOffsetChangedListener acts only
     * while it is true, onScrollChange only while it is false.
     */
    val noticeVisible: LiveData<Boolean> get() = _noticeVisible
    // 노티스 비쥬얼 무시
    private val _noticeDisable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Once true, updateMainData stops touching noticeVisible, so only setNoticeVisible can change
     * it from then on.
     */
    val noticeDisable: LiveData<Boolean> get() = _noticeDisable

    // 노티스 항공권, 탑승권 아이콘
    private val _ticketIconVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * updatePersonalization and most onScrollChange calls force this back to false; only
     * setTicketIconVisible can make it true.
     */
    val ticketIconVisible: LiveData<Boolean> get() = _ticketIconVisible
    // 스켈톤 배경색 비지니스
    val bgColor: LiveData<String> = memoryRepository.bgColor

    // 스크롤 뷰 스크래치 핀 이벤트 처리
    val isPinMode: LiveData<Boolean> = memoryRepository.isPinMode
    /** The notice icon: 0 (white) over the top image, 1 once the bar is pinned. */
    val noticeIcon: LiveData<Int> = isPinMode.map { if (it == true) 1 else 0 }

     // New Main Person
    private val _mainPerson: MutableLiveData<String> = MutableLiveData("A")
    /**
     * Starts at "A" and takes the first personalisation item's mainPerson in
     * updatePersonalization; the values "D" and "E" are what enable boardingPassInfo and the
     * scroll callback.
     */
    val mainPerson: LiveData<String> get() = _mainPerson
    private val _boardingPassInfo: MutableLiveData<PersonalizationItem?> = MutableLiveData(null)
    /**
     * Stays null until updatePersonalization sees "D" or "E" as the first item's mainPerson, and
     * that method never resets it to null, so a later refresh with another type keeps the old
     * item.
     */
    val boardingPassInfo: LiveData<PersonalizationItem?> get() = _boardingPassInfo

    // 웹뷰로 이동
    private val _goToWebView: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts as an empty string, which observers receive before any click; item listeners write
     * URLs or page names with postValue, so they may be called off the main thread.
     */
    val goToWebView: LiveData<String> get() = _goToWebView

    // Clicked Personalization Item
    private val _selectedPersonalizationItem: MutableLiveData<PersonalizationItem> = MutableLiveData(PersonalizationItem())
    val selectedPersonalizationItem: LiveData<PersonalizationItem> get() = _selectedPersonalizationItem

    // Clicked Recommendation Item
    private val _selectedRecommendationItem: MutableLiveData<RecommTcktListItem> = MutableLiveData(RecommTcktListItem())
    val selectedRecommendationItem: LiveData<RecommTcktListItem> get() = _selectedRecommendationItem

    // Clicked Additonal Item
    private val _selectedAdditionalItem: MutableLiveData<AirPortData> = MutableLiveData(AirPortData())
    val selectedAdditionalItem: LiveData<AirPortData> get() = _selectedAdditionalItem

    // Clicked Affiliate Item
    private val _selectedAffiliateItem: MutableLiveData<BenefitListItem> = MutableLiveData(BenefitListItem())
    val selectedAffiliateItem: LiveData<BenefitListItem> get() = _selectedAffiliateItem

    // Clicked Premium Item
    private val _selectedPremiumItem: MutableLiveData<PremiumListItem> = MutableLiveData(PremiumListItem())
    val selectedPremiumItem: LiveData<PremiumListItem> get() = _selectedPremiumItem

    // Clicked Notice Item
    private val _selectedNoticeItem: MutableLiveData<TopAlertListItem> = MutableLiveData(TopAlertListItem())
    val selectedNoticeItem: LiveData<TopAlertListItem> get() = _selectedNoticeItem

    // Clicked Benefit Item
    private val _selectedBenfitItem: MutableLiveData<BannerListItem> = MutableLiveData(BannerListItem())
    val selectedBenfitItem: LiveData<BannerListItem> get() = _selectedBenfitItem

    //다국어 시스템
    private val _langCode:MutableLiveData<String> = MutableLiveData(applicationInstanceProvider.getInstance().LanguageCode())
    /**
     * Read once from the application instance at construction; firstContents, isVisibleSubContents
     * and the footer keys in init all depend on this fixed value.
     */
    val langCode:LiveData<String> get()=_langCode
   
    /**
     * These fields are the repository's own LiveData objects, so every setter below that writes
     * memoryRepository changes what they emit, for this view model and any other sharer.
     */
    val reservationDeparture: LiveData<StationsItem> = memoryRepository.reservationDeparture
    val reservationArrivals: LiveData<StationsItem> = memoryRepository.reservationArrivals

    val reservationDeparture2nd: LiveData<StationsItem> = memoryRepository.reservationDeparture2nd
    val reservationArrivals2nd: LiveData<StationsItem> = memoryRepository.reservationArrivals2nd

    val reservationDepartureDate: LiveData<Calendar> = memoryRepository.reservationDepartureDate
    val reservationArrivalDate: LiveData<Calendar> = memoryRepository.reservationArrivalDate
    val reservationDepartureDate2nd: LiveData<Calendar> = memoryRepository.reservationDepartureDate2nd

    val reservationTripType: LiveData<Int> = memoryRepository.reservationTripType
    val reservationBookType: LiveData<Int> = memoryRepository.reservationBookType

    /**
     * getApplyPromotionText maps this field, and onRequestBookingCheckPromotion sends its value
     * upper-cased as the code to check.
     */
    var reservationPromotionCode: LiveData<String> = memoryRepository.reservationPromotionCode

    val passengers_Adult: LiveData<Int> = memoryRepository.passengersAdult
    val passengers_Child: LiveData<Int> = memoryRepository.passengersChild
    val passengers_Infant: LiveData<Int> = memoryRepository.passengersInfant

    private val _passengersCnt: MutableLiveData<String> = MutableLiveData()
    /**
     * Built only by updatePassengers as label-and-count parts joined by " / ".
     */
    val passengersCnt: LiveData<String> get() = _passengersCnt

    val departureStationsItem: LiveData<StationsData> = memoryRepository.stationData
    /**
     * Set true when a promotion check fails and back to false by onTextChanged on any edit of the
     * code.
     */
    val isPromotionError = ObservableField(false)
    /**
     * Initialised once from the shared promotion code at construction; later changes of that code
     * do not flow into this field.
     */
    val promotionCode = ObservableField<String?>(reservationPromotionCode.value)
    /**
     * Recomputed only by checkSearchEnabled, so every change that affects the rules there must
     * call it afterwards.
     */
    val isSearchEnabled = ObservableField(false)

    /**
     * Toggled between GONE and VISIBLE by onMarketingInfo.
     */
    var marketinInfoVisible :MutableLiveData<Int> = MutableLiveData(View.GONE)
    var copyRight :MutableLiveData<String> = MutableLiveData(COPYRIGHT)

    /**
     * Supplies userId, ffpNo and customerNo for each request body and gates the gift booking type
     * through ffpNo.
     */
    val userInfoModel: LiveData<UserInfoModel> = memoryRepository.userInfoModel
    
    // 서버에서 받은 데이터
    val mainData: LiveData<TotalMainData> = memoryRepository.mainData

    /**
     * Shared by every request in this class: whichever finishes first clears it, even if another
     * request is still running.
     */
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> get() = _isLoading

    // Room Data
    private val recentItemAll: LiveData<List<RecentItem>> =
        recentItemRepository.getAll(DateUtils.toDayTimeInMillis()).asLiveData()

    /**
     * The same LiveData object as recentItemAll. The cutoff passed to getAll is computed once at
     * construction, so it stays fixed for the life of this instance.
     */
    val filterRecentItemData = recentItemAll

    /**
     * Replaced wholesale by setRecentItemData; starts as an empty list rather than null.
     */
    private val _recentItemData: MutableLiveData<List<RecentItem>> = MutableLiveData(ArrayList())
    val recentItemData: LiveData<List<RecentItem>> get() = _recentItemData

    /**
     * 랭기지 기초작업
     */
    // 4종
    /** The label beside the personalised banners' page counter. */
    val txtBannerList: String = applicationInstanceProvider.getInstance().getStringR(R.string.main_home_banner_list)
    /**
     * These labels are resolved once at construction and do not change if the app language changes
     * while this view model lives.
     */
    val txtTabItem01 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_home_txt9))
    val txtTabItem02 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_home_txt10))
    val txtTabItem03 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_home_txt11))
    val txtReservationNum = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text8))
    //2종
    val txtDepartures = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text10))
    val txtArrivals = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text11))

    private val _personalizationDataService: MutableLiveData<NetworkResult<PersonalizationData>> = MutableLiveData()
    val personalizationDataService: LiveData<NetworkResult<PersonalizationData>> get() = _personalizationDataService

    private val _totalMainDataService: MutableLiveData<NetworkResult<TotalMainData>> = MutableLiveData()
    val totalMainDataService: LiveData<NetworkResult<TotalMainData>> get() = _totalMainDataService

    /**
     * Voucher
     */
    // 국내선, 국제선 구분
    private val _isDomestic: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts true and is recomputed by checkSearchEnabled from the two first-leg country codes.
     */
    val isDomestic: LiveData<Boolean> get() = _isDomestic

    private val _DataListGift: MutableLiveData<List<VoucherItem>> = MutableLiveData()
    /**
     * Posted by setDataListGift; onGiftClick refuses to open the picker while this holds an empty
     * list.
     */
    val DataListGift: LiveData<List<VoucherItem>> get() = _DataListGift

    private val _selectedGiftTicket: MutableLiveData<VoucherItem?> = MutableLiveData()
    /**
     * Null until setSelectedGiftTicket; the Gift booking type cannot enable search without it, and
     * the voucher check sends its reference number and basis code.
     */
    val selectedGiftTicket: LiveData<VoucherItem?> get() = _selectedGiftTicket

    /**
     * Promotion
     */
    private val _promotionService: MutableLiveData<PromotionsServiceResult> = MutableLiveData()
    /**
     * Set by onRequestBookingCheckPromotion with either "Promotion" or "FOC" as the kind, and with
     * both in turn when a response carries both parts, so observers can receive two values from
     * one check.
     */
    val promotionService: LiveData<PromotionsServiceResult> get() = _promotionService

    private val _voucherServiceCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the response code of the last voucher check, or "9999" when the response body was
     * null; it is not updated when the request fails with an error.
     */
    val voucherServiceCode: LiveData<String> get() = _voucherServiceCode

    private val _selectGifticketService: MutableLiveData<NetworkResult<GiftData>> = MutableLiveData()
    val selectGifticketService: LiveData<NetworkResult<GiftData>> get() = _selectGifticketService

    private val _checkPromotionService: MutableLiveData<NetworkResult<CheckPromotion>> = MutableLiveData()
    val checkPromotionService: LiveData<NetworkResult<CheckPromotion>> get() = _checkPromotionService

    private val _checkVoucherService: MutableLiveData<NetworkResult<CheckVoucherData>> = MutableLiveData()
    val checkVoucherService: LiveData<NetworkResult<CheckVoucherData>> get() = _checkVoucherService

    /**
     * Coupon: the user's promotion list for the current journey, and whether one is applied.
     */
    private val _checkCouponAvailable = MutableLiveData<NetworkResult<PromotionList>>()
    val checkCouponAvailable: LiveData<NetworkResult<PromotionList>> = _checkCouponAvailable
    val applyPromotion: LiveData<Boolean> = memoryRepository.applyPromotion
    /**
     * Initialised from the shared applyPromotion value at construction, then changed only through
     * setApplyPromotion.
     */
    val isApplyPromotion: ObservableField<Boolean> = ObservableField(applyPromotion.value)
    val existCouponList: LiveData<Boolean> = memoryRepository.existCouponList
    /**
     * Initialised from the shared flag at construction; setExistCouponList keeps this field and
     * the shared flag in step.
     */
    val isAvailableCoupon = ObservableField(existCouponList.value)

    /**
     * Title logo: the logos of the main data and the path (under the CMS host) of the one shown.
     */
    private val _logoList: MutableLiveData<List<LogoListItem>> = MutableLiveData()
    val logoList: LiveData<List<LogoListItem>> get() = _logoList
    /**
     * Written together with the shared logoImageUrl by updateLogoList; it stays unset if no logo
     * has a file path.
     */
    private val _logoImageUrl: MutableLiveData<String> = MutableLiveData()
    val logoImageUrl: LiveData<String> get() = _logoImageUrl

    // 2종
    val txtGiftMessage01 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt10))
    /**
     * Like the labels above, these strings are fixed at construction.
     */
    val txtGiftMessage02 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.main_reservation_txt24))
    // 2종다국어
    val txtBoardPassState01 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text13))
    val txtBoardPassState02 = ObservableField(applicationInstanceProvider.getInstance().getStringR(R.string.airpalne_home_text9))

    private val _footerList: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Set once in init from the language code; each entry is a key of a footer item, not display
     * text.
     */
    val footerList: LiveData<List<String>> get() = _footerList
    private val _footerOneLine: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Starts true and is changed only through updateFooterLineCnt.
     */
    val footerOneLine: LiveData<Boolean> get() = _footerOneLine

    /**
     * Set by updateVisibleAiChat; false until that is called.
     */
    val visibleAiChat = ObservableField<Boolean>(false)

    /**
     * Assigned in init, so it is never null once construction finishes.
     */
    var ticketAndBoardingPass: LiveData<List<Any>?>? = null

    /**
     * Order matters in this block: state Init is emitted first, content is copied from whatever
     * memoryRepository already holds, and the dates are reset before passengers and search state
     * are derived.
     */
    init {
        runState(BaseReservationState.Init)

        // combine emits only after both flows have emitted, and then whenever either changes. Its
        // list holds two elements: the whole mobile ticket list as one element and the boarding
        // pass item as the other, e.g. tickets [t1, t2] and pass p give [[t1, t2], p]. It is null
        // while either side is null, which is the case until boardingPassInfo is set.
        val mobileTicketFlow = TicketManager.getInstance().mobileTicketModelList.asFlow()
        val boardingFlow = boardingPassInfo.asFlow()

        // 모바일 항공권과 탑승권 정보를 하나의 목록으로 합침
        ticketAndBoardingPass = combine(mobileTicketFlow, boardingFlow) { mobileTickets, boardingPass ->
            if (mobileTickets != null && boardingPass != null) listOf<Any>(mobileTickets, boardingPass) else null
        }.asLiveData()

        // These run with the repository's current values; if the server data arrives later, the
        // fragment has to call them again.
        updatePersonalization()
        updateMainData()

        // Overwrites the shared dates every time a HomeViewModel is built: both departure dates
        // become today and the return date the value from getWeekLater.
        val now = DateUtils.toDay()
        val later = DateUtils.getWeekLater()

        setDepartureDate(now)
        setDepartureDate2nd(now)
        setArrivalsDate(later)

        updatePassengers()
        checkSearchEnabled()

        // Keys "1" and "2" are always present; the language then adds more. "ko" gives [1, 2, 3_1,
        // 4, 5], "ja" gives [1, 2, 3_1, 6], and any other code gives [1, 2, 3]. The comparison
        // lowercases the code, so "KO" also matches.
        val checkList = ArrayList<String>()
        for (num in 1..2) {
            checkList.add(num.toString())
        }
        // 한국어, 일본어일 경우 항목 추가
        if (_langCode.value?.lowercase() == "ko"){
            checkList.add("3_1")
            checkList.add("4")
            checkList.add("5")
        }else if(_langCode.value?.lowercase() == "ja"){
            checkList.add("3_1")
            checkList.add("6")
        }else{
            checkList.add("3")
        }


        _footerList.value = checkList
    }

    // 단어가 들어가지 않을 경우
    fun firstContents(host:String?,expansion :String?) :String{
        // Both parts must be non-empty, otherwise nothing is shown. For "en" the expansion comes
        // first and the host goes to the sub line; firstContents("X", "Y") gives "Y" in English
        // and "X" in any other language. Unlike init, this compares the code without lowercasing.
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(expansion)){
            return ""
        }
        return if (langCode.value == "en"){
            expansion ?: ""
        }else{
            host ?: ""
        }

    }
    // 서브단어가 들어갈 경우
    fun isVisibleSubContents() : Boolean{
       // True only for an exact "en"; this is the case where lastContents fills a second line with
       // the host.
       return langCode.value == "en"
    }

    /**
     * Returns the host whenever both parts are present, whatever the language; visibility of that
     * line is left to isVisibleSubContents.
     */
    fun lastContents(host:String?,expansion :String?) :String{
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(expansion)){
            return ""
        }
        return host ?: ""
    }

    /**
     * The first departure and arrival must both have station names. Past that, the trip type is
     * checked before the book type, so a multi-section Gift search needs only the second pair of
     * names, and a missing trip or book type falls back to -1 and enables search. Example:
     * one-way, Gift, no ticket selected gives false.
     */
    fun checkSearchEnabled() {
        val enabled = if (!TextUtils.isEmpty(reservationDeparture.value?.stationName)
            && !TextUtils.isEmpty(reservationArrivals.value?.stationName)) {

            val reservationTripTypeValue = reservationTripType.value ?: -1
            val reservationBookTypeValue = reservationBookType.value ?: -1

            when {
                reservationTripTypeValue == ReservationFragment.TripType.MultiSection.ordinal ->
                    !TextUtils.isEmpty(reservationDeparture2nd.value?.stationName)
                            && !TextUtils.isEmpty(reservationArrivals2nd.value?.stationName)
                reservationBookTypeValue == ReservationFragment.BookType.Gift.ordinal ->
                    _selectedGiftTicket.value != null
                else -> true
            }
        } else {
            false
        }

        isSearchEnabled.set(enabled)

        // A missing station becomes an empty country code before it is compared.
        val departureCountryCode = reservationDeparture.value?.countryCode ?: ""
        val arrivalsCountryCode = reservationArrivals.value?.countryCode ?: ""

        // Launched on Main, so _isDomestic is set after the current main-thread work, while
        // isSearchEnabled above is set at once.
        this.viewModelScope.launch(Dispatchers.Main) {
            _isDomestic.value = (departureCountryCode == BASE_COUNTRY_CODE) && (arrivalsCountryCode == BASE_COUNTRY_CODE)
        }
    }

    /**
     * JSON text read by onRecommendationItemListener to decide whether the recommendation notice
     * is shown.
     */
    fun getIsNotSeeTodayPop(): String{
        return localRepository.isNotSeeTodayPop
    }

    /**
     * Stored for layout only; nothing else in the class reads it.
     */
    fun updateFooterLineCnt(isOneLine: Boolean) {
        _footerOneLine.value = isOneLine
    }


    /**
     * Each section copies one list from the current main data or falls back to an empty list when
     * that list or the data is absent, so the screen never sees null here. It is not observing
     * mainData, so it has to be called after each change.
     */
    fun updateMainData() {

        mainData.value?.data?.bannerList?.let {
            _benefitList.value = it
        }?: kotlin.run {
            _benefitList.value = ArrayList()
        }

        // Each non-null affiliate item is turned into JSON with Gson and its numbered label fields
        // are read back. Example: label1 "X" and label3 "Z" with label2 empty give an itemList of
        // two entries, in the order 1 then 3, with missing colour fields read as empty strings.
        mainData.value?.data?.benefitList?.let {
            val affiliateItems = ArrayList<BenefitListItem>()

            if (it.isNotEmpty()) {
                for (item in it) {
                    if (item != null) {
                        // The JSON round trip lets label1 to label10 and their colour fields be
                        // read by name in a loop instead of field by field.
                        val json = Gson().toJson(item)
                        val jsonObject = JSONObject(json)

                        val itemList = ArrayList<AffiliateItemData>()
                        for (num in 1..10) {
                            val label = jsonObject.optString("label$num", "")
                            val labelTextColor = jsonObject.optString("labelTextColor$num", "")
                            val labelBgColorCd = jsonObject.optString("labelBgColorCd$num", "")
                            if (!TextUtils.isEmpty(label)) {
                                itemList.add(AffiliateItemData(label, labelTextColor, labelBgColorCd))
                            }
                        }

                        // This sets itemList on the same item object held in the main data, not on
                        // a copy.
                        item.itemList = itemList
                        affiliateItems.add(item)
                    }
                }
            }
            // Null items are skipped before this point. Only the first two remaining items are
            // kept; subList returns a view backed by affiliateItems, not a copy.
            _affiliateList.value = if (affiliateItems.size > 2) affiliateItems.subList(0, 2) else affiliateItems
        }?: kotlin.run {
            _affiliateList.value = ArrayList()
        }

        mainData.value?.data?.premiumList?.let {
            _premiumList.value = it
        }?: kotlin.run {
            _premiumList.value = ArrayList()
        }

        mainData.value?.data?.recommTcktList?.let {
            _recommendationList.value = it
        }?: kotlin.run {
            _recommendationList.value = ArrayList()
        }

        // Only the list is stored here; updateLogoList has to be called for the displayed logo to
        // change.
        _logoList.value = mainData.value?.data?.logoList ?: ArrayList()

        mainData.value?.data?.topAlertList?.let {
            _topAlertList.value = it
        }?: kotlin.run {
            _topAlertList.value = ArrayList()
        }

        // Notice visibility follows the list only while notices are not disabled; an empty or
        // missing list hides the notice bar.
        if (noticeDisable.value == false) {
            _noticeVisible.value = !_topAlertList.value.isNullOrEmpty()
        }

        // A blank MarketingInfo is used so bindings never get null.
        _marketingInfo.value = mainData.value?.data?.marketingInfo ?: MarketingInfo()
    }



    fun setCurrentPersonalizationIndex(currentIndex: Int) {
        // Only the observable index changes; colours and state are handled by onPageSelected.
        currentPersonalizationIndex.set(currentIndex)
    }

    fun updatePersonalization() {
        // Replaces the local list with the repository's personalisation items, or an empty list.
        _personalizationList.value = memoryRepository.personalizationData.value?.data ?: ArrayList()

        val personalizationList = personalizationList.value ?: ArrayList()
        // Only the first item decides the main person type; an empty list leaves mainPerson and
        // boardingPassInfo as they were.
        if (personalizationList.size >= 1){
       val mainPersonalization = personalizationList[0].mainPerson

            // An empty or null type falls back to "A".
            _mainPerson.value = if (TextUtils.isEmpty(mainPersonalization))
                "A"
            else
                mainPersonalization ?: "A"

            // For "D" or "E" the first item becomes boardingPassInfo, which can make
            // ticketAndBoardingPass emit its combined list.
            if (mainPersonalization == "D" || mainPersonalization == "E"){
                _boardingPassInfo.value = personalizationList.get(0)
        }
        }

        // Runs after the list is replaced so that page 0's colour comes from the new data.
        onPageSelected(0)
        runState(BaseReservationState.onUpdateView)
        setTicketIconVisible(false)
    }


    fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Reports true when the vertical position changed and false for a horizontal-only move.
        scrolViewScrollingResult?.OnResult(scrollY != oldScrollY)

        /**
         * 스켈톤 액션바 핀 이벤트
         */
        if (_noticeVisible.value == false){
            // The 60dp threshold is converted to pixels for the current screen, so with a density
            // of 3 a scroll past 180px pins the bar and anything at or below unpins it.
            if (scrollY > applicationInstanceProvider.getInstance().convertDpToPixel(60f)){
                memoryRepository.isPinMode.value = true
            }else{
                memoryRepository.isPinMode.value = false
            }
        }



        // For a "D" or "E" main person with a booking number and bookingYn "Y", the method returns
        // before hiding the ticket icon, and calls the result listener only when liftStatus is "0"
        // or "1". Every other case ends by hiding the icon.
        val mainPersonalization = mainPerson.value

        if (mainPersonalization == "D" || mainPersonalization == "E"){
            val boardingPass = boardingPassInfo.value

            if (!TextUtils.isEmpty(boardingPass?.bookingNumber)){
                val bookingMsg = boardingPass?.bookingYn
                if (bookingMsg == "Y"){
                    val liftStatus = boardingPass?.liftStatus
                    if (liftStatus == "0" || liftStatus == "1"){
                        scrolViewResult?.OnResult(v)
                    }
                    return
                }
            }
        }
        setTicketIconVisible(false)
    }

    /**
     * Passengers
     */
    fun updatePassengers() {
        // The three strings hold the adult, child and infant parts in that order, despite their
        // names.
        var countStr: String?
        var oldCountStr: String?
        var newCountStr: String?

        val adult = passengers_Adult.value ?: 0
        val child = passengers_Child.value ?: 0
        val infant = passengers_Infant.value ?: 0

        // A non-zero count gives its label followed by the number, and a zero count gives null, so
        // it is skipped. Example: 2 adults, 0 children, 1 infant gives the adult part and the
        // infant part joined by " / ".
        countStr = if (adult != 0) "%s%d".format(applicationInstanceProvider.getInstance().getStringR(
            R.string.main_reservation_txt15), passengers_Adult.value) else null
        newCountStr = if (child != 0) "%s%d".format(applicationInstanceProvider.getInstance().getStringR(
            R.string.main_reservation_txt16), passengers_Child.value) else null
        oldCountStr = if (infant != 0) "%s%d".format(applicationInstanceProvider.getInstance().getStringR(
            R.string.main_reservation_txt17), passengers_Infant.value) else null

        // Each assignment to _passengersCnt dispatches to active observers at once, so they may
        // see the adult-only string and an intermediate string before the final one.
        countStr = if (TextUtils.isEmpty(countStr)) "" else countStr
        _passengersCnt.value = countStr

        // With no adults, the child part starts the text with no separator in front; with all
        // three counts zero the result is an empty string.
        if (TextUtils.isEmpty(newCountStr)) {
            newCountStr = _passengersCnt.value
        } else {
            newCountStr = if (TextUtils.isEmpty(_passengersCnt.value)) newCountStr else "${_passengersCnt.value} / $newCountStr"
        }
        _passengersCnt.value = newCountStr

        if (TextUtils.isEmpty(oldCountStr)) {
            oldCountStr = _passengersCnt.value
        } else {
            oldCountStr = if (TextUtils.isEmpty(_passengersCnt.value)) oldCountStr else "${_passengersCnt.value} / $oldCountStr"
        }
        _passengersCnt.value = oldCountStr
    }

    /**
     * Only the shared counts change; passengersCnt stays stale until updatePassengers runs.
     */
    fun setPassengers(adult: Int, child: Int, infant: Int) {
        memoryRepository.passengersAdult.value = adult
        memoryRepository.passengersChild.value = child
        memoryRepository.passengersInfant.value = infant
    }

    fun setDataListGift(it: List<VoucherItem>) {
        // postValue delivers the list later, while checkSearchEnabled runs at once; that is fine
        // because the check reads the selected ticket, not this list.
        _DataListGift.postValue(it)

        checkSearchEnabled()
    }

    fun setSelectedGiftTicket(it: VoucherItem) {
        // Search enablement is not recomputed here; checkSearchEnabled has to run afterwards for
        // the Gift rule to see the new ticket.
        _selectedGiftTicket.value = it
    }

    fun updateVisibleAiChat(){
        // The AI chat entry is shown only when URL_AI_CHAT has a value for the current app
        // language code.
        val languageCode = JejuAirApp.getInstance().LanguageCode()
        visibleAiChat.set(URL_AI_CHAT[languageCode] != null)
    }


    /********************************************************************************************
     * Reservation
     */


    fun setReservationInit() {
        // Both "first" flags go back to true and all three dates become the current moment,
        // replacing the one-week return date set in init.
        memoryRepository.reservationFirst.value = true
        memoryRepository.reservationFirst2nd.value = true
        memoryRepository.reservationDepartureDate.value = Calendar.getInstance()
        memoryRepository.reservationArrivalDate.value = Calendar.getInstance()
        memoryRepository.reservationDepartureDate2nd.value = Calendar.getInstance()
    }

    fun setReservationFirst(it: Boolean) {
        // Writes the flag straight into the shared repository.
        memoryRepository.reservationFirst.value = it
    }
    fun setReservationFirst2nd(it: Boolean) {
        memoryRepository.reservationFirst2nd.value = it
    }

    /**
     * 출발 1st
     */
    fun setReservationDeparture(it: StationsItem) {
        // Every station change re-runs checkSearchEnabled so the search button and the domestic
        // flag follow it.
        memoryRepository.reservationDeparture.value = it
        checkSearchEnabled()
    }
    /**
     * A null station is ignored here, unlike setArrivals, which stores null; onReplaceClick
     * depends on this difference.
     */
    fun setDepartures(it: StationsItem?) {
        if (it != null) {
            setReservationDeparture(it)
        }
    }

    /**
     * 도착 1st
     */
    fun setReservationArrivals(it: StationsItem?) {
        // Accepts null, clearing the arrival and so disabling search.
        memoryRepository.reservationArrivals.value = it
        checkSearchEnabled()
    }
    fun setArrivals(it: StationsItem?) {
        // Passes null through to setReservationArrivals.
        setReservationArrivals(it)
    }

    /**
     * 출발 2nd
     */
    fun setDepartures2nd(it: StationsItem?) {
        // Second-leg stations matter to checkSearchEnabled only in multi-section trips.
        memoryRepository.reservationDeparture2nd.value = it
        checkSearchEnabled()
    }

    /**
     * 도착 2nd
     */
    fun setArrivals2nd(it: StationsItem?) {
        // Accepts null, like the second departure setter.
        memoryRepository.reservationArrivals2nd.value = it
        checkSearchEnabled()
    }

    /**
     * 오는날
     */
    fun setArrivalsDate(it: Calendar) {
        // Date setters do not call checkSearchEnabled, because dates are not part of its rules.
        memoryRepository.reservationArrivalDate.value = it
    }

    /**
     * 가는날
     */
    fun setDepartureDate(it: Calendar) {
        memoryRepository.reservationDepartureDate.value = it
    }

    /**
     * 가는날 2nd
     */

    fun setDepartureDate2nd(it: Calendar) {
        memoryRepository.reservationDepartureDate2nd.value = it
    }

    /**
     * 프로모션 에러알람
     */

    fun setPromotionError(error: Boolean) {
        // Cleared again by onTextChanged on the next edit.
        isPromotionError.set(error)
    }

    /**
     * postValue lets these run off the main thread; observers see the value later.
     */
    fun showLoading() {
        _isLoading.postValue(true)
    }

    fun hideLoading() {
        _isLoading.postValue(false)
    }

    /**
     * Builds the tripRouteInfo body from the shared form: the journeys array depends on the trip
     * type and the counts leave infants out. Example: 2 adults, 1 child and 1 infant send
     * totalAdtCnt "2" and totalPaxCnt "3". An unknown trip type sends "RT" with an empty journeys
     * array.
     */
    fun checkCouponAvailable() {
        viewModelScope.launch(Dispatchers.IO) {
            // Shares _isLoading with the other checks; either stop call clears it.
            showLoading()
            val list = JSONArray() // journeys
            val aduCnt = passengers_Adult.value?.plus(0) ?: 0
            val childCnt = passengers_Child.value?.plus(0) ?: 0
            val paxCnt = (aduCnt + childCnt).toString()
            val jsonObject1 = JSONObject() // userData
            val jsonObject2 = JSONObject() // tripRouteInfo

            jsonObject1.put("userId", this@HomeViewModel.userInfoModel.value?.userId)
            jsonObject1.put("ffpNo", this@HomeViewModel.userInfoModel.value?.ffpNo)
            jsonObject1.put("customerNo", this@HomeViewModel.userInfoModel.value?.customerNo)

            // For a round trip the second journey reverses the first pair of stations and uses the
            // return date.
            val tripType = if (this@HomeViewModel.reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
                val jsonObjectJP1 = JSONObject()
                jsonObjectJP1.put("journeyNo", "1")
                jsonObjectJP1.put(
                    "departureStation",
                    this@HomeViewModel.reservationDeparture.value?.stationCode
                )
                jsonObjectJP1.put(
                    "arrivalStation",
                    this@HomeViewModel.reservationArrivals.value?.stationCode
                )
                jsonObjectJP1.put(
                    "travelDate", DateUtils.toCalendar(
                        this@HomeViewModel.reservationDepartureDate.value,
                        "yyyyMMdd"
                    )
                )

                val jsonObjectJP2 = JSONObject()
                jsonObjectJP2.put("journeyNo", "2")
                jsonObjectJP2.put(
                    "departureStation",
                    this@HomeViewModel.reservationArrivals.value?.stationCode
                )
                jsonObjectJP2.put(
                    "arrivalStation",
                    this@HomeViewModel.reservationDeparture.value?.stationCode
                )
                jsonObjectJP2.put(
                    "travelDate", DateUtils.toCalendar(
                        this@HomeViewModel.reservationArrivalDate.value,
                        "yyyyMMdd"
                    )
                )

                list.put(jsonObjectJP1)
                list.put(jsonObjectJP2)

                "RT"
            } else if (this@HomeViewModel.reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {
                val jsonObjectJP1 = JSONObject()
                jsonObjectJP1.put("journeyNo", "1")
                jsonObjectJP1.put(
                    "departureStation",
                    this@HomeViewModel.reservationDeparture.value?.stationCode
                )
                jsonObjectJP1.put(
                    "arrivalStation",
                    this@HomeViewModel.reservationArrivals.value?.stationCode
                )
                jsonObjectJP1.put(
                    "travelDate",
                    DateUtils.toCalendar(
                        this@HomeViewModel.reservationDepartureDate.value,
                        "yyyyMMdd"
                    )
                )

                list.put(jsonObjectJP1)

                "OW"
            } else if (this@HomeViewModel.reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {
                // The multi-section second journey uses the second pair of stations and their own
                // date instead of reversing the first leg.
                val jsonObjectJP1 = JSONObject()
                jsonObjectJP1.put("journeyNo", "1")
                jsonObjectJP1.put(
                    "departureStation",
                    this@HomeViewModel.reservationDeparture.value?.stationCode
                )
                jsonObjectJP1.put(
                    "arrivalStation",
                    this@HomeViewModel.reservationArrivals.value?.stationCode
                )
                jsonObjectJP1.put(
                    "travelDate", DateUtils.toCalendar(
                        this@HomeViewModel.reservationDepartureDate.value,
                        "yyyyMMdd"
                    )
                )

                val jsonObjectJP2 = JSONObject()
                jsonObjectJP2.put("journeyNo", "2")
                jsonObjectJP2.put(
                    "departureStation",
                    this@HomeViewModel.reservationDeparture2nd.value?.stationCode
                )
                jsonObjectJP2.put(
                    "arrivalStation",
                    this@HomeViewModel.reservationArrivals2nd.value?.stationCode
                )
                jsonObjectJP2.put(
                    "travelDate", DateUtils.toCalendar(
                        this@HomeViewModel.reservationDepartureDate2nd.value,
                        "yyyyMMdd"
                    )
                )

                list.put(jsonObjectJP1)
                list.put(jsonObjectJP2)

                "MT"
            } else {
                "RT"
            }

            // "D" only when both first-leg stations pass Util.isDomestic, otherwise "I"; the
            // second leg is not considered.
            val routeType = if (Util.isDomestic(this@HomeViewModel.reservationDeparture.value) && Util.isDomestic(
                    this@HomeViewModel.reservationArrivals.value
                )) {
                "D"
            } else {
                "I"
            }

            jsonObject2.put("journeys", list)
            jsonObject2.put("tripType", tripType)
            jsonObject2.put("routeType", routeType)
            jsonObject2.put("totalAdtCnt", aduCnt.toString())
            jsonObject2.put("totalPaxCnt", paxCnt)

            // Both JSON bodies travel as strings inside one parameter map, next to the app
            // language code.
            val params = HashMap<String, String>()
            params["langCd"] = JejuAirApp.getInstance().LanguageCode()
            params["tripRouteInfo"] = jsonObject2.toString()
            params["userData"] = jsonObject1.toString()
            // The result is posted whatever it contains.
            repository.onRequestBookingGetUserPromotionList(params).also {
                _checkCouponAvailable.postValue(it)
            }
            // Runs after the repository call returns, whatever its result.
            hideLoading()
        }
    }

    fun setApplyPromotion(apply: Boolean) {
        // Only the observable is set; the shared applyPromotion value is left unchanged.
        isApplyPromotion.set(apply)
    }

    fun setExistCouponList(exist: Boolean) {
        // The shared flag and the local observable are updated together so they agree.
        memoryRepository.existCouponList.value = exist
        isAvailableCoupon.set(exist)
    }

    /**
     * The first logo with a file path is shown, and kept for the other tabs' titles.
     */
    fun updateLogoList() {
        val path = logoList.value?.firstOrNull { !it.filePathCont.isNullOrEmpty() }?.filePathCont ?: return
        memoryRepository.logoImageUrl.value = path
        _logoImageUrl.value = path
    }

    /**
     * The notice at index becomes the selected one; an index outside the list is ignored.
     */
    fun onNoticeSelected(index: Int) {
        _selectedNoticeItem.value = topAlertList.value?.getOrNull(index) ?: return
    }

    fun setScreenDataTag(activity: Activity) {
        // Passes the activity and the Home tag from GATag to the screen-data tagging call.
        ZalvitraTag.setScreenData(activity, GATag.Home.tag)
    }

    fun setReservationPromotionCode(code: String) {
        // Writing only on change avoids re-emitting the same code to observers such as the mapped
        // text from getApplyPromotionText.
        if (memoryRepository.reservationPromotionCode.value != code) {
            memoryRepository.reservationPromotionCode.value = code
        }
    }

    /**
     * The only effect is for a multi-section trip with the Gift book type, which emits
     * onDefaultPayment; round trips return at once and other combinations fall through with no
     * action.
     */
    fun updateDate(){
        val tripType = reservationTripType.value

        if (tripType == ReservationFragment.TripType.RoundTrip.ordinal) return

        if (tripType == ReservationFragment.TripType.MultiSection.ordinal) {
            val bookType = reservationBookType.value
            if (bookType == ReservationFragment.BookType.Gift.ordinal) {
                runState(BaseReservationState.onDefaultPayment)
                return
            }
        }
    }
    fun getRecentRequestJourneyId(): String {
        // Stored in localRepository, so it outlives this view model; onRequestMobileBoardingPass
        // writes it when a request passes the time gate.
        return localRepository.recentRequestJourneyId
    }

    fun setRecentRequestJourneyId(journeyId: String) {
        localRepository.recentRequestJourneyId = journeyId
    }



    /**
     * Acts only while the notice bar is visible; an Int 0 unpins the bar and any other value,
     * including a zero of another numeric type, pins it.
     */
    fun onOffsetChangedListener(it: Any) {
        if (noticeVisible.value == true){
            if (it == 0) {
                memoryRepository.isPinMode.value = false
            } else {
                memoryRepository.isPinMode.value = true
            }
        }

    }

    /**
     * Click handlers of this kind do nothing but pass a state to runState.
     */
    fun onLeftClick() {
        runState(BaseReservationState.onGoMain)
    }
    fun onEduWingBtnClick() {
        runState(BaseReservationState.onEduWing)
    }
    fun onSelectCouponClick() {
        runState(BaseReservationState.onSelectCoupon)
    }

    /** The applied coupon's description with the "applied" text, read when the promotion code changes. */
    fun getApplyPromotionText(): LiveData<String> {
        // Each call returns a new mapped LiveData; the coupon description is read from
        // selectedCouponData at the moment the code changes, not at the moment of the call.
        return reservationPromotionCode.map {
            "${memoryRepository.selectedCouponData.value?.promotionDescription}" + JejuAirApp.getInstance().getStringR(R.string.main_reservation_txt73)
        }
    }
    fun onRightClick() {
        runState(BaseReservationState.onMenuOpen)
    }
    fun setScrollViewResultListener(listener: IResult) {
        // A later call replaces the earlier listener; only one is held at a time.
        scrolViewResult = listener
    }

    fun setScrollViewScrollingResultListener(listener: IResult) {
        scrolViewScrollingResult = listener
    }

    /********************************************************************************************
     * Common
     */

    fun setNoticeVisible(visible: Boolean) {
        // Apart from the notice bar, this also decides whether scroll or offset callbacks drive
        // pin mode.
        _noticeVisible.value = visible
    }

    fun setNoticeDisable(disable: Boolean) {
        _noticeDisable.value = disable
    }

    fun setTicketIconVisible(visible: Boolean) {
        // onScrollChange and updatePersonalization reset this to false, so a true value lasts only
        // until one of them runs.
        _ticketIconVisible.value = visible
    }

    fun setRecentItemData(list: List<RecentItem>) {
        // Unlike filterRecentItemData, this list changes only through this setter.
        _recentItemData.value = list
    }

    /**
     * Turns the book type ordinal into the name used elsewhere; Gift maps to "Voucher", and
     * onSelectRecentListener maps "Point" and "Voucher" back to ordinals.
     */
    fun getBookType(): String {
        return when (reservationBookType.value) {
            ReservationFragment.BookType.Common.ordinal -> "Common"
            ReservationFragment.BookType.Point.ordinal -> "Point"
            ReservationFragment.BookType.Gift.ordinal -> "Voucher"
            else -> ""
        }
    }

    fun getPersonalizationType(): Int {
        TextUtils.isEmpty(userInfoModel.value?.customerNo)
        // Returns 0 on every call.
        return 0
    }

    /********************************************************************************************
     * RecyclerView Action
     */
    fun onAdditionalItemListener(it: Any) {
        (it as? AirPortData)?.let {
            // For an AirPortData click, its subName is posted as the web view target; other
            // objects are ignored.
            it.subName?.let { url ->
                _goToWebView.postValue(url)
            }
        }
    }


    fun onPageSelectedBenefit(index: Int) {
        // Emits onBenefitUpdate for any index.
        runState(BaseReservationState.onBenefitUpdate)
    }



    /**
     * The state is emitted before the colour is set. The colour comes from the item's bgColorCd
     * through parseColor with "#FF5000" as fallback; a missing list, an index past the end, an
     * empty colour or any exception all store "#FF5000" directly. Example: two items and index 5
     * give the fallback.
     */
    fun onPageSelected(index: Int) {
        runState(BaseReservationState.onPersonalizationUpdate)
        try {
            val personalizationData = personalizationList.value
            if (!personalizationData.isNullOrEmpty() && personalizationData.size > index) {
                val color = personalizationData[index]?.bgColorCd ?: "#FF5000"
                if (!TextUtils.isEmpty(color)) {
                    memoryRepository.bgColor.value = color.parseColor("#FF5000")
                    return
                }
            }
            memoryRepository.bgColor.value = "#FF5000"
        } catch (e: Exception) {
            memoryRepository.bgColor.value = "#FF5000"
        }
    }

    /**
     * Normal and point buttons just set the shared book type. Gift needs a non-empty ffpNo;
     * without one the group is moved back to the point button, unless the current type is Common,
     * and a login dialog is requested. checkSearchEnabled runs in every case.
     */
    fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.fragment_reservation_radiobtn_normal -> {
                memoryRepository.reservationBookType.value = ReservationFragment.BookType.Common.ordinal
            }
            R.id.fragment_reservation_radiobtn_point -> {
                memoryRepository.reservationBookType.value = ReservationFragment.BookType.Point.ordinal
            }
            R.id.fragment_reservation_radiobtn_gift -> {
                if (!TextUtils.isEmpty(userInfoModel.value?.ffpNo)) {
                    memoryRepository.reservationBookType.value = ReservationFragment.BookType.Gift.ordinal
                    runState(BaseReservationState.onSelectGifticket)
                } else {
                    // Any book type other than Common, including a null one, selects the point
                    // button here.
                    if (reservationBookType.value != ReservationFragment.BookType.Common.ordinal) {
                        radioGroup?.check(R.id.fragment_reservation_radiobtn_point)
                    } else {
                        radioGroup?.check(R.id.fragment_reservation_radiobtn_normal)
                    }
                    if (TextUtils.isEmpty(userInfoModel.value?.ffpNo)) {
                        // Login dialog
                        runState(BaseReservationState.onLoginDialog)
                    }
                }
            }
        }
        checkSearchEnabled()
    }

    /**
     * Work happens only when the trip type really changes: the new type is stored, updateDate
     * runs, every date is reset to now by setReservationInit, and an analytics event names the
     * type. Re-selecting the current type only re-runs checkSearchEnabled.
     */
    fun onSelectListener(tripType: Int) {
        if (memoryRepository.reservationTripType.value == null || memoryRepository.reservationTripType.value != tripType) {
            memoryRepository.reservationTripType.value = tripType

            // updateDate reads the trip type just stored, and setReservationInit runs after it, so
            // the Gift payment state is decided before the dates reset.
            updateDate()
            setReservationInit()

            if (reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal){
                GA4Util.simpleButtonGA4("click_main","여정유형", "왕복")
            }else if (reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal){
                GA4Util.simpleButtonGA4("click_main","여정유형", "다구간")
            }else if (reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal){
                GA4Util.simpleButtonGA4("click_main","여정유형", "편도")
            }
        }
        checkSearchEnabled()
    }

    fun onPassengersBtnClick() {
        runState(BaseReservationState.onShowPassengers)
    }

    fun onTipPaymentBtnClick() {
        runState(BaseReservationState.onToolTipPayMent)
    }

    fun onTipPromotionBtnClick() {
        runState(BaseReservationState.onToolTipPromotion)
    }

    fun onGiftInfoBtnClick() {
        runState(BaseReservationState.onGiftInfomation)
    }

    fun onDepartureClick() {
        runState(BaseReservationState.onShowAirPort_1st_Departure)
    }

    fun onArrivalsClick() {
        runState(BaseReservationState.onShowAirPort_1st_Arrivals)
    }

    /**
     * Example: departure X and arrival Y become departure Y and arrival X, and the event value is
     * "Y_X", i.e. the new departure first. With no arrival, setArrivals stores X and setDepartures
     * ignores null, so both ends become X. checkSearchEnabled runs once per setter.
     */
    fun onReplaceClick() {
        val departure = memoryRepository.reservationDeparture.value
        val arrivals = memoryRepository.reservationArrivals.value

        setArrivals(departure)
        setDepartures(arrivals)
        val analyticsValue = "${arrivals?.stationName}_${departure?.stationName}"
        GA4Util.simpleButtonGA4("click_main","여정도시", analyticsValue)
    }

    fun onDate2ndBtnClick() {
        runState(BaseReservationState.onShowCalendar2nd)
    }

    fun onDeparture2ndClick() {
        runState(BaseReservationState.onShowAirPort_2nd_Departure)
    }

    fun onReplace2ndClick() {
        // Both second-leg setters accept null, so here the swap is complete even when one side is
        // empty.
        val departure = reservationDeparture2nd.value
        val arrivals = reservationArrivals2nd.value

        setArrivals2nd(departure)
        setDepartures2nd(arrivals)
    }

    fun onArrivals2ndClick() {
        runState(BaseReservationState.onShowAirPort_2nd_Arrivals)
    }

    fun onDateBtnClick() {
        runState(BaseReservationState.onShowCalendar)
    }

    fun onGiftClick() {
        // Returns only for a loaded but empty list; when no list has been loaded yet the picker
        // state is still emitted.
        if (_DataListGift.value?.isEmpty() == true) return

        runState(BaseReservationState.onGiftSpinner)
    }

    fun onLoginBtnClick() {
        runState(BaseReservationState.onLogin)
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any edit of the promotion code clears the previous error.
        setPromotionError(false)
    }

    /**
     * 항공 관련 예약코드, 데이터 저장
     */
    fun setReservationCheck(
        tripType: String,
        bookType: String,
        domIntType: String,
        cultureCode: String,
        lowfareIncludeTaxesAndFee: String,
        discountInfo: String,
        voucherInfo: String
    ) {
        // Snapshots the current form into a RecentItem; station values are stored as Gson JSON
        // text and missing dates or counts as 0, which onSelectRecentListener treats as absent
        // dates.
        val departure = this.reservationDeparture.value
        val arrivals = this.reservationArrivals.value
        val departure2nd = this.reservationDeparture2nd.value
        val arrivals2nd = this.reservationArrivals2nd.value

        val departureDate = this.reservationDepartureDate.value
        // Only a round trip keeps the return date; other types reuse the departure date as
        // arrivalDate.
        val arrivalsDate = if (tripType == "RT") {
            this.reservationArrivalDate.value
        } else {
            this.reservationDepartureDate.value
        }
        val departureDate2nd = this.reservationDepartureDate2nd.value
        val adultCount = this.passengers_Adult.value
        val childCount = this.passengers_Child.value
        val infantCount = this.passengers_Infant.value

        val departureJson = Gson().toJson(departure)
        val arrivalsJson = Gson().toJson(arrivals)
        val departure2ndJson = Gson().toJson(departure2nd)
        val arrivals2ndJson = Gson().toJson(arrivals2nd)

        val recentItem = RecentItem(
            departures = departureJson,
            arrivals = arrivalsJson,
            departures2nd = departure2ndJson ?: "",
            arrivals2nd = arrivals2ndJson ?: "",
            departureDate = departureDate?.timeInMillis ?: 0L,
            arrivalDate = arrivalsDate?.timeInMillis ?: 0L,
            departureDate2nd = departureDate2nd?.timeInMillis ?: 0L,
            adult = adultCount ?: 0,
            child = childCount ?: 0,
            infant = infantCount ?: 0,
            currencyCode = "",
            tripType = tripType,
            bookType = bookType,
            domIntType = domIntType,
            cultureCode = cultureCode,
            lowfareIncludeTaxesAndFee = lowfareIncludeTaxesAndFee,
            discountInfo = discountInfo,
            voucherInfo = voucherInfo,
            systemTime = System.currentTimeMillis()
        )
        // Multi-section searches are not saved as recent items.
        if (tripType != "MT"){
            recentItemRepository.insert(recentItem)
        }
    }


    /**
     * on Event Listener
     */
    fun onRequestBookingCheckPromotion() {
        // Builds the promotion check body from the form and the user data, with birthday and
        // channelCode added to the user part, and the code upper-cased with Locale.ROOT. A success
        // with code "0000" publishes promotion and/or FOC results; any other success code raises
        // the error and clears the applied flag. Error and Loading results are only logged.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.postValue(true)
            }
            withContext(Dispatchers.IO) {
                val checkPromotion = JSONObject()

                val journeyObject = JSONObject()
                val journeyArray = JSONArray()

                val adultPassengerCount = passengers_Adult.value ?: 0
                val childPassengerCount = passengers_Child.value ?: 0
                // Infants are left out of totalPaxCnt, the same as in the coupon request.
                val totalPaxCnt = adultPassengerCount + childPassengerCount
                val totalPaxCntStr = totalPaxCnt.toString()

                val tripType: String

                val userInfo = userInfoModel.value
                var rt = JSONObject()

                rt.put("userId", userInfo?.userId)
                rt.put("ffpNo", userInfo?.ffpNo)
                rt.put("customerNo", userInfo?.customerNo)
                rt.put("birthday", userInfo?.birthDate)
                rt.put("channelCode", "APP")

                /**
                 * 예약 - RoundTrip (왕복 여정)
                 */
                if(reservationTripType.value != null && reservationTripType.value == ReservationFragment.TripType.RoundTrip.ordinal) {
                    var rts = JSONObject()
                    rts.put("journeyNo", "1")
                    rts.put("departureStation", reservationDeparture.value?.stationCode)
                    rts.put("arrivalStation", reservationArrivals.value?.stationCode)
                    rts.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                    var rta = JSONObject()
                    rta.put("journeyNo", "2")
                    rta.put("departureStation", reservationArrivals.value?.stationCode)
                    rta.put("arrivalStation", reservationDeparture.value?.stationCode)
                    rta.put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))

                    journeyArray.put(rts)
                    journeyArray.put(rta)

                    tripType = "RT"
                }
                else {
                    /**
                     * 예약 - OneWay (편도 여정)
                     */
                    if(reservationTripType.value != null && reservationTripType.value == ReservationFragment.TripType.OneWay.ordinal) {
                        var rts = JSONObject()
                        rts.put("journeyNo", "1")
                        rts.put("departureStation", reservationDeparture.value?.stationCode)
                        rts.put("arrivalStation", reservationArrivals.value?.stationCode)
                        rts.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                        journeyArray.put(rts)

                        tripType = "OW"
                    }
                    else {
                        /**
                         * 예약 - MultiSection (다구간 여정)
                         */
                        if(reservationTripType.value != null && reservationTripType.value == ReservationFragment.TripType.MultiSection.ordinal) {
                            var rts = JSONObject()
                            rts.put("journeyNo", "1")
                            rts.put("departureStation", reservationDeparture.value?.stationCode)
                            rts.put("arrivalStation", reservationArrivals.value?.stationCode)
                            rts.put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))

                            var rta = JSONObject()
                            rta.put("journeyNo", "2")
                            rta.put("departureStation", reservationDeparture2nd.value?.stationCode)
                            rta.put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                            rta.put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))

                            journeyArray.put(rts)
                            journeyArray.put(rta)

                            tripType = "MT"
                        }
                        else {
                            // An unknown or null trip type sends "RT" with no journeys.
                            tripType = "RT"
                        }
                    }
                }

                val routeType: String

                if(Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) {
                    routeType = "D"
                }
                else {
                    routeType = "I"
                }

                checkPromotion.put("journeys", journeyArray)
                checkPromotion.put("code", reservationPromotionCode.value?.uppercase(Locale.ROOT))

                checkPromotion.put("tripType", tripType)
                checkPromotion.put("routeType", routeType)

                checkPromotion.put("totalAdtCnt", adultPassengerCount.toString())
                checkPromotion.put("totalPaxCnt", totalPaxCntStr)
                checkPromotion.put("user", rt)

                val map = HashMap<String, String>()
                map["checkPromotion"] = checkPromotion.toString()
                map["userData"] = rt.toString()

                val networkResult: NetworkResult<CheckPromotion> = repository.onRequestBookingCheckPromotion(map)

                when (networkResult) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${networkResult.response}")
                        JJDev.d("NetworkInfo", "Success : ${networkResult.response?.message}")

                        val checkPromotion = networkResult.response

                        // A null response, data or code takes the failure branch, because the
                        // nullable equals returns false.
                        if (checkPromotion?.data?.code.equals("0000")) {
                            // API 호출 성공

                        } else {
                            // 실패
                            withContext(Dispatchers.Main) {
                                // 프로모션 코드 검증 후 로딩 중지값을 emit 한다.
                                _isLoading.postValue(false)
                                setApplyPromotion(false)
                                setPromotionError(true)
                            }
                            // This leaves only the inner withContext block; the outer coroutine
                            // still reaches hideLoading below.
                            return@withContext
                        }

                        // 프로모션 데이터 수신
                        var checkPromotionData = JSONObject()

                        // The promotion part keeps the code as typed, upper-cased, in inputType;
                        // the FOC part below puts the focNumber there instead.
                        if (networkResult.response?.data?.data?.promotion != null) {
                            checkPromotionData.put("discountType", "P")
                            checkPromotionData.put("cardCode", networkResult.response?.data?.data?.promotion?.cardCode)
                            checkPromotionData.put("discountNumber", networkResult.response?.data?.data?.promotion?.promotionCode)
                            checkPromotionData.put("promotionType", networkResult.response?.data?.data?.promotion?.promotionType)
                            checkPromotionData.put("inputType", reservationPromotionCode.value?.uppercase(Locale.ROOT))

                            withContext(Dispatchers.Main) {
                                _promotionService.setValue(PromotionsServiceResult("Promotion", checkPromotionData))
                            }
                        }

                        // 무료 좌석 데이터 수신
                        if (networkResult.response?.data?.data?.foc != null) {
                            checkPromotionData = JSONObject()
                            // Example: a focNumber "FT12" gives discountType "FT"; any other
                            // value, or a null number, gives "JP".
                            checkPromotionData.put("discountType", if (networkResult.response?.data?.data?.foc?.focNumber?.startsWith("FT") == true) "FT" else "JP")
                            checkPromotionData.put("discountNumber", networkResult.response?.data?.data?.foc?.focNumber)
                            checkPromotionData.put("fareTypes", networkResult.response?.data?.data?.foc?.fareType)
                            checkPromotionData.put("fareBasis", networkResult.response?.data?.data?.foc?.fareBasis)

                            val tmp = networkResult.response?.data?.data?.foc?.paxDiscountCode

                            // A null or empty paxDiscountCode is sent as an empty string.
                            checkPromotionData.put("discountCode", if (tmp.isNullOrEmpty()) "" else networkResult.response?.data?.data?.foc?.paxDiscountCode)
                            checkPromotionData.put("inputType", networkResult.response?.data?.data?.foc?.focNumber)

                            withContext(Dispatchers.Main) {
                                _promotionService.setValue(PromotionsServiceResult("FOC", checkPromotionData))
                            }
                        }
                    }

                    is NetworkResult.Error -> {
                        JJDev.e("NetworkInfo", "errorCode : ${networkResult.errorCode}")
                        JJDev.e("NetworkInfo", "errorMsg : ${networkResult.errorMsg}")
                    }

                    NetworkResult.Loading -> {
                        JJDev.d("NetworkInfo", "Loading")
                    }
                }
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Builds the voucher check from the form and the selected gift ticket and posts the response
     * code for the fragment to act on; a failed request leaves voucherServiceCode unchanged and
     * only logs.
     */
    fun onRequestBookingCheckVoucher() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                _isLoading.postValue(true)
            }
            withContext(Dispatchers.IO) {
                val headerMap = hashMapOf<String, String>()
                val bodyCheckVoucher = JSONObject()
                val bodyUserData = JSONObject()
                val jsonArray = JSONArray()
                // "RT" stays when the trip type matches none of the known ones
                var tripTypeCode = "RT"
                var routeTypeCode = ""

                // A null or unknown trip type leaves the journeys array empty and keeps "RT".
                when (reservationTripType.value) {
                    ReservationFragment.TripType.RoundTrip.ordinal -> {
                        jsonArray.put(
                            JSONObject().put("journeyNo", "1").apply {
                                put("departureStation", reservationDeparture.value?.stationCode)
                                put("arrivalStation", reservationArrivals.value?.stationCode)
                                put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                            }
                        )

                        jsonArray.put(
                            JSONObject().put("journeyNo", "2").apply {
                                put("departureStation", reservationArrivals.value?.stationCode)
                                put("arrivalStation", reservationDeparture.value?.stationCode)
                                put("travelDate", DateUtils.toCalendar(reservationArrivalDate.value, "yyyyMMdd"))
                            }
                        )
                        tripTypeCode = "RT"
                    }

                    ReservationFragment.TripType.OneWay.ordinal -> {
                        jsonArray.put(
                            JSONObject().put("journeyNo", "1").apply {
                                put("departureStation", reservationDeparture.value?.stationCode)
                                put("arrivalStation", reservationArrivals.value?.stationCode)
                                put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                            }
                        )

                        tripTypeCode = "OW"
                    }

                    ReservationFragment.TripType.MultiSection.ordinal -> {
                        jsonArray.put(
                            JSONObject().put("journeyNo", "1").apply {
                                put("departureStation", reservationDeparture.value?.stationCode)
                                put("arrivalStation", reservationArrivals.value?.stationCode)
                                put("travelDate", DateUtils.toCalendar(reservationDepartureDate.value, "yyyyMMdd"))
                            }
                        )

                        jsonArray.put(
                            JSONObject().put("journeyNo", "2").apply {
                                put("departureStation", reservationDeparture2nd.value?.stationCode)
                                put("arrivalStation", reservationArrivals2nd.value?.stationCode)
                                put("travelDate", DateUtils.toCalendar(reservationDepartureDate2nd.value, "yyyyMMdd"))
                            }
                        )
                        tripTypeCode = "MT"
                    }
                }

                routeTypeCode =
                    if (Util.isDomestic(reservationDeparture.value) && Util.isDomestic(reservationArrivals.value)) "D" else "I"


                bodyCheckVoucher.apply {
                    put("journeys", jsonArray)
                    put("voucherReferenceNo", selectedGiftTicket.value?.voucherReferenceNo)
                    put("voucherBasisCode", selectedGiftTicket.value?.voucherBasisCode)
                    put("tripType", tripTypeCode)
                    put("routeType", routeTypeCode)
                    // rebook is sent as the string "false", not as a JSON boolean.
                    put("rebook", "false")
                }

                bodyUserData.apply {
                    put("userId", userInfoModel.value?.userId)
                    put("ffpNo", userInfoModel.value?.ffpNo)
                    put("customerNo", userInfoModel.value?.customerNo)
                }


                headerMap.apply {
                    put("checkVoucher", bodyCheckVoucher.toString())
                    put("userData", bodyUserData.toString())
                }

                val response = repository.onRequestBookingCheckVoucher(headerMap)

                when (response) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${response.response}")
                        val data = response.response
                        // Posted on any success, whatever the code; "9999" replaces a null body.
                        _voucherServiceCode.postValue(data?.code ?: "9999")
                    }

                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
                    }
                    else -> {}
                }
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Asks for the user's vouchers for the app's language and country code; only a success with
     * code "0000" and a non-null voucherList replaces the gift list, otherwise the previous list
     * stays.
     */
    fun onRequestBookingSelectGifticket() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val headerMap = hashMapOf<String, String>()
                val bodyVoucherSearch = JSONObject()
                val bodyUserData = JSONObject()

                bodyVoucherSearch.apply {
                    put("cultureCode", JejuAirApp.getInstance().LanguageAndCountryCode())

                }
                bodyUserData.apply {
                    put("userId", userInfoModel.value?.userId)
                    put("ffpNo", userInfoModel.value?.ffpNo)
                    put("customerNo", userInfoModel.value?.customerNo)
                }
                headerMap.apply {
                    put("voucherSearch", bodyVoucherSearch.toString())
                    put("userData", bodyUserData.toString())
                }

                val response = repository.onRequestBookingSelectGifticket(
                    headerMap,
                )


                when (response) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${response.response}")
                        val responsedata = response.response
                        JJDev.d("NetworkInfo", "Success : ${responsedata?.message}")
                        if (responsedata?.code.equals("0000")) {
                            if (response.response?.data?.voucherList != null) {
                                // setDataListGift is safe from this IO thread because it uses
                                // postValue.
                                setDataListGift(response.response?.data?.voucherList!!)
                            }
                        } else {
                            if (!response.response?.message.isNullOrEmpty())
                                JJDev.d(TAG, "errorMsg : ${response.response?.message}")
                        }
                    }

                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${response.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${response.errorMsg}")
                    }
                    else -> {}
                }
            }
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Requests are throttled to one per ten minutes. Example: a call five minutes after the last
     * accepted one gives a gap of 300000 ms, not above 600000, so the call does nothing at all and
     * the journey id is not saved.
     */
    fun onRequestMobileBoardingPass(requestJourneyId: String) {
        val calendarTime = DateUtils.toDay().timeInMillis
        val diffTimeMillis = 10 * 60 * 1000L // 10 minute
        val timeGap = calendarTime - requestMobileBoardingPassTime

        if (timeGap > diffTimeMillis) {
            // The timestamp is taken before the request runs, so a failed or skipped request still
            // blocks the next ten minutes.
            requestMobileBoardingPassTime = calendarTime

            setRecentRequestJourneyId(requestJourneyId)

            viewModelScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    showLoading()
                }
                withContext(Dispatchers.IO) {
                    // Without a user or customer number the inner block ends early; the loading
                    // flag is still raised and then cleared.
                    val userInfo = userInfoModel.value ?: return@withContext
                    val customerNumber = userInfo.customerNo ?: return@withContext

                    val param = HashMap<String, String>()
                    param["customerNumber"] = customerNumber
                    param["cultureCode"] = JejuAirApp.getInstance().LanguageAndCountryCode()

                    when (val result = repository.onRequestMobileBoardingPass(param)) {
                        is NetworkResult.Success -> {
                            JJDev.d("NetworkInfo", "Success : ${result.response}")
                            JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                            val checked = result.response
                            // Both the outer response code and the inner data code must be "0000"
                            // before tickets are handled.
                            if (checked?.code.equals("0000")) {
                                result.response?.data?.let { it ->
                                    if (it.code.equals("0000")) {
                                        it.data?.let {
                                            // Every pass in the batch gets the same request time,
                                            // formatted once.
                                            val getDayFormat = DateUtils.toDayFormat("yyyy-MM-dd'T'HH:mm:ss")
                                            it.forEach { mobileBp ->
                                                mobileBp.requestDate = getDayFormat
                                            }

                                            // TicketManager is updated on Main, never from the IO
                                            // thread.
                                            withContext(Dispatchers.Main) {
                                                TicketManager.getInstance().addMobileTickets(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is NetworkResult.Error -> {
                            JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                            JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                        }

                        NetworkResult.Loading -> {
                            JJDev.d("NetworkInfo", "Loading")
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }
        }
    }

    fun GoBoardingPassDetail(){
        runState(BaseReservationState.onGoMyTicket)
    }


    fun callCustomCenter() {
        runState(BaseReservationState.CallCenter)
    }

    fun onTransactionsSpecBtnClick() {
        runState(BaseReservationState.onTransactionsSpec)
    }

    fun onPriorPledgeBtnClick() {
        runState(BaseReservationState.onPriorPledge)
    }

    fun onSavePlanBtnClick() {
        runState(BaseReservationState.onSavePlan)
    }

    fun onServicePlanBtnClick() {
        runState(BaseReservationState.onServicePlan)
    }
    fun onPrivacyPolicyBtnClick() {
        runState(BaseReservationState.onPrivacyPolicy)
    }
    fun onTermBtnClick() {
        runState(BaseReservationState.onTerm)
    }

    fun onCCMBtnClick() {
        runState(BaseReservationState.onCCM)
    }

    fun onMarketingOtherBtnClick() {
        runState(BaseReservationState.onMarketingBtn)
    }
    /**
     * GONE becomes VISIBLE and any other value becomes GONE; postValue means the new value is
     * delivered later, not at once.
     */
    fun onMarketingInfo() {
        val visible = marketinInfoVisible.value

        marketinInfoVisible.postValue( if (visible == View.GONE) View.VISIBLE else View.GONE)

        runState(BaseReservationState.onMarketingInfo)
    }
    fun onTravelTermBtnClick() {
        runState(BaseReservationState.onTravelTerm)
    }
    fun onOtherClick() {
        runState(BaseReservationState.onGoTicket)
    }
    fun onCorpServiceBtnClick(){
        runState(BaseReservationState.onCorpService)
    }
    fun onAiChatListener() {
        runState(BaseReservationState.onAiChat)
    }

    fun sendCargoMailTo() {
        runState(BaseReservationState.SendCargoMail)
    }

    fun onCargoBtnClick() {
        runState(BaseReservationState.onCargo)
    }

    fun onAboutJejuAirBtnClick() {
        runState(BaseReservationState.onAboutJejuAir)
    }

    fun onAboutEsgBtnClick() {
        runState(BaseReservationState.onAboutEsg)
    }

    fun onReservationClick() {
        runState(BaseReservationState.onReservation)
    }

    fun onNotificaionArrowLeftClick() {
        runState(BaseReservationState.onNoticeLeft)
    }

    fun onNotificaionArrowRightClick() {
        runState(BaseReservationState.onNoticeRight)
    }

    fun onNotificaionCloseClick() {
        runState(BaseReservationState.onNoticeClose)
    }

    fun onItemNoticeListener(it: Any) {
        // A non-notice object posts nothing but still sends the analytics event, with an empty
        // name.
        val item = (it as? TopAlertListItem)
        item?.noticeUrlCont?.let {
            _goToWebView.postValue(it)
        }

        GA4Util.simpleButtonGA4("click_main","공지사항", item?.noticeNm ?: "")
    }

    fun onItemBenefitListener(it: Any) {
        // The analytics call gets the raw clicked object whatever its type.
        val item = (it as? BannerListItem)
        item?.urlCont?.let {
            _goToWebView.postValue(it)
        }

        GA4Util.conmplexButtonGA4(it,"click_main","회원혜택","")
    }

    /**
     * After posting the link and the analytics event, this decides whether to show the
     * recommendation notice from the stored "not today" JSON: no stored data shows it, a "true"
     * key shows it only if its timestamp falls on another day of the year, and any other key shows
     * it. One emission can happen per map entry.
     */
    fun onRecommendationItemListener(it: Any) {
        (it as? RecommTcktListItem)?.linkUrlCont?.let {
            _goToWebView.postValue(it)
        }

        GA4Util.conmplexButtonGA4(it,"click_main","추천 항공권","")


        var map = HashMap<String, Number>()
        try {
            if (getIsNotSeeTodayPop().isNotEmpty()) {
                // Gson fills a HashMap whose values are Numbers; toLong below drops any fractional
                // part.
                map = Gson().fromJson(getIsNotSeeTodayPop(),map.javaClass)
            }
            if (map.isEmpty()){
                runState(BaseReservationState.onRecommendNotice)
            }else{
                map.iterator().forEach {
                    val key = it.key
                    val value = it.value.toLong()
                    if (key == "true"){
                        val beforeDay = Calendar.getInstance()
                        beforeDay.timeInMillis = value

                        val today = Calendar.getInstance()

                        // 오늘 이미 닫은 경우 다시 표시하지 않음
                        if (beforeDay.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)){
                            runState(BaseReservationState.onRecommendNotice)
                        }

                    }else{
                        runState(BaseReservationState.onRecommendNotice)
                    }
                }
            }


        }catch (e :Exception){
            // A parse failure is only printed, and the notice is not shown.
            e.printStackTrace()
        }
    }

    fun onPremiumItemListener(it: Any) {
        (it as? PremiumListItem)?.let {
            it.urlCont?.let { url ->
                _goToWebView.postValue(url)
            }
        }

        // Casts again here, so a non-premium click sends an empty title.
        GA4Util.simpleButtonGA4("click_main","프리미엄 서비스",(it as? PremiumListItem)?.title ?: "")


    }

    fun onPersonalizationItemListener(it: Any) {
        (it as? PersonalizationItem)?.let {
            it.urlCont?.let { url ->
                _goToWebView.postValue(url)
            }
        }

        // The analytics call gets the raw object even when it is not a PersonalizationItem.
        GA4Util.conmplexButtonGA4(it, "click_main", "배너", "")
    }



    fun onPagerControllerListener() {
        // Posts a page name from PageList rather than a URL from server data.
        _goToWebView.postValue(PageList.Web_MoreEventsFromMain.pageName)
    }

    fun onAffiliateItemListener(it: Any) {
        (it as? BenefitListItem)?.let {
            it.urlCont?.let { url ->
                _goToWebView.postValue(url)
            }
        }
    }

    fun onAffiliateMoreClick() {
        // 혜택더보기
        runState(BaseReservationState.onAffiliateMore)
    }

    fun onSelectDeleteListener(it: Any) {
        // The object is cast without a type check, unlike the other listeners.
        recentItemRepository.delete(it as RecentItem)
    }

    /**
     * Copies a saved search back into the shared form. Station JSON is restored only when
     * non-empty and dates only when non-zero, trip type strings other than "OW" and "MT" become
     * RoundTrip, and book types other than "Point" and "Voucher" become Common. If a conversion
     * throws, the fields set before it keep their new values.
     */
    fun onSelectRecentListener(it: Any) {
        if (it is RecentItem) {
            try {
                if (!it.arrivals.isNullOrEmpty()) {
                    memoryRepository.reservationArrivals.value = Util.toStationItem(it.arrivals)
                }
                if (!it.departures.isNullOrEmpty()) {
                    memoryRepository.reservationDeparture.value = Util.toStationItem(it.departures)
                }
                if (!it.departures2nd.isNullOrEmpty()) {
                    memoryRepository.reservationDeparture2nd.value = Util.toStationItem(it.departures2nd)
                }
                if (!it.arrivals2nd.isNullOrEmpty()) {
                    memoryRepository.reservationArrivals2nd.value = Util.toStationItem(it.arrivals2nd)
                }
                if (it.departureDate != 0L) {
                    memoryRepository.reservationDepartureDate.value = DateUtils.toCalendar(it.departureDate)
                }
                if (it.arrivalDate != 0L) {
                    memoryRepository.reservationArrivalDate.value =  DateUtils.toCalendar(it.arrivalDate)
                }
                if (it.departureDate2nd != 0L) {
                    memoryRepository.reservationDepartureDate2nd.value = DateUtils.toCalendar(it.departureDate2nd)
                }
                memoryRepository.passengersAdult.value = it.adult
                memoryRepository.passengersChild.value = it.child
                memoryRepository.passengersInfant.value = it.infant
                memoryRepository.reservationTripType.value = when(it.tripType) {
                    "OW" -> ReservationFragment.TripType.OneWay.ordinal
                    "MT" -> ReservationFragment.TripType.MultiSection.ordinal
                    else -> ReservationFragment.TripType.RoundTrip.ordinal
                }
                memoryRepository.reservationBookType.value = when(it.bookType) {
                    "Point" -> ReservationFragment.BookType.Point.ordinal
                    "Voucher" -> ReservationFragment.BookType.Gift.ordinal
                    else -> ReservationFragment.BookType.Common.ordinal
                }
            } catch (e: Exception) {
            }
            GA4Util.conmplexButtonGA4(it,"click_main","최근검색노선","")
        }
        // Runs for any argument, even one that is not a RecentItem, so the passenger text and
        // search state are always refreshed.
        updatePassengers()
        checkSearchEnabled()
    }

    /**
     * Matches by equals and returns 0 when the model is missing, the same result as a match at the
     * first position. Example: a list [a, b] gives 1 for b and 0 for a or for any other item.
     */
    fun getAffiliateListPostion(model: BenefitListItem):Int{
        val list = affiliateList.value
        val size = list?.size ?: 0
        for (i in 0 until size)
        {
            if (list?.get(i) == model){
                return i
            }
        }
        return 0
    }
}
