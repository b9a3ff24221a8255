/*
 * Runs an app start-up sequence as a chain of check steps, each ending by posting an IntroState:
 * usually NextStep, otherwise an error, dialog or update state for whoever observes this view
 * model. Construction resets the shared session in MemoryRepository to defaults, clears cookies
 * and posts the first NextStep; which step method runs after each NextStep is not chosen in this
 * class. lastVersionCheck keeps the server's table of data versions, and getLastVersion reads it
 * so the language, locale, menu and immigration steps download again only when the stored version
 * differs. Results go to LocalRepository for persisted data and versions, to MemoryRepository for
 * session data, and to this class's LiveData for intro images and bulletin dates. Network steps
 * run on Dispatchers.IO; a server code other than "0000" or a failed request usually becomes a
 * CommonError alert, which halts the chain because no NextStep follows.
 */
package com.norlanex.jejuair.android16.ui.intro

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.LAST_VERSION_APP_LANGUAGE
import com.norlanex.jejuair.android16.const_.LAST_VERSION_COUNTRY_LANGUAGE
import com.norlanex.jejuair.android16.const_.LAST_VERSION_IMMIGRATION
import com.norlanex.jejuair.android16.const_.LAST_VERSION_MENU
import com.norlanex.jejuair.android16.const_.LAST_VERSION_SNS
import com.norlanex.jejuair.android16.const_.ADDRESS_AIRPORT_MAP
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.FILE_NAME_LANGUAGE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LANGUAGE
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_IMMIGRATION
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_INTRO
import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.const_.NATIVE_TICKET
import com.norlanex.jejuair.android16.const_.NEW_ROUTE_AIRPORT
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPass
import com.norlanex.jejuair.android16.data.room.boardingPass.BoardingPassRepository
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.AppVersionResultItem
import com.norlanex.jejuair.android16.model.service.CouponListData
import com.norlanex.jejuair.android16.model.service.DarkSiteData
import com.norlanex.jejuair.android16.model.service.LastVersion
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.model.service.SportsMembershipData
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.model.service.TotalNoticeData
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.util.AppInfo
import com.norlanex.jejuair.android16.util.FileUtil
import com.norlanex.jejuair.android16.util.ImageUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.RootUtil
import com.norlanex.jejuair.android16.util.extension.TAG
import com.norlanex.jejuair.android16.util.extension.appKeyHash
import com.norlanex.jejuair.android16.util.extension.clearCookies
import com.norlanex.jejuair.android16.util.extension.getSharedPref
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isOnline
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.manager.RegionManager
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.io.File
import java.net.URLEncoder
import java.util.Calendar
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent.inject

class IntroViewModel(
    internal val repository: Repository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    internal val applicationInstanceProvider: ApplicationInstanceProvider,
    private val boardingPassRepository: BoardingPassRepository,
    private val mobileTicketRepository: MobileTicketRepository
) : BaseViewModel<BaseState>() {

    /**
     * Resolved lazily from Koin on first access instead of through the constructor.
     */
    private val aes256Manager: AES256Manager by inject(AES256Manager::class.java)
    private val regionManager: RegionManager by inject(RegionManager::class.java)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Filled by lastVersionCheck with postValue, so getLastVersion sees the table only after the
     * main thread has handled that post; until then every lookup returns "empty".
     */
    private val _lastVersionData = MutableLiveData<LastVersion>()
    /**
     * Starts from the stored country name and is posted again by updateRepo, for example after
     * setRegionAndLanguage.
     */
    private val _region = MutableLiveData(localRepository.cntryNm)

    val region: LiveData<String> = _region
    private val _langCd = MutableLiveData(localRepository.langCd)
    val langCd: LiveData<String> = _langCd

    val mobileTicketDataVersion = localRepository.mobileTicketDataVersion

    private val _introBasicImage = MutableLiveData<String>()
    val introBasicImage: LiveData<String> = _introBasicImage
    private val _introOtherImage = MutableLiveData<String>()
    val introOtherImage: LiveData<String> = _introOtherImage

    private val _introBulletinSdt = MutableLiveData<String>()
    val introBulletinSdt: LiveData<String> = _introBulletinSdt
    private val _introBulletinEndt = MutableLiveData<String>()
    val introBulletinEndt: LiveData<String> = _introBulletinEndt

    private val _boardingPassList = boardingPassRepository.all
    val boardingPassList: LiveData<List<BoardingPass>> = _boardingPassList

    /**
     * Language codes still waiting to be fetched after networkLocaleCheck takes the first one,
     * while localeLangCd holds the code being fetched now; both are public and mutable, so every
     * reader shares this one queue.
     */
    var localeQueue: Queue<String> = LinkedList()
    var localeLangCd = ""

    /**
     * Resets the session so that each start begins from the same defaults: no user, empty
     * stations, today's dates, a round trip of the common booking type with one adult and no
     * children or infants, zero points and the default colour.
     */
    init {
        applicationInstanceProvider.instance.cookieClear = true

        applicationInstanceProvider.instance.userId = ""
        applicationInstanceProvider.instance.membergrade = ""

        memoryRepository.reservationDeparture.value = StationsItem()
        memoryRepository.reservationArrivals.value = StationsItem()
        memoryRepository.reservationDeparture2nd.value = StationsItem()
        memoryRepository.reservationArrivals2nd.value = StationsItem()

        memoryRepository.reservationDepartureDate.value = Calendar.getInstance()
        memoryRepository.reservationArrivalDate.value = Calendar.getInstance()
        memoryRepository.reservationDepartureDate2nd.value = Calendar.getInstance()
        memoryRepository.reservationFirst.value = true
        memoryRepository.reservationFirst2nd.value = true
        memoryRepository.reservationTripType.value = ReservationFragment.TripType.RoundTrip.ordinal
        memoryRepository.reservationBookType.value = ReservationFragment.BookType.Common.ordinal
        memoryRepository.passengersAdult.value = 1
        memoryRepository.passengersChild.value = 0
        memoryRepository.passengersInfant.value = 0

        memoryRepository.reservationArrivals.value = StationsItem()
        memoryRepository.reservationDeparture.value = StationsItem()

        memoryRepository.userInfoModel.value = UserInfoModel()
        memoryRepository.availPoint.value = "0P"
        memoryRepository.mainData.value = TotalMainData()
        // Dark-site data, personalization data and the version name start as null; later steps
        // fill them only when their own requests succeed.
        memoryRepository.darkSiteData.value = null
        memoryRepository.personalizationData.value = null
        memoryRepository.noticeData.value = TotalNoticeData()
        memoryRepository.versionName.value = null
        memoryRepository.bgColor.value = "#FF5000"
        memoryRepository.isPinMode.value = false
        memoryRepository.gpsLatitude.value = 0.0
        memoryRepository.gpsLongitude.value = 0.0
        memoryRepository.storeAppVersion.value = ""

        memoryRepository.sportsMembershipData.value = SportsMembershipData()

        memoryRepository.wccSid.value = ""
        memoryRepository.webSid.value = ""

        memoryRepository.applyPromotion.value = false
        memoryRepository.selectedCouponData.value = CouponListData()
        memoryRepository.existCouponList.value = false
        // Cookies are cleared here, before the first NextStep is posted, so every request in the
        // chain starts without old cookies.
        applicationInstanceProvider.instance.clearCookies()

        // Loads region data before the first step; networkLanguageCheck runs initLoad again after
        // it writes a new language file.
        regionManager.initLoad()

        // updateRepo posts the stored country name from an IO coroutine and postNextStep starts
        // the chain; nothing orders these two against each other.
        updateRepo()
        postNextStep()
    }//init{}

    /**
     * Scans the mtxTt entries of the stored version table for the first one whose name equals
     * keyword. A match returns its version, or "0" when that version is null; no table, no list or
     * no match returns "empty". Callers store or compare this string like any other version, so an
     * unknown key compares as "empty".
     */
    fun getLastVersion(keyword: String): String {
        _lastVersionData.value?.let { lastVersionData ->
            lastVersionData.data?.mtxTt?.forEach {
                if (it?.name.equals(keyword)) {
                    return it?.version ?: "0"
                }
            }
        }
        return "empty"
    }

    /**
     * Loads the posted app settings into global switches, then decides whether the WebView cache
     * must be cleared. It relies on APP_INFO having been written by serverHealthCheck, or by an
     * earlier start when this start's check failed.
     */
    fun parseAppInfo() {
        // App 게시정보 초기화 하기전 pref 초기화
        AppInfo.initAppInfo(applicationInstanceProvider.instance)
        // Both native switches default to true when their key is missing from the stored settings.
        NATIVE_TICKET = AppInfo.getBoolean(AppInfo.NATIVE_TICKET_KEY, true)
        NATIVE_SCHEDULE = AppInfo.getBoolean(AppInfo.NATIVE_SCHEDULE_KEY, true)

        NEW_ROUTE_AIRPORT = AppInfo.getStringArray(AppInfo.NEW_ROUTE_AIRPORT_KEY)
        ADDRESS_AIRPORT_MAP = AppInfo.getStringMap(AppInfo.ADDRESS_AIRPORT_MAP_KEY)

        // App 캐시 삭제 확인하기
        val currentVersion = localRepository.webCacheVersion
        val checkVersion = currentVersion.orEmpty()
        val nextVersion = AppInfo.getString(AppInfo.WEB_CACHE_VERSION_KEY, "")

        // The versions are compared as strings, character by character. With "2" stored and "3"
        // posted, "2" < "3", so the state is RemoveWebViewCache and "3" is stored; the next start
        // then sees equal values and posts NextStep.
        when {
            nextVersion.isNotBlank() && (checkVersion.compareTo(nextVersion) >= 0) -> {
                postState(IntroState.NextStep)
            }
            else -> {
                postState(IntroState.RemoveWebViewCache)
                // The state is posted before the new version is saved. A blank posted version
                // always takes this branch, and the blank value is stored, so every start clears
                // the cache while the setting stays blank.
                localRepository.webCacheVersion = nextVersion
            }
        }
    }

    /**
     * Asks the server for its state and blocks the start only when the entry for this device's
     * country code has flag "Y". Every other outcome moves on: no entry, another flag, a parsing
     * exception, or a network error.
     */
    fun serverHealthCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.onRequestCheck()) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")

                    try {

                        // The country code is the key of the per-country object in the response; a
                        // missing key gives null, which counts as no block.
                        val countryCode = applicationInstanceProvider.instance.CountryCode()

                        // The typed response is turned back into JSON with Gson, so fields can be
                        // read by key without a model class.
                        val jsonObject = JSONObject(Gson().toJson(result.response))
                        val codeJsonObject = jsonObject.optJSONObject(countryCode)
                        // The app's posted settings come with the server state. They are kept in
                        // APP_INFO for parseAppInfo, and for a later start whose check fails.
                        jsonObject.optJSONObject("appInfo")?.let { applicationInstanceProvider.instance.getSharedPref().edit().putString(AppInfo.PREF_KEY, it.toString()).apply() }

                        // A "Y" flag shows the server's own title and description and posts no
                        // NextStep, so the start stops at this alert.
                        if (codeJsonObject != null && "Y" == codeJsonObject.optString("flag")) {
                            showAlertError(codeJsonObject.optString("title"), codeJsonObject.optString("desc"))
                        } else {
                            postState(IntroState.NextStep)
                        }
                    } catch (e: Exception) {
                        postState(IntroState.NextStep)
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    postState(IntroState.NextStep)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Registers the device for push with the application context and then moves on at once,
     * without waiting for any result.
     */
    fun pushCheck()
    {
        PushUtil.initTMS(applicationInstanceProvider.instance.applicationContext)
        PushUtil.onDeviceCert(applicationInstanceProvider.instance.applicationContext)
        postState(IntroState.NextStep)
    }

    /**
     * A rooted device gets an alert instead of NextStep, so the start stops here.
     */
    fun rootingCheck() {
        if (RootUtil.isDeviceRooted) {
            showAlertError(applicationInstanceProvider.instance.getStringR(R.string.common_txt29), applicationInstanceProvider.instance.getStringR(R.string.common_txt16))
        } else {
            postState(IntroState.NextStep)
        }
    }

    /**
     * Offline devices get the AirPlaneMode state instead of an alert; this step does not retry.
     */
    fun networkCheck() {
        if (applicationInstanceProvider.instance.isOnline()) {
            postState(IntroState.NextStep)
        } else {
            postState(IntroState.AirPlaneMode)
        }
    }

    /**
     * Fetches the table of data versions that the later steps compare against their stored
     * versions. A server code other than "0000" shows the server's message, or a default text when
     * it is null; a failed request shows the default alert, and any other result posts nothing.
     */
    fun lastVersionCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            val body = HashMap<String, String>()
            when (val result = repository.onRequestLastVersion(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                    // Only a "0000" response is stored; the stored table is what makes
                    // getLastVersion return something other than "empty".
                    if (result.response?.code == "0000") {
                        result.response?.let { _lastVersionData.postValue(it) }
                        postState(IntroState.NextStep)
                    } else {
                        val title = applicationInstanceProvider.instance.getStringR(R.string.common_txt29)
                        val desc = result.response?.message ?: applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
                        showAlertError(title, desc)
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends the URL-encoded app key hash and picks the newest enabled Android release above the
     * base version. That release's update type picks a forced or an optional update prompt;
     * otherwise the chain goes on. An empty or missing release list is treated as a signing error.
     */
    fun appVersionCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            val encodeAppKeyHash = URLEncoder.encode(applicationInstanceProvider.instance.appKeyHash, "UTF-8")

            val body = HashMap<String, String>()
            body["hashKey"] = encodeAppKeyHash

            when (val result = repository.onRequestTotalAppVersion(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                    if (result.response?.code == "0000") {
                        val resultDataList = result.response?.data?.resultData
                        // A null or empty list means the server returned no release for this hash,
                        // which leads to AppSignError below.
                        if (resultDataList != null && resultDataList.isNotEmpty()) {
                            var dataResult: AppVersionResultItem? = null

                            // The base version that releases are compared against; it becomes the
                            // highest version seen during the loop and is published as the version
                            // name at the end.
                            var currentVersionName = "5.3.8"

                            val currentVersionArray = currentVersionName.split(".")
                            val currentVersionMajor = currentVersionArray[0]
                            val currentVersionMinor = currentVersionArray[1]
                            val currentVersionBuild = currentVersionArray[2]

                            // Each part is padded to three digits and the result is read as one
                            // integer, so versions order numerically: "5.3.8" becomes "005003008",
                            // which is 5003008.
                            var currentVersionInt =
                                "%03d%03d%03d".format(
                                    currentVersionMajor.toInt(),
                                    currentVersionMinor.toInt(),
                                    currentVersionBuild.toInt()
                                ).toInt()

                            resultDataList.forEach { item ->
                                val verNo = item?.verNo?.split(".") ?: listOf("0", "0", "0")

                                // A release with a null verNo counts as "0.0.0", which is never
                                // newer than the base.
                                val versionMajor = verNo[0]
                                val versionMinor = verNo[1]
                                val versionBuild = verNo[2]

                                val versionInt = "%03d%03d%03d".format(versionMajor.toInt(), versionMinor.toInt(), versionBuild.toInt()).toInt()

                                // Example: "5.10.0" packs to 5010000, above 5003008, so it is kept
                                // when useYn is "Y" and the OS is "Android". The base then rises,
                                // so only releases newer than that one can replace it, and the
                                // loop ends with the newest qualifying release.
                                if (currentVersionInt < versionInt && (item?.useYn == "Y") && (item?.osDivCdCon == "Android")) {
                                    currentVersionName = item?.verNo ?: "0"
                                    currentVersionInt = versionInt
                                    dataResult = item

                                    JJDev.d(TAG, "appVersionsplit : $currentVersionInt  $versionInt  ${dataResult?.updateDivCd}")
                                }
                            }

                            // The update type is taken only from the newest qualifying release.
                            // "UPTP000002" leads to ForceUpdateAlert, "UPTP000001" to
                            // ChoiceUpdateAlert, and any other value, or no newer release at all,
                            // leads to NextStep.
                            dataResult?.let {
                                when (it.updateDivCd) {
                                    "UPTP000002" -> {
                                        postState(IntroState.ForceUpdateAlert)
                                    }
                                    "UPTP000001" -> {
                                        postState(IntroState.ChoiceUpdateAlert)
                                    }
                                    else -> {
                                        postState(IntroState.NextStep)
                                    }
                                }
                            } ?: run {
                                postState(IntroState.NextStep)
                            }

                            // The version name is set after the state is posted; it is the newest
                            // release's verNo, or the base version when none was newer.
                            withContext(Dispatchers.Main) {
                                setVersionName(currentVersionName)
                            }
                        } else {
                            postState(IntroState.AppSignError)
                        }
                    } else {
                        val title = applicationInstanceProvider.instance.getStringR(R.string.common_txt29)
                        val desc = result.response?.message ?: applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
                        showAlertError(title, desc)
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Loads dark-site data into the session when the server answers "0000" and then moves on;
     * other codes and failed requests show an alert and halt.
     */
    fun darkSiteCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            val body = HashMap<String, String>()
            when (val result = repository.onRequestTotalDarkSiteData(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                    if (result.response?.code == "0000") {
                        setDarkSiteData(result.response)
                        postState(IntroState.NextStep)
                    } else {
                        val errorMessage = result.response?.message ?: applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
                        showAlertError(errorDesc = errorMessage)
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The stored flag being true means the region and language dialog is still due, so the dialog
     * is shown instead of moving on.
     */
    fun regionAndLanguageCheck() {
        if (localRepository.firstRegionAndLanguageShow) {
            postState(IntroState.RegionAndLanguageSelectDialog)
        } else {
            postState(IntroState.NextStep)
        }
    }

    /**
     * Stores the flag chosen by the dialog, republishes the stored country name through updateRepo
     * and continues the chain.
     */
    fun setRegionAndLanguage(isFirst: Boolean) {
        localRepository.firstRegionAndLanguageShow = isFirst
        updateRepo()
        postState(IntroState.NextStep)
    }

    /**
     * Refetches locale data when no locale version is stored or it differs from the server's
     * country-language version. Six codes are queued in a fixed order, the first ("ko") is taken
     * and requested, and the method returns without NextStep, leaving the other five in
     * localeQueue. With a matching version it moves on at once.
     */
    fun networkLocaleCheck() {
        if (localRepository.localeVersion.isNullOrEmpty() || localRepository.localeVersion != getLastVersion(LAST_VERSION_COUNTRY_LANGUAGE)) {
            // A new queue replaces any earlier one, so a repeated check starts again from the
            // first language.
            localeQueue = LinkedList<String>()
            localeQueue.add("ko")
            localeQueue.add("zh-tw")
            localeQueue.add("zh-hk")
            localeQueue.add("ja")
            localeQueue.add("en")
            localeQueue.add("zh-cn")

            if (localeQueue.isNotEmpty()) {
                localeLangCd = localeQueue.poll() ?: ""
                if (localeLangCd.isNotEmpty()) {
                    onRequestLocaleDataAll(localeLangCd)
                }
                // Returning here leaves NextStep to the locale fetch, which posts it once every
                // queued language is saved.
                return
            }
        }
        postState(IntroState.NextStep)
    }

    /**
     * Stores langCd as the current locale code and fetches its locale file on an IO coroutine;
     * the fetch posts the next step once every queued language is saved.
     */
    fun onRequestLocaleDataAll(langCd: String) {
        viewModelScope.launch(Dispatchers.IO) {
            localeLangCd = langCd
            fetchLocaleDataAll(langCd)
        }
    }

    /**
     * Downloads the app language data only when no version is stored or the stored one differs
     * from the server's. On "0000" the data is written as JSON to the language file under the
     * app's files directory, and the new version is stored before moving on.
     */
    fun networkLanguageCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            // getLastVersion reads the LiveData value from this IO thread, so it sees whatever
            // lastVersionCheck had posted by now.
            if (localRepository.languageVersion.isNullOrEmpty() || localRepository.languageVersion != getLastVersion(LAST_VERSION_APP_LANGUAGE)) {
                val body = HashMap<String, String>()
                when (val result = repository.onRequestTotalLanguageData(body)) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${result.response}")
                        JJDev.d("NetworkInfo", "Success : ${result.response?.message}")
                        if (result.response?.code == "0000") {
                            // The response data is written through Gson and JSONObject, so the
                            // file holds plain JSON.
                            val langJSONObject = JSONObject(Gson().toJson(result.response?.data))
                            val filePath = applicationInstanceProvider.instance.filesDir.path + FILE_PATH_LANGUAGE
                            val fileName = FILE_NAME_LANGUAGE
                            FileUtil.WriteTextFile(filePath, fileName, langJSONObject.toString())

                            // The version is saved only after the file write, so an exception
                            // during the write leaves the old version and the file is fetched
                            // again next time.
                            withContext(Dispatchers.Main) {
                                setLanguageVersion(getLastVersion(LAST_VERSION_APP_LANGUAGE))
                            }

                            // initLoad runs again once the new language file exists.
                            regionManager.initLoad()
                            postState(IntroState.NextStep)
                        } else {
                            val errorMessage = result.response?.message ?: applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
                            showAlertError(errorDesc = errorMessage)
                        }
                    }
                    is NetworkResult.Error -> {
                        with(JJDev) {
                            d("NetworkInfo", "errorCode : ${result.errorCode}")
                            d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                        }
                        showAlertError()
                    }
                    else -> {
                    }
                }
            } else {
                postState(IntroState.NextStep)
            }
        }
    }

    /**
     * Makes no request: it only posts NextStep from an IO coroutine, so this step always passes.
     */
    fun onRequestTotalPersonalizationData() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                postState(IntroState.NextStep)
            }
        }
    }

    /**
     * Loads notices into the session on "0000". Code "9999" moves on without notices, any other
     * code shows the server's message, and a failed request shows the default alert.
     */
    fun noticeDataCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            val body = HashMap<String, String>()
            when (val result = repository.onRequestTotalNoticeData(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")

                    if (result.response?.code == "0000") {
                        setNoticeData(result.response)
                        postState(IntroState.NextStep)
                    } else { // 오류

                        // Only codes other than "0000" and "9999" stop the start with an alert.
                        if (result.response?.code != "9999") {
                            showAlertError(errorDesc = getErrorMessage(result.response?.message))
                        } else { // 9999 면 진행
                            postState(IntroState.NextStep)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Loads the intro image paths and bulletin dates for the current language code. Then, two
     * seconds after any success response, it moves to the image-delay completion state. A failed
     * request posts IntroImageDelayComplete and then also shows the default alert.
     */
    fun requestIntroData() {
        viewModelScope.launch(Dispatchers.IO) {
            val body = HashMap<String, String>()

            when (val result = repository.onRequestTotalIntroData(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")

                    if (result.response?.code == "0000") {
                        val resultData = result.response?.data

                        // The entry is chosen by the app's current language code; when no entry
                        // matches, the intro LiveData keep their earlier values.
                        resultData?.let {
                            val langCd = JejuAirApp.instance.LanguageCode()

                            it.resultData?.find { it?.langCd == langCd }?.let { data ->
                                viewModelScope.launch(Dispatchers.Main) {
                                    // Images are looked up in the app's files directory under
                                    // IMAGE_PATH_INTRO, joined with the server's relative paths.
                                    val basicImageUrl = applicationInstanceProvider.instance.filesDir.path + IMAGE_PATH_INTRO + data.imgFilePath
                                    val otherImageUrl = applicationInstanceProvider.instance.filesDir.path + IMAGE_PATH_INTRO + data.otherImgPath

                                    File(basicImageUrl).apply {
                                        if (exists()) {
                                            _introBasicImage.value = path
                                        } else if (!data.filePathCont.isNullOrEmpty()) {
                                            // kept under its name for the next start
                                            ImageUtils.imageDownloadSingle(applicationInstanceProvider.instance, CMS_URL + data.filePathCont, parent, 5)
                                        }
                                    }

                                    // The other image is shown only when it is already on disk; no
                                    // download is started for it here.
                                    File(otherImageUrl).apply {
                                        if (exists()) {
                                            _introOtherImage.value = path
                                        }
                                    }
                                }
                            }

                            // Bulletin start and end dates come from the second result list; null
                            // values become empty strings.
                            it.resultData2?.find { it?.langCd == langCd }?.let { data ->
                                viewModelScope.launch(Dispatchers.Main) {
                                    _introBulletinSdt.value = data.bulletinSdt.orEmpty()
                                    _introBulletinEndt.value = data.bulletinEndt.orEmpty()
                                }
                            }
                        }
                    } else { // 오류
                        showAlertError(errorDesc = getErrorMessage(result.response?.message))
                    }

                    // Fires 2 seconds after any success response, even when the code was not
                    // "0000". A non-null other-image path selects the other-image completion
                    // state. It is set on the main thread: a post from the timer thread would be
                    // dropped by a step's NextStep posted at the same moment (or drop it).
                    val introTimer = Timer()
                    introTimer.schedule(2000) {
                        introTimer.cancel()
                        viewModelScope.launch(Dispatchers.Main) {
                            if (_introOtherImage.value is String) runState(IntroState.IntroOtherImageDelayComplete)
                            else runState(IntroState.IntroImageDelayComplete)
                        }
                    }
                }
                is NetworkResult.Error -> {
                    // The completion state is posted before the alert, so both reach the observer
                    // in that order.
                    postState(IntroState.IntroImageDelayComplete)

                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                    postState(IntroState.IntroImageDelayComplete)
                }
            }
        }
    }

    /**
     * Downloads the menu for the current language and country. On "0000" the menu JSON is stored
     * with the menu and SNS versions, and the session station data is reset to empty.
     */
    fun menuDownload() {
        viewModelScope.launch(Dispatchers.IO) {
            val body = HashMap<String, String>()
            body["langCd"] = applicationInstanceProvider.instance.LanguageCode()
            body["cntryCd"] = applicationInstanceProvider.instance.CountryCode()

            when (val result = repository.onRequestMenuData(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "MenuData Success : ${result.response}")

                    if (result.response?.code == "0000") {
                        setMenuData(Gson().toJson(result.response))
                        // Both versions come from the stored table; a key missing there is stored
                        // as "empty".
                        setMenuVersion(getLastVersion(LAST_VERSION_MENU), getLastVersion(LAST_VERSION_SNS))

                        postState(IntroState.NextStep)
                    } else {
                        showAlertError(errorDesc = getErrorMessage(result.response?.message))
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Fetches main-screen data for the current language code and publishes it to the session
     * before moving on.
     */
    fun mainDataCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            val body = HashMap<String, String>()
            body["langCd"] = applicationInstanceProvider.instance.LanguageCode()

            when (val result = repository.onRequestTotalMainData(body)) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : ${result.response}")
                    JJDev.d("NetworkInfo", "Success : ${result.response?.message}")

                    if (result.response?.code == "0000") {
                        // The response is written to JSON here and read back into TotalMainData by
                        // setMainData.
                        val mainDataJsonString = Gson().toJson(result.response)

                        // setMainData uses postValue, so this switch to Main does not make the
                        // session update visible before NextStep is posted.
                        withContext(Dispatchers.Main) {
                            setMainData(mainDataJsonString)
                        }

                        postState(IntroState.NextStep)
                    } else { // 오류
                        showAlertError(errorDesc = getErrorMessage(result.response?.message))
                    }
                }
                is NetworkResult.Error -> {
                    with(JJDev) {
                        d("NetworkInfo", "errorCode : ${result.errorCode}")
                        d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                    }
                    showAlertError()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Saves each given mobile ticket through the repository on an IO coroutine, then moves on. A
     * null list moves on at once, and an empty list moves on after the launch with nothing saved.
     */
    fun refreshMobileTicketDataBase(mobileTicketModelList: List<MobileTicketModel>?) {
        if (mobileTicketModelList == null) {
            postState(IntroState.NextStep)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                // Tickets are inserted one at a time in list order; NextStep waits until the last
                // insert returns.
                mobileTicketModelList.forEach {
                    mobileTicketRepository.insertMobileTicketModel(it)
                }

                postState(IntroState.NextStep)
            }
        }
    }

    /**
     * Continues the chain after the server has been chosen, with no other action.
     */
    fun serverChoiceComplete() {
        postState(IntroState.NextStep)
    }

    /**
     * Refetches immigration data when no version is stored or the stored one differs from the
     * server's. The JSON is stored at once and every image path in it is downloaded in the
     * background. NextStep is posted without waiting for the downloads.
     */
    fun immigrationCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            if (TextUtils.isEmpty(localRepository.immigrationVersion) || localRepository.immigrationVersion != getLastVersion(LAST_VERSION_IMMIGRATION)) {
                val body = HashMap<String, String>()

                when (val result = repository.onRequestTotalData(body)) {
                    is NetworkResult.Success -> {
                        JJDev.d("NetworkInfo", "Success : ${result.response}")
                        JJDev.d("NetworkInfo", "Success : ${result.response?.message}")

                        if (result.response?.code == "0000") { // 성공
                            val immigrationJSONString = Gson().toJson(result.response)
                            setImmigrationData(immigrationJSONString)

                            // Walks each immigration element's "languages" object, each key's
                            // array and each entry's "filePathCont"; every non-empty path becomes
                            // CMS_URL plus that path.
                            val jsonArray = JSONArray(Gson().toJson(result.response?.data?.immigration))
                            val urlList = ArrayList<String>().apply {
                                for (i in 0 until jsonArray.length()) {
                                    val languagesJSONObject = jsonArray.getJSONObject(i)
                                    val languagesData = languagesJSONObject.getJSONObject("languages")

                                    for (key in languagesData.keys()) {
                                        val languageData = languagesData.getJSONArray(key)

                                        for (j in 0 until languageData.length()) {
                                            val languageJSONObject = languageData.getJSONObject(j)
                                            val filePathCont = languageJSONObject.optString("filePathCont", "")
                                            if (!TextUtils.isEmpty(filePathCont)) add("$CMS_URL$filePathCont")
                                        }
                                    }
                                }
                            }

                            // Shared by the download callbacks: isResult becomes false after the
                            // first failure, and downloadCount counts finished downloads of either
                            // outcome.
                            var isResult = true
                            var downloadCount = 0

                            // the version is stored once every image has been downloaded successfully
                            fun immigrationCheckCallback(isSuccess: Boolean) {
                                isResult = isResult && isSuccess
                                downloadCount++

                                if (isResult && downloadCount == urlList.size) {
                                    setImmigrationVersion(getLastVersion(LAST_VERSION_IMMIGRATION))
                                }
                            }

                            // The version is stored only after all downloads finish and none
                            // failed, so a failure makes the next start fetch everything again.
                            // With no URLs the callback never runs, and the version is not stored.
                            urlList.forEach {
                                imageDownload(it) { isSuccess -> immigrationCheckCallback(isSuccess) }
                            }

                            // Posted right after the downloads are started, so the chain does not
                            // wait for the images.
                            postState(IntroState.NextStep)
                        } else { // 오류
                            showAlertError(errorDesc = getErrorMessage(result.response?.message))
                        }
                    }
                    is NetworkResult.Error -> {
                        with(JJDev) {
                            d("NetworkInfo", "errorCode : ${result.errorCode}")
                            d("NetworkInfo", "errorMsg : ${result.errorMsg}")
                        }
                        showAlertError()
                    }
                    else -> {
                    }
                }
            } else {
                postState(IntroState.NextStep)
            }
        }
    }

    /**
     * Falls back to the default error text when the server message is null.
     */
    private fun getErrorMessage(errorMsg: String?): String {
        return errorMsg ?: applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
    }

    /**
     * True when the stored menu was downloaded for the current country; getMenuLangCd does the
     * same for the language code.
     */
    private fun getMenuCntryCd(): Boolean {
        return localRepository.menuCntryCd == applicationInstanceProvider.instance.CountryCode()
    }

    private fun getMenuLangCd(): Boolean {
        return localRepository.menuLangCd == applicationInstanceProvider.instance.LanguageCode()
    }

    /**
     * Saves one image into IMAGE_PATH_IMMIGRATION under the app's files directory and reports
     * success or failure to callback.
     */
    private fun imageDownload(
        url: String,
        callback: (Boolean) -> Unit
    )
    {
        val path = applicationInstanceProvider.instance.filesDir.path + IMAGE_PATH_IMMIGRATION
        fun imageDownloadCallback(isSuccess: Boolean) {
            callback.invoke(isSuccess)
        }
        // The library passes its result untyped, and it is cast to Boolean before being forwarded.
        ImageUtils.saveImage(applicationInstanceProvider.instance,url, path, 5) { imageDownloadCallback(it as Boolean) }
    }

    private fun setImmigrationData(immigrationJSONString: String) {
        localRepository.immigrationData = immigrationJSONString
    }

    fun setImmigrationVersion(version: String) {
        localRepository.immigrationVersion = version
    }

    fun setLanguageVersion(version: String) {
        localRepository.languageVersion = version
    }

    fun setLocaleVersion(version: String) {
        localRepository.localeVersion = version
    }

    /**
     * Parses the JSON back into TotalMainData and posts it, so observers see it on the main thread
     * later, not at once.
     */
    fun setMainData(mainDataJsonString: String) {
        memoryRepository.mainData.postValue(Gson().fromJson(mainDataJsonString, TotalMainData::class.java))
    }

    private fun setMenuData(menuDataJsonString: String) {
        localRepository.menuData = menuDataJsonString
    }

    /**
     * Records the menu and SNS versions with the language and country the menu was fetched for,
     * then posts an empty StationsData to the session.
     */
    private fun setMenuVersion(
        menuVersion: String,
        snsVersion: String
    ) {
        localRepository.menuVersion = menuVersion
        localRepository.snsVersion = snsVersion

        localRepository.menuLangCd = applicationInstanceProvider.instance.LanguageCode()
        localRepository.menuCntryCd = applicationInstanceProvider.instance.CountryCode()

        //stationData 초기화
        memoryRepository.stationData.postValue(StationsData())
    }

    private fun setVersionName(currentVersionName: String) {
        memoryRepository.versionName.postValue(currentVersionName)
    }

    /**
     * Any caller can override title or description; both default to the common error strings.
     * Posting the alert is all it does, so the step that calls it posts no NextStep and the chain
     * stops.
     */
    internal fun showAlertError(
        errorTitle: String = applicationInstanceProvider.instance.getStringR(R.string.common_txt29),
        errorDesc: String = applicationInstanceProvider.instance.getStringR(R.string.common_txt35)
    ) {
        postState(IntroState.CommonError(errorTitle, errorDesc))
    }

    /**
     * Reads the stored country name on IO and posts it to region.
     */
    private fun updateRepo() {
        viewModelScope.launch(Dispatchers.IO) {
            _region.postValue(localRepository.cntryNm)
        }
    }

    /**
     * Moves on through runState, while postNextStep below uses postState; both take their
     * behaviour from BaseViewModel.
     */
    fun nextStep()
    {
        runState(IntroState.NextStep)
    }

    internal fun postNextStep()
    {
        postState(IntroState.NextStep)
    }

    fun setDarkSiteData(data: DarkSiteData?)
    {
        memoryRepository.darkSiteData.postValue(data)
    }
    
    /**
     * A null notice response leaves the notice data set in init unchanged.
     */
    private fun setNoticeData(data: TotalNoticeData?)
    {
        data?.let {
            memoryRepository.noticeData.postValue(it)
        }
    }

    /**
     * Publishes personalization data to the session from an IO coroutine with postValue.
     */
    fun setPersonalizationData(data: PersonalizationData)
    {
        viewModelScope.launch(Dispatchers.IO) {
            memoryRepository.personalizationData.postValue(data)
        }
    }

    enum class DownloadType {
        Intro,
        Outtro,
        Immigration
    }
}
