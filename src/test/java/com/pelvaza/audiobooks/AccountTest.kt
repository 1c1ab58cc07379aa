/*
 * Robolectric tests that drive the account screens as a user would, filling fields and tapping
 * buttons, then check which activity is started next, what alert appears, what the preferences
 * hold and what the server now accepts. Server effects are checked through serverLogin rather than
 * through the screens, so a test sees whether an account or password really changed. Google and
 * Facebook accounts are chosen per test with setAccountForTest, and pickAccount runs the picker
 * activity and returns its result to the screen that asked.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.facebook.login.FacebookLoginStandInActivity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInStandInActivity
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.authentication.ActAuthentication
import com.pelvaza.audiobooks.ui.authentication.ActEmailLogin
import com.pelvaza.audiobooks.ui.authentication.ActForgotPassword
import com.pelvaza.audiobooks.ui.authentication.ActForgotPasswordSave
import com.pelvaza.audiobooks.ui.authentication.ActLoginOption
import com.pelvaza.audiobooks.ui.authentication.ActRegister
import com.pelvaza.audiobooks.ui.authentication.ActSignUpOption
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.SharePreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Welcome, register, log in (email, Google, Facebook) and forgot password, against the stand-in shop. */
class AccountTest : AppTest() {

    /**
     * Runs before and after every test, clearing both configured accounts and any Facebook session
     * so no test starts already able to sign in.
     */
    @Before
    @After
    fun resetSignIns() {
        GoogleSignIn.setAccountForTest(null, null, null)
        LoginManager.setAccountForTest(null, null, null)
        LoginManager.getInstance().logOut()
    }

    @Test
    fun welcomeOpensLoginSignUpOrTheHomeAsGuest() {
        val welcome = launch(ActWelCome::class.java)
        tap(welcome, R.id.btnLogin)
        // The !! makes a tap that starts nothing fail here rather than compare against null.
        assertEquals(ActLoginOption::class.java.name, nextStarted(welcome)!!.component!!.className)
        tap(welcome, R.id.btnSignUp)
        assertEquals(ActSignUpOption::class.java.name, nextStarted(welcome)!!.component!!.className)
        tap(welcome, R.id.btnContinueAsGuest)
        assertEquals(MainActivity::class.java.name, nextStarted(welcome)!!.component!!.className)
        // Continuing as a guest opens the home without signing in.
        assertFalse(signedIn())
    }

    @Test
    fun registerByEmailSignsInAndOpensTheHome() {
        val register = launch(ActRegister::class.java)
        // Each pair is a view id and the text typed into it.
        fill(register, R.id.edFirstName to "Nora", R.id.edLastName to "Quill", R.id.edEmailAddress to "nora@example.com",
            R.id.edPhoneNumber to "5550111", R.id.edPassword to "paper42")
        tap(register, R.id.btnregister)
        // Registration reaches the server asynchronously, so the test waits for the home to be
        // started instead of checking at once.
        val home = waitForStart(register, MainActivity::class.java)
        assertTrue(signedIn())
        assertEquals("Nora", pref(SharePreference.userFirstName))
        assertEquals("nora@example.com", pref(SharePreference.userEmail))
        assertEquals("5550111", pref(SharePreference.userMobile))
        // The token's value is the server's, so only its presence is checked.
        assertTrue(pref(SharePreference.token).isNotEmpty())
        // The server holds the account: the password logs in.
        assertEquals("Nora Quill", serverLogin("nora@example.com", "paper42").data!!.name)
        // The home opens on the settings tab, which only a signed-in user reaches.
        val main = settingsTab(home).get()
        // The settings screen must show the full name, first and last joined by a space, and the
        // e-mail.
        assertTrue(texts(main.window.decorView).containsAll(listOf("Nora Quill", "nora@example.com")))
    }

    @Test
    fun registerRefusesEachMissingFieldABadAddressAndATakenOne() {
        val register = launch(ActRegister::class.java)
        val fields = listOf(R.id.edFirstName to "Nora", R.id.edLastName to "Quill", R.id.edEmailAddress to "nora@example.com",
            R.id.edPhoneNumber to "5550111", R.id.edPassword to "paper42")
        val messages = listOf(R.string.validation_f_name, R.string.validation_l_name, R.string.validation_email,
            R.string.validation_phone_number, R.string.validation_password_)
        // Pass i fills only the first i fields, so field i is the first empty one: at i = 2 both
        // names are set and the e-mail message is expected, which pins the order the screen checks
        // fields in.
        for (i in fields.indices) {
            fill(register, *fields.take(i).toTypedArray())
            tap(register, R.id.btnregister)
            assertEquals(str(messages[i]), alertMessage())
        }
        // The e-mail pair comes again last with an address that has no dot after the @, so the
        // format check must fail.
        fill(register, *fields.toTypedArray(), R.id.edEmailAddress to "nora@example")
        tap(register, R.id.btnregister)
        assertEquals(str(R.string.validation_valid_email), alertMessage())
        // None of the refused attempts may have created the account on the server.
        assertEquals("No account was found for this e-mail address.", serverLogin("nora@example.com", "paper42").message)

        // register creates the address on the server first, so the screen passes its local checks
        // and the refusal must come from the server.
        register("nora@example.com", "other1")
        fill(register, *fields.toTypedArray())
        tap(register, R.id.btnregister)
        waitFor(what = "the server's refusal") { alertMessage() == "The email has already been taken." }
        // After the refusal no screen was started and the user stays signed out.
        assertNull(nextStarted(register))
        assertFalse(signedIn())
    }

    @Test
    fun emailLoginStoresTheUserClearsGuestDataAndOpensTheHome() {
        register("ada@example.com", "secret123")
        // Guest cart, coupon and delivery data are seeded so the test can show that logging in
        // clears them.
        SharePreference.setStringPref(app, SharePreference.GuestCartList, "[{\"product_id\":2}]")
        SharePreference.setStringPref(app, SharePreference.GuestCouponData, "{\"coupon_code\":\"WELCOME5\"}")
        SharePreference.setStringPref(app, SharePreference.Delivery_Id, "1")
        val login = launch(ActEmailLogin::class.java)
        fill(login, R.id.edEmailAddress to "ada@example.com", R.id.edPassword to "secret123")
        tap(login, R.id.btnLogin)
        waitForStart(login, MainActivity::class.java)
        assertTrue(login.isFinishing)
        assertTrue(signedIn())
        assertEquals("ada@example.com", pref(SharePreference.userEmail))
        assertEquals("Bearer", pref(SharePreference.tokenType))
        for (key in listOf(SharePreference.GuestCartList, SharePreference.GuestCouponData, SharePreference.Delivery_Id)) {
            // The key is the failure message, so a failure names the preference that kept its
            // value.
            assertEquals(key, "", pref(key))
        }
    }

    @Test
    fun emailLoginRefusesEmptyOrBadInputAndAWrongPassword() {
        register("ada@example.com", "secret123")
        val login = launch(ActEmailLogin::class.java)
        // Checks run one at a time: empty address, bad address, missing password, then a wrong
        // password that only the server can reject.
        tap(login, R.id.btnLogin)
        assertEquals(str(R.string.validation_email), alertMessage())
        fill(login, R.id.edEmailAddress to "ada.example.com")
        tap(login, R.id.btnLogin)
        assertEquals(str(R.string.validation_valid_email), alertMessage())
        fill(login, R.id.edEmailAddress to "ada@example.com")
        tap(login, R.id.btnLogin)
        assertEquals(str(R.string.validation_password_), alertMessage())
        fill(login, R.id.edPassword to "wrong")
        tap(login, R.id.btnLogin)
        waitFor(what = "the server's refusal") { alertMessage() == "The password is incorrect." }
        assertNull(nextStarted(login))
        assertFalse(signedIn())
    }

    @Test
    fun googleSignUpThenLogInThroughTheServerAndCancelStaysSignedOut() {
        GoogleSignIn.setAccountForTest("g-1001", "Grace Hopper", "grace@example.com", "Grace", "Hopper")
        val signUp = launch(ActSignUpOption::class.java)
        tap(signUp, R.id.btnGoogleSignUp)
        pickAccount(signUp, GoogleSignInStandInActivity::class.java)
        waitForStart(signUp, MainActivity::class.java)
        assertEquals("grace@example.com", pref(SharePreference.userEmail))
        // Kept to prove the later login finds the account made by this sign-up.
        val userId = pref(SharePreference.userId)

        signOut()
        val login = launch(ActLoginOption::class.java)
        tap(login, R.id.btnGoogleLogin)
        pickAccount(login, GoogleSignInStandInActivity::class.java)
        waitForStart(login, MainActivity::class.java)
        assertEquals(userId, pref(SharePreference.userId))
        assertEquals("Grace", pref(SharePreference.userFirstName))
        assertEquals("Hopper", pref(SharePreference.userLastName))

        signOut()
        // An account that never signed up must be refused by the server.
        GoogleSignIn.setAccountForTest("g-2002", "Nobody", "nobody@example.com")
        tap(login, R.id.btnGoogleLogin)
        pickAccount(login, GoogleSignInStandInActivity::class.java)
        waitFor(what = "the server's refusal") { alertMessage()?.startsWith("No account is linked") == true }

        // With no account set the picker returns none, the cancel case the test's name refers to.
        GoogleSignIn.setAccountForTest(null, null, null)
        tap(login, R.id.btnGoogleLogin)
        pickAccount(login, GoogleSignInStandInActivity::class.java)
        // settle runs before the assertions, so they see the state after the empty pick has been
        // handled.
        settle()
        assertNull(nextStarted(login))
        assertFalse(signedIn())
    }

    @Test
    fun facebookSignUpThenLogInThroughTheServerAndCancelStaysSignedOut() {
        LoginManager.setAccountForTest("fb-77", "Fiona Banks", "fiona@example.com")
        val signUp = launch(ActSignUpOption::class.java)
        tap(signUp, R.id.btnFaceBookSignUp)
        pickAccount(signUp, FacebookLoginStandInActivity::class.java)
        waitForStart(signUp, MainActivity::class.java)
        assertEquals("fiona@example.com", pref(SharePreference.userEmail))
        // Facebook sign-up stores the account's full name as userName.
        assertEquals("Fiona Banks", pref(SharePreference.userName))
        val userId = pref(SharePreference.userId)

        signOut()
        val login = launch(ActLoginOption::class.java)
        tap(login, R.id.btnFbLogin)
        pickAccount(login, FacebookLoginStandInActivity::class.java)
        waitForStart(login, MainActivity::class.java)
        assertEquals(userId, pref(SharePreference.userId))

        signOut()
        LoginManager.setAccountForTest(null, null, null)
        tap(login, R.id.btnFbLogin)
        pickAccount(login, FacebookLoginStandInActivity::class.java)
        settle()
        assertNull(nextStarted(login))
        assertFalse(signedIn())
    }

    @Test
    fun forgotPasswordSendsVerifiesAndSavesANewPassword() {
        register("ada@example.com", "secret123")
        val forgot = launch(ActForgotPassword::class.java)
        fill(forgot, R.id.edEmailAddress to "ada@example.com")
        tap(forgot, R.id.btnSendCode)
        val toCode = waitForStart(forgot, ActAuthentication::class.java)
        // The real code is read from the server's record for that address.
        val code = server.shop().otpFor("ada@example.com")!!

        // toCode is the intent the previous screen started, so the verify screen gets the same
        // extras it would in the app.
        val verify = launch(ActAuthentication::class.java, toCode)
        // Any code but 000000 gets 000000 entered, and 000000 gets 111111, so the entry is always
        // wrong.
        fill(verify, R.id.edOTP to if (code == "000000") "111111" else "000000")
        tap(verify, R.id.btnSendCode)
        waitFor(what = "the wrong code's refusal") { alertMessage() == "The code is not valid." }
        assertNull(nextStarted(verify))
        fill(verify, R.id.edOTP to code)
        tap(verify, R.id.btnSendCode)
        val toSave = waitForStart(verify, ActForgotPasswordSave::class.java)

        val save = launch(ActForgotPasswordSave::class.java, toSave)
        // The confirmation differs by one character, and the alert is expected at once, without
        // waiting.
        fill(save, R.id.edNewPassword to "fresh456", R.id.edConfirmPassword to "fresh457")
        tap(save, R.id.btnSubmit)
        assertEquals(str(R.string.validation_valid_password), alertMessage())
        fill(save, R.id.edConfirmPassword to "fresh456")
        tap(save, R.id.btnSubmit)
        // Saving returns to e-mail login.
        waitForStart(save, ActEmailLogin::class.java)
        // The new password logs in and the old one is now refused.
        assertEquals(1, serverLogin("ada@example.com", "fresh456").status)
        assertEquals("The password is incorrect.", serverLogin("ada@example.com", "secret123").message)
    }

    @Test
    fun forgotPasswordRefusesEmptyBadOrUnknownAddressesAndEmptyFields() {
        val forgot = launch(ActForgotPassword::class.java)
        tap(forgot, R.id.btnSendCode)
        assertEquals(str(R.string.validation_email), alertMessage())
        fill(forgot, R.id.edEmailAddress to "ada@")
        tap(forgot, R.id.btnSendCode)
        assertEquals(str(R.string.validation_valid_email), alertMessage())
        fill(forgot, R.id.edEmailAddress to "ghost@example.com")
        tap(forgot, R.id.btnSendCode)
        waitFor(what = "the server's refusal") { alertMessage() == "No account was found for this e-mail address." }
        assertNull(nextStarted(forgot))

        // Launched directly with just an e-mail extra, to check that an empty code is refused.
        val verify = launch(ActAuthentication::class.java, Intent(app, ActAuthentication::class.java).putExtra("email", "a@b.c"))
        tap(verify, R.id.btnSendCode)
        assertEquals(str(R.string.validation_otp), alertMessage())

        // Launched with no extras; the two password fields are checked in order, new before
        // confirmation.
        val save = launch(ActForgotPasswordSave::class.java)
        tap(save, R.id.btnSubmit)
        assertEquals(str(R.string.validation_password_), alertMessage())
        fill(save, R.id.edNewPassword to "fresh456")
        tap(save, R.id.btnSubmit)
        assertEquals(str(R.string.validation_confirm_password), alertMessage())
    }

    // ---- helpers ----

    private fun pickAccount(host: Activity, picker: Class<out Activity>) {
        // Idling the main looper lets the tap's startActivityForResult be recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // The pending request must exist, or the tap did not ask for a result.
        val request = shadowOf(host).nextStartedActivityForResult!!
        assertEquals(picker.name, request.intent.component!!.className)
        assertEquals(picker.name, nextStarted(host)!!.component!!.className)
        // The picker is built from the request's intent and set up, which lets it set its result
        // code and result intent.
        val answer = Robolectric.buildActivity(picker, request.intent).setup().get()
        // The picker's result code and intent are handed back to the host as its activity result.
        shadowOf(host).receiveResult(request.intent, shadowOf(answer).resultCode, shadowOf(answer).resultIntent)
        // Idling again lets the host handle the result before the caller asserts or waits.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user's login data gone, as after a log out. */
    private fun signOut() {
        // storeUrls follows mLogout, so whatever it stores is present again after the logout.
        SharePreference(app).mLogout()
        storeUrls()
    }
}
