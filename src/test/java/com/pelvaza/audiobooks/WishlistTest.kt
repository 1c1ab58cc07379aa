package com.pelvaza.audiobooks

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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

class WishlistTest : ShopTest() {

    private val userAndTheme get() = hashMapOf("user_id" to pref("userid"), "theme_id" to str(R.string.theme_id))

    /** Product ids on the signed-in user's wishlist, as the server keeps them. */
    private fun wishlist(): List<Int> {
        val page = runBlocking { ApiClient.getClient(app).getWishlist("1", userAndTheme) }
        return (page as NetworkResponse.Success).body.data!!.data!!.map { it.productId!! }
    }

    private fun heart(productId: Int) {
        val body = userAndTheme.apply { put("product_id", "$productId"); put("wishlist_type", "add") }
        runBlocking { ApiClient.getClient(app).setWishlist(body) }
    }

    private fun wishlistTab(): Activity {
        val main = open(MainActivity::class.java)
        main.window.decorView.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivWishList
        done()
        return main
    }

    @Test
    fun heartsOnTheDetailRelatedItemsAndListsAddAndRemove() {
        signIn()
        val act = detail(1)
        val root = act.window.decorView
        tap(root.v(R.id.ivWishlist))
        done()
        assertEquals(listOf(1), wishlist())
        // the screen that opened the detail is told to refresh
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        tap(root.v(R.id.ivWishlist))
        done()
        assertEquals(emptyList<Int>(), wishlist())

        val related = root.v<RecyclerView>(R.id.rvRelatedItems)
        tap(row(related, 0).v(R.id.ivWishList))
        done()
        assertEquals(listOf(2), wishlist())
        tap(row(related, 0).v(R.id.ivWishList))
        done()
        assertEquals(emptyList<Int>(), wishlist())

        // a product list (the product tab)
        val main = open(MainActivity::class.java)
        main.window.decorView.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivProduct
        done()
        val products = main.window.decorView.v<RecyclerView>(R.id.rvFeatured_product)
        waitFor(what = "the products") { count(products) > 0 }
        tap(row(products, 1).v(R.id.ivWishList))
        done()
        assertEquals(listOf(2), wishlist())
        // reopened, the detail knows the product is listed: its heart takes it off
        val again = detail(2)
        tap(again.window.decorView.v(R.id.ivWishlist))
        done()
        assertEquals(emptyList<Int>(), wishlist())
    }

    @Test
    fun wishlistTabListsMovesToTheCartAndDeletes() {
        val email = signIn()
        heart(1)
        heart(8)
        val main = wishlistTab()
        val root = main.window.decorView
        val list = root.v<RecyclerView>(R.id.rvWishlist)
        waitFor(what = "the wishlist") { count(list) == 2 }
        assertEquals(listOf("The Silent Harbor MP3 \$18.00", "The Last Expedition  \$30.00"), (0 until 2).map { row(list, it) }
            .map { "${text(it, R.id.tvWishlist)} ${text(it, R.id.tvVariant_name)} ${text(it, R.id.tvPrice)}" })

        tap(row(list, 0).v(R.id.tvAddtocart))
        done()
        assertEquals("The Silent Harbor (MP3) added to your cart.", text(dialog().window!!.decorView, R.id.tvProductDesc))
        assertEquals("1", text(root, R.id.tvCount))
        tap(row(list, 0).v(R.id.tvAddtocart))
        done()
        assertEquals(str(R.string.product_already_again), alertMessage())
        yes()
        assertEquals("[{\"product_id\":1,\"variant_id\":101,\"qty\":2}]", server.shop().cart(email).toString())

        tap(row(list, 1).v(R.id.cl1))
        val opened = nextStarted(main)!!
        assertEquals(ActProductDetails::class.java.name, opened.component!!.className)
        assertEquals("8", opened.getStringExtra("ProductId"))

        tap(row(list, 0).v(R.id.tvDelete))
        done()
        assertEquals(listOf(8), wishlist())
        assertEquals(listOf("The Last Expedition"), (0 until count(list)).map { text(row(list, it), R.id.tvWishlist) })
        tap(row(list, 0).v(R.id.tvDelete))
        done()
        assertEquals(emptyList<Int>(), wishlist())
        assertTrue(root.v<View>(R.id.tvNoDataFound).isShown)
        assertFalse(list.isShown)
    }

    @Test
    fun guestHasNoWishlistAndIsSentToTheWelcomeScreen() {
        val main = wishlistTab()
        assertEquals(ActWelCome::class.java.name, nextStarted(main)!!.component!!.className)
        main.window.decorView.v<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.ivProduct
        done()
        val products = main.window.decorView.v<RecyclerView>(R.id.rvFeatured_product)
        waitFor(what = "the products") { count(products) > 0 }
        assertFalse(row(products, 0).v<View>(R.id.ivWishList).isShown)
        val related = detail(1).window.decorView.v<RecyclerView>(R.id.rvRelatedItems)
        assertFalse(row(related, 0).v<View>(R.id.ivWishList).isShown)
    }
}
