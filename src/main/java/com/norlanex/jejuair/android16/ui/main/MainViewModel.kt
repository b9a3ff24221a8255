/*
 * Holds the main screen's state and runs its server requests, exposing results to the UI as
 * LiveData and ObservableField values. Each request launches on viewModelScope's IO dispatcher,
 * posts the raw NetworkResult, and on a "0000" code stores the payload in memoryRepository,
 * localRepository or the Room-backed repositories. Some requests chain: personalization data leads
 * to main data, and departure stations lead to the airport choice and the outtro content. The GPS
 * position set through setLocation, together with the cached station list, decides the default
 * departure airport once per instance. Loading flags and the current tab use setValue, so those
 * calls must run on the main thread.
 */
package com.norlanex.jejuair.android16.ui.main

import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.ADDRESS_AIRPORT_MAP
import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.NEW_ROUTE_AIRPORT
import com.norlanex.jejuair.android16.const_.NEW_ROUTE_AREA
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.coupon.Coupon
import com.norlanex.jejuair.android16.data.room.coupon.CouponRepository
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.notice.NoticeData
import com.norlanex.jejuair.android16.model.service.BaseData
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.model.service.DarkSiteData
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.model.service.LoginStateData
import com.norlanex.jejuair.android16.model.service.MemberInfoData
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.model.service.TotalNoticeData
import com.norlanex.jejuair.android16.util.ImageUtils
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.launchPeriodicAsync
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import com.norlanex.jejuair.android16.view.TabType
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.text.StringHelpers
import org.json.JSONObject

/**
 * Every dependency is passed in through the constructor; the repositories are shared with other
 * screens, so values written to memoryRepository here are visible outside this class.
 */
class MainViewModel(
    private val repository: Repository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val couponRepository: CouponRepository,
    private val mobileTicketRepository: MobileTicketRepository,
    private val userInfoRepository: UserInfoRepository,
    private val aes256Manager: AES256Manager,
    private val loginManager: LoginManager
) : BaseViewModel<BaseState>() {
    val TAG: String = StringHelpers.getSimpleClassName(MainViewModel::class.java)

    /**
     * Read straight from memoryRepository, so setDarkSiteData and any other writer to that field
     * update this value.
     */
    val darkSiteData: LiveData<DarkSiteData> = memoryRepository.darkSiteData

    /**
     * Becomes true once a departure airport has been chosen from the location; setStartAirport
     * does nothing after that, so the automatic choice happens at most once per instance.
     */
    private val _locationDone = MutableLiveData(false)
    val locationDone: LiveData<Boolean> = _locationDone

    private val _langCode = MutableLiveData<String>(localRepository.langCd)
    val langCode: LiveData<String> = _langCode

    /**
     * Created by startSavePassportApp and cancelled by stopSavePassportApp; it is not a child of
     * viewModelScope, so it keeps running until it is cancelled explicitly.
     */
    lateinit var jobScope: CoroutineScope
    /**
     * One-shot flag: when it is set, the next successful main-data load clears it and sends a
     * single locale change request.
     */
    var isLogoutLocale: Boolean = false

    private val _NoticeDataList = MutableLiveData<List<NoticeData>>()
    val NoticeDataList: LiveData<List<NoticeData>> = _NoticeDataList

    private val _isFirstPushShow = MutableLiveData<Boolean>(localRepository.firstPushShow)
    val isFirstPushShow: LiveData<Boolean> = _isFirstPushShow

    val isNotiFlag = ObservableField<Boolean>(localRepository.notiFlag)

    val isMktFlag = ObservableField<Boolean>(localRepository.mktFlag)

    private val _isFirstLocationShow = MutableLiveData<Boolean>(localRepository.firstLocationShow)
    val isFirstLocationShow: LiveData<Boolean> = _isFirstLocationShow

    /**
     * Read again from localRepository on every access, so it always reflects the latest stored
     * token.
     */
    val userToken
        get() = localRepository.userToken

    val userInfoModel: LiveData<UserInfoModel> = memoryRepository.userInfoModel

    val outtroData: LiveData<IntroData> = memoryRepository.outtroData

    val noticeData: LiveData<TotalNoticeData> = memoryRepository.noticeData

    private val _isLoading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> = _isLoading

    private val _currentTab = MutableLiveData(TabType.NONE)

    val currentTab: LiveData<TabType> = _currentTab

    private val _updateHomePersonalization = MutableLiveData<PersonalizationData>()

    val updateHomePersonalization: LiveData<PersonalizationData> = _updateHomePersonalization

    private val _updateHomeMainData = MutableLiveData<TotalMainData>()

    val updateHomeMainData: LiveData<TotalMainData> = _updateHomeMainData

    private val _personalizationDataService = MutableLiveData<NetworkResult<PersonalizationData>>()

    val personalizationDataService: LiveData<NetworkResult<PersonalizationData>> = _personalizationDataService

    private val _totalMainDataService = MutableLiveData<NetworkResult<TotalMainData>>()
    val totalMainDataService: LiveData<NetworkResult<TotalMainData>> = _totalMainDataService

    /**
     * The boarding pass request string of the last check-in call; setSavePassportApp parses it as
     * JSON when the server answers.
     */
    private val _boardingPassRqData = MutableLiveData<String>()
    val boardingPassRqData: LiveData<String> = _boardingPassRqData

    private val _savePassportAppService = MutableLiveData<NetworkResult<SavePassportApp>>()
    val savePassportAppService: LiveData<NetworkResult<SavePassportApp>> = _savePassportAppService

    private val _memberinfoService = MutableLiveData<NetworkResult<MemberInfoData>>()

    val memberinfoService: LiveData<NetworkResult<MemberInfoData>> = _memberinfoService

    private val _drawloginStateService = MutableLiveData<NetworkResult<LoginStateData>>()

    val drawloginStateService: LiveData<NetworkResult<LoginStateData>> = _drawloginStateService

    private val _loginwStateService = MutableLiveData<NetworkResult<LoginStateData>>()

    val loginwStateService: LiveData<NetworkResult<LoginStateData>> = _loginwStateService

    private val _memberLoginService = MutableLiveData<NetworkResult<UserInfoModel>>()
    val memberLoginService: LiveData<NetworkResult<UserInfoModel>> = _memberLoginService

    private val _departureStationsService = MutableLiveData<NetworkResult<StationsData>>()

    val departureStationsService: LiveData<NetworkResult<StationsData>> = _departureStationsService

    private val _outtroService = MutableLiveData<NetworkResult<IntroData>>()

    val outtroService: LiveData<NetworkResult<IntroData>> = _outtroService

    /**
     * Maps each outtro file URL to 0; filled and posted by onRequestTotalOuttroData.
     */
    private val _outtroDownloadServiceMap = MutableLiveData<HashMap<String, Int>>()

    val outtroDownloadServiceMap: LiveData<HashMap<String, Int>> = _outtroDownloadServiceMap

    private val _localeChangeService = MutableLiveData<NetworkResult<String>>()

    val localeChangeService: LiveData<NetworkResult<String>> = _localeChangeService

    /**
     * Shared instance used to add tickets and to reload the ticket list from the Room data.
     */
    private val ticketManager = TicketManager.getInstance()

    /**
     * Room-backed list of stored mobile tickets; updateBoardingPass pushes its current value to
     * ticketManager.
     */
    private val boardingPassList: LiveData<List<MobileTicket>> = mobileTicketRepository.all

    val boardingPassData: LiveData<List<MobileTicket>> = boardingPassList

    private val _EventCouponPickService = MutableLiveData<NetworkResult<CouponPickData>>()

    val EventCouponPickService: LiveData<NetworkResult<CouponPickData>> = _EventCouponPickService

    /**
     * Set to true only after a coupon pick has been stored, its image download started and the
     * completion request sent.
     */
    private val _showAlertCouponDownload = MutableLiveData<Boolean>(false)

    val showAlertCouponDownload: LiveData<Boolean> = _showAlertCouponDownload

    private val _EventCouponCompleteService = MutableLiveData<NetworkResult<BaseData>>()

    val EventCouponCompleteService: LiveData<NetworkResult<BaseData>> = _EventCouponCompleteService

    /**
     * Written by onRequestEventCouponPick and read by onRequestEventCouponComplete, which has no
     * parameters of its own; the pick must run first or the completion request carries empty
     * strings.
     */
    private val _couponNo = MutableLiveData<String>()

    val couponNo: LiveData<String> = _couponNo

    /**
     * Separate from _langCode: this holds the language code of the last coupon pick and is used
     * only for the coupon completion request.
     */
    private val _langCd = MutableLiveData<String>()

    val langCd: LiveData<String> = _langCd

    val bgColor: LiveData<String> = memoryRepository.bgColor

    val isPinMode: LiveData<Boolean> = memoryRepository.isPinMode

    /**
     * Builds the notice banner list once, from the notice data already cached in memoryRepository;
     * if nothing is cached yet, an empty list is posted.
     */
    init {
        val jsonData = noticeData.value
        var list = ArrayList<NoticeData>()

        // Only banners with openYn "Y" and a langCd equal to the stored language, both compared
        // without case, are kept.
        if (!jsonData?.data?.mtxTt.isNullOrEmpty()) {
            jsonData?.data?.mtxTt?.forEach {
                if (it?.openYn.equals("Y", false) && it?.langCd.equals(localRepository.langCd, false)) {
                    list.add(
                        NoticeData(
                            it?.bannerTitle,
                            it?.bannerContent,
                            it?.btnNm,
                            it?.mobileWebUrlCont,
                            it?.webUrlCont,
                            it?.directInputUrlCont,
                            it?.attachImg,
                            it?.regpsId,
                            it?.contentsNo,
                            it?.textColorCd_title,
                            it?.textColorCd_content
                        )
                    )
                }
            }
        }

        //오늘하루보지않기 체크
        var map = HashMap<String, Long>()
        // The stored "don't show today" value is a JSON object that maps contentsNo to a timestamp
        // in milliseconds; a parse exception is ignored and leaves the map empty, so no banner is
        // hidden.
        try {
            map = Gson().fromJson(getIsNotSeeToday(), map.javaClass)

        } catch (_: Exception) {

        }

        // Removals go to a copy, so the list being looped over is never changed during the loop.
        val temp = ArrayList<NoticeData>()
        temp.addAll(list)

        for (data in map) {
            for (data2 in list) {
                if (data.key == data2.contentsNo) {
                    val calendar = Calendar.getInstance()
                    calendar.setTimeInMillis(data.value)
                    // Only the day of the year is compared. A timestamp stored earlier on the same
                    // calendar day hides the banner, and from the next day on it shows again.
                    if (calendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance()
                            .get(Calendar.DAY_OF_YEAR)
                    ) {
                        temp.remove(data2)
                    }
                }
            }
        }

        list = temp

        // With two or more banners left, each title gets its position and the total; for three
        // banners titled A, B and C this gives "A (1/3)", "B (2/3)" and "C (3/3)". A single banner
        // keeps its title unchanged.
        if (list.size >= 2) {
            var index = 1
            list.forEach { b ->
                b.bannerTitle = "%s (%d/%d)".format(b.bannerTitle, index++, list.size)
            }
        }

        // postValue is used, so observers see the list only after the main thread handles the
        // posted value.
        _NoticeDataList.postValue(list)
    }

    /**
     * Called only from onRequestTotalPersonalizationData after its success, so main data always
     * follows a successful personalization load.
     */
    private fun onRequestTotalMainData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                val requestMap = HashMap<String, String>().apply {
                    put("langCd", applicationInstanceProvider.getInstance().LanguageCode())
                }
                val response = repository.onRequestTotalMainData(requestMap)
                // The raw result is posted whatever its outcome; the cached and home-screen copies
                // below are updated only on code "0000".
                _totalMainDataService.postValue(response)
                when (response) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${response.response}")
                        JJDev.d("NetworkInfo", "Success : ${response.response?.message}")
                        if (response.response?.code.equals("0000", false)) {
                            // The response is turned into JSON and parsed twice, so
                            // memoryRepository.mainData and _updateHomeMainData each receive a
                            // separate TotalMainData object.
                            val jsonMainData = Gson().toJson(response.response)
                            setMainData(jsonMainData)
                            _updateHomeMainData.postValue(Gson().fromJson(jsonMainData, TotalMainData::class.java))
                            // The flag is cleared before the request, so the locale change is sent
                            // once even if main data loads again later.
                            if (isLogoutLocale) {
                                isLogoutLocale = false
                                onRequestLocaleChange()
                            }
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
            }
        }
    }

    /**
     * On success the station list is decorated and cached, a departure airport may be chosen, and
     * the outtro data is requested next; on failure the chain stops here.
     */
    fun onRequestBookingDepartureStations() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                val hashMap = HashMap<String, String>().apply {
                    // bookType is fixed to "Common", and cultureCode comes from the application
                    // instance's language and country code.
                    this["bookType"] = "Common"
                    this["cultureCode"] = applicationInstanceProvider.getInstance().LanguageAndCountryCode()
                }
                val result = repository.onRequestBookingDepartureStations(hashMap)
                _departureStationsService.postValue(result)
                when (result) {
                    is NetworkResult.Success -> {
                        val response = result.response
                        JJDev.d("NetworkInfo", "Success : ${result.response}")
                        JJDev.d("NetworkInfo", "Success : ${response?.message}")
                        if (response?.code.equals("0000", false)) {
                            response?.let { setDepartureStationsItem(it) }
                            // The outtro request waits for a successful station load; a failed or
                            // non-"0000" station response means no outtro request.
                            onRequestTotalOuttroData()
                        }
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    else -> {
                    }
                }
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Shows loading, and while the request runs, posts NetworkResult.Loading to
     * savePassportAppService through startSavePassportApp; on success the returned data is stored
     * as a mobile ticket.
     */
    fun onRequestCheckInsavePassportApp(boardingPassData: String) {
        // Stored before the request so that setSavePassportApp can later rebuild the ticket from
        // the same request string.
        _boardingPassRqData.postValue(boardingPassData)
        viewModelScope.launch(Dispatchers.IO) {
            // showLoading uses setValue, which LiveData allows only on the main thread, hence the
            // switch.
            withContext(Dispatchers.Main) {
                showLoading()
            }
            startSavePassportApp()
            val hashMap = HashMap<String, String>().apply {
                this["boardingPassData"] = boardingPassData
            }
            // The ticker started above keeps posting Loading until one of the branches below stops
            // it.
            val result = repository.onRequestCheckInsavePassportApp(hashMap)
            _savePassportAppService.postValue(result)
            when (result) {
                is NetworkResult.Success -> {
                    withContext(Dispatchers.Main) {
                        hideLoading()
                    }
                    // Stopped before the result is handled, so no Loading value is posted after
                    // the result.
                    stopSavePassportApp()
                    val response = result.response
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${response?.message}")
                    if (response?.code.equals("0000", false)) {
                        setSavePassportApp(result.response)
                    }
                }
                is NetworkResult.Error -> {
                    withContext(Dispatchers.Main) {
                        hideLoading()
                    }
                    stopSavePassportApp()
                    JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                }
                is NetworkResult.Loading -> {
                    JJDev.d("NetworkInfo", "Loading....")
                }
            }
        }
    }

    /**
     * Time in milliseconds of the last booking-info request; -1L means no request has been made
     * since the last logout or reset.
     */
    var prevRequestTimestemp = -1L
    /**
     * Booking count from the last successful response; it picks the wait between requests and is
     * posted again when a request fails.
     */
    var prevBookingCnt = 0
    /**
     * Throttled lookup of the logged-in customer's booking count, delivered as
     * MainState.onPersonalBookingInfo.
     */
    fun onRequestCommonPersonalBookingInfo() {
        val customerNo = userInfoModel.value?.customerNo

        /**
         * 비행편정보 없을시 1분, 있을시 5분
         */
        if (customerNo == null) {
            // Without a customer number the throttle is reset, and a count of 0 is sent right away
            // without any request.
            prevRequestTimestemp = -1L
            prevBookingCnt = 0
            runState(MainState.onPersonalBookingInfo(0))
            return
        } else {
            if (prevRequestTimestemp > 0L) {
                val elapsed = System.currentTimeMillis() - prevRequestTimestemp
                // With bookings known, calls within 300,000 ms (five minutes) return silently;
                // e.g. after a request at 10:00 with bookingCnt 2, a call at 10:04 does nothing
                // and one at 10:05 goes through.
                if (prevBookingCnt > 0 && elapsed < 1000L * 60L * 5) {
                    return
                }
                // With no bookings, the wait is 60,000 ms (one minute).
                if (prevBookingCnt == 0 && elapsed < 1000L * 60L) {
                    return
                }
            }
        }

        // The time is recorded before the request is made, so a failed request also starts the
        // waiting period.
        prevRequestTimestemp = System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            val bodyMap: HashMap<String, String> = hashMapOf(
                "customerNumber" to customerNo
            )
            when (val result = repository.onRequestCommonPersonalBookingInfo(bodyMap)) {
                is NetworkResult.Success -> {
                    if (result.response?.code.equals("0000", false)) {
                        // A missing count in a "0000" response is treated as 0, which selects the
                        // one-minute wait.
                        prevBookingCnt = result.response?.data?.bookingCnt ?: 0
                        postState(MainState.onPersonalBookingInfo(result.response?.data?.bookingCnt ?: 0))
                    } else {
                        // On a non-"0000" code or any non-success result, the previous count is
                        // posted again, so the UI keeps its last known value.
                        postState(MainState.onPersonalBookingInfo(prevBookingCnt))
                    }
                }
                else -> {
                    postState(MainState.onPersonalBookingInfo(prevBookingCnt))
                }
            }
        }
    }

    /**
     * Claims an event coupon, stores it in Room, starts downloading its image to filePath, and
     * then reports completion to the server.
     */
    fun onRequestEventCouponPick(couponNo: String, langCd: String, filePath: String) {
        // setValue requires the main thread; these values must be set before the completion
        // request reads them.
        _couponNo.value = couponNo
        _langCd.value = langCd
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showLoading()
            }
            withContext(Dispatchers.IO) {
                val params = HashMap<String, String>()
                params["couponNo"] = couponNo
                params["langCd"] = langCd
                // The raw result is posted before the outcome is checked, so observers see errors
                // as well.
                val result = repository.onRequestEventCouponPick(params)
                _EventCouponPickService.postValue(result)
                if (result is NetworkResult.Success) {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${Gson().toJson(result.response)}")
                    // "0000" is the server's success code
                    if (result.response?.code.equals("0000")) {
                        // A result of -1L skips the download, completion request and alert.
                        if (saveCounponData(result.response) != -1L) { //쿠폰 다운로드 성공
                            //전송 완료 요청 보내기
                            //성공 이후 onRequestEventCouponComplete 호출
                            ImageUtils.imageDownloadSingle(
                                applicationInstanceProvider.getInstance(),
                                CMS_URL + result.response?.data?.resultData?.filePathCont,
                                filePath,
                                0
                            )
                            // Runs as its own coroutine and reads couponNo and langCd set at the
                            // start of this method.
                            onRequestEventCouponComplete()
                            _showAlertCouponDownload.postValue(true)
                        }
                    }
                } else if (result is NetworkResult.Error) {
                    JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                }
            }
            // Loading is hidden once the IO block finishes, whether or not the pick succeeded.
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Sends the coupon number and language of the last onRequestEventCouponPick call; a missing
     * value is sent as an empty string.
     */
    fun onRequestEventCouponComplete() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                val params = HashMap<String, String>()
                params["couponNo"] = couponNo.value ?: ""
                params["langCd"] = langCd.value ?: ""
                val result = repository.onRequestEventCouponComplete(params)
                _EventCouponCompleteService.postValue(result)
                // The outcome is only logged.
                when (result) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${result.response}")
                        JJDev.d("NetworkInfo", "Success : ${Gson().toJson(result.response)}")
                    }
                    is NetworkResult.Error -> {
                        JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                        JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    else -> {}
                }
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Posts the locale change result with no parameters; onRequestTotalMainData calls this when
     * isLogoutLocale is set.
     */
    fun onRequestLocaleChange() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                _localeChangeService.postValue(repository.onRequestLocaleChange())
            }
            withContext(Dispatchers.Main) {
            }
        }
    }


    /**
     * Loads the outtro content, caches it in memoryRepository, and posts the set of file URLs
     * found in it.
     */
    fun onRequestTotalOuttroData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                // The request is sent with an empty parameter map.
                val params = HashMap<String, String>()
                // file URLs to download, each with an initial value of 0
                val retMap = HashMap<String, Int>()
                val result = repository.onRequestTotalOuttroData(params)
                _outtroService.postValue(result)
                if (result is NetworkResult.Success) {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                    // "0000" is the server's success code
                    if (result.response?.code.equals("0000")) {
                        setOuttroData(result.response)
                        // Entries from resultData and resultData2 go into the same map, so a path
                        // present in both lists gives a single key; entries with an empty or null
                        // filePathCont are left out.
                        result.response?.data?.let { data ->
                            data.resultData?.let { list ->
                                for (i in list) {
                                    if (!TextUtils.isEmpty(i?.filePathCont)) {
                                        retMap["${CMS_URL}${i?.filePathCont}"] = 0
                                    }
                                }
                            }
                            data.resultData2?.let { list ->
                                for (i in list) {
                                    if (!TextUtils.isEmpty(i?.filePathCont)) {
                                        retMap["${CMS_URL}${i?.filePathCont}"] = 0
                                    }
                                }
                            }
                        }
                        // Posted only for a "0000" response; with no file paths at all an empty
                        // map is posted.
                        _outtroDownloadServiceMap.postValue(retMap)
                    }
                } else if (result is NetworkResult.Error) {
                    JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
                    JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                }
            }
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Loads personalization data with pType "M" and the app language, caches it, and then triggers
     * the main-data load.
     */
    fun onRequestTotalPersonalizationData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
            }
            withContext(Dispatchers.IO) {
                val params = HashMap<String, String>().apply {
                    put("pType", "M")
                    put("langCd", applicationInstanceProvider.getInstance().LanguageCode())
                }
                val response = repository.onRequestTotalPersonalizationData(params)
                _personalizationDataService.postValue(response)
                when (response) {
                    is NetworkResult.Success -> {
                        // Unlike the other requests this accepts any code that starts with "0000",
                        // not only an exact match.
                        if (response.response?.code?.startsWith("0000") == true) { // 정상 처리
                            setPersonalizationData(response.response)
                            _updateHomePersonalization.postValue(response.response)
                            // Main data is requested only after a successful personalization
                            // load.
                            onRequestTotalMainData()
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
            }
        }
    }

    /**
     * The previous ticker is cancelled first, so at most one Loading ticker from this method runs
     * at a time.
     */
    fun startSavePassportApp() {
        stopSavePassportApp()
        // A fresh scope is needed because a cancelled CoroutineScope cannot launch new coroutines.
        jobScope = CoroutineScope(Dispatchers.IO)
        // The block passed with the 1000 ms argument only posts NetworkResult.Loading; no request
        // is repeated.
        jobScope.launchPeriodicAsync(1000L) {
            _savePassportAppService.postValue(NetworkResult.Loading)
        }
    }

    fun stopSavePassportApp() {
        // The guard is needed because reading a lateinit property before startSavePassportApp has
        // run would throw.
        if (::jobScope.isInitialized) {
            jobScope.cancel(null)
        }
    }

    /**
     * Reverse-geocodes one position to at most one address and always reports through the
     * callback, with null when none is found.
     */
    private fun getAddress(
        latitude: Double, longitude: Double, callback: (Address?) -> Unit
    ) {
        try {
            // Locale.KOREA fixes the language of the returned address lines, which setStartAirport
            // matches against the keys of ADDRESS_AIRPORT_MAP.
            val geocoder = Geocoder(
                applicationInstanceProvider.getInstance().applicationContext, Locale.KOREA
            )
            // From API 33 the listener form is used, and the callback comes from the listener;
            // older versions use the blocking call on the calling thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    latitude, longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            callback(addresses.firstOrNull())
                        }
                    }
                )
            } else {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    callback(addresses[0])
                } else {
                    callback(null)
                }
            }
        } catch (e: IOException) {
            // Only IOException is turned into a null address here.
            callback(null)
        }
    }

    /**
     * Picks the default departure airport from the stored GPS position, first by address keyword
     * and otherwise by the nearest station, and posts it to memoryRepository.reservationDeparture.
     */
    private fun setStartAirport(
        stationsList: List<StationsItem>? = null
    ) {

        JJDev.d(
            TAG,
            "현재 위치 GPS : ${memoryRepository.gpsLongitude.value}  ${memoryRepository.gpsLatitude.value}"
        )
        // A missing coordinate becomes 0.0, and a 0.0 coordinate stops the selection below.
        val latitude: Double = memoryRepository.gpsLatitude.value ?: 0.0
        val longitude: Double = memoryRepository.gpsLongitude.value ?: 0.0
        // The cached station list takes priority; the argument is used only when no station data
        // is cached.
        val station = (memoryRepository.stationData.value)?.data?.data?.stations?.filterNotNull() ?: stationsList
        // Skipped once locationDone is true, so a new position does not replace an airport that
        // was already chosen.
        if (locationDone.value != true && latitude != 0.0 && longitude != 0.0) {
            if (!station.isNullOrEmpty()) {
                if (ADDRESS_AIRPORT_MAP.isNotEmpty()) {
                    getAddress(latitude, longitude) { address ->
                        var selectedStation: StationsItem? = null
                        // Only the first address line is searched for keywords.
                        val addressLine = address?.getAddressLine(0)
                        if (!addressLine.isNullOrEmpty()) {
                            // the last matching address keyword decides the airport
                            for ((key, value) in ADDRESS_AIRPORT_MAP) {
                                if (addressLine.contains(key)) {
                                    // A keyword whose station code is not in the list keeps the
                                    // earlier choice instead of clearing it.
                                    selectedStation = station.firstOrNull {
                                        it.stationCode == value
                                    } ?: selectedStation
                                }
                            }
                        }
                        // With no address, or no keyword match, the nearest station within 100 km
                        // is tried.
                        if (selectedStation == null) {
                            selectedStation = findNearestAirport(latitude, longitude, station)
                        }

                        // When no station is found, locationDone stays false, so a later
                        // setLocation or station load can try again.
                        selectedStation?.let {
                            memoryRepository.reservationDeparture.postValue(it)
                            _locationDone.postValue(true)
                        }
                    }
                } else {
                    findNearestAirport(latitude, longitude, station)?.let {
                        memoryRepository.reservationDeparture.postValue(it)
                        _locationDone.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Only a Boolean true has an effect, and only when a user id is set; it then asks loginManager
     * for the login state with false.
     */
    fun onDrawerListener(result: Any) {
        when (result) {
            is Boolean -> {
                if (result && !TextUtils.isEmpty(applicationInstanceProvider.getInstance().userId)) {
                    loginManager.onRequestLoginWState(false)
                }
            }
        }
    }

    /**
     * The only caller passes latitude first, so userLongitude holds the latitude and userLatitude
     * the longitude; distance below then receives them as lat1 and lon1.
     */
    private fun findNearestAirport(
        userLongitude: Double, userLatitude: Double, stationList: List<StationsItem>
    ): StationsItem? {
        // A 0.0 value in either coordinate gives null without checking any station.
        if (userLongitude == 0.0 || userLatitude == 0.0) return null
        var nearestStation: StationsItem? = null
        // Starts at the 100 km limit, so only stations strictly closer than 100 km can be chosen;
        // on equal distances the earlier station is kept.
        var minDistance = 100.0 //100km 이내

        // Every character except digits and dots is removed from each station coordinate, and the
        // rest is read as an Int; a null coordinate becomes 0.
        stationList.forEach { station ->
            val longitude =
                (station.longitude)?.replace("[^\\d.]".toRegex(), "")?.toInt() ?: 0
            val latitude =
                (station.latitude)?.replace("[^\\d.]".toRegex(), "")?.toInt() ?: 0

            // The integer is scaled by 0.0001 and offset by 0.2; for example 1264929 becomes
            // 126.4929 + 0.2 = 126.6929.
            val workLongitude = (0.2 + (longitude.toDouble() * 0.0001))
            val workLatitude = (0.2 + (latitude.toDouble() * 0.0001))

            JJDev.d(
                TAG,
                "공항 GPS : ${longitude} ${latitude}   ${workLongitude}  ${workLatitude}"
            )

            // Distances are in kilometres because of the "K" unit.
            val distanceDouble =
                distance(
                    userLongitude, userLatitude,
                    workLatitude, workLongitude,
                    "K"
                )
            if (distanceDouble <= 100) {
                JJDev.d(
                    TAG,
                    "GPS 찾았다  ${station.stationName}  distance : ${distanceDouble}"
                )
                if (minDistance > distanceDouble) {
                    minDistance = distanceDouble
                    nearestStation = station
                }
            }
        }
        return nearestStation
    }

    /**
     * Great-circle distance between two points in degrees, using the spherical law of cosines; the
     * result is in statute miles unless unit is "K" (kilometres) or "N" (nautical miles).
     */
    fun distance(
        lat1: Double, lon1: Double,
        lat2: Double, lon2: Double,
        unit: String
    ): Double {
        // theta is the longitude difference, used together with both latitudes in the cosine
        // formula below.
        val theta = lon1 - lon2
        var dist: Double =
            Math.sin(lat1 * Math.PI / 180.0) * Math.sin(lat2 * Math.PI / 180.0) + Math.cos(lat1 * Math.PI / 180.0) * Math.cos(
                lat2 * Math.PI / 180.0
            ) * Math.cos(theta * Math.PI / 180.0)

        // Rounding can push the cosine slightly above 1, which would make acos return NaN, so it
        // is clamped to 1.0.
        dist = Math.acos(if (dist > 1) 1.0 else dist)
        // Radians become degrees, then 60 nautical miles per degree times 1.1515 gives statute
        // miles; two points one degree apart on the same meridian give about 69.09 miles, or about
        // 111.19 km with "K".
        dist = dist * 180.0 / Math.PI * 60 * 1.1515
        if (unit == "K") {
            dist *= 1.609344
        } else if (unit == "N") {
            dist *= 0.8684
        }
        return dist
    }

    /**
     * Uses setValue, so callers switch to Dispatchers.Main before calling this or hideLoading.
     */
    private fun showLoading() {
        _isLoading.value = true
    }

    private fun hideLoading() {
        _isLoading.value = false
    }


    /**
     * Returns false and changes nothing when the tab is already selected; otherwise stores the tab
     * and returns true. It must run on the main thread.
     */
    fun setCurrentTab(tab: TabType): Boolean {
        when (currentTab.value != tab) {
            true -> {
                _currentTab.value = tab
            }

            else -> return false
        }
        return true
    }

    fun setDarkSiteData(darkSiteData: DarkSiteData?) {
        memoryRepository.darkSiteData.postValue(darkSiteData)
    }

    /**
     * Turns a tab into its MainState; tabs with no branch here, such as NONE, send no state.
     */
    fun onTabClick(
        tab: TabType
    ) {
        runState(
            when (tab) {
                TabType.HOME -> {
                    MainState.onHomeTab
                }

                TabType.BOOKING -> {
                    MainState.onReservationTab
                }

                TabType.TICKET -> {
                    MainState.onTicketTab
                }

                TabType.EXTRA -> {
                    // The EXTRA tab opens the schedule state only when NATIVE_SCHEDULE is on and
                    // memoryRepository.isScheduleTap is true; in every other case, including a
                    // null value, it opens the service state.
                    when (NATIVE_SCHEDULE && memoryRepository.isScheduleTap.value == true) {
                        true -> MainState.onScheduleTab
                        else -> MainState.onServiceTab
                    }
                }

                TabType.MY -> {
                    MainState.onMypageTab
                }

                else -> return
            }
        )
    }

    /**
     * Stores the coupon's result data as JSON in Room and returns the value of
     * couponRepository.insert, or -1L when there is no result data to store.
     */
    fun saveCounponData(couponPickData: CouponPickData?): Long {
        val json = couponPickData?.data?.resultData?.let { Gson().toJson(it) }
        if (TextUtils.isEmpty(json)) {
            return -1L
        }
        // A missing management number is stored as an empty string.
        val mgmtNo = couponPickData?.data?.resultData?.mgmtNo ?: ""
        val coupon = Coupon(mgmtNo, json!!, false, System.currentTimeMillis())
        // The coupon is saved with its third field false and the current time in milliseconds.
        return couponRepository.insert(coupon)
    }


    /**
     * Null input is ignored, so the cached personalization data keeps its previous value.
     */
    fun setPersonalizationData(personalizationData: PersonalizationData?) {
        personalizationData?.let {
            memoryRepository.personalizationData.postValue(it)
        }
    }

    /**
     * The JSON string is parsed again, so the cache gets its own TotalMainData object.
     */
    fun setMainData(value: String) {
        memoryRepository.mainData.postValue(Gson().fromJson(value, TotalMainData::class.java))
    }

    /**
     * Does nothing on null; otherwise joins the response data, in its string form, with the
     * request string saved by onRequestCheckInsavePassportApp.
     */
    fun setSavePassportApp(savePassportApp: SavePassportApp?) {
        savePassportApp ?: return
        // An unset request string becomes an empty string before JSONObject parses it.
        val json = boardingPassRqData.value ?: ""
        ticketManager.addMobileTicket(savePassportApp.data.toString(), JSONObject(json))
    }

    /**
     * Null input is ignored, so the cached outtro data keeps its previous value.
     */
    fun setOuttroData(outtroData: IntroData?) {
        outtroData?.let {
            memoryRepository.outtroData.postValue(it)
        }
    }

    /**
     * The raw JSON of the "don't show today" map that the init block parses.
     */
    fun getIsNotSeeToday(): String? {
        return localRepository.isNotSeeToday
    }

    /**
     * GPSX is stored as the latitude and GPSY as the longitude; setValue is used, so this must run
     * on the main thread before the airport choice reads them.
     */
    fun setLocation(GPSX: Double, GPSY: Double) {
        memoryRepository.gpsLatitude.value = GPSX
        memoryRepository.gpsLongitude.value = GPSY

        setStartAirport()
    }

    /**
     * Both the stored flag and the LiveData change; setValue requires the main thread.
     */
    fun setFirstPushShow(firstPushShow: Boolean) {
        localRepository.firstPushShow = firstPushShow
        this@MainViewModel._isFirstPushShow.value = firstPushShow
    }

    /**
     * Only the stored value changes; isMktFlag keeps the value it was created with.
     */
    fun setMktFlag(mktFlag: Boolean) {
        localRepository.mktFlag = mktFlag
    }

    /**
     * Only the stored value changes; isFirstLocationShow keeps the value it was created with.
     */
    fun setFirstLocationShow(firstLocationShow: Boolean) {
        localRepository.firstLocationShow = firstLocationShow
    }

    /**
     * Does nothing until the Room list has a value.
     */
    fun updateBoardingPass() {
        boardingPassData.value?.let {
            ticketManager.reloadData(it)
        }
    }

    /**
     * Marks new-route stations and areas, caches the stations, and then tries to choose the
     * departure airport from them.
     */
    fun setDepartureStationsItem(value: StationsData) {
        val newRouteArea = mutableListOf<String>()

        // Collects each area that has at least one station whose code is in NEW_ROUTE_AIRPORT; an
        // area already collected is not added again.
        value.data?.data?.stations?.filterNotNull()?.forEach { item ->
            if (NEW_ROUTE_AIRPORT.contains(item.stationCode) && !newRouteArea.contains(item.area)) {
                newRouteArea.add(item.area ?: "")
            }
        }
        // NEW_ROUTE_AREA is shared outside this class, so other code reading it sees the areas
        // from the latest station load.
        NEW_ROUTE_AREA = newRouteArea
        value.data?.data?.stations?.filterNotNull()?.forEach { item ->
            item.apply {
                // Every station in a new-route area gets the area name, a line break and the text
                // from R.string.dilaog_airport_txt9, and isPointed is set to true.
                if (NEW_ROUTE_AREA.contains(item.area)) {
                    areaTxt = "${item.area}\n${
                        applicationInstanceProvider.getInstance()
                            .getStringR(R.string.dilaog_airport_txt9)
                    }"
                    isPointed = true
                } else {
                    areaTxt = item.area ?: ""
                }
                // Set for each station on its own, so a station that shares an area with a new
                // route is only flagged when its own code is listed.
                isNewRoute = NEW_ROUTE_AIRPORT.contains(item.stationCode)
            }
        }


        // postValue updates the cache later on the main thread, so the list is also passed
        // directly to setStartAirport.
        memoryRepository.stationData.postValue(value)
        // When no station data is cached yet, setStartAirport uses this list; when older data is
        // already cached, that cached list is used instead.
        setStartAirport(value.data?.data?.stations?.filterNotNull())
    }

    /**
     * postValue stores the flag in memoryRepository, which onTabClick reads when the EXTRA tab is
     * chosen.
     */
    fun setIsScheduleTap(isScheduleTap: Boolean) {
        memoryRepository.isScheduleTap.postValue(isScheduleTap)
    }

}
