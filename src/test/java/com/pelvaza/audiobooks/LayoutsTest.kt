package com.pelvaza.audiobooks

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every layout of R.layout through its ViewBinding class (act_add_address ->
 * databinding.ActAddAddressBinding) with an AppCompat activity's inflater on Theme.AudioBooks,
 * then measures and lays out the root on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AudioBooks)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        val width = (320 * activity.resources.displayMetrics.density).toInt()
        val height = (470 * activity.resources.displayMetrics.density).toInt()
        val layouts = R.layout::class.java.fields
        val failures = ArrayList<String>()
        for (field in layouts) {
            val bindingName = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                val cls = Class.forName("com.pelvaza.audiobooks.databinding.$bindingName")
                val binding = cls.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
                val root = binding.root
                for (f in cls.fields) {
                    if (View::class.java.isAssignableFrom(f.type) || ViewBinding::class.java.isAssignableFrom(f.type)) {
                        assertNotNull("${field.name}: ${f.name}", f.get(binding))
                    }
                }
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
                )
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            } catch (e: Throwable) {
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                failures.add("${field.name}: $cause")
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(75, layouts.size)
    }
}
