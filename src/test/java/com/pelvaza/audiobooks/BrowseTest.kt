/*
 * Covers browsing the shop on the home, product tab, categories tab, category product screen and
 * menu, using the catalogue ShopServer serves. That catalogue has four Fiction titles on page 1
 * with two more on page 2, and four first-page categories with Poetry and Self-Help after them.
 * Lists are read with rowTexts, which binds every adapter position. Further pages are asked for by
 * scrolling to the end or laying out the last chip. One test checks the cart on the server through
 * server.shop(). Another points BaseUrl at a path the server answers "Not found." to show that a
 * failed page is asked for again.
 */
package com.pelvaza.audiobooks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.ui.activity.ActCategoryProduct
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.ui.option.ActMenu
import com.pelvaza.audiobooks.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Drawn with real text measures (NATIVE), so a squeezed name shows as more than one line. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseTest : AppTest() {
    /**
     * The first page of Fiction in server order. Both the home's product list and the product tab
     * start with it.
     */
    private val fiction = listOf("The Silent Harbor", "Echoes of Tomorrow", "Stars Over the Sahara", "The Clockmaker's Daughter")

    @Test
    fun guestHomeShowsTheShopAndAChipReloadsItsProducts() {
        val home = launch(MainActivity::class.java)
        val products = home.find<RecyclerView>(R.id.rvCategoryProduct)
        // Waits on two lists so the checks below see both the products and the reviews bound.
        waitFor(what = "home lists") { count(products) > 0 && count(home.find(R.id.rvReview)) > 0 }
        assertNull(alertMessage())
        // Only shown views contribute text, so each banner and heading below must actually be
        // visible.
        val shown = texts(home.window.decorView)
        for (text in listOf("New this week", "Stories for every journey", "Listen to the books you love", "Search audiobooks",
                "Browse by category", "Best sellers", "What our listeners say", "Ten percent off with code SAVE10", "Shop now"))
            assertTrue(text, text in shown)
        val chips = home.find<RecyclerView>(R.id.rvCategories)
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography"), rowTexts(chips, R.id.tvCatName))
        assertEquals(fiction, rowTexts(products))
        assertEquals(listOf("The Silent Harbor", "A Brief Tour of the Cosmos", "The Last Expedition", "Echoes of Tomorrow"),
            rowTexts(home.find(R.id.rvFeaturedProduct)))
        assertEquals(listOf("The Silent Harbor", "Echoes of Tomorrow", "A Brief Tour of the Cosmos", "Dragons of Willow Creek"),
            rowTexts(home.find(R.id.rvBooks), R.id.tvBookName))
        assertEquals(6, count(home.find(R.id.rvReview)))
        // The home stores the currency itself on a first visit; this test never calls
        // storeCurrency().
        assertEquals("$", SharePreference.getStringPref(app, "currency"))
        assertEquals("USD", SharePreference.getStringPref(app, "currency_name"))

        val chip = row(chips, 2)
        // With NATIVE text measures, the Children chip's name must fit on one line.
        assertEquals(1, chip.findViewById<TextView>(R.id.tvCatName)!!.lineCount)
        // Clicking a chip reloads the product list with that category, here the two Children
        // titles.
        chip.performClick()
        waitFor(what = "the Children products") { rowTexts(products) == listOf("The Little Lighthouse", "Dragons of Willow Creek") }
    }

    @Test
    fun signedInHomeAddsToTheServerCartAndShowsItsCount() {
        storeUrls()
        // URLs are stored before signIn(), whose registration goes through ApiClient.
        val email = signIn()
        val home = launch(MainActivity::class.java)
        val products = home.find<RecyclerView>(R.id.rvCategoryProduct)
        waitFor(what = "home lists") { count(products) == 4 && count(home.find(R.id.rvFeaturedProduct)) == 4 }
        row(products, 1).findViewById<View>(R.id.btnAddToCart)!!.performClick()
        waitFor(what = "the add-to-cart answer") { text(home, R.id.tvCount) == "1" }
        // single() fails unless this user's server cart holds exactly one line. Row 1, the second
        // product, is expected as product id 2.
        val line = server.shop().cart(email).single().asJsonObject
        assertEquals(2, line["product_id"].asInt)
        // The add-to-cart answer leaves the latest dialog open; its checkout view starts the cart
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCheckOut)!!.performClick()
        assertEquals(ActShoppingCart::class.java.name, nextStarted(home)!!.component!!.className)

        // A new start reads the cart count from the signed-in best-seller answer.
        SharePreference.setStringPref(app, "cartCount", "")
        // With cartCount cleared, the "1" shown next can only come from the server's answer.
        val again = launch(MainActivity::class.java)
        waitFor(what = "the cart count") { text(again, R.id.tvCount) == "1" }
        assertNull(alertMessage())
    }

    @Test
    fun productTabShowsCategoriesPagesAndSwitchesCategory() {
        val main = launch(MainActivity::class.java)
        tab(main, R.id.ivProduct)
        val list = main.find<RecyclerView>(R.id.rvFeatured_product)
        waitFor(what = "the product tab") { count(list) == 4 }
        assertTrue("All our audiobooks" in texts(main.window.decorView))
        val chips = main.find<RecyclerView>(R.id.rvAllCategories)
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography", "All Product"), rowTexts(chips))
        // The total is 6 while only 4 rows are on the first page.
        assertEquals("Found 6 products", text(main, R.id.tvFoundproduct))
        assertEquals(fiction, rowTexts(list))

        scrollToEnd(main)
        // Page 2 is appended, so 4 + 2 gives 6 rows.
        waitFor(what = "page 2") { count(list) == 6 }
        assertEquals(fiction + listOf("Northern Lights Cafe", "A Winter in Lisbon"), rowTexts(list))

        // the chips scrolled to their end load the next page of categories behind "All Product"
        row(chips, 4)
        waitFor(what = "page 2 of the chips") { count(chips) == 7 }
        // Page 2 of the categories goes after "All Product", which stays at index 4.
        assertEquals(listOf("All Product", "Poetry", "Self-Help"), rowTexts(chips).drop(4))
        val all = row(chips, 4)
        // In this list a chip's name sits in tvProductName, and "All Product" must fit on one
        // line.
        assertEquals(1, all.findViewById<TextView>(R.id.tvProductName)!!.lineCount)
        all.performClick()
        // "All Product" lists every category's products, 15 in total.
        waitFor(what = "all products") { text(main, R.id.tvFoundproduct) == "Found 15 products" }
        assertEquals(listOf("The Silent Harbor", "Echoes of Tomorrow", "A Brief Tour of the Cosmos", "Minds at Work"), rowTexts(list))
        // Chip 3 is History & Biography.
        row(chips, 3).performClick()
        waitFor(what = "History products") { rowTexts(list) == listOf("Letters from Rome", "The Last Expedition") }
        assertEquals("Found 2 products", text(main, R.id.tvFoundproduct))
    }

    @Test
    fun productAndCategoriesTabsPageAgainOnceTheHomeIsShownAgain() {
        storeUrls()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        // what Android does to the home when a screen opened over it closes
        fun shownAgain() {
            // The home is kept by its controller so this lifecycle sequence runs on the same
            // activity.
            home.pause().stop().restart().resume()
            settle()
        }
        tab(main, R.id.ivProduct)
        val list = main.find<RecyclerView>(R.id.rvFeatured_product)
        val chips = main.find<RecyclerView>(R.id.rvAllCategories)
        // The second pass, after shownAgain(), expects the lists back at page 1 (4 products, 5
        // chips) and able to page again.
        repeat(2) {
            if (it == 1) shownAgain()
            waitFor(what = "page 1") { count(list) == 4 && count(chips) == 5 }
            scrollToEnd(main)
            waitFor(what = "page 2") { count(list) == 6 }
            row(chips, 4)
            waitFor(what = "page 2 of the chips") { count(chips) == 7 }
        }

        // The categories tab reuses the rvAllCategories id, so the view is looked up again after
        // switching.
        tab(main, R.id.ivCategories)
        val grid = main.find<RecyclerView>(R.id.rvAllCategories)
        // Two category pages: 4 + 2 gives 6.
        waitFor(what = "both pages of categories") { count(grid) == 6 }
        shownAgain()
        // After the home is shown again, the grid must hold both pages again: still 6, neither 4
        // nor a doubled count.
        waitFor(what = "both pages of categories again") { count(grid) == 6 }
    }

    @Test
    fun categoriesTabOpensACategorysPagedProducts() {
        val main = launch(MainActivity::class.java)
        tab(main, R.id.ivCategories)
        val grid = main.find<RecyclerView>(R.id.rvAllCategories)
        // the grid lies whole in the scroll view, so its last row is laid out in view at once and
        // the pagination listener asks for page 2
        waitFor(what = "both pages of categories") { count(grid) == 6 }
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography", "Poetry", "Self-Help"),
            rowTexts(grid, R.id.tvCatName))
        // the round strip shows the page that came last: two categories, in slots 1 and 4
        assertEquals("Poetry" to "Self-Help", text(main, R.id.tvCat1) to text(main, R.id.tvCat4))
        // Row 0 is Fiction, whose show-more button passes its id as the string "1".
        row(grid, 0).findViewById<View>(R.id.btnShowMore)!!.performClick()
        val intent = nextStarted(main)!!
        assertEquals("1", intent.getStringExtra("maincategory_id"))

        val category = launch(ActCategoryProduct::class.java, intent)
        val list = category.find<RecyclerView>(R.id.rvFeatured_product)
        assertEquals("Found 6 products", text(category, R.id.tvFoundproduct))
        assertEquals(fiction, rowTexts(list))
        assertNull(alertMessage())
        // a page 2 that the server refuses is asked for again on the next scroll
        SharePreference.setStringPref(app, SharePreference.BaseUrl, server.url() + "gone/")
        scrollToEnd(category)
        waitFor(what = "the refusal") { alertMessage() == "Not found." }
        // Restores the real base URL. The next scroll must ask for page 2 again and append it.
        SharePreference.setStringPref(app, SharePreference.BaseUrl, server.url())
        scrollToEnd(category)
        waitFor(what = "page 2") { count(list) == 6 }
        assertEquals(listOf("Northern Lights Cafe", "A Winter in Lisbon"), rowTexts(list).drop(4))
    }

    @Test
    fun menuListsTheMenuCategoriesAndOpensOne() {
        val home = launch(MainActivity::class.java)
        // The menu icon only records a start of ActMenu, which is launched by hand below.
        home.find<View>(R.id.ivMenu).performClick()
        val opened = nextStarted(home)!!
        assertEquals(ActMenu::class.java.name, opened.component!!.className)

        val menu = launch(ActMenu::class.java, opened)
        val list = menu.find<RecyclerView>(R.id.rvMenulist)
        // The menu holds all six categories in one list, both pages included.
        assertEquals(listOf("Fiction", "Science & Ideas", "Children", "History & Biography", "Poetry", "Self-Help"),
            rowTexts(list, R.id.tvCategory))
        // The login entry is shown because no user is signed in during this test.
        assertTrue(menu.find<View>(R.id.tvLogin).isShown)
        // Row 2, Children, opens the category screen with its two titles.
        row(list, 2).performClick()
        val category = launch(ActCategoryProduct::class.java, nextStarted(menu)!!)
        assertEquals(listOf("The Little Lighthouse", "Dragons of Willow Creek"),
            rowTexts(category.find(R.id.rvFeatured_product)))

        menu.find<View>(R.id.tvLogin).performClick()
        // The login entry opens ActWelCome.
        assertEquals(ActWelCome::class.java.name, nextStarted(menu)!!.component!!.className)
    }
}
