/*
 * Builds the ticket page URL from BASE_URL and the app's language code, and exposes it as
 * read-only LiveData. Button presses become TicketState values through runState, which the
 * fragment observes. The init state is emitted from the constructor, and the fragment uses it to
 * load analytics. Left and other clicks do nothing, the right click opens the side menu and
 * onRefresh asks for a reload.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.ticket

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

class TicketViewModel(
    private val localRepository: LocalRepository,
    private val memoryRepository: MemoryRepository,
    private val applicationInstanceProvider: ApplicationInstanceProvider,
    private val userInfoRepository: UserInfoRepository,
) : BaseViewModel<BaseState>() {

    private val aes256Manager : AES256Manager by inject(AES256Manager::class.java)

    /**
     * LanguageCode() is read once when the view model is built, so the URL keeps that language for
     * this instance. The code follows a slash after BASE_URL, and the connect page name is
     * appended below.
     */
    private val baseUrl = BASE_URL + "/" + JejuAirApp.instance.LanguageCode()
    private val _urlPath = MutableLiveData<String>(StringBuilder(baseUrl)
        .append(PageList.Web_Common_Connect.pageName).toString())
    val urlPath : LiveData<String> = _urlPath
    /**
     * Starts false, and nothing in this class changes it.
     */
    private val _refreshBtnEnabled = MutableLiveData<Boolean>(false)
    val refreshBtnEnabled:LiveData<Boolean> = _refreshBtnEnabled

    init {
        // Runs during construction, so init is the first state emitted.
        runState(TicketState.init)
    }

    fun onLeftClick() {
    }

    fun onRightClick() {
        runState(TicketState.onMenuOpen)
    }

    fun onOtherClick() {
    }

    fun onRefresh() {
        runState(TicketState.onRefresh)
    }
}
