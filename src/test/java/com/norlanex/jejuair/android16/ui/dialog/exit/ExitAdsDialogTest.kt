/*
 * Launches the main activity against a fresh BackendServer, with CMS_URL under /cms/images. It
 * waits until the main screen has saved the exit ad image as Outtro/exit_ad.png in filesDir and
 * isExitAds reports true. A back press on Home must then show ExitAdsDialog, found by its class's
 * simple name. The dialog must show a bitmap 540 pixels wide.
 */
package com.norlanex.jejuair.android16.ui.dialog.exit

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Back on Home shows the back end's exit ad of today, with the image the main screen downloaded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExitAdsDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CMS_URL = server.url() + "/cms/images"
        // a returning user: the first-run push-consent alert does not hold the start-up sequence
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstPushShow = true
    }

    @After
    fun stop() = server.stop()

    @Test
    fun backOnHomeShowsTheExitAdWithItsImage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val image = File(activity.filesDir, "Outtro/exit_ad.png")
        // Waits at most 10 seconds for a non-empty image file and the exit-ad flag together;
        // image.length() is 0 while the file does not exist.
        val end = System.currentTimeMillis() + 10000
        while (!(image.length() > 0 && activity.isExitAds()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        Thread.sleep(200)  // the download writes the file after it reports success

        // onBackPressed is called directly, and the dialog is looked up only after the looper runs
        // what it posted.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(ExitAdsDialog::class.java.simpleName) as ExitAdsDialog
        assertTrue(dialog.dialog!!.isShowing)
        // The cast requires a BitmapDrawable; the class's native graphics mode makes the image
        // decode to a real bitmap.
        val shown = dialog.viewDataBinding.fragmentAirplaneModeImgBg.drawable as BitmapDrawable
        assertEquals(540, shown.bitmap.width)
        // Ends the activity's lifecycle before stop shuts the server down.
        controller.pause().stop().destroy()
    }
}
