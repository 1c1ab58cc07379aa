/*
 * Checks the one-time code a user received for a password reset, then moves them on to set a new
 * password. The user types the code and taps send code, which must not be empty. The code, the
 * email passed in with the intent and the app's theme id go in one request. That request is sent
 * inside the activity's lifecycleScope while a loading dialog is shown. The reply is handled by
 * its NetworkResponse type and then by status: 1 opens ActForgotPasswordSave with the same email,
 * 0 shows the server's message, and 9 shows the message and opens ActWelCome.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActAuthenticationBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActAuthentication : BaseActivity() {
    /**
     * Assigned in initView; setLayout reads this lateinit field, so calling setLayout before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActAuthenticationBinding
    var strEmail = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActAuthenticationBinding.inflate(layoutInflater)
        // A missing extra leaves strEmail empty, and it is still sent as the email field and
        // forwarded to the next screen.
        strEmail = intent.getStringExtra("email") ?: ""
        init()
    }
    private fun init() {
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        _binding.btnSendCode.setSafeOnClickListener {
            // Only emptiness is checked, so a code of any length or of spaces alone goes to the
            // server.
            if (_binding.edOTP.text.toString().isEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.validation_otp))
            } else {
                val forgotPassWordRequest=HashMap<String,String>()
                forgotPassWordRequest["email"] =strEmail
                forgotPassWordRequest["otp"] = _binding.edOTP.text.toString()
                forgotPassWordRequest["theme_id"] = getString(R.string.theme_id)
                callForgotPasswordVerifyOpt(forgotPassWordRequest)
            }
        }
        _binding.tvContactUs.setSafeOnClickListener{
            // The stored contact_us value is parsed and opened as-is with ACTION_VIEW.
            val contuctus = SharePreference.getStringPref(this, "contact_us").toString()
            val uri = Uri.parse(contuctus)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }
    private fun callForgotPasswordVerifyOpt(forgotPasswordRequest: HashMap<String,String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActAuthentication).setforgotpasswordverifyotp(forgotPasswordRequest)
            if (response is NetworkResponse.Success) {
                // Every response branch dismisses the loading dialog first, because it was shown
                // before the coroutine started.
                Utils.dismissLoadingProgress()
                val forgotPasswordVerifyOtpResponse = response.body.data
                // 1: OTP verified, 0: error, 9: invalid token
                when (response.body.status) {
                    1 -> {
                        startActivity(
                            Intent(this@ActAuthentication, ActForgotPasswordSave::class.java).putExtra(
                                "email",strEmail
                            ))
                    }

                    0 -> {
                        Utils.errorAlert(
                            this@ActAuthentication,
                            forgotPasswordVerifyOtpResponse?.message.toString(),
                        )
                    }
                    9 -> {
                        Utils.errorAlert(
                            this@ActAuthentication,
                            forgotPasswordVerifyOtpResponse?.message.toString(),
                        )
                        // A status 9 inside a successful body leads to ActWelCome here, while a
                        // status 9 ApiError is left to Utils.setInvalidToken.
                        openActivity(ActWelCome::class.java)
                    }
                    else -> {

                    }
                }
            }
            else if (response is NetworkResponse.ApiError) {
                Utils.dismissLoadingProgress()
                if (response.body.status == 9) {
                    Utils.setInvalidToken(this@ActAuthentication)
                } else {
                    Utils.errorAlert(this@ActAuthentication, "${response.body.message}")
                }
            } else if (response is NetworkResponse.NetworkError) {
                Utils.dismissLoadingProgress()
                Utils.errorAlert(this@ActAuthentication, resources.getString(R.string.internet_connection_error))
            } else if (response is NetworkResponse.UnknownError) {
                Utils.dismissLoadingProgress()
                Utils.errorAlert(this@ActAuthentication, "Something went wrong")
            }
        }
    }
}
