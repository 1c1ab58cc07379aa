/*
 * Runs the sign-up screen. It inflates the layout, asks Firebase Messaging for a device token in
 * the background, and checks the form fields in a fixed order when the register button is tapped.
 * A valid form becomes a string map that callRegisterApi posts through ApiClient inside the
 * activity's lifecycle coroutine scope. A reply status of 1 saves the returned user details to
 * SharePreference and opens MainActivity, while other statuses and the error cases show an alert.
 * The token field is the only state that the Firebase callback and the click handler share.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.view.View
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActRegisterBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ActRegister : BaseActivity() {
    /**
     * Assigned in initView; reading it before then, as setLayout does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActRegisterBinding

    /**
     * Starts empty and is overwritten only when the Firebase token request succeeds, so a request
     * built before that callback runs sends whatever value the field holds at that moment.
     */
    private var token = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding must exist before init runs, since every listener set up there reaches its
        // views through it.
        _binding = ActRegisterBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {

        FirebaseApp.initializeApp(this@ActRegister)
        // The listener runs asynchronously after init returns; a failed task only prints a message
        // and leaves token unchanged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {

                println("Failed to get token")
                return@OnCompleteListener
            }
            token = task.result
        })


        _binding.tvLogin.setSafeOnClickListener {
            openActivity(ActLoginOption::class.java)

        }
        _binding.btnregister.setSafeOnClickListener {
            // Checks stop at the first failing field, so each tap shows only one alert; for
            // example, an empty last name is reported even when the email is also empty.
            if (_binding.edFirstName.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_f_name))
            } else if (_binding.edLastName.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_l_name))
            } else if (_binding.edEmailAddress.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_email))
            } else if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString())) {
                Utils.errorAlert(this, resources.getString(R.string.validation_valid_email))
            } else if (_binding.edPhoneNumber.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_phone_number))
            } else if (_binding.edPassword.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_password_))
            } else {

                // Each value is read from its field as text; device_type, register_type and
                // theme_id are the same on every call from this screen.
                val signUpRequest = HashMap<String, String>()
                signUpRequest["first_name"] = _binding.edFirstName.text.toString()
                signUpRequest["last_name"] = _binding.edLastName.text.toString()
                signUpRequest["email"] = _binding.edEmailAddress.text.toString()
                signUpRequest["password"] = _binding.edPassword.text.toString()
                signUpRequest["mobile"] = _binding.edPhoneNumber.text.toString()
                signUpRequest["device_type"] = "android"
                signUpRequest["register_type"] = "email"
                signUpRequest["token"] = token
                signUpRequest["theme_id"] = getString(R.string.theme_id)
                callRegisterApi(signUpRequest)
            }
        }
    }


    private fun callRegisterApi(request: HashMap<String, String>) {
        // The progress dialog is dismissed first in every branch of the result below, before any
        // alert or navigation.
        Utils.showLoadingProgress(this@ActRegister)
        lifecycleScope.launch {
            val result =
                ApiClient.getClient(this@ActRegister).setRegistration(request)

            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val data = result.body
                    // Only statuses 1, 0 and 9 are handled; any other value leaves the screen as
                    // it is, with the dialog already closed.
                    when (data.status) {
                        1 -> {
                            SharePreference.setBooleanPref(this@ActRegister, "isLogin", true)
                            // Calling toString on a null chain stores the text "null", so when
                            // data.data is absent every key below gets that string.
                            SharePreference.setStringPref(this@ActRegister, "userid", data.data?.id.toString())
                            SharePreference.setStringPref(this@ActRegister, "userName", data.data?.name.toString())
                            SharePreference.setStringPref(this@ActRegister, "userFirstName", data.data?.firstName.toString() )
                            SharePreference.setStringPref(this@ActRegister, "userprofile", data.data?.image.toString() )
                            SharePreference.setStringPref(this@ActRegister, "userLastName", data.data?.lastName.toString() )
                            SharePreference.setStringPref(this@ActRegister, "useremail", data.data?.email.toString() )
                            SharePreference.setStringPref(this@ActRegister, "usermobile", data.data?.mobile.toString() )
                            SharePreference.setStringPref(this@ActRegister, "token", data.data?.token.toString() )
                            SharePreference.setStringPref(this@ActRegister, "tokenType", data.data?.tokenType.toString() )

                            // This activity is not finished here, so it stays on the back stack
                            // beneath MainActivity.
                            startActivity(
                                Intent(
                                    this@ActRegister,
                                    MainActivity::class.java
                                )
                            )
                        }

                        // The message shown here is read from the nested data object, not from the
                        // top-level message used for status 9.
                        0 -> {
                            Utils.successAlert(
                                this@ActRegister, data.data?.message.toString()
                            )

                        }

                        // Status 9 inside a successful response shows the server message and then
                        // opens ActWelCome.
                        9 -> {
                            Utils.errorAlert(this@ActRegister, data.message.toString())
                            openActivity(ActWelCome::class.java)

                        }


                    }

                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 here goes to Utils.setInvalidToken instead of an alert; every other
                    // API error shows the server's message.
                    if (result.body.status == 9) {
                        Utils.setInvalidToken(this@ActRegister)
                    } else {
                        Utils.errorAlert(
                            this@ActRegister,
                            result.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    // The NetworkError case shows the string resource for a lost connection rather
                    // than any server text.
                    Utils.errorAlert(
                        this@ActRegister,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // Any failure not classed as an API or network error ends with this fixed
                    // English message.
                    Utils.errorAlert(
                        this@ActRegister,
                        "Something went wrong"
                    )
                }
            }
        }
    }
}
