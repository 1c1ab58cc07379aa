/*
 * Tests the search screen, opened from the home screen's search bar. A typed word lists its
 * matches page by page, and an add from a guest is written to preferences. The filter screen is
 * started for a result, and its answer is handed back to narrow the list. A signed-in add goes to
 * the server's cart and leads on to the cart screen. The openSearch, type and drag helpers drive
 * the views in the order the user would.
 */
package com.pelvaza.audiobooks

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.option.ActFilter
import com.pelvaza.audiobooks.ui.option.ActSearch
import com.pelvaza.audiobooks.utils.SharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Drawn with real text measures (NATIVE), so a squeezed name shows as more than one line. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest : AppTest() {
    /** The search screen as the home screen's search bar opens it. */
    private fun openSearch(): ActSearch {
        // Only the home screen is launched directly; the search screen gets the intent that the
        // search-bar click started, and the !! fails the test if the click started nothing.
        val home = launch(MainActivity::class.java)
        home.find<View>(R.id.clSearch).performClick()
        return launch(ActSearch::class.java, nextStarted(home)!!)
    }

    /** Types [word] a key at a time, each answer arriving before the next key. */
    private fun type(search: ActSearch, word: String) {
        val field = search.find<EditText>(R.id.edSearch)
        // The field is emptied and settled first, so an answer to the previous word cannot land
        // among the new word's keys.
        field.setText("")
        settle()
        for (c in word) {
            // append adds one character to the text already there, so every prefix of the word is
            // seen, as when typing; setText would jump straight to the whole word.
            field.append(c.toString())
            settle()
        }
    }

    /** Drags the range bar's thumb at value [from] to value [to] (bar range 0..[max]). */
    private fun drag(bar: DoubleValueSeekBarView, max: Int, from: Int, to: Int) {
        // The thumb's travel is taken as starting 10 dp inside the left padding and as the view's
        // width less both paddings and 10 dp at each end, so a value maps to x = left + width *
        // value / max; on a 0..30 bar, value 15 lands halfway along that track.
        val left = bar.paddingLeft + 10 * bar.resources.displayMetrics.density
        val width = bar.width - bar.paddingLeft - bar.paddingRight - 20 * bar.resources.displayMetrics.density
        // All three events share one down time and event time, since only their order and
        // positions are used.
        val time = SystemClock.uptimeMillis()
        // The down lands at [from] and both the move and the up land at [to]; the up repeats [to]
        // so the gesture ends where it moved.
        for ((action, value) in listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
            // The y coordinate is the bar's vertical middle, and the meta state is 0 (no keys
            // held).
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, left + width * value / max, bar.height / 2f, 0))
        }
    }

    @Test
    fun typingANameListsTheMatchesPagesAndAddsOneToTheGuestCart() {
        val search = openSearch()
        val list = search.find<RecyclerView>(R.id.rvSearch)
        val found = search.find<TextView>(R.id.tvResultsFound)
        type(search, "the")
        // "the" matches 7 products, but the first page lists only 4, while the count label already
        // gives the full total.
        waitFor(what = "the results") { count(list) == 4 }
        assertEquals("7 results found", found.text.toString())
        assertEquals(listOf("The Silent Harbor", "A Brief Tour of the Cosmos", "The Little Lighthouse", "The Last Expedition"),
            rowTexts(list))
        // Scrolling well past the end reaches the last row, which must bring the second page and
        // take the list from 4 to 7 rows.
        list.scrollBy(0, 10_000)
        waitFor(what = "page 2") { count(list) == 7 }
        // drop(4) checks only the rows that page 2 appended, which shows that page 1 kept its
        // order.
        assertEquals(listOf("Stars Over the Sahara", "The Clockmaker's Daughter", "Northern Lights Cafe"), rowTexts(list).drop(4))

        row(list, 0).findViewById<View>(R.id.btnAddToCart)!!.performClick()
        // A guest's cart lives only in the "GuestCartList" preference as a JSON array; single()
        // fails the test if the one tap stored more than one line.
        val line = JsonParser.parseString(SharePreference.getStringPref(app, "GuestCartList")).asJsonArray.single().asJsonObject
        // Row 0 is product 1, stored with variant 101 and quantity 1, all read back as strings.
        assertEquals(listOf("1", "101", "1"), listOf("product_id", "variant_id", "qty").map { line[it].asString })
        assertEquals("1", SharePreference.getStringPref(app, "cartCount"))
        // The dialog the add opened is closed before the next word is typed.
        ShadowDialog.getLatestDialog().dismiss()

        type(search, "zebra")
        // A word with no match must end with an empty list, with both the list and the count
        // hidden and no alert shown.
        waitFor(what = "the empty answer") { count(list) == 0 }
        assertFalse(list.isShown)
        assertFalse(found.isShown)
        assertNull(alertMessage())

        // typed faster than the answers come, only the last word's answer is listed
        type(search, "")
        "the".forEach { search.find<EditText>(R.id.edSearch).append(it.toString()) }
        // A single settle after the three quick keys lets every answer come in, so the check below
        // shows which one stayed listed.
        settle()
        assertEquals(listOf("The Silent Harbor", "A Brief Tour of the Cosmos", "The Little Lighthouse", "The Last Expedition"),
            rowTexts(list))
    }

    @Test
    fun filterByTagsPriceRangeAndRatingListsOnlyTheMatches() {
        val search = openSearch()
        // The filter icon starts ActFilter for a result; the test launches it with that same
        // intent, so its result can be handed back at the end.
        search.find<View>(R.id.ivFilter).performClick()
        val request = shadowOf(search).nextStartedActivityForResult
        val filter = launch(ActFilter::class.java, request.intent)
        val tags = filter.find<RecyclerView>(R.id.tagview)
        assertEquals(listOf("Fiction", "Science", "Bestseller", "Kids", "Sci-Fi", "History", "Mystery"), rowTexts(tags, R.id.tagName))
        // Before any drag the top price reads 30 USD, which is why drag is given a bar range of
        // 0..30.
        assertEquals("30 USD", text(filter, R.id.tvmxnpricevalue))

        // A tag picked and picked again is no tag.
        assertEquals(1, row(tags, 3).findViewById<TextView>(R.id.tagName)!!.lineCount)
        tap(row(tags, 3))
        tap(row(tags, 3))
        tap(filter, R.id.btnFilter)
        // With no tag left selected, applying shows validation_alert and the filter screen stays
        // open.
        assertEquals(str(R.string.validation_alert), alertMessage())
        assertFalse(filter.isFinishing)

        // Rows 0 and 3 pick Fiction and Kids.
        tap(row(tags, 0))
        tap(row(tags, 3))
        val bar = filter.find<DoubleValueSeekBarView>(R.id.double_range_seekbar)
        // The top thumb is moved from 30 down to 20 first, then the bottom one from 0 up to 11;
        // the labels below confirm where each thumb ended.
        drag(bar, 30, 30, 20)
        drag(bar, 30, 0, 11)
        assertEquals("11 USD", text(filter, R.id.tvminpricevalue))
        assertEquals("20 USD", text(filter, R.id.tvmxnpricevalue))
        tap(filter, R.id.cl4star)
        tap(filter, R.id.btnFilter)
        // Applying a valid filter closes the screen with result code 500 rather than RESULT_OK.
        assertTrue(filter.isFinishing)
        assertEquals(500, shadowOf(filter).resultCode)

        // The filter's code and data are handed back to the search screen the way a returning
        // activity's result would be.
        shadowOf(search).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = search.find<RecyclerView>(R.id.rvSearch)
        waitFor(what = "the filtered results") { count(list) > 0 }
        // Fiction or Kids, 11 to 20, four stars and up: not Little Lighthouse ($10), Clockmaker's
        // Daughter (3 stars), Stars Over the Sahara (no reviews) nor the untagged Cosmos.
        assertEquals(listOf("The Silent Harbor", "Echoes of Tomorrow"), rowTexts(list))
        // The count label agrees with the two rows left after filtering.
        assertEquals("2 results found", text(search, R.id.tvResultsFound))
    }

    @Test
    fun aWordTypedAfterAFilterPagesThroughItsOwnResults() {
        val search = openSearch()
        search.find<View>(R.id.ivFilter).performClick()
        val request = shadowOf(search).nextStartedActivityForResult
        val filter = launch(ActFilter::class.java, request.intent)
        // Only the first tag (Fiction) is picked, with price and rating left untouched.
        tap(row(filter.find<RecyclerView>(R.id.tagview), 0))
        tap(filter, R.id.btnFilter)
        shadowOf(search).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = search.find<RecyclerView>(R.id.rvSearch)
        waitFor(what = "the filtered results") { count(list) > 0 }

        // A word typed after a filter lists the same 4 of 7 results as with no filter, and the
        // next page comes from the word's own query, not from the filter's.
        type(search, "the")
        waitFor(what = "the results") { count(list) == 4 }
        list.scrollBy(0, 10_000)
        waitFor(what = "page 2 of the search") { count(list) == 7 }
        assertEquals("7 results found", text(search, R.id.tvResultsFound))
    }

    @Test
    fun aSignedInResultOpensTheProductAndGoesToTheCartAfterAdding() {
        // The search screen is opened only after signing in, so its adds go to the server rather
        // than to the guest preferences.
        storeUrls()
        val email = signIn()
        val search = openSearch()
        val list = search.find<RecyclerView>(R.id.rvSearch)
        type(search, "echoes")
        // "echoes" matches exactly one product.
        waitFor(what = "the result") { count(list) == 1 }

        row(list, 0).performClick()
        // Tapping the row starts ActProductDetails for a result, with the product id passed as the
        // string "2".
        val detail = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(ActProductDetails::class.java.name, detail.component!!.className)
        assertEquals("2", detail.getStringExtra("ProductId"))

        row(list, 0).findViewById<View>(R.id.btnAddToCart)!!.performClick()
        // The Check Out view inside the latest dialog appears only once the server has answered
        // the add, so waiting for it orders the cart check after the add.
        waitFor(what = "the add-to-cart answer") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvCheckOut) != null }
        // The server's cart for the signed-in email now holds one line, for product 2.
        assertEquals(2, server.shop().cart(email).single().asJsonObject["product_id"].asInt)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCheckOut)!!.performClick()
        // Check Out opens the cart screen and closes the search screen, with no alert shown.
        assertEquals(ActShoppingCart::class.java.name, nextStarted(search)!!.component!!.className)
        assertTrue(search.isFinishing)
        assertNull(alertMessage())
    }
}
