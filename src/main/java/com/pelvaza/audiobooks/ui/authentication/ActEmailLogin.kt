/*
 * Runs the email login screen, from form input to a stored session. During setup, init starts
 * Firebase, asks asynchronously for the messaging token and wires the sign-up, forgot-password and
 * login buttons. The login button checks the email and password fields, then builds a request map
 * and hands it to callLoginApi. That call runs in lifecycleScope and branches first on the
 * NetworkResponse subtype, then on the body's status code. A status of 1 clears the guest data,
 * saves the user profile and auth token through SharePreference, opens MainActivity and closes
 * this screen.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActEmailLoginBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import com.pelvaza.audiobooks.utils.Utils.errorAlert
import com.pelvaza.audiobooks.utils.Utils.isValidEmail
import kotlinx.coroutines.launch

class ActEmailLogin  : BaseActivity() {

    /**
     * setLayout reads this lateinit property, so it throws if setLayout runs before initView has
     * inflated the binding.
     */
    private lateinit var _binding : ActEmailLoginBinding

    override fun setLayout(): View {
       return _binding.root
    }

    override fun initView(){
      // Inflation must come before init, because init attaches listeners to views on this binding.
      _binding = ActEmailLoginBinding.inflate(layoutInflater)
         
        init()
    }

     /**
      * Stays an empty string until the messaging token task succeeds. A failed task leaves it
      * unchanged, and the login request sends whatever value it holds at tap time.
      */
     var token = ""

    private fun init() {

        FirebaseApp.initializeApp(this)
        // The token arrives later on a completion callback, so the listeners below are wired
        // without waiting for it.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    println("Failed to get token")
                    return@OnCompleteListener
                }

                // Token generated successfully
                token = task.result
            })
        _binding.tvSignup.setSafeOnClickListener {
            openActivity(ActSignUpOption ::class.java)

        }
        _binding.tvForgotPassword.setSafeOnClickListener {

            openActivity(ActForgotPassword :: class.java)
        }
        // The checks run in order and stop at the first failure, which shows its own alert. For
        // example, "abc" is non-empty but fails isValidEmail, so the valid-email message appears
        // and the password is never checked.
        _binding.btnLogin.setSafeOnClickListener {
            // Validate input

            if (_binding.edEmailAddress.text?.length == 0)
            {
                errorAlert(this, resources.getString(R.string.validation_email))
            }
            else if(!isValidEmail(_binding.edEmailAddress.text.toString()))

            {
                errorAlert(this, resources.getString(R.string.validation_valid_email))
            }
            else if (_binding.edPassword.text?.length == 0) {
                errorAlert(this, resources.getString(R.string.validation_password_))
            } else {
               
                // These five keys, including the device type fixed to "android" and the theme id
                // from resources, make up the login request body.
                val loginRequest = HashMap<String, String>()
                loginRequest["email"] = _binding.edEmailAddress.text.toString()
                loginRequest["password"] = _binding.edPassword.text.toString()
                loginRequest["token"] = token
                loginRequest["device_type"] = "android"
                loginRequest["theme_id"] = getString(R.string.theme_id)
                callLoginApi(loginRequest)
            }
        }
    }

/**
 * Overwrites each guest cart, payment, delivery, coupon, tax and billing preference with an empty
 * string. It is called only after a login returns status 1.
 */
private fun emptyGuestData(){
    SharePreference.setStringPref(this, "GuestCartTotal", "")
    SharePreference.setStringPref(this, "GuestCartList", "")
    SharePreference.setStringPref(this, "GuestCartSubTotal", "")
    SharePreference.setStringPref(this, "PaymentImage", "")
    SharePreference.setStringPref(this, "DeliveryImage", "")
    SharePreference.setStringPref(this, "CouponData", "")
    SharePreference.setStringPref(this, "TaxInfo", "")
    SharePreference.setStringPref(this, "BillingDetails", "")
    SharePreference.setStringPref(this, "payment_type", "")
    SharePreference.setStringPref(this, "payment_comment", "")
    SharePreference.setStringPref(this, "delivery_id", "")
    SharePreference.setStringPref(this, "delivery_comment","")
}

    private fun callLoginApi(loginRequest: HashMap<String, String>) {
        // The progress dialog opens before the coroutine starts, and each of the four response
        // branches below dismisses it.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response =
            ApiClient.getClient(this@ActEmailLogin).getLogin(loginRequest)
            // In the success branch, status 1 stores the session, 0 shows the server message, and
            // 9 shows the message and opens ActWelCome. Any other status only dismisses the
            // progress dialog.
            if (response is NetworkResponse.Success) {
                Utils.dismissLoadingProgress()
                val loginResponse = response.body.data
                when (response.body.status) {
                    1 -> {
                        emptyGuestData()
                        Log.e("UserId", loginResponse?.id.toString())

                        SharePreference.setBooleanPref(this@ActEmailLogin, "isLogin", true)
                        // Calling toString on a null value gives the text "null". So if data or
                        // one of its fields is null, the string "null" is stored under that key.
                        SharePreference.setStringPref(this@ActEmailLogin, "userid", loginResponse?.id.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "userName", loginResponse?.name.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "userFirstName", loginResponse?.firstName.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "userLastName", loginResponse?.lastName.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "useremail", loginResponse?.email.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "userprofile", loginResponse?.image.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "usermobile", loginResponse?.mobile.toString())
                        SharePreference.setStringPref(this@ActEmailLogin,"token", loginResponse?.token.toString())
                        SharePreference.setStringPref(this@ActEmailLogin, "tokenType", loginResponse?.tokenType.toString())
                        // finish removes the login screen from the back stack, so pressing Back in
                        // MainActivity does not return here.
                        startActivity(Intent(this@ActEmailLogin, MainActivity::class.java))
                        // Finish the current activity
                        finish()

                    }

                    0 -> {
                        errorAlert(this@ActEmailLogin, loginResponse?.message.toString())


                    }

                    9 ->

                    {
                        errorAlert(this@ActEmailLogin,loginResponse?.message.toString())
                        openActivity(ActWelCome::class.java)

                    }
                }
            } else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                // For an API error, status 9 is handed to Utils.setInvalidToken. Every other
                // status shows the message from the error body.
                when(response.body.status){
                    9 -> {
                        Utils.setInvalidToken(this@ActEmailLogin)
                    }
                    else -> {
                        Utils.errorAlert(this@ActEmailLogin, response.body.message.toString())
                    }
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.dismissLoadingProgress()
                // A network failure shows the connection-error string resource, not any server
                // message.
                errorAlert(this@ActEmailLogin, getString(R.string.internet_connection_error))
            } else if (response is NetworkResponse.UnknownError) {
                Utils.dismissLoadingProgress()
                errorAlert(this@ActEmailLogin, "Something went wrong")
            }
        }
    }
}
