/*
 * Runs the account settings screen, showing either the stored user's name, email and profile
 * picture or guest text, plus the cart count read from shared preferences. Most rows open a screen
 * only when Utils.isLogin passes, and otherwise send the user to the welcome screen. Picking a
 * profile photo sets imageFile, shows the local file at once and uploads it through
 * callSetProfile, which saves the returned path under "userprofile". Logout goes through a
 * confirmation dialog and then callLogout, which clears the session but writes back a fixed set of
 * saved values. _binding must be assigned by getBinding before initView, onResume or any callback
 * touches it.
 */
package com.pelvaza.audiobooks.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseFragment
import com.pelvaza.audiobooks.databinding.FragSettingsBinding
import com.pelvaza.audiobooks.model.EditProfileUpdateModel
import com.pelvaza.audiobooks.model.SingleResponse
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActGetAddress
import com.pelvaza.audiobooks.ui.activity.ActLoyalty
import com.pelvaza.audiobooks.ui.activity.ActMyReturns
import com.pelvaza.audiobooks.ui.activity.ActOrderHistory
import com.pelvaza.audiobooks.ui.activity.ActPersonalDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.authentication.ActChangePassword
import com.pelvaza.audiobooks.ui.option.ActMenu
import com.pelvaza.audiobooks.utils.ExtensionFunctions
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch
import java.io.File

/**
 * Fragment whose views come from FragSettingsBinding, built through the BaseFragment
 * getBinding/initView pair.
 */
class FragSettings : BaseFragment<FragSettingsBinding>() {

    /**
     * Set only in getBinding; every handler and network callback reads the views through it.
     */
    private lateinit var _binding: FragSettingsBinding
    /**
     * Stored user id as text; init uses it to choose between the logout row and the login row.
     */
    var userId = ""
    /**
     * Stays uninitialized until a photo is picked. Once set, onResume stops reloading the remote
     * picture, and callSetProfile is allowed to send an upload.
     */
    private lateinit var imageFile: File

    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragSettingsBinding {
        // Inflates a new binding on each call and keeps it in _binding, so the views other methods
        // use are the ones returned here.
        _binding = FragSettingsBinding.inflate(layoutInflater)
        return _binding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so edits made on other screens, such as a new name or cart count,
        // show when the user comes back.
        if (Utils.isLogin(requireActivity())) {
            _binding.tvUserEmail.setText(SharePreference.getStringPref(requireActivity(),"useremail"))
            _binding.tvUserName.setText(SharePreference.getStringPref(requireActivity(),"userFirstName")+" "
                    + SharePreference.getStringPref(requireActivity(),"userLastName"))
        }else{
            _binding.tvUserName.setText(resources.getString(R.string.guest))
            _binding.tvUserEmail.setText(resources.getString(R.string.guest_email))
        }
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), "cartCount")
        // After a local pick, reloading the server copy would replace the fresh preview, so the
        // remote load is skipped.
        if (!::imageFile.isInitialized) {
            // The image address is the stored "PaymentUrl" prefix followed by the stored
            // "userprofile" path; the placeholder shows while it loads or if it fails.
            Glide.with(requireActivity())
                .load(SharePreference.getStringPref(requireActivity(), "PaymentUrl")+SharePreference.getStringPref(requireActivity(), "userprofile"))
                .placeholder(R.drawable.placeholder)
                .into(_binding.ivUserImage)
        }
    }

    private fun init() {
        // Logs the stored cart count on each setup for debugging.
        Log.e("Count",SharePreference.getStringPref(requireActivity(),"cartCount").toString())
        userId =SharePreference.getStringPref(requireActivity(),"userid").toString()

        // Login state here comes from the stored id, while the click handlers below ask
        // Utils.isLogin each time they run.
        if (userId != "") {
            ExtensionFunctions.show(_binding.clMyLogout)
            ExtensionFunctions.hide(_binding.clMyLogin)
        } else {
            ExtensionFunctions.hide(_binding.clMyLogout)
            ExtensionFunctions.show(_binding.clMyLogin)
            // Literal guest text for this first pass; onResume sets the resource strings for
            // guests.
            _binding.tvUserName.text = "Guest"
            _binding.tvUserEmail.text = "guest@mail.example"
        }

        // Each guarded row repeats the same rule: logged in opens the target, otherwise the
        // welcome screen opens.
        _binding.clHistory.setSafeOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                openActivity(ActOrderHistory::class.java)
            }else{
                Utils.openWelcomeScreen(requireActivity())
            }
        }

        _binding.btnEditProfile.setSafeOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                openActivity(ActPersonalDetails::class.java)
            }else{
                Utils.openWelcomeScreen(requireActivity())
            }
        }

        _binding.cleditprofile.setSafeOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                openActivity(ActPersonalDetails::class.java)
            }else{
                Utils.openWelcomeScreen(requireActivity())
            }
        }

        _binding.clPassword.setSafeOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                openActivity(ActChangePassword::class.java)
            }else{
                Utils.openWelcomeScreen(requireActivity())
            }
        }
        _binding.clAddress.setSafeOnClickListener {
            if (Utils.isLogin(requireActivity())) {
                openActivity(ActGetAddress::class.java)
            }else{
                Utils.openWelcomeScreen(requireActivity())
            }
        }
        // Cart, menu, returns and loyalty open with no login check.
        _binding.clCart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        _binding.ivMenu.setSafeOnClickListener {
            openActivity(ActMenu::class.java)
        }

        _binding.clMyLogout.setSafeOnClickListener {
            mLogoutDialog()
        }

        _binding.clMyLogin.setSafeOnClickListener {
            Utils.openWelcomeScreen(requireActivity())
        }

        // A square crop, compression to 1024 and a 1080 by 1080 size cap are set before the picker
        // intent is built. The file is saved in an app-name folder under the app's external
        // pictures directory, and the intent goes to startForProfileImageResult.
        _binding.card.setSafeOnClickListener {
            if (Utils.isLogin(requireActivity())){
                ImagePicker.with(this)
                    .cropSquare()
                    .compress(1024)
                    .saveDir(
                        File(
                            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            resources.getString(R.string.app_name)
                        )
                    )
                    .maxResultSize(
                        1080,
                        1080
                    )
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
            } else{
                Utils.openWelcomeScreen(requireActivity())
            }

        }
        _binding.clMyReturn.setSafeOnClickListener {
            openActivity(ActMyReturns::class.java)
        }
        _binding.clLoyality.setSafeOnClickListener {
            openActivity(ActLoyalty::class.java)
        }
    }

   /**
    * Uploads the picked photo as multipart fields (theme id, user id, and the file under the part
    * name "image") and reports the outcome.
    */
   private fun callSetProfile() {
        // The progress dialog opened here is dismissed in each branch of the result handling
        // below.
        Utils.showLoadingProgress(requireActivity())

        val themeId = getString(R.string.theme_id)
        lifecycleScope.launch {

            // Stays null when no image was picked, and then falls through to the else branch
            // below.
            var response: NetworkResponse<EditProfileUpdateModel, SingleResponse>? = null
            if (::imageFile.isInitialized) {
                response = ApiClient.getClient(requireActivity()).setUpdateUserImage(
                    Utils.setRequestBody(themeId),
                    Utils.setRequestBody(SharePreference.getStringPref(requireActivity(),"userid").toString()),
                    Utils.setImageUpload("image", imageFile)
                )
            }
            // Status 9 in an API error body is treated as an expired session and passed to
            // Utils.setInvalidToken; any other API error shows the server message.
            when (response) {
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != null && response.body.status == 9) {
                        Utils.setInvalidToken(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.Success -> {
                    val res = response.body.data
                    Utils.dismissLoadingProgress()

                    // The new profile path is read from the message field of the response data,
                    // and onResume builds the image address from it later.
                    SharePreference.setStringPref(requireActivity(), "userprofile",res?.message.toString())
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
                else -> {
                    // Also reached when response is null, so calling this with no picked image
                    // shows the generic error.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * Sends the logout request with the user_id and theme_id body built in mLogoutDialog, then
     * acts on the status in the response.
     */
    private fun callLogout(body: HashMap<String, String>) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            // The request runs inside lifecycleScope, so it is tied to this fragment's lifecycle.
            val apiService = ApiClient.getClient(requireActivity()).setLogout(body)
            when (apiService) {
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (apiService.body.status != null && apiService.body.status == 9) {
                        Utils.setInvalidToken(requireActivity())
                    } else {
                        Utils.errorAlert(requireActivity(), apiService.body.message.toString())
                    }
                }
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Only statuses 1, 0 and 9 are handled. Any other status only dismisses the
                    // progress dialog.
                    when (apiService.body.status) {
                        1 -> {
                            // These ten values must be read before mLogout runs, because they are
                            // written back afterwards so the social links, policy pages and base
                            // URLs survive logout.
                            val youtube =SharePreference.getStringPref(requireActivity(),"youtube")?:""
                            val insta =SharePreference.getStringPref(requireActivity(),"insta")?:""
                            val massenger =SharePreference.getStringPref(requireActivity(),"messanger")?:""
                            val twitter =SharePreference.getStringPref(requireActivity(),"twitter")?:""
                            val returnPolicy =SharePreference.getStringPref(requireActivity(),"returnPolicy")?:""
                            val contactUs =SharePreference.getStringPref(requireActivity(),"contact_us")?:""
                            val terms =SharePreference.getStringPref(requireActivity(),"terms")?:""
                            val baseUrl =SharePreference.getStringPref(requireActivity(),"BaseUrl")?:""
                            val ImageUrl =SharePreference.getStringPref(requireActivity(),"ImageUrl")?:""
                            val PaymentUrl =SharePreference.getStringPref(requireActivity(),"PaymentUrl")?:""
                            val sharedPreferenceString = SharePreference(requireActivity())
                            sharedPreferenceString.mLogout()
                            SharePreference.setStringPref(requireActivity(),"youtube",youtube)
                            SharePreference.setStringPref(requireActivity(),"insta",insta)
                            SharePreference.setStringPref(requireActivity(),"messanger",massenger)
                            SharePreference.setStringPref(requireActivity(),"twitter",twitter)
                            SharePreference.setStringPref(requireActivity(),"returnPolicy",returnPolicy)
                            SharePreference.setStringPref(requireActivity(),"contact_us",contactUs)
                            SharePreference.setStringPref(requireActivity(),"terms",terms)
                            SharePreference.setStringPref(requireActivity(),"BaseUrl",baseUrl)
                            SharePreference.setStringPref(requireActivity(),"ImageUrl",ImageUrl)
                            SharePreference.setStringPref(requireActivity(),"PaymentUrl",PaymentUrl)

                            // Reached after the preserved values have been stored again.
                            Utils.openWelcomeScreen(requireActivity())
                        }
                        0 -> {
                            Utils.errorAlert(requireActivity(), apiService.body.message.toString())
                        }
                        // Status 9 shows the server message and also sends the user to the welcome
                        // screen, unlike status 0, which only shows the message.
                        9 -> {
                            Utils.errorAlert(requireActivity(), apiService.body.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // This branch uses a literal message, while callSetProfile uses the string
                    // resource for the same case.
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A result other than OK or the picker error code, such
     * as a cancel, does nothing.
     */
    val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The result intent must carry a URI here, or the !! throws.
                    val fileUri = data?.data!!
                    Log.e("FilePath", fileUri.path.toString())
                    // The File is built from the URI's path, which works only when the picker
                    // returns a file-path URI.
                    imageFile = File(fileUri.path!!)
                    Log.e("imageFileLength", imageFile.length().toString())
                    Glide.with(requireActivity())
                        .load(fileUri.path)
                        .into(_binding.ivUserImage)
                    // The preview is shown before the upload starts, so it appears even if the
                    // upload fails.
                    callSetProfile()
                }
                // The picker reports its own failures under this code, and getError pulls the
                // message from the result intent.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        requireActivity(),
                        ImagePicker.getError(data),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    /**
     * Asks for confirmation before logging out. Only the positive button starts the network call.
     */
    private fun mLogoutDialog(){
        val builder: AlertDialog.Builder? = AlertDialog.Builder(requireActivity())

        //set title for alert dialog
        builder?.setTitle(R.string.app_name)

        builder?.setMessage(R.string.logoutdialog)
        builder?.setPositiveButton(getString(R.string.yes)) { dialogInterface, which ->
            val body = HashMap<String, String>()
            // Uses the same stored id as init, read again at click time.
            body["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
            body["theme_id"] = getString(R.string.theme_id)
            callLogout(body)
            dialogInterface.dismiss()
        }

        builder?.setNegativeButton(getString(R.string.no)) { _, _ ->
            builder.setCancelable(true)
        }

        val alertDialog: AlertDialog? = builder?.create()
        // Set on the dialog itself so back presses and outside taps do not close it, which leaves
        // Yes or No as the only way out.
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }
}
