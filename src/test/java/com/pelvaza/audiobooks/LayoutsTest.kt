/*
 * Three Robolectric checks that resources and screens agree with the code: every layout inflates
 * through its generated binding and lays out, every manifest activity starts, and the R constants
 * match the packaged resource table. The first two collect failures instead of throwing, so one
 * run lists every broken layout or activity. Each of them ends by asserting a fixed count, so an
 * added or removed layout or activity shows up.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.pelvaza.audiobooks.model.ProductImageItem
import com.pelvaza.audiobooks.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        // The theme is set before setup so that the activity's inflater resolves the app's
        // attributes.
        controller.get().setTheme(R.style.Theme_AudioBooks)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        // 320 dp wide and at most 470 dp high, converted to pixels by density. The width is exact,
        // while the height may come out smaller.
        val width = (320 * activity.resources.displayMetrics.density).toInt()
        val height = (470 * activity.resources.displayMetrics.density).toInt()
        val layouts = R.layout::class.java.fields
        val failures = ArrayList<String>()
        for (field in layouts) {
            // Each R.layout field name is split at underscores, and each part is capitalized.
            val bindingName = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            try {
                val cls = Class.forName("com.pelvaza.audiobooks.databinding.$bindingName")
                val binding = cls.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
                val root = binding.root
                for (f in cls.fields) {
                    // Every view field and nested binding field must be non-null after inflate.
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
                // Reflection wraps errors thrown by inflate in InvocationTargetException, so the
                // real cause is unwrapped for the report.
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException ?: e
                failures.add("${field.name}: $cause")
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // R.layout must hold exactly 75 fields.
        assertEquals(75, layouts.size)
    }

    /**
     * Every activity the manifest declares starts on the app's theme (no server), given the extras
     * and the stored guest checkout data that their callers always provide.
     */
    @Test
    fun everyManifestActivityStarts() {
        val app = RuntimeEnvironment.getApplication()
        // Seeds the stored guest data with empty JSON, so activities that parse it on start find
        // valid input.
        for (key in listOf("GuestCartList", "TaxInfo")) SharePreference.setStringPref(app, key, "[]")
        SharePreference.setStringPref(app, "BillingDetails", "{}")
        SharePreference.setStringPref(app, "FinalPrice", "0")
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = ArrayList<String>()
        for (info in activities) {
            try {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(info.name) as Class<Activity>
                // Every activity gets the same two extras, whether it reads them or not.
                val intent = Intent(app, type).putExtra("orderTitle", "Your order #100001 has been placed")
                    .putParcelableArrayListExtra("imageList", ArrayList<ProductImageItem>())
                Robolectric.buildActivity(type, intent).setup()
            } catch (e: Throwable) {
                failures.add("${info.name}: $e")
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(37, activities.size)
    }

    /** The packaged table gives the app's resources the ids of the given R.java. */
    @Test
    fun givenIdsMatchThePackagedTable() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pkg = "com.pelvaza.audiobooks"
        assertEquals(R.layout.act_main, resources.getIdentifier("act_main", "layout", pkg))
        assertEquals(R.id.bottomNavigation, resources.getIdentifier("bottomNavigation", "id", pkg))
        assertEquals(R.string.theme_id, resources.getIdentifier("theme_id", "string", pkg))
        // The table keeps the dot in the style name, where R uses an underscore.
        assertEquals(R.style.Theme_AudioBooks, resources.getIdentifier("Theme.AudioBooks", "style", pkg))
        assertEquals(R.drawable.ic_checked, resources.getIdentifier("ic_checked", "drawable", pkg))
        assertEquals(R.menu.bottomsheet_menu, resources.getIdentifier("bottomsheet_menu", "menu", pkg))
    }
}
