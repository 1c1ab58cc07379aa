// Stand-in for Google's account-picker screen: answers at once with the account a test has set
// (GoogleSignIn.setAccountForTest) as RESULT_OK, or RESULT_CANCELED when none is set.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class GoogleSignInStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = GoogleSignIn.testAccount
        if (account == null) {
            setResult(RESULT_CANCELED)
        } else {
            val emailRequested = intent.getBooleanExtra(GoogleSignIn.EXTRA_EMAIL_REQUESTED, false)
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(GoogleSignIn.EXTRA_ID, account.id)
                    .putExtra(GoogleSignIn.EXTRA_NAME, account.displayName)
                    .putExtra(GoogleSignIn.EXTRA_EMAIL, if (emailRequested) account.email else null)
                    .putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, account.givenName)
                    .putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, account.familyName)
            )
        }
        finish()
    }
}
