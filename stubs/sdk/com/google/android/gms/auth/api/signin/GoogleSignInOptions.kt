// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth is not served here).
// Holds only what the app asks for: whether the account's email is requested.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(internal val emailRequested: Boolean) {

    /**
     * Only requestEmail exists here; Google's Builder also offers requestId, requestProfile,
     * requestIdToken and requestScopes.
     */
    class Builder(options: GoogleSignInOptions) {
        private var emailRequested = options.emailRequested

        fun requestEmail(): Builder {
            emailRequested = true
            return this
        }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(emailRequested)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false)
    }
}
