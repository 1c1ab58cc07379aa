package com.pelvaza.audiobooks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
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
import org.robolectric.Shadows.shadowOf

/** J24 address book: list, add (places picked by typing), edit, set default, delete. */
class AddressBookTest : AppTest() {
    private lateinit var uid: String
    private val theme get() = str(R.string.theme_id)

    @Before
    fun user() {
        storeUrls()
        signIn()
        uid = SharePreference.getStringPref(app, SharePreference.userId)!!
    }

    /** An address saved through the server's add-address path; country/state ids as the shop knows them. */
    private fun saved(title: String, address: String, city: String, country: Int, state: Int, postcode: String, default: String) =
        runBlocking {
            val r = ApiClient.getClient(app).addAddress(hashMapOf("user_id" to uid, "title" to title, "address" to address,
                "country" to "$country", "state" to "$state", "city" to city, "postcode" to postcode,
                "default_address" to default, "theme_id" to theme)) as NetworkResponse.Success
            assertEquals(1, r.body.status)
        }

    private fun home() = saved("Home", "12 Harbour Road", "Los Angeles", 1, 1, "900012", "1")
    private fun office() = saved("Office", "5 King Street", "Toronto", 2, 3, "M5H2N2", "0")

    /** What the server holds, default first, as its address-list path answers. */
    private fun held(): List<AddressListData> = runBlocking {
        val r = ApiClient.getClient(app).addressList("1", hashMapOf("user_id" to uid, "theme_id" to theme)) as NetworkResponse.Success
        r.body.data?.data.orEmpty()
    }

    private fun row(list: RecyclerView, i: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun type(act: Activity, id: Int, text: String) = act.findViewById<EditText>(id)!!.setText(text)

    /** Types into a place field and taps the one drop-down row the typed text leaves. */
    private fun pick(act: Activity, id: Int, typed: String) {
        val field = act.findViewById<AutoCompleteTextView>(id)!!
        waitFor(what = "the places of field $id") { (field.adapter?.count ?: 0) > 0 }
        field.setText(typed)
        val adapter = field.adapter
        (adapter as android.widget.Filterable).filter.filter(typed)
        waitFor(what = "the drop-down for '$typed'") { adapter.count == 1 }
        adapter.getView(0, null, field.parent as ViewGroup).performClick()
        settle()
    }

    private var lastSave = 0L

    /** Taps save; a second tap waits out SafeClickListener's one second of wall-clock time. */
    private fun save(act: Activity) {
        Thread.sleep(maxOf(0L, lastSave + 1_050 - System.currentTimeMillis()))
        lastSave = System.currentTimeMillis()
        act.findViewById<View>(R.id.btnSaveChanges)!!.performClick()
    }

    @Test
    fun listShowsAddressesAndDeleteRemovesOne() {
        home()
        office()
        val act = launch(ActGetAddress::class.java)
        val list = act.findViewById<RecyclerView>(R.id.rvGetAddress)!!
        waitFor(what = "the addresses") { count(list) == 2 }
        assertEquals(listOf("Home", "12 Harbour Road, Los Angeles, California, United States - 900012"), texts(row(list, 0)).take(2))
        assertEquals(listOf("Office", "5 King Street, Toronto, Ontario, Canada - M5H2N2"), texts(row(list, 1)).take(2))

        (row(list, 1) as SwipeLayout).open(false)
        row(list, 1).findViewById<View>(R.id.tvDelete)!!.performClick()
        waitFor(what = "the server to delete") { held().map { it.title } == listOf("Home") }
        waitFor(what = "the reloaded list") { count(list) == 1 }
    }

    @Test
    fun addAddressPickingPlacesByTyping() {
        home()
        val controller = Robolectric.buildActivity(ActGetAddress::class.java).setup()
        val book = controller.get()
        val list = book.findViewById<RecyclerView>(R.id.rvGetAddress)!!
        waitFor(what = "the address") { count(list) == 1 }
        book.findViewById<View>(R.id.tvAddAddress)!!.performClick()
        val open = nextStarted(book)!!
        assertEquals(ActAddAddress::class.java.name, open.component!!.className)

        val act = Robolectric.buildActivity(ActAddAddress::class.java, open).setup().get()
        settle()
        type(act, R.id.edSaveas, "Office")
        type(act, R.id.edAddressName, "5 King Street")
        pick(act, R.id.autoCompleteCountry, "can")
        pick(act, R.id.autoCompleteState, "ont")
        pick(act, R.id.autoCompleteCity, "tor")
        type(act, R.id.edPostCode, "M5H2N2")
        act.findViewById<View>(R.id.radioYes)!!.performClick()
        save(act)
        waitFor(what = "the screen to close") { act.isFinishing }
        val office = held().first()
        assertEquals(listOf("Office", "5 King Street", "Toronto", "M5H2N2", "Canada", "Ontario", "1"),
            listOf(office.title, office.address, office.city, office.postcode, office.countryName, office.stateName, "${office.defaultAddress}"))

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

        row(list, 0).findViewById<View>(R.id.tvEdit)!!.performClick()
        var act = Robolectric.buildActivity(ActAddAddress::class.java, nextStarted(book)).setup().get()
        settle()
        assertEquals("Home", act.findViewById<EditText>(R.id.edSaveas)!!.text.toString())
        assertEquals("United States", act.findViewById<EditText>(R.id.autoCompleteCountry)!!.text.toString())
        assertTrue(act.findViewById<RadioButton>(R.id.radioYes)!!.isChecked)
        type(act, R.id.edAddressName, "14 Harbour Road")
        save(act)
        waitFor(what = "the server to update") { held().first().address == "14 Harbour Road" }
        assertEquals(listOf("Home" to 1, "Office" to 0), held().map { it.title to it.defaultAddress })

        row(list, 1).findViewById<View>(R.id.tvEdit)!!.performClick()
        act = Robolectric.buildActivity(ActAddAddress::class.java, nextStarted(book)).setup().get()
        settle()
        act.findViewById<View>(R.id.radioYes)!!.performClick()
        save(act)
        waitFor(what = "the new default") { held().map { it.title to it.defaultAddress } == listOf("Office" to 1, "Home" to 0) }
    }

    @Test
    fun missingFieldsAndShortPostcodeAreRefused() {
        val act = launch(ActAddAddress::class.java, Intent(app, ActAddAddress::class.java))
        fun refused(message: Int) {
            save(act)
            assertEquals(str(message), alertMessage())
        }
        refused(R.string.please_enter_save_address)
        type(act, R.id.edSaveas, "Home")
        refused(R.string.please_enter_address)
        type(act, R.id.edAddressName, "12 Harbour Road")
        refused(R.string.please_enter_city)
        type(act, R.id.autoCompleteCity, "Los Angeles")
        refused(R.string.please_enter_postcode)
        type(act, R.id.edPostCode, "90001")
        refused(R.string.valid_postal_code)
        type(act, R.id.edPostCode, "900012")
        refused(R.string.please_enter_country)
        pick(act, R.id.autoCompleteCountry, "united")
        assertEquals("", act.findViewById<EditText>(R.id.autoCompleteCity)!!.text.toString())
        type(act, R.id.autoCompleteCity, "Los Angeles")
        refused(R.string.please_enter_state)
        assertEquals(0, held().size)
    }
}
