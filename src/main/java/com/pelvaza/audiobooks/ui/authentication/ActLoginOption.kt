/*
 * Offers sign-in through Google, Facebook or email, and turns a successful Google or Facebook
 * sign-in into a login request to the app's own API. initView inflates the binding and calls init,
 * which requests the Firebase messaging token, builds the Google client, wires the buttons and
 * registers the Facebook callback. Google results come back through onActivityResult to
 * handleSignInResult and nextGmailActivity. Facebook results go through the registered callback to
 * a Graph request and getFacebookData. Both paths build a string map and hand it to callLoginApi,
 * which stores the returned profile in SharePreference and opens MainActivity when the status is
 * 1.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.annotation.SuppressLint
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
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActLoginOptionBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class ActLoginOption : BaseActivity() {

    /**
     * Assigned only in initView; reading it earlier, for example from setLayout, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActLoginOptionBinding
    /**
     * Created in init; onActivityResult dereferences it with !!, so init must have run before any
     * activity result arrives.
     */
    private var callbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Request code that onActivityResult uses to pick out the Google sign-in result from other
     * results.
     */
    private  val RC_SIGN_IN= 1
    var callback: FacebookCallback<LoginResult>? = null
    /**
     * Filled asynchronously by the Firebase listener in init. A login request is built when it is
     * sent, so one sent before the listener completes carries the initial value.
     */
    var token = ""
    var getUserLoginType: String = "0"

    /**
     * Returns the root inflated in initView, so it depends on initView having run first.
     */
    override fun setLayout(): View {
        return  _binding.root
    }

    override fun initView() {
        // Inflated before init runs, because init attaches click listeners to views in this
        // binding.
        _binding = ActLoginOptionBinding.inflate(layoutInflater)
        // Firebase is initialized before init calls FirebaseMessaging.getInstance.
        FirebaseApp.initializeApp(this)
        init()

    }


    private fun init() {

        // On failure the token only gets a printed message and keeps its previous value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                println("Failed to get token")
                return@addOnCompleteListener
            }
            token = task.result
        }

        // requestEmail makes the signed-in account carry an email, which nextGmailActivity puts
        // into the request.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()


        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        _binding.tvSignup.setSafeOnClickListener{ openActivity(ActSignUpOption::class.java) }
        _binding.btnLoginWithEmail.setSafeOnClickListener { openActivity(ActEmailLogin::class.java) }

        // Without a network an alert is shown instead. With a network the client signs out first
        // and starts the chooser only when that completes, so a cached account is not silently
        // reused.
        _binding.btnGoogleLogin.setSafeOnClickListener {
            if (Utils.isCheckNetwork(this)) {
                mGoogleSignInClient?.signOut()
                    ?.addOnCompleteListener(this) { signInGoogle() }

            } else Utils.errorAlert(
                this,
                resources.getString(R.string.internet_connection_error)
            )
        }
        // Any existing Facebook session is logged out before the login, so the user goes through
        // the login flow again. The outcome arrives through callbackManager in onActivityResult.
        _binding.btnFbLogin.setSafeOnClickListener {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }

            LoginManager.getInstance().logInWithReadPermissions(
                this, getFacebookPermissions()
            )
        }

        // The application id is set before sdkInitialize, and the callback registered below is the
        // only place where the Facebook outcome is handled.
        FacebookSdk.setApplicationId(resources.getString(R.string.facebook_id))
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    updateFacebookUI(loginResult)
                }

                // A cancelled Facebook login does nothing; an error shows its message in a long
                // toast.
                override fun onCancel() {}
                override fun onError(error: FacebookException) {
                    Toast.makeText(applicationContext, "" + error.message, Toast.LENGTH_LONG)
                        .show();

                }
            })


    }

    private fun signInGoogle() {
        // Relies on init having built the client; !! throws if it is still null.
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the Facebook manager, which handles only the request codes it
        // owns. Google results are handled only for RC_SIGN_IN.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. The catch only
            // logs the status code, so the user sees no message.
            val account = completedTask.getResult(ApiException::class.java)
            nextGmailActivity(account!!)

        } catch (e: ApiException) {
            Log.e("Google Login", "signInResult:failed code=" + e.statusCode)
        }


    }
    /**
     * A null profile sends nothing. String templates turn null fields into the text "null", so an
     * account without an email sends "null" as the email.
     */
    private fun nextGmailActivity(profile: GoogleSignInAccount?) {
        if (profile != null) {

            val userFirstName = profile.displayName
            val userEmail = profile.email
            val userId = profile.id

            val loginRequest = HashMap<String, String>()
            loginRequest["email"] = "$userEmail"
            loginRequest["token"] = "$token"
            loginRequest["device_type"] = "android"
            loginRequest["google_id"] = "$userId"
            loginRequest["theme_id"] = getString(R.string.theme_id)
            callLoginApi(loginRequest)
            Utils.getLog("Google","$userFirstName ++ $userEmail++ $userId")
        }
    }

    /**
     * Only the email read permission is requested. The user may still withhold it, which is why
     * getFacebookData checks for the field.
     */
    private fun getFacebookPermissions(): List<String> {
        return listOf("email")
    }


    private fun updateFacebookUI(loginResult: LoginResult) {
        // The Graph request runs asynchronously. When its object is null, no login request is
        // made.
        val request = GraphRequest.newMeRequest(loginResult.accessToken) { `object`, _ ->
            if (`object` != null) {
                getFacebookData(`object`)
            }
        }
        val parameters = Bundle()
        // Asks the Graph API for these profile fields. The request itself uses only id and email.
        parameters.putString("fields", "id, first_name, last_name, email,age_range, gender, birthday, location")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun getFacebookData(`object`: JSONObject) {
        try {
            // id is required. Without it getString throws JSONException, the catch below prints
            // it, and no login is attempted.
            val id = `object`.getString("id")
            var first_name = ""
            // Builds the full name from whichever parts exist. For example "Ana" and "Lee" give
            // "Ana Lee", while only a last name gives " Lee".
            if (`object`.has("first_name")) {
                first_name = `object`.getString("first_name")
            }
            if (`object`.has("last_name")) {
                first_name += " " + `object`.getString("last_name")
            }


            // Stays empty when the user did not grant the email permission.
            var email = ""
            if (`object`.has("email")) {
                email = `object`.getString("email")
            }


                val loginRequest = HashMap<String, String>()
                loginRequest["email"] = "$email"
                loginRequest["token"] = "$token"
                loginRequest["device_type"] = "android"
                loginRequest["facebook_id"] = "$id"
                loginRequest["theme_id"] = getString(R.string.theme_id)
                Log.e("Request-->",loginRequest.toString())
                callLoginApi(loginRequest)





        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The progress dialog is shown before the coroutine starts, and every response branch
     * dismisses it first. lifecycleScope cancels the call if the activity is destroyed.
     */
    private fun callLoginApi(loginRequest: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActLoginOption).getLogin(loginRequest)) {
                is NetworkResponse.Success -> {

                    Utils.dismissLoadingProgress()
                    // data and status come from the parsed body. status selects the branch below.
                    val parsedResponse = response.body.data
                    val parsedResponse2 = response.body.status
                    val status = (parsedResponse2)

                    // Status 1 stores the session and opens MainActivity, 0 shows the server
                    // message, and 9 shows the message and opens ActWelCome. Any other value only
                    // dismisses the progress.
                    when (status) {
                        1 -> {
                            Log.e("UserId", parsedResponse?.id.toString())

                            // Each value goes through toString, so a null data object stores the
                            // text "null" under every key.
                            SharePreference.setBooleanPref(this@ActLoginOption, "isLogin", true)

                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "userid",
                                parsedResponse?.id.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "userName",
                                parsedResponse?.name.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "userFirstName",
                                parsedResponse?.firstName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "userLastName",
                                parsedResponse?.lastName.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "useremail",
                                parsedResponse?.email.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "userprofile",
                                parsedResponse?.image.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "usermobile",
                                parsedResponse?.mobile.toString()
                            )
                            // The token and its type returned by the server are kept next to the
                            // profile fields.
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "token",
                                parsedResponse?.token.toString()
                            )
                            SharePreference.setStringPref(
                                this@ActLoginOption,
                                "tokenType",
                                parsedResponse?.tokenType.toString()
                            )
                            startActivity(
                                Intent(
                                    this@ActLoginOption,
                                    MainActivity::class.java
                                )
                            )
                        }
                        0 -> {
                            Utils.errorAlert(this@ActLoginOption, parsedResponse?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoginOption,
                                parsedResponse?.message?.toString().toString()
                            )
                            // After the alert for status 9, the welcome screen is opened.
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For an error body, status 9 is passed to Utils.setInvalidToken and any other
                    // status shows the body's message.
                    when( response.body.status){
                        9->{Utils.setInvalidToken(this@ActLoginOption)
                        }
                        else ->{
                            Utils.errorAlert(this@ActLoginOption,"${response.body.message}")
                        }
                    }

                }
                is NetworkResponse.NetworkError -> {
                    // A network failure shows the shared internet-connection message.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLoginOption,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    // Any other failure shows a fixed generic message.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActLoginOption,
                        "Something went wrong"
                    )
                }
            }

        }
    }
}
