package com.pelvaza.audiobooks

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.denzcoskun.imageslider.ImageSlider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.model.ProductImageItem
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.ui.activity.ActImageSlider
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.SharePreference
import com.willy.ratingbar.ScaleRatingBar
import java.util.WeakHashMap
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

// ---- helpers shared by ProductDetailTest, CartTest and WishlistTest ----

private val lastTaps = WeakHashMap<View, Long>()

/**
 * Taps [view]; a second tap on the same view waits out the app's one-second click guard, which
 * reads the wall clock.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    lastTaps[view]?.let { Thread.sleep(maxOf(0L, it + 1_050 - System.currentTimeMillis())) }
    view.performClick()
    lastTaps[view] = System.currentTimeMillis()
}

/** The laid-out row [i] of [list]. */
fun row(list: RecyclerView, i: Int): View {
    list.scrollToPosition(i)
    shadowOf(Looper.getMainLooper()).idle()
    return list.findViewHolderForAdapterPosition(i)!!.itemView
}

fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

fun text(view: View, id: Int): String = view.findViewById<TextView>(id)!!.text.toString()

/** The app's own dialog (confirm, user selection, feedback) shown last. */
fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

/** Answers "yes" to the newest alert (the "already in cart" question). */
fun ShopTest.yes() {
    ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    done()
}

fun AppTest.pref(key: String): String = SharePreference.getStringPref(app, key).orEmpty()

/** The guest cart as the app keeps it in preferences. */
fun AppTest.guestCart(): List<ProductListItem> =
    Gson().fromJson(pref("GuestCartList"), object : TypeToken<ArrayList<ProductListItem>>() {}.type) ?: emptyList()

/** What the home screen stores on a first visit: the shop's currency. */
fun AppTest.currencyStored() {
    SharePreference.setStringPref(app, "currency", "$")
    SharePreference.setStringPref(app, "currency_name", "USD")
}

fun ShopTest.detail(productId: Int): ActProductDetails {
    currencyStored()
    val act = open(ActProductDetails::class.java, Intent(app, ActProductDetails::class.java).putExtra("ProductId", "$productId"))
    waitFor(what = "product $productId") { text(act.window.decorView, R.id.tvProductName).isNotEmpty() }
    done()
    return act
}

/**
 * AppTest with Android's own spinner selection (a selection event only when the choice changes),
 * which the variant dropdown relies on.
 */
abstract class ShopTest : AppTest() {
    @Before
    fun realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /**
     * Waits until the app has no request in flight and shows no loading indicator (other dialogs
     * may stay open). Requests run in parallel under one indicator, so the app's HTTP client is
     * asked too.
     */
    fun done() {
        val http = ApiClient::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }
        var quiet = 0
        waitFor(what = "requests to finish") {
            val loading = ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.hasProgressBar() }
            val calls = ((http.get(null) as Lazy<*>).value as OkHttpClient).dispatcher.runningCallsCount()
            quiet = if (loading || calls > 0) 0 else quiet + 1
            quiet > 5
        }
    }

    /** Starts a screen like [launch], waiting only for the loading indicator (a confirmation may stay open). */
    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T {
        storeUrls()
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        done()
        return activity
    }

    private fun View.hasProgressBar(): Boolean =
        this is ProgressBar || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasProgressBar() }
}

class ProductDetailTest : ShopTest() {

    @Test
    fun guestSeesNamePricesDescriptionImagesReviewsAndRelatedItems() {
        val act = detail(1)
        val root = act.window.decorView
        assertEquals("The Silent Harbor", text(root, R.id.tvProductName))
        assertEquals("18.00", text(root, R.id.tvProductPrice))
        assertEquals("USD", text(root, R.id.tvCurrency))
        assertEquals("9 h 40 min/Ann Marlow", text(root, R.id.tvCategoryName))
        assertEquals("Returns accepted within 14 days of delivery.", text(root, R.id.tvReturn))
        assertEquals(str(R.string.add_to_cart), text(root, R.id.btnAddToCart))
        val descriptions = root.v<RecyclerView>(R.id.rvDescription)
        assertEquals(2, count(descriptions))
        assertEquals("About the book", text(row(descriptions, 0), R.id.tvDescTitle))
        assertEquals(2, count(root.v(R.id.rvProductImage)))
        assertEquals(2, count(root.v(R.id.rvReview)))
        val review = row(root.v(R.id.rvReview), 0)
        assertEquals("Gripping", text(review, R.id.tvTitle))
        assertTrue("a review fits well on the screen", review.height < root.height / 2)
        // a guest can neither rate nor keep a wishlist
        assertFalse(root.v<View>(R.id.btnFeedback).isShown)
        assertFalse(root.v<View>(R.id.clWishList).isShown)

        val related = root.v<RecyclerView>(R.id.rvRelatedItems)
        assertEquals(listOf("Echoes of Tomorrow", "Stars Over the Sahara", "The Clockmaker's Daughter", "Northern Lights Cafe"),
            (0 until count(related)).map { text(row(related, it), R.id.tvProductName) })
        assertTrue(root.v<View>(R.id.tvRelatedTitle).isShown)

        // a tap on the slider opens the images full screen
        val slider = root.v<ImageSlider>(R.id.viewPager)
        assertEquals(2, slider.adapter!!.count)
        tap(slider.getChildAt(0))
        val opened = nextStarted(act)!!
        assertEquals(ActImageSlider::class.java.name, opened.component!!.className)
        val images = opened.getParcelableArrayListExtra<ProductImageItem>("imageList")!!
        assertEquals(listOf("images/cover-1.png", "images/cover-1-back.png"), images.map { it.imagePath })
        val full = Robolectric.buildActivity(ActImageSlider::class.java, opened).setup().get()
        assertEquals(2, full.window.decorView.v<ImageSlider>(R.id.image_slider).adapter!!.count)
        tap(full.window.decorView.v(R.id.ivCancle))
        assertTrue(full.isFinishing)

        // a related item opens its own detail
        tap(row(related, 1))
        assertEquals("9", shadowOf(act).nextStartedActivityForResult.intent.getStringExtra("ProductId"))
    }

    @Test
    fun pickingAVariantValueShowsThatVariantsPriceAndStock() {
        // chips (collection_horizontal): MP3 $18.00 in stock, CD $25.20 out of stock
        val act = detail(1)
        val root = act.window.decorView
        val chips = row(root.v(R.id.rvVariant), 0).v<RecyclerView>(R.id.rvCollection)
        assertEquals(listOf("MP3", "CD"), (0..1).map { row(chips, it).v<TextView>(R.id.tvsize) }.filter { it.width > 0 }.map { it.text.toString() })
        tap(row(chips, 1))
        done()
        assertEquals("25.20", text(root, R.id.tvProductPrice))
        assertTrue(root.v<View>(R.id.tvOutStock).isShown)
        assertEquals(str(R.string.notify_me), text(root, R.id.btnAddToCart))
        tap(row(chips, 0))
        done()
        assertEquals("18.00", text(root, R.id.tvProductPrice))
        assertFalse(root.v<View>(R.id.tvOutStock).isShown)
        assertEquals(str(R.string.add_to_cart), text(root, R.id.btnAddToCart))

        // dropdown: MP3 $25, CD $32, USB $35; the chosen one goes into the cart
        val act3 = detail(3)
        val root3 = act3.window.decorView
        assertEquals("25.00", text(root3, R.id.tvProductPrice))
        val cell = row(root3.v(R.id.rvVariant), 0)
        tap(cell.v(R.id.tvSelectedItem))
        cell.v<Spinner>(R.id.spinnerItem).setSelection(2)
        done()
        assertEquals("35.00", text(root3, R.id.tvProductPrice))
        assertEquals("USB", text(cell, R.id.tvSelectedItem))
        tap(root3.v(R.id.btnAddToCart))
        done()
        assertEquals(listOf("105" to "USB"), guestCart().map { it.variantId to it.variantName })
        assertEquals("35.00", guestCart()[0].finalPrice)
    }

    @Test
    fun outOfStockOffersNotifyMeWhichNeedsAnAccount() {
        val guest = detail(4)
        assertTrue(guest.window.decorView.v<View>(R.id.tvOutStock).isShown)
        assertEquals(str(R.string.notify_me), text(guest.window.decorView, R.id.btnAddToCart))
        tap(guest.window.decorView.v(R.id.btnAddToCart))
        val welcome = nextStarted(guest)!!
        assertEquals(ActWelCome::class.java.name, welcome.component!!.className)
        assertTrue(welcome.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(guest.isFinishing)

        val email = signIn()
        val user = detail(4)
        tap(user.window.decorView.v(R.id.btnAddToCart))
        waitFor(what = "the notify request") { server.shop().notifyRequests(email).size() == 1 }
        assertEquals(4, server.shop().notifyRequests(email)[0].asInt)
        assertEquals(0, server.shop().cart(email).size())
    }

    @Test
    fun guestAddsFromTheDetailAndFromRelatedItems() {
        val act = detail(3)
        val root = act.window.decorView
        tap(root.v(R.id.btnAddToCart))
        val added = dialog()
        assertEquals("A Brief Tour of the Cosmos add successfully.", text(added.window!!.decorView, R.id.tvProductDesc))
        assertEquals("1", text(root, R.id.tvCount))
        tap(added.window!!.decorView.v(R.id.tvContinueShopping))
        assertFalse(added.isShowing)
        // a second variant of the same product is a line of its own
        val cell = row(root.v(R.id.rvVariant), 0)
        tap(cell.v(R.id.tvSelectedItem))
        cell.v<Spinner>(R.id.spinnerItem).setSelection(1)
        done()
        tap(root.v(R.id.btnAddToCart))
        assertEquals("2", text(root, R.id.tvCount))
        // the first variant again: "already in cart", yes raises that line only
        tap(cell.v(R.id.tvSelectedItem))
        cell.v<Spinner>(R.id.spinnerItem).setSelection(0)
        done()
        tap(root.v(R.id.btnAddToCart))
        assertEquals(str(R.string.product_already_again), alertMessage())
        yes()
        assertEquals(listOf("103" to 2, "104" to 1), guestCart().map { it.variantId to it.qty })
        assertEquals("2", pref("cartCount"))

        val related = root.v<RecyclerView>(R.id.rvRelatedItems)
        tap(row(related, 1).v(R.id.btnAddToCart))
        val confirm = dialog()
        assertEquals("Quiet Revolutions add successfully.", text(confirm.window!!.decorView, R.id.tvProductDesc))
        assertEquals("3", text(root, R.id.tvCount))
        tap(confirm.window!!.decorView.v(R.id.tvCheckOut))
        assertEquals(ActShoppingCart::class.java.name, nextStarted(act)!!.component!!.className)
    }

    @Test
    fun signedInUserAddsToTheServerCartAndIsRefusedWhatIsOutOfStock() {
        val email = signIn()
        val act = detail(1)
        val root = act.window.decorView
        tap(root.v(R.id.btnAddToCart))
        done()
        assertEquals("The Silent Harbor (MP3) added to your cart.", text(dialog().window!!.decorView, R.id.tvProductDesc))
        assertEquals("1", text(root, R.id.tvCount))
        assertEquals("1", pref("cartCount"))
        tap(root.v(R.id.btnAddToCart))
        done()
        assertEquals(str(R.string.product_already_again), alertMessage())
        yes()
        assertEquals("[{\"product_id\":1,\"variant_id\":101,\"qty\":2}]", server.shop().cart(email).toString())

        // related items: one in stock is added, one out of stock is refused
        val related = root.v<RecyclerView>(R.id.rvRelatedItems)
        tap(row(related, 0).v(R.id.btnAddToCart))
        done()
        assertEquals("2", text(root, R.id.tvCount))
        val act3 = detail(3)
        tap(row(act3.window.decorView.v(R.id.rvRelatedItems), 0).v(R.id.btnAddToCart))
        done()
        assertEquals("Minds at Work is out of stock.", alertMessage())
        assertEquals(listOf(1, 2), server.shop().cart(email).map { it.asJsonObject["product_id"].asInt })
    }

    @Test
    fun signedInUserRatesAProductAndTheReviewAppears() {
        signIn()
        val act = detail(2)
        val root = act.window.decorView
        assertEquals(1, count(root.v(R.id.rvReview)))
        tap(root.v(R.id.btnFeedback))
        val feedback = dialog().window!!.decorView
        // nothing chosen, then a star and a title without a note
        tap(feedback.v(R.id.btnRateNow))
        assertEquals(str(R.string.validation_alert), alertMessage())
        tap(feedback.v(R.id.ivStar4))
        feedback.v<TextView>(R.id.edTitle).text = "Sharp"
        tap(feedback.v(R.id.btnRateNow))
        assertEquals(str(R.string.validation_alert), alertMessage())
        feedback.v<TextView>(R.id.edNote).text = "A clever future."
        tap(feedback.v(R.id.btnRateNow))
        done()
        assertEquals("Thank you for your review.", alertMessage())
        assertFalse(root.v<View>(R.id.btnFeedback).isShown)

        val again = detail(2).window.decorView
        val reviews = again.v<RecyclerView>(R.id.rvReview)
        assertEquals(2, count(reviews))
        val mine = row(reviews, 1)
        assertEquals(listOf("Ada Reader", "Sharp", "A clever future."),
            listOf(text(mine, R.id.tvRattingUserName), text(mine, R.id.tvTitle), text(mine, R.id.tvSubTitle)))
        assertEquals(4f, mine.v<ScaleRatingBar>(R.id.ivRatting).rating)
        assertFalse(again.v<View>(R.id.btnFeedback).isShown)
    }
}
