package com.pelvaza.audiobooks

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.utils.SharePreference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import shop.ShopServer

/**
 * Each test gets a fresh stand-in shop server on a free loopback port, which the app's default
 * base URL setting ("shop.url") points at, and waits for the app's requests by idling the main
 * looper while the answers arrive on OkHttp's threads.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ShopServer
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("shop.url", server.url())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Idles the main looper until [done] holds; fails after [seconds]. */
    fun waitFor(seconds: Int = 20, what: String = "condition", done: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets every request in flight finish: idles until no loading dialog shows for a while. */
    fun settle() {
        var quiet = 0
        waitFor(what = "requests to finish") {
            val loading = ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is AlertDialog } == true
            quiet = if (loading) 0 else quiet + 1
            quiet > 15
        }
    }

    /** The URLs the splash screen stores, as it stores them from the server's "api" answer. */
    fun storeUrls() {
        SharePreference.setStringPref(app, SharePreference.BaseUrl, server.url())
        SharePreference.setStringPref(app, SharePreference.PaymentUrl, server.url())
        SharePreference.setStringPref(app, SharePreference.ImageUrl, server.url())
    }

    /**
     * A registered, signed-in user, stored the way the register screen stores it. Registers through
     * the app's own ApiClient against the stand-in server.
     */
    fun signIn(email: String = "reader@example.com", password: String = "secret123"): String {
        val request = hashMapOf(
            "first_name" to "Ada", "last_name" to "Reader", "email" to email, "password" to password,
            "mobile" to "5550100", "device_type" to "android", "register_type" to "email",
            "token" to "stand-in-push-token", "theme_id" to str(R.string.theme_id)
        )
        val response = runBlocking { ApiClient.getClient(app).setRegistration(request) }
        val user = (response as NetworkResponse.Success).body.data!!
        SharePreference.setBooleanPref(app, SharePreference.isLogin, true)
        for ((key, value) in listOf(
            SharePreference.userId to user.id, SharePreference.userName to user.name,
            SharePreference.userFirstName to user.firstName, SharePreference.userLastName to user.lastName,
            SharePreference.userEmail to user.email, SharePreference.userMobile to user.mobile,
            SharePreference.userProfile to user.image, SharePreference.token to user.token,
            SharePreference.tokenType to user.tokenType
        )) SharePreference.setStringPref(app, key, value.toString())
        return email
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        storeUrls()
        val activity = Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()
        settle()
        return activity
    }

    /** Message of the newest alert, or null. */
    fun alertMessage(): String? =
        ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun str(id: Int): String = app.getString(id)

    companion object {
        /** Texts of the shown TextViews under [view], top to bottom. */
        fun texts(view: View): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
    }
}
