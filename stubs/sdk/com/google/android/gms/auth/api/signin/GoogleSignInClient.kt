// Stand-in for Google Sign-In's GoogleSignInClient. The sign-in intent targets
// GoogleSignInStandInActivity, which answers with the account a test has set (GoogleSignIn.setAccountForTest).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Only the options' email choice reaches the sign-in; Google's client also acts on requested
 * scopes, id token and server auth code.
 */
class GoogleSignInClient internal constructor(
    private val activity: Activity,
    private val options: GoogleSignInOptions
) {
    val signInIntent: Intent
        get() = Intent(activity, GoogleSignInStandInActivity::class.java)
            .putExtra(GoogleSignIn.EXTRA_EMAIL_REQUESTED, options.emailRequested)

    /** No account is kept signed in here, so signing out always succeeds at once. */
    fun signOut(): Task<Void> = Tasks.forResult(null)
}
