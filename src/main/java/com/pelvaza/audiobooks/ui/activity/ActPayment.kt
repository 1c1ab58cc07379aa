/*
 * Shows the payment methods returned by the server in a list, lets the user pick one and accept
 * the terms, and stores the choices in shared preferences before opening ActConfirm. Each onResume
 * clears the shared paymentList, builds a new PaymentAdapter around that same list, then starts
 * the request. When the request succeeds, it fills the list in place and notifies the adapter. The
 * adapter must already exist at that point, because the response handler calls
 * notifyDataSetChanged on it. Row selection writes payment_type and PaymentImage, and the continue
 * button writes payment_comment.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.PaymentAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActPaymentBinding
import com.pelvaza.audiobooks.model.PaymentData
import com.pelvaza.audiobooks.model.PyamentListModel
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActPayment : BaseActivity() {
    private lateinit var _binding: ActPaymentBinding
    /**
     * The adapter and the network handler share this one instance, so adding or removing entries
     * here changes what the adapter shows once it is notified.
     */
    private var paymentList = ArrayList<PaymentData>()
    private lateinit var paymentAdapter: PaymentAdapter
    /**
     * Holds the name of the row last reported as selected by the adapter callback.
     */
    var paymentName = ""
    private lateinit var manager: GridLayoutManager
    var comment = ""
    var stripeKey = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // setLayout returns _binding.root, so this inflation has to run before setLayout is read,
        // or the lateinit access throws.
        _binding = ActPaymentBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        _binding.chbTermsCondition.isChecked = false
        val text = resources.getString(R.string.i_have_read_and_agree_to_the_terms_conditions)

        // Bold and underline the trailing terms part of the label
        val ss = SpannableStringBuilder(text)
        // Both spans cover the last 18 characters of the string, so the string needs at least 18
        // characters or the start index goes negative and setSpan throws.
        ss.setSpan(StyleSpan(Typeface.BOLD), text.length - 18, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), text.length - 18, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        _binding.tvTerms.text = ss

        _binding.chbTermsCondition.setSafeOnClickListener {
            // Re-evaluated on every click, so the button is enabled only while the box is checked.
            _binding.btnContinue.isEnabled = _binding.chbTermsCondition.isChecked
        }
        _binding.btnContinue.setSafeOnClickListener {
            // The click handler checks the box again rather than relying only on the button's
            // enabled state.
            if (_binding.chbTermsCondition.isChecked) {
                comment= _binding.edNote.text.toString()
                // The note is saved under payment_comment before ActConfirm opens, and it is
                // overwritten on each continue.
                SharePreference.setStringPref(this@ActPayment, "payment_comment", comment)
                openActivity(ActConfirm::class.java)

            }

        }

        // One span in a vertical GridLayoutManager gives a single-column list.
        manager = GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false)

        _binding.tvTerms.setSafeOnClickListener {

            val termsUrl: String =
                SharePreference.getStringPref(this@ActPayment, "terms").toString()

            val termsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
            // CATEGORY_BROWSABLE limits the chooser to apps that can open a link from a browser.
            termsIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(termsIntent)

        }
    }

    private fun callPaymentList() {

        Utils.showLoadingProgress(this@ActPayment)
        val paymentListMap: HashMap<String, String> = HashMap()
        // The request body carries only theme_id, taken from resources.
        paymentListMap["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActPayment).paymentList(paymentListMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val paymentListResponse: PyamentListModel = response.body
                    when (response.body.status) {
                        1 -> {
                            // With status 1 and at least one entry, the list is shown and vieww is
                            // hidden; a null or empty data list takes the else branch.
                            if ((response.body.data?.size ?: 0) > 0) {
                                _binding.rvPayment.show()
                                _binding.vieww.hide()
                                runOnUiThread {
                                    paymentListResponse.data?.let { paymentList.addAll(it) }
                                }
                                // Entries whose status is exactly "off" are dropped. For example,
                                // three methods with one marked "off" leave two rows.
                                paymentList.removeAll { it.status == "off" }

                            } else {
                                _binding.rvPayment.hide()
                                _binding.vieww.show()

                            }
                            // Runs in both branches, so an empty result still refreshes the
                            // adapter.
                            paymentAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActPayment, response.body.message.toString()
                            )
                        }
                        // Status 9 on a success body shows the message and then opens ActWelCome.
                        9 -> {
                            Utils.errorAlert(
                                this@ActPayment, response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }

                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {


                        // On an API error, status 9 is passed to Utils.setInvalidToken, and any
                        // other status shows the server's message.
                        9 -> {
                            Utils.setInvalidToken(this@ActPayment)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActPayment, response.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActPayment,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActPayment, "Something went wrong")
                }
            }
        }
    }

    private fun paymentListAdapter(paymentList: java.util.ArrayList<PaymentData>) {
        _binding.rvPayment.layoutManager = manager
        // The adapter reports a row position. Preferences are written only if that row's isSelect
        // is true, so tapping a row that ends unselected leaves the stored choice unchanged.
        paymentAdapter =
            PaymentAdapter(this@ActPayment, paymentList) { pos, s ->

                if (paymentList[pos].isSelect == true) {
                    paymentName = paymentList[pos].name.toString()
                    SharePreference.setStringPref(
                        this@ActPayment,
                        "payment_type",
                        paymentName
                    )
                    SharePreference.setStringPref(
                        this@ActPayment,
                        "PaymentImage",
                        paymentList[pos].image.toString()
                    )
                }
            }
        _binding.rvPayment.adapter = paymentAdapter

    }

    override fun onResume() {
        super.onResume()
        // Clearing before the adapter is rebuilt and the list is refetched keeps entries from
        // piling up across resumes.
        paymentList.clear()
        paymentListAdapter(paymentList)
        callPaymentList()

    }


}
