/*
 * Lets the user pick a country and then a language through two bottom sheets, writes the picks
 * into the view model and reports to the caller whether they match the first values observed.
 * onCreate records the first non-empty country and language names from the view model's LiveData,
 * and later comparisons use them as the baseline. Picking a country sets it and opens the language
 * sheet, and picking a language sets it and finishes through onResult. onResult saves to the
 * repository on a change, dismisses the dialog and calls action.
 */
package com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseDialogFragment
import com.norlanex.jejuair.android16.databinding.DialogRegionAndLanguageBinding
import com.norlanex.jejuair.android16.model.LanguagesItem
import com.norlanex.jejuair.android16.model.LocalesItem
import com.norlanex.jejuair.android16.model.bottom.BottomData
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomDialog
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.extension.getStringR

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * isFirst makes action fire even when nothing changed; closeAction runs only for the close state.
 */
class RegionAndLanguageDialog(val isFirst: Boolean? = false, val action: ((Boolean) -> Unit)? = null, val closeAction: (() -> Unit)? = null) : BaseDialogFragment<DialogRegionAndLanguageBinding, RegionAndLanguageViewModel, RegionAndLanguageState>(R.layout.dialog_region_and_language, true){
    override val viewModel: RegionAndLanguageViewModel by viewModel()
    /**
     * Set from the first non-empty value only, because the observer writes while this is still
     * null or empty, so later updates never move the baseline.
     */
    var mFirstCntryNm: String? = null
    var mFirstLangNm: String? = null

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        screenThread(GATag.Dialog_RegionAndLanguage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.cntryNm.observe(this) {
            if(!it.isNullOrEmpty()
                && mFirstCntryNm.isNullOrEmpty()){
                mFirstCntryNm = it
            }
        }
        viewModel.langNm.observe(this) {
            if(!it.isNullOrEmpty()
                && mFirstLangNm.isNullOrEmpty()){
                mFirstLangNm = it
            }
        }
    }

    override fun onStateChanged(changedState: RegionAndLanguageState) {
        super.onStateChanged(changedState)
        if(changedState == RegionAndLanguageState.init) {
            val nb = Typeface.createFromAsset(resources.assets, "fonts/jejuflight_sans_bold.otf")
            val regular = Typeface.createFromAsset(resources.assets, "fonts/jejuflight_sans_regular.otf")

            viewDataBinding.titleContainer.titleTxtTitle.typeface = nb
            viewDataBinding.dialogRegionAndLanguageTxtDummy01.typeface = regular
            viewDataBinding.dialogRegionAndLanguageTxtDummy02.typeface = regular
            viewDataBinding.dialogRegionAndLanguageTxtRegion.typeface = regular
            viewDataBinding.dialogRegionAndLanguageTxtLanguage.typeface = regular
        }
        else if(changedState == RegionAndLanguageState.onShowRegigon){
            onShowDialogCntry()
        }
        else if(changedState == RegionAndLanguageState.onShowLanguage){
            onShowDialogLanguage(viewModel.cntryNm.value, false)
        }
        else if(changedState == RegionAndLanguageState.onConfirm) {
            // True when both current names equal the first observed ones; for example, a first
            // value of KR with Korean and a current value of KR with Korean gives true, so
            // onResult skips setRepository.
            val isChanged = mFirstCntryNm == viewModel.cntryNm.value && mFirstLangNm == viewModel.langNm.value
            onResult(isChanged)
            GA4Util.simpleButtonGA4("click_languagesetting", "지역 및 언어 설정", "확인")
        }
        else if(changedState == RegionAndLanguageState.onClose){
            dismiss()
            closeAction?.invoke()
        }
    }

    /**
     * With a null action nothing happens, not even dismiss. A false argument saves, dismisses and
     * calls action(false). A true argument dismisses and calls action(true) only when isFirst is
     * true.
     */
    fun onResult(isChanged: Boolean){
        if(action != null){
            if(true != isChanged) viewModel.setRepository()
            dismiss()
            if(isFirst == true || true != isChanged) action.invoke(true == isChanged)
        }
    }


    /**
     * The language list is reloaded for the country before the visibility check, so it is
     * refreshed even when the sheet is already showing.
     */
    fun onShowDialogLanguage(cnrt: String?, isJustCountrySelected: Boolean) {
        viewModel.setLanguageList(cnrt, isJustCountrySelected)
        // The "2" suffix keeps this sheet's tag apart from the country sheet's, so each one's
        // duplicate check finds only itself.
        val tag = CommonBottomDialog::class.simpleName + "2"
        val topDialog = childFragmentManager.findFragmentByTag(tag)
        if (null != topDialog && topDialog.isVisible) {
            return
        }
        val list = ArrayList<BottomData>()
        viewModel.languageList.value?.let {
            it.forEach { item ->
                list.add(BottomData(item.displayName, viewModel.langNm.value.equals(item.displayName), item.item))
            }
        }
        val dialog = CommonBottomDialog(context?.getStringR(R.string.dialog_region_txt2),
            list, cnrt, LanguageItemSelected(cnrt), View.VISIBLE)
        dialog.show(childFragmentManager, tag)
    }

    /**
     * countryName is captured when the sheet opens and is compared with the first observed country
     * on selection.
     */
    private inner class LanguageItemSelected(private val countryName: String?) : (BottomData) -> Unit {
        override fun invoke(item: BottomData) {
            // The back entry reopens the country sheet without changing the language.
            if (item.displayName.equals(CommonBottomDialog.COMMAND_BACK)) {
                onShowDialogCntry()
            } else {
                dismiss()
                (item.item as LanguagesItem).let {
                    viewModel.setLang(it.langNm, it.langCd)
                }
                // True only when both the captured country and the picked language's display name
                // match the first observed values.
                val status = (mFirstCntryNm == this.countryName && mFirstLangNm == item.displayName)
                onResult(true == status)
            }
        }
    }

    fun onShowDialogCntry(){
        val tag = CommonBottomDialog::class.simpleName
        val topDialog = childFragmentManager.findFragmentByTag(tag)
        if (null != topDialog && topDialog.isVisible) {
            return
        }
        // A new list is built from the same BottomData objects, so changes to isSelected below
        // also reach the objects held in the view model's list.
        val list = ArrayList<BottomData>()
        viewModel.cntryList.value?.let {
            it.forEach { item ->
                list.add(item)
            }
        }
        list.forEach {
            it.isSelected = it.isSelected?.equals(viewModel.cntryNm) == true
        }
        val dialog = CommonBottomDialog(context?.getStringR(R.string.dialog_region_txt1),
            list, viewModel.cntryNm.value, CountryItemSelected())
        dialog.show(childFragmentManager, tag)
    }

    private inner class CountryItemSelected : (BottomData) -> Unit {
        override fun invoke(item: BottomData) {
            // Items whose payload is not a LocalesItem are ignored, leaving both dialogs as they
            // are.
            if (item.item is LocalesItem) {
                (item.item as LocalesItem).let {
                    // Computed before setCntry overwrites the code, so it is true only when the
                    // user picked a country different from the current one; it is passed on as
                    // isJustCountrySelected.
                    val status = !viewModel.cntryCd.value.equals(it.cntryCd)
                    viewModel.setCntry(it.cntryNm, it.cntryCd)
                    onShowDialogLanguage(it.cntryNm, status)
                }
            }
        }
    }
}
