/*
 * Builds the data for the side menu screen. At construction it reads menu JSON from
 * localRepository, flattens it into one scrollable list grouped under level-1 section tabs, builds
 * the SNS link list from a per-country JSON array, then fills in the country and language names,
 * profile text, grade icon and unread notification count. The fragment observes the LiveData
 * fields, and button handlers only forward a MenuState to runState. Tabs and list scrolling stay
 * in step through each tab's childIndex. sectionMenuList is filled in init and read by
 * onMenuItemListener to find the analytics section name.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.menu

import android.app.Activity
import android.text.SpannableString
import android.text.TextUtils
import org.koin.java.KoinJavaComponent.inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_COUNTRY_CODE
import com.norlanex.jejuair.android16.const_.BASE_LOCALE
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.DEFAULT_PATH_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_NAME_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LOCALE
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.model.LocaleResult
import com.norlanex.jejuair.android16.model.menu.MainMenuItemData
import com.norlanex.jejuair.android16.model.menu.MenuData
import com.norlanex.jejuair.android16.model.menu.SnsData
import com.norlanex.jejuair.android16.model.service.GItem
import com.norlanex.jejuair.android16.model.service.HItem
import com.norlanex.jejuair.android16.model.service.MenuData as ServiceMenuData
import com.norlanex.jejuair.android16.model.service.Menus
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.FileUtil
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.TAG
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.getQueryBold
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.util.ArrayList
import org.json.JSONObject

/**
 * Every button handler passes a MenuState to the inherited runState, so the screen reacts to these
 * values rather than to direct callbacks.
 */
class MenuViewModel(
    private val repository: Repository,
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel<BaseState>() {

    private val aes256Manager: AES256Manager by inject(AES256Manager::class.java)

    val menuList: LiveData<List<MenuData>> get() = _menuList
    private val _menuList = MutableLiveData<List<MenuData>>()

    val snsList: LiveData<List<SnsData>> get() = _snsList
    private val _snsList = MutableLiveData<List<SnsData>>()

    val selectedSnsItem: LiveData<SnsData> get() = _selectedSnsItem
    private val _selectedSnsItem = MutableLiveData<SnsData>()

    private val _isLoginState = MutableLiveData<Boolean>()
    val isLoginState: LiveData<Boolean> = _isLoginState

    /**
     * Starts as an empty string so observers get a value before updateInfo posts the member
     * number.
     */
    private val _userInfoffpNo = MutableLiveData<String>("")
    val userInfoffpNo: LiveData<String> = _userInfoffpNo

    /**
     * Exposes memoryRepository.availPoint directly, so point changes made elsewhere show here
     * without this class posting anything.
     */
    val userInfoPoint: LiveData<String> = memoryRepository.availPoint

    private val _userInfoFullName = MutableLiveData<SpannableString>()
    val userInfoFullName: LiveData<SpannableString> get() = _userInfoFullName

    val selectedMenuItem: LiveData<MenuData> get() = _selectedMenuItem
    /**
     * Starts with an empty MenuData so observers receive a non-null value before any row is
     * clicked.
     */
    private val _selectedMenuItem = MutableLiveData<MenuData>(MenuData())

    val isPinMode: LiveData<Boolean> get() = _isPinMode
    /**
     * Stays false until OnResult receives a result.
     */
    private val _isPinMode = MutableLiveData<Boolean>(false)

    // Toolbar
    val showSecondToolbar = MutableLiveData<Boolean>(false)

    // Region
    private val _currentRegion = MutableLiveData<String>()
    val currentRegion: LiveData<String> get() = _currentRegion

    // Grade
    private val _currentGrade = MutableLiveData<String>()
    val currentGrade: LiveData<String> get() = _currentGrade

    // Language
    private val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> get() = _currentLanguage

    private val _notificaionNewCount = MutableLiveData<Int>()
    val notificaionNewCount: LiveData<Int> get() = _notificaionNewCount
    // 로그인 상태에 다라 변경된 유저 정보
    var userInfoModel = memoryRepository.userInfoModel


    // --- 로딩 ---
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    // --- MainMenuItemList
    private val _mainMenuItemList = MutableLiveData<List<MainMenuItemData>>()
    val mainMenuItemList: LiveData<List<MainMenuItemData>> = _mainMenuItemList

    // Level-1 rows, kept for looking up a menu item's section name
    private var sectionMenuList: List<MenuData> = listOf()

    // 초기 데이터 가져오는 부분
    init {
        // data refers to _snsList itself; it is assigned only after both parse blocks have run.
        val data = _snsList

        val snsArr = ArrayList<SnsData>()

        // If menuData is null or empty, Gson returns null. The dereferences that follow are inside
        // the try blocks, so both the menu list and the SNS list then end up empty.
        val serviceMenuData = Gson().fromJson(localRepository.menuData, ServiceMenuData::class.java)

        val list = ArrayList<MenuData>()
        val tag = ""
        try {
            val menus: Menus? = serviceMenuData.data?.menus
            if (menus != null) {
                // Empty lists become null so the later elvis defaults apply. The size passed to
                // the mapper is the source list's count, including null entries.
                val listH: List<MenuData>? = menus.H
                    ?.ifEmpty { null }
                    ?.map { h ->
                        menuMapper(h, menus.H.size)
                    }

                // G rows go through mainMenuMapper, which puts chMenuNo in the parent slot as
                // well, so every G row is its own parent.
                val listG: List<MenuData>? = menus.G
                    ?.ifEmpty { null }
                    ?.map { g ->
                        mainMenuMapper(g, menus.G.size)
                    }

                // Level-1 rows from H are dropped, so section tabs come only from G.
                val listMenu = listH?.filter { it.chMenuLvlNo == null || it.chMenuLvlNo != 1}

                // G rows come first, so sections and their children keep G order ahead of H.
                val listAll = (listG ?: listOf()) + (listMenu ?: listOf())
                sectionMenuList = listAll.filter { it.chMenuLvlNo == 1 }
                _mainMenuItemList.value = listAll.filter { it.chMenuLvlNo == 1 }.map { MainMenuItemData(it.name, it.chMenuNo) }
                // Example: tab A has level-2 rows X (with children X1 and X2) and Y (no children).
                // The list then becomes X, X1, X2, Y; A gets childIndex 0 and the next tab gets 4.
                _mainMenuItemList.value?.let { datas ->
                    var indexPos = 0
                    for (data in datas) {
                        val listTempScreen = listAll.filter { it.chMenuLvlNo == 2 && it.highchMenuNo == data.chMenuNo }
                        // childIndex is the position in the flat list of the section's first row.
                        // Scrolling in both directions relies on it.
                        data.childIndex = indexPos
                        for (item in listTempScreen) {
                            list.add(item)
                            indexPos++

                            val listTempSubScreen = listAll.filter { it.highchMenuNo == item.chMenuNo && it.chMenuNo != it.highchMenuNo }
                            list.addAll(listTempSubScreen)
                            indexPos += listTempSubScreen.size
                        }
                    }
                }
                // first() throws when there are no level-1 rows. The catch below absorbs this, and
                // the rows already collected in list are still published.
                _mainMenuItemList.value?.let { onItemMainMenuSelectedListener(it.first(), false) }
            }

        } catch (e: Exception) {
            JJDev.d(tag, "e = ${e.message}")
        }

        try {
            // The S section is serialized back to JSON and reparsed with org.json so its arrays
            // can be looked up by country code as a key.
            val jsonObj: JSONObject? = Gson().toJson(serviceMenuData.data?.menus?.S)
                .takeIf { !TextUtils.isEmpty(it) }
                ?.run {
                    JSONObject(this)
                }

            var arrURL =
                jsonObj?.optJSONArray((JejuAirApp.applicationContext as JejuAirApp).CountryCode())
            // Falls back to the BASE_COUNTRY_CODE array when the current country has no entry or
            // an empty one.
            if (arrURL == null || arrURL.length() == 0) {
                arrURL = jsonObj?.optJSONArray(BASE_COUNTRY_CODE)
            }

            for (i in 0..<(arrURL?.length() ?: 0)) {
                // Each entry must be a JSONObject. urlCont becomes the name, and filePathCont is
                // prefixed with CMS_URL to form the image address.
                val obj = arrURL?.get(i) as JSONObject

                val name = obj.optString("urlCont")
                val url = obj.optString("filePathCont")
                val image: String = CMS_URL + url
                val snsItem = SnsData(image, name)

                snsArr.add(snsItem)
            }
        } catch (e: Exception) {
            JJDev.d(tag, "e = ${e.message}")
        }

        _menuList.value = list
        data.value = snsArr

        // These run after the lists are published. Each refresh can also be called again later on
        // its own.
        updatePushCount()
        updateCntry()
        updateInfo()
    }

    /**
     * Prefers a locale file saved under filesDir for the current language and falls back to the
     * bundled asset. It looks for the entry whose cntryCd matches the country, then the language
     * entry matching lang, and stores both names in localRepository. The break leaves only the
     * language loop, so a later matching country entry would overwrite the names. If nothing
     * matches, the previously stored names remain. Any exception clears both names.
     */
    fun updateCntry () {
        val lang = applicationInstanceProvider.getInstance().LanguageCode()
        val cntryCd = applicationInstanceProvider.getInstance().CountryCode()
        val filePathLocale = applicationInstanceProvider.getInstance().filesDir.path + FILE_PATH_LOCALE
        val fileNameLocale = String.format(FILE_NAME_LOCALE, lang)

        var json: JSONObject?
        try {
            json = if (FileUtil.isFile(filePathLocale, fileNameLocale)) {
                FileUtil.readFileJsonFile(filePathLocale, fileNameLocale)
            } else {
                val pathLocale = String.format(DEFAULT_PATH_LOCALE, lang)
                FileUtil.readFileJsonAssets(applicationInstanceProvider.getInstance(), pathLocale)
            }

            val localesVo: LocaleResult? = Gson().fromJson(json.toString(), LocaleData::class.java).data
            val locales = localesVo?.locales
            if (locales != null) {
                for (item in locales) {
                    if (item?.cntryCd.equals(cntryCd)) {
                        val languages = item?.languages
                        if (languages != null) {
                            for (cll in languages) {
                                if (cll?.langCd.equals(lang)) {
                                    localRepository.cntryNm = item?.cntryNm ?: ""
                                    localRepository.langNm = cll?.langNm ?: ""
                                    break
                                }
                            }
                        }
                    }
                }
            }

        } catch (jsonException: Exception) {
            JJDev.d(TAG, "updateCntry() jsonException : ${jsonException.message}")

            localRepository.cntryNm = ""
            localRepository.langNm = ""
        }

        // The LiveData fields always mirror localRepository, whether a match updated it or not.
        _currentRegion.value = localRepository.cntryNm
        _currentLanguage.value = localRepository.langNm
    }

    fun updateInfo() {
        // A user counts as logged in only when the cached model has a non-null email.
        val isLogin = (userInfoModel.value?.email != null)

        _isLoginState.postValue(isLogin)
        _userInfoffpNo.postValue(userInfoModel.value?.ffpNo ?: "")
        if(isLogin) {
            val nationalityCode = userInfoModel.value?.nationalityCode
            // Korean name order is used when nationality equals BASE_COUNTRY_CODE, or when
            // nationality is empty and the app language equals BASE_LOCALE.
            if (nationalityCode.equals(BASE_COUNTRY_CODE) || (TextUtils.isEmpty(nationalityCode) && JejuAirApp.getInstance().LanguageCode().equals(BASE_LOCALE))) {
                setName(true)
            } else {
                setName(false)
            }
        }

        // The grade is uppercased, so "g" and "G" give the same icon. A null or unlisted grade
        // falls back to icon_silver_36.
        _currentGrade.postValue(
            when (userInfoModel.value?.membergrade?.uppercase()) {
                "G" -> "icon_gold_36"
                "V" -> "icon_vip_36"
                "U" -> "icon_silverplus_36"
                else -> "icon_silver_36"
            }
        )
    }

    /**
     * MenuData is filled by position. menuMapper passes highchMenuNo in the slot where this mapper
     * repeats chMenuNo.
     */
    private fun mainMenuMapper(item: GItem?, size: Int) = MenuData(
        item?.chMenuNo,
        item?.types,
        item?.chMenuLvlNo,
        item?.name,
        item?.sort,
        item?.directInputUrlCont,
        item?.cHLINKUPNO,
        item?.chMenuNo,
        item?.url,
        size)

    private fun menuMapper(item: HItem?, size: Int) = MenuData(
        item?.chMenuNo,
        item?.types,
        item?.chMenuLvlNo,
        item?.name,
        item?.sort,
        item?.directInputUrlCont,
        item?.cHLINKUPNO,
        item?.highchMenuNo,
        item?.url,
        size
    )

    /**
     * 결과 값에 따라 isPinMode 값을 변경한다. (0 이면 false, 그 외 true)
     */
    fun OnResult(result: Any) {
        // The comparison is equality with Int 0. Any other value, including a non-Int zero such as
        // 0L, turns pin mode on.
        if (result == 0) {
            _isPinMode.postValue(false)
        } else {
            _isPinMode.postValue(true)
        }
    }

    // Menu Action
    fun onMenuCloseBtnClick() { runState(MenuState.onMenuClose) }
    fun onMenuItemListener(any: Any) {
        // The cast throws if anything other than a MenuData is passed.
        val data = any as MenuData
        _selectedMenuItem.value = data

        var menuName = ""
        // sectionMenuList holds the level-1 rows gathered in init. If
        // no level-1 parent is found, menuName stays empty.
        for (d in sectionMenuList) {
            // Only direct children of a level-1 row get a section name. A level-3 row whose parent
            // is a level-2 row is logged with an empty section name.
            if (d.chMenuLvlNo == 1 && d.chMenuNo == data.highchMenuNo) {
                menuName = d.name ?: ""
                break
            }
        }
        GA4Util.simpleButtonGA4("click_lnb", menuName, data.name ?: "")
    }
    fun onSNSItemListener(any: Any) {
        val data = any as SnsData
        _selectedSnsItem.value = data

        // SNS clicks use the same event name with the fixed category "SNS".
        GA4Util.simpleButtonGA4("click_lnb", "SNS", GA4Util.snsForGA4(data))
    }
    // end Menu Action

    // 상단 button Action
    fun onHomeBtnClick() { runState(MenuState.onMenuHome) }
    fun onSearchBtnClick() { runState(MenuState.onSearch) }
    fun onNotificaionBtnClick() { runState(MenuState.onNotification) }
    fun onRegionBtnClick() { runState(MenuState.onRegionSelect) }
    fun onTestBtnClick() { runState(MenuState.onExtUrl) }
    // end 상단 button Action

    // 중앙 button Action
    fun onMyPageBtnClick() {  runState(MenuState.onMyPage) }
    fun onDummyBtnClick() {  Unit }
    fun onLoginClick() {
        runState(MenuState.onLogin)
    }
    fun onJoinClick() { runState(MenuState.onJoin) }
    fun onRefreshPointBtnClick() {  runState(MenuState.onRefreshPoint) }
    fun onBenefitsBtnClick() {  runState(MenuState.onMyBenefits) }
    fun onTourTicketBtnClick() {  runState(MenuState.onTour_Ticket) }  // 투어&티켓
    fun onMyReservationBtnClick() {  runState(MenuState.onMyReservation) } // 나의 예약
    fun onReservationCheckBtnClick() { runState(MenuState.onReservationCheck) }
    /**
     * When isScheduleTap is true, the Main variant of the inquiry state is chosen; null or false
     * picks the other one.
     */
    fun onInquiryBtnClick() { runState(if (memoryRepository.isScheduleTap.value == true) {MenuState.oNArrival_Departure_Inquiry_Main} else {MenuState.oNArrival_Departure_Inquiry}) }  //도착/출발 조회

    fun onCSBtnClick() {  runState(MenuState.onCustomer_Service) }
    fun onCNBtnClick() {  runState(MenuState.onCustomer_Notice) }
    fun onAppSettingsBtnClick() { runState(MenuState.onAppSettings) }

    // end 중앙 button Action
    // Item Action
    fun onItemMainMenuSelectedListener(item: MainMenuItemData, isClick: Boolean = true) {
        // mainMenuItemList must already hold a value. toMutableList builds a new list holding the
        // same item objects, so the flags are changed in place and the reassignment makes
        // observers emit.
        _mainMenuItemList.value = mainMenuItemList.value!!.toMutableList().onEach {
            it.isSelected = it.chMenuNo == item.chMenuNo
        }

        // Scroll-driven and initial selections pass false, so updating the tab does not start
        // another scroll.
        if(isClick) runState(MenuState.toMenuScrolling(item.childIndex))
    }
    /**
     * Picks the last tab whose childIndex is not past the first visible row. With childIndex
     * values 0, 4 and 9 and item 6, the tab at 4 is selected. If item is below every childIndex,
     * nothing changes. This relies on the ascending order built in init.
     */
    fun setCurrentFirstVisibleMenuItemPosition(item: Int) {
        var result: MainMenuItemData? = null
        _mainMenuItemList.value?.forEach {
            if(it.childIndex <= item) {
                result = it
            }
        }
        result?.let { r ->
            onItemMainMenuSelectedListener(r, false)
        }
    }

    // end Item Action

    // profile
    fun onLogoutClick() {
        // Only a true login state shows the logout alert. A false or unset state goes to login
        // instead.
        when (isLoginState.value) {
            true  -> { runState(MenuState.onLogoutAlert) }
            else  -> { runState(MenuState.onLogin) }
        }
    }
    /**
     * Korean order joins last and first name with no space. If that is empty it falls back to
     * English first plus last name, the only form used for non-Korean order.
     */
    fun setName(isNameKor: Boolean) {
        val userName = if (isNameKor) {
            var userName =
                userInfoModel.value?.korLastName.orEmpty() + userInfoModel.value?.korFirstName.orEmpty()
            if (TextUtils.isEmpty(userName)) {
                userName =
                    userInfoModel.value?.engFirstName.orEmpty() + userInfoModel.value?.engLastName.orEmpty()
            }
            userName
        } else {
            userInfoModel.value?.engFirstName.orEmpty() + userInfoModel.value?.engLastName.orEmpty()
        }

        // When no name is available, userId is shown, then email. If all are empty, an empty
        // string goes into the message.
        val g = if (TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userInfoModel.value?.userId)) {
            userInfoModel.value?.userId ?: ""
        } else if (TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userInfoModel.value?.email)) {
            userInfoModel.value?.email ?: ""
        } else {
            userName
        }
        // The name is placed into the main_menu_txt21 format and then handed to getQueryBold
        // together with the name. The resulting SpannableString is set synchronously, unlike the
        // posted login fields.
        val s = String.format(applicationInstanceProvider.getInstance().getStringR(R.string.main_menu_txt21), g)
        val spannableString = s.getQueryBold(g)
        _userInfoFullName.value = spannableString
    }

    fun updatePushCount() {
        // The callback's result is cast to a list, and its size becomes the new notification
        // count.
        PushUtil.onNewMsg(
            applicationInstanceProvider.getInstance(), false,
            object : IResult {
                override fun OnResult(result: Any) {
                    val msgList = result as ArrayList<*>
                    _notificaionNewCount.value = msgList.size
                }
            }
        )
    }

    // 로딩
    fun showLoading() {
        // postValue lets loading be toggled from any thread; the change reaches observers on the
        // main thread.
        _isLoading.postValue(true)
    }
    fun hideLoading() {
        _isLoading.postValue(false)
    }

    // Zalvitra SetScreen
    fun setScreenDataTag(activity: Activity) {
        // Passes the activity with a fixed screen identifier to ZalvitraTag.
        ZalvitraTag.setScreenData(activity, "AP_M_APP")
    }
}
