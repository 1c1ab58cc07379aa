/*
 * Shows the shopping cart, keeps its prices current, applies coupons and leads the user to
 * checkout. A logged-in cart lives on the server: getCartList loads it, and each quantity change
 * or removal goes through cartQtyApi, which reloads the list afterwards. A guest cart is a Gson
 * JSON list stored under "GuestCartList". It is edited in memory, saved back by manageOfflineData
 * and priced by taxGuest. Each response branches on its status: 1 applies the result, 0 shows the
 * server message and 9 sends the user to the welcome screen. The computed totals and coupon
 * details go into SharePreference for the billing screen.
 */
package com.pelvaza.audiobooks.ui.activity

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.CartListAdapter
import com.pelvaza.audiobooks.adapter.CartTaxListAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActShoppingCartBinding
import com.pelvaza.audiobooks.databinding.DlgUserSelectionBinding
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.model.TaxItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The fields below are shared by the click handlers and the coroutine callbacks, so each network
 * reply reads whatever values the last completed call left in them.
 */
class ActShoppingCart : BaseActivity() {
    private lateinit var _binding: ActShoppingCartBinding
    private lateinit var cartListAdapter: CartListAdapter
    /**
     * Holds the logged-in cart after getCartList. cartQtyApi indexes into this field, so it must
     * be the same list the current adapter was built with.
     */
    private var cartList = ArrayList<ProductListItem>()
    /**
     * Tax rows from the last successful getCartList. Guest tax rows go straight to the adapter and
     * never pass through this field.
     */
    private var taxlist = ArrayList<TaxItem>()
    private lateinit var manager: GridLayoutManager
    private lateinit var managerTax: GridLayoutManager
    private lateinit var taxListAdapter: CartTaxListAdapter
    /**
     * Target quantity for a logged-in plus or minus, set before cartQtyApi runs and written into
     * the item only after the server answers with status 1.
     */
    private var count: Int = 1
    /**
     * Sent as "sub_total" when a coupon is applied. It stays "" until getCartList or taxGuest
     * succeeds, and a coupon response does not change it.
     */
    private var subTotal = ""
    /**
     * Mirrors the value last written to the "FinalPrice" preference: the cart total, the guest tax
     * total or the coupon discounted price.
     */
    private var finalTotal = ""
    /**
     * Read once in init and put in front of every price label, so a currency change made in
     * another screen appears only after this activity is recreated.
     */
    private var currency = ""
    /**
     * Reads the lateinit _binding, so initView must already have inflated it. Otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // Inflates the binding before init runs, because init touches views and attaches click
        // listeners.
        _binding = ActShoppingCartBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // Tax rows scroll sideways in one row, while cart items use the vertical manager created
        // below.
        managerTax = GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false)
        // Coupon rows stay hidden until applyCoupon returns status 1.
        hide(_binding.tvCouponCodeName)
        hide(_binding.tvCouponCodePrice)


        // toString() turns a null preference into the text "null", so a missing value is not an
        // empty prefix.
        currency = SharePreference.getStringPref(this@ActShoppingCart, "currency").toString()


        _binding.ivBack.setSafeOnClickListener {
            finish()
        }

        manager = GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false)

        _binding.btnApply.setSafeOnClickListener {

            // Blocks the request when the field is empty. Text made only of spaces still passes
            // and is sent as the code.
            if (_binding.edCouponCode.text.isNullOrEmpty()) {
                Utils.errorAlert(this, resources.getString(R.string.please_enter_promocode))
            } else {
                val applyCouponMap: HashMap<String, String> = HashMap()

                applyCouponMap["coupon_code"] = _binding.edCouponCode.text.toString()
                // Sends the subtotal from the last load, not a value worked out here. Applying a
                // coupon before any load succeeds sends an empty string.
                applyCouponMap["sub_total"] = subTotal
                applyCouponMap["theme_id"] = getString(R.string.theme_id)
                applyCoupon(applyCouponMap)
            }
        }

        _binding.btnProceedtoCheckout.setSafeOnClickListener {
            // Logged-in users are checked against the server cart first. Guests choose between
            // guest checkout and signing in.
            if (Utils.isLogin(this)) {
                val cartcheck: HashMap<String, String> = HashMap()

                cartcheck["user_id"] =
                    SharePreference.getStringPref(this, "userid").toString()
                cartcheck["theme_id"] = getString(R.string.theme_id)

                cartCheckApi(cartcheck)
            }
            else{
                dlgCheckGuestUser()
            }
        }

    }

    /**
     * A guest tapping "continue as guest" goes straight to billing without a server cart check.
     * "Continue as user" opens the welcome screen. Both buttons close the dialog before
     * navigating.
     */
    private fun dlgCheckGuestUser() {
        val confirmDialogBinding = DlgUserSelectionBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(confirmDialogBinding.root)

        confirmDialogBinding.tvContinueAsGuest.setSafeOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this@ActShoppingCart, ActBillingDetails::class.java))
        }

        confirmDialogBinding.tvContinueAsUser.setSafeOnClickListener {
            dialog.dismiss()
            openActivity(ActWelCome::class.java)
        }
        confirmDialogBinding.tvappname.text = getString(R.string.app_name)

        dialog.show()
    }

    /**
     * Asks the server whether the logged-in cart can go to checkout. Billing opens only on status
     * 1, and any other status in the success body is ignored.
     */
    private fun cartCheckApi(cartcheck: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartcheck(cartcheck)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartListResponse = response.body.data
                    // Status 0 also hides the coupon rows, so a rejected check leaves no discount
                    // on screen.
                    when (response.body.status) {
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartListResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            hide(_binding.tvCouponCodeName)
                            hide(_binding.tvCouponCodePrice)
                            Utils.errorAlert(this@ActShoppingCart,cartListResponse?.message.toString())
                        }
                        1 -> {
                            startActivity(Intent(this@ActShoppingCart, ActBillingDetails::class.java))
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }


    /*--Tax API---*/
    private fun taxGuest(cartList:java.util.ArrayList<ProductListItem>) {

        var subTotalVale=0.0
        cartList.forEach {
            subTotalVale += (it.finalPrice!!.toDouble() * it.qty!!)
        }
        val request: HashMap<String, String> = HashMap()
        // Locale.US keeps the decimal point as "." whatever the device language is, and "%.02f"
        // rounds to two decimals.
        request["sub_total"] = String.format(Locale.US, "%.02f", subTotalVale)
        request["theme_id"] = getString(R.string.theme_id)
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).taxGuest(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartListResponse = response.body
                    when (response.body.status) {
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartListResponse.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                        }
                        1 -> {

                            // Tax rows reach the adapter straight from the response. The taxlist
                            // field is left unchanged in the guest path.
                            response.body.data?.taxInfo?.let { taxAdapter(it) }



                            // Tax rows and guest totals are saved so the billing screen can show
                            // the same figures without asking the server again.
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "TaxInfo", Gson().toJson(response.body.data?.taxInfo))

                            SharePreference.setStringPref(this@ActShoppingCart,
                                "GuestCartSubTotal",
                                "${currency}${Utils.getPrice((response.body.data?.originalPrice).toString())}")

                            SharePreference.setStringPref(this@ActShoppingCart,
                                "GuestCartTotal",
                                "${currency}${Utils.getPrice((response.body.data?.finalPrice).toString())}")

                            _binding.tvSub.text = "${currency}${Utils.getPrice((response.body.data?.originalPrice).toString())}"
                            _binding.tvTotalPrice.text ="${currency}${Utils.getPrice((response.body.data?.finalPrice).toString())}"

                            // Stored both in the field and in "FinalPrice". When data is missing,
                            // toString() gives "null".
                            finalTotal=response.body.data?.finalPrice.toString()
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "FinalPrice",
                                finalTotal
                            )
                            Log.e("FinalPrice", "${response.body.data?.finalPrice}")


                            // Updates the subtotal a later coupon request will send, using the
                            // server's price before tax rather than the local sum.
                            subTotal=response.body.data?.originalPrice.toString()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }


    /**
     * Sends the code with the current subtotal. On status 1 it shows the discount, replaces the
     * total with the discounted price and saves every coupon detail for checkout. onResume clears
     * most of those keys again.
     */
    private fun applyCoupon(couponMap: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).applyCoupon(couponMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val couponResponse = response.body.data

                    when (response.body.status) {
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, couponResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            hide(_binding.tvCouponCodeName)
                            hide(_binding.tvCouponCodePrice)
                            Utils.errorAlert(this@ActShoppingCart,couponResponse?.message.toString())
                        }
                        1 -> {
                            show(_binding.tvCouponCodeName)
                            show(_binding.tvCouponCodePrice)
                            _binding.tvSub.text = "${currency}${Utils.getPrice((couponResponse?.originalPrice).toString())}"
                            // The displayed total becomes discountPrice, while subTotal keeps the
                            // earlier value, so applying a second coupon still starts from the
                            // price before the discount.
                            _binding.tvTotalPrice.text = "${currency}${Utils.getPrice((couponResponse?.discountPrice).toString())}"

                            finalTotal=couponResponse?.discountPrice.toString()
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "FinalPrice",
                                finalTotal
                            )
                            // A "flat" discount is shown with the currency in front, for example
                            // "-" + currency + amount. Any other type is treated as a percentage
                            // and shown as the amount followed by "%".
                            if (couponResponse?.couponDiscountType == "flat") {
                                _binding.tvCouponCodePrice.text = "-${currency}${Utils.getPrice((couponResponse?.couponDiscountAmount).toString())}"

                            } else {
                                _binding.tvCouponCodePrice.text = "-${Utils.getPrice((couponResponse?.couponDiscountAmount).toString())}%"
                            }
                            // The whole response is also kept as JSON under "CouponData", next to
                            // the separate fields saved below.
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "CouponData",
                                Gson().toJson(couponResponse))
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "GuestCartSubTotal",
                                "${currency}${Utils.getPrice((couponResponse?.originalPrice).toString())}")
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "GuestCartTotal",
                                "${currency}${Utils.getPrice((couponResponse?.discountPrice).toString())}")
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_id",
                                couponResponse?.id.toString())
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_name",
                                couponResponse?.name.toString())
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_code",
                                couponResponse?.code.toString())
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_discount_type",
                                couponResponse?.couponDiscountType.toString())
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_discount_number",
                                couponResponse?.amount.toString())
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_discount_amount",
                                couponResponse?.couponDiscountAmount.toString())
                            SharePreference.setStringPref(this@ActShoppingCart,
                                "coupon_final_amount",
                                couponResponse?.finalPrice.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }


    /*--Tax Adapter--*/
    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        // Reuses the one horizontal layout manager and builds a new adapter each time, so every
        // call replaces the tax rows shown.
        _binding.rvTax.layoutManager = managerTax
        // The click callback is empty, so tapping a tax row does nothing.
        taxListAdapter = CartTaxListAdapter(this, taxList) { i: Int, s: String ->
        }
        _binding.rvTax.adapter = taxListAdapter
    }


    /**
     * Builds the guest cart from the stored JSON. A null or empty list switches to the empty-cart
     * state, with the coupon and payment sections hidden.
     */
    private fun setupOfflineData() {
        val cartListData =SharePreference.getStringPref(this, "GuestCartList")
        // Each call makes a new list. Edits made through the adapter change this local list, not
        // the cartList field.
        val cartList:ArrayList<ProductListItem>? = Gson().fromJson(cartListData, object : TypeToken<ArrayList<ProductListItem>>() {}.type)
        Log.e("cartListData",cartListData.toString())
        // A null result covers a missing or blank stored value, since Gson returns null for those
        // inputs.
        if (cartList!=null && cartList.size != 0){
            show(_binding.rvShoppingCart)
            show(_binding.tvTotalQtyCount)
            show(_binding.clCoupon)
            show(_binding.clPaymentDetails)
            hide(_binding.tvNoDataFound)
            hide(_binding.vieww)
            categoriesListAdapter(cartList)
            // Prices are fetched after the adapter is set, so items appear before the tax totals
            // arrive.
            taxGuest(cartList)
            // The badge shows the sum of all quantities. For example, 2 + 1 shows 3, whereas
            // "cartCount" stores the number of entries.
            var totalQty = 0
            cartList.forEach {
                totalQty += it.qty!!
            }

            _binding.tvTotalQtyCount.text = totalQty.toString()

        }
        else{
            hide(_binding.rvShoppingCart)
            hide(_binding.tvTotalQtyCount)
            hide(_binding.clCoupon)
            hide(_binding.clPaymentDetails)
            show(_binding.tvNoDataFound)
            show(_binding.vieww)
        }
    }

    /**
     * Binds items to the vertical list. The callback gets the row position and an action name, and
     * either calls the server (logged in) or edits this list directly and saves it (guest).
     */
    private fun categoriesListAdapter(cartList : ArrayList<ProductListItem>){
        _binding.rvShoppingCart.layoutManager = manager
        cartListAdapter = CartListAdapter(this, cartList) { i: Int, s: String ->
            val cartqty: HashMap<String, String> = HashMap()

            // Unknown action names fall through without any effect.
            when (s) {
                "ItemDelete" -> {
                    // Logged-in removals wait for the server before the row is dropped. Guest
                    // removals happen at once below.
                    if (Utils.isLogin(this@ActShoppingCart)){
                        cartqty["product_id"] = cartList[i].productId.toString()
                        cartqty["user_id"] = SharePreference.getStringPref(this@ActShoppingCart, "userid").toString()
                        cartqty["variant_id"] = cartList[i].variantId.toString()
                        cartqty["quantity_type"] = "remove"
                        cartqty["theme_id"] = getString(R.string.theme_id)
                        cartQtyApi(cartqty, i, "remove")
                    }
                    else{
                        // Removal and redraw come before the visibility switch, so the empty state
                        // shows as soon as the last item is gone.
                        cartList.removeAt(i)
                        cartListAdapter.notifyDataSetChanged()
                        if (cartList.size>0){
                            show(_binding.rvShoppingCart)
                            show(_binding.tvTotalQtyCount)
                            hide(_binding.tvNoDataFound)
                            show(_binding.clCoupon)
                            show(_binding.clPaymentDetails)
                        }
                        else{
                            hide(_binding.rvShoppingCart)
                            hide(_binding.tvTotalQtyCount)
                            hide(_binding.clCoupon)
                            show(_binding.tvNoDataFound)
                            hide(_binding.clPaymentDetails)
                        }
                        // Saves first, then reprices. With an empty list, taxGuest still runs with
                        // a subtotal of "0.00".
                        manageOfflineData(cartList)
                        taxGuest(cartList)
                        var totalQty = 0
                        cartList.forEach {
                            totalQty += it.qty!!
                        }

                        _binding.tvTotalQtyCount.text = totalQty.toString()
                    }
                }
                "ivMinus" -> {
                    // Minus is ignored at a quantity of 1, so an item never drops below 1 this
                    // way. Only ItemDelete removes it.
                    if (cartList[i].qty!! > 1) {
                        if (Utils.isLogin(this@ActShoppingCart)){
                            // For example, a quantity of 3 gives count 2. The item still shows 3
                            // until cartQtyApi gets status 1.
                            count = cartList[i].qty!! - 1

                            cartqty["product_id"] = cartList[i].productId.toString()
                            cartqty["user_id"] = SharePreference.getStringPref(this@ActShoppingCart, "userid").toString()
                            cartqty["variant_id"] = cartList[i].variantId.toString()
                            cartqty["quantity_type"] = "decrease"
                            cartqty["theme_id"] = getString(R.string.theme_id)
                            cartQtyApi(cartqty, i, "decrease")
                        }
                        else{
                            cartList[i].qty=cartList[i].qty?.minus(1)
                            cartListAdapter.notifyDataSetChanged()
                            manageOfflineData(cartList)
                            taxGuest(cartList)
                            var totalQty = 0
                            cartList.forEach {
                                totalQty += it.qty!!
                            }

                            _binding.tvTotalQtyCount.text = totalQty.toString()
                        }
                    }
                    else {
                        // At a quantity of 1 only a log line is written and no request is sent.
                        Utils.getLog("Qty1>>", cartList[i].qty.toString())
                    }
                }
                "ivPlus" -> {
                    if (Utils.isLogin(this@ActShoppingCart)){
                        // Plus has no upper limit here. Any cap must come from the server's reply.
                        count = cartList[i].qty!! + 1

                        cartqty["product_id"] = cartList[i].productId.toString()
                        cartqty["user_id"] = SharePreference.getStringPref(this@ActShoppingCart, "userid").toString()
                        cartqty["variant_id"] = cartList[i].variantId.toString()
                        cartqty["quantity_type"] = "increase"
                        cartqty["theme_id"] = getString(R.string.theme_id)
                        cartQtyApi(cartqty, i,"increase")
                    }
                    else{
                        cartList[i].qty=cartList[i].qty?.plus(1)
                        cartListAdapter.notifyDataSetChanged()
                        manageOfflineData(cartList)
                        taxGuest(cartList)
                        var totalQty = 0
                        cartList.forEach {
                            totalQty += it.qty!!
                        }

                        _binding.tvTotalQtyCount.text = totalQty.toString()
                    }
                }

            }
        }
        _binding.rvShoppingCart.adapter = cartListAdapter
    }

    /**
     * Saves the guest list as JSON and stores its entry count as "cartCount". Two entries with
     * quantities 3 and 1 store "2".
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {

        SharePreference.setStringPref(this@ActShoppingCart,
            "GuestCartList",
            Gson().toJson(cartItemList))

        // For guests, the stored count is the number of entries. The logged-in path stores the
        // server's count instead.
        SharePreference.setStringPref(this,
            "cartCount",
            cartItemList.size.toString()
        )

    }

    /**
     * Sends one change to the server cart. position and type say how to update the local list, and
     * a reload from getCartList follows on success.
     */
    private fun cartQtyApi(
        cartqty: HashMap<String, String>, position: Int, type: String
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data

                    // Writes the server's count before the status is checked, so it is stored even
                    // for status 0 or 9.
                    SharePreference.setStringPref(
                        this@ActShoppingCart,
                        "cartCount",
                        response.body.count.toString()
                    )

                    when (response.body.status) {
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartQtyResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartQtyResponse?.message.toString())
                        }
                        1 -> {
                            var totalQty = 0
                            // Increase and decrease both apply the count set by the click handler.
                            // For example, plus on a quantity of 3 sets count to 4, and here the
                            // item becomes 4.
                            when (type) {
                                "increase" -> {
                                    cartList[position].qty = count
                                    cartList.forEach {
                                        totalQty += it.qty!!
                                    }

                                    _binding.tvTotalQtyCount.text = totalQty.toString()

                                    cartListAdapter.notifyDataSetChanged()
                                }
                                "decrease" -> {
                                    cartList[position].qty  = count
                                    cartList.forEach {
                                        totalQty += it.qty!!
                                    }

                                    _binding.tvTotalQtyCount.text = totalQty.toString()

                                    cartListAdapter.notifyDataSetChanged()
                                }
                                "remove" -> {
                                    // Drops the row at the position the click reported. This works
                                    // because the list has not been replaced since that click.
                                    cartList.removeAt(position)
                                    cartListAdapter.notifyDataSetChanged()
                                    if (cartList.size>0){
                                        show(_binding.rvShoppingCart)
                                        show(_binding.tvTotalQtyCount)
                                        hide(_binding.tvNoDataFound)
                                        show(_binding.clCoupon)
                                        show(_binding.clPaymentDetails)
                                    }
                                    else{
                                        hide(_binding.rvShoppingCart)
                                        hide(_binding.tvTotalQtyCount)
                                        hide(_binding.clCoupon)
                                        show(_binding.tvNoDataFound)
                                        hide(_binding.clPaymentDetails)
                                    }
                                    cartList.forEach {
                                        totalQty += it.qty!!
                                    }

                                    _binding.tvTotalQtyCount.text = totalQty.toString()
                                }
                            }
                            // Reloads from the server so that prices, taxes and quantities come
                            // from the server even after the local update above.
                            getCartList()
                            Utils.dismissLoadingProgress()

                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }

    /*--Cart List API--*/
    private fun getCartList() {
        // Loads the logged-in cart. On status 1 it replaces cartList and taxlist, rebuilds both
        // adapters and sets the subtotal, total and "FinalPrice" from the response. An empty
        // product list shows the empty-cart state, but the prices are still set.
        Utils.showLoadingProgress(this)
        val cartListMap: HashMap<String, String> = HashMap()

        cartListMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        cartListMap["theme_id"] = getString(R.string.theme_id)
        
        lifecycleScope.launch { 
            when (val response = ApiClient.getClient(this@ActShoppingCart).cartList(cartListMap) ) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartListResponse = response.body.data

                    when (response.body.status) {
                        9 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartListResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActShoppingCart, cartListResponse?.message.toString())
                        }
                        1 -> {
                            hide(_binding.vieww)
                            // A null data or product list counts as 0 items and leads to the empty
                            // state.
                            if (response.body.data?.productList?.size?:0 > 0) {
                                show(_binding.rvShoppingCart)
                                show(_binding.tvTotalQtyCount)
                                hide(_binding.tvNoDataFound)
                                show(_binding.clCoupon)
                                show(_binding.clPaymentDetails)


                                // New lists are assigned instead of clearing the old ones, and the
                                // adapter built next is bound to the new cartList, which
                                // cartQtyApi later indexes.
                                cartList = arrayListOf()
                                taxlist = arrayListOf()

                                response.body.data?.productList?.let{ cartList.addAll(it)}

                                cartListResponse?.taxInfo?.let{taxlist.addAll(it)}

                                /*--Cart Adapter Item--*/
                                categoriesListAdapter(cartList)

                                // With exactly two tax rows, nested scrolling is turned off for
                                // the tax list. Any other count leaves the setting as it was.
                                if (taxlist.size == 2) {
                                    _binding.rvTax.isNestedScrollingEnabled = false
                                }
                                taxAdapter(taxlist)

                                var totalQty = 0

                                cartList.forEach {
                                    // Here a null quantity counts as 0, while the update paths use
                                    // !! and throw on null.
                                    totalQty += it.qty?:0
                                }

                                _binding.tvTotalQtyCount.text = totalQty.toString()

                                cartListAdapter.notifyDataSetChanged()

                                taxListAdapter.notifyDataSetChanged()
                            } else {
                                hide(_binding.rvShoppingCart)
                                hide(_binding.tvTotalQtyCount)
                                hide(_binding.vieww)
                                hide(_binding.clCoupon)
                                hide(_binding.clPaymentDetails)
                                show(_binding.tvNoDataFound)
                            }

                            // Runs for both empty and non-empty carts, so the labels always show
                            // the server's latest subtotal and total.
                            _binding.tvSub.text = "${currency}${Utils.getPrice((cartListResponse?.subTotal).toString())}"
                            _binding.tvTotalPrice.text ="${currency}${Utils.getPrice((cartListResponse?.finalPrice).toString())}"

                            finalTotal=cartListResponse?.finalPrice.toString()

                            SharePreference.setStringPref(
                                this@ActShoppingCart,
                                "FinalPrice",
                                finalTotal
                            )

                            subTotal=cartListResponse?.subTotal.toString()
                            Utils.dismissLoadingProgress()

                        }
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActShoppingCart)
                        }
                        else -> {
                            Utils.errorAlert(this@ActShoppingCart, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActShoppingCart, "Something went wrong")
                }
            }
        }
    }



    /**
     * Reloads the cart each time the screen comes back, from the server for logged-in users and
     * from preferences for guests. Edits made on other screens therefore show up.
     */
    override fun onResume() {
        super.onResume()
        // The login state is checked on every resume, so signing in elsewhere switches this screen
        // from the stored guest cart to the server cart.
        if (Utils.isLogin(this)) {
            getCartList()
        }
        else {
            hide(_binding.vieww)
            setupOfflineData()
        }
        // Coupon rows are hidden and the stored coupon is cleared on each resume, so a coupon
        // applied on an earlier visit never carries into checkout. A coupon shown earlier would no
        // longer match the reloaded totals.
        hide(_binding.tvCouponCodeName)
        hide(_binding.tvCouponCodePrice)
        SharePreference.setStringPref(this, "coupon_id", "")
        SharePreference.setStringPref(this, "coupon_name", "")
        SharePreference.setStringPref(this, "coupon_code", "")
        SharePreference.setStringPref(this, "coupon_discount_type", "")
        SharePreference.setStringPref(this, "coupon_discount_amount", "")
        SharePreference.setStringPref(this, "coupon_final_amount", "")
        SharePreference.setStringPref(this, "CouponData", "")
    }
}
