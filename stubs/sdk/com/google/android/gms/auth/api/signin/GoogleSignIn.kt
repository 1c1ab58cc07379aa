// Stand-in for Google Sign-In's GoogleSignIn entry point (play-services-auth is not served and Google's
// sign-in service is not reachable here). The account handed back is the one a test has set with
// setAccountForTest; with none set, the sign-in answers cancelled.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Unlike Google Sign-In, which reports a user's cancel with its own sign-in-cancelled status code,
 * every failure here is a CommonStatusCodes.CANCELED ApiException, whether the data is null or
 * only the id is missing.
 */
object GoogleSignIn {
    internal const val EXTRA_EMAIL_REQUESTED = "stand_in.email_requested"
    internal const val EXTRA_ID = "stand_in.id"
    internal const val EXTRA_NAME = "stand_in.name"
    internal const val EXTRA_EMAIL = "stand_in.email"
    internal const val EXTRA_GIVEN_NAME = "stand_in.given_name"
    internal const val EXTRA_FAMILY_NAME = "stand_in.family_name"

    internal var testAccount: GoogleSignInAccount? = null
        private set

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity, options)

    /** Reads the account from the stand-in activity's result data; no account there fails with CANCELED. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID)
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        return Tasks.forResult(
            GoogleSignInAccount(
                id, data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_GIVEN_NAME), data.getStringExtra(EXTRA_FAMILY_NAME)
            )
        )
    }

    /** Tests only: the account the next sign-in hands back; a null id clears it (sign-in then cancels). */
    @JvmStatic
    fun setAccountForTest(
        id: String?, name: String?, email: String?, givenName: String? = null, familyName: String? = null
    ) {
        testAccount = if (id == null) null else GoogleSignInAccount(id, name, email, givenName, familyName)
    }
}
