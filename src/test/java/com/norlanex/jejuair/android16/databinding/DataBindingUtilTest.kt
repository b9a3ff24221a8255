/*
 * Robolectric checks that DataBindingUtil returns the app's generated binding for each layout and
 * that two bound layouts show their view model data. The screen's own content view must already
 * carry its binding. Every layout with a generated XxxBinding class is inflated through
 * DataBindingUtil, and at least 100 of them must be checked. The remaining two tests take view
 * models and a repository from Koin, set their state, bind them to a layout and read one view.
 */
package com.norlanex.jejuair.android16.databinding

import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.ui.etc.EtcActivity
import com.norlanex.jejuair.android16.ui.main.MainViewModel
import com.norlanex.jejuair.android16.view.TabType
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DataBindingUtil finds each layout's binding through the app's mapper, as the screens call it. */
@RunWith(RobolectricTestRunner::class)
class DataBindingUtilTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own EtcActivity
     * and its inflater.
     */
    private val activity = Robolectric.buildActivity(EtcActivity::class.java).setup().get()

    @Test
    fun mapperGivesEachLayoutItsBinding() {
        // the screen itself: BaseActivity sets its layout through DataBindingUtil.setContentView
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // The screen's first content child must carry an ActivityEtcBinding.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(content) is ActivityEtcBinding)
        var checked = 0
        for (layout in R.layout::class.java.fields) {
            // A layout name is turned into its binding class name, so activity_main becomes
            // ActivityMainBinding; layouts without such a class are skipped.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val type = try { Class.forName("com.norlanex.jejuair.android16.databinding.$name") } catch (e: ClassNotFoundException) { continue }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout.getInt(null), null, false)
            // On failure the message names the layout and the class actually returned.
            assertTrue("${layout.name} -> ${binding?.javaClass?.simpleName}", type.isInstance(binding))
            checked++
        }
        // The lower bound guards against the loop skipping nearly everything and passing anyway.
        assertTrue("layouts checked: $checked", checked >= 100)
    }

    @Test
    fun activityLayoutTintsHomeTabWithPageColour() {
        val memory = get<MemoryRepository>(MemoryRepository::class.java)
        memory.bgColor.value = "#3366CC"
        // The page colour is set here, along with pin mode switched off.
        memory.isPinMode.value = false
        val viewModel = get<MainViewModel>(MainViewModel::class.java)
        viewModel.setCurrentTab(TabType.HOME)
        val binding = DataBindingUtil.inflate<ActivityMainBinding>(activity.layoutInflater, R.layout.activity_main, null, false)
        // The lifecycle owner lets the binding observe the view model's data.
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        // Applies the bindings now, not on the next frame, so the tint can be read right away.
        binding.executePendingBindings()
        val tabBar = binding.actMainDrawerlayout.getChildAt(0)
        // The tab bar is the drawer layout's first child, and its tint must match the colour set
        // above.
        assertEquals(Color.parseColor("#3366CC"), tabBar.backgroundTintList!!.defaultColor)
    }

    @Test
    fun fragmentLayoutShowsLoggedOutMenu() {
        val viewModel = get<MenuViewModel>(MenuViewModel::class.java)
        viewModel.updateInfo()
        // Runs any work that updateInfo posted to the main thread before binding.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.inflate<FragmentMenuBinding>(activity.layoutInflater, R.layout.fragment_menu, null, false)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // With no member logged in, this text view must show the menu string main_menu_txt3.
        assertEquals(activity.getString(R.string.main_menu_txt3), binding.fragmentMenuTxtDummy12.text.toString())
    }
}
