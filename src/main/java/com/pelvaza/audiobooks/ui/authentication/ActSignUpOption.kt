/*
 * Runs the sign-up screen, which offers Google, Facebook or email registration. The Google and
 * Facebook paths each end by building a flat string map of profile fields and the messaging token.
 * That map goes to callRegisterApi, which saves the returned user in preferences and opens the
 * main screen. Results from both providers come back through onActivityResult: Google's under
 * RC_SIGN_IN, and Facebook's through callbackManager into the callback registered in init. init
 * runs from initView and must come before any button tap or result, because it creates the Google
 * client and callbackManager that later code dereferences with !!.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActSignUpOptionBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference.Companion.setBooleanPref
import com.pelvaza.audiobooks.utils.SharePreference.Companion.setStringPref
import com.pelvaza.audiobooks.utils.Utils

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ActSignUpOption : BaseActivity() {
    private lateinit var _binding: ActSignUpOptionBinding
    var callback: FacebookCallback<LoginResult>? = null
    /**
     * This reads the lateinit _binding, so it throws if called before initView has inflated it.
     */
    override fun setLayout(): View = binding.root


    private var callbackManager: CallbackManager? = null

    private var mGoogleSignInClient: GoogleSignInClient? = null
    private val binding get() = _binding
    /**
     * onActivityResult uses this request code to pick out the Google sign-in result; Facebook
     * results go through callbackManager instead.
     */
    private val RC_SIGN_IN = 1
    /**
     * Starts empty and is replaced only when the messaging token task succeeds. Any request map
     * built before that, or after a failure, sends an empty token.
     */
    var token: String = ""
    var getUserLoginType = "0"

    override fun initView() {
        _binding = ActSignUpOptionBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        FirebaseApp.initializeApp(this@ActSignUpOption)
        // The listener runs later, when the task completes. On failure it prints and returns
        // without touching token.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(OnCompleteListener<String?> { task ->
                if (!task.isSuccessful()) {
                    println("Failed to get token")
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                token = task.result
            })
        Utils.getLog("Token== ", token)

      // requestEmail is what fills account.email, which nextGmailActivity sends as the email
      // field.
      val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
      mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        binding.tvLogin.setSafeOnClickListener { openActivity(ActLoginOption::class.java) }
        binding.btnSignUpWithEmail.setSafeOnClickListener { openActivity(ActRegister::class.java) }

        // When offline, an alert is shown and the account picker never opens.
        binding.btnGoogleSignUp.setSafeOnClickListener {
            if (Utils.isCheckNetwork(this)) {
                // Sign out first so the account picker is shown again
                mGoogleSignInClient!!.signOut().addOnCompleteListener(
                    this
                ) {
                    // This runs inside addOnCompleteListener, so the picker opens whether the
                    // sign-out succeeded or failed.
                    val signInIntent = mGoogleSignInClient!!.signInIntent
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                }
            }
            else{
                Utils.errorAlert(this,getString(R.string.internet_connection_error))
            }

        }
        binding.btnFaceBookSignUp.setSafeOnClickListener {
            // Logging out any existing session makes the login start fresh, so onSuccess receives
            // a new LoginResult.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
            LoginManager.getInstance()
                .logInWithReadPermissions(this@ActSignUpOption, facebookPermissions)
        }

         // The application id is set and the SDK initialised before callbackManager is created and
         // the callback registered.
         val applicationId : String = getString(R.string.facebook_id)
         FacebookSdk.setApplicationId(applicationId)
         FacebookSdk.sdkInitialize(this)


         callbackManager = CallbackManager.Factory.create()
        // A successful login continues to the Graph request. Cancelling does nothing, and an error
        // only shows its message in a toast.
        LoginManager.getInstance().registerCallback(this.callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                updateFacebookUI(loginResult)
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {
                Toast.makeText(this@ActSignUpOption.applicationContext, "" + error.message, Toast.LENGTH_LONG).show()
            }
        })


    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to callbackManager first. The Google result is then recognised by its
        // request code.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException for a failed or cancelled sign-in. That case is only logged
     * with its status code, and no request is sent.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)!!

            nextGmailActivity(account)
        } catch (e: ApiException) {
            Log.e("Google Login", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun nextGmailActivity(profile: GoogleSignInAccount?) {
        if (profile != null) {
            val type = "google"
            val fullname = profile.displayName
            val email = profile.email
            val id = profile.id
            val signUpRequest = HashMap<String, String>()
            // Falls back to the display name when there is no given name. For example, a null
            // given name with display name "Ann Lee" sends first_name "Ann Lee".
            signUpRequest["first_name"] = (profile.givenName ?: fullname).toString()
            // A missing family name is sent as an empty string.
            signUpRequest["last_name"] = profile.familyName ?: ""
            signUpRequest["email"] = email.toString()
            signUpRequest["mobile"] = ""
            signUpRequest["device_type"] = "android"
            signUpRequest["google_id"] = id.toString()
            signUpRequest["register_type"] = type
            signUpRequest["token"] = token
            signUpRequest["theme_id"] = getString(R.string.theme_id)
            callRegisterApi(signUpRequest)
        }
    }

    private val facebookPermissions: List<String>
        get() = listOf("email")

    private fun updateFacebookUI(loginResult: LoginResult) {
        // The callback receives the parsed profile JSON. When it is null, nothing further happens
        // and no registration is sent.
        val request = GraphRequest.newMeRequest(loginResult.accessToken
        ) { obj, response ->
            if (obj != null) {
                getFacebookData(obj)
            }
        }
        val parameters = Bundle()
        // Sets the profile fields the Graph request returns. getFacebookData reads only id,
        // first_name, last_name and email from the result.
        parameters.putString("fields", "id, first_name, last_name, email," +
                    "age_range, gender, birthday, location")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getFacebookData(`object`: JSONObject) {
        try {
            // id is required: if it is absent, getString throws JSONException, which is caught
            // below, and no request is sent.
            val id = `object`.getString("id")
            var first_name: String? = ""
            var last_name: String? = ""
            if (`object`.has("first_name")) first_name = `object`.getString("first_name")
            // The last name is stored with a leading space, so "Lee" becomes " Lee" in the
            // request.
            if (`object`.has("last_name")) last_name = " " + `object`.getString("last_name")
            var email: String? = ""
            // An absent email stays empty rather than failing the sign-up.
            if (`object`.has("email")) email = `object`.getString("email")
            val type = "facebook"
            val signUpRequest = HashMap<String, String>()
            signUpRequest["first_name"] = first_name.toString()
            signUpRequest["last_name"] = last_name.toString()
            signUpRequest["email"] = email.toString()
            signUpRequest["mobile"] = ""
            signUpRequest["device_type"] = "android"
            signUpRequest["facebook_id"] = id.toString()
            signUpRequest["register_type"] = type
            signUpRequest["token"] = token
            signUpRequest["theme_id"] = getString(R.string.theme_id)
            callRegisterApi(signUpRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun callRegisterApi(signUpRequest: HashMap<String, String>) {
        // The progress dialog is shown before the coroutine starts, and each of the four response
        // branches below dismisses it.
        Utils.showLoadingProgress(this)

        // lifecycleScope cancels this call if the activity is destroyed before the response
        // arrives.
        lifecycleScope.launch {
            val apiService = ApiClient.getClient(this@ActSignUpOption)

            val response = apiService.setRegistration(signUpRequest)
            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()

                val dashboardResponse = response.body
                val status = dashboardResponse?.status
                val message = dashboardResponse?.data

                // Status 1 saves the user fields and opens MainActivity. Status 0 only shows the
                // server message. Status 9 shows the message and opens ActWelCome. Any other
                // status just closes the progress dialog.
                if (status != null && status == 1) {
                    setBooleanPref(this@ActSignUpOption, "isLogin", true)
                    setStringPref(this@ActSignUpOption, "userid", message?.id.toString())
                    setStringPref(this@ActSignUpOption,"userName",message?.name.toString())
                    setStringPref(this@ActSignUpOption,"userFirstName",message?.firstName.toString())
                    setStringPref(this@ActSignUpOption, "userprofile", message?.image.toString())
                    setStringPref(this@ActSignUpOption,"userLastName",message?.lastName.toString())
                    setStringPref(this@ActSignUpOption, "useremail", message?.email.toString())
                    setStringPref(this@ActSignUpOption, "usermobile", message?.mobile.toString())
                    // This overwrites the "token" preference with the server's token, which is
                    // separate from the messaging token sent in the request.
                    setStringPref(this@ActSignUpOption, "token", message?.token.toString())

                    setStringPref(this@ActSignUpOption, "tokenType",message?.tokenType.toString())

                    startActivity(Intent(this@ActSignUpOption, MainActivity::class.java))
                }
                else if (status != null && status == 0) {
                    Utils.successAlert(this@ActSignUpOption, message?.message.toString())
                }
                else if (status != null && status == 9) {
                    Utils.successAlert(this@ActSignUpOption,  message?.message.toString())
                    openActivity(ActWelCome::class.java)
                }

            } else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                val errorResponse = response.body
                val status = errorResponse?.status
                if (status != null && status == 9){
                    Utils.setInvalidToken(this@ActSignUpOption)
                }
                else {
                    Utils.errorAlert(this@ActSignUpOption, errorResponse?.message.toString())
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.dismissLoadingProgress()
                Utils.errorAlert(this@ActSignUpOption,getString(R.string.internet_connection_error))
            } else if (response is NetworkResponse.UnknownError) {
                Utils.dismissLoadingProgress()
                Utils.errorAlert(this@ActSignUpOption,"Something went wrong")
            }
        }

    }

}
