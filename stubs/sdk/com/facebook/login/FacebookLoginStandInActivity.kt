// Stand-in for Facebook's login screen: answers at once with the account a test has set
// (LoginManager.setAccountForTest) as RESULT_OK, or RESULT_CANCELED when none is set.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class FacebookLoginStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = LoginManager.testAccount
        if (account == null) {
            setResult(RESULT_CANCELED)
        } else {
            val emailGranted = intent.getBooleanExtra(LoginManager.EXTRA_EMAIL_GRANTED, false)
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(LoginManager.EXTRA_ID, account.userId)
                    .putExtra(LoginManager.EXTRA_NAME, account.name)
                    .putExtra(LoginManager.EXTRA_EMAIL, if (emailGranted) account.email else null)
            )
        }
        finish()
    }
}
