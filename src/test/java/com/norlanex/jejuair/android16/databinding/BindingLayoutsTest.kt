package com.norlanex.jejuair.android16.databinding

import android.view.View
import com.norlanex.jejuair.android16.ui.etc.EtcActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.norlanex.jejuair.android16.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Each layout whose binding class is in the build inflates, and its binding, made over the
     * inflated root as the mapper makes it, has every view field set.
     */
    @Test
    fun boundLayoutsGiveBindingsWithAllFieldsSet() {
        // a screen's inflater: it places the fragments that layouts name, and web views find their host
        val inflater = Robolectric.buildActivity(EtcActivity::class.java).setup().get().layoutInflater
        var checked = 0
        for (layout in R.layout::class.java.fields) {
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            val impl = try { Class.forName("com.norlanex.jejuair.android16.databinding.$name") } catch (e: ClassNotFoundException) { continue }
            val root = inflater.inflate(layout.getInt(null), null, false)
            assertTrue("${layout.name}: root tag", root.tag == "layout/${layout.name}_0")
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root) as ViewDataBinding
            var type: Class<*> = impl
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    // static fields and bound variables (mViewModel, mBind ...) are no views of the layout
                    if (Modifier.isStatic(field.modifiers) || Regex("m[A-Z].*").matches(field.name)) continue
                    if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                    field.isAccessible = true
                    assertNotNull("${layout.name}: ${type.simpleName}.${field.name}", field.get(binding))
                }
                type = type.superclass
            }
            checked++
        }
        assertTrue("bindings checked: $checked", checked > 0)
    }
}
