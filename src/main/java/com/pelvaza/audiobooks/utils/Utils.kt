package com.pelvaza.audiobooks.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.Log
import android.util.Patterns
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.DlgProgressBinding
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utils {

    private var progressDialog: Dialog? = null

    /**
     * One loading dialog at a time: a second call while one shows does nothing.
     */
    fun showLoadingProgress(activity: Activity) {
        if (progressDialog?.isShowing == true || activity.isFinishing) return
        progressDialog = Dialog(activity, R.style.AnimationDialogWindow).apply {
            setContentView(DlgProgressBinding.inflate(activity.layoutInflater).root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setOwnerActivity(activity)
            show()
        }
    }

    fun dismissLoadingProgress() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    /**
     * Closes the loading dialog if [activity], which is being destroyed, shows it, so that it
     * neither keeps that screen nor stops later loading dialogs from showing.
     */
    fun dismissLoadingProgress(activity: Activity) {
        if (progressDialog?.ownerActivity === activity) dismissLoadingProgress()
    }

    fun errorAlert(activity: Activity, message: String) = alert(activity, message)

    fun successAlert(activity: Activity, message: String) = alert(activity, message)

    private fun alert(activity: Activity, message: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun isLogin(context: Context): Boolean =
        SharePreference.getBooleanPref(context, SharePreference.isLogin)

    @Suppress("DEPRECATION")
    fun isCheckNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun openWelcomeScreen(activity: Activity) {
        activity.startActivity(Intent(activity, ActWelCome::class.java))
    }

    /**
     * The server no longer accepts the stored token: forget the signed-in user and ask again, with
     * the signed-in screens closed beneath the welcome screen.
     */
    fun setInvalidToken(activity: Activity) {
        SharePreference.setBooleanPref(activity, SharePreference.isLogin, false)
        for (key in listOf(
            SharePreference.userId, SharePreference.token, SharePreference.tokenType,
            SharePreference.userName, SharePreference.userFirstName, SharePreference.userLastName,
            SharePreference.userEmail, SharePreference.userMobile, SharePreference.userProfile
        )) {
            SharePreference.setStringPref(activity, key, "")
        }
        activity.startActivity(
            Intent(activity, ActWelCome::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Two decimals; a text that is no number is shown as it came.
     */
    fun getPrice(price: String): String =
        price.toDoubleOrNull()?.let { String.format(Locale.US, "%.2f", it) } ?: price

    /**
     * The server's "yyyy-MM-dd…" date as "dd MMM yyyy"; any other text is shown as it came.
     */
    fun getDate(date: String): String = try {
        SimpleDateFormat("dd MMM yyyy", Locale.US)
            .format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
    } catch (e: Exception) {
        date
    }

    fun getLog(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun setRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    fun setImageUpload(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaType()))
}
