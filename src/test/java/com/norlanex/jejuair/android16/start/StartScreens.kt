package com.norlanex.jejuair.android16.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * Driven by StartRun (the start command), not by the test run: its name does not end in Test.
 * The program starts from the manifest's Application (Robolectric builds it) and launcher; every
 * activity it starts is built in turn, and every new activity or dialog is saved as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {

    private val out = File("target/start").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        val server = BackendServer.start()
        try {
            pointAt(server.url())
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            // the user grants the phone-state permission at the system prompt
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val name = launcher?.component?.className
            if (name == null) {
                println("The manifest names no launcher activity.")
                return
            }
            val cls = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("Launcher $name is not in the build.")
                return
            }
            run(cls, launcher)
            println("Requests answered by the back-end stand-in: ${server.served().size}")
        } finally {
            server.stop()
        }
    }

    /** The app's URL settings, all pointed at the stand-in. */
    private fun pointAt(url: String) {
        BASE_URL = url
        IBE_URL = url
        CHECKIN_URL = url
        CHECK_URL = url
        UMS_URL = url
        ZALVITRA_URL = url
        CMS_URL = "$url/cms/images"
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
    }

    private fun run(first: Class<out Activity>, firstIntent: Intent) {
        var cls: Class<out Activity>? = first
        var intent = firstIntent
        val seenDialogs = HashSet<Dialog>()
        while (cls != null && count < 20) {
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            save(activity.window.decorView, activity.javaClass.simpleName)
            cls = null
            // let the activity's steps, coroutines and timers run until it starts the next screen
            for (round in 0 until 300) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
                for (dialog in ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing && seenDialogs.add(dialog)) {
                        save(dialog.window!!.decorView, "${activity.javaClass.simpleName}-${dialog.javaClass.simpleName}")
                    }
                }
                // a first run: the user keeps the region and language offered
                (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<RegionAndLanguageDialog>()?.firstOrNull()?.onResult(false)
                val next = shadowOf(activity).nextStartedActivity ?: continue
                val nextName = next.component?.className ?: continue
                cls = try {
                    Class.forName(nextName).asSubclass(Activity::class.java)
                } catch (e: ClassNotFoundException) {
                    println("Next screen $nextName is not in the build.")
                    null
                }
                intent = next
                break
            }
        }
    }

    private fun save(view: View, name: String) {
        count++
        val root = view.rootView
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(count, name))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $name -> ${file.path}")
    }
}
