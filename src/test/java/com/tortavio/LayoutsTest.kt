/*
 * Inflates every XML layout in the module's layout folder under the app theme, checking that each
 * one yields a view. Layouts known to the generated data-binding mapper are inflated through
 * DataBindingUtil, must produce their own binding class, and are counted.
 */
package com.tortavio

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every layout of the app inflates; a data-binding layout into its own binding class. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflatesAndEveryBindingLayoutIntoItsBindingClass() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(TestApp.context, R.style.AppTheme))
        val mapper = DataBinderMapperImpl()
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        var bound = 0
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            // A mapper id of 0 means the layout has no data binding, so a plain inflate is enough.
            if (mapper.getLayoutId("layout/${name}_0") == 0) {
                assertNotNull(name, inflater.inflate(id, null, false))
                continue
            }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // For example, activity_main is expected to yield ActivityMainBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            bound++
        }
        // Pins the number of binding layouts, so adding or removing one requires changing this
        // count.
        assertEquals("layouts in the binding table", 56, bound)
    }
}
