/*
 * Opens MainActivity against a local server and checks that Home is the first visible tab. The
 * test then checks that the tab bar switches the visible tab fragment, and that a MainHome route
 * returns the running activity to Home. Routes are not followed by Robolectric, so the started
 * intent is taken from the queue and fed back through newIntent.
 */
package com.norlanex.jejuair.android16.ui.main

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.view.TabType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen opens on Home; the tab bar and the PageList.Main* routes switch its tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // Points every service URL at this run's server before the activity is built.
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tabBarAndRoutesSelectTheTabs() {
        // a returning user: the first-run push-consent alert does not hold the start-up sequence
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstPushShow = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // With the consent step skipped, the screen opens on Home.
        assertTrue(activity.mTabFragment1!!.isVisible)

        activity.viewModel.onTabClick(TabType.BOOKING)
        shadowOf(Looper.getMainLooper()).idle()
        // Only one tab fragment is visible at a time, so Home is checked as hidden too.
        assertTrue(activity.mTabFragment2!!.isVisible)
        assertFalse(activity.mTabFragment1!!.isVisible)

        activity.goSubPage(PageList.MainHome)
        // MainActivity is singleTask: the route's intent comes back to it as a new intent
        val routed = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        // Delivering the intent to the same controller is how the activity gets it as a new
        // intent.
        controller.newIntent(routed)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.mTabFragment1!!.isVisible)
    }
}
