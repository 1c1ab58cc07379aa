/*
 * Drives the cart screens through their views under Robolectric. Products are added from the home,
 * category and search lists and from product detail pages, and the cart's lines, quantities,
 * taxes, coupons and checkout choice are checked. A guest's cart lives in the GuestCartList
 * preference, while a signed-in user's cart is read back with server.shop().cart(email). Helpers
 * turn each screen into strings so whole rows can be compared at once. Every tap is followed by
 * settle() before views are read, and the order of adds matters because the cart count and the
 * server cart build up.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pelvaza.audiobooks.ui.activity.ActCategoryProduct
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.option.ActSearch
import com.pelvaza.audiobooks.utils.SharePreference
import org.robolectric.shadows.ShadowDialog
import com.pelvaza.audiobooks.ui.activity.ActBillingDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class CartTest : AppTest() {

    /** Opens the cart the way the add-to-cart confirmation does. */
    private fun openCart(from: Activity): ActShoppingCart {
        // The add-to-cart confirmation dialog must be showing. Its check-out button is what starts
        // the cart, so the intent is taken from what [from] started.
        tap(dialog().window!!.decorView.find(R.id.tvCheckOut))
        val intent = nextStarted(from)!!
        assertEquals(ActShoppingCart::class.java.name, intent.component!!.className)
        // The cart is built from the very intent the dialog sent, so its extras reach the screen.
        // settle lets loading finish before rows are read.
        val cart = Robolectric.buildActivity(ActShoppingCart::class.java, intent).setup().get()
        settle()
        return cart
    }

    /** Each cart line as "name | variant | price | qty". */
    private fun lines(root: View): List<String> {
        val list = root.find<RecyclerView>(R.id.rvShoppingCart)
        return (0 until count(list)).map { i ->
            val r = row(list, i)
            listOf(R.id.tvCardProductName, R.id.tvCardProductsize, R.id.tvShoopingCart_Price, R.id.tvorderitem)
                .filter { r.find<View>(it).isShown }.joinToString(" | ") { text(r, it).trim() }
        }
    }

    private fun taxes(root: View): List<String> {
        val list = root.find<RecyclerView>(R.id.rvTax)
        // Each tax row becomes its label and amount joined by a space, such as "VAT (8%) $2.16".
        return (0 until count(list)).map { row(list, it) }.map { text(it, R.id.tvVatLabel) + " " + text(it, R.id.tvVat) }
    }

    /**
     * Pairs the subtotal with the grand total so both are compared in one assertion.
     */
    private fun totals(root: View) = text(root, R.id.tvSub) to text(root, R.id.tvTotalPrice)

    private fun coupon(root: View, code: String) {
        root.find<TextView>(R.id.edCouponCode).text = code
        tap(root.find(R.id.btnApply))
        settle()
    }

    /** Taps "add" on row [i] of the list [listId] on [screen]; answers an alert with yes when [again]. */
    private fun addFrom(screen: Activity, listId: Int, i: Int, again: Boolean = false): String? {
        // The list may still be loading, so the helper waits until row [i] exists before tapping
        // its add button.
        settle()
        val list = screen.find<RecyclerView>(listId)
        waitFor(what = "the list") { count(list) > i }
        tap(row(list, i).find(R.id.btnAddToCart))
        settle()
        // A product already in the cart raises a confirm alert instead of the usual message.
        // Answering yes adds it again, and no message is returned.
        if (again) {
            assertEquals(str(R.string.product_already_again), alertMessage())
            yes()
            return null
        }
        // A showing dialog that is not an AlertDialog is the add-to-cart confirmation, whose
        // description view holds the message. Otherwise the message is in an alert, as for an
        // out-of-stock product.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is AlertDialog }
            ?.let { text(it.window!!.decorView, R.id.tvProductDesc) } ?: alertMessage()
    }

    @Test
    fun addToCartFromEveryListForAGuestAndASignedInUser() {
        // The guest pass runs first and clears its cart at the end, so the signed-in pass starts
        // empty. An empty email marks the guest.
        for (signedIn in listOf(false, true)) {
            val email = if (signedIn) signIn() else ""
            storeCurrency()
            val main = launch(MainActivity::class.java)
            val home = main.window.decorView
            // home: best sellers, then the product tab, the category list and the search results
            val first = addFrom(main, R.id.rvFeaturedProduct, 0)
            assertEquals("1", text(home, R.id.tvCount))
            tab(main, R.id.ivProduct)
            // Adding the same first product from the product tab asks again. The yes raises
            // product 1 variant 101 to qty 2 in both carts below.
            addFrom(main, R.id.rvFeatured_product, 0, again = true)
            val category = launch(ActCategoryProduct::class.java,
                Intent(app, ActCategoryProduct::class.java).putExtra("maincategory_id", "2"))
            // Category row 1 is the out-of-stock product.
            val outOfStock = addFrom(category, R.id.rvFeatured_product, 1)
            val third = addFrom(category, R.id.rvFeatured_product, 0)
            assertEquals(pref("cartCount"), text(category, R.id.tvCount))
            val search = launch(ActSearch::class.java)
            search.find<TextView>(R.id.edSearch).text = "sahara"
            val fourth = addFrom(search, R.id.rvSearch, 0)
            if (signedIn) {
                assertEquals(listOf("The Silent Harbor (MP3) added to your cart.", "Minds at Work is out of stock.",
                    "A Brief Tour of the Cosmos (MP3) added to your cart.", "Stars Over the Sahara added to your cart."),
                    listOf(first, outOfStock, third, fourth))
                // The server cart has three lines: the out-of-stock product was refused, and the
                // repeat add raised product 1 to 2.
                assertEquals("[{\"product_id\":1,\"variant_id\":101,\"qty\":2},{\"product_id\":3,\"variant_id\":103,\"qty\":1}," +
                    "{\"product_id\":9,\"variant_id\":0,\"qty\":1}]", server.shop().cart(email).toString())
                assertEquals("3", pref("cartCount"))
            } else {
                // a guest's cart knows no stock: that is checked when the order is placed
                assertEquals(listOf("The Silent Harbor add successfully.", "Minds at Work add successfully.",
                    "A Brief Tour of the Cosmos add successfully.", "Stars Over the Sahara add successfully."),
                    listOf(first, outOfStock, third, fourth))
                // The guest cart keeps all four lines in the order they were added, including
                // out-of-stock product 4.
                assertEquals(listOf("1:101:2", "4:0:1", "3:103:1", "9:0:1"), guestCart().map { "${it.productId}:${it.variantId}:${it.qty}" })
                assertEquals("4", pref("cartCount"))
                // Emptying both preferences keeps the guest lines out of the signed-in pass.
                SharePreference.setStringPref(app, "GuestCartList", "")
                SharePreference.setStringPref(app, "cartCount", "")
            }
        }
    }

    @Test
    fun guestCartLinesQuantitiesTaxesCouponsAndCheckoutChoice() {
        tap(productDetail(2).find(R.id.btnAddToCart))
        val product6 = productDetail(6)
        val root6 = product6.window.decorView
        // On product 6, taps the second option of the first variant group; that option is the CD
        // line in the cart.
        tap(row(row(root6.find(R.id.rvVariant), 0).find(R.id.rvCollection), 1))
        settle()
        tap(root6.find(R.id.btnAddToCart))
        val cart = openCart(product6)
        val root = cart.window.decorView
        assertEquals(listOf("Echoes of Tomorrow | $ 13.00 | 1", "Dragons of Willow Creek | CD | $ 14.00 | 1"), lines(root))
        // Worked: 13 + 14 = 27, VAT 8% of 27 = 2.16, packaging 1.00, so the total is 30.16.
        assertEquals(listOf("VAT (8%) $2.16", "Packaging $1.00"), taxes(root))
        assertEquals("\$27.00" to "\$30.16", totals(root))
        assertEquals("2", text(root, R.id.tvTotalQtyCount))

        val list = root.find<RecyclerView>(R.id.rvShoppingCart)
        // Plus on the CD line gives 2 × 14 = 28, subtotal 41, VAT 3.28 and total 45.28. The
        // quantity badge counts units (3), not lines.
        tap(row(list, 1).find(R.id.ivplus))
        settle()
        assertEquals("Dragons of Willow Creek | CD | $ 28.00 | 2", lines(root)[1])
        assertEquals("\$41.00" to "\$45.28", totals(root))
        assertEquals("3", text(root, R.id.tvTotalQtyCount))
        tap(row(list, 1).find(R.id.ivminus))
        tap(row(list, 0).find(R.id.ivminus)) // already 1: stays
        settle()
        assertEquals(listOf(1, 1), guestCart().map { it.qty })
        assertEquals("\$27.00" to "\$30.16", totals(root))

        // coupons: none typed, unknown, flat $5, then 10 %
        tap(root.find(R.id.btnApply))
        // Apply with an empty field gives the promocode prompt.
        assertEquals(str(R.string.please_enter_promocode), alertMessage())
        coupon(root, "NOPE")
        assertEquals("The coupon code is not valid.", alertMessage())
        // A refused code leaves the discount row hidden.
        assertFalse(root.find<View>(R.id.tvCouponCodePrice).isShown)
        coupon(root, "WELCOME5")
        assertEquals("-\$5.00", text(root, R.id.tvCouponCodePrice))
        // The flat coupon comes off before tax: 27 − 5 = 22, VAT 1.76, plus packaging 1.00 gives
        // 24.76.
        assertEquals("\$27.00" to "\$24.76", totals(root))
        assertEquals("WELCOME5", pref("coupon_code"))
        coupon(root, "SAVE10")
        assertEquals("-10.00%", text(root, R.id.tvCouponCodePrice))
        // The percent coupon replaces the flat one: 27 × 0.9 = 24.30, VAT 1.94, plus 1.00 gives
        // 27.24.
        assertEquals("\$27.00" to "\$27.24", totals(root))

        tap(row(list, 0).find(R.id.tvDelete))
        settle()
        assertEquals(listOf("Dragons of Willow Creek | CD | $ 14.00 | 1"), lines(root))
        // After the delete, 16.12 is 14 + VAT 1.12 + packaging 1.00, with no coupon discount in
        // it.
        assertEquals("\$14.00" to "\$16.12", totals(root))
        assertEquals("1", pref("cartCount"))

        // a guest chooses between checking out as a guest and signing in
        tap(root.find(R.id.btnProceedtoCheckout))
        // The guest choice opens billing and the sign-in choice opens the welcome screen. Each
        // press of proceed shows the choice dialog again.
        tap(dialog().window!!.decorView.find(R.id.tvContinueAsGuest))
        assertEquals(ActBillingDetails::class.java.name, nextStarted(cart)!!.component!!.className)
        tap(root.find(R.id.btnProceedtoCheckout))
        tap(dialog().window!!.decorView.find(R.id.tvContinueAsUser))
        assertEquals(ActWelCome::class.java.name, nextStarted(cart)!!.component!!.className)
    }

    @Test
    fun signedInCartIsKeptOnTheServer() {
        val email = signIn()
        tap(productDetail(8).find(R.id.btnAddToCart))
        settle()
        val product1 = productDetail(1)
        tap(product1.find(R.id.btnAddToCart))
        settle()
        val cart = openCart(product1)
        val root = cart.window.decorView
        // Worked: 30 + 18 = 48, VAT 3.84, plus 1.00 gives 52.84.
        assertEquals(listOf("The Last Expedition | $ 30.00 | 1", "The Silent Harbor | MP3 | $ 18.00 | 1"), lines(root))
        assertEquals(listOf("VAT (8%) $3.84", "Packaging $1.00"), taxes(root))
        assertEquals("\$48.00" to "\$52.84", totals(root))

        // three in stock: the fourth is refused
        val list = root.find<RecyclerView>(R.id.rvShoppingCart)
        repeat(2) { tap(row(list, 0).find(R.id.ivplus)); settle() }
        // After two plus taps, 3 × 30 = 90.
        assertEquals("The Last Expedition | $ 90.00 | 3", lines(root)[0])
        tap(row(list, 0).find(R.id.ivplus))
        settle()
        assertEquals("Only 3 of The Last Expedition in stock.", alertMessage())
        tap(row(list, 0).find(R.id.ivminus))
        settle()
        tap(row(list, 1).find(R.id.tvDelete))
        settle()
        // After the minus and the delete, the server cart holds only product 8 at qty 2.
        assertEquals("[{\"product_id\":8,\"variant_id\":0,\"qty\":2}]", server.shop().cart(email).toString())
        assertEquals(listOf("The Last Expedition | $ 60.00 | 2"), lines(root))
        // Worked: 60 + VAT 4.80 + 1.00 = 65.80.
        assertEquals("\$60.00" to "\$65.80", totals(root))
        assertEquals("1", pref("cartCount"))

        coupon(root, "SAVE10")
        // Worked: 60 less 10% is 54.00, VAT 4.32, plus 1.00 gives 59.32. The subtotal still shows
        // the undiscounted 60.00.
        assertEquals("\$60.00" to "\$59.32", totals(root))
        assertTrue(root.find<View>(R.id.tvCouponCodePrice).isShown)

        tap(root.find(R.id.btnProceedtoCheckout))
        settle()
        assertEquals(ActBillingDetails::class.java.name, nextStarted(cart)!!.component!!.className)

        // back from billing, the totals are without the coupon, and so is what checkout reads
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(cart); callActivityOnResume(cart) }
        settle()
        assertEquals("\$60.00" to "\$65.80", totals(root))
        assertFalse(root.find<View>(R.id.tvCouponCodePrice).isShown)
        // Joining the two preferences checks that both are empty in one assertion.
        assertEquals("", pref("coupon_id") + pref("CouponData"))
    }
}
