/*
 * Tests the wishlist hearts on a product's detail screen, on its related items and on the product
 * tab. Each tap toggles the product on the wishlist the server keeps, and the test reads that list
 * back through ApiClient rather than trusting the views. The wishlist tab lists the hearted
 * products, adds them to the cart and deletes them. A guest is sent to the welcome screen and sees
 * no hearts. The wishlist and heart helpers need signIn to have run first, since they send the
 * stored user id.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WishlistTest : AppTest() {

    /**
     * A getter, so every use builds a fresh map; heart puts product_id and wishlist_type into its
     * copy, and those keys never reach later wishlist() calls.
     */
    private val userAndTheme get() = hashMapOf("user_id" to pref("userid"), "theme_id" to str(R.string.theme_id))

    /** Product ids on the signed-in user's wishlist, as the server keeps them. */
    private fun wishlist(): List<Int> {
        // Only page "1" is read, which holds every product these tests put on the list.
        val page = runBlocking { ApiClient.getClient(app).getWishlist("1", userAndTheme) }
        // The !! on the nested data fails the test if the answer carries no list.
        return (page as NetworkResponse.Success).body.data!!.data!!.map { it.productId!! }
    }

    private fun heart(productId: Int) {
        val body = userAndTheme.apply { put("product_id", "$productId"); put("wishlist_type", "add") }
        // The add goes straight to the server, so the wishlist tab finds the products already
        // listed when it opens.
        runBlocking { ApiClient.getClient(app).setWishlist(body) }
    }

    private fun wishlistTab(): Activity {
        // The wishlist tab is reached from the home screen, as the user would reach it.
        val main = launch(MainActivity::class.java)
        tab(main, R.id.ivWishList)
        return main
    }

    @Test
    fun heartsOnTheDetailRelatedItemsAndListsAddAndRemove() {
        signIn()
        val act = productDetail(1)
        val root = act.window.decorView
        // The detail's heart adds product 1 on the first tap and removes it on the second; the
        // settle after each tap lets the server's answer arrive before the list is read back.
        tap(root.find(R.id.ivWishlist))
        settle()
        assertEquals(listOf(1), wishlist())
        // the screen that opened the detail is told to refresh
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        tap(root.find(R.id.ivWishlist))
        settle()
        assertEquals(emptyList<Int>(), wishlist())

        val related = root.find<RecyclerView>(R.id.rvRelatedItems)
        // The first related item is product 2, and its heart toggles that product the same way.
        tap(row(related, 0).find(R.id.ivWishList))
        settle()
        assertEquals(listOf(2), wishlist())
        tap(row(related, 0).find(R.id.ivWishList))
        settle()
        assertEquals(emptyList<Int>(), wishlist())

        // a product list (the product tab)
        val main = launch(MainActivity::class.java)
        tab(main, R.id.ivProduct)
        val products = main.find<RecyclerView>(R.id.rvFeatured_product)
        waitFor(what = "the products") { count(products) > 0 }
        // Row 1 of the product tab is product 2.
        tap(row(products, 1).find(R.id.ivWishList))
        settle()
        assertEquals(listOf(2), wishlist())
        // reopened, the detail knows the product is listed: its heart takes it off
        val again = productDetail(2)
        tap(again.find(R.id.ivWishlist))
        settle()
        assertEquals(emptyList<Int>(), wishlist())
    }

    @Test
    fun wishlistTabListsMovesToTheCartAndDeletes() {
        val email = signIn()
        heart(1)
        // Products 1 and 8 are put on the list before the tab opens, in that order.
        heart(8)
        val main = wishlistTab()
        val root = main.window.decorView
        val list = root.find<RecyclerView>(R.id.rvWishlist)
        waitFor(what = "the wishlist") { count(list) == 2 }
        // Each row is read as name, variant and price; the second product has an empty variant,
        // which leaves two spaces between name and price.
        assertEquals(listOf("The Silent Harbor MP3 \$18.00", "The Last Expedition  \$30.00"), (0 until 2).map { row(list, it) }
            .map { "${text(it, R.id.tvWishlist)} ${text(it, R.id.tvVariant_name)} ${text(it, R.id.tvPrice)}" })

        tap(row(list, 0).find(R.id.tvAddtocart))
        settle()
        assertEquals("The Silent Harbor (MP3) added to your cart.", text(dialog().window!!.decorView, R.id.tvProductDesc))
        // The tab's cart count shows 1 after the first add.
        assertEquals("1", text(root, R.id.tvCount))
        tap(row(list, 0).find(R.id.tvAddtocart))
        settle()
        // Adding the same product again asks whether to add it once more; yes() accepts, so the
        // server's cart keeps one line with quantity 2.
        assertEquals(str(R.string.product_already_again), alertMessage())
        yes()
        assertEquals("[{\"product_id\":1,\"variant_id\":101,\"qty\":2}]", server.shop().cart(email).toString())

        tap(row(list, 1).find(R.id.cl1))
        // Tapping the second row's body opens the detail screen for product 8, with its id passed
        // as a string.
        val opened = nextStarted(main)!!
        assertEquals(ActProductDetails::class.java.name, opened.component!!.className)
        assertEquals("8", opened.getStringExtra("ProductId"))

        // Deleting row 0 removes product 1 from both the server and the list, leaving product 8 as
        // the only row.
        tap(row(list, 0).find(R.id.tvDelete))
        settle()
        assertEquals(listOf(8), wishlist())
        assertEquals(listOf("The Last Expedition"), (0 until count(list)).map { text(row(list, it), R.id.tvWishlist) })
        tap(row(list, 0).find(R.id.tvDelete))
        settle()
        assertEquals(emptyList<Int>(), wishlist())
        // Once the last product is deleted, the empty message shows and the list is hidden.
        assertTrue(root.find<View>(R.id.tvNoDataFound).isShown)
        assertFalse(list.isShown)
    }

    @Test
    fun guestHasNoWishlistAndIsSentToTheWelcomeScreen() {
        val main = wishlistTab()
        // A guest opening the wishlist tab is sent to ActWelCome instead.
        assertEquals(ActWelCome::class.java.name, nextStarted(main)!!.component!!.className)
        tab(main, R.id.ivProduct)
        val products = main.find<RecyclerView>(R.id.rvFeatured_product)
        waitFor(what = "the products") { count(products) > 0 }
        // For a guest, neither the product list nor the related items show a heart.
        assertFalse(row(products, 0).find<View>(R.id.ivWishList).isShown)
        val related = productDetail(1).find<RecyclerView>(R.id.rvRelatedItems)
        assertFalse(row(related, 0).find<View>(R.id.ivWishList).isShown)
    }
}
