/*
 * Shows the order-confirmation screen after checkout and clears the stored cart, coupon, billing,
 * delivery and payment preferences so the next order starts empty. initView inflates the binding
 * before init reads it, then clears one set of preference keys for guests and another for
 * logged-in users. init splits the "orderTitle" extra on "#" to fill the number and heading views.
 * Tapping the number opens a dialog that copies it to the clipboard. Both the back button and
 * system back open MainActivity.
 */
package com.pelvaza.audiobooks.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActOrderSuccessfullyBinding
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference.Companion.setStringPref
import com.pelvaza.audiobooks.utils.Utils.isLogin

class ActOrderSuccessfully : BaseActivity() {
    private var title: String = ""
    private var desc: String = ""
    /**
     * A lateinit property, so setLayout throws UninitializedPropertyAccessException if it runs
     * before initView assigns this.
     */
    private lateinit var _binding: ActOrderSuccessfullyBinding

    override fun setLayout(): View = _binding.root

    override fun initView() {
        // Inflation must come before init, which writes text into the binding's views.
        _binding = ActOrderSuccessfullyBinding.inflate(layoutInflater)
        init()
        // Guests and logged-in users keep checkout data under different keys. Only payment_type,
        // payment_comment, delivery_id, delivery_comment and cartCount are cleared in both
        // branches.
        if (!isLogin(this)){
            setStringPref(this, "GuestCartTotal", "")
            setStringPref(this, "GuestCartList", "")
            setStringPref(this, "GuestCartSubTotal", "")
            setStringPref(this, "PaymentImage","")
            setStringPref(this, "DeliveryImage","")
            setStringPref(this, "CouponData","")
            setStringPref(this, "TaxInfo","")
            setStringPref(this, "BillingDetails", "")
            setStringPref(this, "payment_type", "")
            setStringPref(this, "payment_comment", "")
            setStringPref(this, "delivery_id", "")
            setStringPref(this, "delivery_comment", "")
            setStringPref(this, "cartCount","")
        }else{
            setStringPref(this, "coupon_id","")
            setStringPref(this, "coupon_name","")
            setStringPref(this, "coupon_code","")
            setStringPref(this, "coupon_discount_type","")
            setStringPref(this, "coupon_discount_number","")
            setStringPref(this, "coupon_discount_amount","")
            setStringPref(this, "coupon_final_amount","")
            setStringPref(this, "billing_company_name","")
            setStringPref(this, "billing_address","")
            setStringPref(this, "billing_postecode","")
            setStringPref(this, "billing_country","")
            setStringPref(this, "billing_state","")
            setStringPref(this, "billing_city","")
            setStringPref(this, "delivery_address","")
            setStringPref(this, "delivery_postcode","")
            setStringPref(this, "delivery_country","")
            setStringPref(this, "delivery_state","")
            setStringPref(this, "delivery_city","")
            setStringPref(this, "payment_type","")
            setStringPref(this, "payment_comment","")
            setStringPref(this, "delivery_id","")
            setStringPref(this, "delivery_comment","")
            setStringPref(this, "cartCount","")
        }

    }

    private fun init() {
        setSafeOnClickListener(_binding.btnBackToHome) {
            openActivity(MainActivity::class.java)
        }

        // A missing extra gives null, and toString turns that into the text "null".
        title = intent.getStringExtra("orderTitle").toString()
        desc = intent.getStringExtra("desc").toString()
        // The title must contain "#", or ordernumber[1] throws. For example, "Your order #1234"
        // splits into "Your order " and "1234".
        val ordernumber = title.split("#")
        _binding.tvOrderNumber.text = "#" + ordernumber[1]
        _binding.tvyouorder.text = ordernumber[0]
        _binding.tvyouordersuccess.text = desc
        setSafeOnClickListener(_binding.tvOrderNumber) {
            // The displayed text already includes the leading "#", so the copied value does too.
            dlgCopyOrderNumber(_binding.tvOrderNumber.text.toString())
        }

    }

    @SuppressLint("StringFormatInvalid")
    private fun dlgCopyOrderNumber(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.order_number_copied)
        // The dialog has only a positive button and cannot be cancelled, so it closes only through
        // this button, which also copies the number.
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "PhoneNumber" is only the clip's label; the clip's content is message.
            val clip = ClipData.newPlainText("PhoneNumber", message)
            clipboard.setPrimaryClip(clip)
            dialogInterface.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        openActivity(MainActivity::class.java)
    }
}
