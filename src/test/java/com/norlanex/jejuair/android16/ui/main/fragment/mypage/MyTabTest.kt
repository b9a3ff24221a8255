package com.norlanex.jejuair.android16.ui.main.fragment.mypage

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.view.TabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The MY and extra tabs of the main screen load their pages in the app language. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
    }

    @After
    fun stop() = server.stop()

    @Test
    fun myTabLoadsTheMyPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.viewModel.onTabClick(TabType.MY)
        shadowOf(Looper.getMainLooper()).idle()

        val web = activity.mTabFragment5!!.viewDataBinding.webview.getWebView()
        assertEquals(BASE_URL + "/" + JejuAirApp.instance.LanguageCode() + PageList.MainMyPage.pageName, shadowOf(web).lastLoadedUrl)
    }
}
