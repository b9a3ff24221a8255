package com.norlanex.jejuair.android16.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.backend.AttributionBackend
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import zalvitra.Zalvitra
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The walk from the start on a phone of 360 by 740 dp: from the launcher through the
 * intro to the main screen, then by touch through what each touch opens, up to three touches deep.
 * On every screen reached, a shown control or text must have a size, lie on the screen (or within
 * what scrolls it there) and, when it is a control, take the touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
class ScreenWalkTest {
    private lateinit var attribution: AttributionBackend
    private lateinit var server: BackendServer
    private val out = System.getProperty("walk.out")?.let { File(it).apply { mkdirs() } }
    private val faults = LinkedHashMap<String, String>()
    private val tried = HashSet<String>()
    private val seenDialogs = HashSet<Dialog>()
    private val walked = HashSet<Class<*>>()
    private var shots = 0

    @Before
    fun start() {
        attribution = AttributionBackend.start()
        AirbridgeConfig.DEFAULT_SERVER_URL = attribution.url()
        server = BackendServer.start()
        Zalvitra.baseUrl = server.url() + "/"
        Zalvitra.eventUrl = server.url() + "/"
        installAndPointAt(server)
    }

    @After
    fun stop() {
        attribution.stop()
        server.stop()
    }

    @Test
    fun everyControlWithinThreeTouchesOfTheStartIsOnScreenAndTakesItsTouch() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className)
            .asSubclass(Activity::class.java), launcher).setup().get()
        // the intro runs its steps and opens the main screen; on a first run the user keeps the
        // region and language offered
        val end = System.currentTimeMillis() + 60000
        while (activity !is MainActivity && System.currentTimeMillis() < end) {
            settle()
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RegionAndLanguageDialog>()
                .firstOrNull()?.takeIf { tried.add("region") }?.let { dialog ->
                    val root = dialog.requireDialog().window!!.decorView
                    check(root, "Intro -> RegionAndLanguageDialog")
                    touch(root, root.findViewById<View>(R.id.dialog_region_and_language_btn_positive)!!, "Intro -> RegionAndLanguageDialog > OK")
                }
            val next = shadowOf(activity).nextStartedActivity ?: continue
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className)
                .asSubclass(Activity::class.java), next).setup().get()
        }
        assertTrue("the intro leads to the main screen", activity is MainActivity)
        repeat(100) { settle() }
        // the first-run alerts on the main screen: the user answers each
        while (answerDialogs(activity, "Main", 0)) repeat(50) { settle() }
        walked += MainActivity::class.java
        val main = activity as MainActivity
        // the main screen as it opens: the side menu closed, the Home tab on
        walk(main, main.window.decorView, "Main", 0) {
            if (main.closeSideMenu(false)) frames(main.window.decorView)
            main.findViewById<View>(R.id.tab1)!!.let { touch(main.window.decorView, it, "Main > tab1"); frames(main.window.decorView) }
        }
        assertTrue(faults.entries.joinToString("\n", "faults:\n") { "${it.key}  [${it.value}]" }, faults.isEmpty())
    }

    /**
     * Checks the screen, then touches each of its controls once and walks what that opens; after
     * each, [back] brings the screen back to where the touch was made.
     */
    private fun walk(activity: Activity, root: View, name: String, touches: Int, old: Set<String> = emptySet(), back: () -> Unit = {}) {
        check(root, name)
        if (touches >= 3) return
        // after a touch that changed this screen, what it brought
        for (control in controls(root).filter { key(it) !in old }) {
            if (!control.isShown || !tried.add("${activity.javaClass.simpleName}/${screenOf(name)}/${key(control)}")) continue
            val before = fingerprint(root)
            val label = "$name > ${idName(control)}"
            if (!touch(root, control, label)) continue
            frames(root)
            out?.let { println("Touch: $label") }
            val next = shadowOf(activity).nextStartedActivity
            val cls = next?.component?.className?.let { runCatching { Class.forName(it).asSubclass(Activity::class.java) }.getOrNull() }
            when {
                cls != null && !walked.add(cls) -> {}
                cls != null -> {
                    val controller = Robolectric.buildActivity(cls, next).setup()
                    val opened = controller.get()
                    repeat(50) { settle() }
                    answerDialogs(opened, "$label => ${cls.simpleName}", touches + 1)
                    walk(opened, opened.window.decorView, "$label => ${cls.simpleName}", touches + 1)
                    runCatching { controller.pause().stop().destroy() }
                }
                answerDialogs(activity, label, touches + 1) -> {}
                fingerprint(root) != before ->
                    walk(activity, root, label, touches + 1, before) { back(); touch(root, control, label); frames(root) }
            }
            back()
        }
    }

    /** Each dialog that is newly shown is checked and walked, then closed; true when there was one. */
    private fun answerDialogs(activity: Activity, label: String, touches: Int): Boolean {
        var any = false
        for (dialog in ShadowDialog.getShownDialogs().toList()) {
            if (!dialog.isShowing || !seenDialogs.add(dialog)) continue
            any = true
            val root = dialog.window!!.decorView
            val name = "$label -> ${dialogName(activity, dialog)}"
            if (activity is MainActivity && dialog is CommonDialog && touches == 0) {
                check(root, name)
                dialog.findViewById<View>(R.id.dialog_common_btn_positive)?.performClick()
                repeat(20) { settle() }
                continue
            }
            walk(activity, root, name, touches)
            if (dialog.isShowing) runCatching { dialog.dismiss() }
            settle()
        }
        return any
    }

    /** A dialog by its fragment's class, where a dialog fragment shows it. */
    private fun dialogName(activity: Activity, dialog: Dialog): String {
        fun find(manager: androidx.fragment.app.FragmentManager): String? = manager.fragments.firstNotNullOfOrNull {
            if (it is androidx.fragment.app.DialogFragment && it.dialog === dialog) it.javaClass.simpleName else find(it.childFragmentManager)
        }
        return (activity as? FragmentActivity)?.supportFragmentManager?.let(::find) ?: dialog.javaClass.simpleName
    }

    /** Animations (a drawer sliding in or out) move on as frames are drawn. */
    private fun frames(root: View) = repeat(3) {
        repeat(10) { settle() }
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun settle() {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())

    /** A view by its id, or by its place under the nearest view with an id (rows of a list as one). */
    private fun key(view: View): String {
        val parent = view.parent as? ViewGroup
        if (view.id != View.NO_ID) return "${idName(view)}@${parent?.let { idName(it) }}"
        val index = if (parent is RecyclerView || parent is AbsListView || parent is ViewPager) 0 else parent?.indexOfChild(view)
        return "${view.javaClass.simpleName}#$index@${parent?.let { key(it) }}"
    }

    private fun fingerprint(root: View): Set<String> = shown(root).map { key(it) }.toSet()

    private fun shown(root: View): List<View> {
        val list = ArrayList<View>()
        fun visit(v: View) {
            if (v.visibility != View.VISIBLE) return
            list += v
            if (v is ViewGroup && v !is android.webkit.WebView) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return list
    }

    private fun controls(root: View) = shown(root).filter { it.isClickable && it.isEnabled && it.hasOnClickListeners() }

    /** The views that scroll a view on the screen: (horizontal, vertical). */
    private fun scrolls(view: View): Pair<Boolean, Boolean> {
        var h = false
        var v = false
        var p = view.parent
        while (p is View) {
            when (p) {
                is HorizontalScrollView, is ViewPager -> h = true
                is ScrollView, is NestedScrollView, is AbsListView -> v = true
                is RecyclerView -> {
                    if (p.layoutManager?.canScrollHorizontally() == true) h = true
                    if (p.layoutManager?.canScrollVertically() == true) v = true
                }
            }
            p = p.parent
        }
        return h to v
    }

    private fun check(root: View, name: String) {
        frames(root)
        if (root.width == 0 || root.height == 0) return
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        save(picture, name)
        val screen = screenOf(name)
        val window = Rect(0, 0, root.width, root.height)
        for (v in shown(root)) {
            if (!v.isShown) continue
            val group = v is ViewGroup && v !is TextView
            val content = (v is TextView && (v.text.isNotEmpty() || !v.hint.isNullOrEmpty())) || (v is ImageView && v.drawable != null) ||
                (v.hasOnClickListeners() && (!group || shown(v).any { it !== v && it !is ViewGroup }))
            if (!content) continue
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val rect = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            out?.let { println("  $name: ${idName(v)} (${v.javaClass.simpleName}) $rect") }
            fun fault(what: String) { faults.putIfAbsent("$screen: ${idName(v)} (${v.javaClass.simpleName}) $what", name) }
            if (v.width == 0 || v.height == 0) {
                // a constraint layout folds a view whose anchor is gone: it is hidden with it
                if (!anchorGone(v)) fault("is ${v.width}x${v.height} px")
                continue
            }
            val (h, vert) = scrolls(v)
            if (!h && (rect.left < 0 || rect.right > window.right + 1)) fault("is off the screen")
            if (!vert && (rect.top < 0 || rect.bottom > window.bottom + 1)) fault("is off the screen")
            if (!h && !vert && !v.getGlobalVisibleRect(Rect())) fault("is clipped to nothing")
            if (v is TextView && v.text.isNotBlank() && unseen(v, rect, picture)) fault("at $rect has text that does not show (the colour of what lies behind it)")
            if (v.hasOnClickListeners() && v is TextView && v.text.isEmpty() && v.hint.isNullOrEmpty() &&
                v.background == null && v.compoundDrawables.all { it == null }) fault("is a control with no word or image")
            if (v.hasOnClickListeners() && v is ImageView && v.drawable == null && v.background == null) fault("is a control with no image")
        }
    }

    /** The screen that a walk's label ends on: the last activity or dialog opened. */
    private fun screenOf(name: String) = name.split(" => ", " -> ").last().substringBefore(" > ")

    /** True when a constraint layout places the view against a sibling that is gone, or folded so. */
    private fun anchorGone(view: View, depth: Int = 3): Boolean {
        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return false
        val parent = view.parent as ViewGroup
        return depth > 0 && listOf(params.topToTop, params.topToBottom, params.bottomToBottom, params.bottomToTop,
            params.startToStart, params.startToEnd, params.endToEnd, params.endToStart)
            .mapNotNull { id -> if (id > 0) parent.findViewById<View>(id) else null }
            .any { it.visibility == View.GONE || ((it.width == 0 || it.height == 0) && anchorGone(it, depth - 1)) }
    }

    /** True when the drawn screen shows only the text's own colour over the whole of a text wholly on it. */
    private fun unseen(view: TextView, rect: Rect, picture: Bitmap): Boolean {
        val inner = Rect(rect.left + view.totalPaddingLeft, rect.top + view.totalPaddingTop,
            rect.right - view.totalPaddingRight, rect.bottom - view.totalPaddingBottom)
        val visible = Rect()
        if (inner.isEmpty || !view.getGlobalVisibleRect(visible) || visible.width() != view.width || visible.height() != view.height ||
            !Rect(0, 0, picture.width, picture.height).contains(inner)) return false
        val pixels = IntArray(inner.width() * inner.height())
        picture.getPixels(pixels, 0, inner.width(), inner.left, inner.top, inner.width(), inner.height())
        return pixels.all { it == view.currentTextColor }
    }

    /**
     * A touch at the control's centre, as the finger gives it: scrolled into view first, the down
     * event must land on the control (or within it); then it is lifted, which clicks.
     */
    private fun touch(root: View, control: View, name: String): Boolean {
        control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
        settle()
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        val x = at[0] + control.width / 2f
        val y = at[1] + control.height / 2f
        // a page of a pager that is not the current one, or a row scrolled out of its list
        val visible = Rect()
        if (!control.getGlobalVisibleRect(visible) || !visible.contains(x.toInt(), y.toInt())) return false
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        var target: View? = root
        while (target is ViewGroup) {
            val first = ReflectionHelpers.getField<Any?>(target, "mFirstTouchTarget") ?: break
            target = ReflectionHelpers.getField<View>(first, "child")
        }
        var reached = false
        var t: View? = target
        while (t != null) { if (t === control) reached = true; t = t.parent as? View }
        // a box and the field drawn over it, both taking the same touch
        if (!reached && target != null && target.hasOnClickListeners()) {
            val there = IntArray(2).also { target.getLocationInWindow(it) }
            reached = there.contentEquals(at) && target.width == control.width && target.height == control.height
        }
        if (!reached) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0))
            faults.putIfAbsent("${screenOf(name)}: ${idName(control)} does not take the touch at its centre, ${target?.let { idName(it) }} does", name)
            return false
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    private fun save(bitmap: Bitmap, name: String) {
        val dir = out ?: return
        val file = File(dir, "%03d-%s.png".format(++shots, name.replace(Regex("[^A-Za-z0-9_.-]+"), "_").take(120)))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $name -> ${file.path}")
    }
}
