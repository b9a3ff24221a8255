package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.ui.dialog.noticePop.NoticePopDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.view.TabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's sections show the day's content of the main data the server sends, and the banner pager turns by itself. */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CMS_URL = server.url() + "/cms/images"
    }

    @After
    fun stop() = server.stop()

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOf()

    @Test
    fun sectionsShowTheDayContent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        // back on the home tab after more than five minutes: the personal and main data are asked for again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        activity.viewModel.onTabClick(TabType.HOME)
        val home = activity.mTabFragment1!!
        repeat(200) {
            if (home.viewModel.recommendationList.value.isNullOrEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val binding = home.viewDataBinding

        // notices: only the one on today, shown on the notice bar
        val notices = home.viewModel.topAlertList.value!!
        assertEquals(listOf("N1"), notices.map { it.noticeNo })
        assertTrue(texts(binding.viewpagerNoti).contains(notices[0].noticeNm))
        // events: two partner entries, the first with its two labels
        val events = home.viewModel.affiliateList.value!!
        assertEquals(listOf("E1", "E2"), events.map { it.contentsNo })
        assertEquals(2, events[0].itemList!!.size)
        assertEquals(2, binding.fragmentHomeIncludeAffiliate.recycler.adapter!!.itemCount)
        // lowest prices: the recommended routes at the timetable's lowest fare
        val fares = home.viewModel.recommendationList.value!!
        assertEquals(listOf("39000", "129000"), fares.map { it.itemPrice })
        assertEquals(2, binding.fragmentHomeIncludeRecommendation.recycler.adapter!!.itemCount)
        // both lists lay out their rows
        for (list in listOf(binding.fragmentHomeIncludeAffiliate.recycler, binding.fragmentHomeIncludeRecommendation.recycler)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            assertTrue(list.childCount > 0)
        }
        // banners: the two on today, in a pager that turns to the next one by itself
        val banners = binding.fragmentHomeIncludeBenefit.viewpager
        assertEquals(2, banners.adapter!!.count)
        assertTrue(texts(banners).contains(home.viewModel.benefitList.value!![0].cont))
        val shown = banners.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals((shown + 1) % 2, banners.currentItem)
    }

    @Test
    fun rotatedRecommendationNoticeKeepsItsRows() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        controller.get().mTabFragment1!!.onStateChanged(BaseReservationState.onRecommendNotice)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (controller.get().mTabFragment1!!.childFragmentManager.findFragmentByTag(NoticePopDialog::class.java.simpleName) as NoticePopDialog).viewModel.noticePopList.value!!

        // the saved screen must also go into a parcel, as when the process is stopped in the background
        Parcel.obtain().writeBundle(Bundle().also { controller.saveInstanceState(it) })
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val notice = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NoticePopDialog>().single()
        assertEquals(rows, notice.viewModel.noticePopList.value)
    }
}
