/*
 * Exercises the settings tab and the screens it opens, for password, profile, picture and logout,
 * with the app talking to a local test server. Each check reads the screen's alert, the stored
 * preferences and what the server accepts afterwards. Validation is tested one failing rule per
 * tap, so each tap yields one alert. A revoked session goes through Utils.setInvalidToken, which
 * clears the stored login and opens the welcome screen on a new cleared task.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.ui.activity.ActPersonalDetails
import com.pelvaza.audiobooks.ui.authentication.ActChangePassword
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.SharePreference
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings tab: change password, profile and picture, log out, against the stand-in shop. */
class ProfileTest : AppTest() {

    @Test
    fun changePasswordRefusesEmptyOrMismatchedInputAndTheNewOneLogsIn() {
        signIn()
        val settings = settingsTab().get()
        tap(settings, R.id.clPassword)
        val change = launch(ActChangePassword::class.java, waitForStart(settings, ActChangePassword::class.java))
        tap(change, R.id.btnChangePassword)
        // The checks run in order: empty password, then missing confirmation, then a mismatch.
        assertEquals(str(R.string.validation_password_), alertMessage())
        fill(change, R.id.edPassword to "newpass9")
        tap(change, R.id.btnChangePassword)
        assertEquals(str(R.string.validation_confirm_password), alertMessage())
        fill(change, R.id.edConfirmPassword to "newpass8")
        tap(change, R.id.btnChangePassword)
        assertEquals(str(R.string.validation_valid_password), alertMessage())
        fill(change, R.id.edConfirmPassword to "newpass9")
        tap(change, R.id.btnChangePassword)
        waitFor(what = "the screen to close") { change.isFinishing }
        // The server now accepts only the new password.
        assertEquals(1, serverLogin("reader@example.com", "newpass9").status)
        assertEquals("The password is incorrect.", serverLogin("reader@example.com", "secret123").message)
    }

    @Test
    fun changePasswordWithARevokedSessionSendsToWelcomeWithoutAStuckLoader() {
        signIn()
        storeUrls()
        // Ends the session on the server while the app still holds the token, so the next call is
        // refused.
        runBlocking { ApiClient.getClient(app).setLogout(hashMapOf("theme_id" to str(R.string.theme_id))) }
        val change = launch(ActChangePassword::class.java)
        fill(change, R.id.edPassword to "newpass9", R.id.edConfirmPassword to "newpass9")
        tap(change, R.id.btnChangePassword)
        val welcome = waitForStart(change, ActWelCome::class.java)
        // the signed-in screens are closed beneath it
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
            welcome.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertFalse(signedIn())
        // The loader shown for the request is not left on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editProfileSavesOnTheServerAndTheSettingsHeaderShowsIt() {
        signIn()
        val main = settingsTab()
        val settings = main.get()
        // The header shows the full name and the e-mail.
        assertTrue(texts(settings.window.decorView).containsAll(listOf("Ada Reader", "reader@example.com")))
        tap(settings, R.id.cleditprofile)
        val edit = launch(ActPersonalDetails::class.java, waitForStart(settings, ActPersonalDetails::class.java))
        // The form starts from the stored profile.
        assertEquals(listOf("Ada", "Reader", "reader@example.com", "5550100"),
            listOf(R.id.edFirstName, R.id.edLastName, R.id.edEmail, R.id.edPhone).map { edit.findViewById<EditText>(it)!!.text.toString() })
        fill(edit, R.id.edFirstName to "Lin", R.id.edLastName to "Page", R.id.edEmail to "lin@example.com", R.id.edPhone to "5550199")
        tap(edit, R.id.btnEditProfile)
        waitFor(what = "the screen to close") { edit.isFinishing }
        // The stored name joins first and last name with a space.
        assertEquals("Lin Page", pref(SharePreference.userName))
        assertEquals("5550199", pref(SharePreference.userMobile))
        // Pausing and resuming makes the settings header read the saved profile again.
        main.pause().resume()
        assertTrue(texts(settings.window.decorView).containsAll(listOf("Lin Page", "lin@example.com")))
        // Logging in with the new e-mail and the old password proves the server saved the change.
        val saved = serverLogin("lin@example.com", "secret123").data!!
        assertEquals(listOf("Lin", "Page", "5550199"), listOf(saved.firstName, saved.lastName, saved.mobile))
    }

    @Test
    fun editProfileRefusesEachMissingFieldABadAddressAndATakenOne() {
        // Another account holds the address the last step tries to take.
        register("taken@example.com", "pw1")
        signIn()
        val edit = launch(ActPersonalDetails::class.java)
        val fields = listOf(R.id.edFirstName, R.id.edLastName, R.id.edEmail, R.id.edPhone)
        val messages = listOf(R.string.validation_f_name, R.string.validation_l_name, R.string.validation_email,
            R.string.validation_phone_number)
        // Blanks one field at a time in the form's order and expects that field's message, then
        // puts the value back.
        for (i in fields.indices) {
            fill(edit, fields[i] to "")
            tap(edit, R.id.btnEditProfile)
            assertEquals(str(messages[i]), alertMessage())
            fill(edit, fields[i] to listOf("Ada", "Reader", "reader@example.com", "5550100")[i])
        }
        // An address without a dot in its domain fails the app's e-mail check before anything is
        // sent.
        fill(edit, R.id.edEmail to "reader@example")
        tap(edit, R.id.btnEditProfile)
        assertEquals(str(R.string.validation_valid_email), alertMessage())
        fill(edit, R.id.edEmail to "taken@example.com")
        tap(edit, R.id.btnEditProfile)
        // The server's refusal is shown, the screen stays open and the stored e-mail is unchanged.
        waitFor(what = "the server's refusal") { alertMessage() == "The email has already been taken." }
        assertFalse(edit.isFinishing)
        assertEquals("reader@example.com", pref(SharePreference.userEmail))
    }

    @Test
    fun profilePictureIsPickedUploadedAndShown() {
        signIn()
        val main = settingsTab()
        val host = main.get()
        tap(host, R.id.card)
        // The avatar card starts the image picker for a result.
        val request = shadowOf(host).nextStartedActivityForResult!!
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, request.intent).setup().get()
        // The picker in turn asks the gallery for an image.
        val gallery = shadowOf(picker).nextStartedActivityForResult!!
        // A 300 by 200 red PNG serves as the gallery's pick.
        val photo = File.createTempFile("photo", ".png").apply {
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picker hands back its own output file, which is what gets uploaded.
        val picked = File(shadowOf(picker).resultIntent.data!!.path!!)
        // Passes the picker's result on to the settings screen, which starts the upload.
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The upload is done once the stored path points at the server's profile images.
        waitFor(what = "the upload") { pref(SharePreference.userProfile).startsWith("images/profile-") }
        val served = OkHttpClient().newCall(Request.Builder().url(server.url() + pref(SharePreference.userProfile)).build())
            .execute().use { it.body!!.bytes() }
        // The server stores exactly the bytes of the picked file.
        assertArrayEquals(picked.readBytes(), served)
        // The settings header shows the picture, from the picked file and, once reopened, from the server.
        val avatar = host.findViewById<ImageView>(R.id.ivUserImage)!!
        waitFor(what = "the picked picture") { avatar.drawable is BitmapDrawable }
        // A new settings tab loads the picture from the server.
        val shown = settingsTab().get().findViewById<ImageView>(R.id.ivUserImage)!!
        waitFor(what = "the uploaded picture") { shown.drawable is BitmapDrawable }
    }

    @Test
    fun logoutClearsTheLoginKeepsTheLinksAndGatesTheSignedInTabs() {
        signIn()
        storeUrls()
        // Links and a cart count are stored before logout, to see which ones it keeps.
        for (key in listOf(SharePreference.youtube, SharePreference.Contact_Us, SharePreference.Terms)) {
            SharePreference.setStringPref(app, key, "https://example.com/$key")
        }
        SharePreference.setStringPref(app, SharePreference.cartCount, "2")
        val token = pref(SharePreference.token)
        val main = settingsTab().get()
        tap(main, R.id.clMyLogout)
        // Logout asks for confirmation first.
        assertEquals(str(R.string.logoutdialog), alertMessage())
        yes()
        waitForStart(main, ActWelCome::class.java)
        assertFalse(signedIn())
        // Session, user and cart values are emptied.
        for (key in listOf(SharePreference.userId, SharePreference.token, SharePreference.userEmail, SharePreference.cartCount)) {
            assertEquals(key, "", pref(key))
        }
        // Server addresses and links survive, so the welcome screen can still reach the server.
        assertEquals(server.url(), pref(SharePreference.BaseUrl))
        assertEquals(server.url(), pref(SharePreference.PaymentUrl))
        assertEquals("https://example.com/contact_us", pref(SharePreference.Contact_Us))
        assertEquals("https://example.com/youtube", pref(SharePreference.youtube))
        // The server no longer accepts the old session.
        val code = OkHttpClient().newCall(Request.Builder().url(server.url() + "cart-list").header("Authorization", "Bearer $token")
            .post("{}".toRequestBody()).build()).execute().use { it.code }
        // The server refuses the old token with 401.
        assertEquals(401, code)

        // The wishlist and settings tabs each send a signed-out user to the welcome screen, and
        // nothing else is started.
        tab(main, R.id.ivWishList)
        waitForStart(main, ActWelCome::class.java)
        tab(main, R.id.ivSettings)
        waitForStart(main, ActWelCome::class.java)
        assertNull(nextStarted(main))
    }
}
