/*
 * Keeps the fixed licence list and the item the user last selected on the licence screen. The list
 * is built once in init. Taps come in through onItemListener and are republished as selectedItem,
 * which the fragment watches. onRightClick emits onClose through runState, and the fragment
 * answers it by going back.
 */
package com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.openSource.OpenSourceData
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

class OpenSourceLicenseViewModel(
    private val repository: Repository,
    private val applicationInstanceProvider: ApplicationInstanceProvider
) : BaseViewModel<BaseState>() {

    private val _openSourceList = MutableLiveData<List<OpenSourceData>>()
    val openSourceList: LiveData<List<OpenSourceData>> = _openSourceList
    /**
     * Each assignment notifies observers, even when the same entry is set twice, so tapping a link
     * twice opens it twice.
     */
    private val _selectedItem = MutableLiveData<OpenSourceData>()
    val selectedItem: LiveData<OpenSourceData> = _selectedItem
    /**
     * The title is resolved once, when the view model is created. Changing it later means calling
     * set on this field.
     */
    val txtTitle = ObservableField(applicationInstanceProvider.instance.getStringR(R.string.app_settings_txt28))

    /**
     * Each library adds three consecutive entries in the order name, licence, link. For example,
     * indices 0 to 2 are retrofit and 3 to 5 are okhttp3, giving 13 libraries and 39 entries. A
     * new library needs all three entries in that order. Assigning value here must happen on the
     * main thread.
     */
    init {
        // type: 0 = library name, 1 = licence, 2 = link
        _openSourceList.value = arrayListOf(
        OpenSourceData("retrofit", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/square/retrofit", 2),
        OpenSourceData("okhttp3", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://square.github.io/okhttp", 2),
        OpenSourceData("koin", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/InsertKoinIO/koin", 2),
        OpenSourceData("rxjava2", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/ReactiveX/RxJava", 2),
        OpenSourceData("loopingviewpager", 0),
        OpenSourceData("MIT", 1),
        OpenSourceData("https://github.com/kenilt/LoopingViewPager", 2),
        OpenSourceData("dotsindicator", 0),
        OpenSourceData("MIT", 1),
        OpenSourceData("https://github.com/tommybuonomo/dotsindicator", 2),
        OpenSourceData("glide", 0),
        OpenSourceData("MIT / Apache 2.0", 1),
        OpenSourceData("https://github.com/bumptech/glide", 2),
        OpenSourceData("tedpermission", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/ParkSangGwon/TedPermission", 2),
        OpenSourceData("jsoup", 0),
        OpenSourceData("MIT", 1),
        OpenSourceData("https://jsoup.org/", 2),
        OpenSourceData("Android-custom-shadow-view", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/MaTriXy/Android-custom-shadow-view", 2),
        OpenSourceData("lottie", 0),
        OpenSourceData("MIT", 1),
        OpenSourceData("https://github.com/airbnb/lottie", 2),
        OpenSourceData("Balloon", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/skydoves/Balloon", 2),
        OpenSourceData("AndroidPdfViewer", 0),
        OpenSourceData("Apache 2.0", 1),
        OpenSourceData("https://github.com/DImuthuUpe/AndroidPdfViewer", 2)
        )
    }

    /**
     * The left button deliberately does nothing.
     */
    fun onLeftClick() {}

    fun onRightClick() {
        runState(OpenSourceLicenseState.onClose)
    }

    fun onItemListener(any: Any) {
        // The unchecked cast throws ClassCastException if anything other than OpenSourceData is
        // passed.
        _selectedItem.value = any as OpenSourceData
    }
}
