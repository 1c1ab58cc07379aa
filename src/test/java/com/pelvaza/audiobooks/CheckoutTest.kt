package com.pelvaza.audiobooks

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.ui.activity.ActAddAddress
import com.pelvaza.audiobooks.ui.activity.ActBillingDetails
import com.pelvaza.audiobooks.ui.activity.ActConfirm
import com.pelvaza.audiobooks.ui.activity.ActDelivery
import com.pelvaza.audiobooks.ui.activity.ActOrderSuccessfully
import com.pelvaza.audiobooks.ui.activity.ActPayment
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.SharePreference
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Checkout (jobs J9–J13): cart → billing → delivery → payment → confirm → order placed. */
class CheckoutTest : AppTest() {

    @Before
    fun resetSheet() = PaymentSheet.setNextResultForTest(null)

    @After
    fun clearSheet() = PaymentSheet.setNextResultForTest(null)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signedInUserAddsAddressAndPaysCashOnDelivery() {
        val email = signIn()
        storeUrls()
        storeCurrency()
        addToCart(1, 101)
        addToCart(2, 0)
        val cart = cartWithCoupon("WELCOME5")
        click(cart, R.id.btnProceedtoCheckout)
        var billing = follow(cart, ActBillingDetails::class.java)
        assertEquals("Ada", text(billing, R.id.edFirstName))

        // A new user has no saved address yet: add one from the billing screen.
        click(billing, R.id.tvAddAddress)
        val add = follow(billing, ActAddAddress::class.java)
        type(add, R.id.edSaveas, "Home")
        type(add, R.id.edAddressName, "12 Harbour Road")
        pick(add.find(R.id.autoCompleteCountry), "unit", "United States")
        pick(add.find(R.id.autoCompleteState), "calif", "California")
        pick(add.find(R.id.autoCompleteCity), "los", "Los Angeles")
        type(add, R.id.edPostCode, "900012")
        click(add, R.id.btnSaveChanges)
        billing = follow(add, ActBillingDetails::class.java)
        val addresses = billing.find<RecyclerView>(R.id.rvGetAddress)
        waitFor(what = "the saved address") { count(addresses) == 1 }
        row(addresses, 0)
        assertTrue(texts(billing.window.decorView).any { it.startsWith("12 Harbour Road, Los Angeles, California, United States") })
        shot(billing, "billing-user")
        click(billing, R.id.btnContinue)

        val delivery = follow(billing, ActDelivery::class.java)
        val methods = delivery.find<RecyclerView>(R.id.rvDelivery)
        waitFor(what = "delivery methods") { count(methods) == 2 }
        row(methods, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", pref("delivery_id"))
        type(delivery, R.id.edNote, "Leave it at the door")
        click(delivery, R.id.btnContinue)

        val payment = follow(delivery, ActPayment::class.java)
        val payments = payment.find<RecyclerView>(R.id.rvPayment)
        waitFor(what = "payment methods") { count(payments) == 3 }
        row(payments, 0)
        val shown = texts(payment.window.decorView)
        assertTrue(shown.containsAll(listOf("Cash on delivery", "Stripe", "Bank transfer")))
        assertTrue("PayPal" !in shown)
        click(payment, R.id.btnContinue)
        assertNull("continues without the terms", nextStarted(payment))
        click(payment, R.id.chbTermsCondition)
        click(payment, R.id.btnContinue)

        val confirm = follow(payment, ActConfirm::class.java)
        val lines = confirm.find<RecyclerView>(R.id.rvOrderDetails)
        waitFor(what = "the order summary") { count(lines) == 2 }
        settle()
        val summary = texts(confirm.window.decorView)
        shot(confirm, "confirm-user")
        for (t in listOf("The Silent Harbor", "Echoes of Tomorrow", "WELCOME5", "$31.00", "$31.68", "Ada Reader"))
            assertTrue("$t in $summary", summary.any { it.contains(t) })
        assertTrue(summary.toString(), summary.any { it.contains("12 Harbour Road") && it.contains("California") })
        click(confirm, R.id.btnCheckout)

        val done = follow(confirm, ActOrderSuccessfully::class.java)
        val orders = server.shop().orders(email)
        assertEquals(1, orders.size())
        val order = orders[0].asJsonObject
        assertEquals("#" + order["number"].asString, text(done, R.id.tvOrderNumber))
        assertEquals(31.68, order["total"].asDouble, 0.001)
        assertEquals("cod", order["payment_type"].asString)
        assertEquals(2, order["delivery_id"].asInt)
        assertEquals("WELCOME5", order["coupon"].asString)
        assertEquals("[1/101x1, 2/0x1]", lines(order))
        assertEquals(0, server.shop().cart(email).size())
        assertEquals("", pref("coupon_id"))

        click(done, R.id.tvOrderNumber)
        val copy = ShadowAlertDialog.getLatestAlertDialog()
        copy.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("#" + order["number"].asString, clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(done, R.id.btnBackToHome)
        assertEquals(MainActivity::class.java.name, nextStarted(done)!!.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun guestShipsElsewhereAndPaysByStripe() {
        storeUrls()
        storeCurrency()
        SharePreference.setStringPref(app, "GuestCartList", """[
            {"image":"images/p5.png","variant_id":"0","final_price":"10.0","discount_price":"0.0","product_id":"5","qty":1,"name":"The Little Lighthouse","variant_name":"","orignal_price":"10"},
            {"image":"images/p2.png","variant_id":"0","final_price":"13.0","discount_price":"2.0","product_id":"2","qty":2,"name":"Echoes of Tomorrow","variant_name":"","orignal_price":"15"}]""")
        val cart = cartWithCoupon("SAVE10")
        click(cart, R.id.btnProceedtoCheckout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinueAsGuest)!!.performClick()
        val billing = follow(cart, ActBillingDetails::class.java)
        assertTrue(billing.find<View>(R.id.clGuestAddressLayout).isShown)
        type(billing, R.id.edFirstName, "Grace")
        type(billing, R.id.edLastName, "Guest")
        type(billing, R.id.edEmail, "grace@example.com")
        type(billing, R.id.edPhone, "5550199")
        type(billing, R.id.edBillingAddress, "1 Main Street")
        pick(billing.find(R.id.autoCompleteCountry), "states", "United States")
        pick(billing.find(R.id.autoCompleteState), "new", "New York")
        pick(billing.find(R.id.autoCompleteCity), "buf", "Buffalo")
        type(billing, R.id.edBillingPostCode, "142010")
        // Delivery to another address.
        click(billing, R.id.chbTermsCondition)
        assertTrue(billing.find<View>(R.id.edAddress).isShown)
        type(billing, R.id.edAddress, "9 Lake Shore")
        pick(billing.find(R.id.autoCompleteCountryBill), "can", "Canada")
        pick(billing.find(R.id.autoCompleteStateBill), "ont", "Ontario")
        pick(billing.find(R.id.autoCompleteCityBill), "tor", "Toronto")
        type(billing, R.id.edPostCode, "M5V2T6")
        shot(billing, "billing-guest")
        click(billing, R.id.btnContinue)

        val delivery = follow(billing, ActDelivery::class.java)
        waitFor(what = "delivery methods") { count(delivery.find(R.id.rvDelivery)) == 2 }
        row(delivery.find(R.id.rvDelivery), 0)
        click(delivery, R.id.btnContinue)
        val payment = follow(delivery, ActPayment::class.java)
        val payments = payment.find<RecyclerView>(R.id.rvPayment)
        waitFor(what = "payment methods") { count(payments) == 3 }
        row(payments, 1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("stripe", pref("payment_type"))
        click(payment, R.id.chbTermsCondition)
        click(payment, R.id.btnContinue)

        val confirm = follow(payment, ActConfirm::class.java)
        waitFor(what = "the guest summary") { count(confirm.find(R.id.rvOrderDetails)) == 2 }
        settle()
        val summary = texts(confirm.window.decorView)
        shot(confirm, "confirm-guest")
        for (t in listOf("The Little Lighthouse", "Echoes of Tomorrow", "SAVE10", "Grace Guest", "grace@example.com"))
            assertTrue("$t in $summary", summary.any { it.contains(t) })
        assertTrue(summary.toString(), summary.any { it.contains("1 Main Street") && it.contains("Buffalo") })
        assertTrue(summary.toString(), summary.any { it.contains("9 Lake Shore") && it.contains("Toronto") && it.contains("Ontario") })

        // The payment sheet answers unpaid: no order.
        click(confirm, R.id.btnCheckout)
        settle()
        assertNull(nextStarted(confirm))
        assertEquals(0, server.shop().orders("grace@example.com").size())

        PaymentSheet.setNextResultForTest(PaymentSheetResult.Completed)
        click(confirm, R.id.btnCheckout)
        val done = follow(confirm, ActOrderSuccessfully::class.java)
        val order = server.shop().orders("grace@example.com")[0].asJsonObject
        assertTrue(order["guest"].asBoolean)
        assertEquals("#" + order["number"].asString, text(done, R.id.tvOrderNumber))
        assertEquals("stripe", order["payment_type"].asString)
        assertEquals("SAVE10", order["coupon"].asString)
        assertEquals("[5/0x1, 2/0x2]", lines(order))
        // 36.00 − 10% = 32.40; VAT 2.59 + packaging 1.00; standard post 5.00
        assertEquals(40.99, order["total"].asDouble, 0.001)
        assertEquals("", pref("GuestCartList"))
        assertEquals("", pref("cartCount"))
    }

    // ---- helpers ----

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun storeCurrency() {
        SharePreference.setStringPref(app, "currency", "$")
        SharePreference.setStringPref(app, "currency_name", "USD")
    }

    /** The add-to-cart request the product lists send for a signed-in user. */
    private fun addToCart(productId: Int, variantId: Int) {
        val body = hashMapOf(
            "user_id" to pref("userid"), "product_id" to "$productId", "variant_id" to "$variantId",
            "qty" to "1", "theme_id" to str(R.string.theme_id)
        )
        runBlocking { ApiClient.getClient(app).addtocart(body) }
    }

    /** Opens the cart and applies a coupon through its views. */
    private fun cartWithCoupon(code: String): ActShoppingCart {
        val cart = launch(ActShoppingCart::class.java)
        type(cart, R.id.edCouponCode, code)
        click(cart, R.id.btnApply)
        waitFor(what = "the coupon") { pref("coupon_code") == code }
        return cart
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        waitFor(what = "${type.simpleName} to start") { nextStarted(from)?.also { next = it } != null }
        assertEquals(alertMessage(), type.name, next!!.component!!.className)
        val activity = Robolectric.buildActivity(type, next).setup().get()
        settle()
        return activity
    }

    private val clicked = HashMap<View, Long>()

    /** Clicks a view; a second click on it waits out the app's 1 s guard, which reads the wall clock. */
    private fun click(activity: Activity, id: Int) {
        val view = activity.find<View>(id)
        clicked[view]?.let { Thread.sleep((it + 1100 - System.currentTimeMillis()).coerceAtLeast(0)) }
        clicked[view] = System.currentTimeMillis()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(activity: Activity, id: Int, value: String) = activity.find<EditText>(id).setText(value)

    private fun text(activity: Activity, id: Int) = activity.find<android.widget.TextView>(id).text.toString()

    private fun pref(key: String) = SharePreference.getStringPref(app, key).toString()

    private fun row(list: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Types into a drop-down field, filters its list by the typed text and taps the one row left. */
    private fun pick(field: AutoCompleteTextView, typed: String, name: String) {
        waitFor(what = "the list for $name") { (field.adapter?.count ?: 0) > 0 }
        val adapter = field.adapter as ArrayAdapter<*>
        field.setText(typed)
        adapter.filter.filter(typed)
        waitFor(what = "$name in the list") { adapter.count == 1 }
        adapter.getView(0, null, field.parent as ViewGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(name, field.text.toString())
    }

    private fun lines(order: com.google.gson.JsonObject) = order["lines"].asJsonArray.map {
        val l = it.asJsonObject
        "${l["product_id"].asInt}/${l["variant_id"].asInt}x${l["qty"].asInt}"
    }.toString()

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val w = root.width.coerceAtLeast(720)
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("/tmp/checkout-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
