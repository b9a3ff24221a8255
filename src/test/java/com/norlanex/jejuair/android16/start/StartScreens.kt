package com.norlanex.jejuair.android16.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.backend.AttributionBackend
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.UMS_DEV_URL
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.preference.AgreementPrefs
import com.norlanex.jejuair.android16.push.IntentService
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTmsService
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.appKeyHash
import com.norlanex.jejuair.android16.view.TabType
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import zalvitra.Zalvitra
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Driven by StartRun (the start command), not by the test run: its name does not end in Test.
 * The program starts from the manifest's Application (Robolectric builds it) and launcher; every
 * activity it starts is built in turn, and every new activity or dialog is saved as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreens {

    companion object {
        private lateinit var attribution: AttributionBackend
        private lateinit var server: BackendServer

        /**
         * The attribution stand-in on a free port, set in the SDK's config before the Application
         * starts it; so is the back-end stand-in, as the in-app message SDK's host.
         */
        @BeforeClass
        @JvmStatic
        fun startAttribution() {
            attribution = AttributionBackend.start()
            AirbridgeConfig.DEFAULT_SERVER_URL = attribution.url()
            server = BackendServer.start()
            Zalvitra.baseUrl = server.url() + "/"
            Zalvitra.eventUrl = server.url() + "/"
        }
    }

    private val out = File("target/start").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        try {
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            installAndPointAt(server)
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
            val last = run(cls, launcher)
            if (last is MainActivity) tour(last)
            push(server, app)
            println("Requests answered by the back-end stand-in: ${server.served().size}")
            println("Events received by the attribution stand-in: ${attribution.received().size}")
        } finally {
            writer.shutdown()
            writer.awaitTermination(1, TimeUnit.MINUTES)
            attribution.stop()
            server.stop()
        }
    }

    private val seenDialogs = HashSet<Dialog>()
    private val answered = HashSet<Any>()

    /** Runs the screens from the launcher on; gives back the main screen, or else the last one. */
    private fun run(first: Class<out Activity>, firstIntent: Intent): Activity? {
        var cls: Class<out Activity>? = first
        var intent = firstIntent
        var activity: Activity? = null
        var main: MainActivity? = null
        while (cls != null && count < 20) {
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            if (activity is MainActivity && main == null) main = activity
            save(activity.window.decorView, activity.javaClass.simpleName)
            cls = null
            // let the activity's steps, coroutines and timers run until it starts the next screen
            // (the main screen, where the intro ends, is given a shorter while)
            val end = System.currentTimeMillis() + if (activity is MainActivity) 5000 else 60000
            while (System.currentTimeMillis() < end) {
                settle(activity)
                // a first run: the user keeps the region and language offered
                (activity as? FragmentActivity)?.supportFragmentManager?.fragments
                    ?.filterIsInstance<RegionAndLanguageDialog>()?.firstOrNull()
                    ?.takeIf { answered.add(it) }?.onResult(false)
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
        return main ?: activity
    }

    /** One step of time; each new dialog is saved, and the main screen's alerts are agreed to. */
    private fun settle(activity: Activity) {
        // short sleeps: the main thread takes up the background threads' results often
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        for (dialog in ShadowDialog.getShownDialogs().toList()) {
            if (dialog.isShowing && seenDialogs.add(dialog)) {
                save(dialog.window!!.decorView, "${activity.javaClass.simpleName}-${dialog.javaClass.simpleName}")
                // the first-run push consent on the main screen: the user agrees
                if (activity is MainActivity && dialog is CommonDialog) {
                    dialog.findViewById<View>(R.id.dialog_common_btn_positive)?.performClick()
                }
            }
        }
    }

    /** The main screen's side menu and tabs, as the user taps through them. */
    private fun tour(main: MainActivity) {
        main.openSideMenu()
        // the drawer slides in over the next frames
        repeat(3) {
            repeat(20) { settle(main) }
            main.window.decorView.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        }
        save(main.window.decorView, "MainActivity-SideMenu")
        main.closeSideMenu(false)
        for (tab in listOf(TabType.BOOKING, TabType.TICKET, TabType.EXTRA, TabType.MY)) {
            try {
                main.viewModel.onTabClick(tab)
                repeat(100) { settle(main) }
                save(main.window.decorView, "MainActivity-$tab")
            } catch (e: RuntimeException) {
                // a tab that fails is named with its cause; the screen is left there
                println("Screen MainActivity-$tab failed: ${generateSequence(e as Throwable) { it.cause }.last()}")
                return
            }
        }
    }

    /**
     * The push stand-in sends a message; Firebase hands it to the manifest's push services as the
     * host creates them: the program's (TMS format) and the older generation's (finger push format;
     * push is on in its settings).
     */
    private fun push(server: BackendServer, app: Context) {
        AgreementPrefs.getInstance(app).setReceivePush(app, true)
        val messages = mapOf(ZalvitraTmsService::class.java to server.ums.push("9001"),
            IntentService::class.java to server.ums.fingerPush("9001"))
        for ((service, data) in messages) {
            val message = RemoteMessage(Bundle().apply { data!!.forEach { (k, v) -> putString(k, v) } })
            Robolectric.buildService(service).create().get().onMessageReceived(message)
        }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (round in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            if (shadowOf(manager).allNotifications.size >= messages.size) break
            Thread.sleep(50)
        }
        for (n in shadowOf(manager).allNotifications) {
            println("Notification: ${shadowOf(n).contentTitle} - ${shadowOf(n).contentText}")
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
        // written beside the main thread, which meanwhile takes up the program's posted states
        writer.execute { FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        println("Screen: $name -> ${file.path}")
    }

    private val writer = Executors.newSingleThreadExecutor()
}

/**
 * The program as installed on the phone: the user grants the phone-state permission at the system
 * prompt, the installed package has a signer (Robolectric's package has none) whose hash the server
 * knows as it knows the released app's, and the app's URL settings all point at the stand-in.
 */
fun installAndPointAt(server: BackendServer) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
        SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
    val versions = server.data("appVersion").asJsonObject.deepCopy()
    versions.add("hashKeys", JsonArray().apply { add(app.appKeyHash) })
    server.putData("appVersion", versions)
    val url = server.url()
    BASE_URL = url
    IBE_URL = url
    CHECKIN_URL = url
    CHECK_URL = url
    UMS_URL = url
    UMS_DEV_URL = url
    SettingsViewModel.STORE_HOST = url
    GoogleAnalytics.COLLECT_HOST = url
    ZALVITRA_URL = url
    CMS_URL = "$url/cms/images"
    QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
    QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
    QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
}
