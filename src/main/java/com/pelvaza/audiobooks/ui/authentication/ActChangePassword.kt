/*
 * Lets a user set a new password from two text fields and send it to the server. Tapping the
 * change button runs the field checks in order, and only when all of them pass does
 * callChangePasswordApi build a request and send it inside lifecycleScope, which cancels the call
 * if the activity is destroyed. The response type and its status code decide whether the screen
 * closes, an alert is shown, or the user is sent to the welcome screen.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActChangePasswordBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActChangePassword : BaseActivity() {

    private lateinit var _binding: ActChangePasswordBinding
    /**
     * Because _binding is lateinit, reading root before initView has inflated it throws
     * UninitializedPropertyAccessException.
     */
    override fun setLayout(): View = _binding.root

    override fun initView() {
        _binding = ActChangePasswordBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {

        _binding.ivBack.setSafeOnClickListener {
            finish()

        }

        _binding.btnChangePassword.setSafeOnClickListener {

            // Branches are tried from top to bottom, and only the first match shows an alert: with
            // "abc" and "abd", both fields are non-empty, so the mismatch branch fires and no
            // request is sent.
            when {



            _binding.edPassword.text?.isEmpty() == true ->
            {

                val msg = resources.getString(R.string.validation_password_)
                Utils.errorAlert(this@ActChangePassword, msg)
            }
            _binding.edConfirmPassword.text?.isEmpty() == true ->
            {

                val msg = resources.getString(R.string.validation_confirm_password)
                Utils.errorAlert(this@ActChangePassword, msg)

            }
            _binding.edPassword.text.toString() != _binding.edConfirmPassword.text.toString() ->
            {

                val msg = resources.getString(R.string.validation_valid_password)
                Utils.errorAlert(this@ActChangePassword, msg)
            }
            else->
            {

                callChangePasswordApi()

            }

            }
        }




    }


    private fun callChangePasswordApi() {

        val request: HashMap<String, String> = HashMap()
        // Only the new password goes to the server; the confirmation is used just for the local
        // match check.
        request["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        request["password"] = _binding.edPassword.text.toString()
        request["theme_id"] = getString(R.string.theme_id)

        Utils.showLoadingProgress(this@ActChangePassword)

        lifecycleScope.launch {

            val apiService = ApiClient.getClient(this@ActChangePassword)
            // Each branch ends the spinner shown above.
            when (val response =apiService.setChangePassword(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Status 1 closes the screen, 0 shows the message nested under data, and 9
                    // shows the top-level message and then opens the welcome screen; any other
                    // status leaves the screen as it is.
                    when (response.body.status) {
                        1 -> {

                            finish()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActChangePassword, response.body.data?.message.toString())

                        }
                        9 -> {
                            Utils.errorAlert(this@ActChangePassword, response.body.message.toString())
                            openActivity(ActWelCome::class.java)

                        }

                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For an error body, status 9 goes to Utils.setInvalidToken instead of showing
                    // the body's message.
                    if (response.body.status == 9)
                    {
                        Utils.setInvalidToken(this@ActChangePassword)
                    }
                    else
                    {
                        Utils.errorAlert(this@ActChangePassword, response.body.message.toString())
                    }

                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActChangePassword, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActChangePassword, "Something went wrong")
                }
            }


        }
    }
}
