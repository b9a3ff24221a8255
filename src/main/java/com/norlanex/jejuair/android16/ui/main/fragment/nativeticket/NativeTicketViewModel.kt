/*
 * Turns the server's check-in list into the state of a boarding-pass screen: login prompts, a
 * journey list, one journey's detail with selectable passengers, and a search form for other
 * reservations. Each fetch runs a head step on the main dispatcher, the request on IO and a tail
 * on main. On success it hands the JSON array to setResutCheckinList, which builds the journey
 * list, fills the first journey's detail and picks the visible sections through
 * resetContentsStack. setJourneyTicketInfo and setJourneyDetailData number segments the same way,
 * so a journeyIndex from the list finds its segment in the detail. setJourneyDetailData also fills
 * currentCodeData, which the check-in web view actions read afterwards.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.model.ticket.JourneyItemData
import com.norlanex.jejuair.android16.model.ticket.PassengerItemData
import com.norlanex.jejuair.android16.model.ticket.SearchPassengerBtnType
import com.norlanex.jejuair.android16.model.ticket.SearchPassengerItemData
import com.norlanex.jejuair.android16.model.ticket.TicketItemData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.login.LoginListener
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exposes the screen state as read-only LiveData backed by private MutableLiveData, plus a few
 * public MutableLiveData fields that the search form binds both ways. Screen events such as
 * alerts, navigation, tooltips and web view requests go out through runState or postState, both
 * inherited from BaseViewModel; postState is the one used from background work. repository serves
 * the two check-in list calls. memoryRepository supplies the user info and logo, localRepository
 * the stored token for re-login, and loginManager performs that re-login.
 */
class NativeTicketViewModel(
    private val repository: Repository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val localRepository: LocalRepository,
    private val loginManager: LoginManager
) : BaseViewModel<BaseState>() {
    /**
     * Simple class name, handed out through getTAG.
     */
    private val TAG = NativeTicketViewModel::class.java.simpleName

    // region Fields
    // 로딩뷰 노출여부 변수
    private val _isLoading = MutableLiveData<Boolean>()

    /**
     * True from the head step to the tail step of either check-in list request. It is independent
     * of showLoadingView, which only resetContentsStack drives.
     */
    val isLoading: LiveData<Boolean> = _isLoading

    // 로딩메시지 노출여부 변수
    private val _showLoadingView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set true only when resetContentsStack runs in loading mode; every other call of
     * resetContentsStack posts false first and never sets it back to true.
     */
    val showLoadingView: LiveData<Boolean> = _showLoadingView

    // 타이틀 영역 노출여부 변수
    private var _showTitleView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Cleared at the start of each resetContentsStack and set true in every non-loading branch, so
     * the title is hidden only while a request is loading.
     */
    val showTitleView: LiveData<Boolean> = _showTitleView

    // 타이틀 텍스트 변수
    private var _strTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * Posted only by resetContentsStack. Which string it gets depends on login state and on
     * whether any journey was found: txt61, txt63, txt30 or txt31.
     */
    val strTitle: LiveData<String> = _strTitle

    // 타이틀 버튼 타입 적용
    enum class TitleBtnType(value: Int) {
        /**
         * None is the reset value and has no label. Login is chosen when neither customerNo nor
         * email is known, and MyReg when a customer has an empty or not-yet-built journey list.
         */
        None(0), Login(1), MyReg(2)
    }

    private var _titleBtnType: MutableLiveData<TitleBtnType> = MutableLiveData(TitleBtnType.None)

    /**
     * Reset to None on each resetContentsStack; the view turns it into text with
     * getTitleBtnLocalText.
     */
    val titleBtnType: LiveData<TitleBtnType> = _titleBtnType

    /**
     * Maps the button type to its localized label through the application instance. None, and any
     * other value, gives an empty string.
     */
    fun getTitleBtnLocalText(type: TitleBtnType): String = when (type) {
        TitleBtnType.MyReg -> applicationInstanceProvider.getInstance()
            .getStringR(R.string.main_ticket_txt60)

        TitleBtnType.Login -> applicationInstanceProvider.getInstance()
            .getStringR(R.string.main_ticket_txt62)

        else -> ""
    }


    // 로그인정보 영역 노출여부

    private var _showGuideView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Shown with the title in every case where there is no journey to display: logged out, email
     * only, a customer with no journeys, or a search that kept nothing.
     */
    val showGuideView: LiveData<Boolean> = _showGuideView

    // 항공권 상세정보 뷰 노출여부

    private var _showTicketInfoView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Shown only when journeys exist: a logged-in customer with a non-empty latestJourneyItemList,
     * or a non-login result whose items argument is non-zero.
     */
    val showTicketInfoView: LiveData<Boolean> = _showTicketInfoView

    // 항공권 정보보기/조회 버튼 영역 노출여부

    private var _showInfoBtnView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Hidden at the start of resetContentsStack and posted true at its end on every path, loading
     * mode included.
     */
    val showInfoBtnView: LiveData<Boolean> = _showInfoBtnView

    // 탑승권검색 영역 노출여부

    private var _showSearchView: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Follows the same pattern as showInfoBtnView: hidden at the start of each resetContentsStack
     * and shown again at its end.
     */
    val showSearchView: LiveData<Boolean> = _showSearchView

    // '여정' 데이터 구조 MutableList
    private var _journeyItemList: MutableLiveData<List<JourneyItemData>> = MutableLiveData()

    /**
     * Posted by setJourneyTicketInfo with the first entry marked selected.
     * onItemJourneySelectedListener rewrites the isSelected flags and sets it directly on the main
     * thread.
     */
    val journeyItemList: LiveData<List<JourneyItemData>> = _journeyItemList

    // Latest journey list built by setJourneyTicketInfo, readable before its post is applied
    private var latestJourneyItemList: List<JourneyItemData>? = null

    // '여정' 상세 데이터 구조
    private var _ticketItemData: MutableLiveData<TicketItemData> = MutableLiveData()

    /**
     * Rebuilt from scratch and posted each time setJourneyDetailData matches a displayable
     * segment. Its passengerItemDataList items are mutated in place when a passenger is toggled,
     * so that change reaches the view through the recycler refresh state rather than through a new
     * LiveData value.
     */
    val ticketItemData: LiveData<TicketItemData> = _ticketItemData

    // 탑승권 등록하기 버튼 활성화여부

    private var _possibleRegBoardingPass: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Posted false at the start of setJourneyDetailData and by updateRegBoardingPassBtn, and true
     * only when at least one passenger item has checked set.
     */
    val possibleRegBoardingPass: LiveData<Boolean> = _possibleRegBoardingPass

    // 탑승권 검색조건 '예약번호(PNR)' 데이터 구조
    val searchRecordLocatorText = MutableLiveData<String>("")

    // 탑승권 검색조건 '탑승자' 데이터 구조
    private var _searchPassengerItemList: MutableLiveData<List<SearchPassengerItemData>> =
        MutableLiveData(emptyList())

    /**
     * Starts as a single blank row from initSearchPassenger. Every change goes through
     * resetSearchPassengerList, so the Add, Delete and None button types stay matched to the row
     * positions.
     */
    val searchPassengerItemList: LiveData<List<SearchPassengerItemData>> =
        _searchPassengerItemList

    // 탑승권 검색조건 '출발일' 데이터 구조
    val searchDepDateText = MutableLiveData<String>("")

    // 탑승권 검색조건 '탑승권조회' 버튼 활성화여부

    val enabledSearchBtn = MutableLiveData<Boolean>(false)

    /**
     * Set true right before goViewCheckin or goCheckinAgree requests a check-in web view; resume
     * consumes it once and reloads the ticket data.
     */
    var needRefreshResume: Boolean = false

    /**
     * The date picked in the calendar, kept as a Calendar so onSearchBoardingPassBtnListener can
     * format it as yyyy-MM-dd; searchDepDateText holds the display form. clearSearchData resets it
     * to null.
     */
    var searchDate: Calendar? = null

    /**
     * Sent as searchType in both check-in web view payloads. setResutCheckinList sets it to P when
     * the user info has a customerNo and to N otherwise.
     */
    var searchType = "N"

    //api 로딩 시작 시간
    var startLoadingTime: Calendar? = null

    // Native 내부 데이터
    var currentCodeData: HashMap<String, Any> = hashMapOf<String, Any>()

    // CheckinList 및 OtherCheckinList 결과
    private var resultCheckinList: JSONArray? = null

    // endregion

    // 회원 정보 가져와서 userInfoModel 에 code,name, email 값 셋팅
    private val userInfoModel: LiveData<UserInfoModel> = memoryRepository.userInfoModel

    //컨텐츠 타이틀이미지
    private val _logoImageUrl: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Title image URL for the view to load; it is copied once in init with a plain .value read,
     * and nothing in this class updates it afterwards.
     */
    val logoImageUrl: LiveData<String> = _logoImageUrl

    /**
     * Order matters here. The init state is raised first, the search form then gets its single
     * blank passenger row, and reloadTicketData either lays out the logged-out screen or starts
     * the customer's check-in list request.
     */
    init {

        runState(NativeTicketState.init)

        // START:: INIT 상태정보 초기화
        initSearchPassenger() // '탑승권검색' 영역 '탑승자' 데이터 초기화 처리
        // END:: INIT 상태정보 초기화
        this.reloadTicketData() // '탑승권 정보보기(대표탑승자)' 영역 데이터 정보 새로고침

        _logoImageUrl.value = memoryRepository.logoImageUrl.value //컨텐츠 타이틀이미지
    }

    //대표탑승자 탑승(체크인)/항공권정보 컨트롤

    fun reloadTicketData() {
        // 직전 로딩 시작 후 5초 이내에는 다시 조회하지 않음
        if (this.startLoadingTime == null ||
            (DateUtils.toDay().timeInMillis - this.startLoadingTime!!.timeInMillis > 5000L)
        ) {
            // Runs only when no load has started or the last recorded start is more than 5000 ms
            // old. startLoadingTime is set only by a loading-mode resetContentsStack and cleared
            // by every other call, so the guard blocks only while a fetch is recent. Without a
            // customerNo the screen is laid out at once with isLogin true. With one, the loading
            // layout is shown and the check-in list is requested with a single re-login allowed.
            val customerNo = userInfoModel.value?.customerNo
            // The stored token is used only if the server rejects the first request and the login
            // has to be redone.
            val userToken = localRepository.userToken
            if (customerNo.isNullOrEmpty()) {
                // The current journey count is passed along, but with isLogin true
                // resetContentsStack ignores items and decides by the user info alone, which here
                // gives the login or email-only title.
                val journeyListSize = this._journeyItemList.value?.size ?: 0
                this.resetContentsStack(false, journeyListSize, true)
            } else {
                // Loading mode stamps startLoadingTime, so another reload within 5 seconds is
                // ignored until the result lays out the screen again.
                this.resetContentsStack(true, 0, true)
                this.requestGetCheckinList(customerNo, userToken, true)
            }
        }
    }

    /**
     * Replaces the passenger rows with one fresh blank row, which resetSearchPassengerList then
     * gives the Add button.
     */
    private fun initSearchPassenger() {
        val newSearchPassengerItemList = listOf(SearchPassengerItemData())
        this.resetSearchPassengerList(newSearchPassengerItemList)
    }


    /**
     * Assigns each row its button: the first row gets Add while there are fewer than 9 rows and
     * None at 9 or more, and every later row gets Delete. For example, 3 rows become Add, Delete,
     * Delete, and 9 rows become None followed by eight Delete. Because only the first row can add,
     * this caps the form at 9 passengers. The items are mutated in place before the list is
     * posted.
     */
    private fun resetSearchPassengerList(searchPassengerList: List<SearchPassengerItemData>) {
        for (i in searchPassengerList.indices) {
            val item = searchPassengerList[i]
            item.btnType = when (i) {
                0 -> {
                    if (searchPassengerList.size >= 9) {
                        SearchPassengerBtnType.None
                    } else {
                        SearchPassengerBtnType.Add
                    }
                }
                else -> {
                    SearchPassengerBtnType.Delete
                }
            }
        }
        // postValue lets this run from the IO-side clearSearchData path as well as from click
        // handlers; the value lands later on the main thread.
        this._searchPassengerItemList.postValue(searchPassengerList)
    }

    /**
     * Walks resultCheckinList as check-in, journey and segment, numbering every non-null segment
     * with a running journeyIndex that starts at 1 and runs across the whole array. It keeps a
     * JourneyItemData for each segment that is marked possibleCheckIn or departs within 24 hours
     * either side of now. For example, two check-ins holding two and one segments number them 1, 2
     * and 3. It marks the first kept item selected and returns its index, or 0 when nothing was
     * kept or resultCheckinList is null.
     */
    fun setJourneyTicketInfo(): Int {
        val journeyItemList = ArrayList<JourneyItemData>()
        val currentTime: Calendar = Calendar.getInstance()
        // With a null resultCheckinList the loops are skipped, and an empty list is still stored
        // and posted below.
        this.resultCheckinList?.also { checkinList ->
            var journeyIndex = 0
            for (i in 0 until checkinList.length()) {
                // Null array entries and objects without journeys or segments are skipped before
                // counting, so they use up no index. setJourneyDetailData skips the same entries,
                // which keeps the two numberings aligned.
                val checkinItem = checkinList.optJSONObject(i) ?: continue
                val journeys = checkinItem.optJSONArray("journeys") ?: continue
                for (j in 0 until journeys.length()) {
                    val journeyItem = journeys.optJSONObject(j) ?: continue
                    val segments = journeyItem.optJSONArray("segments") ?: continue
                    for (k in 0 until segments.length()) {
                        val segmentItem = segments.optJSONObject(k) ?: continue
                        // Incremented for every segment object, including those that end up not
                        // listed, so the listed indices can have gaps. Any change to this counting
                        // must be made in setJourneyDetailData the same way.
                        journeyIndex++
                        if (segmentItem.optBoolean("possibleCheckIn", false)) {
                            // A check-in-able segment is listed whenever it has a designator, with
                            // no time check. Its names come from originName and destinationName,
                            // falling back to empty strings, and departureTime is taken from the
                            // first leg's legInfo when present.
                            segmentItem.optJSONObject("designator")?.also { designator ->
                                JourneyItemData(journey = journeyItem).apply {
                                    this.depName = designator.optString("originName", "")
                                    this.arrName = designator.optString("destinationName", "")
                                    segmentItem.optJSONArray("legs")?.also { legsArray ->
                                        legsArray.optJSONObject(0).optJSONObject("legInfo")?.also { legsDataObject ->
                                            legsDataObject.optString("departureTime", null)?.also {
                                                this.departureTime = it
                                            }
                                        }
                                    }
                                    this.journeyIndex = journeyIndex
                                }.also {
                                    journeyItemList.add(it)
                                }
                            }
                        } else {
                            // Segments not open for check-in are listed only when their first
                            // leg's departureTime parses with the yyyy-MM-dd'T'HH:mm:ss pattern
                            // and lies inside the window tested below.
                            segmentItem.optJSONArray("legs")?.also { legsArray ->
                                legsArray.optJSONObject(0).optJSONObject("legInfo")?.also { legsDataObject ->
                                    legsDataObject.optString("departureTime", null)?.also {
                                        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. The two
                                        // tests keep departures no more than a day in the past and
                                        // no more than a day ahead. A departure 20 hours from now
                                        // is kept, one 30 hours away is dropped, and one 10 hours
                                        // ago is kept.
                                        DateUtils.toCalendar(it, "yyyy-MM-dd'T'HH:mm:ss")?.also { departureCalendar ->
                                            if (departureCalendar.timeInMillis + (24 * 60 * 60 * 1000) >= currentTime.timeInMillis
                                                && departureCalendar.timeInMillis - (24 * 60 * 60 * 1000) <= currentTime.timeInMillis
                                            ) {
                                                // Unlike the branch above, the names here use
                                                // getString, and departureTime is the raw string
                                                // that was just parsed.
                                                segmentItem.optJSONObject("designator")?.also { designator ->
                                                    JourneyItemData(journey = journeyItem).apply {
                                                        this.depName = designator.getString("originName")
                                                        this.arrName = designator.getString("destinationName")
                                                        this.departureTime = it
                                                        this.journeyIndex = journeyIndex
                                                    }.also {
                                                        journeyItemList.add(it)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sorting by journeyIndex fixes the order that selection and the return value rely on: the
        // first item is the lowest-numbered kept segment.
        if (journeyItemList.size > 1) {
            journeyItemList.sortBy { it.journeyIndex }
        }
        // The selected flag is set on the item before the post, so observers receive the list with
        // the first journey already selected. setResutCheckinList passes the returned index on to
        // setJourneyDetailData when it is above 0.
        return (journeyItemList.firstOrNull()?.let {
            it.isSelected = true
            it.journeyIndex
        } ?: 0).also {
            // Stored synchronously before the asynchronous post, so resetContentsStack, which
            // setResutCheckinList calls right after, sees this list rather than the previous
            // LiveData value.
            this.latestJourneyItemList = journeyItemList
            this._journeyItemList.postValue(journeyItemList)
        }
    }


    //항공권 여정 상세(주여정/시분) 및 대표탑승자 컨트롤

    fun setJourneyDetailData(index: Int) {
        // Finds the segment whose running journeyIndex equals index, using the same walk and skip
        // rules as setJourneyTicketInfo, and builds a TicketItemData for it. A possibleCheckIn
        // segment gets full detail with selectable passengers. Any other segment is shown only
        // when it departs within a day of now, with status and tips but no selectable passengers.
        // The matching check-in, journeys, journey and segment are stored in currentCodeData for
        // the later check-in calls. When nothing matches, nothing is posted and the previous
        // ticketItemData stays.
        this._possibleRegBoardingPass.postValue(false)
        val currentTime: Calendar = Calendar.getInstance()
        this.resultCheckinList?.also { checkinList ->
            var journeyIndex = 0
            for (i in 0 until checkinList.length()) {
                val checkinItem = checkinList.optJSONObject(i) ?: continue
                val journeys = checkinItem.optJSONArray("journeys") ?: continue
                for (j in 0 until journeys.length()) {
                    val journeyItem = journeys.optJSONObject(j) ?: continue
                    val segments = journeyItem.optJSONArray("segments") ?: continue
                    for (k in 0 until segments.length()) {
                        val segmentItem = segments.optJSONObject(k) ?: continue
                        // The counter advances exactly as in setJourneyTicketInfo, so index 0,
                        // which that method returns for an empty list, never matches any segment.
                        journeyIndex++
                        if (index == journeyIndex) {

                            if (segmentItem.optBoolean("possibleCheckIn", false)) {

                                // 상세 데이터 구조
                                this.currentCodeData["checkinData"] = checkinItem
                                this.currentCodeData["journeys"] = journeys
                                this.currentCodeData["journey"] = journeyItem
                                this.currentCodeData["segment"] = segmentItem

                                // codeShareFlag is Y whenever the segment has any
                                // externalIdentifier value, and checkinMobileTicket stops with a
                                // notice for Y. checkinMobileTicket treats a missing entry as N.
                                this.currentCodeData["codeShareFlag"] =
                                    if (segmentItem.opt("externalIdentifier") != null) "Y" else "N"
                                this.currentCodeData["international"] =
                                    segmentItem.optBoolean("international")

                                // 상세 '여정' 데이터 구조Data Structures

                                val ticketItemData = TicketItemData()

                                // Scheduled and estimated times come from the first leg's
                                // operationsInfo.departureTimes. Both must be present for either
                                // to be used, and when they are, the display below uses them
                                // instead of the designator's departure.
                                val arrStatusTimes = segmentItem.optJSONArray("legs")
                                var strDepartureTime = ""
                                var strNewDepartureTime = ""
                                if (arrStatusTimes != null) {
                                    val statusDataObject =
                                        arrStatusTimes.optJSONObject(0).optJSONObject("operationsInfo")
                                    val departureTimesObject = statusDataObject?.optJSONObject("departureTimes")
                                    val strScheduledDepartureTime = departureTimesObject?.optString("scheduled", null)
                                    val strEstimatedDepartureTime = departureTimesObject?.optString("estimated", null)

                                    if (strScheduledDepartureTime != null && strEstimatedDepartureTime != null) {
                                        strDepartureTime = strScheduledDepartureTime
                                        strNewDepartureTime = strEstimatedDepartureTime
                                        // The two strings are compared as text, which follows time
                                        // order when both share one fixed-width timestamp format.
                                        // Scheduled after estimated sets the txt34 issue text,
                                        // scheduled before estimated sets txt35, and equal strings
                                        // leave issueText unset.
                                        if (strDepartureTime.compareTo(strNewDepartureTime) > 0) {
                                            ticketItemData.issueText = applicationInstanceProvider.getInstance()
                                                .getStringR(R.string.main_ticket_txt34)
                                        }
                                        if (strDepartureTime.compareTo(strNewDepartureTime) < 0) {
                                            ticketItemData.issueText = applicationInstanceProvider.getInstance()
                                                .getStringR(R.string.main_ticket_txt35)
                                        }
                                    }
                                }

                                // A missing recordLocator gives an empty string here;
                                // goViewCheckin and goCheckinAgree read it from the stored checkin
                                // object instead and stop when it is absent.
                                val recordLocatorNo = checkinItem.optString("recordLocator", "")
                                ticketItemData.recordLocator = recordLocatorNo

                                // The flight number is the carrier code followed by the identifier
                                // with no separator, so AB and 123 give AB123. Either part missing
                                // becomes an empty string.
                                segmentItem.optJSONObject("identifier")?.also { identifierObject ->
                                    val strFlightNumber =
                                        identifierObject.optString("carrierCode", "") + identifierObject.optString(
                                            "identifier",
                                            ""
                                        )
                                    ticketItemData.fltNo = strFlightNumber
                                }

                                // showDDay is set only when the first leg's departure, reformatted
                                // by DateUtils.toCheckIn as yyMMdd, equals today in the same
                                // pattern. Only the calendar day counts, not the hour.
                                segmentItem.optJSONArray("legs")?.also { legsArray ->
                                    legsArray.optJSONObject(0).optJSONObject("legInfo")?.also { legsDataObject ->
                                        legsDataObject.optString("departureTime", null)?.also { departureTime ->
                                            DateUtils.toCheckIn(departureTime, "yyMMdd")
                                                ?.also { departureDayString ->
                                                    // 당일 기준 비교
                                                    if (DateUtils.toDayFormat("yyMMdd") == departureDayString) {
                                                        ticketItemData.showDDay = true
                                                    }
                                                }
                                        }
                                    }
                                }

                                // originName and destinationName are used only when both exist. If
                                // either is missing, both are cleared and replaced by origin and
                                // destination, again only when both of those exist; otherwise both
                                // stay empty.
                                var strOriginName = ""
                                var strDestinationName = ""
                                segmentItem.optJSONObject("designator")?.also { designatorObject ->
                                    strOriginName =
                                        designatorObject.optString("originName", null) ?: ""
                                    strDestinationName =
                                        designatorObject.optString("destinationName", null) ?: ""

                                    // 영업사명 필드 없을 경우 origin/destination 적용
                                    if (designatorObject.optString(
                                            "originName",
                                            null
                                        ) == null || designatorObject.optString(
                                            "destinationName",
                                            null
                                        ) == null
                                    ) {
                                        strOriginName = ""
                                        strDestinationName = ""
                                        if (designatorObject.optString(
                                                "origin",
                                                null
                                            ) != null && designatorObject.optString(
                                                "destination",
                                                null
                                            ) != null
                                        ) {
                                            strOriginName = designatorObject.optString("origin", null)
                                                ?: ""
                                            strDestinationName =
                                                designatorObject.optString("destination", null) ?: ""
                                        }
                                    }
                                }

                                // 공문명, 국제영문지명 str 가공
                                when {
                                    // A name containing both parentheses is split around the first
                                    // '(' and the first ')': Seoul(Gimpo) gives depLocName Seoul
                                    // and depStnName Gimpo. A name without them goes whole into
                                    // depLocName, and depStnName stays unset. The destination
                                    // below is split the same way.
                                    strOriginName.contains("(") && strOriginName.contains(")") -> {
                                        ticketItemData.depLocName = strOriginName.substring(
                                            0, strOriginName.indexOf("(", 0)
                                        )
                                        ticketItemData.depStnName = strOriginName.substring(
                                            strOriginName.indexOf("(", 0) + 1,
                                            strOriginName.indexOf(")", 0)
                                        )
                                    }
                                    else -> {
                                        ticketItemData.depLocName = strOriginName
                                    }
                                }
                                when {
                                    strDestinationName.contains("(") && strDestinationName.contains(
                                        ")"
                                    ) -> {
                                        ticketItemData.arrLocName =
                                            strDestinationName.substring(
                                                0, strDestinationName.indexOf("(", 0)
                                            )
                                        ticketItemData.arrStnName = strDestinationName.substring(
                                            strDestinationName.indexOf("(", 0) + 1,
                                            strDestinationName.indexOf(")", 0)
                                        )
                                    }
                                    else -> {
                                        ticketItemData.arrLocName = strDestinationName
                                    }
                                }

                                // departure and arrival from the designator default to empty
                                // strings when the designator or the keys are missing. They are
                                // the fallback departure source and the only arrival source below.
                                var strDepartureDate = ""
                                var strArrivalDate = ""
                                segmentItem.optJSONObject("designator")?.also { designatorObject ->
                                    strDepartureDate =
                                        designatorObject.optString("departure", "")
                                    strArrivalDate = designatorObject.optString("arrival", "")
                                }

                                // strNewDepartureTime is non-empty only when both operationsInfo
                                // times were found. In that case scheduled becomes departureTime
                                // and estimated becomes newDepartureTime; otherwise the designator
                                // departure is shown alone. Arrival always comes from the
                                // designator.
                                if (strNewDepartureTime != "") {
                                    ticketItemData.departureTime = DateUtils.toCheckIn(
                                        strDepartureTime,
                                        "yyyy.MM.dd (E) HH:mm"
                                    )
                                    ticketItemData.newDepartureTime = DateUtils.toCheckIn(
                                        strNewDepartureTime,
                                        "yyyy.MM.dd (E) HH:mm"
                                    )
                                } else {
                                    ticketItemData.departureTime =
                                        DateUtils.toCheckIn(strDepartureDate, "yyyy.MM.dd (E) HH:mm")
                                }
                                ticketItemData.arrivalTime =
                                    DateUtils.toCheckIn(strArrivalDate, "yyyy.MM.dd (E) HH:mm")


                                // Passenger handling needs both the segment's passengerSegment map
                                // and the check-in's passengers map, joined by the same key.
                                // Without either, ticketItemData is posted with no status text and
                                // no passengers.
                                segmentItem.optJSONObject("passengerSegment")?.also { passengerSegmentObject ->
                                    checkinItem.optJSONObject("passengers")?.also { passengersObject ->

                                        val isInternational = segmentItem.optBoolean("international", false)

                                        // Counters for the status line: loginDefaultCount counts
                                        // Default passengers who cannot check in, and the other
                                        // three count CheckedIn, Boarded and still-available
                                        // Default passengers.
                                        var loginCheckinCount = 0
                                        var loginDefaultCount = 0
                                        var loginBoardingCount = 0
                                        var loginAvailCount = 0

                                        // The first pass only counts. A key missing from
                                        // passengers, or a passenger without a name object, is
                                        // skipped and lands in no counter, though it still counts
                                        // in the passengerSegmentObject.length() used below.
                                        loop@ for (passengerSegKey in passengerSegmentObject.keys()) {
                                            val passengerSegItem =
                                                passengerSegmentObject.optJSONObject(passengerSegKey)
                                                    ?: continue
                                            val passengerItem =
                                                passengersObject.optJSONObject(passengerSegKey)
                                                    ?: continue
                                            val passengerName =
                                                passengerItem.optJSONObject("name") ?: continue

                                            var petcYn = false
                                            var wchrYn = false

                                            // Stops at the first PETC or WCHR entry in the ssrs
                                            // list, so at most one of the two flags is set per
                                            // passenger even if both codes appear.
                                            passengerSegItem.optJSONArray("ssrs")
                                                ?.also { ssrsArray ->
                                                    loop1@ for (ssrsIndex in 0 until ssrsArray.length()) {
                                                        val ssrsItem: JSONObject =
                                                            ssrsArray.optJSONObject(ssrsIndex)
                                                                ?: continue
                                                        if (ssrsItem.optString("ssrCode") == "PETC") {
                                                            petcYn = true
                                                            break@loop1
                                                        } else if (ssrsItem.optString("ssrCode") == "WCHR") {
                                                            wchrYn = true
                                                            break@loop1
                                                        }
                                                    }
                                                }

                                            // 국내선 소아 단독 탑승 여부
                                            var childOnlyYn = false

                                            // The child-only flag needs a non-international
                                            // segment with exactly one passenger in both maps and
                                            // a passengerTypeCode of CHD.
                                            if (!isInternational && passengerSegmentObject.length() == 1 && passengersObject.length() == 1) {
                                                passengerItem.optString("passengerTypeCode")
                                                    ?.also { passengerTypeCode ->
                                                        if (passengerTypeCode == "CHD") {
                                                            childOnlyYn = true
                                                        }
                                                    }
                                            }

                                            var strLiftStatus: String =
                                                passengerSegItem.optString("liftStatus")
                                            val strCode: String = passengerSegItem.optString("code")
                                            val infant: Any? = passengerItem.opt("infant")

                                            //로그인티켓 개수 파악
                                            if (strLiftStatus == "Default") {

                                                // A Default passenger with any of these conditions,
                                                // including isPossibleCheckIn false or one of the
                                                // two listed codes, is counted as unavailable and
                                                // skipped, so it never reaches loginAvailCount.
                                                if (childOnlyYn || petcYn || infant != null || wchrYn || strCode == "WCSISV019" || !passengerSegItem.optBoolean(
                                                        "isPossibleCheckIn"
                                                    ) || strCode == "WCSIUI008"
                                                ) {
                                                    // 체크인 예약 불가 처리
                                                    loginDefaultCount += 1
                                                    continue
                                                }
                                            }

                                            // Statuses other than these three, such as NoShow, add
                                            // to no counter.
                                            when (strLiftStatus) {
                                                "CheckedIn" -> {
                                                    loginCheckinCount += 1
                                                }
                                                "Boarded" -> {
                                                    loginBoardingCount += 1
                                                }
                                                "Default" -> {
                                                    loginAvailCount += 1
                                                }
                                            }
                                        }


                                        when {
                                            // The status is chosen on n =
                                            // passengerSegmentObject.length() - loginDefaultCount,
                                            // tested in this order. With 3 passengers, 1 blocked
                                            // and 2 CheckedIn, n is 2 and equals the checked-in
                                            // count, giving the blue txt37 text. With 2 Boarded
                                            // instead it is txt38. With all 3 blocked, n is 0 and
                                            // txt39 is shown. With 1 CheckedIn and 2 available, it
                                            // falls to the org txt40 text formatted with the
                                            // available count 2.
                                            loginCheckinCount > 0 && (passengerSegmentObject.length() - loginDefaultCount) == loginCheckinCount -> {
                                                // Checked
                                                ticketItemData.textColor = "blue"
                                                ticketItemData.statusText = applicationInstanceProvider.getInstance()
                                                    .getStringR(R.string.main_ticket_txt37)
                                            }
                                            loginBoardingCount > 0 && (passengerSegmentObject.length() - loginDefaultCount) == loginBoardingCount -> {
                                                // Boarded
                                                ticketItemData.textColor = "black"
                                                ticketItemData.statusText = applicationInstanceProvider.getInstance()
                                                    .getStringR(R.string.main_ticket_txt38)
                                            }
                                            (passengerSegmentObject.length() - loginDefaultCount) == 0 -> {
                                                // NoCheck
                                                ticketItemData.textColor = "black"
                                                ticketItemData.statusText = applicationInstanceProvider.getInstance()
                                                    .getStringR(R.string.main_ticket_txt39)
                                            }
                                            else -> {
                                                ticketItemData.textColor = "org"
                                                ticketItemData.statusText = String.format(
                                                    applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt40),
                                                    loginAvailCount.toString()
                                                )
                                            }
                                        }

                                        // region Processing Passenger

                                        loop@ for (passengerSegKey in passengerSegmentObject.keys()) {
                                            // The second pass repeats the same lookups and flag
                                            // computation as the first, this time to build one
                                            // PassengerItemData per passenger, in the order keys()
                                            // returns them.
                                            val passengerSegItem =
                                                passengerSegmentObject.optJSONObject(passengerSegKey)
                                                    ?: continue
                                            val passengerItem =
                                                passengersObject.optJSONObject(passengerSegKey)
                                                    ?: continue
                                            val passengerName =
                                                passengerItem.optJSONObject("name") ?: continue

                                            var petcYn = false
                                            var wchrYn = false

                                            passengerSegItem.optJSONArray("ssrs")
                                                ?.also { ssrsArray ->
                                                    loop1@ for (ssrsIndex in 0 until ssrsArray.length()) {
                                                        val ssrsItem: JSONObject =
                                                            ssrsArray.optJSONObject(ssrsIndex)
                                                                ?: continue
                                                        if (ssrsItem.optString("ssrCode") == "PETC") {
                                                            petcYn = true
                                                            break@loop1
                                                        } else if (ssrsItem.optString("ssrCode") == "WCHR") {
                                                            wchrYn = true
                                                            break@loop1
                                                        }
                                                    }
                                                }

                                            var childOnlyYn = false

                                            if (!isInternational && passengerSegmentObject.length() == 1 && passengersObject.length() == 1) {
                                                passengerItem.optString("passengerTypeCode")
                                                    ?.also { passengerTypeCode ->
                                                        if (passengerTypeCode == "CHD") {
                                                            childOnlyYn = true
                                                        }
                                                    }
                                            }

                                            var strLiftStatus: String =
                                                passengerSegItem.optString("liftStatus")
                                            val strCode: String = passengerSegItem.optString("code")
                                            val infant: Any? = passengerItem.opt("infant")

                                            //대표탑승권 내 패신저 정보 수집
                                            var strAlert = ""

                                            // Alerts are considered only for passengers who are
                                            // neither CheckedIn nor Boarded. The start value AD,
                                            // set when possibleCheckIn is false, is overwritten by
                                            // the first matching reason in the chain below, so AD
                                            // survives only when no other reason applies.
                                            if (strLiftStatus != "CheckedIn" && strLiftStatus != "Boarded") {
                                                strAlert = if (!passengerSegItem.optBoolean("possibleCheckIn")) "AD" else ""
                                                // The order of this chain sets priority: a
                                                // child-only passenger shows txt41 even when an
                                                // infant or one of the special service codes also
                                                // applies.
                                                if (childOnlyYn) {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt41)
                                                } else if (infant != null) {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt42)
                                                } else if (strCode == "WCSISV019") {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt43)
                                                } else if (wchrYn) {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt44)
                                                } else if (petcYn) {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt45)
                                                } else if (strLiftStatus == "NoShow") {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt46)
                                                } else if (strCode == "WCSIUI008") {
                                                    strAlert = applicationInstanceProvider.getInstance()
                                                        .getStringR(R.string.main_ticket_txt47)
                                                }
                                            }

                                            // A passenger with any alert becomes a disabled,
                                            // non-checkin row with a tooltip and gets no further
                                            // processing. AD maps to txt48, and any other text is
                                            // inserted into the txt50 format.
                                            if (strAlert != "") {
                                                // 체크인 예약 불가 처리
                                                val passengerListItem =
                                                    PassengerItemData(
                                                        passenger = passengerItem,
                                                        passengerSegment = passengerSegItem
                                                    )
                                                passengerListItem.apply {
                                                    this.disabled = true
                                                    this.checkin = false
                                                    this.hasTip = true
                                                    this.tip = when (strAlert) {
                                                        "AD" -> applicationInstanceProvider.getInstance()
                                                            .getStringR(R.string.main_ticket_txt48)
                                                        "autoCheckin" -> applicationInstanceProvider.getInstance()
                                                            .getStringR(R.string.main_ticket_txt49)
                                                        else -> String.format(
                                                            applicationInstanceProvider.getInstance()
                                                                .getStringR(R.string.main_ticket_txt50),
                                                            strAlert
                                                        )
                                                    }
                                                    this.lastName = passengerName.optString("last", "")
                                                    this.firstName = passengerName.optString("first", "")
                                                }.also { passengerItem ->
                                                    ticketItemData.passengerItemDataList += passengerItem
                                                }
                                                continue
                                            }

                                            //대표탑승권 내 패신저 정보 수집
                                            when (strLiftStatus) {
                                                "CheckedIn" -> {
                                                    // CheckedIn and Boarded passengers get identical
                                                    // rows: enabled with checkin true. Tapping them
                                                    // hands the row to goViewCheckin instead of toggling
                                                    // selection.
                                                    PassengerItemData(
                                                        passenger = passengerItem,
                                                        passengerSegment = passengerSegItem
                                                    ).apply {
                                                        this.disabled = false
                                                        this.checkin = true
                                                        this.hasTip = false
                                                        this.lastName =
                                                            passengerName.optString("last", "")
                                                        this.firstName =
                                                            passengerName.optString("first", "")
                                                    }.also { passengerItem ->
                                                        ticketItemData.passengerItemDataList += passengerItem
                                                    }
                                                }
                                                "Boarded" -> {
                                                    PassengerItemData(
                                                        passenger = passengerItem,
                                                        passengerSegment = passengerSegItem
                                                    ).apply {
                                                        this.disabled = false
                                                        this.checkin = true
                                                        this.hasTip = false
                                                        this.lastName =
                                                            passengerName.optString("last", "")
                                                        this.firstName =
                                                            passengerName.optString("first", "")
                                                    }.also { passengerItem ->
                                                        ticketItemData.passengerItemDataList += passengerItem
                                                    }
                                                }
                                                "Default" -> {
                                                    // A Default passenger without an alert is the only
                                                    // kind of row in this branch that can be toggled
                                                    // checked. Any other liftStatus without an alert
                                                    // adds no row.
                                                    PassengerItemData(
                                                        passenger = passengerItem,
                                                        passengerSegment = passengerSegItem
                                                    ).apply {
                                                        this.disabled = false
                                                        this.checkin = false
                                                        this.hasTip = false
                                                    }.also { passengerItem ->
                                                        passengerItem.lastName =
                                                            passengerName.optString("last", "")
                                                        passengerItem.firstName =
                                                            passengerName.optString("first", "")
                                                        ticketItemData.passengerItemDataList += passengerItem
                                                    }
                                                }
                                            }
                                        }

                                        // endregion
                                    }
                                }
                                // Posted from inside the matching branch with postValue, so this
                                // method may run off the main thread; observers see the new detail
                                // once the post is applied.
                                this._ticketItemData.postValue(ticketItemData)
                            }
                            // possibleCheckIn
                            else {
                                // Segments closed for check-in get a reduced detail only when they
                                // pass the same one-day test that setJourneyTicketInfo uses to
                                // list them.
                                segmentItem.optJSONArray("legs")?.also { legsArray ->
                                    legsArray.optJSONObject(0).optJSONObject("legInfo")?.also { legsDataObject ->
                                        legsDataObject.optString("departureTime", null)?.also {
                                            DateUtils.toCalendar(it, "yyyy-MM-dd'T'HH:mm:ss")
                                                ?.also { departureCalendar ->
                                                    // 24시간 전/내 기준 비교
                                                    if (departureCalendar.timeInMillis + (24 * 60 * 60 * 1000) >= currentTime.timeInMillis
                                                        && departureCalendar.timeInMillis - (24 * 60 * 60 * 1000) <= currentTime.timeInMillis
                                                    ) {
                                                        // 상세 데이터 구조
                                                        this.currentCodeData["checkinData"] = checkinItem
                                                        this.currentCodeData["journeys"] = journeys
                                                        this.currentCodeData["journey"] = journeyItem
                                                        this.currentCodeData["segment"] = segmentItem
                                                        // codeShareFlag is not written on this path, and no
                                                        // issue text or D-day marker is computed.
                                                        this.currentCodeData["international"] =
                                                            segmentItem.optBoolean("international")

                                                        // 상세 '여정' 데이터 구조Data Structures
                                                        val ticketItemData = TicketItemData()

                                                        val recordLocatorNo = checkinItem.optString("recordLocator", "")
                                                        ticketItemData.recordLocator = recordLocatorNo

                                                        // The flight number is built from the identifier
                                                        // object as carrier code plus identifier, as in the
                                                        // check-in-able branch.
                                                        val strNewFlightNumber = ""
                                                        if (strNewFlightNumber == "") {
                                                            segmentItem.getJSONObject("identifier")
                                                                ?.also { identifierObject ->
                                                                    ticketItemData.fltNo =
                                                                        identifierObject.optString("carrierCode", "") + identifierObject.optString(
                                                                            "identifier",
                                                                            ""
                                                                        )
                                                                }
                                                        } else {
                                                            ticketItemData.fltNo = ""
                                                            ticketItemData.newFltNo = ""
                                                        }

                                                        // Names use the same both-or-neither fallback and
                                                        // the same parenthesis split as the check-in-able
                                                        // branch.
                                                        var strOriginName = ""
                                                        var strDestinationName = ""
                                                        segmentItem.optJSONObject("designator")
                                                            ?.also { designatorObject ->
                                                                strOriginName =
                                                                    designatorObject.optString(
                                                                        "originName",
                                                                        null
                                                                    ) ?: ""
                                                                strDestinationName =
                                                                    designatorObject.optString(
                                                                        "destinationName",
                                                                        null
                                                                    ) ?: ""

                                                                // 영업사명 필드 없을 경우 origin/destination 적용
                                                                if (designatorObject.optString(
                                                                        "originName",
                                                                        null
                                                                    ) == null || designatorObject.optString(
                                                                        "destinationName",
                                                                        null
                                                                    ) == null
                                                                ) {
                                                                    strOriginName = ""
                                                                    strDestinationName = ""
                                                                    if (designatorObject.optString(
                                                                            "origin",
                                                                            null
                                                                        ) != null && designatorObject.optString(
                                                                            "destination",
                                                                            null
                                                                        ) != null
                                                                    ) {
                                                                        strOriginName =
                                                                            designatorObject.optString("origin", null)
                                                                                ?: ""
                                                                        strDestinationName =
                                                                            designatorObject.optString("destination", null)
                                                                                ?: ""
                                                                    }
                                                                }
                                                            }

                                                        // 공문명, 국제영문지명 str 가공
                                                        when {
                                                            strOriginName.contains("(") && strOriginName.contains(
                                                                ")"
                                                            ) -> {
                                                                ticketItemData.depLocName = strOriginName.substring(
                                                                        0, strOriginName.indexOf("(", 0)
                                                                    )
                                                                ticketItemData.depStnName = strOriginName.substring(
                                                                        strOriginName.indexOf("(", 0) + 1,
                                                                        strOriginName.indexOf(")", 0)
                                                                    )
                                                            }
                                                            else -> {
                                                                ticketItemData.depLocName = strOriginName
                                                            }
                                                        }
                                                        when {
                                                            strDestinationName.contains("(") && strDestinationName.contains(
                                                                ")"
                                                            ) -> {
                                                                ticketItemData.arrLocName =
                                                                    strDestinationName.substring(
                                                                        0, strDestinationName.indexOf("(", 0)
                                                                    )
                                                                ticketItemData.arrStnName = strDestinationName.substring(
                                                                        strDestinationName.indexOf("(", 0) + 1,
                                                                        strDestinationName.indexOf(")", 0)
                                                                    )
                                                            }
                                                            else -> {
                                                                ticketItemData.arrLocName = strDestinationName
                                                            }
                                                        }

                                                        var strDepartureDate = ""
                                                        var strArrivalDate = ""
                                                        segmentItem.optJSONObject("designator")
                                                            ?.also { designatorObject ->
                                                                strDepartureDate =
                                                                    designatorObject.optString(
                                                                        "departure",
                                                                        ""
                                                                    )
                                                                strArrivalDate =
                                                                    designatorObject.optString("arrival", "")
                                                            }

                                                        // 변경 시간 정보가 없으면 예정 시간 적용
                                                        val strScheduledDepartureTime = ""
                                                        val strEstimatedDepartureTime = ""
                                                        // Departure and arrival are taken from the
                                                        // designator values through DateUtils.toCheckIn;
                                                        // newDepartureTime and newArrivalTime are not set on
                                                        // this path.
                                                        if (strEstimatedDepartureTime == "") {
                                                            ticketItemData.departureTime =
                                                                DateUtils.toCheckIn(
                                                                    strDepartureDate,
                                                                    "yyyy.MM.dd (E) HH:mm"
                                                                )
                                                        } else if (strScheduledDepartureTime != "" && strEstimatedDepartureTime != "") {
                                                            ticketItemData.departureTime =
                                                                DateUtils.toCheckIn(
                                                                    strScheduledDepartureTime,
                                                                    "yyyy.MM.dd (E) HH:mm"
                                                                )
                                                            ticketItemData.newDepartureTime =
                                                                DateUtils.toCheckIn(
                                                                    strEstimatedDepartureTime,
                                                                    "yyyy.MM.dd (E) HH:mm"
                                                                )
                                                        }
                                                        val strScheduledArrivalTime = ""
                                                        val strEstimatedArrivalTime = ""
                                                        if (strEstimatedArrivalTime == "") {
                                                            ticketItemData.arrivalTime = DateUtils.toCheckIn(
                                                                strArrivalDate,
                                                                "yyyy.MM.dd (E) HH:mm"
                                                            )
                                                        } else if (strScheduledArrivalTime != "" && strEstimatedArrivalTime != "") {
                                                            ticketItemData.arrivalTime = DateUtils.toCheckIn(
                                                                strScheduledArrivalTime,
                                                                "yyyy.MM.dd (E) HH:mm"
                                                            )
                                                            ticketItemData.newArrivalTime = DateUtils.toCheckIn(
                                                                strEstimatedArrivalTime,
                                                                "yyyy.MM.dd (E) HH:mm"
                                                            )
                                                        }

                                                        // The first pass here only counts blocked Default
                                                        // passengers and CheckedIn and Boarded ones.
                                                        // isPossibleCheckIn is not part of the blocked test
                                                        // on this path.
                                                        segmentItem.optJSONObject("passengerSegment")
                                                            ?.also { passengerSegmentObject ->
                                                                checkinItem.optJSONObject("passengers")
                                                                    ?.also { passengersObject ->

                                                                        val isInternational =
                                                                            segmentItem.optBoolean("international", false)

                                                                        var loginCheckinCount = 0
                                                                        var loginDefaultCount = 0
                                                                        var loginBoardingCount = 0

                                                                        loop@ for (passengerSegKey in passengerSegmentObject.keys()) {
                                                                            val passengerSegItem =
                                                                                passengerSegmentObject.optJSONObject(
                                                                                    passengerSegKey
                                                                                )
                                                                                    ?: continue
                                                                            val passengerItem =
                                                                                passengersObject.optJSONObject(
                                                                                    passengerSegKey
                                                                                )
                                                                                    ?: continue
                                                                            val passengerName =
                                                                                passengerItem.optJSONObject("name")
                                                                                    ?: continue

                                                                            var petcYn = false
                                                                            var wchrYn = false

                                                                            passengerSegItem.optJSONArray("ssrs")
                                                                                ?.also { ssrsArray ->
                                                                                    loop1@ for (ssrsIndex in 0 until ssrsArray.length()) {
                                                                                        val ssrsItem: JSONObject =
                                                                                            ssrsArray.optJSONObject(
                                                                                                ssrsIndex
                                                                                            )
                                                                                                ?: continue
                                                                                        if (ssrsItem.optString("ssrCode") == "PETC") {
                                                                                            petcYn = true
                                                                                            break@loop1
                                                                                        } else if (ssrsItem.optString("ssrCode") == "WCHR") {
                                                                                            wchrYn = true
                                                                                            break@loop1
                                                                                        }
                                                                                    }
                                                                                }

                                                                            var childOnlyYn = false

                                                                            if (!isInternational && passengerSegmentObject.length() == 1 && passengersObject.length() == 1) {
                                                                                passengerItem.optString(
                                                                                    "passengerTypeCode"
                                                                                )?.also { passengerTypeCode ->
                                                                                    if (passengerTypeCode == "CHD") {
                                                                                        childOnlyYn = true
                                                                                    }
                                                                                }
                                                                            }

                                                                            var strLiftStatus: String =
                                                                                passengerSegItem.optString(
                                                                                    "liftStatus"
                                                                                )
                                                                            val strCode: String =
                                                                                passengerSegItem.optString("code")
                                                                            val infant: Any? =
                                                                                passengerItem.opt("infant")

                                                                            //로그인티켓 개수 파악
                                                                            if (strLiftStatus == "Default") {
                                                                                if (childOnlyYn || petcYn || infant != null || wchrYn || strCode == "WCSISV019" || (strCode == "WCSIUI008")) {
                                                                                    // 체크인 예약 불가 처리
                                                                                    loginDefaultCount += 1
                                                                                    continue
                                                                                }
                                                                            }

                                                                            when (strLiftStatus) {
                                                                                "CheckedIn" -> {
                                                                                    loginCheckinCount += 1
                                                                                }
                                                                                "Boarded" -> {
                                                                                    loginBoardingCount += 1
                                                                                }
                                                                            }
                                                                        }

                                                                        // region Processing Passenger

                                                                        var processTipString = ""
                                                                        // The tip text is computed fresh for each passenger.
                                                                        // WCSIUI015 takes priority over every other reason
                                                                        // here, and there is no AD fallback, so a passenger
                                                                        // with no listed reason gets no tooltip.
                                                                        loop@ for (passengerSegKey in passengerSegmentObject.keys()) {
                                                                            val passengerSegItem =
                                                                                passengerSegmentObject.optJSONObject(
                                                                                    passengerSegKey
                                                                                )
                                                                                    ?: continue
                                                                            val passengerItem =
                                                                                passengersObject.optJSONObject(
                                                                                    passengerSegKey
                                                                                )
                                                                                    ?: continue
                                                                            val passengerName =
                                                                                passengerItem.optJSONObject("name")
                                                                                    ?: continue

                                                                            var petcYn = false
                                                                            var wchrYn = false

                                                                            passengerSegItem.optJSONArray("ssrs")
                                                                                ?.also { ssrsArray ->
                                                                                    loop1@ for (ssrsIndex in 0 until ssrsArray.length()) {
                                                                                        val ssrsItem: JSONObject =
                                                                                            ssrsArray.optJSONObject(
                                                                                                ssrsIndex
                                                                                            )
                                                                                                ?: continue
                                                                                        if (ssrsItem.optString("ssrCode") == "PETC") {
                                                                                            petcYn = true
                                                                                            break@loop1
                                                                                        } else if (ssrsItem.optString("ssrCode") == "WCHR") {
                                                                                            wchrYn = true
                                                                                            break@loop1
                                                                                        }
                                                                                    }
                                                                                }

                                                                            var childOnlyYn = false

                                                                            if (!isInternational && passengerSegmentObject.length() == 1 && passengersObject.length() == 1) {
                                                                                passengerItem.optString(
                                                                                    "passengerTypeCode"
                                                                                )?.also { passengerTypeCode ->
                                                                                    if (passengerTypeCode == "CHD") {
                                                                                        childOnlyYn = true
                                                                                    }
                                                                                }
                                                                            }

                                                                            var strLiftStatus: String =
                                                                                passengerSegItem.optString(
                                                                                    "liftStatus"
                                                                                )
                                                                            val strCode: String =
                                                                                passengerSegItem.optString("code")
                                                                            val infant: Any? =
                                                                                passengerItem.opt("infant")

                                                                            //대표탑승권 내 패신저 정보 수집
                                                                            processTipString =
                                                                                if (strLiftStatus != "CheckedIn" && strLiftStatus != "Boarded") {
                                                                                    if (strCode == "WCSIUI015") {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt59)
                                                                                    } else if (childOnlyYn) {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt41)
                                                                                    } else if (infant != null) {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt42)
                                                                                    } else if (strCode == "WCSISV019") {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt43)
                                                                                    } else if (wchrYn) {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt44)
                                                                                    } else if (petcYn) {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt45)
                                                                                    } else if (strLiftStatus == "NoShow") {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt46)
                                                                                    } else if (strCode == "WCSIUI008") {
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt47)
                                                                                    } else {
                                                                                        ""
                                                                                    }
                                                                                } else {
                                                                                    ""
                                                                                }

                                                                            // Passengers with a reason become disabled rows with
                                                                            // a tooltip, using the txt50 format around the
                                                                            // reason text.
                                                                            if (processTipString != "") {
                                                                                // 체크인 예약 불가 처리
                                                                                val passengerListItem =
                                                                                    PassengerItemData(
                                                                                        passenger = passengerItem,
                                                                                        passengerSegment = passengerSegItem
                                                                                    )
                                                                                passengerListItem.apply {
                                                                                    this.disabled = true
                                                                                    this.checkin = false
                                                                                    this.hasTip = true
                                                                                    this.tip =
                                                                                        if (processTipString == "autoCheckin") {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt49)
                                                                                        } else {
                                                                                            String.format(
                                                                                                applicationInstanceProvider.getInstance()
                                                                                                    .getStringR(R.string.main_ticket_txt50),
                                                                                                processTipString
                                                                                            )
                                                                                        }
                                                                                    this.lastName =
                                                                                        passengerName.optString(
                                                                                            "last",
                                                                                            ""
                                                                                        )
                                                                                    this.firstName =
                                                                                        passengerName.optString(
                                                                                            "first",
                                                                                            ""
                                                                                        )
                                                                                }.also { passengerItem ->
                                                                                    ticketItemData.passengerItemDataList += passengerItem
                                                                                }
                                                                                continue
                                                                            }

                                                                            //대표탑승권 내 패신저 정보 수집
                                                                            when (strLiftStatus) {
                                                                                "Default" -> {
                                                                                    // Unlike the check-in-able branch, a Default
                                                                                    // passenger is added disabled here, so nobody on a
                                                                                    // closed segment can be selected for check-in.
                                                                                    // CheckedIn and Boarded rows stay enabled so their
                                                                                    // passes can still be opened.
                                                                                    PassengerItemData(
                                                                                        passenger = passengerItem,
                                                                                        passengerSegment = passengerSegItem
                                                                                    ).apply {
                                                                                        this.disabled = true
                                                                                        this.checkin = false
                                                                                        this.hasTip = false
                                                                                    }.also { passengerItem ->
                                                                                        passengerItem.lastName =
                                                                                            passengerName.optString(
                                                                                                "last",
                                                                                                ""
                                                                                            )
                                                                                        passengerItem.firstName =
                                                                                            passengerName.optString(
                                                                                                "first",
                                                                                                ""
                                                                                            )
                                                                                        ticketItemData.passengerItemDataList += passengerItem
                                                                                    }
                                                                                }
                                                                                "CheckedIn" -> {
                                                                                    PassengerItemData(
                                                                                        passenger = passengerItem,
                                                                                        passengerSegment = passengerSegItem
                                                                                    ).apply {
                                                                                        this.disabled = false
                                                                                        this.checkin = true
                                                                                        this.hasTip = false
                                                                                    }.also { passengerItem ->
                                                                                        passengerItem.lastName =
                                                                                            passengerName.optString(
                                                                                                "last",
                                                                                                ""
                                                                                            )
                                                                                        passengerItem.firstName =
                                                                                            passengerName.optString(
                                                                                                "first",
                                                                                                ""
                                                                                            )
                                                                                        ticketItemData.passengerItemDataList += passengerItem
                                                                                    }
                                                                                }
                                                                                "Boarded" -> {
                                                                                    PassengerItemData(
                                                                                        passenger = passengerItem,
                                                                                        passengerSegment = passengerSegItem
                                                                                    ).apply {
                                                                                        this.disabled = false
                                                                                        this.checkin = true
                                                                                        this.hasTip = false
                                                                                    }.also { passengerItem ->
                                                                                        passengerItem.lastName =
                                                                                            passengerName.optString(
                                                                                                "last",
                                                                                                ""
                                                                                            )
                                                                                        passengerItem.firstName =
                                                                                            passengerName.optString(
                                                                                                "first",
                                                                                                ""
                                                                                            )
                                                                                        ticketItemData.passengerItemDataList += passengerItem
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                        // endregion

                                                                        segmentItem.optString(
                                                                            "code",
                                                                            null
                                                                        )
                                                                            ?.also { strCode: String ->

                                                                                ticketItemData.textColor =
                                                                                    "org"

                                                                                // The status line is set only when the segment has a
                                                                                // code. isOthedTkt is true when some counted
                                                                                // passengers are neither CheckedIn nor Boarded. With
                                                                                // 2 passengers, 1 CheckedIn and 1 unblocked Default,
                                                                                // 2 - 0 is compared with 1, so it is true.
                                                                                val isOthedTkt =
                                                                                    (passengerSegmentObject.length() - loginDefaultCount) != (loginCheckinCount + loginBoardingCount)

                                                                                // With isOthedTkt and any code other than 0000,
                                                                                // txt53 becomes the status text and the code picks
                                                                                // the tooltip text: WCSIUI005 selects txt54, and an
                                                                                // unlisted code selects txt52. Otherwise the status
                                                                                // text is cleared and statusTip is not set.
                                                                                if (isOthedTkt && strCode != "0000") {

                                                                                    ticketItemData.statusText =
                                                                                        applicationInstanceProvider.getInstance()
                                                                                            .getStringR(R.string.main_ticket_txt53)

                                                                                    when {
                                                                                        strCode == "WCSIUI998" -> {
                                                                                            // WCSIUI998 joins two common strings with a newline
                                                                                            // into one tip.
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.common_txt14) + "\n" + applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.common_txt10)
                                                                                        }
                                                                                        strCode == "WCSIUI002" -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt57)
                                                                                        }
                                                                                        strCode == "WCSIUI005" -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt54)
                                                                                        }
                                                                                        strCode == "WCSIUI007" -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt55)
                                                                                        }
                                                                                        strCode == "WCSIUI015" -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.mobile_ticket_detail_txt19)
                                                                                        }
                                                                                        strCode == "WCSISV061" -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt58)
                                                                                        }
                                                                                        strCode == "WCSISV062" -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt56)
                                                                                        }
                                                                                        else -> {
                                                                                            applicationInstanceProvider.getInstance()
                                                                                                .getStringR(R.string.main_ticket_txt52)
                                                                                        }
                                                                                    }
                                                                                        .also { strStatusTip ->
                                                                                            ticketItemData.statusTip =
                                                                                                strStatusTip
                                                                                        }
                                                                                } else {
                                                                                    ticketItemData.statusText = ""
                                                                                }
                                                                            }
                                                                    }
                                                            }
                                                        // Posted only inside the one-day window check.
                                                        // Outside it, this method leaves the previous detail
                                                        // in place, although it has already posted false for
                                                        // the registration button.
                                                        this._ticketItemData.postValue(ticketItemData)
                                                    }
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //화면정보 컨트롤

    fun resetContentsStack(isIngLoading: Boolean, items: Int, isLogin: Boolean) {

        // 초기화처리
        this._showLoadingView.postValue(false)
        // Chooses which sections of the screen are visible. Every flag is first posted false, then
        // the chosen ones are posted true. postValue delivers only the last value posted before
        // the main thread runs, so observers normally see just the final layout. isIngLoading
        // shows the loading view. Otherwise isLogin chooses by user info and
        // latestJourneyItemList, and without isLogin, items decides, where any non-zero value
        // means a journey exists. The info buttons and the search view end up shown on every path.
        this._showTitleView.postValue(false)
        this._titleBtnType.postValue(TitleBtnType.None)
        this._showTicketInfoView.postValue(false)
        this._showGuideView.postValue(false)
        this._showInfoBtnView.postValue(false)
        this._showSearchView.postValue(false)

        // api 호출 시작 시간 기록, isIngLoading 플래그가 true여야만 기록함
        this.startLoadingTime = if(isIngLoading) DateUtils.toDay() else null

        // Loading mode blocks swipe-to-refresh and shows only the loading view plus the sections
        // added at the end; no title is shown.
        if (isIngLoading) {
            // 로딩중
            this.postState(NativeTicketState.onSwipeRefreshDisable)
            this._showLoadingView.postValue(true)
        } else {
            // Swipe-to-refresh is turned back on before the title is chosen, for both the
            // customer's list and search results.
            this.postState(NativeTicketState.onSwipeRefreshEnable)
            // api 호출 성공 시
            when {
                // isLogin is checked before items, so for the customer's own list the layout
                // follows user info and the stored journey list, whatever items says.
                isLogin -> {
                    val customerNo = userInfoModel.value?.customerNo
                    val email = userInfoModel.value?.email

                    // Three cases by user info. No customerNo and no email shows txt61 with the
                    // Login button. An email without a customerNo shows txt63 with no button. A
                    // customerNo goes on to the journey check below.
                    when {
                        // 진입 시 로그인 X
                        (customerNo.isNullOrEmpty()) && (email.isNullOrEmpty()) -> {
                            this._strTitle.postValue(
                                applicationInstanceProvider.getInstance()
                                    .getStringR(R.string.main_ticket_txt61)
                            )
                            this._showTitleView.postValue(true)
                            this._titleBtnType.postValue(TitleBtnType.Login)
                            this._showGuideView.postValue(true)
                        }
                        // customerNo 없이 email 만 있는 경우
                        (customerNo.isNullOrEmpty()) && (!email.isNullOrEmpty()) -> {
                            this._strTitle.postValue(
                                applicationInstanceProvider.getInstance()
                                    .getStringR(R.string.main_ticket_txt63)
                            )
                            this._showTitleView.postValue(true)
                            this._showGuideView.postValue(true)
                        }
                        // customerNo 가 있는 경우
                        else -> {
                            // Reads the synchronously stored list rather than journeyItemList,
                            // whose posted value may not be applied yet when setResutCheckinList
                            // calls in here.
                            val journeyItemListValue = this.latestJourneyItemList
                            // A null list means no result has been built yet. It is shown like an
                            // empty list, with the MyReg button.
                            if (journeyItemListValue != null) {
                                // An empty list for a customer shows txt30 with the MyReg button
                                // and the guide; a non-empty one shows txt31 and the ticket info
                                // view.
                                if (journeyItemListValue.isEmpty()) {
                                    this._strTitle.postValue(
                                        applicationInstanceProvider.getInstance()
                                            .getStringR(R.string.main_ticket_txt30)
                                    )
                                    this._showTitleView.postValue(true)
                                    this._titleBtnType.postValue(TitleBtnType.MyReg)
                                    this._showGuideView.postValue(true)
                                } else {
                                    this._strTitle.postValue(
                                        applicationInstanceProvider.getInstance()
                                            .getStringR(R.string.main_ticket_txt31)
                                    )
                                    this._showTitleView.postValue(true)
                                    this._showTicketInfoView.postValue(true)
                                }
                            } else {
                                this._strTitle.postValue(
                                    applicationInstanceProvider.getInstance()
                                        .getStringR(R.string.main_ticket_txt30)
                                )
                                this._showTitleView.postValue(true)
                                this._titleBtnType.postValue(TitleBtnType.MyReg)
                                this._showGuideView.postValue(true)
                            }
                        }
                    }
                }
                // For search results, items is the first journey index from setJourneyTicketInfo.
                // It is 0 only when no journey was kept, so any non-zero value shows the ticket
                // info view.
                items != 0 -> {
                    this._strTitle.postValue(
                        applicationInstanceProvider.getInstance()
                            .getStringR(R.string.main_ticket_txt31)
                    )
                    this._showTitleView.postValue(true)
                    this._showTicketInfoView.postValue(true)
                }
                else -> {
                    // Nothing was kept from the search: txt30 with the guide and no title button.
                    this._strTitle.postValue(
                        applicationInstanceProvider.getInstance()
                            .getStringR(R.string.main_ticket_txt30)
                    )
                    this._showTitleView.postValue(true)
                    this._showGuideView.postValue(true)
                }
            }
        }

        // Reached after every branch, loading mode included.
        this._showInfoBtnView.postValue(true)
        this._showSearchView.postValue(true)
    }

    /**
     * Posts false first and true on the first checked passenger, so the last post decides; with no
     * ticket detail it stays false. It reads _ticketItemData.value, so it reflects the detail
     * already applied on the main thread.
     */
    private fun updateRegBoardingPassBtn() {
        this._possibleRegBoardingPass.postValue(false)
        val ticketItemData: TicketItemData = this._ticketItemData.value ?: return
        // 선택된 탑승자가 한 명이라도 있으면 활성화
        for (item in ticketItemData.passengerItemDataList) {
            if (item.checked) {
                this._possibleRegBoardingPass.postValue(true)
                return
            }
        }
    }
    //탑승권조회 검색조건 뷰 정보 컨트롤

    private fun validateSearchKeyWord(): Boolean {
        // searchRecordLocatorText and searchDepDateText start as empty strings and are only ever
        // set to strings, which the non-null assertions rely on. A missing reservation number or
        // date returns false at once; otherwise every passenger row must have both names filled.
        if (searchRecordLocatorText.value!!.isEmpty()) {
            return false
        }
        if (searchDepDateText.value!!.isEmpty()) {
            return false
        }
        var returnValue = true
        _searchPassengerItemList.value?.also {
            for (searchPassengerItem in it) {
                if (searchPassengerItem.firstName.isEmpty() || searchPassengerItem.lastName.isEmpty()) {
                    returnValue = false
                }
            }
        }
        // Written with .value, which LiveData allows only on the main thread; the callers here are
        // the search listeners and setCalendarDate.
        this.enabledSearchBtn.value = returnValue
        return returnValue
    }

    // 탑승권 조회 API call
    fun onSearchBoardingPassBtnListener() {
        // Builds the request from the form data rather than from the button state. The date is
        // searchDate formatted as yyyy-MM-dd, not the displayed text.
        val recordLocator = searchRecordLocatorText.value ?: ""
        var depDate =
            if (searchDate != null) DateUtils.toCalendar(searchDate!!, "yyyy-MM-dd") ?: "" else ""
        // Names are joined as LAST/FIRST with commas, so two complete rows give
        // LAST1/FIRST1,LAST2/FIRST2. Incomplete rows are dropped without notice.
        var passengerNames = ""
        _searchPassengerItemList.value?.also { it ->
            for (passengerItem in it) {
                if (passengerItem.firstName.isNotEmpty() && passengerItem.lastName.isNotEmpty()) {
                    if (passengerNames.isNotEmpty()) {
                        passengerNames += ","
                    }
                    passengerNames += passengerItem.lastName + "/" + passengerItem.firstName
                }
            }
        }

        // The request is sent only when all three parts are non-empty; otherwise the tap does
        // nothing.
        if (recordLocator.isNotEmpty() && depDate.isNotEmpty() && passengerNames.isNotEmpty()) {
            this.requestGetOtherCheckinList(recordLocator, depDate, passengerNames)
        }
    }

    /**
     * Label for a passenger row's button. None, which the first row gets once there are 9 rows,
     * has no label.
     */
    fun getSearchPassengerBtnLocalText(type: SearchPassengerBtnType): String = when (type) {
        SearchPassengerBtnType.Add -> applicationInstanceProvider.getInstance()
            .getStringR(R.string.main_ticket_txt24)


        SearchPassengerBtnType.Delete -> applicationInstanceProvider.getInstance()
            .getStringR(R.string.main_ticket_txt29)


        else -> ""
    }

    /**
     * Gives the view the raw array last stored by setResultCheckinList, or null.
     */
    fun getResultCheckinList(): JSONArray? {
        return resultCheckinList
    }

    fun getTAG(): String {
        return TAG
    }

    /**
     * The same memoryRepository LiveData that decides login state throughout this class.
     */
    fun getUserInfoModel(): LiveData<UserInfoModel> {
        return userInfoModel
    }

    //다른 정보 조회(외항 연동) API 연계

    fun requestGetOtherCheckinList(
        recordLocator: String,
        depDate: String,
        passengerNames: String
    ) {
        // Runs head, body and tail in sequence inside one coroutine. The head lays out the loading
        // screen on main, the body makes the request on IO, and the tail clears isLoading on main
        // after the body has finished, whatever the body posted.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { getOtherCheckinListHead() }
            withContext(Dispatchers.IO) {
                getOtherCheckinListBody(
                    recordLocator,
                    depDate,
                    passengerNames
                )
            }
            withContext(Dispatchers.Main) { getOtherCheckinListTail() }
        }
    }

    /**
     * Same head, body and tail sequence for the customer's own list. loginIfFailed is true from
     * reloadTicketData and false on the retry made after a re-login, which limits the retry to
     * one.
     */
    fun requestGetCheckinList(costomerNo: String, token: String, loginIfFailed: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { getCheckinListHead() }
            withContext(Dispatchers.IO) { getCheckinListBody(costomerNo, loginIfFailed, token) }
            withContext(Dispatchers.Main) { getCheckinListTail() }
        }
    }


    //체크인 정보 API 연계

    private fun getCheckinListHead() {
        // Only isLoading is set here; the loading layout itself comes from reloadTicketData before
        // this request starts.
        _isLoading.postValue(true)
    }

    /**
     * Two codes are checked: first the wrapper response's code, then the code inside its data
     * object after Gson turns it back into JSON. The data array is passed on only when both are
     * 0000. A 0000 wrapper with another inner code shows that code and its message. Every alert
     * here resets the list to null when dismissed, which lays out the screen for an empty result.
     */
    private suspend fun getCheckinListBody(customerNo: String, loginIfFailed: Boolean, userToken: String) {
        // The request body is a JSON string built by hand from customerNo and the application
        // instance's culture code.
        val checkinListReq = "{\"customerNo\":\"$customerNo\",\"cultureCode\":\"${JejuAirApp.getInstance().LanguageAndCountryCode()}\"}"
        val params = HashMap<String, String>()
        params["checkinListReq"] = checkinListReq

        // Results that are neither Success nor Error fall into the empty branch, so no list update
        // and no alert follow.
        when(val networkResult = repository.onRequestCheckIngetCheckinList(params)) {
            is NetworkResult.Success -> {
                JJDev.d("NetworkInfo", "Success : ${networkResult.response}")
                JJDev.d("NetworkInfo", "Success : ${Gson().toJson(networkResult.response)}")

                // A null response or a null code makes equals return false, which leads to the
                // re-login or alert path.
                val response = networkResult.response as SavePassportApp?
                if (response?.code.equals("0000", false)) {
                    // Round-tripping data through Gson gives an org.json object, so optString and
                    // optJSONArray can be used on it.
                    val jsonData2 = Gson().toJson(response?.data)
                    val checkinList =  JSONObject(jsonData2)
                    val code = checkinList.optString("code")
                    if (code == "0000") {
                        val data = checkinList.optJSONArray("data")
                        if (data != null) {
                            // Called on the IO thread, which is why everything it reaches posts
                            // its LiveData values.
                            setResutCheckinList(data)
                        } else {
                            setResutCheckinList(null)
                        }
                    } else {
                        val code = checkinList.optString("code")
                        val message = checkinList.optString("message")
                        postState(
                                NativeTicketState.onShowAlert(code, message) {
                                    setResutCheckinList(null)
                                })
                    }
                } else if (loginIfFailed) {
                    // Log in again with the token, then retry once without another login attempt
                    loginManager.onRequestWccLogin(userToken, object: LoginListener {
                        // After a successful re-login the request is made again with loginIfFailed
                        // false, so a second failure shows an alert instead of looping.
                        override fun loginComplete(isLogin: Boolean, params: Map<Any, Any>?) { requestGetCheckinList(customerNo, userToken, false) }
                        // A failed re-login shows the original response's code and message, not
                        // the login error.
                        override fun loginFail(code: Int, params: Map<Any, Any>?) { postState(NativeTicketState.onShowAlert(response?.code ?: "", response?.message ?: "") { setResutCheckinList(null) }) }
                        override fun logoutComplete(params: Map<Any, Any>?) { }
                        override fun notLoginState(params: Map<Any, Any>?) { }
                    })
                } else {
                    postState(NativeTicketState.onShowAlert(response?.code ?: "", response?.message ?: "") {
                        setResutCheckinList(null)
                    })
                }
            }
            is NetworkResult.Error -> {
                JJDev.d("NetworkInfo", "errorCode : ${networkResult.errorCode}")
                JJDev.e("NetworkInfo", "errorMsg : ${networkResult.errorMsg}")

                // Network errors show errorCode and errorMsg, with empty strings for null, then
                // reset the list when dismissed.
                postState(
                        NativeTicketState.onShowAlert(networkResult.errorCode ?: "", networkResult.errorMsg ?: "") {
                            setResutCheckinList(null)
                        })
            }
            else -> {}
        }
    }

    private fun getCheckinListTail() {
        _isLoading.postValue(false)
    }

    /**
     * The customer request gets its loading layout from reloadTicketData, but the search sets up
     * its own loading layout here.
     */
    private fun getOtherCheckinListHead() {
        resetContentsStack(true, 0, false)
        _isLoading.postValue(true)
    }

    private suspend fun getOtherCheckinListBody(
        recordLocator: String,
        depDate: String,
        passengerNames: String
    ) {
        // user-entered values are quoted so they cannot break out of the JSON string
        val otherListReq =
            "{\"recordLocator\":${JSONObject.quote(recordLocator)},\"depDate\":${JSONObject.quote(depDate)},\"cultureCode\":\"${JejuAirApp.instance.LanguageAndCountryCode()}\",\"passengerName\":${JSONObject.quote(passengerNames)}}"

        // The JSON string above is sent as a single form value named otherListReq.
        val reqBody = HashMap<String, String>()
        reqBody["otherListReq"] = otherListReq

            when (val result = repository.onRequestCheckIngetCheckinOtherList(reqBody)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${Gson().toJson(result.response)}")

                    // equals compares case-sensitively through its default parameter, and a null
                    // response or code fails the test.
                    if (result.response?.code.equals("0000")) {
                        val json = JSONObject(Gson().toJson(result.response?.data))
                        // optString with a null fallback returns null when the inner code is
                        // absent, and the null branch answers that with txt32. WCSUSV033 and
                        // COMESV902 share txt33, and any other code shows the server's own code
                        // and message.
                        when (val code = json.optString("code", null)) {
                            "0000" -> {
                                val jsonArray = json.optJSONArray("data")
                                if (jsonArray != null) {
                                    // isLogin false makes resetContentsStack pick the title by the
                                    // first journey index rather than by the user info.
                                    setResutCheckinList(jsonArray, false)
                                } else {
                                    //정보가 없을경우
                                    setResutCheckinList(null, false)
                                }

                                // The form is cleared at once on success. On every other outcome
                                // it is cleared only when the alert is dismissed.
                                clearSearchData()
                            }
                            "WCSUSV033", "COMESV902" -> {
                                postState(
                                    NativeTicketState.onShowAlert(
                                        null,
                                        applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt33)
                                    ) {
                                        //필드 초기화
                                        clearSearchData()
                                    }
                                )
                            }
                            null -> {
                                postState(
                                    NativeTicketState.onShowAlert(
                                        null,
                                        applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt32)
                                    ) {
                                        //필드 초기화
                                        clearSearchData()
                                    }
                                )
                            }
                            else -> {
                                postState(
                                    NativeTicketState.onShowAlert(
                                        code,
                                        json.optString("message")
                                    ) {
                                        //필드 초기화
                                        clearSearchData()
                                    }
                                )
                            }
                        }
                    } else {
                        postState(
                            NativeTicketState.onShowAlert(
                                result.response?.code ?: "",
                                result.response?.message ?: ""
                            ) {
                                //필드 초기화
                                clearSearchData()
                            }
                        )
                    }
                }

                is NetworkResult.Error -> {
                    JJDev.e("NetworkInfo", "errorCode : ${result.errorCode}")
                    JJDev.e("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    // No result is stored on this or any other failure path, so resultCheckinList
                    // keeps its previous content.
                    postState(
                        NativeTicketState.onShowAlert(
                            result.errorCode ?: "",
                            result.errorMsg ?: ""
                        ) {
                            //필드 초기화
                            clearSearchData()
                        }
                    )
                }
                else -> {}
            }

    }

    private fun getOtherCheckinListTail() {
        _isLoading.postValue(false)
    }

    //사용자 컨트롤(클릭/퍼블 함수 등)

    fun onLeftClick() {
        // onLeftClick and onRightClick only raise the main-navigation and menu states; the view
        // acts on them.
        runState(NativeTicketState.onGoMain)
    }

    fun onRightClick() {
        runState(NativeTicketState.onMenuOpen)
    }

    fun onOtherClick() {

    }

    /**
     * Each of these listeners only raises its matching state, with no data change here.
     */
    fun onRestrictedUserInfoBtnListener() {
        runState(NativeTicketState.onRestrictedUserInfo)
    }

    fun onPastBoardingPassBtnListener() {
        runState(NativeTicketState.onPastBoardingPass)
    }

    fun onMyReservationBtnListener() {
        runState(NativeTicketState.onMyReservation)
    }

    fun onLoginBtnListener() {
        runState(NativeTicketState.onLogin)
    }

    fun onSearchPassengerBtnListener(item: SearchPassengerItemData) {
        // Works on a copy, so the old list object is unchanged until the new one is set. Add
        // appends one blank row, Delete removes the first element equal to the tapped row, and a
        // None row leaves the rows as they are.
        val currentList: MutableList<SearchPassengerItemData> = ArrayList( this._searchPassengerItemList.value!! )
        if (item.btnType == SearchPassengerBtnType.Add) {
            SearchPassengerItemData().also { currentList.add(it) }
        } else if (item.btnType == SearchPassengerBtnType.Delete) {
            currentList.remove(item)
        }
        // resetSearchPassengerList reassigns the buttons and posts. The direct assignment right
        // after makes the new list visible at once, which validateSearchKeyWord needs because it
        // reads the current value.
        this.resetSearchPassengerList(currentList)
        this._searchPassengerItemList.value = currentList
        this.validateSearchKeyWord()
    }

    fun onSearchCalendarBtnListener() {
        runState(NativeTicketState.onDirectCalendar)
    }

    fun onRegBoardingPassListener() {
        this.checkinMobileTicket()
    }

    fun onSearchChangedListener() {
        this.validateSearchKeyWord()
    }

    /**
     * There are three kinds of row. A disabled row only shows its tooltip, anchored on its
     * tipIconImageView, and only when the tip has text. A checkin row is handed to goViewCheckin.
     * Any other row toggles checked in place, updates the registration button and asks the view to
     * redraw the passenger list.
     */
    fun onItemPassengerSelectedListener(item: PassengerItemData, sender: Any) {
        if (item.disabled) {
            if (item.hasTip && item.tip?.isNotEmpty() == true) {
                val targetView: View = (sender as View).findViewById<View>(R.id.tipIconImageView)!!
                runState(NativeTicketState.onShowTooltip(item.tip!!, targetView))
            }
        } else if (item.checkin) {
            this.goViewCheckin(item)
        } else {
            val currentType: Boolean = item.checked
            item.checked = !currentType
            this.updateRegBoardingPassBtn()
            runState(NativeTicketState.onRefreshPassengerRecycler)
        }
    }

    /**
     * Selection is matched by journeyIndex. If the tapped index is no longer in the list, the data
     * is reloaded instead; otherwise the flags are updated, the list is set and the detail is
     * rebuilt for that segment.
     */
    fun onItemJourneySelectedListener(item: JourneyItemData) {
        val currentList: MutableList<JourneyItemData> = this._journeyItemList.value!!.toMutableList()
        var checkSelection = false

        for (journeyItem in currentList) {
            if (journeyItem.journeyIndex == item.journeyIndex) {
                checkSelection = true
                journeyItem.isSelected = true
            } else {
                journeyItem.isSelected = false
            }
        }

        if (!checkSelection) {
            this.reloadTicketData()
        } else {
            this._journeyItemList.value = currentList
            this.setJourneyDetailData(item.journeyIndex)
        }
    }

    /**
     * The tooltip opens only when the current detail has a non-empty statusTip, anchored on the
     * status tip image inside the tapped view.
     */
    fun onStatusTooltipBtnListener(sender: Any) {
        if ((this._ticketItemData.value?.statusTip?.length ?: 0) > 0) {
            val targetView = (sender as View).findViewById<View>(R.id.ticket_info_status_tip_img)!!
            runState(NativeTicketState.onShowTooltip(this._ticketItemData.value?.statusTip!!, targetView))
        }
    }

    //세부기능 수행

    override fun resume() {
        super.resume()
        // needRefreshResume is cleared before reloading, so the reload runs once per web view
        // visit; reloadTicketData may still skip it within 5 seconds of a started load.
        if (this.needRefreshResume) {
            this.needRefreshResume = false
            this.reloadTicketData()
            return
        }
    }

    /**
     * Uses postValue for the text fields because it is called from the IO-side search body as well
     * as from alert callbacks.
     */
    fun clearSearchData() {
        this.searchRecordLocatorText.postValue("")
        this.searchDepDateText.postValue("")
        this.searchDate = null
        this.initSearchPassenger()
    }

    /**
     * Stores the Calendar for the request and shows it in the yyyy.MM.dd (E) pattern, then
     * rechecks whether the search button can be enabled.
     */
    fun setCalendarDate(date: Calendar) {
        this.searchDate = date
        this.searchDepDateText.value = DateUtils.toCalendar(date, "yyyy.MM.dd (E)")
        this.validateSearchKeyWord()
    }

    // 선택된 탑승자 체크인(탑승권 등록) 처리
    fun checkinMobileTicket() {
        // Depends on setJourneyDetailData having stored checkinData and journeys; without them
        // nothing happens. Its gates then run in order. No checked passenger returns quietly, and
        // a code-share segment shows txt64. A two-journey booking stops when checkinValidation
        // raises its notice, and untkYn Y offers the reservation screen with txt65 and txt66.
        // Finally, if every enabled passenger is checked it goes straight to goCheckinAgree;
        // otherwise it asks for confirmation with txt67.
        val checkinData = currentCodeData["checkinData"] as? JSONObject ?: return
        val journeys = currentCodeData["journeys"] as? JSONArray ?: return
        val codeShareFlag = currentCodeData["codeShareFlag"] as? String ?: "N"
        val checkedPassengerList: MutableList<PassengerItemData> = ArrayList()
        ticketItemData.value?.let { ticketItem ->
            for (passengerItem in ticketItem.passengerItemDataList) {
                if (passengerItem.checked) {
                    checkedPassengerList.add(passengerItem)
                }
            }
        }
        if (checkedPassengerList.size == 0) {
            return
        }

        // 코드쉐어 여정 안내
        if (codeShareFlag == "Y") {
            runState(
                NativeTicketState.onShowAlert(
                    null,
                    applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt64)
                )
            )
            return
        }
        // Only bookings with exactly two journeys are checked, and a true result means
        // checkinValidation has already posted its notice.
        if (journeys.length() == 2 && checkinValidation(journeys, checkedPassengerList)) {
            return
        }
        if (checkinData.optString("untkYn") == "Y") {
            runState(
                NativeTicketState.onShowAlertMyReservation(
                    applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt65),
                    applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt66)
                )
            )
            return
        }
        val enabledPassengerList =
            ticketItemData.value?.passengerItemDataList?.filter { !it.disabled }
        // Only enabled rows can be toggled checked through onItemPassengerSelectedListener, so a
        // count at or above the enabled count means all enabled passengers were chosen. For
        // example, 2 checked out of 3 enabled asks for confirmation first.
        if (checkedPassengerList.size >= (enabledPassengerList?.size ?: 0)) {
            this.goCheckinAgree()
            return
        }
        runState(
            NativeTicketState.onShowConfirmAlertCheckin(
                null,
                applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt67)
            )
        )
    }

    /**
     * Opens the boarding-pass web view for a row with checkin true. Every key it needs must be
     * present in currentCodeData, or it returns without feedback. The tapped passenger's segment
     * must also have isWebCheckIn true, otherwise txt72 is shown. The payload does not hold just
     * the tapped passenger: every checkin row of the detail goes in passengers and all other rows
     * go in companionPassengers, each by passengerAlternateKey.
     */
    fun goViewCheckin(item: PassengerItemData) {

        var formattedData = ""
        val recordLocatorNo = currentCodeData["checkinData"] as? JSONObject ?: return
        val recordLocator: String = recordLocatorNo.optString("recordLocator", null) ?: return
        val _journey: JSONObject = currentCodeData["journey"] as? JSONObject ?: return
        val journeyKey: String = _journey.optString("journeyKey", null) ?: return
        val _segment: JSONObject = currentCodeData["segment"] as? JSONObject ?: return
        val segmentKey: String = _segment.optString("segmentKey", null) ?: return
        val designatorObject: JSONObject = _segment.optJSONObject("designator") ?: return
        designatorObject.optString("destination", null) ?: return
        val departureDate: String = designatorObject.optString("departure", null) ?: return
        val departure = departureDate

        // isWebCheckIn false 인 경우 안내 알림 처리
        if(!item.passengerSegment.optBoolean("isWebCheckIn")){
            postState(NativeTicketState.onShowAlert(null, applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt72)))
            return
        }
        // Rows without a passengerAlternateKey are left out of both arrays.
        val loginPassengerKeys = JSONArray()
        val checkInItems = JSONArray()
        ticketItemData.value?.let { ticketItem ->
            for (passengerItem in ticketItem.passengerItemDataList) {
                if (passengerItem.checkin) {
                    val passengerAlternateKey =
                        passengerItem.passenger.optString("passengerAlternateKey", null)
                    if (passengerAlternateKey != null) {
                        JSONObject().put("passengerAlternateKey", passengerAlternateKey)
                            .also {
                                checkInItems.put(it)
                            }
                    }
                } else {

                    val passengerAlternateKey =passengerItem.passenger.optString("passengerAlternateKey", null)
                    if (passengerAlternateKey != null) {
                        JSONObject().put("passengerAlternateKey", passengerAlternateKey)
                            .also {
                                loginPassengerKeys.put(it)
                            }
                    }
                }
            }
        }
        // international comes from the detail build; when absent it defaults to false, giving
        // domIntType D.
        val isInternational: Boolean = (currentCodeData["international"] as? Boolean) ?: false
        val domIntType = if (isInternational) "I" else "D"

        JSONObject().put("passengers", checkInItems)
            .put("recordLocator", recordLocator)
            .put("journeyKey", journeyKey)
            .put("segmentKey", segmentKey)
            .put("departure", departure)
            .put("searchType", this.searchType)
            .put(
                "cultureCode",
                JejuAirApp.instance.LanguageAndCountryCode()
            )
            .put("domIntType", domIntType)
            .put("companionPassengers", loginPassengerKeys)
            .also {
                formattedData = it.toString()
            }

        // The URL is CHECKIN_URL plus a language code path. The JSON payload and the record
        // locator are URL-encoded as UTF-8 form arguments for the web view.
        val url =
            "${CHECKIN_URL}/${JejuAirApp.instance.LanguageCode()}/ibe/checkin/viewBoardingPass.do"
        val urlArguments = "boardingPassData=${URLEncoder.encode(formattedData, "UTF-8")}&rpnr=${URLEncoder.encode(recordLocator, "UTF-8")}"
        // Set before the web view is requested, so returning to this screen triggers a reload in
        // resume.
        this.needRefreshResume = true
        runState(NativeTicketState.onRequestCheckinWebView(url, urlArguments))
    }

    /**
     * Opens the check-in agreement web view for the checked passengers, identified by passengerKey
     * rather than passengerAlternateKey. Like goViewCheckin, it needs checkinData, journey,
     * segment and the designator's destination and departure. It returns without feedback when any
     * of these is missing or when no checked passenger has a key.
     */
    fun goCheckinAgree() {
        val recordLocatorNo = currentCodeData["checkinData"] as? JSONObject ?: return
        val recordLocator: String =recordLocatorNo.optString("recordLocator", null) ?: return
        val pnr =recordLocator
        val _journey: JSONObject = currentCodeData["journey"] as? JSONObject ?: return
        val journeyKey: String = _journey.optString("journeyKey", null) ?: return
        val _segment: JSONObject = currentCodeData["segment"] as? JSONObject ?: return
        val segmentKey: String = _segment.optString("segmentKey", null) ?: return
        val designatorObject: JSONObject = _segment.optJSONObject("designator") ?: return
        val destination: String = designatorObject.optString("destination", null) ?: return
        val city: String = destination
        val departureDate: String = designatorObject.optString("departure", null) ?: return
        val departure: String = departureDate
        val isInternational: Boolean = (currentCodeData["international"] as? Boolean) ?: false
        val domIntType = if (isInternational) "I" else "D"
        // Unlike goViewCheckin, the keys go into the array as plain strings, not as objects.
        val loginPassengerKeys = JSONArray()
        ticketItemData.value?.let { ticketItem ->
            for (passengerItem in ticketItem.passengerItemDataList) {
                if (passengerItem.checked) {
                    val passengerKey =
                        passengerItem.passenger.optString("passengerKey", null)
                    if (passengerKey != null) {
                        loginPassengerKeys.put(passengerKey)
                    }
                }
            }
        }
        if(loginPassengerKeys.length() == 0){
            return
        }

        // The whole stored check-in object is sent along as checkinData. amFlag is true only for a
        // GUM or SPN destination, and departure keeps only the leading 10 characters of the
        // designator's departure value.
        JSONObject().put("passengerKey", loginPassengerKeys)
            .put("journeyKey", journeyKey)
            .put("recordLocator", pnr)
            .put("segmentKey", segmentKey)
            .put("checkinData", recordLocatorNo)
            .put("destination", city)
            .put("cultureCode", JejuAirApp.instance.LanguageAndCountryCode())
            .put("domIntType", domIntType) // D:국내선, I:국제선
            .put("amFlag", city.contentEquals("GUM") || city.contentEquals("SPN"))
            .put("departure", departure.substring(0, 10))
            .put("searchType", this.searchType)
            .also {
                val url =
                    "${CHECKIN_URL}/${JejuAirApp.instance.LanguageCode()}/ibe/checkin/CheckinAgree.do"
                val urlArguments = "checkinInfo=${URLEncoder.encode(it.toString(), "UTF-8")}&rpnr=${
                    URLEncoder.encode(
                        pnr,
                        "UTF-8"
                    )
                }"
                this.needRefreshResume = true
                runState(NativeTicketState.onRequestCheckinWebView(url, urlArguments))
            }
    }

    // 두 여정 모두 체크인 가능 시간대일 때, 선택 탑승자 중 첫 여정 미체크인(Default) 탑승자가 있으면 안내 후 true 반환
    fun checkinValidation(
        journeys: JSONArray,
        passengerData: List<PassengerItemData>
    ): Boolean {

        // Used only for two-journey bookings. It posts txt68 and returns true when the selected
        // journey is the second one, both journeys' first-leg departures are at most one day ahead
        // of now, the first journey's first segment is open for check-in, and at least one chosen
        // passenger is still Default on that first segment. Any missing or unparsable value
        // returns false, which lets check-in go ahead.
        val _journey = currentCodeData["journey"] as? JSONObject ?: return false
        // The different fallbacks, 1 and 2, make a missing journeyKey on either side a mismatch
        // rather than an accidental match.
        if (!(journeys.optJSONObject(1).optString("journeyKey", "1") == _journey.optString(
                "journeyKey",
                "2"
            ))
        ) return false
        val firstCheckinSegments = journeys.optJSONObject(0).optJSONArray("segments") ?: return false
        // Only the first segment of the first journey is inspected; if it is not open for
        // check-in, no notice is raised.
        if (firstCheckinSegments.optJSONObject(0).optBoolean("possibleCheckIn") == false) return false
        val firstCheckinLegsObj =
            firstCheckinSegments.optJSONObject(0)
                .optJSONArray("legs")?.optJSONObject(0)?.optJSONObject("legInfo")
                ?: return false
        val firstCheckinDepartureTime = firstCheckinLegsObj.optString("departureTime", null)
            ?: return false
        val firstCheckinDate =
            DateUtils.toCalendar(firstCheckinDepartureTime, "yyyy-MM-dd'T'HH:mm:ss")
                ?: return false
        var secondCheckinLegsObj =
            journeys.optJSONObject(1).optJSONArray("segments")?.optJSONObject(0)
                ?.optJSONArray("legs")?.optJSONObject(0)?.optJSONObject("legInfo")
                ?: return false

        var secondCheckinDepartureTime = secondCheckinLegsObj.optString("departureTime", null)
            ?: return false
        val secondCheckinDate =
            DateUtils.toCalendar(secondCheckinDepartureTime, "yyyy-MM-dd'T'HH:mm:ss")
                ?: return false
        val currentTime = Calendar.getInstance()
        // A departure minus 86,400,000 ms that is later than now is more than a day ahead, so
        // either journey outside that window ends the check; past departures still pass.
        if (firstCheckinDate.timeInMillis - (24 * 60 * 60 * 1000) > currentTime.timeInMillis || secondCheckinDate.timeInMillis - (24 * 60 * 60 * 1000) > currentTime.timeInMillis) return false

        // segment passengerKey check
        var alreadyCheckin = false
        // Each chosen passenger's passengerKey, taken from its own segment entry, is looked up in
        // the first journey's first segment, and the first Default status found stops the search.
        for (passengerItem in passengerData) {
            val key = passengerItem.passengerSegment.optString("passengerKey", null) ?: continue
            val passengerSegment =
                firstCheckinSegments.optJSONObject(0).optJSONObject("passengerSegment")
                    ?: continue
            val segmentItem = passengerSegment.optJSONObject(key) ?: continue
            val liftStatus = segmentItem.optString("liftStatus", null) ?: continue
            if (liftStatus == "Default") {
                alreadyCheckin = true
                break
            }
        }
        if (alreadyCheckin) {
            this.postState(NativeTicketState.onShowAlert(null, applicationInstanceProvider.getInstance().getStringR(R.string.main_ticket_txt68)))
            return true
        }
        return false
    }

    /**
     * Entry point for every check-in list result, whether a success or a reset. It stores the
     * array, sets searchType from the presence of a customerNo, builds the journey list, fills the
     * detail for the first journey when one exists, and lays out the screen with the first journey
     * index as items. Passing null gives an empty list, no detail update and the layout for an
     * empty result.
     */
    fun setResutCheckinList(checkinList: JSONArray?, isLogin: Boolean = true) {
        this.setResultCheckinList(checkinList)
        val recordLocatorNo = userInfoModel.value?.customerNo
        this.searchType = "N"
        if (!recordLocatorNo.isNullOrEmpty()) {
            this.searchType = "P"
        }
        // setJourneyTicketInfo must run before resetContentsStack so that latestJourneyItemList is
        // current when the layout is chosen.
        val firstJourney = setJourneyTicketInfo()
        if (firstJourney > 0) {
            setJourneyDetailData(firstJourney)
        }
        // isLogin defaults to true for the customer's own list; the search passes false.
        this.resetContentsStack(false, firstJourney, isLogin)
    }

    /**
     * Plain setter. On its own it rebuilds no list or layout, unlike setResutCheckinList.
     */
    fun setResultCheckinList(checkinList: JSONArray?) {
        this.resultCheckinList = checkinList
    }

    //웹태깅 함수

    fun setScreenDataTag(activity: Activity) {
        // Reports a fixed screen identifier with the given activity to the tagging call; nothing
        // else in this class reads it.
        ZalvitraTag.setScreenData(activity, "NB_1_2_APP")
    }
}
