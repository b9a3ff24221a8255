/*
 * Reads immigration form definitions from a JSON string stored in the local repository, or from a
 * bundled asset when that string is empty. It exposes one form's tab titles, numbered input fields
 * and image path to the screen through LiveData and observable fields. initData must run first: it
 * picks the form, finds the country name and language array with locale fallbacks, and fills the
 * tab, path and cell lists. onSelectListener then uses that same language array and path list to
 * rebuild the cells and image for another tab. The click handlers send ImmigrationState values
 * through runState.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_LOCALE
import com.norlanex.jejuair.android16.const_.DEFAULT_PATH_IMMIGRATION
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_IMMIGRATION
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.model.immigration.ImmigrationData
import com.norlanex.jejuair.android16.model.service.ImmigrationItem
import com.norlanex.jejuair.android16.model.service.TotalData
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class ImmigrationViewModel(
        private val localRepository: LocalRepository,
        private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {
    private val _infoVisible = MutableLiveData(View.GONE)
    val infoVisible: LiveData<Int> = _infoVisible

    private val _selectedTab = MutableLiveData(0)
    val selectedTab: LiveData<Int> = _selectedTab

    private val _country = MutableLiveData("")
    val country: LiveData<String> = _country

    private val _listTab = MutableLiveData<List<String>>()
    val listTab: LiveData<List<String>> = _listTab

    private val _listCell = MutableLiveData<List<ImmigrationData>>()
    val listCell: LiveData<List<ImmigrationData>> = _listCell

    private val _listPath = MutableLiveData<List<String>>()
    val listPath: LiveData<List<String>> = _listPath

    /**
     * Set once from the repository when the view model is built; initData swaps in the asset text
     * only when this is empty.
     */
    private val _immigrationData = MutableLiveData(localRepository.immigrationData)
    val immigrationData: LiveData<String> = _immigrationData

    private val _languagesJsonArray = MutableLiveData<JSONArray>()
    val languagesJsonArray: LiveData<JSONArray> = _languagesJsonArray

    private val _formID = MutableLiveData<String>()
    val formID: LiveData<String> = _formID

    /**
     * Holds an absolute path under the app's files directory, or "" when the current tab has no
     * path.
     */
    val imageLocal = ObservableField<String>()

    val txtTitle = ObservableField(
            applicationInstanceProvider.instance.getStringR(R.string.immigration_form_common_text0)
    )

    /**
     * An empty formId means no form was requested, so the first form by id is used.
     */
    fun initData(formId: String) {
        _formID.value = formId

        val immigrationItem: ImmigrationItem?
        if (TextUtils.isEmpty(immigrationData.value)) {
            // use closes the reader even if reading fails, and the whole asset is read as one
            // string.
            _immigrationData.value = applicationInstanceProvider.instance.assets.open(
                    DEFAULT_PATH_IMMIGRATION
            ).bufferedReader().use {
                it.readText()
            }
        }
        val totalData = Gson().fromJson(
                immigrationData.value,
                TotalData::class.java
        )

        // compareBy puts items with a null formId before all others.
        val listImm = totalData.data?.immigration?.sortedWith(compareBy { it?.formId })
        // Without a requested form id, the first form after sorting is taken
        immigrationItem = listImm?.find {
            // As well as choosing the form, this writes its id into _formID, so formID is no
            // longer empty afterwards. A null first entry still ends the search, which leaves
            // immigrationItem null.
            if (TextUtils.isEmpty(formID.value)) {
                it?.let { item -> _formID.value = item.formId ?: "" }
                return@find true
            } else {
                it?.formId?.equals(formID.value) == true
            }
        }

        val curLocale = JejuAirApp.getInstance().LanguageCode()
        // The Gson lists are turned back into JSON text so org.json can look them up by locale
        // key. With no item, both become "{}", so country ends up "" and the language array ends
        // up null.
        val contries = immigrationItem?.let { Gson().toJson(it.contries) } ?: "{}"
        val languages = immigrationItem?.let { Gson().toJson(it.languages) } ?: "{}"


        // For example, if the current locale key is missing, the BASE_LOCALE entry is used, and ""
        // if that is missing too.
        _country.value = JSONObject(contries).optString(curLocale, JSONObject(contries).optString(BASE_LOCALE))
        _languagesJsonArray.value = JSONObject(languages).optJSONArray(curLocale)
        val languageCount = languagesJsonArray.value?.length() ?: 0
        if (_languagesJsonArray.value == null || languageCount == 0) {
            _languagesJsonArray.value = JSONObject(languages).optJSONArray(BASE_LOCALE)
        }
        val fallbackLanguageCount = languagesJsonArray.value?.length() ?: 0
        if (_languagesJsonArray.value == null || fallbackLanguageCount == 0) {
            // Last fallback: the array under the first key that names() returns, or null if the
            // object has no keys.
            val names = JSONObject(languages).names()
            _languagesJsonArray.value = names?.let { JSONObject(languages).optJSONArray(it[0].toString()) }
        }

        // Every language adds a tab title and a path. Only the first language's inputList builds
        // the starting cells, which matches tab 0.
        var isGetList = false
        val listData = ArrayList<ImmigrationData>()
        val listTab = ArrayList<String>()
        val listPath = ArrayList<String>()

        for (i in 0 until (languagesJsonArray.value?.length() ?: 0)) {
            val language = languagesJsonArray.value?.getJSONObject(i)
            val inputList = language?.optJSONArray("inputList")
            if (language != null) {
                listTab.add(language.optString("formNm"))
                listPath.add(language.optString("filePathCont"))
            }

            if (!isGetList) {
                isGetList = true

                for (j in 0 until (inputList?.length() ?: 0)) {
                    // The cast throws if an inputList element is not a JSON object.
                    val jsonObject: JSONObject = inputList?.get(j) as JSONObject
                    val addnExplnCont = jsonObject.optString("addnExplnCont", "")
                    val inputNm = jsonObject.optString("inputNm", "")
                    val data = ImmigrationData(
                            addnExplnCont = addnExplnCont,
                            inputNm = inputNm,
                            number = (j + 1).toString()
                    )
                    listData.add(data)
                }
            }
        }
        _listCell.value = listData
        _listTab.value = listTab
        _listPath.value = listPath

        // Only the first tab's image is resolved here.
        val pathUrl = listPath.firstOrNull() ?: ""
        if (!TextUtils.isEmpty(pathUrl)) {
            val newPath = (pathUrl).replace("\\", "/")
            val nameFile = newPath.lastIndexOf("/")
            // For "img\forms\a.png", the backslashes become "/" and the last slash is at index 9,
            // so the kept part is "/a.png", slash included. A path with no slash leaves imageLocal
            // unchanged.
            if (nameFile >= 0) {
                imageLocal.set(
                        applicationInstanceProvider.instance.filesDir.path + IMAGE_PATH_IMMIGRATION + File.separator + newPath.substring(nameFile)
                )
            }
        } else {
            imageLocal.set("")
        }
    }

    /**
     * Does the same as Close: both send onClose.
     */
    fun onLeftClick() {
        runState(ImmigrationState.onClose)
    }

    fun onRightClick() {
    }

    fun Close() {
        runState(ImmigrationState.onClose)
    }

    fun GoPinchImage() {
        runState(ImmigrationState.onPinchImage)
    }

    fun GoPinchImage2() {
        runState(ImmigrationState.onPinchImage2)
    }

    fun HowToWrite() {
        // The new value is posted, so infoVisible.value keeps the old value until the main thread
        // applies it.
        _infoVisible.postValue(if (infoVisible.value == View.GONE) View.VISIBLE else View.GONE)
        runState(ImmigrationState.onHowToWrite)
    }

    fun ShowRegion() {
        runState(ImmigrationState.onShowRegion)
    }

    /**
     * position indexes languagesJsonArray and listPath in step, so initData must have run first. A
     * position out of range throws. The tab index is posted, but the cells are set at once.
     */
    fun onSelectListener(position: Int) {
        _selectedTab.postValue(position)

        val listData = ArrayList<ImmigrationData>()

        val language = languagesJsonArray.value?.getJSONObject(position)
        val inputList = language?.optJSONArray("inputList")
        for (j in 0 until (inputList?.length() ?: 0)) {
            val jsonObject: JSONObject = inputList?.get(j) as JSONObject
            val addnExplnCont = jsonObject.optString("addnExplnCont", "")
            val inputNm = jsonObject.optString("inputNm", "")
            val data = ImmigrationData(
                    addnExplnCont = addnExplnCont,
                    inputNm = inputNm,
                    number = (j + 1).toString()
            )
            listData.add(data)
        }
        _listCell.value = listData

        // If listPath is null, pathUrl is null, TextUtils.isEmpty treats it as empty, and the
        // image is cleared.
        val pathUrl = listPath.value?.get(position)
        if (!TextUtils.isEmpty(pathUrl)) {
            val newPath = (pathUrl ?: "").replace("\\", "/")
            val nameFile = newPath.lastIndexOf("/")
            if (nameFile >= 0) {
                imageLocal.set(
                        applicationInstanceProvider.instance.filesDir.path + IMAGE_PATH_IMMIGRATION + File.separator + newPath.substring(nameFile)
                )
            }
        } else {
            imageLocal.set("")
        }


    }

    fun setScreenDataTag(activity: Activity) {
        // Tags this screen with a fixed screen code.
        ZalvitraTag.setScreenData(activity, "NB_1_4_APP")
    }

    /**
     * value is only a constructor parameter and not a property, so it cannot be read back from
     * LEFT or RIGHT.
     */
    enum class TAB(value: Int) {
        LEFT(0),RIGHT(1)
    }
}
