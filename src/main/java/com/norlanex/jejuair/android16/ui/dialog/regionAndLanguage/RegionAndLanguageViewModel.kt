/*
 * Backs the region and language dialog. On creation it restores the saved country and language
 * from LocalRepository. It then loads the locale catalogue JSON, using a stored copy in app files
 * if one exists and otherwise the bundled asset for the device language, and lists its countries.
 * When nothing is saved, it picks the locale matching the device country and language, falling
 * back to the first country and its first language, and writes that choice back. Clicks become
 * RegionAndLanguageState events, setLanguageList fills languages for a country, and setRepository
 * persists the current selection.
 */
package com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage

import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.DEFAULT_PATH_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_NAME_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LOCALE
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.util.FileUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

class RegionAndLanguageViewModel(
    private val localRepository: LocalRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    /**
     * Selected country name; setCntry stores null as an empty string, so this never holds null
     * once set.
     */
    private val _cntryNm = MutableLiveData<String>()
    val cntryNm: LiveData<String>
        get() = this._cntryNm

    private val _cntryCd = MutableLiveData<String>()
    val cntryCd: LiveData<String>
        get() = this._cntryCd

    /**
     * Selected language name; setLang maps null to an empty string just as setCntry does.
     */
    private val _langNm = MutableLiveData<String>()
    val langNm: LiveData<String>
        get() = this._langNm

    private val _langCd = MutableLiveData<String>()
    val langCd: LiveData<String>
        get() = this._langCd

    /**
     * Starts true and is replaced at the end of init by the flag stored in the repository.
     */
    private val _isFirstRegionAndLanguageShow = MutableLiveData(true)
    val isFirstRegionAndLanguageShow : LiveData<Boolean>
        get() = this._isFirstRegionAndLanguageShow

    /**
     * Holds one unselected entry per catalogue locale, each carrying its locale object.
     */
    private val _cntryList = MutableLiveData<List<BottomData>>()
    val cntryList: LiveData<List<BottomData>>
        get() = this._cntryList

    private val _languageList = MutableLiveData<List<BottomData>>()
    val languageList: LiveData<List<BottomData>>
        get() = this._languageList

    /**
     * Parsed catalogue; setLanguageList reads it, and init sets it before any caller can reach
     * that method.
     */
    private val _localeData = MutableLiveData<LocaleData>()
    val localeData: LiveData<LocaleData>
        get() = this._localeData

    val txtTitle = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.dialog_region_txt0))


    init {
        runState(RegionAndLanguageState.init)

        val languageCode = applicationInstanceProvider.instance.LanguageCode()
        val countryCode = applicationInstanceProvider.instance.CountryCode()

        // Saved values are loaded first so that the emptiness check below can tell whether a
        // choice was already stored.
        setLang(localRepository.langNm, localRepository.langCd)
        setCntry(localRepository.cntryNm, localRepository.cntryCd)


        val localeFilePath = applicationInstanceProvider.instance.filesDir.path+ FILE_PATH_LOCALE
        // The file name is formatted with the device language code, so each device language reads
        // its own catalogue file.
        val localeFileName = java.lang.String.format(FILE_NAME_LOCALE, languageCode)
        val jsonObject = if (FileUtil.isFile(localeFilePath, localeFileName)) {
            // 저장된 파일 존재
            FileUtil.readFileJsonFile(localeFilePath, localeFileName)
        } else {
            // 저장된 파일 존재하지 않으므로 기본 번들 json 사용
            val filepath = java.lang.String.format(
                DEFAULT_PATH_LOCALE,
                languageCode
            )
            FileUtil.readFileJsonAssets(
                applicationInstanceProvider.instance,
                filepath
            )
        }

        // Converts the JSON to a string so that Gson can map it onto LocaleData.
        _localeData.value = Gson().fromJson(jsonObject.toString(), LocaleData::class.java)


        val localesList = _localeData.value?.data?.locales
        val list = arrayListOf<BottomData>()
        localesList?.let {
            for (locales in it) {
                list.add(BottomData(locales?.cntryNm, false, locales))
            }
        }
        // postValue hands the list to the main thread later, unlike the direct value assignments
        // used elsewhere in init.
        _cntryList.postValue(list)

        // 저장된 국가/언어가 없으면 기기 설정과 일치하는 값, 없으면 처음 값 사용
        if (TextUtils.isEmpty(cntryNm.value) || TextUtils.isEmpty(langNm.value)) {
            localesList?.let {
                // The label lets a language match leave both loops at once; a country without the
                // device language is passed over and the search goes on.
                loop@ for (locales in it) {
                    if (locales?.cntryCd == countryCode) {
                        val languageList = locales.languages
                        if (languageList != null) {
                            for (language in languageList) {
                                if (language?.langCd == languageCode) {
                                    localRepository.cntryNm = language.cntryNm?:""
                                    localRepository.langNm = language.langNm?:""
                                    localRepository.cntryCd = language.cntryCd?:""
                                    localRepository.langCd = language.langCd?:""
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }

            // Reached when no locale matched both device codes, for example when the device
            // country exists but lacks the device language.
            if (TextUtils.isEmpty(localRepository.cntryNm) || TextUtils.isEmpty(
                    localRepository.langNm
                )
            ) {
                localRepository.cntryNm = _localeData.value?.data?.locales?.get(0)?.cntryNm?:""
                localRepository.langNm = _localeData.value?.data?.locales?.get(0)?.languages?.get(0)?.langNm?:""
                localRepository.cntryCd = _localeData.value?.data?.locales?.get(0)?.cntryCd?:""
                localRepository.langCd = _localeData.value?.data?.locales?.get(0)?.languages?.get(0)?.langCd?:""
            }
            // Pushes the chosen values into the LiveData so the dialog displays them.
            setCntry(localRepository.cntryNm, localRepository.cntryCd)
            setLang(localRepository.langNm, localRepository.langCd)
        }


        _isFirstRegionAndLanguageShow.value = localRepository.firstRegionAndLanguageShow
    }

    /**
     * Builds the list from the first locale whose name equals countryName and clears it when none
     * matches. If isMove is true, the first language is also selected; for a country with two
     * languages, the first one becomes current.
     */
    fun setLanguageList(countryName: String?, isMove: Boolean) {
        val list = arrayListOf<BottomData>()
        _localeData.value?.data?.locales?.let { localesList ->
            for (locales in localesList) {
                if (locales?.cntryNm == countryName) {
                    var isRepresentativeLanguage = true
                    locales?.languages?.let { listLanguages ->
                        for (languages in listLanguages) {
                            list.add(BottomData(languages?.langNm, false, languages))
                            if (isRepresentativeLanguage && isMove) {
                                isRepresentativeLanguage = false
                                setLang(languages?.langNm, languages?.langCd)
                            }
                        }
                    }
                    break
                }
            }
        }
        // Assigned through value, so callers must be on the main thread.
        _languageList.value = list

    }

    fun onLeftClick(){}
    /**
     * The right button closes the dialog by emitting onClose.
     */
    fun onRightClick(){
        runState(RegionAndLanguageState.onClose)
    }

    fun onConfirmBtnClick(){
        runState(RegionAndLanguageState.onConfirm)
    }
    fun onRegionBtnClick(){
        runState(RegionAndLanguageState.onShowRegigon)
    }

    fun onLanguageBtnClick(){
        runState(RegionAndLanguageState.onShowLanguage)
    }
    /**
     * Stores absent values as empty strings, which init later treats as having no saved choice.
     */
    fun setRepository(){
        localRepository.cntryNm = cntryNm.value?:""
        localRepository.cntryCd = cntryCd.value?:""
        localRepository.langCd = langCd.value?:""
        localRepository.langNm = langNm.value?:""
    }

    fun setCntry(name: String?, code: String?) {
        _cntryNm.value = name?: ""
        _cntryCd.value = code?: ""

    }

    fun setLang(name: String?, code: String?) {
        _langNm.value = name?: ""
        _langCd.value = code?: ""
    }


}
