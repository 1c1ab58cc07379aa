/*
 * Shared base for the Robolectric tests. Before each test it starts a ShopServer on a
 * system-chosen port and points the app's default URL property at it; after the test it stops the
 * server. The helpers write the preferences the app reads (URLs, currency, a signed-in user), then
 * build screens and drive views. waitFor and settle idle the main looper so callbacks posted from
 * OkHttp threads run on it. Order matters: URLs must be stored before any request, and an action
 * whose answer the next assertion needs must be followed by settle or a waitFor.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.model.LoginModel
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.SharePreference
import java.time.Duration
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shop.ShopServer

/**
 * Each test gets a fresh stand-in shop server on a free loopback port, which the app's default
 * base URL setting ("shop.url") points at, and waits for the app's requests by idling the main
 * looper while the answers arrive on OkHttp's threads. Spinners select as on Android (an event
 * only when the choice changes), which the variant dropdown relies on.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Replaced in each test by startServer(). Tests read its url() and, through shop(), what it
     * holds.
     */
    lateinit var server: ShopServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Set before any activity is built so spinners made during the test follow it.
        // stopServer() clears it again so it does not carry into later test classes in the same
        // JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Port 0 lets the system pick a free port; url() then reports the real one.
        server = ShopServer.start(0)
        System.setProperty("shop.url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** Idles the main looper until [done] holds; fails after [seconds]. */
    fun waitFor(seconds: Int = 20, what: String = "condition", done: () -> Boolean) {
        // The deadline is in nanoTime, which only moves forward. For example, 20 seconds gives
        // 20_000_000_000 ns, and changes to the wall clock do not shorten or stretch the wait.
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (true) {
            // Runs everything posted to the main looper, including callbacks that answers on
            // OkHttp threads have posted, before the condition is tested.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            // The real 20 ms sleep lets background threads make progress between idles. The loop
            // is bounded by real time, not by Robolectric's clock.
            Thread.sleep(20)
        }
    }

    /**
     * Lets every request in flight finish: idles until, for a while, the app's HTTP client runs no
     * call and no loading indicator shows (a confirmation or other dialog of the app may stay open).
     */
    fun settle() {
        // The one client behind ApiClient is private; its dispatcher knows the calls in flight.
        val http = ApiClient::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }
        // Counts quiet polls in a row. Any call or shown loader resets it to 0, and the wait ends
        // on the sixth quiet poll, roughly 100 ms or more of calm given the 20 ms sleeps.
        var quiet = 0
        waitFor(what = "requests to finish") {
            // The delegate field is static, hence get(null). Reading the Lazy's value builds the
            // client if none exists yet. Running and queued calls must both be zero.
            val calls = ((http.get(null) as Lazy<*>).value as OkHttpClient).dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() }
            // A dialog counts as loading only while it is showing and only if a ProgressBar lies
            // somewhere in its view tree. Other open dialogs do not hold settling back.
            val loading = ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.hasProgressBar() }
            quiet = if (loading || calls > 0) 0 else quiet + 1
            quiet > 5
        }
    }

    /** The URLs the splash screen stores, as it stores them from the server's "api" answer. */
    fun storeUrls() {
        // All three URLs point at the same server, so pages, payment and images are all served by
        // it.
        SharePreference.setStringPref(app, SharePreference.BaseUrl, server.url())
        SharePreference.setStringPref(app, SharePreference.PaymentUrl, server.url())
        SharePreference.setStringPref(app, SharePreference.ImageUrl, server.url())
    }

    /** The shop's currency, as the home screen stores it on a first visit. */
    fun storeCurrency() {
        SharePreference.setStringPref(app, "currency", "$")
        SharePreference.setStringPref(app, "currency_name", "USD")
    }

    /** A stored preference ("" when absent, as the app reads it). */
    fun pref(key: String): String = SharePreference.getStringPref(app, key).orEmpty()

    fun signedIn(): Boolean = SharePreference.getBooleanPref(app, SharePreference.isLogin)

    /** The guest cart as the app keeps it in preferences. */
    fun guestCart(): List<ProductListItem> =
        Gson().fromJson(pref("GuestCartList"), object : TypeToken<ArrayList<ProductListItem>>() {}.type) ?: emptyList()

    /** An account registered on the server through the app's own ApiClient (not signed in here); its user. */
    fun register(email: String, password: String) = runBlocking {
        // Every field except email and password is fixed, so two accounts differ only by those
        // two.
        val request = hashMapOf(
            "first_name" to "Ada", "last_name" to "Reader", "email" to email, "password" to password,
            "mobile" to "5550100", "device_type" to "android", "register_type" to "email",
            "token" to "stand-in-push-token", "theme_id" to str(R.string.theme_id)
        )
        // A non-Success answer fails the cast. The status assertion carries the server's message,
        // so a refused registration shows its reason.
        val body = (ApiClient.getClient(app).setRegistration(request) as NetworkResponse.Success).body
        assertEquals(body.message, 1, body.status)
        // Fails the test if an answer with status 1 carries no user.
        body.data!!
    }

    /**
     * A registered, signed-in user, stored the way the register screen stores it (call storeUrls()
     * first or after).
     */
    fun signIn(email: String = "reader@example.com", password: String = "secret123"): String {
        // The server account is created first. The preferences then mirror its answer, so the app
        // sees a session without going through its log-in screens.
        val user = register(email, password)
        SharePreference.setBooleanPref(app, SharePreference.isLogin, true)
        // Every value goes through toString(), so the numeric id is stored as its digits and a
        // null field as the text "null".
        for ((key, value) in listOf(
            SharePreference.userId to user.id, SharePreference.userName to user.name,
            SharePreference.userFirstName to user.firstName, SharePreference.userLastName to user.lastName,
            SharePreference.userEmail to user.email, SharePreference.userMobile to user.mobile,
            SharePreference.userProfile to user.image, SharePreference.token to user.token,
            SharePreference.tokenType to user.tokenType
        )) SharePreference.setStringPref(app, key, value.toString())
        // The email is returned so tests can look up this user's server-side cart, as
        // server.shop().cart(email) does.
        return email
    }

    /** What the server answers to an email log-in. */
    fun serverLogin(email: String, password: String): LoginModel = runBlocking {
        val body = hashMapOf("email" to email, "password" to password, "theme_id" to str(R.string.theme_id))
        (ApiClient.getDefaultClient().getLogin(body) as NetworkResponse.Success).body
    }

    /** Starts a screen (urls stored) and lets its requests finish. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        // Runs on every launch, so a test that pointed BaseUrl elsewhere has it reset at its next
        // launch() but not before.
        storeUrls()
        // setup() takes the activity through create, start and resume and makes it visible before
        // the requests are settled.
        val activity = Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()
        settle()
        return activity
    }

    /** A product's detail screen, as the lists open it, once shown. */
    fun productDetail(productId: Int): ActProductDetails {
        // The currency is stored first, as the home would have stored it before a product is
        // opened.
        storeCurrency()
        // The product id is passed as a string extra under "ProductId"; for example, 2 is sent as
        // "2".
        val act = launch(ActProductDetails::class.java, Intent(app, ActProductDetails::class.java).putExtra("ProductId", "$productId"))
        // Settling alone can end before the name is bound, so the name is awaited first. A second
        // settle then waits for any follow-up requests.
        waitFor(what = "product $productId") { text(act, R.id.tvProductName).isNotEmpty() }
        settle()
        return act
    }

    /** Selects the home's tab [id] (R.id.ivProduct, ivCategories, ivWishList, ivSettings) and lets its requests finish. */
    fun tab(main: Activity, id: Int) {
        // Setting the selected item fires the navigation's listener as a tap would. settle() then
        // waits out the tab's loads.
        main.find<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        settle()
    }

    /** The home, as [intent] opens it, with the settings tab selected. */
    fun settingsTab(intent: Intent? = null): ActivityController<MainActivity> {
        storeUrls()
        // A null intent lets Robolectric build a default one. The controller is returned so tests
        // can drive the home's lifecycle.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        tab(main.get(), R.id.ivSettings)
        // A missing or hidden logout row counts as not ready yet.
        waitFor(what = "the settings tab") { main.get().findViewById<View>(R.id.clMyLogout)?.isShown == true }
        return main
    }

    /** The next screen [activity] starts, once it is [type]. */
    fun waitForStart(activity: Activity, type: Class<out Activity>): Intent {
        var next: Intent? = null
        // Every nextStarted call takes one intent off the shadow's record, so the intent found is
        // kept in next. An earlier start of some other screen is taken off too, and the assertion
        // below then fails.
        waitFor(what = "${type.simpleName} to start") { nextStarted(activity)?.also { next = it } != null }
        // The newest alert's message is the failure text, so landing on the wrong screen shows any
        // alert the app raised.
        assertEquals(alertMessage(), type.name, next!!.component!!.className)
        return next!!
    }

    /** Types into a drop-down field, filters its list by the typed text, taps the one row left; the field's text then. */
    fun pick(field: AutoCompleteTextView, typed: String): String {
        // Drop-down lists can be filled by a server answer, so this waits until the adapter has
        // rows before typing.
        waitFor(what = "the list for '$typed'") { (field.adapter?.count ?: 0) > 0 }
        val adapter = field.adapter as ArrayAdapter<*>
        field.setText(typed)
        // The filter is run on the adapter directly with the typed text. The wait needs exactly
        // one match, so a prefix that matches two rows times out.
        adapter.filter.filter(typed)
        waitFor(what = "one row for '$typed'") { adapter.count == 1 }
        // Row 0 is built through the adapter's getView and clicked. The choice is made by whatever
        // listener that row view carries, and settle() waits for the loads it starts.
        adapter.getView(0, null, field.parent as ViewGroup).performClick()
        settle()
        return field.text.toString()
    }

    /** Message of the newest alert, or null. */
    fun alertMessage(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /** Answers "yes" to the newest alert and lets what it starts finish. */
    fun yes() {
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Takes the next recorded started intent off the shadow's record, so a second call returns the
     * one after it, or null.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun str(id: Int): String = app.getString(id)

    companion object {
        /** Texts of the shown TextViews under [view], top to bottom. */
        fun texts(view: View): List<String> {
            val out = ArrayList<String>()
            // Hidden views are skipped with their whole subtree, and blank texts are dropped. The
            // order is depth-first in child order.
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        // Returns 0 while no adapter is set, so waits can poll before the screen attaches one.
        fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

        // The !! turns a missing id into a NullPointerException at the call site.
        fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

        fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

        fun text(view: View, id: Int): String = view.find<TextView>(id).text.toString()

        fun text(activity: Activity, id: Int): String = activity.find<TextView>(id).text.toString()

        /** Types into each field of [activity] (field id to text). */
        fun fill(activity: Activity, vararg fields: Pair<Int, String>) {
            // AutoCompleteTextView is an EditText, so this also types into drop-down fields
            // without picking a row.
            for ((id, text) in fields) activity.find<EditText>(id).setText(text)
        }

        // The last tap time per view, in wall-clock milliseconds. Weak keys let views of finished
        // screens be collected.
        private val tapped = WeakHashMap<View, Long>()

        /**
         * Clicks [view] and idles. SafeClickListener drops a click within 1 s of the last one on the
         * same view and reads the real wall clock (not Robolectric's), so a second tap waits that out.
         */
        fun tap(view: View) {
            shadowOf(Looper.getMainLooper()).idle()
            // Sleeps whatever is left of 1050 ms since the last tap on this view, 50 ms beyond the
            // 1 s window. For example, a tap 300 ms ago sleeps 750 ms; a tap 2 s ago sleeps 0.
            tapped[view]?.let { Thread.sleep(maxOf(0L, it + 1_050 - System.currentTimeMillis())) }
            // performClick() returns false when the view has no click listener, which fails the
            // test here.
            assertTrue("$view takes clicks", view.performClick())
            tapped[view] = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun tap(activity: Activity, id: Int) = tap(activity.find<View>(id))

        /** Row [i] of [list], scrolled into view and laid out. */
        fun row(list: RecyclerView, i: Int): View {
            // After scrolling, 100 ms of looper time lets the list lay the row out. The !! fails
            // when the row still has no holder.
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }

        /** Texts of the view [id] in every row of [list], each row bound through the list's own adapter. */
        @Suppress("UNCHECKED_CAST")
        fun rowTexts(list: RecyclerView, id: Int = R.id.tvProductName): List<String> {
            // Each position gets a fresh holder made outside the list, so every adapter position
            // is read, including rows not laid out on screen. The cast is unchecked so holders of
            // any view type can be created and bound.
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            return (0 until adapter.itemCount).map { i ->
                val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
                adapter.bindViewHolder(holder, i)
                holder.itemView.find<TextView>(id).text.toString()
            }
        }

        /** Scrolls the screen's scroll view (R.id.scrollView) to its very end, as a user swiping down would. */
        fun scrollToEnd(activity: Activity) {
            val scroll = activity.find<NestedScrollView>(R.id.scrollView)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first child's full height is more than the scroll range. The scroll view clamps
            // it to its last position.
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            // On a device the next drawn frame tells the tree's scroll listeners; Robolectric draws no
            // frames, so that dispatch is made here.
            ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
                .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
            // Lets the scroll listeners' follow-up work, such as asking for the next page, start
            // on the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        /** The app's own dialog (confirm, user selection, feedback) shown last. */
        fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

        // Depth-first over the tree. Returns true at the first ProgressBar found, whatever its
        // visibility.
        private fun View.hasProgressBar(): Boolean =
            this is ProgressBar || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasProgressBar() }
    }
}
