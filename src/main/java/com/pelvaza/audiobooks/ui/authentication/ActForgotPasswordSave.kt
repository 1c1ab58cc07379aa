/*
 * Lets a user set a new password for the email passed in the launching intent, after checking that
 * the new and confirm fields are filled and match. A valid form becomes a field map that
 * callForgotPasswordSaveApi posts through ApiClient inside lifecycleScope, then routes the result
 * by NetworkResponse subtype and status code. setLayout reads the lateinit binding, so it works
 * only after initView has inflated it.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActForgotpassordsaveBinding
import com.pelvaza.audiobooks.model.FargotPasswordSendOtpModel
import com.pelvaza.audiobooks.model.SingleResponse
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActForgotPasswordSave : BaseActivity() {

    /**
     * Accessing this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActForgotpassordsaveBinding

    var strEmail: String = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActForgotpassordsaveBinding.inflate(layoutInflater)
        // A missing extra becomes an empty string rather than null, so the "email" map entry below
        // is never null.
        strEmail = intent.getStringExtra("email").orEmpty()

        init()

    }

    private fun init() {

        _binding.ivBack.setSafeOnClickListener {
            finish()
        }

        _binding.btnSubmit.setSafeOnClickListener {

            // Checks run in order and only the first failing one shows an alert; for example, new
            // "abc" with an empty confirm field reports the confirm error. The match check is an
            // exact, case-sensitive string comparison.
            when {
                _binding.edNewPassword.text.isNullOrEmpty() -> {
                    Utils.errorAlert(this, resources.getString(R.string.validation_password_))
                }

                _binding.edConfirmPassword.text.isNullOrEmpty() -> {
                    Utils.errorAlert(this, resources.getString(R.string.validation_confirm_password))
                }

                _binding.edNewPassword.text.toString() != _binding.edConfirmPassword.text.toString() -> {
                    Utils.errorAlert(this, resources.getString(R.string.validation_valid_password))
                }

                else -> {

                    // These keys become the request fields; theme_id comes from a string resource,
                    // not from user input.
                    var forgotPasswordSave = HashMap<String, String>()

                    forgotPasswordSave["email"] = strEmail
                    forgotPasswordSave["password"] = _binding.edNewPassword.text.toString()
                    forgotPasswordSave["theme_id"] = getString(R.string.theme_id)
                    callForgotPasswordSaveApi(forgotPasswordSave)
                }
            }
        }

        _binding.tvContactUs.setSafeOnClickListener {
            // Opens whatever value is stored under "contact_us" as a browsable VIEW intent.
            val contactUs = SharePreference.getStringPref(this, "contact_us").toString()
            val uri = Uri.parse(contactUs)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }

    }

    private fun callForgotPasswordSaveApi(forgotPasswordSave: HashMap<String, String>){
        // The progress dialog is shown before the coroutine starts, and every response branch
        // dismisses it first.
        Utils.showLoadingProgress(this)
        lifecycleScope.launch{
            when (val response = ApiClient.getClient(this@ActForgotPasswordSave).setforgotpasswordsave(forgotPasswordSave)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val forgotpasswordsave  = response.body.data
                    // Status 1 opens ActEmailLogin without finishing this screen, 0 shows the
                    // server message, and 9 shows it and then opens ActWelCome. Any other status
                    // only dismisses the progress dialog.
                    when (response.body.status) {
                        1 -> {
                            startActivity(Intent(this@ActForgotPasswordSave, ActEmailLogin::class.java))

                        }
                        0 -> {
                            // If data is null, toString on the null result gives the text "null",
                            // and that text is shown.
                            Utils.errorAlert(this@ActForgotPasswordSave,(forgotpasswordsave?.message).toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActForgotPasswordSave,(forgotpasswordsave?.message).toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 here goes to Utils.setInvalidToken with no alert, and every other
                    // error status shows the body message.
                    when(response.body.status){
                        9 -> {
                            Utils.setInvalidToken(this@ActForgotPasswordSave)
                        }
                        else -> {
                            Utils.errorAlert(this@ActForgotPasswordSave, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActForgotPasswordSave, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // Any unknown failure shows this fixed English text instead of a string
                    // resource.
                    Utils.errorAlert(this@ActForgotPasswordSave, "Something went wrong")
                }
            }
        }
    }
}
