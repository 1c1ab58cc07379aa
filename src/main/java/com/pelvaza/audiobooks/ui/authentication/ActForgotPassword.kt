/*
 * Handles the password-reset request screen. The email field is checked locally, then sent with
 * the theme id to the reset-code endpoint, and a successful reply opens ActAuthentication with the
 * entered email. setLayout reads _binding, which is only assigned in initView, so initView must
 * run first or the lateinit access throws. The request runs in lifecycleScope, so its reply
 * handling is cancelled if the activity is destroyed while waiting.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActForgotPasswordBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActForgotPassword : BaseActivity() {
    private lateinit var _binding: ActForgotPasswordBinding

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActForgotPasswordBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        _binding.btnSendCode.setSafeOnClickListener {
            // The empty check comes first, so a blank field gets the "enter email" message rather
            // than the invalid-format one.
            if (_binding.edEmailAddress.text.isNullOrEmpty()) {
                Utils.errorAlert(this,resources.getString(R.string.validation_email))
            } else if (!Utils.isValidEmail(_binding.edEmailAddress.text.toString())) {
                Utils.errorAlert(this,resources.getString(R.string.validation_valid_email))
            } else {
                // The request body is a plain string map with two keys, "email" and "theme_id",
                // the latter taken from a string resource.
                val forgotPasswordOtpApi = HashMap<String, String>()
                forgotPasswordOtpApi["email"] = _binding.edEmailAddress.text.toString()
                forgotPasswordOtpApi["theme_id"] = getString(R.string.theme_id)
                callForgotPasswordSendOpt(forgotPasswordOtpApi)
            }
        }
        _binding.tvContactUs.setSafeOnClickListener {
            // Opens the stored contact_us value as a browsable VIEW intent, so whichever app
            // handles that URI shows it.
            val contactUs = SharePreference.getStringPref(this,"contact_us").toString()
            val uri = Uri.parse(contactUs)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }
    }

    private fun callForgotPasswordSendOpt(forgotPasswordOtpApi: HashMap<String, String>) {
        // The progress indicator is shown before launching, and each response branch below
        // dismisses it before showing anything else.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val api = ApiClient.getClient(this@ActForgotPassword).setforgotpasswordsendotp(forgotPasswordOtpApi)
            when (api) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val body = api.body
                    val user = body.data
                    // Status 1 moves on to code entry, 0 shows the server message, and 9 shows the
                    // message and then opens ActWelCome. Any other status leaves the screen as it
                    // is.
                    when(body.status){
                        1->{
                            val intent = Intent(this@ActForgotPassword, ActAuthentication::class.java)
                            // The email is read again from the field when the reply arrives and is
                            // passed under the "email" extra.
                            intent.putExtra("email",_binding.edEmailAddress.text.toString())
                            startActivity(intent)
                        }
                        0->{
                            Utils.errorAlert(this@ActForgotPassword,user?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(this@ActForgotPassword,user?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An API error with status 9 goes to the shared invalid-token handling instead
                    // of showing the error body's message.
                    if (api.body.status == 9){
                        Utils.setInvalidToken(this@ActForgotPassword)
                    }else{
                        Utils.errorAlert(this@ActForgotPassword,api.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPassword,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPassword,"Something went wrong")
                }
            }
        }
    }
}
