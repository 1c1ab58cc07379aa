/*
 * Checks that the app's launcher is ActSplash, which stores the server's URLs in preferences
 * before opening MainActivity. It then checks that each ApiClient call comes back as one of four
 * NetworkResponse kinds: Success for a normal answer, ApiError for an answer the server refuses,
 * NetworkError when nothing is listening, and UnknownError when the body is not JSON. Later calls
 * in the second test repoint BaseUrl, so the order of its steps matters.
 */
package com.pelvaza.audiobooks

import android.content.Intent
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActSplash
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.SharePreference
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class StartupTest : AppTest() {

    @Test
    fun launcherAsksTheServerForItsUrlsThenOpensHome() {
        // The launcher intent is limited to this app's package, so only this app's launcher
        // activity can match.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        assertEquals(ActSplash::class.java.name, launcher)

        // setup() takes the splash screen through create, start and resume, which starts its
        // server request.
        val splash = Robolectric.buildActivity(ActSplash::class.java, main).setup().get()
        waitForStart(splash, MainActivity::class.java)
        // Both the base URL and the image URL must be the test server's own URL; of the terms
        // link, only its "http" start is checked.
        assertEquals(server.url(), SharePreference.getStringPref(app, SharePreference.BaseUrl))
        assertEquals(server.url(), SharePreference.getStringPref(app, SharePreference.ImageUrl))
        assertTrue(SharePreference.getStringPref(app, SharePreference.Terms)!!.startsWith("http"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun eachCallComesBackAsOneOfFourKinds() {
        // Every call sends the theme id from the string resource.
        val theme = hashMapOf("theme_id" to str(R.string.theme_id))
        val ok = runBlocking { ApiClient.getClient(app).setcurrency(theme) }
        // A normal answer comes back as Success, with the currency name read from its body.
        assertEquals("USD", (ok as NetworkResponse.Success).body.data?.currency_name)

        // a signed-in path without a token: the server refuses with status 9
        val refused = runBlocking { ApiClient.getClient(app).cartList(theme) }
        assertEquals(9, (refused as NetworkResponse.ApiError).body.status)

        // ServerSocket(0) borrows a free port and use closes it at once, so nothing listens there
        // and the call must end as NetworkError.
        val closedPort = ServerSocket(0).use { it.localPort }
        // getClient is called again after each BaseUrl change, and the test expects each call to
        // go to the new address.
        SharePreference.setStringPref(app, SharePreference.BaseUrl, "http://localhost:$closedPort/")
        assertTrue(runBlocking { ApiClient.getClient(app).setcurrency(theme) } is NetworkResponse.NetworkError)

        // Port 0 lets the system choose a free port; the "/" context answers every path with 200
        // and an HTML body.
        val notJson = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        notJson.createContext("/") { exchange ->
            val body = "<html>shop</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        notJson.start()
        try {
            SharePreference.setStringPref(app, SharePreference.BaseUrl, "http://localhost:${notJson.address.port}/")
            // A 200 answer whose body is not JSON must come back as UnknownError, not as
            // NetworkError.
            assertTrue(runBlocking { ApiClient.getClient(app).setcurrency(theme) } is NetworkResponse.UnknownError)
        } finally {
            notJson.stop(0)
        }
    }
}
