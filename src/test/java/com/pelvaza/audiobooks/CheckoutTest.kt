/*
 * Walks full checkouts through the screens' views, starting each step from the intent the previous
 * screen launched, then checks what the shop server holds. Cart contents come either from the same
 * add-to-cart request the product lists send or from writing the guest cart preference directly. A
 * coupon is applied on the cart screen before proceeding. Later screens read preferences that
 * earlier ones stored, such as delivery_id and payment_type, so the steps must run in this order.
 * The payment sheet's next result is queued per test, and placed orders are compared through a
 * one-line description.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.content.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.model.BillingDetailsAddress
import com.pelvaza.audiobooks.model.GuestRequest
import com.pelvaza.audiobooks.model.Product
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Checkout through the screens' views: cart with a coupon → billing → delivery →
 * payment → confirm → order placed, against the stand-in shop server.
 */
class CheckoutTest : AppTest() {

    /**
     * The queued sheet result is reset to null both before and after each test, so the Completed
     * result set in the guest test cannot carry into another.
     */
    @Before
    fun resetSheet() = PaymentSheet.setNextResultForTest(null)

    @After
    fun clearSheet() = PaymentSheet.setNextResultForTest(null)

    /** Signed in: adds an address from billing, picks express delivery, pays cash on delivery. */
    @Test
    fun signedInUserAddsAddressAndPaysCashOnDelivery() {
        val email = signIn()
        storeUrls()
        storeCurrency()
        addToCart(1, 101)
        addToCart(2, 0)
        // Two server cart lines, product 1 variant 101 and product 2 without a variant, then the
        // flat WELCOME5 coupon.
        val cart = cartWithCoupon("WELCOME5")
        tap(cart, R.id.btnProceedtoCheckout)
        var billing = follow(cart, ActBillingDetails::class.java)
        // Billing is prefilled from the signed-in profile.
        assertEquals("Ada", text(billing, R.id.edFirstName))
        // Continuing with no address selected is refused with an alert.
        tap(billing, R.id.btnContinue)
        assertEquals(str(R.string.please_select_address), alertMessage())

        tap(billing, R.id.tvAddAddress)
        val add = follow(billing, ActAddAddress::class.java)
        fill(add, R.id.edSaveas to "Home", R.id.edAddressName to "12 Harbour Road")
        // Each drop-down gets a fragment, and the asserted value is the entry chosen for it.
        // Country is picked before state, and state before city.
        assertEquals("United States", pick(add.find(R.id.autoCompleteCountry), "unit"))
        assertEquals("California", pick(add.find(R.id.autoCompleteState), "calif"))
        assertEquals("Los Angeles", pick(add.find(R.id.autoCompleteCity), "los"))
        fill(add, R.id.edPostCode to "900012")
        tap(add, R.id.btnSaveChanges)
        // Saving starts a fresh billing screen, and the new address must load into its list.
        billing = follow(add, ActBillingDetails::class.java)
        val addresses = billing.find<RecyclerView>(R.id.rvGetAddress)
        waitFor(what = "the saved address") { count(addresses) == 1 }
        row(addresses, 0)
        // The address row joins street, city, state and country with commas.
        assertTrue(texts(billing.window.decorView).any { it.startsWith("12 Harbour Road, Los Angeles, California, United States") })
        tap(billing, R.id.btnContinue)

        val delivery = follow(billing, ActDelivery::class.java)
        val methods = delivery.find<RecyclerView>(R.id.rvDelivery)
        waitFor(what = "delivery methods") { count(methods) == 2 }
        // Choosing the second delivery method stores delivery_id 2, which the placed order shows
        // as delivery 2.
        tap(row(methods, 1))
        assertEquals("2", pref("delivery_id"))
        fill(delivery, R.id.edNote to "Leave it at the door")
        tap(delivery, R.id.btnContinue)

        val payment = follow(delivery, ActPayment::class.java)
        val payments = payment.find<RecyclerView>(R.id.rvPayment)
        waitFor(what = "payment methods") { count(payments) == 3 }
        row(payments, 0)
        val shown = texts(payment.window.decorView)
        // Exactly the three expected methods show, with the fourth absent. The full text list
        // becomes the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Cash on delivery", "Stripe", "Bank transfer")) && "PayPal" !in shown)
        tap(payment, R.id.btnContinue)
        // Continue without the terms box starts nothing.
        assertNull("went on without the terms box", nextStarted(payment))
        tap(payment, R.id.chbTermsCondition)
        tap(payment, R.id.btnContinue)

        val confirm = follow(payment, ActConfirm::class.java)
        waitFor(what = "the order summary") { count(confirm.find(R.id.rvOrderDetails)) == 2 }
        settle()
        val summary = texts(confirm.window.decorView)
        // Worked: subtotal 18 + 13 = 31.00, coupon −5.00, VAT 8% of 26 = 2.08. 31.68 is the total
        // the order carries.
        for (t in listOf("The Silent Harbor", "Echoes of Tomorrow", "WELCOME5", "-$5.00", "$31.00", "VAT (8%)", "$2.08", "$31.68"))
            assertTrue("$t in $summary", t in summary)
        // The saved address serves as both the billing and the delivery address, so its multi-line
        // form appears twice.
        assertEquals(2, summary.count { it.startsWith("12 Harbour Road, \nLos Angeles,  \nCalifornia,\nUnited States - 900012") })
        tap(confirm, R.id.btnCheckout)

        val done = follow(confirm, ActOrderSuccessfully::class.java)
        // Exactly one order is placed for this user, and the success screen shows its number after
        // a '#'.
        val orders = server.shop().orders(email)
        assertEquals(1, orders.size())
        val order = orders[0].asJsonObject
        assertEquals("Your order has been placed", text(done, R.id.tvyouorder).trim())
        assertEquals("#" + order["number"].asString, text(done, R.id.tvOrderNumber))
        assertEquals("[1/101x1, 2/0x1] cod delivery 2 WELCOME5 31.68", describe(order))
        // After placing, the server cart is empty and the stored coupon, billing address and
        // payment type are cleared. Joining them tests all three at once.
        assertEquals(0, server.shop().cart(email).size())
        assertEquals("", pref("coupon_id") + pref("billing_address") + pref("payment_type"))

        // Tapping the order number asks first. After yes, the clipboard holds the number with its
        // '#'.
        tap(done, R.id.tvOrderNumber)
        yes()
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("#" + order["number"].asString, clip.getItemAt(0).text.toString())
        tap(done, R.id.btnBackToHome)
        assertEquals(MainActivity::class.java.name, nextStarted(done)!!.component!!.className)
    }

    /** As a guest: drop-down places, delivery elsewhere, Stripe unpaid then paid. */
    @Test
    fun guestShipsElsewhereAndPaysByStripe() {
        storeUrls()
        storeCurrency()
        // The guest cart as the product lists store it.
        SharePreference.setStringPref(app, "GuestCartList", """[
            {"image":"images/cover-5.png","variant_id":"0","final_price":"10.0","discount_price":"0.0","product_id":"5","qty":1,"name":"The Little Lighthouse","variant_name":"","orignal_price":"10"},
            {"image":"images/cover-2.png","variant_id":"0","final_price":"13.0","discount_price":"2.0","product_id":"2","qty":2,"name":"Echoes of Tomorrow","variant_name":"","orignal_price":"15"}]""")
        val cart = cartWithCoupon("SAVE10")
        tap(cart, R.id.btnProceedtoCheckout)
        // The choice dialog offers guest or sign-in. The guest option leads to billing with the
        // guest address form shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinueAsGuest)!!.performClick()
        val billing = follow(cart, ActBillingDetails::class.java)
        assertTrue(billing.find<View>(R.id.clGuestAddressLayout).isShown)
        fill(billing, R.id.edFirstName to "Grace", R.id.edLastName to "Guest", R.id.edEmail to "grace@example.com",
            R.id.edPhone to "5550199", R.id.edBillingAddress to "1 Main Street")
        assertEquals("United States", pick(billing.find(R.id.autoCompleteCountry), "states"))
        assertEquals("New York", pick(billing.find(R.id.autoCompleteState), "new"))
        assertEquals("Buffalo", pick(billing.find(R.id.autoCompleteCity), "buf"))
        fill(billing, R.id.edBillingPostCode to "142010")
        // Ticking the box here opens a separate delivery address block, which is filled through
        // its own drop-downs.
        tap(billing, R.id.chbTermsCondition)
        assertTrue(billing.find<View>(R.id.edAddress).isShown)
        fill(billing, R.id.edAddress to "9 Lake Shore")
        assertEquals("Canada", pick(billing.find(R.id.autoCompleteCountryBill), "can"))
        assertEquals("Ontario", pick(billing.find(R.id.autoCompleteStateBill), "ont"))
        assertEquals("Toronto", pick(billing.find(R.id.autoCompleteCityBill), "tor"))
        fill(billing, R.id.edPostCode to "M5V2T6")
        tap(billing, R.id.btnContinue)

        val delivery = follow(billing, ActDelivery::class.java)
        waitFor(what = "delivery methods") { count(delivery.find(R.id.rvDelivery)) == 2 }
        // Continue keeps the default delivery method, which the order shows as delivery 1.
        tap(delivery, R.id.btnContinue)
        val payment = follow(delivery, ActPayment::class.java)
        val payments = payment.find<RecyclerView>(R.id.rvPayment)
        waitFor(what = "payment methods") { count(payments) == 3 }
        // The second payment row stores payment_type stripe.
        tap(row(payments, 1))
        assertEquals("stripe", pref("payment_type"))
        tap(payment, R.id.chbTermsCondition)
        tap(payment, R.id.btnContinue)

        val confirm = follow(payment, ActConfirm::class.java)
        waitFor(what = "the guest summary") { count(confirm.find(R.id.rvOrderDetails)) == 2 }
        settle()
        val summary = texts(confirm.window.decorView)
        // 35.99 is the sum before post: 32.40 + 2.59 + 1.00. Both addresses end with their
        // postcode and a full stop.
        for (t in listOf("The Little Lighthouse", "Echoes of Tomorrow", "SAVE10", "Grace Guest", "Email: grace@example.com", "$36.00", "$35.99",
            "1 Main Street, \nBuffalo,  \nNew York,\nUnited States - 142010.", "9 Lake Shore, \nToronto, \nOntario,\nCanada - M5V2T6."))
            assertTrue("$t in $summary", t in summary)

        // With no result queued the payment sheet does not complete, so no success screen starts
        // and the server holds no order.
        tap(confirm, R.id.btnCheckout)
        settle()
        assertNull("an unpaid sheet placed the order", nextStarted(confirm))
        assertEquals(0, server.shop().orders("grace@example.com").size())

        // Queuing Completed lets the second checkout place the order.
        PaymentSheet.setNextResultForTest(PaymentSheetResult.Completed)
        tap(confirm, R.id.btnCheckout)
        val done = follow(confirm, ActOrderSuccessfully::class.java)
        val order = server.shop().orders("grace@example.com")[0].asJsonObject
        // The server marks the order as a guest order.
        assertTrue(order["guest"].asBoolean)
        assertEquals("#" + order["number"].asString, text(done, R.id.tvOrderNumber))
        // 36.00 − 10% = 32.40, VAT 2.59, packaging 1.00, standard post 5.00
        assertEquals("[5/0x1, 2/0x2] stripe delivery 1 SAVE10 40.99", describe(order))
        // Afterwards the guest cart, count, billing details and coupon are all cleared, and a
        // fresh cart screen shows the empty state.
        assertEquals("", pref("GuestCartList") + pref("cartCount") + pref("BillingDetails") + pref("CouponData"))
        assertTrue(launch(ActShoppingCart::class.java).find<View>(R.id.tvNoDataFound).isShown)
    }

    /** Each empty or short field of the guest form, then of the delivery block, names itself. */
    @Test
    fun billingNamesEachMissingField() {
        storeUrls()
        val billing = launch(ActBillingDetails::class.java)
        // Each pair is the alert expected on continue and the field filled afterwards, in the
        // form's check order. 0 marks the terms box, which is tapped to open the delivery block
        // instead of being checked by an alert.
        val steps = listOf(
            R.string.validation_f_name to R.id.edFirstName, R.string.validation_l_name to R.id.edLastName,
            R.string.validation_email to R.id.edEmail, R.string.validation_phone_number to R.id.edPhone,
            R.string.please_enter_address to R.id.edBillingAddress, R.string.please_enter_city to R.id.autoCompleteCity,
            R.string.please_enter_postcode to R.id.edBillingPostCode, R.string.valid_postal_code to R.id.edBillingPostCode,
            R.string.please_enter_country to R.id.autoCompleteCountry, R.string.please_enter_state to R.id.autoCompleteState,
            0 to R.id.chbTermsCondition,
            R.string.please_enter_delivery_address to R.id.edAddress, R.string.please_enter_delivery_city to R.id.autoCompleteCityBill,
            R.string.please_enter_delivery_postcode to R.id.edPostCode, R.string.valid_postal_code to R.id.edPostCode,
            R.string.please_enter_country to R.id.autoCompleteCountryBill, R.string.please_enter_state to R.id.autoCompleteStateBill
        )
        for ((message, field) in steps) {
            if (message == 0) { tap(billing, field); continue }
            tap(billing, R.id.btnContinue)
            assertEquals(str(message), alertMessage())
            // a postcode is first typed too short
            fill(billing, field to (if (message == R.string.please_enter_postcode || message == R.string.please_enter_delivery_postcode) "123" else "x1234567"))
        }
        // No step so far may have left billing; only the fully filled form starts delivery.
        assertNull(nextStarted(billing))
        tap(billing, R.id.btnContinue)
        assertEquals(ActDelivery::class.java.name, nextStarted(billing)!!.component!!.className)
    }

    /** The server refuses the order (sold out meanwhile): its message shows, nothing is placed. */
    @Test
    fun refusedOrderShowsWhyAndKeepsTheCart() {
        val email = signIn()
        storeUrls()
        storeCurrency()
        addToCart(8, 0)
        runBlocking {
            // The user gets a saved default address through the API, so billing lists it without
            // the form.
            ApiClient.getClient(app).addAddress(hashMapOf("user_id" to pref("userid"), "title" to "Home", "address" to "12 Harbour Road",
                "country" to "1", "state" to "1", "city" to "Los Angeles", "postcode" to "900012", "default_address" to "1",
                "theme_id" to str(R.string.theme_id)))
        }
        val billing = launch(ActBillingDetails::class.java)
        waitFor(what = "the saved address") { count(billing.find(R.id.rvGetAddress)) == 1 }
        row(billing.find(R.id.rvGetAddress), 0)
        tap(billing, R.id.btnContinue)
        val delivery = follow(billing, ActDelivery::class.java)
        waitFor(what = "delivery methods") { count(delivery.find(R.id.rvDelivery)) == 2 }
        tap(delivery, R.id.btnContinue)
        val payment = follow(delivery, ActPayment::class.java)
        waitFor(what = "payment methods") { count(payment.find(R.id.rvPayment)) == 3 }
        row(payment.find(R.id.rvPayment), 0)
        tap(payment, R.id.chbTermsCondition)
        tap(payment, R.id.btnContinue)
        val confirm = follow(payment, ActConfirm::class.java)
        waitFor(what = "the order summary") { count(confirm.find(R.id.rvOrderDetails)) == 1 }

        // Meanwhile a guest buys the last three copies.
        val place = BillingDetailsAddress("", "1 Main Street", "Buffalo", "142010", "1", "2", "United States", "New York", "5550199",
            "", "", "", "", "", "", "", "grace@example.com", "Grace", "Guest")
        // A guest order for qty 3 of product 8 takes its stock to 0 between showing the summary
        // and placing the order.
        runBlocking {
            ApiClient.getClient(app).guestPlaceOrder(GuestRequest(place, product = arrayListOf(Product("8", "3", "0")),
                paymentType = "cod", deliveryId = "1", themeId = str(R.string.theme_id)))
        }
        assertEquals(0, server.shop().stock(8, 0))

        tap(confirm, R.id.btnCheckout)
        settle()
        // The server's refusal shows as an alert and no screen starts. The user has no order,
        // keeps the one cart line, and the chosen delivery stays stored.
        assertEquals("Only 0 of The Last Expedition in stock.", alertMessage())
        assertNull(nextStarted(confirm))
        assertEquals(0, server.shop().orders(email).size())
        assertEquals(1, server.shop().cart(email).size())
        assertEquals("1", pref("delivery_id"))
    }

    // ---- helpers ----

    /** The add-to-cart request the product lists send for a signed-in user. */
    private fun addToCart(productId: Int, variantId: Int) {
        // All values are sent as strings, with qty 1 and the app's theme id.
        val body = hashMapOf(
            "user_id" to pref("userid"), "product_id" to "$productId", "variant_id" to "$variantId",
            "qty" to "1", "theme_id" to str(R.string.theme_id)
        )
        runBlocking { ApiClient.getClient(app).addtocart(body) }
    }

    /** Opens the cart and applies a coupon through its views. */
    private fun cartWithCoupon(code: String): ActShoppingCart {
        val cart = launch(ActShoppingCart::class.java)
        fill(cart, R.id.edCouponCode to code)
        tap(cart, R.id.btnApply)
        // Applying a coupon is asynchronous, so the helper waits until coupon_code holds the code.
        waitFor(what = "the coupon") { pref("coupon_code") == code }
        return cart
    }

    /**
     * Waits for [from] to start an activity of [type], then launches it with that same intent.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T = launch(type, waitForStart(from, type))

    /** An order as the server holds it: lines (product/variant x qty), payment, delivery, coupon, total. */
    private fun describe(order: JsonObject) = order["lines"].asJsonArray.map {
        val l = it.asJsonObject
        "${l["product_id"].asInt}/${l["variant_id"].asInt}x${l["qty"].asInt}"
    }.toString() + " ${order["payment_type"].asString} delivery ${order["delivery_id"].asInt} ${order["coupon"].asString} ${"%.2f".format(java.util.Locale.US, order["total"].asDouble)}"
}
