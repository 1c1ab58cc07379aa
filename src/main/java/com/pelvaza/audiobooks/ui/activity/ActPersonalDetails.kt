/*
 * Shows the signed-in user's stored first name, last name, email and phone in editable fields. It
 * checks them in order and sends them, with the stored user id and theme id, to a profile-update
 * call. initView must run before setLayout, because setLayout reads the lateinit binding that
 * initView inflates. A reply with status 1 writes the returned fields back under the same
 * preference keys this screen reads from, then closes the screen. Other statuses and failures show
 * an alert.
 */
package com.pelvaza.audiobooks.ui.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActPersonalDetailBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActPersonalDetails : BaseActivity() {
    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActPersonalDetailBinding

    override fun setLayout(): View {
        return _binding.root
    }
    override fun initView() {
       _binding = ActPersonalDetailBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        // The string template turns a null preference value into the literal text "null", so the
        // field would show that word.
        _binding.edFirstName.setText("${SharePreference.getStringPref(this@ActPersonalDetails,"userFirstName")}")
        _binding.edLastName.setText("${SharePreference.getStringPref(this@ActPersonalDetails,"userLastName")}")
        _binding.edEmail.setText("${SharePreference.getStringPref(this@ActPersonalDetails,"useremail")}")
        _binding.edPhone.setText("${SharePreference.getStringPref(this@ActPersonalDetails,"usermobile")}")
        _binding.btnEditProfile.setSafeOnClickListener {
            // Checks run top to bottom and only the first failing field raises an alert. Text made
            // only of spaces counts as not empty here.
            if (_binding.edFirstName.text.isNullOrEmpty()){
                Utils.errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_f_name))
            }else if (_binding.edLastName.text.isNullOrEmpty()){
                Utils.errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_l_name))
            } else if (_binding.edEmail.text.isNullOrEmpty()){
                Utils.errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_email))
            } else if (!Utils.isValidEmail("${_binding.edEmail.text}")){
                Utils.errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_valid_email))
            } else if (_binding.edPhone.text.isNullOrEmpty()){
                Utils.errorAlert(this@ActPersonalDetails,resources.getString(R.string.validation_phone_number))
            }else{
                val editprofile = HashMap<String, String>()
                // The user id is taken from preferences, not from the form, so this screen cannot
                // change which user is updated.
                editprofile["user_id"] = "${SharePreference.getStringPref(this@ActPersonalDetails,"userid")}"
                editprofile["first_name"] = "${_binding.edFirstName.text}"
                editprofile["last_name"] = "${_binding.edLastName.text}"
                editprofile["email"] = "${_binding.edEmail.text}"
                editprofile["telephone"] = "${_binding.edPhone.text}"
                editprofile["theme_id"] = resources.getString(R.string.theme_id)
                callEditProfile(editprofile)
            }
        }
    }

    private fun callEditProfile(editprofile: HashMap<String, String>) {
        // The progress dialog opens before the coroutine starts, and every NetworkResponse branch
        // below dismisses it first.
        Utils.showLoadingProgress(this@ActPersonalDetails)
        lifecycleScope.launch {
            // Launched in lifecycleScope, so the request is cancelled if the activity is destroyed
            // before it returns.
            when (val result = ApiClient.getClient(this@ActPersonalDetails).setProfileUpdate(editprofile)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // If either nested data level is null, every preference below is saved as the
                    // text "null".
                    val editProfileResponse = result.body.data?.data
                    // A status other than 1, 0 or 9 leaves the screen open with no message.
                    when(result.body.status){
                        1 -> {
                            Log.e("UserData","$editProfileResponse")
                            // userName is stored even though this screen never reads it back.
                            SharePreference.setStringPref(this@ActPersonalDetails, "userName", "${editProfileResponse?.name}")
                            SharePreference.setStringPref(this@ActPersonalDetails, "userFirstName", "${editProfileResponse?.firstName}")
                            SharePreference.setStringPref(this@ActPersonalDetails, "userLastName", "${editProfileResponse?.lastName}")
                            SharePreference.setStringPref(this@ActPersonalDetails, "useremail", "${editProfileResponse?.email}")
                            SharePreference.setStringPref(this@ActPersonalDetails, "usermobile", "${editProfileResponse?.mobile}")
                            finish()
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActPersonalDetails,
                                "${result.body.message}"
                            )
                        }
                        // Status 9 in a successful reply shows the message and then opens
                        // ActWelCome, without finishing this activity.
                        9 -> {
                            Utils.errorAlert(this@ActPersonalDetails, "${result.body.message}")
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 here goes to Utils.setInvalidToken instead of the
                    // alert-and-navigate path used for successful replies.
                    when(result.body.status){
                        9 -> {
                            Utils.setInvalidToken(this@ActPersonalDetails)
                        }
                        else -> Utils.errorAlert(this@ActPersonalDetails, "${result.body.message}")
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActPersonalDetails, getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // Unlike the other alerts, this text is fixed in code rather than taken from
                    // string resources.
                    Utils.errorAlert(this@ActPersonalDetails,"Something went wrong")
                }
            }
        }
    }

}
