/*
 * Shows the order-confirmation screen and places the order, for either a signed-in user or a
 * guest. For a signed-in user it builds a ConfirmModel from stored preferences and asks the server
 * to confirm the order. It then fills the lists, totals, coupon and address cards from the reply
 * and requests a Stripe client secret for the final price. For a guest it decodes the cart, taxes,
 * billing and coupon from JSON in preferences and renders them directly. total and clientSecret
 * are shared state: confirmOrderApi or the guest setup sets total, paymentSheetApi turns it into
 * clientSecret, and paymentFlow uses it when the checkout button picks the stripe route; a
 * completed payment then leads to the order call.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.ConfirmOrderListAdapter
import com.pelvaza.audiobooks.adapter.OrderTaxListAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActConfirmBinding
import com.pelvaza.audiobooks.model.BillingDetailsAddress
import com.pelvaza.audiobooks.model.BillingInfoPost
import com.pelvaza.audiobooks.model.BillingInformation
import com.pelvaza.audiobooks.model.ConfirmModel
import com.pelvaza.audiobooks.model.CouponData
import com.pelvaza.audiobooks.model.CouponInfoPost
import com.pelvaza.audiobooks.model.GuestRequest
import com.pelvaza.audiobooks.model.Product
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.model.TaxItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils.dismissLoadingProgress
import com.pelvaza.audiobooks.utils.Utils.errorAlert
import com.pelvaza.audiobooks.utils.Utils.getPrice
import com.pelvaza.audiobooks.utils.Utils.isLogin
import com.pelvaza.audiobooks.utils.Utils.setInvalidToken
import com.pelvaza.audiobooks.utils.Utils.showLoadingProgress
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Holds the request objects, the list data and the payment state for one confirmation; init,
 * called from initView, wires the views and starts the network calls.
 */
class ActConfirm : BaseActivity() {
    private lateinit var _binding: ActConfirmBinding
    /**
     * Request parts filled from preferences in the signed-in path. confirmPost carries
     * billingInfoPost, and also couponInfoPost when a coupon id is stored; it is sent unchanged to
     * both confirmOrder and placeOrder.
     */
    private var billingInfoPost = BillingInfoPost()
    private var couponInfoPost = CouponInfoPost()
    private var confirmPost = ConfirmModel()

    /**
     * Backing lists for the signed-in path. The adapters are built around these same instances
     * before the confirm call, so confirmOrderApi only appends to them and notifies; assigning new
     * lists instead would leave the adapters showing the old ones.
     */
    private var orderDetails = ArrayList<ProductListItem>()
    private var taxlist = ArrayList<TaxItem>()

    /**
     * currency is put in front of prices shown on screen; currencyName appears in the guest coupon
     * price text, while paymentSheetApi reads the same preference key itself.
     */
    private var currency = ""
    private var currencyName = ""

    private lateinit var orderlistAdapter: ConfirmOrderListAdapter
    private lateinit var taxlistAdapter: OrderTaxListAdapter

    private lateinit var manager: LinearLayoutManager
    private lateinit var managerTax: GridLayoutManager
    /**
     * Read from the payment_type preference; the value stripe routes checkout through the payment
     * sheet, and any other value places the order directly.
     */
    internal var paymentType = ""
    /**
     * Returns the root of the binding inflated in initView; because _binding is lateinit, calling
     * this before initView throws.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * Final price times 100, cut to an Int by toInt, which drops any fraction: 12.5 gives 1250. It
     * is sent as the price of the payment-sheet request.
     */
    private var total = 0
    private var guesttotal = 0


    /**
     * Stays empty until paymentSheetApi succeeds; paymentFlow passes whatever it holds at that
     * moment to the payment sheet.
     */
    internal var clientSecret = ""
    /**
     * Key read in init and handed to PaymentConfiguration in initView.
     */
    private var stripeKey = ""

    /**
     * Created in initView with onPaymentSheetResult as its result callback.
     */
    lateinit var paymentSheet: PaymentSheet

    /**
     * The order matters: the binding must exist before init touches views, and init must read
     * stripeKey before PaymentConfiguration.init uses it.
     */
    override fun initView() {
        _binding = ActConfirmBinding.inflate(layoutInflater)

        init()
        PaymentConfiguration.init(this, stripeKey)
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
    }

    /**
     * Reads the shared settings, sets up the layout managers and back button, then branches on
     * isLogin into the server-confirmed path or the guest path built from stored JSON.
     */
    private fun init() {

        stripeKey = SharePreference.getStringPref(this, "stripeKey").toString()
        currency = SharePreference.getStringPref(this, "currency").toString()
        currencyName =
            SharePreference.getStringPref(this, "currency_name").toString()
        paymentType =
            SharePreference.getStringPref(this, "payment_type").toString()




        manager = LinearLayoutManager(this)
        // A one-span horizontal grid, so the tax entries lie in a single row that scrolls
        // sideways.
        managerTax = GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)

        _binding.ivBack.setSafeOnClickListener {
            finish()
        }

        // Signed-in path: the request fields are copied from preferences before confirmOrderApi
        // sends confirmPost.
        if (isLogin(this)) {
            // The userid key and the billing and delivery country and state keys must hold integer
            // text; toInt throws NumberFormatException otherwise. deliveryId alone goes through
            // ?.toInt(), so a null preference leaves it null.
            confirmPost.userId =
                SharePreference.getStringPref(this, "userid")
                    .toString().toInt()
            confirmPost.paymentType =
                SharePreference.getStringPref(this, "payment_type")
                    .toString()
            confirmPost.paymentComment =
                SharePreference.getStringPref(this, "payment_comment")
                    .toString()
            confirmPost.deliveryId =
                SharePreference.getStringPref(this, "delivery_id")
                    ?.toInt()
            confirmPost.deliveryComment =
                SharePreference.getStringPref(this, "delivery_comment")
                    .toString()
            couponInfoPost.couponId =
                SharePreference.getStringPref(this, "coupon_id").toString()
            couponInfoPost.couponName =
                SharePreference.getStringPref(this, "coupon_name").toString()
            couponInfoPost.couponCode =
                SharePreference.getStringPref(this, "coupon_code").toString()
            couponInfoPost.couponDiscountType =
                SharePreference.getStringPref(this, "coupon_discount_type").toString()
            couponInfoPost.couponDiscountAmount =
                SharePreference.getStringPref(this, "coupon_discount_amount")
                    .toString()
            couponInfoPost.couponFinalAmount =
                SharePreference.getStringPref(this, "coupon_final_amount")
                    .toString()
            couponInfoPost.couponDiscountNumber =
                SharePreference.getStringPref(this, "coupon_discount_number")
                    .toString()
            billingInfoPost.firstname =
                SharePreference.getStringPref(this, "userFirstName").toString()
            billingInfoPost.lastname =
                SharePreference.getStringPref(this, "userLastName").toString()
            billingInfoPost.email =
                SharePreference.getStringPref(this, "useremail").toString()
            billingInfoPost.billingUserTelephone =
                SharePreference.getStringPref(this, "usermobile").toString()
            billingInfoPost.billingCompanyName =
                SharePreference.getStringPref(this, "billing_company_name").toString()
            billingInfoPost.billingAddress =
                SharePreference.getStringPref(this, "billing_address").toString()
            billingInfoPost.billingPostecode =
                SharePreference.getStringPref(this, "billing_postecode").toString()
            billingInfoPost.billingCountry =
                SharePreference.getStringPref(this, "billing_country").toString()
                    .toInt()
            billingInfoPost.billingState =
                SharePreference.getStringPref(this, "billing_state").toString()
                    .toInt()
            billingInfoPost.billingCity =
                SharePreference.getStringPref(this, "billing_city").toString()
            billingInfoPost.deliveryAddress =
                SharePreference.getStringPref(this, "delivery_address").toString()
            billingInfoPost.deliveryPostcode =
                SharePreference.getStringPref(this, "delivery_postcode").toString()
            billingInfoPost.deliveryCountry =
                SharePreference.getStringPref(this, "delivery_country")
                    .toString()
                    .toInt()
            billingInfoPost.deliveryState =
                SharePreference.getStringPref(this, "delivery_state")
                    .toString()
                    .toInt()
            billingInfoPost.deliveryCity =
                SharePreference.getStringPref(this, "delivery_city")
                    .toString()
            // With an empty stored coupon id an empty CouponInfoPost is sent, and the coupon
            // fields read above are dropped.
            var couponId = SharePreference.getStringPref(this, "coupon_id").toString()
            if (couponId == "") {
                confirmPost.couponInfo = CouponInfoPost()
            } else {
                confirmPost.couponInfo = couponInfoPost
            }
            confirmPost.billingInfo = billingInfoPost

            confirmPost.themeId = this.getString(R.string.theme_id)


            // Adapters are bound to the empty field lists first; confirmOrderApi fills those same
            // lists when the reply arrives.
            orderDeatilsAdapter(orderDetails)

            taxAdapter(taxlist)

            confirmOrderApi()


            // The stripe branch needs clientSecret from paymentSheetApi, which confirmOrderApi
            // starts only when the order has products. Other payment types place the order at
            // once.
            _binding.btnCheckout.setSafeOnClickListener {
                if (paymentType == "stripe") {
                    paymentFlow()
                } else {
                    placeOrder()
                }
            }
        } else {
            // Guest User

            _binding.emptyview.hide()

            // Guest path: cart, taxes, billing and coupon are stored as JSON strings and decoded
            // with Gson. The TypeToken objects keep the element type of the generic lists at
            // runtime.
            val productType = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            val taxType = object : TypeToken<ArrayList<TaxItem>>() {}.type



            val productString = SharePreference.getStringPref(this, "GuestCartList")
            val taxString = SharePreference.getStringPref(this, "TaxInfo")
            val billingString = SharePreference.getStringPref(this, "BillingDetails")
            val couponString = SharePreference.getStringPref(this, "CouponData")

            // The guest path expects GuestCartList, TaxInfo and BillingDetails to hold JSON when
            // this screen opens, because the results are used directly below.
            val productList = Gson().fromJson<ArrayList<ProductListItem>>(productString, productType)
            val taxInfo = Gson().fromJson<ArrayList<TaxItem>>(taxString, taxType)
            val billingDetails = Gson().fromJson<BillingDetailsAddress>(billingString, BillingDetailsAddress::class.java)


            orderDeatilsAdapter(productList)
            taxAdapter(taxInfo)

            setGuestLoginData(billingDetails)

            val paymentImg = SharePreference.getStringPref(this, "PaymentImage")
            val deliveryImg = SharePreference.getStringPref(this, "DeliveryImage")
            setpayment(paymentImg, deliveryImg)

            // Totals are shown exactly as stored, without the currency prefix and getPrice
            // formatting used in the signed-in path.
            _binding.tvTotalPrice.text = SharePreference.getStringPref(this, "GuestCartTotal")
            _binding.tvSub.text = SharePreference.getStringPref(this, "GuestCartSubTotal")

            val finalPrice = SharePreference.getStringPref(this, "FinalPrice").toString().toDouble()
            Log.e("FinalPrice", finalPrice.toString())

            total = (finalPrice * 100).toInt()

            Log.e("FinalPrice", guesttotal.toString())

            // Stripe payment sheet setup
            paymentSheetApi()

            val couponData = Gson().fromJson<CouponData>(couponString, CouponData::class.java)
            Log.e("Coupondata", Gson().toJson(couponData))

            // A missing coupon becomes an empty CouponInfoPost. Otherwise the CouponData fields
            // are mapped over, with couponFinalAmount taken from amount and couponDiscountNumber
            // from finalPrice.
            val couponInfo = if(couponData == null){
                CouponInfoPost()
            }else{
                CouponInfoPost(couponDiscountType = couponData.couponDiscountType,couponCode = couponData.code.toString(),couponId = couponData.id.toString(), couponDiscountAmount = couponData.couponDiscountAmount.toString(), couponFinalAmount = couponData.amount.toString(), couponDiscountNumber = couponData.finalPrice, couponName = couponData.name.toString())
            }
            Log.e("data",Gson().toJson(couponInfo))
            // Receives the raw, possibly null CouponData; null hides the coupon rows.
            setCoupon(couponData)

            // The order request carries only the product id, quantity and variant id of each item,
            // all as text; a null value becomes the text null through toString.
            val productDataList = arrayListOf<Product>()
            for (product in productList.indices) {
                productDataList.add(Product(productList[product].productId.toString(), productList[product].qty.toString(), productList[product].variantId.toString()))
            }

            // On tap, the non-stripe guest branch builds the request and reads the payment and
            // delivery preferences at that moment. orderApiCalling builds the same request after a
            // card payment, so the two must be changed together.
            _binding.btnCheckout.setSafeOnClickListener {
                if (paymentType == "stripe") {
                    paymentFlow()
                } else {
                    val guestData = GuestRequest()
                    guestData.billingData = billingDetails
                    guestData.couponData = couponInfo
                    guestData.product = productDataList
                    guestData.taxItem = taxInfo
                    guestData.paymentType = SharePreference.getStringPref(this, "payment_type")
                    guestData.paymentComment =
                        SharePreference.getStringPref(this, "payment_comment")
                    guestData.deliveryId =
                        SharePreference.getStringPref(this, "delivery_id")
                    guestData.deliveryComment =
                        SharePreference.getStringPref(this, "delivery_comment")
                    guestData.themeId = this.getString(R.string.theme_id)

                    guestPlaceOrder(guestData)
                }
            }

        }

    }

    /**
     * Opens the Stripe sheet for the payment intent behind clientSecret, showing the app name as
     * the merchant; the outcome arrives in onPaymentSheetResult.
     */
    internal fun paymentFlow() {
        paymentSheet.presentWithPaymentIntent(
            clientSecret, PaymentSheet.Configuration(
                merchantDisplayName = getString(R.string.app_name)
            )
        )
    }

    /**
     * Only a completed payment leads to an order call; cancelled or failed results do nothing
     * here, and the user stays on this screen.
     */
    private fun onPaymentSheetResult(
        paymentSheetResult: PaymentSheetResult
    ) {

        if (paymentSheetResult is PaymentSheetResult.Completed) {
            orderApiCalling()
        }
    }

    /**
     * Runs after a completed card payment. A signed-in user sends the confirmPost already built in
     * init, while a guest request is rebuilt from the stored JSON and preferences, field for field
     * as in the guest checkout button.
     */
    private fun orderApiCalling() {
        if (isLogin(this)) {
            placeOrder()
        } else {
            val productType = object : TypeToken<ArrayList<ProductListItem>>() {}.type
            val taxType = object : TypeToken<ArrayList<TaxItem>>() {}.type



            val productString = SharePreference.getStringPref(this, "GuestCartList")
            val taxString = SharePreference.getStringPref(this, "TaxInfo")
            val billingString = SharePreference.getStringPref(this, "BillingDetails")
            val couponString = SharePreference.getStringPref(this, "CouponData")

            val productList = Gson().fromJson<ArrayList<ProductListItem>>(productString, productType)
            val taxInfo = Gson().fromJson<ArrayList<TaxItem>>(taxString, taxType)
            val billingDetails = Gson().fromJson<BillingDetailsAddress>(billingString, BillingDetailsAddress::class.java)

            val couponData = Gson().fromJson<CouponData>(couponString, CouponData::class.java)
            Log.e("Coupondata", Gson().toJson(couponData))

            val couponInfo = if(couponData == null){
                CouponInfoPost()
            }else{
                CouponInfoPost(couponDiscountType = couponData.couponDiscountType,couponCode = couponData.code.toString(),couponId = couponData.id.toString(), couponDiscountAmount = couponData.couponDiscountAmount.toString(), couponFinalAmount = couponData.amount.toString(), couponDiscountNumber = couponData.finalPrice, couponName = couponData.name.toString())
            }
            Log.e("data",Gson().toJson(couponInfo))

            val productDataList = arrayListOf<Product>()
            for (product in productList.indices) {
                productDataList.add(Product(productList[product].productId.toString(), productList[product].qty.toString(), productList[product].variantId.toString()))
            }

            val guestData = GuestRequest()
            guestData.billingData = billingDetails
            guestData.couponData = couponInfo
            guestData.product = productDataList
            guestData.taxItem = taxInfo
            guestData.paymentType = SharePreference.getStringPref(this, "payment_type")
            guestData.paymentComment =
                SharePreference.getStringPref(this, "payment_comment")
            guestData.deliveryId =
                SharePreference.getStringPref(this, "delivery_id")
            guestData.deliveryComment =
                SharePreference.getStringPref(this, "delivery_comment")
            guestData.themeId = this.getString(R.string.theme_id)

            guestPlaceOrder(guestData)
        }
    }


    /**
     * Sends total and the currency_name preference to the payment-sheet endpoint and stores the
     * returned client secret. It must run after total is set, because the price is read while the
     * request is built. A null secret in the reply becomes the text null through toString.
     */
    private fun paymentSheetApi() {
        showLoadingProgress(this)
        val request = HashMap<String, String>()
        request["price"] = total.toString()
        request["currency"] =
            SharePreference.getStringPref(this, "currency_name").toString()


        request["theme_id"] = this.getString(R.string.theme_id)

        // lifecycleScope cancels the call when the activity is destroyed, so the branches below
        // only run while the activity exists.
        lifecycleScope.launch {
            val data = ApiClient.getClient(this@ActConfirm).paymentSheet(request)
            when (data) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    clientSecret = data.body.data?.clientSecret.toString()
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, data.body.message.toString())
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Sends confirmPost as built in init. In a success body, status 1 opens ActOrderSuccessfully
     * with the completion title and description, 9 shows the message and opens ActWelCome, and 0
     * only shows the message; any other status does nothing. In an ApiError body, 9 calls
     * setInvalidToken and any other status shows the message.
     */
    private fun placeOrder() {
        showLoadingProgress(this)
        lifecycleScope.launch {
            val data = ApiClient.getClient(this@ActConfirm).placeOrder(confirmPost)
            when (data) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val order = data.body.data
                    when (data.body.status) {
                        1 -> {
                            val i = Intent(this@ActConfirm, ActOrderSuccessfully::class.java)
                            startActivity(
                                i.putExtra(
                                    "orderTitle",
                                    order?.completeOrder?.orderComplate?.orderComplateTitle
                                ).putExtra(
                                    "desc",
                                    order?.completeOrder?.orderComplate?.orderComplateDescription
                                )
                            )

                        }
                        9 -> {
                            errorAlert(this@ActConfirm, order?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            errorAlert(this@ActConfirm, order?.message.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    when (data.body.status) {
                        9 -> {
                            setInvalidToken(this@ActConfirm)
                        }
                        else -> {
                            errorAlert(this@ActConfirm, data.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Handles the reply exactly as placeOrder does, but posts the GuestRequest built from stored
     * guest data; a change to one of the two response paths usually belongs in both.
     */
    internal fun guestPlaceOrder(requestData: GuestRequest) {

        showLoadingProgress(this)
        lifecycleScope.launch {
            val data = ApiClient.getClient(this@ActConfirm).guestPlaceOrder(requestData)
            when (data) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()

                    val order = data.body.data
                    when (data.body.status) {
                        1 -> {
                            val i = Intent(this@ActConfirm, ActOrderSuccessfully::class.java)
                            startActivity(
                                i.putExtra(
                                    "orderTitle",
                                    order?.completeOrder?.orderComplate?.orderComplateTitle
                                ).putExtra(
                                    "desc",
                                    order?.completeOrder?.orderComplate?.orderComplateDescription
                                )
                            )

                        }
                        9 -> {
                            errorAlert(this@ActConfirm, order?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            errorAlert(this@ActConfirm, order?.message.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    when (data.body.status) {
                        9 -> {
                            setInvalidToken(this@ActConfirm)
                        }
                        else -> {
                            errorAlert(this@ActConfirm, data.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Asks the server to price the order in confirmPost, then drives the whole screen from the
     * reply. The status codes are handled as in placeOrder.
     */
    private fun confirmOrderApi() {
        showLoadingProgress(this)
        lifecycleScope.launch {
            val data = ApiClient.getClient(this@ActConfirm).confirmOrder(confirmPost)
            when (data) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val confirmOrder = data.body.data
                    when (data.body.status) {
                        1 -> {
                            // Only a reply with at least one product fills the lists, sets total
                            // and requests the client secret. An empty or missing product list
                            // shows the empty view and leaves clientSecret empty.
                            if ((data.body.data?.product?.size ?: 0) > 0) {
                                _binding.rvOrderDetails.show()
                                _binding.emptyview.hide()
                                confirmOrder?.product?.let { orderDetails.addAll(it) }
                                confirmOrder?.tax?.let { taxlist.addAll(it) }

                                // finalPrice must be numeric text here; for example, 12.5 gives
                                // total 1250, which paymentSheetApi then sends.
                                val finalPrice = confirmOrder?.finalPrice.toString().toDouble()

                                total = (finalPrice * 100).toInt()

                                paymentSheetApi()

                            } else {
                                _binding.rvOrderDetails.hide()
                                _binding.emptyview.show()
                            }


                            // Notified after every status-1 reply, even when nothing was added to
                            // the lists.
                            orderlistAdapter.notifyDataSetChanged()
                            taxlistAdapter.notifyDataSetChanged()

                            // Prices are shown with the currency symbol from preferences in front
                            // of the getPrice result.
                            _binding.tvTotalPrice.text =
                                currency + getPrice(confirmOrder?.finalPrice.toString())
                            _binding.tvSub.text =
                                currency + getPrice(confirmOrder?.subtotal.toString())

                            // The coupon, address and payment blocks are filled from the same
                            // reply whether or not it had products.
                            setCoupon(confirmOrder?.couponInfo)
                            setBillInfo(
                                confirmOrder?.billingInformation,
                                confirmOrder?.deliveryInformation
                            )
                            setpayment(confirmOrder?.paymnet, confirmOrder?.delivery)

                        }
                        9 -> {
                            errorAlert(this@ActConfirm, confirmOrder?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        0 -> {
                            errorAlert(this@ActConfirm, confirmOrder?.message.toString())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    when (data.body.status) {
                        9 -> {
                            setInvalidToken(this@ActConfirm)
                        }
                        else -> {
                            errorAlert(this@ActConfirm, data.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(this@ActConfirm, "Something went wrong")
                }
            }
        }
    }

    /**
     * Hides the five coupon views when there is no coupon. Gson leaves out null fields by default,
     * so an object with no non-null field serialises to {} and counts as no coupon. Signed-in
     * users see the server's discountString texts; guests see text built from amount with the
     * currency symbol and name.
     */
    private fun setCoupon(couponInfo: CouponData?) {
        if (couponInfo == null || Gson().toJson(couponInfo)=="{}") {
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

            if (isLogin(this)) {
                _binding.tvDescountDesc.text = couponInfo.discountString
                _binding.tvCouponPrice.text =
                    couponInfo.discountString2.toString()
            } else {
                _binding.tvDescountDesc.text = "-${couponInfo.amount}${currency} for all products"
                _binding.tvCouponPrice.text =
                    "(-${couponInfo.amount}${currencyName})".toString()
            }


            _binding.tvCouponCodeName.text = couponInfo.code

        }
    }

    /**
     * Loads the payment icon from paymentUrl and the delivery icon from BASE_URL, each with the
     * given name appended; Glide updates the image views when loading finishes.
     */
    private fun setpayment(paymnet: String?, delivery: String?) {
        Glide.with(this@ActConfirm).load(ApiClient.ImageURL.paymentUrl + paymnet)
            .into(_binding.ivPaymentType)
        Glide.with(this@ActConfirm).load(ApiClient.ImageURL.BASE_URL + delivery)
            .into(_binding.ivDeliveryType)
    }

    /**
     * Fills the billing and delivery cards from the server objects; the string templates print a
     * null object or field as the text null.
     */
    private fun setBillInfo(
        billingInformations: BillingInformation?,
        deliveryInformations: BillingInformation?
    ) {
        _binding.tvBillUserName.text = billingInformations?.name
        _binding.tvBillUserAddress.text =
            "${billingInformations?.address}, \n${billingInformations?.city},  \n${billingInformations?.state},\n${billingInformations?.country} - ${billingInformations?.postecode}."
        _binding.tvBillUserPhone.text =
            "${getString(R.string.phone_)}${billingInformations?.phone}"
        _binding.tvBillUserEmail.text =
            "${getString(R.string.email_)}${billingInformations?.email}"

        _binding.tvDeliveryUserName.text = deliveryInformations?.name
        _binding.tvDeliveryUserAddress.text =
            "${deliveryInformations?.address}, \n${deliveryInformations?.city},  \n${deliveryInformations?.state},\n${deliveryInformations?.country} - ${deliveryInformations?.postecode}."
        _binding.tvDeliveryUserPhone.text =
            "${getString(R.string.phone_)}${deliveryInformations?.phone}"
        _binding.tvDeliveryUserEmail.text =
            "${getString(R.string.email_)}${deliveryInformations?.email}"


    }

    /**
     * Guests have a single BillingDetailsAddress, so the delivery card reuses the billing name,
     * phone and email, and only its address lines come from the delivery fields.
     */
    private fun setGuestLoginData(billingData: BillingDetailsAddress) {

        _binding.tvBillUserName.text = billingData.firstname + " " + billingData.lastname
        _binding.tvBillUserAddress.text =
            "${billingData.billing_address}, \n${billingData.billing_city},  \n${billingData.billingStateName},\n${billingData.billingCountryName} - ${billingData.billing_postecode}."
        _binding.tvBillUserPhone.text =
            "${getString(R.string.phone_)}${billingData.billing_user_telephone}"
        _binding.tvBillUserEmail.text = "${getString(R.string.email_)}${billingData.email}"

        _binding.tvDeliveryUserName.text =
            billingData.firstname + " " + billingData.lastname
        _binding.tvDeliveryUserAddress.text =
            "${billingData.delivery_address}, \n${billingData.delivery_city}, \n${billingData.deliveryStateName},\n${billingData.deliveryCountryName} - ${billingData.delivery_postcode}."
        _binding.tvDeliveryUserPhone.text =
            "${getString(R.string.phone_)}${billingData.billing_user_telephone}"
        _binding.tvDeliveryUserEmail.text = "${getString(R.string.email_)}${billingData.email}"


    }

    /**
     * Creates a new adapter over the given list on each call; in the signed-in path that list is
     * orderDetails, which later changes in place.
     */
    private fun orderDeatilsAdapter(orderDeatils: ArrayList<ProductListItem>) {
        _binding.rvOrderDetails.layoutManager = manager
        // Item clicks are not handled on the confirm screen
        orderlistAdapter = ConfirmOrderListAdapter(this, orderDeatils) { _, _ -> }
        _binding.rvOrderDetails.adapter = orderlistAdapter
    }

    /**
     * Binds the taxes to the horizontal single-row manager; the adapter shows the list instance it
     * is given.
     */
    private fun taxAdapter(taxList: ArrayList<TaxItem>) {
        _binding.rvTax.layoutManager = managerTax
        taxlistAdapter = OrderTaxListAdapter(this, taxList)
        _binding.rvTax.adapter = taxlistAdapter
    }
}
