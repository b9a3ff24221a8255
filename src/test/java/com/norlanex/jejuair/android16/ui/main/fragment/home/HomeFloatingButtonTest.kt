package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.databinding.ItemFloatingBtnBinding
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.AppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's floating plus button opens and closes its child buttons; a child opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeFloatingButtonTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    private fun floatingButtons(view: View): List<ItemFloatingBtnBinding> =
        if (view.id == R.id.floating_body) listOf(DataBindingUtil.findBinding<ItemFloatingBtnBinding>(view)!!)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { floatingButtons(view.getChildAt(it)) }
        else listOf()

    private fun tap(button: ItemFloatingBtnBinding) {
        button.floatingBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun plusOpensAndClosesItsChildren() {
        val eventsUrl = BASE_URL + "/ko/event/eventList.do"
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putString(AppInfo.PREF_KEY,
            """{"floatingBtn":{"show_floating_btn":true,"show_plus_btn":true,"floating_btns":[{"id":"events","show":true,"url":"$eventsUrl"}]}}""").commit()
        AppInfo.initAppInfo(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()

        val buttons = floatingButtons(activity.mTabFragment1!!.requireView())
        val plus = buttons.single { it.floatingItem!!.id == "plus" }
        val events = buttons.single { it.floatingItem!!.id == "events" }
        assertEquals(0F, events.root.alpha)
        tap(plus)
        assertEquals(1F, events.root.alpha)
        tap(plus)
        assertEquals(0F, events.root.alpha)

        tap(plus)
        tap(events)
        assertEquals(eventsUrl, shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))
    }
}
