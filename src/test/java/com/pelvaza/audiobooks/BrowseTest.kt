package com.pelvaza.audiobooks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.audiobooks.ui.activity.ActCategoryProduct
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.option.ActFilter
import com.pelvaza.audiobooks.ui.option.ActMenu
import com.pelvaza.audiobooks.ui.option.ActSearch
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class BrowseTest : AppTest() {
    private fun shot(activity: Activity, name: String) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        val root = activity.window.decorView
        println("== $name"); texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("/tmp/shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun find(v: android.view.View): android.view.ViewGroup? = when (v) {
            is androidx.core.widget.NestedScrollView, is android.widget.ScrollView -> v as android.view.ViewGroup
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null }
        val sv = find(root) ?: return
        val c = sv.getChildAt(0)
        if (c.height <= 0) return
        val b2 = Bitmap.createBitmap(c.width, c.height, Bitmap.Config.ARGB_8888)
        c.draw(Canvas(b2))
        var y = 0; var n = 0
        while (y < c.height) {
            val h = minOf(1000, c.height - y)
            File("/tmp/shots/$name-full$n.png").outputStream().use { Bitmap.createBitmap(b2, 0, y, c.width, h).compress(Bitmap.CompressFormat.PNG, 100, it) }
            y += h; n++
        }
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = launch(MainActivity::class.java)
        settle()
        println("alert: " + alertMessage())
        shot(main, "home")
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        nav.selectedItemId = R.id.ivProduct
        settle(); shot(main, "product")
        nav.selectedItemId = R.id.ivCategories
        settle(); shot(main, "category")
        shot(launch(ActCategoryProduct::class.java, Intent(app, ActCategoryProduct::class.java).putExtra("maincategory_id", "1")), "catproduct")
        shot(launch(ActMenu::class.java), "menu")
        shot(launch(ActSearch::class.java), "search")
        shot(launch(ActFilter::class.java), "filter")
    }
}
