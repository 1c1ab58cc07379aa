/*
 * Shows one product's details. The product is loaded through a guest or signed-in endpoint, chosen
 * by whether a token is stored. The screen fills images, variants, descriptions and reviews, and
 * pages in related products as the outer scroll view reaches its bottom. The detail and
 * variant-stock replies leave their id, price, variant name and stock in fields that the
 * add-to-cart, notify-me and guest-cart code read later. Signed-in users go through the cart,
 * wishlist, rating and notify endpoints. Guests keep a cart as a Gson JSON list of ProductListItem
 * under the "GuestCartList" preference, with the number of rows under "cartCount". Each response
 * branch dismisses the shared loading indicator, and a status of 9 leads either to
 * Utils.setInvalidToken or to the welcome screen.
 */
package com.pelvaza.audiobooks.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.DescriptionAdapter
import com.pelvaza.audiobooks.adapter.ImageListAdapter
import com.pelvaza.audiobooks.adapter.RelatedProductAdapter
import com.pelvaza.audiobooks.adapter.ReviewAdapter
import com.pelvaza.audiobooks.adapter.variant.VariantAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActProductDetailBinding
import com.pelvaza.audiobooks.databinding.DlgConfirmBinding
import com.pelvaza.audiobooks.databinding.DlgFeedbackBinding
import com.pelvaza.audiobooks.model.ProductDetailData
import com.pelvaza.audiobooks.model.ProductImageItem
import com.pelvaza.audiobooks.model.ProductInfo
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.model.RelatedProductDataItem
import com.pelvaza.audiobooks.model.VariantItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

/**
 * Overrides setLayout and initView from BaseActivity. The private fields below are the state that
 * the detail, variant, wishlist and cart calls write and later read back.
 */
class ActProductDetails : BaseActivity() {

    /**
     * Inflated in initView; every view access in this class depends on that having happened first.
     */
    private lateinit var _binding: ActProductDetailBinding
    /**
     * Mirrors the main product's wishlist state. setupDetailData and a successful callWishlist set
     * it, and the wishlist tap reads it to choose between "add" and "remove".
     */
    private var isWishList = false
    private lateinit var relatedProductAdapter: RelatedProductAdapter
    private lateinit var variantAdapter: VariantAdapter
    /**
     * "0" means no star chosen yet, and the feedback dialog refuses to submit while it holds that
     * value. It lives on the activity, so it is not reset when the dialog is opened again.
     */
    var rattingValue: String = "0"
    /**
     * Stays empty until the detail reply with status 1 fills it; the wishlist and add-to-cart taps
     * return early while it is empty.
     */
    private var productId = ""
    /**
     * First set to the product's default variant id, then replaced by the id from each successful
     * variant-stock reply, so it always names the variant last priced.
     */
    private var variantId = ""
    /**
     * Passed to VariantAdapter and used by callFirstPositionVariantCheck as the starting SKU, so
     * it must be set before setupDetailData runs.
     */
    private var variantName = ""
    /**
     * These three prices are held as text and copied into a guest cart row by cartData; the
     * variant-stock reply overwrites them.
     */
    private var finalPrice = ""
    private var disCountPrice = ""
    private var originalPrice = ""
    /**
     * Holds an empty ProductInfo until the detail reply replaces it; cartData reads its cover
     * image, id and name for guest rows.
     */
    private var productInfo = ProductInfo()
    /**
     * Holds the stock count as text; add-to-cart compares it with "0" to decide between the
     * notify-me and add-to-cart flows.
     */
    private var productStock = ""

    /**
     * Reads the lateinit binding, so it only works after initView has inflated it.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // The binding must exist before init() runs, because init() touches its views immediately.
        _binding = ActProductDetailBinding.inflate(layoutInflater)
        // relatedProductAdapter() assigns this lateinit manager to the related list, so it has to
        // be set before init() is called.
        manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        init()
    }

    private fun init() {

        // Feedback and wishlist controls are shown only to signed-in users. The detail reply may
        // still hide the feedback button later if a review already exists.
        if (Utils.isLogin(this)) {
            ExtensionFunctions.show(_binding.btnFeedback)
            ExtensionFunctions.show(_binding.clWishList)
        } else {
            ExtensionFunctions.hide(_binding.btnFeedback)
            ExtensionFunctions.hide(_binding.clWishList)
        }

        // Shows the stored cart count straight away; onResume and the cart calls refresh it later.
        _binding.tvCount.text = SharePreference.getStringPref(this@ActProductDetails, "cartCount").toString()

        // The related adapter is created before any call is launched because the related-products
        // reply and callWishlist both use the lateinit relatedProductAdapter. It is handed the
        // same list instance that paging appends to.
        relatedProductAdapter(relatedProductItemList)
        initClickListeners()
        // The detail and related-product calls each launch their own coroutine, so their replies
        // can arrive in either order.
        callProductDetailApi()
        callRelatedProductApi()
        nestedScrollViewPagination()
    }

    private fun callProductDetailApi() {
        Utils.showLoadingProgress(this)
        val productDetailRequest = HashMap<String, String>()
        // A missing "ProductId" extra is sent as an empty id rather than failing here.
        productDetailRequest["id"] = intent.getStringExtra("ProductId") ?: ""
        productDetailRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            // A null or empty stored token selects the guest detail endpoint; any other token
            // selects the signed-in one.
            val response = when (SharePreference.getStringPref(this@ActProductDetails, "token")
                .isNullOrEmpty()) {
                true -> {
                    ApiClient.getClient(this@ActProductDetails).productDetailGuest(productDetailRequest)
                }

                else -> {
                    ApiClient.getClient(this@ActProductDetails).productDetail(productDetailRequest)
                }
            }

            // Each of the four NetworkResponse outcomes dismisses the loading indicator before
            // anything else.
            when (response) {
                is NetworkResponse.Success -> {

                    Utils.dismissLoadingProgress()
                    // Only status 1 changes the screen; any other status in a successful reply
                    // just dismisses the indicator.
                    when (response.body.status) {

                        1 -> {
                            // This is set before setupDetailData because the variant adapter and
                            // callFirstPositionVariantCheck both read variantName. toString() on a
                            // null name yields the text null.
                            this@ActProductDetails.variantName =
                                response.body.data?.productInfo?.variantName.toString()
                            response.body.data?.let { setupDetailData(it) }

                            // This is assigned after setupDetailData, which reads the response
                            // object directly; later guest cart rows take their id, name and image
                            // from here.
                            this@ActProductDetails.productInfo =
                                response.body.data!!.productInfo!!



                            // Capture product details for cart
                            this@ActProductDetails.productId = response.body.data!!.productInfo!!.id.toString()
                            // This is the default variant's id; a successful callVariantApi
                            // replaces it with the id of the variant it priced.
                            this@ActProductDetails.variantId = response.body.data!!.productInfo!!.defaultVariantId.toString()
                            // toString() keeps these as text. A null price becomes the text null.
                            this@ActProductDetails.disCountPrice = response.body.data!!.productInfo!!.discountPrice.toString()
                            this@ActProductDetails.originalPrice = response.body.data!!.productInfo!!.originalPrice.toString()
                            this@ActProductDetails.finalPrice = response.body.data!!.productInfo!!.finalPrice.toString()

                            _binding.tvReturn.text = response.body.data!!.productInfo!!.retuen_text.toString()

                            // A non-zero is_review hides the feedback button whatever the login
                            // state; otherwise it follows the login state.
                            if (response.body.data!!.productInfo!!.is_review != 0) {
                                ExtensionFunctions.hide(_binding.btnFeedback)
                            } else {
                                if (Utils.isLogin(this@ActProductDetails))
                                    ExtensionFunctions.show(_binding.btnFeedback)
                                else
                                    ExtensionFunctions.hide(_binding.btnFeedback)
                            }

                            // Stored as text so the add-to-cart tap can compare it with "0". A
                            // zero stock becomes "0" and leads to the notify-me flow.
                            this@ActProductDetails.productStock =
                                response.body.data!!.productInfo!!.productStock.toString()
                            Log.e("productStock", productStock)

                            // Only a product with an empty variant list sets the button and the
                            // out-of-stock label from the product stock; with variants,
                            // callVariantApi does it. A null variant list is not size 0, so
                            // neither branch runs.
                            if (response.body.data!!.variant?.size == 0)
                                if (response.body.data!!.productInfo!!.productStock != 0) {
                                    ExtensionFunctions.hide(_binding.tvOutStock)
                                    _binding.btnAddToCart.text =
                                        getString(R.string.add_to_cart)
                                } else {
                                    _binding.btnAddToCart.text =
                                        getString(R.string.notify_me)
                                    ExtensionFunctions.show(_binding.tvOutStock)
                                }
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // Status 9 in an error body goes to Utils.setInvalidToken; every other
                        // status shows the body's message.
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    // A transport failure shows the connection-error string resource instead of
                    // any server text.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Wires every button on the main layout. Each handler reads fields that the detail and variant
     * replies fill, which is why two of them check productId first.
     */
    private fun initClickListeners() {
        ExtensionFunctions.setSafeOnClickListener(_binding.btnFeedback) {
            openFeedbackDialog()
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.ivWishlist) {
            if (productId.isEmpty()) return@setSafeOnClickListener
            // The "refresh_data" local broadcast, with the launching intent's "filter" extra
            // passed through, is sent before the wishlist call starts, so it goes out whether or
            // not that call succeeds.
            val homeFilter = Intent("refresh_data")
            homeFilter.putExtra("filter", intent.getStringExtra("filter"))
            LocalBroadcastManager.getInstance(this).sendBroadcast(homeFilter)

            if (isWishList)
                // productId is set only after a successful detail load; a tap before that
                // returns above.
                callWishlist("remove", productId.toInt(), "", 0)
            else
                callWishlist("add", productId.toInt(), "", 0)
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.btnMore) {

            // Opens the URL stored under the "returnPolicy" preference in whatever app handles
            // browsable VIEW intents.
            val contactUs = SharePreference.getStringPref(this, "returnPolicy").toString()
            val uri = Uri.parse(contactUs)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            startActivity(intent)
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.ivBack) {
            finish()
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.clCart) {
            // Goes to the cart screen for both guests and signed-in users.
            openActivity(ActShoppingCart::class.java)
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.btnAddToCart) {
            // Ignores taps made before the detail reply has filled productId.
            if (productId.isEmpty()) return@setSafeOnClickListener
            Log.e("Stock", productStock)
            // "0" comes from the detail reply or from the latest variant-stock reply, so the
            // choice follows the variant shown last.
            if (productStock == "0") {
                if (Utils.isLogin(this)) {
                    // A signed-in user asks to be notified about this product; the request carries
                    // no variant id.
                    val notifyUserRequest = HashMap<String, String>()
                    notifyUserRequest["user_id"] =
                        SharePreference.getStringPref(this@ActProductDetails, "userid").toString()
                    notifyUserRequest["product_id"] = productId
                    notifyUserRequest["theme_id"] = getString(R.string.theme_id)
                    notifyUser(notifyUserRequest)
                } else {
                    // CLEAR_TASK with NEW_TASK clears the task and starts the welcome screen in a
                    // fresh one, and finish() also closes this screen.
                    val intent = Intent(this, ActWelCome::class.java)
                    intent.flags =
                        (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            } else {
                if (Utils.isLogin(this)) {
                    // The signed-in request always asks for quantity 1 of the variant currently
                    // held in variantId.
                    val addtocart = HashMap<String, String>()
                    addtocart["user_id"] =
                        SharePreference.getStringPref(this@ActProductDetails, "userid").toString()
                    addtocart["product_id"] = productId
                    addtocart["variant_id"] = variantId
                    addtocart["qty"] = "1"
                    addtocart["theme_id"] = getString(R.string.theme_id)
                    // The numeric ids come from the detail response; toIntOrNull() gives null if the
                    // product or variant id is not numeric, for instance the text "null".
                    addToCartApi(addtocart, productId.toIntOrNull(), variantId.toIntOrNull(), 0)
                } else {
                    // An empty RelatedProductDataItem together with fromRelatedItem false makes
                    // cartData build the row from this screen's own fields rather than from the
                    // item.
                    guestUserAddToCart(RelatedProductDataItem(), productId.toIntOrNull(), false, variantId)
                }
            }
        }

    }

    /**
     * Sends the notify request. Status 1 only dismisses the indicator; status 0 shows the reply's
     * message; status 9 shows the message, opens the welcome screen and closes every activity in
     * the task.
     */
    private fun notifyUser(notifyUser: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {

            when (val response = ApiClient.getClient(this@ActProductDetails).notifyUser(notifyUser)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }

                        // finishAffinity() closes this activity and all those below it in the
                        // task, so the welcome screen is left on its own.
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Adds a row to the guest cart kept in preferences. An already stored product and variant pair
     * turns into the "already in cart" dialog instead. id is the product id to match and variantId
     * the variant text to match.
     */
    private fun guestUserAddToCart(
        data: RelatedProductDataItem,
        id: Int?,
        fromRelatedItem: Boolean,
        variantId: String
    ) {
        Log.e("Position", id.toString())
        // The row is built before the stored list is read, so it is ready for either the
        // first-item path or the append path.
        val cartData = cartData(data, fromRelatedItem)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartListData = SharePreference.getStringPref(this@ActProductDetails, "GuestCartList")
        val type1 = object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson gives null when nothing is stored, and that null selects the first-item branch
        // below.
        val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type1)
        Log.e("cartListBefore2", Gson().toJson(cartList))

        // The first guest item creates the list, stores it and sets the count to 1.
        if (cartList == null) {
            dlgConfirm(cartData.name + " add successfully.")
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            val data = Gson().toJson(cartDataList)
            SharePreference.setStringPref(this, "GuestCartList", data)
            // cartCount is the number of rows, not the sum of quantities. Two rows with quantities
            // 3 and 1 give "2".
            SharePreference.setStringPref(this, "cartCount", cartDataList.size.toString())
            _binding.tvCount.text = cartDataList.size.toString()
        } else {
            // Only an exact single match counts as already added; see isProductAlreadyAdded.
            if (isProductAlreadyAdded(cartList, id.toString(), variantId)) {
                for (i in cartList.indices) {
                    // The row of this product and variant opens the "already in cart" dialog with
                    // that row's index.
                    if (cartList[i].productId?.toInt() == id && cartList[i].variantId == variantId) {
                        val position = (cartList[i])
                        Log.e("SelectId", position.toString())
                        // The index i lets the guest branch of the dialog's yes button bump that
                        // same row's qty.
                        dlgAlreadyCart(data.id.toString(), i, data.defaultVariantId.toString())
                    }
                }
            } else {
                dlgConfirm(cartData.name + " add successfully.")
                // A new pair is appended. With 2 rows stored, the list becomes 3 rows and
                // cartCount becomes "3".
                cartList.add(cartData)
                val data = Gson().toJson(cartList)
                SharePreference.setStringPref(this, "GuestCartList", data)
                SharePreference.setStringPref(this, "cartCount", cartList.size.toString())
                _binding.tvCount.text = cartList.size.toString()
            }
        }
    }

    /**
     * Builds a guest cart row with quantity 1. A related item takes its own id, default variant
     * and prices; the main product takes the id, name and image in productInfo and the variant,
     * price and name fields from the last detail or variant reply.
     */
    private fun cartData(data: RelatedProductDataItem, fromRelatedItem: Boolean): ProductListItem {
        return if (fromRelatedItem){
            ProductListItem(
                data.coverImagePath.toString(),
                data.defaultVariantId.toString(),
                data.finalPrice.toString(), data.discountPrice.toString(),
                data.id.toString(), 1, data.name.toString(), "", "", "",
                data.originalPrice.toString()
            )
        }else{
            // The main product's row carries variantName, so the guest cart keeps the chosen
            // variant's label alongside its id.
            ProductListItem(
                productInfo.coverImagePath.toString(),
                variantId,
                finalPrice, disCountPrice,
                productInfo.id.toString(), 1, productInfo.name.toString(), "", "", variantName,
                originalPrice
            )
        }
    }

    /**
     * Counts the rows whose product id and variant id both match and answers true only when
     * exactly one does. With rows (5,"7"), (5,"8") and id "5", variant "7" the answer is true; no
     * match, or two matching rows, gives false.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String,
        variantId: String
    ): Boolean {
        val destination = cartList.filter { item -> item.productId == id && item.variantId == variantId}
        return destination.size == 1
    }

    /**
     * Shows a confirmation dialog with the given text. Checkout opens the cart screen and
     * continue-shopping closes the dialog.
     */
    private fun dlgConfirm(strName: String?) {
        val confirmDialogBinding =
            DlgConfirmBinding.inflate(this.layoutInflater)
        val confirmDialog = Dialog(this)
        confirmDialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.setText(strName)
        ExtensionFunctions.setSafeOnClickListener(confirmDialogBinding.tvCheckOut){
            openActivity(ActShoppingCart::class.java)
        }
        ExtensionFunctions.setSafeOnClickListener(confirmDialogBinding.tvContinueShopping){
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    /**
     * Adds to the signed-in cart. id, defaultVariantId and i are only used when status 0 is not
     * out-of-stock, where they feed the "already in cart" dialog. The main button passes 0 for i
     * and the related list passes the row position.
     */
    private fun addToCartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        i: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {

            when (val response = ApiClient.getClient(this@ActProductDetails).addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // Status 1 shows the server's message, stores the returned count and
                            // updates the badge from that same count.
                            dlgConfirm(response.body.data?.message)
                            SharePreference.setStringPref(
                                this@ActProductDetails,
                                "cartCount",
                                response.body.data?.count.toString()
                            )
                            setCount(response.body.data?.count)
                        }

                        0 -> {
                            // Status 0 with isOutOFStock equal to 1 is a plain error; any other
                            // status 0 is treated as the product already being in the cart and
                            // offers to raise its quantity.
                            if (response.body.isOutOFStock == 1) {
                                Utils.errorAlert(
                                    this@ActProductDetails,
                                    response.body.data?.message.toString()
                                )
                            } else {
                                dlgAlreadyCart(id.toString(), i!!, defaultVariantId.toString())
                            }
                        }

                        // Status 9 shows the message, opens the welcome screen and clears the task
                        // through finishAffinity().
                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds a full-screen, transparent-background feedback dialog. Any exception while building
     * it is only printed, so the dialog may simply not appear.
     */
    private fun openFeedbackDialog() {
        try {
            val dialog =
                Dialog(this, R.style.AppCompatAlertDialogStyleBig)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With cancelling turned off, only Cancel or a valid Rate Now closes the dialog.
            dialog.setCancelable(false)
            val mInflater = DlgFeedbackBinding.inflate(layoutInflater)
            // All five stars get the same tint here, and the star taps below do not change it;
            // they only record the number.
            mInflater.ivStar1.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            mInflater.ivStar2.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            mInflater.ivStar3.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            mInflater.ivStar4.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)
            mInflater.ivStar5.imageTintList =
                AppCompatResources.getColorStateList(this, R.color.star)

            // Each star sets rattingValue to its own position, "1" to "5", and a later tap
            // overwrites an earlier one.
            ExtensionFunctions.setSafeOnClickListener(mInflater.ivStar1) {
                rattingValue = "1"
            }

            ExtensionFunctions.setSafeOnClickListener(mInflater.ivStar2) {
                rattingValue = "2"
            }

            ExtensionFunctions.setSafeOnClickListener(mInflater.ivStar3) {
                rattingValue = "3"
            }

            ExtensionFunctions.setSafeOnClickListener(mInflater.ivStar4) {
                rattingValue = "4"
            }

            ExtensionFunctions.setSafeOnClickListener(mInflater.ivStar5) {
                rattingValue = "5"
            }

            // Checks run in order: rating, then note, then title. Each failure shows the same
            // validation string.
            ExtensionFunctions.setSafeOnClickListener(mInflater.btnRateNow) {
                if (rattingValue == "0") {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (mInflater.edNote.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else if (mInflater.edTitle.text?.isEmpty() == true) {
                    Utils.errorAlert(this, resources.getString(R.string.validation_alert))
                } else {
                    var ratting = HashMap<String, String>()
                    // The rating request uses the launching intent's "ProductId" rather than the
                    // productId field, so it does not depend on the detail reply.
                    ratting["id"] = intent.getStringExtra("ProductId") ?: ""
                    ratting["user_id"] =
                        SharePreference.getStringPref(this@ActProductDetails, "userid").toString()
                    ratting["rating_no"] = rattingValue
                    ratting["title"] = mInflater.edTitle.text.toString()
                    ratting["description"] = mInflater.edNote.text.toString()
                    ratting["theme_id"] = getString(R.string.theme_id)
                    callProductRatting(ratting)
                    // The dialog closes as soon as the request is sent; the outcome is reported by
                    // callProductRatting's alerts.
                    dialog.dismiss()
                }
            }

            ExtensionFunctions.setSafeOnClickListener(mInflater.btnCancel) {
                dialog.dismiss()
            }
            dialog.setContentView(mInflater.root)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the rating. Status 1 hides the feedback button and shows the server's success message;
     * 0 shows its error; 9 shows the body message and opens the welcome screen without finishing
     * this one.
     */
    private fun callProductRatting(ratting: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).productRating(ratting)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            ExtensionFunctions.hide(_binding.btnFeedback)
                            Utils.successAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Asks whether to add one more of a product already in the cart. A signed-in user gets a
     * server increase for product_id and variant_id. A guest gets row i of the stored guest list
     * bumped, so i must be that row's index in the list as it is stored now.
     */
    private fun dlgAlreadyCart(product_id: String, i: Int, variant_id: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.product_already_again)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            val cartQty = HashMap<String, String>()
            // The login state is checked when "yes" is tapped, not when the dialog was opened.
            if (Utils.isLogin(this)) {
                cartQty["product_id"] = product_id
                cartQty["user_id"] =
                    SharePreference.getStringPref(this@ActProductDetails, "userid").toString()
                cartQty["variant_id"] = variant_id
                cartQty["quantity_type"] = "increase"
                cartQty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartQty)
            } else {
                // The guest list is read again from preferences here instead of reusing the
                // caller's copy.
                val cartListData =
                    SharePreference.getStringPref(this@ActProductDetails, "GuestCartList")
                val type1 = object : TypeToken<ArrayList<ProductListItem>>() {}.type
                val cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, type1)
                // A missing qty counts as 0, so the row goes to 1; a qty of 2 becomes 3.
                val count = cartList[i].qty ?: 0
                Log.e("Count", count.toString())
                cartList[i].qty = count + 1
                // The row count is unchanged, so cartCount stays the same; the badge is refreshed
                // later by onResume.
                manageOfflineData(cartList)
            }
            dialog.dismiss()
        }
        // AlertDialog buttons dismiss the dialog on click, so "no" closes it and leaves the cart
        // untouched.
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            builder.setCancelable(true)
        }
        val alertDialog = builder.create()
        // Cancelling is turned off on the created dialog, so only the two buttons close it.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Asks the server to change a cart quantity, as dlgAlreadyCart sends with quantity_type
     * "increase".
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {

            when (val response = ApiClient.getClient(this@ActProductDetails).cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // The returned count is stored before the status is checked, so it is written
                    // for statuses 0 and 9 as well. The badge on this screen is not updated here.
                    SharePreference.setStringPref(
                        this@ActProductDetails,
                        "cartCount",
                        response.body.count.toString()
                    )
                    // Status 1 dismisses the indicator a second time; 0 shows the error message; 9
                    // shows it and opens the welcome screen.
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Writes the guest list back as JSON and sets cartCount to its number of rows.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        val data = Gson().toJson(cartItemList)
        SharePreference.setStringPref(this@ActProductDetails, "GuestCartList", data)
        SharePreference.setStringPref(this@ActProductDetails, "cartCount", cartItemList.size.toString())
    }

    /**
     * Displays the count given by the add-to-cart reply; a null count shows as the text null.
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = count.toString()
    }

    /**
     * Adds or removes a wishlist entry. With itemType "RelatedItemProduct", position picks the
     * related row whose flag and view are updated. Any other itemType updates the main product's
     * flag and icon, and position is then unused.
     */
    private fun callWishlist(
        type: String,
        id: Int?,
        itemType: String,
        position: Int
    ) {
        Utils.showLoadingProgress(this)
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] =
            SharePreference.getStringPref(this@ActProductDetails, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {

            when (val response = ApiClient.getClient(this@ActProductDetails).setWishlist(wishlist)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            // A success sets RESULT_OK with the "filter" extra passed through.
                            // When this screen was opened from a related item of another
                            // ActProductDetails, that screen's result callback reloads its related
                            // list.
                            val i = Intent()
                            i.putExtra("filter", intent.getStringExtra("filter"))
                            setResult(Activity.RESULT_OK, i)

                            if (type == "add") {
                                // The related row's inWhishlist flag is changed in the shared list
                                // and only that row is redrawn.
                                if (itemType.equals("RelatedItemProduct")) {
                                    relatedProductItemList[position].inWhishlist = true
                                    relatedProductAdapter.notifyItemChanged(position)
                                } else {
                                    // The main product's flag and icon change only after the
                                    // server confirms, so a failed call leaves both as they were.
                                    isWishList = true
                                    _binding.ivWishlist.background =
                                        ResourcesCompat.getDrawable(resources, R.drawable.ic_wishlist, null)
                                }
                            } else {
                                if (itemType.equals("RelatedItemProduct")) {
                                    relatedProductItemList[position].inWhishlist = false
                                    relatedProductAdapter.notifyItemChanged(position)
                                } else {
                                    isWishList = false
                                    _binding.ivWishlist.background =
                                        ResourcesCompat.getDrawable(resources, R.drawable.ic_diswishlist, null)
                                }
                            }
                        }

                        // Status 0 shows the reply's message; status 9 also sends the user to the
                        // welcome screen and clears the task.
                        0 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.data?.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActProductDetails,
                                response.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActProductDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Fills the screen from the detail reply and starts the first variant-stock call. It runs
     * before productInfo and the other captured fields are assigned, so it reads only from data
     * and variantName.
     */
    private fun setupDetailData(data: ProductDetailData) {
        _binding.tvProductName.text = data.productInfo?.name
        // The price is set from the product here and replaced by the variant price when
        // callVariantApi succeeds.
        _binding.tvProductPrice.text = Utils.getPrice(data.productInfo?.finalPrice.toString())
        _binding.tvCurrency.text =
            SharePreference.getStringPref(this@ActProductDetails, "currency_name").toString()
        // Shows the description of the second product option, then "/", then that of the first.
        _binding.tvCategoryName.text =
            data.productInfo?.productOptionArray?.getOrNull(1)?.description + '/' + data.productInfo?.productOptionArray?.getOrNull(
                0
            )?.description

        val variantList = ArrayList<VariantItem>()
        // A null variant list becomes an empty one, so the adapter and the first variant check
        // always get a list.
        variantList.addAll(data.variant ?: ArrayList())
        setupVariantAdapter(variantList)
        Log.e("gson", Gson().toJson(variantList))

        // This initial call passes fromSelection false, so it shows no loading indicator of its
        // own.
        callFirstPositionVariantCheck(variantList)

        // A null inWhishlist counts as not in the wishlist for both the flag and the icon.
        isWishList = data.productInfo?.inWhishlist ?: false
        if (data.productInfo?.inWhishlist == true) {
            _binding.ivWishlist.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_wishlist, null)
        } else
            _binding.ivWishlist.background =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_diswishlist, null)

        val imageList = ArrayList<ProductImageItem>()
        imageList.addAll(data.productImage ?: ArrayList())
        _binding.rvProductImage.apply {
            layoutManager =
                LinearLayoutManager(this@ActProductDetails, LinearLayoutManager.HORIZONTAL, false)
            // The thumbnail adapter's click callback is empty; only the slider reacts to taps.
            adapter = ImageListAdapter(imageList) { }
        }

        // With no images, the slider and thumbnails are hidden and the vieww view is shown in
        // their place.
        if (imageList.size == 0) {
            ExtensionFunctions.hide(_binding.viewPager)
            ExtensionFunctions.show(_binding.vieww)
            ExtensionFunctions.hide(_binding.rvProductImage)
        } else {
            val imageSliderList = ArrayList<SlideModel>()
            for (i in 0..<imageList.size) {
                // Each slide's URL is ApiClient.ImageURL.BASE_URL followed by the image's path;
                // the slider keeps the images' order.
                val slideModel = SlideModel(ApiClient.ImageURL.BASE_URL + imageList[i].imagePath)
                imageSliderList.add(slideModel)
            }
            ExtensionFunctions.show(_binding.viewPager)
            ExtensionFunctions.hide(_binding.vieww)
            _binding.viewPager.setImageList(imageSliderList)
            // A tap on any slide opens ActImageSlider with the whole image list; the tapped index
            // i is not passed.
            _binding.viewPager.setItemClickListener(object : ItemClickListener {
                override fun onItemSelected(i: Int) {
                    val intent = Intent(this@ActProductDetails, ActImageSlider::class.java)
                    intent.putParcelableArrayListExtra("imageList", imageList)
                    startActivity(intent)
                }
            })
            ExtensionFunctions.show(_binding.rvProductImage)
        }

        // Blank entries are removed from the reply's own description list before its size is
        // checked, so a list of only blanks ends up hidden.
        data.productInfo?.otherDescriptionArray?.removeAll { it.toString().isEmpty() }
        // Only an empty list hides the descriptions. A null list is not size 0, so the view is
        // shown with no adapter.
        if (data.productInfo?.otherDescriptionArray?.size == 0) {
            ExtensionFunctions.hide(_binding.rvDescription)
        } else {
            ExtensionFunctions.show(_binding.rvDescription)
            _binding.rvDescription.apply {
                layoutManager = LinearLayoutManager(this@ActProductDetails)
                adapter = if(data.productInfo?.otherDescriptionArray != null){
                    DescriptionAdapter(data.productInfo?.otherDescriptionArray!!)
                } else {
                    null
                }
            }
        }

        // Reviews follow the same rule: an empty list hides them, and a null list shows the view
        // with no adapter.
        if (data.productReview?.size == 0) {
            ExtensionFunctions.hide(_binding.rvReview)
        } else {
            ExtensionFunctions.show(_binding.rvReview)

            _binding.rvReview.apply {
                // One span laid out horizontally puts the reviews in a single sideways-scrolling
                // row.
                layoutManager = GridLayoutManager(this@ActProductDetails, 1, RecyclerView.HORIZONTAL, false)
                adapter = data.productReview?.let { ReviewAdapter(it) }
            }
        }
    }

    /**
     * Attaches the variant list with the current variantName, so it has to run after variantName
     * has been taken from the detail reply.
     */
    private fun setupVariantAdapter(variantList: ArrayList<VariantItem>) {
        // A selection re-queries stock for the SKU of the values now selected in each group,
        // joined with "-" as callFirstPositionVariantCheck joins them.
        variantAdapter = VariantAdapter(variantList, this@ActProductDetails, variantName) {
            callVariantApi(variantList.mapNotNull { item ->
                item.dataItem?.firstOrNull { it.isSelect == true }?.name
            }.joinToString("-"), true)
        }

        _binding.rvVariant.apply {
            layoutManager = LinearLayoutManager(this@ActProductDetails)
            adapter = variantAdapter
            // Unlike the related list, the variant list keeps nested scrolling enabled.
            isNestedScrollingEnabled = true
        }
    }

    /**
     * Loads stock and price for one variant SKU of the launching intent's product. fromSelection
     * is true for user selections, which show the loading indicator; the initial check passes
     * false.
     */
    private fun callVariantApi(variant_sku: String, fromSelection: Boolean) {
        if (fromSelection) {
            Utils.showLoadingProgress(this)
        }
        var productDetailRequest = HashMap<String, String>()
        productDetailRequest["product_id"] = intent.getStringExtra("ProductId") ?: ""
        productDetailRequest["variant_sku"] = variant_sku
        productDetailRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActProductDetails).variantStock(productDetailRequest)) {
                is NetworkResponse.Success -> {
                    // The indicator is dismissed even when this call did not show it.
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        // Only status 1 changes anything. The price and currency are shown, and
                        // the fields later read by add-to-cart and the guest cart are overwritten
                        // with this variant's id, prices, name and stock.
                        1 -> {
                            _binding.tvProductPrice.text =
                                Utils.getPrice(response.body.data?.finalPrice.toString())
                            _binding.tvCurrency.text =
                                SharePreference.getStringPref(this@ActProductDetails, "currency_name").toString()

                            this@ActProductDetails.variantId = response.body.data?.id.toString()
                            this@ActProductDetails.disCountPrice = response.body.data?.discountPrice.toString()
                            this@ActProductDetails.originalPrice = response.body.data?.originalPrice.toString()
                            this@ActProductDetails.finalPrice = response.body.data?.finalPrice.toString()
                            this@ActProductDetails.variantName = response.body.data?.variant.toString()
                            // Stock is held as text; 0 becomes "0", which switches the add-to-cart
                            // tap to the notify-me flow.
                            this@ActProductDetails.productStock = response.body.data?.stock.toString()

                            // A stock of exactly 0 shows out-of-stock and "notify me". Any other
                            // value, null included, shows "add to cart".
                            if (response.body.data?.stock == 0) {
                                ExtensionFunctions.show(_binding.tvOutStock)
                                _binding.btnAddToCart.text =
                                    getString(R.string.notify_me)
                            } else {
                                ExtensionFunctions.hide(_binding.tvOutStock)
                                _binding.btnAddToCart.text =
                                    getString(R.string.add_to_cart)
                            }

                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the initial variant SKU from the current variant name, or from the first value of
     * the first variant that has values, and loads the stock and price for it.
     */
    private fun callFirstPositionVariantCheck(variantList: ArrayList<VariantItem>) {
        // A product with no variants makes no variant call; the detail reply's stock decides the
        // button instead.
        if (variantList.size == 0) {
            return
        }

            // At most one entry is ever added, because the loop breaks after the first variant it
            // does not skip.
            val selectedVariantList: ArrayList<String> = ArrayList()

            for (item in variantList){
              // Variants whose value list is empty are skipped. A null value list is not skipped,
              // and its missing first value becomes "".
              if (item.value?.isEmpty() == true) continue
                // A non-empty variantName wins over the list. With variantName "Red-L" the SKU is
                // "Red-L"; with an empty name and a first usable variant valued ["S","M"] it is
                // "S".
                if (variantName.isNotEmpty()){
                    selectedVariantList.add(variantName)
                }else{
                    selectedVariantList.add(item.value?.get(0) ?: "")
                }
                break
            }

        // If every variant has an empty value list, the SKU sent is the empty string.
        val filterValue1 = selectedVariantList.joinToString("-")
        callVariantApi(filterValue1, false)

    }

    /**
     * Refreshes the badge from cartCount on every return to this screen, covering guest quantity
     * changes and changes made on the cart screen.
     */
    override fun onResume() {
        super.onResume()
        _binding.tvCount.text =
            SharePreference.getStringPref(this@ActProductDetails, "cartCount").toString()
    }

    /**
     * isLastPage and isLoading gate the scroll-driven paging. isLoading is true only while a
     * next-page request is outstanding.
     */
    internal var isLastPage = false
    internal var isLoading = false
    /**
     * totalPages holds the server's last page and currentPage the last page shown, starting at 1
     * for the first request.
     */
    private var totalPages = 0
    private var currentPage = 1
    /**
     * This list instance is shared with the related adapter; paging appends to it and a RESULT_OK
     * from a child screen clears it.
     */
    private var relatedProductItemList = ArrayList<RelatedProductDataItem>()
    private lateinit var manager: LinearLayoutManager

    /**
     * Sets up the related-products list. The adapter reports taps as a position and a view tag:
     * "CartClick", "ItemClick" or "FavClick".
     */
    private fun relatedProductAdapter(relatedItemList: ArrayList<RelatedProductDataItem>) {
        _binding.rvRelatedItems.layoutManager = manager

        relatedProductAdapter = RelatedProductAdapter(this@ActProductDetails, relatedItemList) { position, view ->
            when (view) {
                "CartClick" -> {
                    // Guests add the related item to the local guest cart built from the item's
                    // own fields; signed-in users send an add-to-cart request for its default
                    // variant.
                    val data = relatedItemList[position]
                    if (!Utils.isLogin(this@ActProductDetails))
                        guestUserAddToCart(
                            data,
                            relatedItemList[position].id,
                            true,
                            relatedItemList[position].defaultVariantId.toString()
                        )
                    else {
                        val addToCartRequest = HashMap<String, String>()
                        addToCartRequest["user_id"] =
                            SharePreference.getStringPref(this@ActProductDetails, "userid")
                                .toString()
                        addToCartRequest["product_id"] =
                            relatedItemList[position].id.toString()
                        addToCartRequest["variant_id"] =
                            relatedItemList[position].defaultVariantId.toString()
                        addToCartRequest["qty"] = "1"
                        addToCartRequest["theme_id"] = getString(R.string.theme_id)
                        // The row position is passed as i, so a status 0 reply that is not
                        // out-of-stock opens the "already in cart" dialog for this item.
                        addToCartApi(
                            addToCartRequest,
                            relatedItemList[position].id,
                            relatedItemList[position].defaultVariantId,
                            position
                        )
                    }
                }

                "ItemClick" -> {
                    // Opens another ActProductDetails for the related item through the result
                    // launcher, so a wishlist change there reloads this list.
                    val intent = Intent(this@ActProductDetails, ActProductDetails::class.java)
                    intent.putExtra("ProductId", relatedItemList[position].id.toString())
                    intent.putExtra("pos", position)
                    startActivityForResult.launch(intent)
                }

                "FavClick" -> {
                    // This branch reads the "isLogin" preference directly instead of calling
                    // Utils.isLogin.
                    if (SharePreference.getBooleanPref(
                            this@ActProductDetails,
                            "isLogin"
                        )
                    ) {
                        Log.e("FavClick", "FavClick")
                        // Only inWhishlist == false sends "add"; true or null sends "remove".
                        if (relatedItemList[position].inWhishlist == false) {
                            callWishlist(
                                "add",
                                relatedItemList[position].id,
                                "RelatedItemProduct",
                                position
                            )
                        } else {
                            callWishlist(
                                "remove",
                                relatedItemList[position].id,
                                "RelatedItemProduct",
                                position
                            )
                        }
                    } else {
                        // A guest tapping the heart is sent to the welcome screen and this screen
                        // closes.
                        startActivity(Intent(this@ActProductDetails, ActWelCome::class.java))
                        finish()
                    }
                }
            }
        }
        _binding.rvRelatedItems.adapter = relatedProductAdapter
    }

    /**
     * Loads the next related page when the outer scroll view reaches its bottom.
     */
    private fun nestedScrollViewPagination() {
        // Turning off nested scrolling lets the outer scroll view carry the related list, so that
        // view's position is what drives paging.
        _binding.rvRelatedItems.isNestedScrollingEnabled = false
        val viewTreeObserver = _binding.scrollView.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener {
                // Only the last child of the scroll view is measured; its bottom marks the end of
                // the scrollable content.
                val view = _binding.scrollView.getChildAt(_binding.scrollView.getChildCount() - 1)
                // diff reaches 0 only at the exact bottom. A child bottom of 2400 with a height of
                // 800 and scrollY 1600 gives 0; scrollY 1590 gives 10 and loads nothing.
                val diff = (view.bottom - (_binding.scrollView.getHeight() + _binding.scrollView.getScrollY()))

                if (diff == 0) {
                    // The isLoading guard keeps repeated scroll events at the bottom from
                    // requesting the same page twice; it is cleared when the reply arrives.
                    if (isLoading != true && isLastPage != true) {
                        isLoading = true
                        currentPage++
                        callRelatedProductApi()
                    }
                }
            }
        }
    }

    /**
     * Requests the related page held in currentPage. It is called once from init with page 1,
     * again from the scroll listener, and after a child screen returns RESULT_OK.
     */
    private fun callRelatedProductApi() {
        Utils.showLoadingProgress(this@ActProductDetails)
        var relatedProductRequest = HashMap<String, String>()
        relatedProductRequest["theme_id"] = getString(R.string.theme_id)
        relatedProductRequest["product_id"] = intent.getStringExtra("ProductId") ?: ""

        lifecycleScope.launch {
            // Both a null and an empty stored token select the guest endpoint.
            val response = when (SharePreference.getStringPref(this@ActProductDetails, "token").isNullOrEmpty()) {
                true -> {
                    // The page number travels as its own argument; the map carries the theme and
                    // the launching intent's product id.
                    ApiClient.getClient(this@ActProductDetails).relatedProductGuest(currentPage.toString(), relatedProductRequest)
                }

                else -> {
                    ApiClient.getClient(this@ActProductDetails).relatedProduct(currentPage.toString(), relatedProductRequest)
                }
            }
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false

            // The loading indicator shown at the start is dismissed in every branch below.
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when(response.body.status){
                        1 ->{
                            // Only a non-empty page updates paging and appends rows. An empty page
                            // hides the related title and list.
                            if ((response.body.data?.data?.size ?: 0) > 0){
                                ExtensionFunctions.show(_binding.tvRelatedTitle)
                                ExtensionFunctions.show(_binding.rvRelatedItems)
                                // The page numbers are taken from the server. A missing
                                // currentPage or lastPage becomes 0.
                                this@ActProductDetails.currentPage = categoriesProductResponse?.currentPage ?:0
                                this@ActProductDetails.totalPages = categoriesProductResponse?.lastPage ?:0
                                categoriesProductResponse?.data?.let {
                                    relatedProductItemList.addAll(it)
                                }
                                // With lastPage 3, page 2 leaves paging open and page 3 sets
                                // isLastPage. A missing lastPage of 0 ends paging after the first
                                // page.
                                if (currentPage >= totalPages) isLastPage = true
                                this@ActProductDetails.isLoading = false
                            }else{
                                ExtensionFunctions.hide(_binding.rvRelatedItems)
                                ExtensionFunctions.hide(_binding.tvRelatedTitle)
                            }
                            // The adapter is refreshed after any status 1 reply, including the
                            // empty case.
                            relatedProductAdapter.notifyDataSetChanged()
                        }
                        0 ->{
                            Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                        }
                        // Status 9 in a successful reply shows the message and then calls
                        // Utils.setInvalidToken.
                        9 -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                            Utils.setInvalidToken(this@ActProductDetails)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActProductDetails)
                        }

                        else -> {
                            Utils.errorAlert(this@ActProductDetails, response.body.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, resources.getString(R.string.internet_connection_error))
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActProductDetails, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it is created when the activity is constructed,
     * before it starts, as the Activity Result API requires.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the child screen empties the shared list, redraws it, resets paging
            // to page 1 and reloads from scratch.
            relatedProductItemList.clear()
            relatedProductAdapter.notifyDataSetChanged()
            currentPage = 1
            isLastPage = false
            callRelatedProductApi()
        }
    }
}
