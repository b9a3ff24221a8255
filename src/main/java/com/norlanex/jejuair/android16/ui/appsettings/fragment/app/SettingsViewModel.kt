/*
 * Backs the app settings screen: it loads saved flags, granted permissions and the saved region
 * and language into observable fields, reads the app's store page for the latest version, and
 * persists the toggles the user flips. Version text comes from updateVersion, which runs once at
 * start with the local version name and again once a matching store version is found. Auto-login
 * and biometric changes go both to localRepository and to the matching Room UserInfo row, which
 * getCurrentUserInfo finds by the encoded ffpNo. Button handlers only hand a SettingsState to
 * runState.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.app

import android.Manifest
import android.app.Activity
import android.text.SpannableString
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import org.koin.java.KoinJavaComponent.inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfo
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.extension.getQueryColor
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isGranted
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.io.IOException

/**
 * All four dependencies are constructor arguments; only AES256Manager is pulled lazily from Koin.
 */
class SettingsViewModel(
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository,
)
    : BaseViewModel<BaseState>() {

    /**
     * Set by updateVersion and updateVersionEasterEgg, with the version part tinted in
     * color_point.
     */
    val currentVersion = ObservableField<SpannableString>()
    val currentUpdate = ObservableField<SpannableString>()

    // 사용중 상태저장
    val isAutoLogin = ObservableField(false)
    val isBiometricAuth = ObservableField(false)

    // 퍼미션 부여 확인용
    val isLocationService = ObservableField(false)    // 위치 허용여부
    val isCameraService = ObservableField(false)        // 카메라 허용여부

    // 공지사항 처음 받았는지 여부
    val firstPushShow: ObservableField<Boolean> = ObservableField(localRepository.firstPushShow)

    // 알림수신동의
    val isNotiFlag: ObservableField<Boolean> = ObservableField(localRepository.notiFlag)
    // 마케팅 수신동의
    val isMktFlag: ObservableField<Boolean> = ObservableField(localRepository.mktFlag)

    private val _currentRegion = MutableLiveData<String>()
    val currentRegion: LiveData<String> = _currentRegion

    private val _currentLanguage: MutableLiveData<String> = MutableLiveData<String>()
    val currentLanguage: LiveData<String> = _currentLanguage

    // 사용자 아이디
    private val _userInfoUserId: MutableLiveData<String?> = MutableLiveData<String?>(
        (memoryRepository.userInfoModel.value?.userId) ?: ((memoryRepository.userInfoModel.value?.email)
            ?: applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt2))
    )
    /**
     * Read once at construction: userId, else email, else the app_settings_txt2 string; it does
     * not follow later changes to userInfoModel.
     */
    val userInfoUserId: LiveData<String?> = _userInfoUserId

    // 사용자 정보 DB
    private val userInfoAll: LiveData<List<UserInfo>> = userInfoRepository.getAll()
    val userinfoData = userInfoAll
    private val _isLoginState = MutableLiveData<Boolean?>()
    val isLoginState: LiveData<Boolean?> = _isLoginState

    /**
     * Starts from the value cached in memoryRepository, so a version fetched earlier shows before
     * getStoreVersion finishes.
     */
    private val _storeVersion = MutableLiveData<String?>(memoryRepository.storeAppVersion.value) // 마켓 버전 정보용
    val storeVersion: LiveData<String?> = _storeVersion

    val userInfoModel = memoryRepository.userInfoModel
    val versionName = memoryRepository.versionName
    val txtTitle = ObservableField<String?>(applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt0))

    init {
        // Logged in means userInfoModel has a non-empty ffpNo; a null model counts as logged out.
        _isLoginState.value = !userInfoModel.value?.ffpNo.isNullOrEmpty()
        viewModelScope.launch(Dispatchers.IO) {

            isAutoLogin.set(localRepository.use_AutoLogin)
            isBiometricAuth.set(localRepository.use_Biometric)
        }

        // updateVersion first runs with the local version name; getStoreVersion may later call it
        // again with the store version.
        updatePermison()
        updateRepo()
        updateVersion(versionName.value.orEmpty())
        getStoreVersion(applicationInstanceProvider.instance.packageName)
    }

    fun getStoreVersion(packageName: String) {
        // Runs in GlobalScope, so the fetch is not cancelled with the ViewModel; results go back
        // to LiveData on Main.
        GlobalScope.launch(Dispatchers.IO) {
            var result: String = ""
            try {
                // 앱 버전을 가져오기
                val doc =
                    Jsoup.connect("$STORE_HOST/store/apps/details?id=$packageName&hl=ko").get()
                // Each matching element overwrites result, so only the last element's text decides
                // the blank check after the loop.
                val description = doc.select("div[itemprop='description']")

                description.forEach {
                    val text = it.text().trim { c -> c <= ' ' }
                    val versionPattern = "[^\\d.]"
                    // Every character other than a digit or dot is removed, e.g. "Ver 1.2.4" gives
                    // "1.2.4"; "1.2.4." or "1.10.2" then fail the single-digit pattern.
                    result = text.replace(versionPattern.toRegex(), "")
                    if (result.matches("^[0-9].[0-9].[0-9]$".toRegex())) {
                        withContext(Dispatchers.Main) {
                            _storeVersion.value = result
                            memoryRepository.storeAppVersion.value = result
                            updateVersion(storeVersion.value?.trim().orEmpty())
                        }
                    }
                }

                // 결과가 없는 겨우 ""으로 초기화
                if (result.isBlank()) {
                    // Reached when no description element exists or the last one stripped to
                    // nothing, clearing both the LiveData and the memory cache.
                    withContext(Dispatchers.Main) {
                        _storeVersion.value = ""
                        memoryRepository.storeAppVersion.value = ""
                    }
                }
            } catch (e: IOException) {
                // A network or parse IOException clears the store version the same way; other
                // exceptions are not caught here.
                withContext(Dispatchers.Main) {
                    _storeVersion.value = ""
                    memoryRepository.storeAppVersion.value = ""
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * The flag is always saved locally; the Room row is updated only when a stored row with a
     * non-empty ffpNo was found.
     */
    fun setUseAutoLogin(isAutoLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.use_AutoLogin = isAutoLogin
            val bean = getCurrentUserInfo()

            if (!TextUtils.isEmpty(bean.ffpNo)) {
                bean.autuLogin = isAutoLogin
                userInfoRepository.update(bean)
            }
        }
    }

    fun setUseBiometric(isBiometric: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.use_Biometric = isBiometric
            val bean = getCurrentUserInfo()

            if (!TextUtils.isEmpty(bean.ffpNo)) {
                bean.bioMetric = isBiometric
                userInfoRepository.update(bean)
            }
        }
    }

    /**
     * The location field uses both coarse and fine permissions together, and the camera field only
     * CAMERA.
     */
    fun updatePermison() {
        viewModelScope.launch(Dispatchers.IO) {

            isLocationService.set(
                applicationInstanceProvider.instance.isGranted(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )

            isCameraService.set(
                applicationInstanceProvider.instance.isGranted(
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    /**
     * postValue is needed because this runs on the IO dispatcher.
     */
    fun updateRepo() {
        viewModelScope.launch(Dispatchers.IO) {
            _currentRegion.postValue(localRepository.cntryNm)
            _currentLanguage.postValue(localRepository.langNm)
        }
    }

    private var eventTime: Long = 0L
    private var eventCount: Int = 0
    /**
     * Counts taps within 2000 ms of the first tap in a burst; eventTime is not moved by taps
     * inside the window.
     */
    fun updateVersionEasterEgg() {
        val curTime = System.currentTimeMillis()
        val delta = curTime - eventTime

        // The very first call has eventTime 0, so delta is large and it only starts a window; a
        // negative delta also lands in the else branch.
        if (delta in 0..2000) {
            eventCount++
        } else {
            eventTime = curTime

            // Only a tap after the window closes, with more than 7 counted taps, shows the longer
            // version text; eventCount is never reset.
            if (eventCount > 7) {
                val format = applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt16)
                val version = java.lang.String.format(format,"5.3.8 (691)")
                currentVersion.set(version.getQueryColor("5.3.8", ContextCompat.getColor(applicationInstanceProvider.instance, R.color.color_point)))
            }
        }
    }

    /**
     * Pads each of the three parts to three digits so versions compare as integers, e.g. "5.3.8"
     * becomes "005003008", i.e. 5003008, and "10.2.1" becomes 10002001.
     */
    fun convertVersion(version: String): Int {
        val versionSplit = version.split(".")
        return "%03d%03d%03d".format(
            versionSplit[0].toInt(),
            versionSplit[1].toInt(),
            versionSplit[2].toInt()
        ).toInt()
    }

    fun updateVersion(versionName: String) {
        // An input without three numeric parts, such as "" or "5.3", makes convertVersion throw;
        // the catch below swallows it after currentVersion was already set, leaving currentUpdate
        // unchanged.
        try {
            val format = applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt16)
            val version = String.format(format, "5.3.8")
            currentVersion.set(version.getQueryColor("5.3.8", ContextCompat.getColor(applicationInstanceProvider.instance, R.color.color_point)))

            val versionUpdate = "5.3.8"
            // An input at or below 5.3.8 shows app_settings_txt17; a higher one shows
            // app_settings_txt29 fully tinted.
            if (convertVersion(versionName) <= convertVersion(versionUpdate)) {
                val formatUpdate = applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt17)
                currentUpdate.set(SpannableString(formatUpdate))
            } else {
                val formatNew = applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt29)
                val versionNew = SpannableString(formatNew.getQueryColor(formatNew, ContextCompat.getColor(applicationInstanceProvider.instance,
                    R.color.color_point
                )))
                currentUpdate.set(versionNew)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Resolved lazily by Koin on first access, which happens in getCurrentUserInfo.
     */
    val aes256Manager: AES256Manager by inject(AES256Manager::class.java)

    fun getCurrentUserInfo(): UserInfo {
        var userInfo = UserInfo()
        // Stored rows keep ffpNo in AES-encoded form, so the in-memory number is encoded before
        // comparing; with no model the key is "".
        val ffpNo = memoryRepository.userInfoModel.value?.ffpNo?.let { aes256Manager.AESEncode(it) } ?: ""

        // If userinfoData holds no list yet or no row matches, the fresh UserInfo() from above is
        // returned.
        userinfoData.value?.firstOrNull { userInfo ->
            userInfo.ffpNo.equals(ffpNo)
        }?.also {
            userInfo = it
        }

        return userInfo
    }

    /**
     * This and the following click handlers only pass a SettingsState to runState; the fragment
     * acts on it.
     */
    fun moveMembershipDrop() {
        runState(SettingsState.onMemberDrop)
    }

    fun onAccountInfoBtnClick() {
        runState(SettingsState.onAccount)
    }

    fun onCameraBtnClick() {
        runState(SettingsState.onSwitchCameraDialog)
    }

    fun onLeftClick() {
        runState(SettingsState.onBack)
    }

    fun onLocaionBtnClick() {
        runState(SettingsState.onSwitchLocaionDialog)
    }

    fun onMktBtnClick() {
        runState(SettingsState.onSwitchNotiDialog)
    }

    fun onOpenSourceBtnClick() {
        runState(SettingsState.onOpenSource)
    }

    fun onRegionBtnClick() {
        runState(SettingsState.onRegionSelect)
    }

    fun onRightClick() {
        runState(SettingsState.onMenu)
    }

    fun onVersionBtnClick() {
        runState(SettingsState.onUpdateMarket)
    }

    /**
     * Runs on the calling thread: the preference is written before the bound field changes.
     */
    fun setMktFlag(flag: Boolean) {
        localRepository.mktFlag = flag
        isMktFlag.set(flag)
    }

    /**
     * Tags the given activity's screen with the fixed "AP_M_S_APP" name.
     */
    fun setScreenDataTag(activity: Activity) {
        ZalvitraTag.setScreenData(activity, "AP_M_S_APP");
    }

    companion object {
        /** Host of the store page read for the latest version; a setting, so the start and tests point it at this machine. */
        var STORE_HOST = "https://play.google.com"
    }
}
