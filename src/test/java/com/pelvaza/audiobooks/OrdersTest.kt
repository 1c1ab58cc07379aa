/*
 * Drives the order screens against a test server. Each test places orders through the same API
 * calls the checkout makes, opens the history, detail, track, returns or loyalty screen in
 * Robolectric, and checks both the views and what server.shop() then records for this user's
 * email. The @Before step stores the URLs, signs in and stores the currency, so order() has a user
 * id and an address. The status codes these tests read are 0 for a placed order, 1 once delivered
 * (still 1 after a single line is returned), 2 after a cancel and 3 after a whole return. Screens
 * load asynchronously, so checks poll with waitFor or run after settle.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.model.BillingInfoPost
import com.pelvaza.audiobooks.model.ConfirmModel
import com.pelvaza.audiobooks.model.CouponInfoPost
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActLoyalty
import com.pelvaza.audiobooks.ui.activity.ActMyReturns
import com.pelvaza.audiobooks.ui.activity.ActOrderDetails
import com.pelvaza.audiobooks.ui.activity.ActOrderHistory
import com.pelvaza.audiobooks.ui.activity.ActTrackOrder
import com.pelvaza.audiobooks.utils.SharePreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Order history, detail, cancel/return/track; my returns; loyalty. */
class OrdersTest : AppTest() {
    /**
     * Returned by signIn; filters the shop's orders to this user's and is sent as the billing and
     * delivery e-mail.
     */
    private lateinit var email: String

    @Before
    fun user() {
        // Each test starts signed in, so the history, detail and loyalty screens load this user's
        // data.
        storeUrls()
        email = signIn()
        storeCurrency()
    }

    /** Places an order as the checkout does: addtocart for each (product, variant), then place-order. */
    private fun order(vararg lines: Pair<Int, Int>, coupon: String? = null): Int {
        val theme = str(R.string.theme_id)
        val uid = pref(SharePreference.userId)
        val client = ApiClient.getClient(app)
        // The client's calls run inside runBlocking, so the cart is filled and the order placed
        // before order() reads the shop.
        runBlocking {
            // Each pair adds one unit of that product and variant, so order(2 to 0, 1 to 101)
            // gives an order with two lines.
            for ((product, variant) in lines) client.addtocart(hashMapOf("user_id" to uid, "product_id" to "$product",
                "variant_id" to "$variant", "qty" to "1", "theme_id" to theme))
            // The billing half is in Los Angeles and the delivery half in Toronto, which lets the
            // detail test tell the two addresses apart.
            val post = ConfirmModel(paymentType = "cod", userId = uid.toInt(), deliveryId = 1, paymentComment = "",
                deliveryComment = "", themeId = theme,
                couponInfo = if (coupon == null) CouponInfoPost() else CouponInfoPost(couponCode = coupon),
                billingInfo = BillingInfoPost("Ada", "Reader", email, "5550100", "", "12 Harbour Road", "900012", 1, 1,
                    "Los Angeles", "5 King Street", "M5H2N2", 2, 3, "Toronto"))
            // The cast fails the test if the call was not a success, and the body's message is
            // shown when its status is not 1.
            val placed = client.placeOrder(post) as NetworkResponse.Success
            assertEquals(placed.body.message, 1, placed.body.status)
        }
        // Takes the last order in the shop's list as the one just placed, so this relies on the
        // list being oldest first.
        return server.shop().orders(email).last().asJsonObject["id"].asInt
    }

    /**
     * Reads the server afresh on every call, so it can be polled inside waitFor.
     */
    private fun status(id: Int) =
        server.shop().orders(email).first { it.asJsonObject["id"].asInt == id }.asJsonObject["status"].asInt

    /**
     * The detail's button drops taps within a second of SystemClock.elapsedRealtime 0, as a phone's
     * uptime never is; Robolectric's clock starts at 0.1 s.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun detail(id: Int): ActOrderDetails {
        val act = launch(ActOrderDetails::class.java, Intent(app, ActOrderDetails::class.java).putExtra("order_ID", "$id"))
        // Rows in the line list mean the details have arrived; settle then lets the views bind
        // them.
        waitFor(what = "order lines") { count(act.findViewById<RecyclerView>(R.id.rvOrderDetails)!!) > 0 }
        settle()
        return act
    }

    @Test
    fun historyPagesAndRowOpensFullDetail() {
        // The first order has two lines and the WELCOME5 coupon; the four after it bring the
        // history to five orders.
        val first = order(2 to 0, 1 to 101, coupon = "WELCOME5")
        repeat(4) { order(5 to 0) }
        // turned while its first page loads, the history shows a loader of its own
        val history = synchronized(server.shop()) {
            // The loader must belong to the recreated screen; BaseActivity.onDestroy closes only a
            // dialog owned by the screen being destroyed, which frees Utils to show a new one.
            Robolectric.buildActivity(ActOrderHistory::class.java).setup().recreate().get()
                .also { assertTrue(dialog().ownerActivity === it) }
        }
        settle()
        val list = history.findViewById<RecyclerView>(R.id.rvOrderHistory)!!
        // Five rows means the second page was appended to the first.
        waitFor(what = "both pages of orders") { count(list) == 5 }
        // Newest first and numbered 100000 plus the id, so row 0 is #100005 and row 4 is the first
        // order.
        assertTrue(texts(row(list, 0)).contains("#100005"))
        row(list, 4).performClick()
        val open = nextStarted(history)!!
        assertEquals(ActOrderDetails::class.java.name, open.component!!.className)
        assertEquals("$first", open.getStringExtra("order_ID"))

        val act = detail(first)
        val all = texts(act.window.decorView)
        assertTrue(all.toString(), all.containsAll(listOf("Echoes of Tomorrow", "The Silent Harbor", "VAT (8%)", "Packaging",
            "WELCOME5", "-$5.00", "$31.00", "$34.08", str(R.string.cancel_order))))
        // The first order has id 1, so its number reads 100001.
        assertEquals(str(R.string.order) + "100001", text(act, R.id.tvOrderID))
        assertEquals("Ada Reader", text(act, R.id.tvBillUserName))
        assertTrue(text(act, R.id.tvBillUserAddress).contains("Los Angeles"))
        assertTrue(text(act, R.id.tvDeliveryUserAddress).contains("Toronto"))
        assertEquals(str(R.string.email_) + email, text(act, R.id.tvBillUserEmail))
        assertEquals(str(R.string.phone_) + "5550100", text(act, R.id.tvBillUserPhone))
        assertEquals(str(R.string.email_) + email, text(act, R.id.tvDeliveryUserEmail))
        assertEquals(str(R.string.phone_) + "5550100", text(act, R.id.tvDeliveryUserPhone))
    }

    /** A track step is done when the screen set the "option" mark on it. */
    private fun done(act: Activity, id: Int) = act.findViewById<ImageView>(id)!!.drawable.constantState ==
        ContextCompat.getDrawable(act, R.drawable.ic_option)!!.constantState

    /**
     * The status travels to the track screen as a string extra: "0" for a placed order, "1" for a
     * delivered one.
     */
    private fun track(act: ActOrderDetails, status: String): ActTrackOrder {
        act.findViewById<View>(R.id.tvTrackOrder)!!.performClick()
        val open = nextStarted(act)!!
        assertEquals(status, open.getStringExtra("trackOrderStatus"))
        return Robolectric.buildActivity(ActTrackOrder::class.java, open).setup().get()
    }

    /**
     * The same button cancels a placed order and returns a delivered one; its text tells which.
     */
    private fun button(act: Activity) = act.findViewById<TextView>(R.id.btnReturnOrder)!!

    /** The detail reloaded with the status message of a closed order in place of the button. */
    private fun closed(act: Activity, message: String) = waitFor(what = message) {
        act.findViewById<View>(R.id.tvRerurnText)!!.isShown && text(act, R.id.tvRerurnText) == message
    }

    @Test
    fun cancelPendingOrderAndTrackIt() {
        val id = order(5 to 0)
        // A second order shows that the cancel changes only the chosen one.
        val other = order(2 to 0)
        // a tap before the details load sends nothing and leaves the button usable
        val early = Robolectric.buildActivity(ActOrderDetails::class.java, Intent(app, ActOrderDetails::class.java).putExtra("order_ID", "$id")).setup().get()
        button(early).performClick()
        settle()
        assertTrue(button(early).isEnabled)
        val act = detail(id)
        assertEquals(str(R.string.cancel_order), button(act).text.toString())
        // A placed order marks only the confirm step as done.
        val steps = track(act, "0")
        assertTrue(done(steps, R.id.ivOrderConfirm))
        assertFalse(done(steps, R.id.ivOrderDelivered))

        // Moves the clock past the button's one-second guard before tapping.
        later()
        button(act).performClick()
        // Status 2 is the cancelled order.
        waitFor(what = "the server to cancel") { status(id) == 2 }
        closed(act, "This order was cancelled.")
        assertFalse(button(act).isShown)
        // A closed order no longer offers tracking.
        assertFalse(act.findViewById<View>(R.id.tvTrackOrder)!!.isShown)
        assertEquals(0, status(other))
    }

    @Test
    fun deliveredOrderReturnsOneLineThenTheRestAndTracksDelivered() {
        // Two lines, so one can be returned before the other; order(7 to 0) adds a second order
        // that is not delivered.
        val id = order(2 to 0, 5 to 0)
        order(7 to 0)
        assertTrue(server.shop().deliverOrder(id))
        val act = detail(id)
        assertEquals(str(R.string.return_order), button(act).text.toString())
        // A delivered order marks both the confirm and delivered steps.
        val steps = track(act, "1")
        assertTrue(done(steps, R.id.ivOrderConfirm) && done(steps, R.id.ivOrderDelivered))

        val lines = act.findViewById<RecyclerView>(R.id.rvOrderDetails)!!
        row(lines, 0).findViewById<View>(R.id.clReturnOrder)!!.performClick()
        fun returned() = server.shop().orders(email).first { it.asJsonObject["id"].asInt == id }.asJsonObject["lines"]
            .asJsonArray.map { it.asJsonObject["returned"].asBoolean }
        // The flags follow the order's lines as placed, so only product 2's line is returned.
        waitFor(what = "the server to take the line back") { returned() == listOf(true, false) }
        fun mark(i: Int) = lines.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.clReturnOrder)?.visibility
        // After the reload the returned line hides its return mark and the other keeps it.
        waitFor(what = "the reloaded lines") { mark(0) == View.GONE && mark(1) == View.VISIBLE }
        // Returning one line leaves the order delivered, status 1.
        assertEquals(1, status(id))

        later()
        button(act).performClick()
        // Status 3 is the whole order returned, which also marks its remaining line.
        waitFor(what = "the server to take the order back") { status(id) == 3 }
        closed(act, "This order was returned.")
        assertEquals(listOf(true, true), returned())
    }

    @Test
    fun myReturnsListsReturnedOrdersAndOpensTheirDetail() {
        // kept is delivered but never returned, so it must not be listed.
        val kept = order(5 to 0)
        val whole = order(2 to 0)
        val part = order(7 to 0, 5 to 0)
        val theme = str(R.string.theme_id)
        runBlocking {
            for (id in listOf(kept, whole, part)) server.shop().deliverOrder(id)
            val client = ApiClient.getClient(app)
            // whole is returned as an order and part through one of its lines; both count as
            // returns.
            client.orderStatusChanges(hashMapOf("order_id" to "$whole", "order_status" to "return", "theme_id" to theme))
            client.orderProductReturn(hashMapOf("order_id" to "$part", "product_id" to "7", "variant_id" to "0", "theme_id" to theme))
        }
        val returns = launch(ActMyReturns::class.java)
        val list = returns.findViewById<RecyclerView>(R.id.rvMyReturn)!!
        waitFor(what = "returned orders") { count(list) == 2 }
        // Newest first; "#10000" plus the id is the order number while the id is a single digit,
        // as the ids 1 to 3 are here.
        assertTrue(texts(row(list, 0)).contains("#10000$part"))
        assertTrue(texts(row(list, 1)).contains("#10000$whole"))
        row(list, 1).performClick()
        val open = nextStarted(returns)!!
        assertEquals("$whole", open.getStringExtra("order_ID"))
        val act = Robolectric.buildActivity(ActOrderDetails::class.java, open).setup().get()
        closed(act, "This order was returned.")
    }

    @Test
    fun loyaltyShowsProgramPointsEarnedAndCopiesTheLink() {
        order(2 to 0)
        order(8 to 0)
        // Points per order as the server computed them, in the shop's order.
        val points = server.shop().orders(email).map { it.asJsonObject["points"].asInt }
        val act = launch(ActLoyalty::class.java)
        val list = act.findViewById<RecyclerView>(R.id.rvLoyality)!!
        waitFor(what = "orders with their points") { count(list) == 2 }
        assertEquals("Loyalty program", text(act, R.id.tvProgramTitle))
        assertTrue(text(act, R.id.tvProgramDesc).startsWith("Earn one point"))
        assertEquals("Copy this link and send it to your friends", text(act, R.id.tvYourFriend))
        // The cash line is the sum of all orders' points.
        assertEquals("Your cash: +${points.sum()}USD", text(act, R.id.tvProgramYourCash))
        // The list is newest first, so row 0 carries the second order's points.
        assertTrue(texts(row(list, 0)).contains("+ ${points[1]}.00 USD"))
        assertTrue(texts(row(list, 1)).contains("+ ${points[0]}.00 USD"))

        assertEquals(server.url(), text(act, R.id.tvURL))
        act.findViewById<View>(R.id.btnCopyURl)!!.performClick()
        // The copy takes effect only once the dialog is confirmed.
        yes()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(server.url(), clip.getItemAt(0).text.toString())
    }

    @Test
    fun emptyHistoryAndRefusedChangesShowTheirMessages() {
        val history = launch(ActOrderHistory::class.java)
        // With no orders the history shows its empty view and no rows.
        assertTrue(history.findViewById<View>(R.id.tvNoDataFound)!!.isShown)
        assertEquals(0, count(history.findViewById<RecyclerView>(R.id.rvOrderHistory)!!))

        val id = order(5 to 0)
        order(2 to 0)
        val act = detail(id)
        // A line of a placed order cannot be returned; the server refuses and the app shows its
        // message.
        row(act.findViewById<RecyclerView>(R.id.rvOrderDetails)!!, 0).findViewById<View>(R.id.clReturnOrder)!!.performClick()
        waitFor(what = "the refusal of a line return") { alertMessage() == "Only delivered orders can be returned." }
        // The shop delivers while the detail still offers to cancel.
        assertTrue(server.shop().deliverOrder(id))
        later()
        // The screen still offers to cancel, but the server now refuses because the order is
        // delivered.
        button(act).performClick()
        waitFor(what = "the refusal to cancel") { alertMessage() == "Only orders that are not yet delivered can be cancelled." }
        // After the refusal the button can be tapped again and the order stays delivered.
        assertTrue(button(act).isEnabled)
        assertEquals(1, status(id))
    }
}
