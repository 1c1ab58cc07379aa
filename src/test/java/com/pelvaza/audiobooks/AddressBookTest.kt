/*
 * Drives the address-book screens for a signed-in user against the shop server. Each test first
 * seeds addresses through the API, then opens ActGetAddress or ActAddAddress and acts on rows and
 * fields. It checks both the rows shown and what held() reads back from the server. The @Before
 * hook stores the URLs before signing in, and the user id that the sign-in stores is what saved()
 * and held() send with each request. The expected row texts rely on the server naming
 * country/state ids 1/1 and 2/3 as the rows show them.
 */
package com.pelvaza.audiobooks

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.model.AddressListData
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActAddAddress
import com.pelvaza.audiobooks.ui.activity.ActGetAddress
import com.pelvaza.audiobooks.utils.SharePreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

/** Address book: list, add (places picked by typing), edit, set default, delete. */
class AddressBookTest : AppTest() {
    /**
     * Set in user() from the preference that signIn() writes. Because it is lateinit, reading it
     * before that hook has run throws.
     */
    private lateinit var uid: String
    /**
     * Read from resources on every access. Every request in this class sends it as theme_id next
     * to user_id.
     */
    private val theme get() = str(R.string.theme_id)

    @Before
    fun user() {
        // This must come before signIn(), which registers through ApiClient and so needs the
        // stored URLs to reach this test's server.
        storeUrls()
        signIn()
        uid = pref(SharePreference.userId)
    }

    /** An address saved through the server's add-address path; country/state ids as the shop knows them. */
    private fun saved(title: String, address: String, city: String, country: Int, state: Int, postcode: String, default: String) =
        runBlocking {
            // The cast throws ClassCastException for any answer that is not a Success, so a
            // network or server error stops the test here rather than at the status check.
            val r = ApiClient.getClient(app).addAddress(hashMapOf("user_id" to uid, "title" to title, "address" to address,
                "country" to "$country", "state" to "$state", "city" to city, "postcode" to postcode,
                "default_address" to default, "theme_id" to theme)) as NetworkResponse.Success
            assertEquals(1, r.body.status)
        }

    /**
     * Home is saved as the default ("1") and Office is not ("0"). held() returns the default
     * first, so Home is expected at row 0.
     */
    private fun home() = saved("Home", "12 Harbour Road", "Los Angeles", 1, 1, "900012", "1")
    private fun office() = saved("Office", "5 King Street", "Toronto", 2, 3, "M5H2N2", "0")

    /** What the server holds, default first, as its address-list path answers. */
    private fun held(): List<AddressListData> = runBlocking {
        val r = ApiClient.getClient(app).addressList("1", hashMapOf("user_id" to uid, "theme_id" to theme)) as NetworkResponse.Success
        // A body with no list becomes an empty list, so callers see zero addresses instead of
        // null.
        r.body.data?.data.orEmpty()
    }

    @Test
    fun listShowsAddressesAndDeleteRemovesOne() {
        // Both addresses exist on the server before the screen starts, so its first load already
        // brings two rows.
        home()
        office()
        val act = launch(ActGetAddress::class.java)
        val list = act.findViewById<RecyclerView>(R.id.rvGetAddress)!!
        waitFor(what = "the addresses") { count(list) == 2 }
        // The first two shown texts of a row are the title and one line built as address, city,
        // state, country - postcode. The state and country names come from the ids 1 and 1 sent by
        // home().
        assertEquals(listOf("Home", "12 Harbour Road, Los Angeles, California, United States - 900012"), texts(row(list, 0)).take(2))
        assertEquals(listOf("Office", "5 King Street, Toronto, Ontario, Canada - M5H2N2"), texts(row(list, 1)).take(2))

        (row(list, 1) as SwipeLayout).open(false)
        row(list, 1).findViewById<View>(R.id.tvDelete)!!.performClick()
        // The deletion is confirmed on the server by itself, apart from the screen's own reload
        // checked next.
        waitFor(what = "the server to delete") { held().map { it.title } == listOf("Home") }
        waitFor(what = "the reloaded list") { count(list) == 1 }
    }

    @Test
    fun addAddressPickingPlacesByTyping() {
        home()
        // Built with a controller instead of launch(), so the same activity can be paused and
        // resumed below to make it fetch again.
        val controller = Robolectric.buildActivity(ActGetAddress::class.java).setup()
        val book = controller.get()
        val list = book.findViewById<RecyclerView>(R.id.rvGetAddress)!!
        waitFor(what = "the address") { count(list) == 1 }
        book.findViewById<View>(R.id.tvAddAddress)!!.performClick()
        // Robolectric records the started intent but does not start the next screen; that screen
        // is launched by hand from the recorded intent.
        val open = nextStarted(book)!!
        assertEquals(ActAddAddress::class.java.name, open.component!!.className)

        val act = launch(ActAddAddress::class.java, open)
        fill(act, R.id.edSaveas to "Office", R.id.edAddressName to "5 King Street")
        // Each typed prefix must filter its drop-down to exactly one row, or pick() times out.
        // Country, state and city are picked in that order.
        pick(act.find(R.id.autoCompleteCountry), "can")
        pick(act.find(R.id.autoCompleteState), "ont")
        pick(act.find(R.id.autoCompleteCity), "tor")
        fill(act, R.id.edPostCode to "M5H2N2")
        // radioYes makes the new address the default, which is why held().first() is expected to
        // be Office below.
        act.findViewById<View>(R.id.radioYes)!!.performClick()
        tap(act, R.id.btnSaveChanges)
        waitFor(what = "the screen to close") { act.isFinishing }
        val office = held().first()
        assertEquals(listOf("Office", "5 King Street", "Toronto", "M5H2N2", "Canada", "Ontario", "1"),
            listOf(office.title, office.address, office.city, office.postcode, office.countryName, office.stateName, "${office.defaultAddress}"))

        // Pausing and resuming the kept controller makes the book reload. The new default then
        // shows in row 0.
        controller.pause().resume()
        waitFor(what = "the list with the new address") { count(list) == 2 }
        assertEquals("Office", texts(row(list, 0))[0])
    }

    @Test
    fun editKeepsTheDefaultAndSetDefaultMovesIt() {
        home()
        office()
        val book = launch(ActGetAddress::class.java)
        val list = book.findViewById<RecyclerView>(R.id.rvGetAddress)!!
        waitFor(what = "the addresses") { count(list) == 2 }

        // Row 0 is Home, the default. Its edit screen must come up with the stored values,
        // including the country name and a checked radioYes.
        row(list, 0).findViewById<View>(R.id.tvEdit)!!.performClick()
        var act = launch(ActAddAddress::class.java, nextStarted(book))
        assertEquals("Home", text(act, R.id.edSaveas))
        assertEquals("United States", text(act, R.id.autoCompleteCountry))
        assertTrue(act.findViewById<RadioButton>(R.id.radioYes)!!.isChecked)
        fill(act, R.id.edAddressName to "14 Harbour Road")
        tap(act, R.id.btnSaveChanges)
        waitFor(what = "the server to update") { held().first().address == "14 Harbour Road" }
        // Saving with radioYes still checked keeps Home as the default and Office not.
        assertEquals(listOf("Home" to 1, "Office" to 0), held().map { it.title to it.defaultAddress })

        row(list, 1).findViewById<View>(R.id.tvEdit)!!.performClick()
        act = launch(ActAddAddress::class.java, nextStarted(book))
        // Choosing radioYes on Office moves the default. The server then holds Office first with 1
        // and Home with 0.
        act.findViewById<View>(R.id.radioYes)!!.performClick()
        tap(act, R.id.btnSaveChanges)
        waitFor(what = "the new default") { held().map { it.title to it.defaultAddress } == listOf("Office" to 1, "Home" to 0) }
    }

    @Test
    fun missingFieldsAndShortPostcodeAreRefused() {
        // An intent without extras opens the screen for a new address.
        val act = launch(ActAddAddress::class.java, Intent(app, ActAddAddress::class.java))
        // Each check taps save and expects the alert carrying that message. The fields are filled
        // one at a time, so each refusal is the next one in the screen's order.
        fun refused(message: Int) {
            tap(act, R.id.btnSaveChanges)
            assertEquals(str(message), alertMessage())
        }
        refused(R.string.please_enter_save_address)
        fill(act, R.id.edSaveas to "Home")
        refused(R.string.please_enter_address)
        fill(act, R.id.edAddressName to "12 Harbour Road")
        refused(R.string.please_enter_city)
        fill(act, R.id.autoCompleteCity to "Los Angeles")
        refused(R.string.please_enter_postcode)
        fill(act, R.id.edPostCode to "90001")
        // "90001" (five characters) is refused as not valid, while "900012" (six characters) gets
        // past this check.
        refused(R.string.valid_postal_code)
        fill(act, R.id.edPostCode to "900012")
        refused(R.string.please_enter_country)
        // Picking a country empties the city field, so the city must be typed again before the
        // state check can be reached.
        pick(act.find(R.id.autoCompleteCountry), "united")
        assertEquals("", text(act, R.id.autoCompleteCity))
        fill(act, R.id.autoCompleteCity to "Los Angeles")
        refused(R.string.please_enter_state)
        // None of the refused saves reached the server, which still holds no address for this
        // user.
        assertEquals(0, held().size)
    }
}
