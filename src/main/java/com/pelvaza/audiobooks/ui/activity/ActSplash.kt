/*
 * Runs the launch screen: it fetches server URLs and then extra link settings, stores them in
 * shared preferences and opens MainActivity. onCreate launches one coroutine on the main thread
 * that calls baseUrl and then getExtraUrl, and checks isFinishing after each call so that a call
 * which finished the activity stops the chain. Both fetch methods follow the same pattern: send
 * the theme_id resource as the only parameter, branch on the NetworkResponse type and then on the
 * body status, store values on status 1 and show an alert otherwise. printKeyHash only logs the
 * signing-certificate hash and has no effect on navigation.
 */
package com.pelvaza.audiobooks.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActSplash : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_splash)
        // printKeyHash returns null when it catches an exception, and toString turns that into the
        // text "null" in the log.
        Log.e("hashKey", printKeyHash(this).toString())


        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                baseUrl()
                // A finish() from the status 9 branch or from a status 9 ApiError in baseUrl sets
                // isFinishing, so getExtraUrl is skipped.
                if (isFinishing) return@withContext
                getExtraUrl()
                if (isFinishing) return@withContext
                // MainActivity is started after both calls return unless a status 9 has finished
                // the splash, so a failed or unrecognised status still leads on with whatever URLs
                // were stored before.
                startActivity(Intent(this@ActSplash, MainActivity::class.java))
                finish()
            }
        }

    }

    /**
     * Asks the default client for the base URLs. On status 1 it writes BaseUrl, PaymentUrl and
     * ImageUrl, on 0 it shows the message, and on 9 it moves to ActWelCome. Any other status
     * inside a Success matches no branch, so the values stored earlier remain.
     */
    private suspend fun baseUrl() {
        val hashMap = HashMap<String, String>()
        hashMap["theme_id"] = getString(R.string.theme_id)
        withContext(lifecycleScope.coroutineContext) {
            when (val response = ApiClient.getDefaultClient().baseUrl( hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // A slash is appended to the raw value, so a base URL of "api" is
                            // stored as "api/". If data or baseUrl is null, the nullable string
                            // concatenation stores "null/".
                            SharePreference.setStringPref(
                                this@ActSplash,
                                "BaseUrl",
                                response.body.data?.baseUrl + "/"
                            )

                            // PaymentUrl gets the same trailing slash, and a null value is
                            // likewise stored as "null/".
                            SharePreference.setStringPref(
                                this@ActSplash,
                                "PaymentUrl",
                                response.body.data?.paymentUrl + "/"
                            )

                            // ImageUrl gets no trailing slash, and a null value is stored as the
                            // text "null".
                            SharePreference.setStringPref(
                                this@ActSplash,
                                "ImageUrl",
                                response.body.data?.imageUrl.toString()
                            )

                        }
                        0 -> {
                            Utils.errorAlert(this@ActSplash, response.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSplash, response.body.message.toString())
                            // Status 9 shows the message, opens ActWelCome and finishes the
                            // splash, so MainActivity is not started after it.
                            startActivity(
                                Intent( this@ActSplash, ActWelCome::class.java)
                            )
                            finish()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    // For status 9 in an error body, the method calls setInvalidToken and finishes
                    // without opening another screen here. onCreate then sees isFinishing and
                    // stops.
                    if (response.body.status == 9) {
                        Utils.setInvalidToken( this@ActSplash)
                        finish()
                    } else {
                        Utils.errorAlert(this@ActSplash, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // Network and unknown failures only show an alert and leave the activity open,
                    // so onCreate goes on to the next step.
                    Utils.errorAlert(
                        this@ActSplash,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.errorAlert(this@ActSplash, "Something went wrong")
                }
            }
        }
    }

    /**
     * Handles responses the same way as baseUrl, but sends the request through getClient with this
     * activity, and its status 1 branch stores seven link and policy strings.
     */
    private suspend fun getExtraUrl() {
        val hashMap = HashMap<String, String>()
        hashMap["theme_id"] = getString(R.string.theme_id)
        withContext(lifecycleScope.coroutineContext) {
            when (val response = ApiClient.getClient( this@ActSplash).extraUrl( hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // Each value passes through toString, so a missing data object or
                            // field is saved as the text "null" instead of leaving the key
                            // untouched.
                            SharePreference.setStringPref(
                                this@ActSplash,
                                "terms",
                                response.body.data?.terms.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActSplash,
                                "contact_us",
                                response.body.data?.contactUs.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActSplash,
                                "insta",
                                response.body.data?.insta.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActSplash,
                                "youtube",
                                response.body.data?.youtube.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActSplash,
                                "messanger",
                                response.body.data?.messanger.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActSplash,
                                "twitter",
                                response.body.data?.twitter.toString()
                            )

                            SharePreference.setStringPref(
                                this@ActSplash,
                                "returnPolicy",
                                response.body.data?.returnPolicy.toString()
                            )

                        }
                        0 -> {
                            Utils.errorAlert(this@ActSplash, response.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSplash, response.body.message.toString())
                            startActivity(
                                Intent( this@ActSplash, ActWelCome::class.java)
                            )
                            // This finish() makes the isFinishing check in onCreate skip
                            // MainActivity.
                            finish()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    if (response.body.status == 9) {
                        Utils.setInvalidToken( this@ActSplash)
                        finish()
                    } else {
                        Utils.errorAlert(this@ActSplash, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.errorAlert(
                        this@ActSplash,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.errorAlert(this@ActSplash, "Something went wrong")
                }
            }
        }
    }

    // Returns the Base64 SHA hash of the app's signing certificate
    fun printKeyHash(context: Activity): String? {
        var getPackage: PackageInfo
        var hash: String? = null
        try {
            val packageName: String = context.applicationContext.packageName
            getPackage = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            Log.e("Package Name=", context.applicationContext.packageName)
            // orEmpty turns a null signatures array into zero iterations, which leaves hash null.
            // With several signatures, each pass overwrites hash, so only the last signature's
            // digest is returned.
            for (signature in getPackage.signatures.orEmpty()) {
                // "SHA" names SHA-1 in the standard Java providers. A new digest for each
                // signature keeps earlier bytes out of later hashes.
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT output ends with a newline, and that newline stays in the
                // returned string.
                hash = String(Base64.encode(md.digest(), Base64.DEFAULT))
            }
            Log.e("key", hash.toString())
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("Name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("No such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
        return hash
    }
}
