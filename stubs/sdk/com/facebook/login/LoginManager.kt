// Stand-in for Facebook Login's LoginManager (the Facebook SDK is not served and its service is not
// reachable here). logInWithReadPermissions starts FacebookLoginStandInActivity for a result; that
// result, passed by the activity to its CallbackManager, reaches the registered callback: onSuccess
// with the account a test has set (setAccountForTest), onCancel when none is set.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginManager private constructor() {

    fun logOut() {
        // Clears only the current token; the real logOut also clears the current profile.
        AccessToken.current = null
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>?) {
        val intent = Intent(activity, FacebookLoginStandInActivity::class.java)
            .putExtra(EXTRA_EMAIL_GRANTED, permissions?.contains("email") == true)
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>?) {
        (callbackManager as? CallbackManagerImpl)?.callbacks?.put(LOGIN_REQUEST_CODE) { resultCode, data ->
            val id = data?.getStringExtra(EXTRA_ID)
            when {
                resultCode == Activity.RESULT_OK && id != null -> {
                    val token = AccessToken(id, data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL))
                    AccessToken.current = token
                    callback?.onSuccess(LoginResult(token))
                }
                resultCode == Activity.RESULT_CANCELED -> callback?.onCancel()
                else -> callback?.onError(FacebookException("Login failed"))
            }
        }
    }

    companion object {
        /** Request code of the login activity; results under it go to the login callback. */
        internal const val LOGIN_REQUEST_CODE = 0xFB01
        internal const val EXTRA_EMAIL_GRANTED = "stand_in.email_granted"
        internal const val EXTRA_ID = "stand_in.id"
        internal const val EXTRA_NAME = "stand_in.name"
        internal const val EXTRA_EMAIL = "stand_in.email"

        private val instance = LoginManager()

        internal var testAccount: AccessToken? = null
            private set

        @JvmStatic
        fun getInstance(): LoginManager = instance

        /** Tests only: the account the next login hands back; a null id clears it (login then cancels). */
        @JvmStatic
        fun setAccountForTest(id: String?, name: String?, email: String?) {
            testAccount = if (id == null) null else AccessToken(id, name, email)
        }
    }
}
