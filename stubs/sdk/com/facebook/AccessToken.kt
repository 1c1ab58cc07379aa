// Stand-in for Facebook Login's AccessToken (the Facebook SDK is not served and its service is not
// reachable here). A token stands for the account a test has set (LoginManager.setAccountForTest).
package com.facebook

class AccessToken internal constructor(
    internal val userId: String,
    internal val name: String?,
    internal val email: String?
) {
    companion object {
        internal var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current
    }
}
