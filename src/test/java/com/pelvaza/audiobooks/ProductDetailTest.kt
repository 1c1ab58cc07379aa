/*
 * Opens the product detail screen for products 1 to 4, first as a guest and in some tests signed
 * in, and checks what it shows and what its buttons change. A guest's additions land in the local
 * cart read by guestCart() and in the cartCount preference, while a signed-in user's land in
 * server.shop().cart(email). Variant choice goes through chips for product 1 and through a
 * dropdown for product 3, and the chosen variant sets the price, the stock label and the button's
 * text. Related items page in as the screen scrolls, and each can be opened or added on its own.
 */
package com.pelvaza.audiobooks

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.denzcoskun.imageslider.ImageSlider
import com.pelvaza.audiobooks.model.ProductImageItem
import com.pelvaza.audiobooks.ui.activity.ActImageSlider
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProductDetailTest : AppTest() {

    @Test
    fun guestSeesNamePricesDescriptionImagesReviewsAndRelatedItems() {
        val act = productDetail(1)
        val root = act.window.decorView
        // Product 1 as a guest sees it, with its first variant's price.
        assertEquals("The Silent Harbor", text(root, R.id.tvProductName))
        assertEquals("18.00", text(root, R.id.tvProductPrice))
        assertEquals("USD", text(root, R.id.tvCurrency))
        // Duration and author share this one field, joined by a slash.
        assertEquals("9 h 40 min/Ann Marlow", text(root, R.id.tvCategoryName))
        assertEquals("Returns accepted within 14 days of delivery.", text(root, R.id.tvReturn))
        assertEquals(str(R.string.add_to_cart), text(root, R.id.btnAddToCart))
        val descriptions = root.find<RecyclerView>(R.id.rvDescription)
        assertEquals(2, count(descriptions))
        assertEquals("About the book", text(row(descriptions, 0), R.id.tvDescTitle))
        // opening the second entry closes the first
        tap(row(descriptions, 1).find(R.id.clmain))
        // Only the tapped entry stays open, as in an accordion.
        assertEquals(listOf(false, true), (0..1).map { row(descriptions, it).find<View>(R.id.tvDescription).isShown })
        assertEquals(2, count(root.find(R.id.rvProductImage)))
        assertEquals(2, count(root.find(R.id.rvReview)))
        val review = row(root.find(R.id.rvReview), 0)
        assertEquals("Gripping", text(review, R.id.tvTitle))
        // Guards against a review row stretching to take most of the screen.
        assertTrue("a review fits well on the screen", review.height < root.height / 2)
        // a guest can neither rate nor keep a wishlist
        assertFalse(root.find<View>(R.id.btnFeedback).isShown)
        assertFalse(root.find<View>(R.id.clWishList).isShown)

        val related = root.find<RecyclerView>(R.id.rvRelatedItems)
        // The first page of related items holds four.
        assertEquals(listOf("Echoes of Tomorrow", "Stars Over the Sahara", "The Clockmaker's Daughter", "Northern Lights Cafe"),
            (0 until count(related)).map { text(row(related, it), R.id.tvProductName) })
        assertTrue(root.find<View>(R.id.tvRelatedTitle).isShown)
        // scrolled to its end, the screen loads the next page of related items
        scrollToEnd(act)
        // The fifth item comes from the second page.
        waitFor(what = "page 2 of the related items") { count(related) == 5 }
        assertEquals("A Winter in Lisbon", text(row(related, 4), R.id.tvProductName))

        // a tap on the slider opens the images full screen
        val slider = root.find<ImageSlider>(R.id.viewPager)
        assertEquals(2, slider.adapter!!.count)
        // The first slide opens the full-screen viewer with the product's images.
        tap(slider.getChildAt(0))
        val opened = nextStarted(act)!!
        assertEquals(ActImageSlider::class.java.name, opened.component!!.className)
        val images = opened.getParcelableArrayListExtra<ProductImageItem>("imageList")!!
        // Front cover first, back cover second, as the slider had them.
        assertEquals(listOf("images/cover-1.png", "images/cover-1-back.png"), images.map { it.imagePath })
        val full = Robolectric.buildActivity(ActImageSlider::class.java, opened).setup().get()
        assertEquals(2, full.find<ImageSlider>(R.id.image_slider).adapter!!.count)
        // The cancel icon finishes the full-screen viewer.
        tap(full.find(R.id.ivCancle))
        assertTrue(full.isFinishing)

        // a related item opens its own detail
        tap(row(related, 1))
        // Related items are opened for a result, so the intent is read from that queue; row 1 is
        // product 9.
        assertEquals("9", shadowOf(act).nextStartedActivityForResult.intent.getStringExtra("ProductId"))
    }

    @Test
    fun pickingAVariantValueShowsThatVariantsPriceAndStock() {
        // chips (collection_horizontal): MP3 $18.00 in stock, CD $25.20 out of stock
        val act = productDetail(1)
        val root = act.window.decorView
        val chips = row(root.find(R.id.rvVariant), 0).find<RecyclerView>(R.id.rvCollection)
        // Only chips laid out with a width are compared, which leaves the two variant names.
        assertEquals(listOf("MP3", "CD"), (0..1).map { row(chips, it).find<TextView>(R.id.tvsize) }.filter { it.width > 0 }.map { it.text.toString() })
        // CD is out of stock, so the button turns to notify me.
        tap(row(chips, 1))
        settle()
        assertEquals("25.20", text(root, R.id.tvProductPrice))
        assertTrue(root.find<View>(R.id.tvOutStock).isShown)
        assertEquals(str(R.string.notify_me), text(root, R.id.btnAddToCart))
        // Back to MP3 restores the price, the stock and the add button.
        tap(row(chips, 0))
        settle()
        assertEquals("18.00", text(root, R.id.tvProductPrice))
        assertFalse(root.find<View>(R.id.tvOutStock).isShown)
        assertEquals(str(R.string.add_to_cart), text(root, R.id.btnAddToCart))

        // dropdown: MP3 $25, CD $32, USB $35; the chosen one goes into the cart
        val act3 = productDetail(3)
        val root3 = act3.window.decorView
        assertEquals("25.00", text(root3, R.id.tvProductPrice))
        val cell = row(root3.find(R.id.rvVariant), 0)
        // The dropdown is opened first, as a user would, before the selection is set.
        tap(cell.find(R.id.tvSelectedItem))
        // Index 2 is USB.
        cell.find<Spinner>(R.id.spinnerItem).setSelection(2)
        settle()
        assertEquals("35.00", text(root3, R.id.tvProductPrice))
        assertEquals("USB", text(cell, R.id.tvSelectedItem))
        tap(root3.find(R.id.btnAddToCart))
        settle()
        // The dropdown's variants have ids 103, 104 and 105 in index order, so USB is 105.
        assertEquals(listOf("105" to "USB"), guestCart().map { it.variantId to it.variantName })
        assertEquals("35.00", guestCart()[0].finalPrice)
    }

    @Test
    fun outOfStockOffersNotifyMeWhichNeedsAnAccount() {
        val guest = productDetail(4)
        assertTrue(guest.find<View>(R.id.tvOutStock).isShown)
        assertEquals(str(R.string.notify_me), text(guest, R.id.btnAddToCart))
        // A guest cannot be notified, so the screen sends them to the welcome screen, clears the
        // task and finishes.
        tap(guest.find(R.id.btnAddToCart))
        val welcome = nextStarted(guest)!!
        assertEquals(ActWelCome::class.java.name, welcome.component!!.className)
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(guest.isFinishing)

        val email = signIn()
        val user = productDetail(4)
        tap(user.find(R.id.btnAddToCart))
        // Signed in, the tap records a notify request for product 4 and leaves the cart empty.
        waitFor(what = "the notify request") { server.shop().notifyRequests(email).size() == 1 }
        assertEquals(4, server.shop().notifyRequests(email)[0].asInt)
        assertEquals(0, server.shop().cart(email).size())
    }

    @Test
    fun guestAddsFromTheDetailAndFromRelatedItems() {
        val act = productDetail(3)
        val root = act.window.decorView
        tap(root.find(R.id.btnAddToCart))
        // The confirmation dialog names the product just added.
        val added = dialog()
        assertEquals("A Brief Tour of the Cosmos add successfully.", text(added.window!!.decorView, R.id.tvProductDesc))
        // The badge counts cart lines.
        assertEquals("1", text(root, R.id.tvCount))
        tap(added.window!!.decorView.find(R.id.tvContinueShopping))
        assertFalse(added.isShowing)
        // a second variant of the same product is a line of its own
        val cell = row(root.find(R.id.rvVariant), 0)
        tap(cell.find(R.id.tvSelectedItem))
        cell.find<Spinner>(R.id.spinnerItem).setSelection(1)
        settle()
        tap(root.find(R.id.btnAddToCart))
        // Index 1 is variant 104, a line of its own, so the badge shows 2.
        assertEquals("2", text(root, R.id.tvCount))
        // the first variant again: "already in cart", yes raises that line only
        tap(cell.find(R.id.tvSelectedItem))
        cell.find<Spinner>(R.id.spinnerItem).setSelection(0)
        settle()
        tap(root.find(R.id.btnAddToCart))
        // Index 0 again is variant 103, already in the cart.
        assertEquals(str(R.string.product_already_again), alertMessage())
        yes()
        // Yes raises 103 to two units; the badge and cartCount still count two lines, not three
        // units.
        assertEquals(listOf("103" to 2, "104" to 1), guestCart().map { it.variantId to it.qty })
        assertEquals("2", pref("cartCount"))

        val related = root.find<RecyclerView>(R.id.rvRelatedItems)
        // Row 1 of product 3's related items is added straight from the list.
        tap(row(related, 1).find(R.id.btnAddToCart))
        val confirm = dialog()
        assertEquals("Quiet Revolutions add successfully.", text(confirm.window!!.decorView, R.id.tvProductDesc))
        assertEquals("3", text(root, R.id.tvCount))
        // Check out from the dialog opens the cart screen.
        tap(confirm.window!!.decorView.find(R.id.tvCheckOut))
        assertEquals(ActShoppingCart::class.java.name, nextStarted(act)!!.component!!.className)
    }

    @Test
    fun signedInUserAddsToTheServerCartAndIsRefusedWhatIsOutOfStock() {
        val email = signIn()
        val act = productDetail(1)
        val root = act.window.decorView
        tap(root.find(R.id.btnAddToCart))
        settle()
        // The signed-in message names the variant, unlike a guest's.
        assertEquals("The Silent Harbor (MP3) added to your cart.", text(dialog().window!!.decorView, R.id.tvProductDesc))
        assertEquals("1", text(root, R.id.tvCount))
        assertEquals("1", pref("cartCount"))
        tap(root.find(R.id.btnAddToCart))
        settle()
        assertEquals(str(R.string.product_already_again), alertMessage())
        yes()
        // Confirming the second add raises the same server line to two units instead of adding a
        // line.
        assertEquals("[{\"product_id\":1,\"variant_id\":101,\"qty\":2}]", server.shop().cart(email).toString())

        // related items: one in stock is added, one out of stock is refused
        val related = root.find<RecyclerView>(R.id.rvRelatedItems)
        // Row 0 of product 1's related items is product 2, which is in stock.
        tap(row(related, 0).find(R.id.btnAddToCart))
        settle()
        assertEquals("2", text(root, R.id.tvCount))
        val act3 = productDetail(3)
        tap(row(act3.find(R.id.rvRelatedItems), 0).find(R.id.btnAddToCart))
        settle()
        // The server refuses the out-of-stock item and the app shows its reason.
        assertEquals("Minds at Work is out of stock.", alertMessage())
        // Only products 1 and 2 reached the server cart.
        assertEquals(listOf(1, 2), server.shop().cart(email).map { it.asJsonObject["product_id"].asInt })
    }

    @Test
    fun signedInUserRatesAProductAndTheReviewAppears() {
        signIn()
        val act = productDetail(2)
        val root = act.window.decorView
        // Product 2 starts with one review.
        assertEquals(1, count(root.find(R.id.rvReview)))
        tap(root.find(R.id.btnFeedback))
        val feedback = dialog().window!!.decorView
        // nothing chosen, then a star and a title without a note
        tap(feedback.find(R.id.btnRateNow))
        // Each of the three checks fails with the same alert: no star, then no note.
        assertEquals(str(R.string.validation_alert), alertMessage())
        tap(feedback.find(R.id.ivStar4))
        feedback.find<TextView>(R.id.edTitle).text = "Sharp"
        tap(feedback.find(R.id.btnRateNow))
        assertEquals(str(R.string.validation_alert), alertMessage())
        feedback.find<TextView>(R.id.edNote).text = "A clever future."
        tap(feedback.find(R.id.btnRateNow))
        settle()
        // With a star, title and note the review is sent and the rate button hides.
        assertEquals("Thank you for your review.", alertMessage())
        assertFalse(root.find<View>(R.id.btnFeedback).isShown)

        // A fresh screen reloads the reviews from the server.
        val again = productDetail(2).window.decorView
        val reviews = again.find<RecyclerView>(R.id.rvReview)
        assertEquals(2, count(reviews))
        // The new review comes second, after the one already there.
        val mine = row(reviews, 1)
        assertEquals(listOf("Ada Reader", "Sharp", "A clever future."),
            listOf(text(mine, R.id.tvRattingUserName), text(mine, R.id.tvTitle), text(mine, R.id.tvSubTitle)))
        assertEquals(4f, mine.find<ScaleRatingBar>(R.id.ivRatting).rating)
        assertFalse(again.find<View>(R.id.btnFeedback).isShown)
    }
}
