package com.pelvaza.audiobooks

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvaza.audiobooks.BrowseLists.row
import com.pelvaza.audiobooks.BrowseLists.rowTexts
import com.pelvaza.audiobooks.ui.activity.ActCategoryProduct
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.ui.option.ActMenu
import com.pelvaza.audiobooks.utils.SharePreference
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** List and click helpers of the browse and search tests. */
object BrowseLists {
    /** Texts of the view [id] in every row of [list], each row bound through the list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    fun rowTexts(list: RecyclerView, id: Int = R.id.tvProductName): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(id)!!.text.toString()
        }
    }

    /** The laid-out row [i] of [list], scrolled into view. */
    fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Lets the 1 s debounce of SafeClickListener pass before the next click on the same view. It reads
     * System.currentTimeMillis, which Robolectric's clock does not move here, so this waits for real.
     */
    fun pause() {
        Thread.sleep(1100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Drawn with real text measures (NATIVE), so a squeezed name shows as more than one line. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseTest : AppTest() {
    private val fiction = listOf("The Silent Harbor", "Echoes of Tomorrow", "Stars Over the Sahara", "The Clockmaker's Daughter")

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** Scrolls the screen's scroll view to its very end, as a user swiping down would. */
    private fun scrollToEnd(activity: Activity) {
        val scroll = activity.view<NestedScrollView>(R.id.scrollView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        // On a device the next drawn frame tells the tree's scroll listeners; Robolectric draws no
        // frames, so that dispatch is made here.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun guestHomeShowsTheShopAndAChipReloadsItsProducts() {
        val home = launch(MainActivity::class.java)
        val products = home.view<RecyclerView>(R.id.rvCategoryProduct)
        waitFor(what = "home lists") { count(products) > 0 && count(home.view(R.id.rvReview)) > 0 }
        assertNull(alertMessage())
        val shown = texts(home.window.decorView)
        for (text in listOf("New this week", "Stories for every journey", "Listen to the books you love", "Search audiobooks",
                "Browse by category", "Best sellers", "What our listeners say", "Ten percent off with code SAVE10", "Shop now"))
            assertTrue(text, text in shown)
        val chips = home.view<RecyclerView>(R.id.rvCategories)
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography"), rowTexts(chips, R.id.tvCatName))
        assertEquals(fiction, rowTexts(products))
        assertEquals(listOf("The Silent Harbor", "A Brief Tour of the Cosmos", "The Last Expedition", "Echoes of Tomorrow"),
            rowTexts(home.view(R.id.rvFeaturedProduct)))
        assertEquals(listOf("The Silent Harbor", "Echoes of Tomorrow", "A Brief Tour of the Cosmos", "Dragons of Willow Creek"),
            rowTexts(home.view(R.id.rvBooks), R.id.tvBookName))
        assertEquals(6, count(home.view(R.id.rvReview)))
        assertEquals("$", SharePreference.getStringPref(app, "currency"))
        assertEquals("USD", SharePreference.getStringPref(app, "currency_name"))

        val chip = row(chips, 2)
        assertEquals(1, chip.findViewById<TextView>(R.id.tvCatName)!!.lineCount)
        chip.performClick()
        waitFor(what = "the Children products") { rowTexts(products) == listOf("The Little Lighthouse", "Dragons of Willow Creek") }
    }

    @Test
    fun signedInHomeAddsToTheServerCartAndShowsItsCount() {
        storeUrls()
        val email = signIn()
        val home = launch(MainActivity::class.java)
        val products = home.view<RecyclerView>(R.id.rvCategoryProduct)
        waitFor(what = "home lists") { count(products) == 4 && count(home.view(R.id.rvFeaturedProduct)) == 4 }
        row(products, 1).findViewById<View>(R.id.btnAddToCart)!!.performClick()
        waitFor(what = "the add-to-cart answer") { home.view<TextView>(R.id.tvCount).text.toString() == "1" }
        val line = server.shop().cart(email).single().asJsonObject
        assertEquals(2, line["product_id"].asInt)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCheckOut)!!.performClick()
        assertEquals(ActShoppingCart::class.java.name, nextStarted(home)!!.component!!.className)

        // A new start reads the cart count from the signed-in best-seller answer.
        SharePreference.setStringPref(app, "cartCount", "")
        val again = launch(MainActivity::class.java)
        waitFor(what = "the cart count") { again.view<TextView>(R.id.tvCount).text.toString() == "1" }
        assertNull(alertMessage())
    }

    @Test
    fun productTabShowsCategoriesPagesAndSwitchesCategory() {
        val main = launch(MainActivity::class.java)
        main.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivProduct
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.view<RecyclerView>(R.id.rvFeatured_product)
        waitFor(what = "the product tab") { count(list) == 4 }
        assertTrue("All our audiobooks" in texts(main.window.decorView))
        val chips = main.view<RecyclerView>(R.id.rvAllCategories)
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography", "All Product"), rowTexts(chips))
        assertEquals("Found 5 products", main.view<TextView>(R.id.tvFoundproduct).text.toString())
        assertEquals(fiction, rowTexts(list))

        scrollToEnd(main)
        waitFor(what = "page 2") { count(list) == 5 }
        assertEquals(fiction + "Northern Lights Cafe", rowTexts(list))

        val all = row(chips, 4)
        assertEquals(1, all.findViewById<TextView>(R.id.tvProductName)!!.lineCount)
        all.performClick()
        waitFor(what = "all products") { main.view<TextView>(R.id.tvFoundproduct).text.toString() == "Found 12 products" }
        assertEquals(listOf("The Silent Harbor", "Echoes of Tomorrow", "A Brief Tour of the Cosmos", "Minds at Work"), rowTexts(list))
        row(chips, 3).performClick()
        waitFor(what = "History products") { rowTexts(list) == listOf("Letters from Rome", "The Last Expedition") }
        assertEquals("Found 2 products", main.view<TextView>(R.id.tvFoundproduct).text.toString())
    }

    @Test
    fun categoriesTabOpensACategorysPagedProducts() {
        val main = launch(MainActivity::class.java)
        main.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivCategories
        shadowOf(Looper.getMainLooper()).idle()
        val grid = main.view<RecyclerView>(R.id.rvAllCategories)
        waitFor(what = "the categories") { count(grid) == 4 }
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography"), rowTexts(grid, R.id.tvCatName))
        assertEquals("History & Biography", main.view<TextView>(R.id.tvCat4).text.toString())
        row(grid, 0).findViewById<View>(R.id.btnShowMore)!!.performClick()
        val intent = nextStarted(main)!!
        assertEquals("1", intent.getStringExtra("maincategory_id"))

        val category = launch(ActCategoryProduct::class.java, intent)
        val list = category.view<RecyclerView>(R.id.rvFeatured_product)
        assertEquals("Found 5 products", category.view<TextView>(R.id.tvFoundproduct).text.toString())
        assertEquals(fiction, rowTexts(list))
        scrollToEnd(category)
        waitFor(what = "page 2") { count(list) == 5 }
        assertEquals("Northern Lights Cafe", rowTexts(list)[4])
        assertNull(alertMessage())
    }

    @Test
    fun menuListsTheMenuCategoriesAndOpensOne() {
        val home = launch(MainActivity::class.java)
        home.view<View>(R.id.ivMenu).performClick()
        val opened = nextStarted(home)!!
        assertEquals(ActMenu::class.java.name, opened.component!!.className)

        val menu = launch(ActMenu::class.java, opened)
        val list = menu.view<RecyclerView>(R.id.rvMenulist)
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography"), rowTexts(list, R.id.tvCategory))
        assertTrue(menu.view<View>(R.id.tvLogin).isShown)
        row(list, 2).performClick()
        val category = launch(ActCategoryProduct::class.java, nextStarted(menu)!!)
        assertEquals(listOf("The Little Lighthouse", "Dragons of Willow Creek"),
            rowTexts(category.view(R.id.rvFeatured_product)))

        menu.view<View>(R.id.tvLogin).performClick()
        assertEquals(ActWelCome::class.java.name, nextStarted(menu)!!.component!!.className)
    }
}
