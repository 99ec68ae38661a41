/*
 * Checks every layout in the generated data-binding mapper. It reads the mapper's private sKeys
 * map by reflection and inflates each layout id. Each must give a binding whose class name comes
 * from the layout name. Mismatches and inflation errors are gathered into one list, so a single
 * failure names every bad layout.
 */
package com.veldevel.yuntongnumber.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veldevel.yuntongnumber.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.Theme_YunTongNumber))
        @Suppress("UNCHECKED_CAST")
        val layouts = Class.forName("com.veldevel.yuntongnumber.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
        // The count is pinned, so adding or removing a layout fails here until this number is
        // updated.
        assertEquals(71, layouts.size)
        val wrong = layouts.mapNotNull { (tag, id) ->
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val b = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false) }
            val c = b.getOrNull()?.javaClass
            // A layout passes only if its class is <Name>BindingImpl extending <Name>Binding.
            // Otherwise the entry holds the error, or the class it did get.
            if (c?.simpleName == binding + "Impl" && c.superclass.simpleName == binding) null else "$name: ${b.exceptionOrNull() ?: c}"
        }
        assertEquals(emptyList<String>(), wrong)
    }
}
