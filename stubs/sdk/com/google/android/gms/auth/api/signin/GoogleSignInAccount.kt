// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in account's id, names and email.
package com.google.android.gms.auth.api.signin

/**
 * Unlike Google's GoogleSignInAccount, there is no photo URL, id token or server auth code.
 */
class GoogleSignInAccount internal constructor(
    val id: String?,
    val displayName: String?,
    val email: String?,
    val givenName: String?,
    val familyName: String?
)
