/*
 * Shows one order's details: product lines, taxes, billing and delivery addresses, payment and
 * delivery images, coupon and prices. It also lets the user cancel or return the whole order, or
 * return a single product. onResume clears both lists, rebuilds their adapters and calls
 * callOrderDetailsApi, which fills the lists and sets all views from the response. The response's
 * order status decides what the Return button does, and the button's tap handler reads that choice
 * from orderStatus. Any successful cancel, return or product return clears and reloads the screen
 * the same way.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.OrderDetailsListAdapter
import com.pelvaza.audiobooks.adapter.TaxListAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActOrderDetailBinding
import com.pelvaza.audiobooks.model.BillingInformations
import com.pelvaza.audiobooks.model.CouponInfo
import com.pelvaza.audiobooks.model.OrderDetailsData
import com.pelvaza.audiobooks.model.ProductItem
import com.pelvaza.audiobooks.model.TaxItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.isDisable
import com.pelvaza.audiobooks.utils.ExtensionFunctions.isEnable
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActOrderDetails : BaseActivity() {
    private lateinit var _binding: ActOrderDetailBinding
    /**
     * Product lines of the order. It is handed to OrderDetailsListAdapter and filled by
     * callOrderDetailsApi, which then calls notifyDataSetChanged. The product-return callback also
     * reads it by position.
     */
    private var orderDeatils = arrayListOf<ProductItem>()
    private lateinit var orderlistAdapter: OrderDetailsListAdapter
    private lateinit var taxlistAdapter: TaxListAdapter
    private lateinit var manager: LinearLayoutManager
    private lateinit var managerTax: GridLayoutManager
    private var currency = ""
    private var currencyName = ""
    /**
     * Time of the last accepted Return tap, in elapsedRealtime milliseconds. At 0 the first tap
     * always passes the one-second check, because time since boot is far larger.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Set only by the details response: "cancel" for status 0, "return" for status 1. For statuses
     * 2 and 3 it keeps its earlier value, but the button is hidden then. While it is still empty,
     * a tap sends nothing.
     */
    private var orderStatus = ""
    /**
     * The order status from the last details response, as text (for example 1 becomes "1"). It is
     * passed to ActTrackOrder under the extra "trackOrderStatus".
     */
    private var trackOrderStatus = ""
    /**
     * The order id from the last details response. Status-change requests send this, while the
     * details request itself uses the "order_ID" intent extra.
     */
    private var orderID = ""
    private var taxlist = arrayListOf<TaxItem>()

    /**
     * _binding is lateinit and assigned only in initView, so this must not be called before
     * initView.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding is inflated before init runs, because every step in init reaches views
        // through it.
        _binding = ActOrderDetailBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        setSafeOnClickListener(_binding.ivBack) {
            finish()
        }
        // The currency prefix is read once here and put in front of every price shown on this
        // screen.
        currency = SharePreference.getStringPref(this@ActOrderDetails, "currency").toString()
        currencyName = SharePreference.getStringPref(this@ActOrderDetails, "currency_name").toString()
        manager = LinearLayoutManager(this@ActOrderDetails)
        // A span count of 1 with HORIZONTAL orientation lays the tax items out in one row that
        // scrolls sideways.
        managerTax = GridLayoutManager(this@ActOrderDetails, 1, RecyclerView.HORIZONTAL, false)

        setSafeOnClickListener(_binding.tvTrackOrder) {
            startActivity(
                Intent(this@ActOrderDetails, ActTrackOrder::class.java)
                    .putExtra("trackOrderStatus", trackOrderStatus)
            )
        }
        setSafeOnClickListener(_binding.btnReturnOrder) {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                return@setSafeOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            // Both accepted statuses send the same three fields. Only the order_status value
            // ("cancel" or "return") differs, taken from what the last details response chose.
            var orderStatusMap = HashMap<String, String>()
            if (orderStatus == "cancel") {
                orderStatusMap["order_id"] = orderID
                orderStatusMap["order_status"] = orderStatus
                orderStatusMap["theme_id"] = getString(R.string.theme_id)
                callOrderStatusChange(orderStatusMap)

            } else if (orderStatus == "return") {
                orderStatusMap["order_id"] = orderID
                orderStatusMap["order_status"] = orderStatus
                orderStatusMap["theme_id"] = getString(R.string.theme_id)
                callOrderStatusChange(orderStatusMap)
            }

        }

    }

    /**
     * Sends the cancel or return request built from the button tap. The Return button is disabled
     * here, only when a request goes out, and stays so until one of the four branches below runs
     * isEnable, so every outcome must re-enable it.
     */
    private fun callOrderStatusChange(orderStatusMap: HashMap<String, String>) {
        isDisable(_binding.btnReturnOrder)
        // lifecycleScope cancels this coroutine when the activity is destroyed, so no UI is
        // touched after that.
        lifecycleScope.launch {

            when (val response =
                ApiClient.getClient(this@ActOrderDetails).orderStatusChanges(orderStatusMap)) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Status 0 reports the message found inside data, while status 9 uses the
                    // top-level message.
                    val rattingResponse = response.body.data
                    when (response.body.status) {
                        // The lists are cleared and the adapters rebuilt before callOrderDetailsApi
                        // is started, as its answer may arrive at once. Without the clear, the
                        // refetched items would be appended to the old ones and show twice.
                        1 -> {
                            orderDeatils.clear()
                            orderdetailsAdapter(orderDeatils)
                            taxlist.clear()
                            taxAdapter(taxlist)
                            callOrderDetailsApi()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActOrderDetails,
                                rattingResponse?.message.toString()
                            )
                        }

                        // Status 9 shows the server message and then opens the welcome screen. The
                        // Return button is still re-enabled below.
                        9 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }

                    }
                    isEnable(_binding.btnReturnOrder)
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An API error carrying status 9 is handled by Utils.setInvalidToken instead
                    // of showing the message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderDetails)
                    } else {
                        Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                    }
                    isEnable(_binding.btnReturnOrder)
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val networkError = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderDetails, networkError)
                    isEnable(_binding.btnReturnOrder)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, "Something went wrong")
                    isEnable(_binding.btnReturnOrder)
                }
            }
        }
    }

    private fun callOrderDetailsApi() {
        // The progress shown here is dismissed at the start of every response branch, including
        // all error branches.
        Utils.showLoadingProgress(this@ActOrderDetails)
        var categoriesProduct = HashMap<String, String>()
        // A missing extra comes back as null, which toString turns into the text "null", and that
        // text is what gets sent.
        categoriesProduct["order_id"] = intent.getStringExtra("order_ID").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActOrderDetails).getOrderDetail(categoriesProduct)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderDetailsResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // A null product list counts as size 0. In that case the empty view is
                            // shown, and no products or taxes are added, so the tax row stays
                            // empty too.
                            if ((response.body.data?.product?.size ?: 0) > 0) {
                                _binding.rvOrderDetails.show()
                                _binding.vieww.hide()
                                // Items are appended, not replaced. This relies on the callers
                                // clearing both lists before calling this method.
                                orderDetailsResponse?.product?.let { orderDeatils.addAll(it) }
                                orderDetailsResponse?.tax?.let { taxlist.addAll(it) }
                                _binding.tvOrderID.text = getString(R.string.order)+""+ orderDetailsResponse?.orderId

                            } else {
                                _binding.rvOrderDetails.hide()
                                _binding.vieww.show()
                            }
                            // trackOrderStatus and orderID are stored on every status-1 response,
                            // even when there are no products. They feed the Track and Return
                            // taps.
                            trackOrderStatus = orderDetailsResponse?.orderStatus.toString()
                            orderID = orderDetailsResponse?.id.toString()

                            // 0: cancellable, 1: returnable, 2 and 3: show the status message
                            when (orderDetailsResponse?.orderStatus) {

                                0 -> {
                                    _binding.btnReturnOrder.text = getString(R.string.cancel_order)
                                    _binding.tvRerurnText.hide()
                                    _binding.tvTrackOrder.show()
                                    orderStatus = "cancel"
                                }

                                1 -> {
                                    _binding.btnReturnOrder.text = getString(R.string.return_order)
                                    _binding.tvRerurnText.hide()
                                    _binding.tvTrackOrder.show()
                                    orderStatus = "return"
                                }

                                // For statuses 2 and 3 orderStatusMessage replaces the button.
                                // Track stays visible only for 3. Any status outside 0–3 changes
                                // no button or text view.
                                2 -> {
                                    _binding.btnReturnOrder.hide()
                                    _binding.tvTrackOrder.hide()
                                    _binding.tvRerurnText.show()
                                    _binding.tvRerurnText.text = orderDetailsResponse.orderStatusMessage
                                }

                                3 -> {
                                    _binding.btnReturnOrder.hide()
                                    _binding.tvTrackOrder.show()
                                    _binding.tvRerurnText.show()
                                    _binding.tvRerurnText.text = orderDetailsResponse.orderStatusMessage
                                }

                            }


                            // Both adapters were rebuilt over the emptied lists before the request
                            // started. This refresh makes them show the items just added.
                            orderlistAdapter.notifyDataSetChanged()
                            taxlistAdapter.notifyDataSetChanged()
                            setBillInfo(orderDetailsResponse?.billingInformations,orderDetailsResponse?.deliveryInformations)
                            setpayment(
                                orderDetailsResponse?.paymnet, orderDetailsResponse?.delivery
                            )
                            setCouponInfo(orderDetailsResponse?.couponInfo)
                            setPrice(orderDetailsResponse)
                            // The total is the currency prefix followed by Utils.getPrice applied
                            // to the text of finalPrice. A null finalPrice is passed on as the
                            // text "null".
                            _binding.tvTotalPrice.text =
                                currency + Utils.getPrice(orderDetailsResponse?.finalPrice.toString())
                        }

                        // On status 0 or 9 the lists stay empty and the order views keep their
                        // previous values.
                        0 -> {
                            Utils.errorAlert(
                                this@ActOrderDetails,
                                orderDetailsResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }

                    }

                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderDetails)
                    } else {
                        Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val networkError = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderDetails, networkError)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, "Something went wrong")
                }
            }
        }
    }

    private fun setPrice(orderDetailsResponse: OrderDetailsData?) {
        // Only the subtotal is written here. The total is set separately by the caller from
        // finalPrice.
        _binding.tvSub.text = currency + Utils.getPrice(orderDetailsResponse?.subTotal.toString())
    }

    private fun setCouponInfo(couponInfo: CouponInfo?) {
        // Without a coupon, all five coupon views, including the divider view2, are hidden. With
        // one they are all shown and filled from the coupon fields.
        if (couponInfo == null) {
            _binding.tvCouponCode.hide()
            _binding.tvDescountDesc.hide()
            _binding.tvCouponPrice.hide()
            _binding.tvCouponCodeName.hide()
            _binding.view2.hide()
        } else {
            _binding.tvCouponCode.show()
            _binding.view2.show()
            _binding.tvDescountDesc.show()
            _binding.tvCouponPrice.show()
            _binding.tvCouponCodeName.show()
            _binding.tvCouponPrice.text = couponInfo.discountString2
            _binding.tvDescountDesc.text = couponInfo.discountString
            _binding.tvCouponCodeName.text = couponInfo.code
        }
    }


    private fun setpayment(paymnet: String?, delivery: String?) {
        // The payment image path is appended to paymentUrl and the delivery image path to
        // BASE_URL. A null value is appended as the text "null".
        Glide.with(this).load(ApiClient.ImageURL.paymentUrl + paymnet)
            .into(_binding.ivPaymentType)
        Glide.with(this).load(ApiClient.ImageURL.BASE_URL + delivery)
            .into(_binding.ivDeliveryType)
    }

    private fun setBillInfo(
        billingInformations: BillingInformations?,
        deliveryInformations: BillingInformations?,
    ) {
        _binding.tvBillUserName.text = billingInformations?.name
        _binding.tvBillUserAddress.text =
            billingInformations?.address + ", \n" + billingInformations?.city + ", " + billingInformations?.postCode + ", \n" + billingInformations?.state + ",\n " + billingInformations?.country + '.'
        _binding.tvBillUserEmail.text =
            getString(R.string.email_) + billingInformations?.email
        _binding.tvBillUserPhone.text =
            getString(R.string.phone_) + billingInformations?.phone

        // The delivery block uses the same BillingInformations type and the same format as the
        // billing block above.
        _binding.tvDeliveryUserName.text = deliveryInformations?.name
        _binding.tvDeliveryUserAddress.text =
            deliveryInformations?.address + ", \n" + deliveryInformations?.city + ", " + deliveryInformations?.postCode + ", \n" + deliveryInformations?.state + ",\n " + deliveryInformations?.country + '.'
        _binding.tvDeliveryUserEmail.text =
            getString(R.string.email_) + deliveryInformations?.email
        _binding.tvDeliveryUserPhone.text =
            getString(R.string.phone_) + deliveryInformations?.phone

    }

    /**
     * The details are refetched on every resume, for example after returning from ActTrackOrder.
     * The lists are cleared first so the reload does not duplicate them. The adapters are
     * recreated over the emptied lists before the request starts, so they exist when its answer
     * calls notifyDataSetChanged on them.
     */
    override fun onResume() {
        super.onResume()
        orderDeatils.clear()
        orderdetailsAdapter(orderDeatils)
        taxlist.clear()
        taxAdapter(taxlist)
        callOrderDetailsApi()

    }

    private fun orderdetailsAdapter(orderDeatils: ArrayList<ProductItem>) {
        // The same LinearLayoutManager instance is attached again each time the adapter is
        // rebuilt.
        _binding.rvOrderDetails.layoutManager = manager
        // The adapter reports a position and an action name. Only "ProductReturn" is handled here,
        // and the position indexes the list passed in, which is the orderDeatils field.
        orderlistAdapter =
            OrderDetailsListAdapter(this@ActOrderDetails, orderDeatils) { s: Int, value: String ->
                if (value == "ProductReturn"){
                    var productReturn = HashMap<String, String>()
                    // Unlike the whole-order calls, the product return sends the intent's order_ID
                    // extra, not the orderID field, together with that line's product and variant
                    // ids.
                    productReturn["order_id"] = intent.getStringExtra("order_ID").toString()
                    productReturn["product_id"] = orderDeatils[s].productId.toString()
                    productReturn["variant_id"] = orderDeatils[s].variantId.toString()
                    productReturn["theme_id"] = getString(R.string.theme_id)
                    orderProductReturnApi(productReturn)
                }
            }
        _binding.rvOrderDetails.adapter = orderlistAdapter
    }

    private fun orderProductReturnApi(productReturn: HashMap<String, String>) {
        // Unlike callOrderStatusChange, this call does not disable any button while the request is
        // pending.
        lifecycleScope.launch {

            when (val response =
                ApiClient.getClient(this@ActOrderDetails).orderProductReturn(productReturn)) {

                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val rattingResponse = response.body.data
                    when (response.body.status) {
                        // Success reloads the screen exactly as an order cancel or return does:
                        // clear both lists, rebuild both adapters, then refetch the details.
                        1 -> {
                            orderDeatils.clear()
                            orderdetailsAdapter(orderDeatils)
                            taxlist.clear()
                            taxAdapter(taxlist)
                            callOrderDetailsApi()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActOrderDetails,
                                rattingResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }

                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActOrderDetails)
                    } else {
                        Utils.errorAlert(this@ActOrderDetails, response.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val networkError = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActOrderDetails, networkError)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderDetails, "Something went wrong")
                }
            }
        }
    }

    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        // A new TaxListAdapter is created on every reload, and the shared horizontal grid manager
        // is reattached. taxlistAdapter always points at the adapter that is currently attached.
        _binding.rvTax.layoutManager = managerTax
        taxlistAdapter =
            TaxListAdapter(this@ActOrderDetails, taxList)
        _binding.rvTax.adapter = taxlistAdapter
    }

}
