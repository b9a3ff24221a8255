/*
 * Holds the my-page URL and turns button and refresh events into MyState values passed to
 * runState. The URL is built once, when the view model is created, from BASE_URL, the app's
 * language code and the MainMyPage page name.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.mypage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.room.userinfo.UserInfoRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.provider.ApplicationInstanceProvider

import org.koin.java.KoinJavaComponent.inject

class MyViewModel(
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel<BaseState>() {

    private val aes256Manager: AES256Manager by inject(AES256Manager::class.java)
    /**
     * Joined as BASE_URL, "/", then the language code. The page name is appended with no separator
     * added here, so any slash before it has to come from pageName itself.
     */
    private val baseUrl = BASE_URL.plus("/").plus(JejuAirApp.instance.LanguageCode())
    private val _urlPath = MutableLiveData<String>(baseUrl.plus(PageList.MainMyPage.pageName))
    val urlPath: LiveData<String>
        get() = _urlPath
    private val _refreshBtnEnabled = MutableLiveData(false)
    val refreshBtnEnabled: LiveData<Boolean>
        get() = _refreshBtnEnabled

    init {
        // Runs during construction, so the init state is issued once per view model instance.
        runState(MyState.init)
    }

    fun onLeftClick() {

    }

    fun onRightClick() {
        // Right-button taps become onMenuOpen, which the fragment turns into opening the side
        // menu.
        runState(MyState.onMenuOpen)
    }

    fun onOtherClick() {

    }

    fun onRefresh() {
        // This is the same state that the web view's PAGE_REFRESH result triggers inside the
        // fragment.
        runState(MyState.onRefresh)
    }
}
