/*
 * Holds the country and language chosen in the region and language dialog, together with the lists
 * to pick from. The constructor loads the stored choices from LocalRepository. It then reads a
 * locale JSON file named after the app's language code, using a downloaded copy if one exists and
 * a bundled asset otherwise, and parses it into LocaleData. From that it builds the country list.
 * When either stored name is empty, it stores the first country and that country's first language
 * as defaults. Click handlers emit RegionAndLanguageState values, setLanguageList fills the
 * language list for a chosen country, and setRepository writes the current selection back to
 * LocalRepository.
 */
package com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseState;
import com.norlanex.jejuair.android16.base.BaseViewModel;
import com.norlanex.jejuair.android16.const_.JJConstKt;
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository;
import com.norlanex.jejuair.android16.model.LanguagesItem;
import com.norlanex.jejuair.android16.model.LocaleData;
import com.norlanex.jejuair.android16.model.LocaleResult;
import com.norlanex.jejuair.android16.model.LocalesItem;
import com.norlanex.jejuair.android16.model.bottom.BottomData;
import com.norlanex.jejuair.android16.util.FileUtil;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class RegionAndLanguageViewModel extends BaseViewModel<BaseState> {
    private final ApplicationInstanceProvider applicationInstanceProvider;
    /**
     * Each private MutableLiveData is written only inside this class and published read-only
     * through the matching LiveData field below; both fields refer to the same object.
     */
    private final MutableLiveData<LocaleData> _localeData;
    private final MutableLiveData<String> _cntryNm;
    private final MutableLiveData<String> _cntryCd;
    private final MutableLiveData<String> _langNm;
    private final MutableLiveData<String> _langCd;
    private final MutableLiveData<List<BottomData>> _cntryList;
    private final MutableLiveData<List<BottomData>> _languageList;
    /**
     * Starts as true and is replaced at the end of construction by the stored flag.
     */
    private final MutableLiveData<Boolean> _isFirstRegionAndLanguageShow;
    private final LocalRepository localRepository;
    private final LiveData<LocaleData> localeData;
    private final LiveData<Boolean> isFirstRegionAndLanguageShow;
    private final LiveData<String> cntryNm;
    private final LiveData<String> cntryCd;
    private final LiveData<String> langNm;
    private final LiveData<String> langCd;
    private final LiveData<List<BottomData>> cntryList;
    private final LiveData<List<BottomData>> languageList;
    private final ObservableField<String> txtTitle;


    public RegionAndLanguageViewModel(LocalRepository localRepository, ApplicationInstanceProvider applicationInstanceProvider) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        Intrinsics.checkNotNullParameter(applicationInstanceProvider, "applicationInstanceProvider");
        this.localRepository = localRepository;
        this.applicationInstanceProvider = applicationInstanceProvider;
        this._cntryNm = new MutableLiveData<>();
        this.cntryNm = this._cntryNm;
        this._cntryCd = new MutableLiveData<>();
        this.cntryCd = this._cntryCd;
        this._langNm = new MutableLiveData<>();
        this.langNm = this._langNm;
        this._langCd = new MutableLiveData<>();
        this.langCd = this._langCd;
        this._isFirstRegionAndLanguageShow = new MutableLiveData<>(true);
        this.isFirstRegionAndLanguageShow = this._isFirstRegionAndLanguageShow;
        this._cntryList = new MutableLiveData<>();
        this.cntryList = this._cntryList;
        this._languageList = new MutableLiveData<>();
        this.languageList = this._languageList;
        this._localeData = new MutableLiveData<>();
        MutableLiveData<LocaleData> mutableLocaleData = this._localeData;
        this.localeData = mutableLocaleData;
        this.txtTitle = new ObservableField<>(ContextExtensionsKt.getStringR(applicationInstanceProvider.getInstance(), R.string.dialog_region_txt0));
        // init is emitted before the stored values and the locale data are loaded.
        runState(RegionAndLanguageState.init.INSTANCE);
        // Seeds the live values from storage. setLang and setCntry turn null into an empty string,
        // and the default check below treats that empty string as nothing stored.
        setLang(localRepository.getLangNm(), localRepository.getLangCd());
        setCntry(localRepository.getCntryNm(), localRepository.getCntryCd());
        // The language code selects both the downloaded file name and the bundled asset path.
        String languageCode = applicationInstanceProvider.getInstance().LanguageCode();

        // Downloaded copies live under the app's files directory plus the locale path constant;
        // the file name format is filled in with the language code.
        String path = Intrinsics.stringPlus(applicationInstanceProvider.getInstance().getFilesDir().getPath(), JJConstKt.getFILE_PATH_LOCALE());
        String format = String.format(JJConstKt.getFILE_NAME_LOCALE(), Arrays.copyOf(new Object[]{languageCode}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");

        // Prefer the downloaded locale file, fall back to the bundled asset
        JSONObject jSONObject = FileUtil.Companion.isFile(path, format) ? FileUtil.Companion.readFileJsonFile(path, format) :
                FileUtil.Companion.readFileJsonAssets(
                        applicationInstanceProvider.getInstance(),
                        String.format(JJConstKt.getDEFAULT_PATH_LOCALE(), Arrays.copyOf(new Object[]{languageCode}, 1)));
        // String.valueOf turns a null JSONObject into the text null, which Gson parses to a null
        // LocaleData; the null checks below cover that case.
        mutableLocaleData.setValue(new Gson().fromJson(String.valueOf(jSONObject), LocaleData.class));

        // setValue is synchronous, so this reads back the parsed LocaleData, or null.
        LocaleData value = mutableLocaleData.getValue();
        // The country list holds one unselected BottomData per locale entry, labelled with the
        // country name and carrying the entry itself. A null entry still gets a row, with a null
        // label.
        List<BottomData> list = new ArrayList<>();

        List<LocalesItem> locales = null;
        LocaleResult data = value != null ? value.getData() : null;
        if (data != null) {
            locales = data.getLocales();
        }
        if (locales != null) {
            for (LocalesItem localesItem : locales) {
                list.add(new BottomData(localesItem == null ? null : localesItem.getCntryNm(), false, localesItem));
            }
        }
        // postValue, unlike the setValue calls around it, hands the list to the main thread to
        // apply later, so getCntryList().getValue() can still be null right after construction.
        this._cntryList.postValue(list);
        // Nothing stored yet: default to the first country and its first language
        if (TextUtils.isEmpty(getCntryNm().getValue()) || TextUtils.isEmpty(getLangNm().getValue())) {

            // Each of the four defaults walks data, then locales[0], then the field, going through
            // languages[0] for the two language fields. Any null step leaves an empty string, and
            // the result is stored before it is read back.
            LocaleResult cntryNmData = value != null ? value.getData() : null;
            String firstCntryNm = "";
            if (cntryNmData != null) {
                List<LocalesItem> cntryNmLocales = cntryNmData.getLocales();
                if (cntryNmLocales != null) {
                    LocalesItem cntryNmLocale = cntryNmLocales.get(0);
                    if (cntryNmLocale != null) {
                        String cntryNm = cntryNmLocale.getCntryNm();
                        if (cntryNm != null) {
                            firstCntryNm = cntryNm;
                        }
                    }
                }
            }
            // Defaults are persisted here, without waiting for setRepository. The stores run in
            // this order: country name, language name, country code, language code.
            this.localRepository.setCntryNm(firstCntryNm);
            LocaleResult langNmData = value != null ? value.getData() : null;
            String firstLangNm = "";
            if (langNmData != null) {
                List<LocalesItem> langNmLocales = langNmData.getLocales();
                if (langNmLocales != null) {
                    LocalesItem langNmLocale = langNmLocales.get(0);
                    if (langNmLocale != null) {
                        List<LanguagesItem> languages = langNmLocale.getLanguages();
                        if (languages != null) {
                            LanguagesItem languagesItem = languages.get(0);
                            if (languagesItem != null) {
                                String langNm = languagesItem.getLangNm();
                                if (langNm != null) {
                                    firstLangNm = langNm;
                                }
                            }
                        }
                    }
                }
            }
            this.localRepository.setLangNm(firstLangNm);
            LocaleResult cntryCdData = value != null ? value.getData() : null;
            String firstCntryCd = "";
            if (cntryCdData != null) {
                List<LocalesItem> cntryCdLocales = cntryCdData.getLocales();
                if (cntryCdLocales != null) {
                    LocalesItem cntryCdLocale = cntryCdLocales.get(0);
                    if (cntryCdLocale != null) {
                        String cntryCd = cntryCdLocale.getCntryCd();
                        if (cntryCd != null) {
                            firstCntryCd = cntryCd;
                        }
                    }
                }
            }
            this.localRepository.setCntryCd(firstCntryCd);
            LocaleResult langCdData = value != null ? value.getData() : null;
            String firstLangCd = "";
            if (langCdData != null) {
                List<LocalesItem> langCdLocales = langCdData.getLocales();
                if (langCdLocales != null) {
                    LocalesItem langCdLocale = langCdLocales.get(0);
                    if (langCdLocale != null) {
                        List<LanguagesItem> langCdLanguages = langCdLocale.getLanguages();
                        if (langCdLanguages != null) {
                            LanguagesItem langCdItem = langCdLanguages.get(0);
                            if (langCdItem != null) {
                                String langCd = langCdItem.getLangCd();
                                if (langCd != null) {
                                    firstLangCd = langCd;
                                }
                            }
                        }
                    }
                }
            }
            this.localRepository.setLangCd(firstLangCd);
            // Reads back from storage so the live values match what was persisted; an empty
            // default stays empty.
            setCntry(this.localRepository.getCntryNm(), this.localRepository.getCntryCd());
            setLang(this.localRepository.getLangNm(), this.localRepository.getLangCd());
        }
        // Replaces the initial true with the flag held in LocalRepository.
        this._isFirstRegionAndLanguageShow.setValue(this.localRepository.getFirstRegionAndLanguageShow());
    }

    public final LiveData<String> getCntryCd() {
        return this.cntryCd;
    }

    public final LiveData<List<BottomData>> getCntryList() {
        return this.cntryList;
    }

    public final LiveData<String> getCntryNm() {
        return this.cntryNm;
    }

    public final LiveData<String> getLangCd() {
        return this.langCd;
    }

    public final LiveData<String> getLangNm() {
        return this.langNm;
    }

    public final LiveData<List<BottomData>> getLanguageList() {
        return this.languageList;
    }

    public final LiveData<LocaleData> getLocaleData() {
        return this.localeData;
    }

    public final ObservableField<String> getTxtTitle() {
        return this.txtTitle;
    }

    public final LiveData<Boolean> isFirstRegionAndLanguageShow() {
        return this.isFirstRegionAndLanguageShow;
    }

    public final void onConfirmBtnClick() {
        // Emits onConfirm without persisting anything itself; storing the selection is left to
        // setRepository.
        runState(RegionAndLanguageState.onConfirm.INSTANCE);
    }

    public final void onLangaugeBtnClick() {
        // Emits onShowLanguage for the dialog's state handler to act on.
        runState(RegionAndLanguageState.onShowLanguage.INSTANCE);
    }

    public final void onLeftClick() {
    }

    public final void onRegionBtnClick() {
        // Emits onShowRegigon for the dialog's state handler to act on.
        runState(RegionAndLanguageState.onShowRegigon.INSTANCE);
    }

    public final void onRightClick() {
        // Emits onClose without changing the current selection or storage.
        runState(RegionAndLanguageState.onClose.INSTANCE);
    }

    /**
     * A null name or code becomes an empty string, so observers never see null after this call. It
     * uses setValue, so by the LiveData rule it must run on the main thread.
     */
    public final void setCntry(String name, String code) {
        MutableLiveData<String> nameData = this._cntryNm;
        if (name == null) {
            name = "";
        }
        nameData.setValue(name);
        MutableLiveData<String> codeData = this._cntryCd;
        if (code == null) {
            code = "";
        }
        codeData.setValue(code);
    }

    /**
     * Same null-to-empty rule and main-thread requirement as setCntry, applied to the language
     * pair.
     */
    public final void setLang(String name, String code) {
        MutableLiveData<String> nameData = this._langNm;
        if (name == null) {
            name = "";
        }
        nameData.setValue(name);
        MutableLiveData<String> codeData = this._langCd;
        if (code == null) {
            code = "";
        }
        codeData.setValue(code);
    }

    /**
     * Rebuilds the language list from the first country whose name equals name, compared
     * case-sensitively. With selectFirst true, that country's first language also becomes the
     * current language. For example, a country with languages A and B gives the list [A, B] and
     * sets the language to A. A name matching no country, or null locale data, leaves an empty
     * list.
     */
    public final void setLanguageList(String name, boolean selectFirst) {
        LocaleData value = this._localeData.getValue();
        List<BottomData> list = new ArrayList<>();

        List<LocalesItem> locales = null;
        LocaleResult data = value != null ? value.getData() : null;
        if (data != null) {
            locales = data.getLocales();
        }
        if (locales != null) {
            Iterator<LocalesItem> iterator = locales.iterator();

            // Only the first country whose name matches supplies the languages
            while (iterator.hasNext()) {
                LocalesItem localesItem = iterator.next();
                // A null entry compares as a null name, so it matches only when name is also null.
                if (StringsKt.equals(localesItem == null ? null : localesItem.getCntryNm(), name, false)) {
                    boolean langSet = false;
                    List<LanguagesItem> languages = localesItem == null ? null : localesItem.getLanguages();
                    if (languages != null) {
                        for (LanguagesItem languagesItem : languages) {
                            String langNm = languagesItem == null ? null : languagesItem.getLangNm();
                            list.add(new BottomData(langNm, false, languagesItem));
                            // langSet limits the selection to the first language even when that
                            // entry is null, in which case the name and code are both set to empty
                            // strings.
                            if (!langSet && selectFirst) {
                                setLang(languagesItem == null ? null : languagesItem.getLangNm(), languagesItem == null ? null : languagesItem.getLangCd());
                                langSet = true;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // setValue replaces the previous list, even with an empty one.
        this._languageList.setValue(list);
    }

    /**
     * Persists the current live selection to LocalRepository, storing any null value as an empty
     * string. The stores run in this order: country name, country code, language code, language
     * name.
     */
    public final void setRepository() {
        String cntryNmValue = this.cntryNm.getValue();
        if (cntryNmValue == null) {
            cntryNmValue = "";
        }
        this.localRepository.setCntryNm(cntryNmValue);
        String cntryCdValue = this.cntryCd.getValue();
        if (cntryCdValue == null) {
            cntryCdValue = "";
        }
        this.localRepository.setCntryCd(cntryCdValue);
        String langCdValue = this.langCd.getValue();
        if (langCdValue == null) {
            langCdValue = "";
        }
        this.localRepository.setLangCd(langCdValue);
        String langNmValue = this.langNm.getValue();
        this.localRepository.setLangNm(langNmValue != null ? langNmValue : "");
    }
}
