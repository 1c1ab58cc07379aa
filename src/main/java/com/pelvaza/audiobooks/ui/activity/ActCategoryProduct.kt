/*
 * Shows the products of one main category, whose id comes from the "maincategory_id" intent extra,
 * under a header banner fetched from the server. The product list is paged: a scroll listener asks
 * for the next page when the outer scroll view reaches its bottom, and the results are appended to
 * a list that the adapter shares by reference. The fields currentPage, isLoading and isLastPage
 * link the scroll listener to the request. onResume clears that state and reloads page 1 each time
 * the screen returns. Each row can open product details, toggle the wishlist, or add to the cart;
 * the cart goes to the server for a logged-in user and to a JSON list in SharedPreferences for a
 * guest.
 */
package com.pelvaza.audiobooks.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.ProductCategoryAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActCategoryProductBinding
import com.pelvaza.audiobooks.databinding.DlgConfirmBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActCategoryProduct : BaseActivity() {
    /**
     * Inflated in initView and read by setLayout and by every view update, so initView has to run
     * before setLayout or any other method that touches the views.
     */
    private lateinit var _binding: ActCategoryProductBinding
    /**
     * Set before a page request and cleared again when the request ends, except after a successful
     * status-1 response that carries no items.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * Holds the server's lastPage value and is compared with currentPage to detect the final page.
     */
    private var totalPages = 0
    /**
     * Holds the page number sent to the API. It is incremented before a scroll-triggered request,
     * decremented when that request fails, and overwritten with the server's currentPage on
     * success.
     */
    private var currentPage = 1
    /**
     * Declared as a LinearLayoutManager, but initView assigns a GridLayoutManager, which extends
     * that class.
     */
    private lateinit var managerAllCategories: LinearLayoutManager
    /**
     * The adapter holds this same list instance, so every change to it must be followed by a
     * notify call on categoriesProductAdapter.
     */
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private lateinit var categoriesProductAdapter: ProductCategoryAdapter
    private var countItem = ""

    /**
     * Returns the root of the binding that initView inflates.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * Inflates the binding, wires the back arrow to close the screen, and prepares the layout
     * manager. The adapter itself is attached in onResume and not here.
     */
    override fun initView() {
        _binding = ActCategoryProductBinding.inflate(layoutInflater)
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        // One span in the vertical direction, so the grid shows as a single-column list.
        managerAllCategories = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        init()
        nestedScrollViewPagination()
    }

    /**
     * Shows the cached cart count from the "cartCount" preference, opens the cart screen from the
     * cart icon, and starts the banner request.
     */
    private fun init() {
        _binding.tvCount.text = SharePreference.getStringPref(this, "cartCount").toString()
        _binding.clCart.setSafeOnClickListener {
            startActivity(Intent(this,ActShoppingCart::class.java))
        }
        productBannerApi()
    }

    /**
     * Sends only theme_id. A Success response with status 1 loads the banner image and its title.
     * Any other status on Success changes nothing. An ApiError with status 9 goes to
     * Utils.setInvalidToken, and any other ApiError shows the server's message.
     */
    private fun productBannerApi() {
        Utils.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["theme_id"] =getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response =
                ApiClient.getClient(this@ActCategoryProduct).productBanner(hashMap)) {
                is NetworkResponse.Success -> {
                    // The spinner is dismissed before the status is checked, so it closes whatever
                    // the status is.
                    Utils.dismissLoadingProgress()
                    val productBannerResponse = response.body.data
                    val bannersResponse =
                        productBannerResponse?.themJson?.productsHeaderBanner
                    val status = response.body.status
                    if (status == 1) {
                        // The image URL is ApiClient.ImageURL.BASE_URL followed by the path from
                        // the response. The placeholder drawable shows until Glide delivers the
                        // image.
                        Glide.with(this@ActCategoryProduct)
                            .load(ApiClient.ImageURL.BASE_URL + bannersResponse?.productsHeaderBanner)
                            .placeholder(R.drawable.ic_banner_placeholder)
                            .into(_binding.ivProductBanner)
                        _binding.tvmess.text= bannersResponse?.productsHeaderBannerTitleText.toString()
                    }

                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    if (status != 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Paging is driven by the outer scroll view, not by the RecyclerView, so the listener is
     * attached to the scroll view's view tree observer and runs on every scroll change.
     */
    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the RecyclerView does not scroll on its own, and the
        // surrounding scroll view moves the whole content.
        _binding.rvFeaturedProduct.isNestedScrollingEnabled = false
        _binding.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            // The last child of the scroll view is its content, and its bottom edge marks the end
            // of the scrollable area.
            val view =
                _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
            // Gives the distance from the visible bottom to the end of the content. Example:
            // content bottom 2400, view height 800, scrollY 1600 gives diff 0, so the next page is
            // requested.
            val diff: Int = view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
            if (diff == 0) {
                // isLoading blocks repeat requests while the scroll view sits at the bottom. It is
                // cleared on a successful response that carries items, or when the request fails
                // or returns a non-success status. isLastPage stops
                // requests once the server reports the final page.
                if (!isLoading && !isLastPage) {
                    // The flag is set before the page is incremented, so further scroll events
                    // that arrive while the request runs are ignored.
                    isLoading = true
                    currentPage++
                    callCategorysProduct()
                }
            }
        }
    }

    /**
     * Requests the page held in currentPage. The body carries an empty subcategory_id, the main
     * category id from the intent, and theme_id. On a successful status-1 response with items, the
     * page is appended to the shared list. On any failure, currentPage is wound back so that the
     * same page is asked for next time.
     */
    private fun callCategorysProduct() {
        Utils.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["subcategory_id"] = ""
        hashMap["maincategory_id"] = intent.getStringExtra("maincategory_id").toString()
        hashMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // A null or empty "token" preference selects the guest endpoint; otherwise the
            // authenticated endpoint is used with the same page and body.
            val response =
                if (SharePreference.getStringPref(this@ActCategoryProduct, "token")
                        .isNullOrEmpty())
                {
                    ApiClient.getClient(this@ActCategoryProduct)
                        .setCategorysProductGuest(currentPage.toString(), hashMap)
                } else {
                    ApiClient.getClient(this@ActCategoryProduct)
                        .setCategorysProduct(currentPage.toString(), hashMap)
                }
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    val status = response.body.status
                    if (status == 1) {
                        // A status-1 response with no items hides the list and shows the empty
                        // view. It does not touch the page counters.
                        if ((response.body.data?.data?.size ?: 0) > 0) {
                            countItem = categoriesProductResponse?.data?.size.toString()
                            _binding.rvFeaturedProduct.show()
                            _binding.vieww.hide()
                            // Both currentPage and lastPage must be present when items arrive,
                            // because the double-bang operators throw if either one is null.
                            currentPage = categoriesProductResponse?.currentPage!!
                            totalPages = categoriesProductResponse.lastPage!!
                            categoriesProductResponse.data?.let {
                                featuredProductsSubList.addAll(
                                    it
                                )
                            }
                            // Example: the server reports currentPage 3 and lastPage 3, so
                            // isLastPage becomes true and the scroll listener stops requesting.
                            if (currentPage >= totalPages) {
                                isLastPage = true
                            }
                            isLoading = false
                        } else {
                            _binding.rvFeaturedProduct.hide()
                            _binding.vieww.show()
                        }
                        // Runs for both status-1 branches. It relies on onResume having created
                        // the adapter before the first request.
                        categoriesProductAdapter.notifyDataSetChanged()
                    } else if (status == 0) {
                        isLoading = false
                        currentPage--
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            categoriesProductResponse?.message.toString()
                        )
                    } else if (status == 9) {
                        isLoading = false
                        currentPage--
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            categoriesProductResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }

                    // Runs for every Success status, 0 and 9 included. A null "to" field shows a
                    // count of 0; otherwise the server's total is shown.
                    if (categoriesProductResponse?.to==null) {
                        _binding.tvFoundproduct.text= getString(R.string.found)+" 0 "+getString(R.string.product)
                    }else{
                        _binding.tvFoundproduct.text= getString(R.string.found)+" "+categoriesProductResponse.total+" "+getString(R.string.product)
                    }


                }
                is NetworkResponse.ApiError -> {
                    // Each failure branch clears isLoading and decrements currentPage, which
                    // undoes the increment made in the scroll listener.
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    currentPage--
                    val status = response.body.status
                    if (status != 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    currentPage--
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    isLoading = false
                    currentPage--
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Attaches the layout manager and builds the adapter over the given list, which onResume
     * passes as the shared field. The adapter reports clicks as a position and a string tag, and
     * the position indexes into that list.
     */
    private fun categoriesProductsAdapter(featuredProductsSubList: ArrayList<FeaturedProductsSub>) {
        _binding.rvFeaturedProduct.layoutManager = managerAllCategories
        countItem = featuredProductsSubList.size.toString()
        categoriesProductAdapter =
            ProductCategoryAdapter(this, featuredProductsSubList) { pos, from ->
                when (from) {
                    "ItemClick" -> {
                        val intent = Intent(this, ActProductDetails::class.java)
                        // The product id is passed as a string extra named "ProductId".
                        intent.putExtra("ProductId", featuredProductsSubList[pos].id.toString())
                        startActivity(intent)
                    }
                    "FavClick" -> {
                        // The wishlist needs the "isLogin" preference. Without it, the welcome
                        // screen opens and this screen is closed.
                        if (SharePreference.getBooleanPref(this, "isLogin")) {
                            // Only an explicit false sends "add". A null inWhishlist fails the
                            // comparison and falls through to "remove".
                            if (featuredProductsSubList[pos].inWhishlist == false) {
                                callWishlist(
                                    "add",
                                    featuredProductsSubList[pos].id,
                                    "CategoriesProduct",
                                    pos
                                )
                            } else {
                                callWishlist(
                                    "remove",
                                    featuredProductsSubList[pos].id,
                                    "CategoriesProduct",
                                    pos
                                )
                            }
                        } else {
                            openActivity(ActWelCome::class.java)
                            finish()

                        }
                    }
                    "CartClick" -> {
                        // The cart branch tests Utils.isLogin rather than the "isLogin"
                        // preference. When it returns false, the item is stored locally as a guest
                        // cart entry.
                        if (!Utils.isLogin(this)) {
                            guestUserAddToCart(
                                featuredProductsSubList[pos],
                                featuredProductsSubList[pos].id
                            )
                        } else {
                            // A logged-in add always asks for quantity 1 of the product's default
                            // variant. The id and variant are passed on so that addtocartApi can
                            // offer a quantity increase if the server reports the item as already
                            // in the cart.
                            val map = hashMapOf<String, String>()
                            map["user_id"] = SharePreference.getStringPref(
                                this,
                                "userid"
                            ).toString()
                            map["product_id"] = featuredProductsSubList[pos].id.toString()
                            map["variant_id"] =
                                featuredProductsSubList[pos].defaultVariantId.toString()
                            map["qty"] = "1"
                            map["theme_id"] = getString(R.string.theme_id)
                            addtocartApi(
                                map,
                                featuredProductsSubList[pos].id,
                                featuredProductsSubList[pos].defaultVariantId,
                                pos
                            )
                        }
                    }
                }
            }
        _binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    /**
     * Keeps the guest cart as a JSON array under "GuestCartList" and its entry count under
     * "cartCount". Each call reads the array, changes it, and writes it back whole.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        val cartList : ArrayList<ProductListItem>?= Gson().fromJson(SharePreference.getStringPref(this, "GuestCartList"), object :
            TypeToken<ArrayList<ProductListItem?>?>() {}.type)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        // A null parse result is treated as an empty cart: a new one-entry list is saved and the
        // badge shows 1.
        if (cartList == null) {
            dlgConfirm(cartData.name + " add successfully.")
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            val json = Gson().toJson(cartDataList)
            SharePreference.setStringPref(this, "GuestCartList", json)
            SharePreference.setStringPref(this,
                "cartCount",cartDataList.size.toString())
            setCount(cartDataList.size)
        } else {
            // The match here compares productId strings, while the loop below compares productId
            // converted to Int against the Int id.
            if (isProductAlreadyAdded(
                    cartList,
                    data.id.toString()
                )
            ) {
                // Each matching index is handed to dlgAlreadyCart, so the Yes handler raises the
                // quantity of that entry in the stored list.
                for (i in cartList.indices) {
                    if (cartList[i].productId?.toInt() == id) {
                        val model = cartList[i]
                        Log.e("SelectId", model.toString())
                        dlgAlreadyCart(data.id, data.defaultVariantId, i)
                    }
                }
            } else {
                // The product is new to the cart, so it is appended, and the badge and "cartCount"
                // are set to the new number of entries.
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                val json = Gson().toJson(cartList)
                SharePreference.setStringPref(this, "GuestCartList", json)
                SharePreference.setStringPref(this,
                    "cartCount",cartList.size.toString())
                setCount(cartList.size)
            }
        }
    }

    /**
     * Builds a guest cart entry from the product with quantity 1. Each nullable field goes through
     * toString, and two positions are filled with empty strings.
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        return ProductListItem(
            data.coverImagePath.toString(),
            data.defaultVariantId.toString(),
            data.finalPrice.toString(),
            data.discountPrice.toString(),
            data.id.toString(),
            1,
            data.name.toString(),
            "",
            "",
            data.variantName.toString(),
            data.originalPrice.toString()
        )
    }

    /**
     * Returns true only when exactly one stored entry has this productId. Zero matches, or two or
     * more, give false.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String
    ): Boolean {
        return cartList.filter { productListItem -> productListItem.productId == id }.size == 1
    }

    /**
     * Sends the add-to-cart request. Status 1 confirms the add and updates the badge and
     * "cartCount" from the server's count. Status 0 is read as out of stock when isOutOFStock is
     * 1, and otherwise as already in the cart. Status 9 leaves for the welcome screen.
     */
    private fun addtocartApi(
        map: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        pos: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActCategoryProduct).addtocart(map)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addToCartResponse = response.body.data
                    val status = response.body.status
                    if (status == 1) {
                        dlgConfirm(response.body.data?.message)
                        setCount(addToCartResponse?.count)
                        SharePreference.setStringPref(this@ActCategoryProduct,"cartCount", addToCartResponse?.count.toString())
                    } else if (status == 0) {
                        if (response.body.isOutOFStock == 1) {
                            Utils.errorAlert(
                                this@ActCategoryProduct,
                                response.body.data?.message.toString()
                            )
                        } else {
                            // Passes on the same product, variant and row position so that the
                            // user can choose to increase the quantity instead.
                            dlgAlreadyCart(
                                id,
                                defaultVariantId,
                                pos
                            )
                        }
                    } else if (status == 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            addToCartResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                        finish()
                        // finishAffinity also closes the activities below this one in the task, so
                        // the welcome screen is left on its own.
                        finishAffinity()
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    if (status != 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Shows a custom dialog with the given text. Checkout closes the dialog and opens the cart;
     * continue shopping only closes it.
     */
    private fun dlgConfirm(message: String?) {
        val dialogConfirmBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogConfirmBinding.root)
        dialogConfirmBinding.tvProductDesc.text=message
        dialogConfirmBinding.tvCheckOut.setSafeOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, ActShoppingCart::class.java))
        }
        dialogConfirmBinding.tvContinueShopping.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private var count = 1

    /**
     * Asks whether to add the product again. Yes sends an "increase" request for a logged-in user.
     * For a guest, Yes bumps the quantity of the stored entry at pos, so in that case pos must
     * index the stored guest list and not the product list.
     */
    private fun dlgAlreadyCart(id: Int?, defaultVariantId: Int?, pos: Int?) {
        val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.app_name)
            builder.setMessage(resources.getString(R.string.product_already_again))
            builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                val cartQty = HashMap<String, String>()
                if (Utils.isLogin(this@ActCategoryProduct)) {
                    count = 1
                    cartQty["product_id"] = id.toString()
                    cartQty["user_id"] =
                        SharePreference.getStringPref(
                            this@ActCategoryProduct,
                            "userid"
                        )
                            .toString()
                    cartQty["variant_id"] = defaultVariantId.toString()
                    cartQty["quantity_type"] = "increase"
                    cartQty["theme_id"] = getString(R.string.theme_id)
                    cartQtyApi(cartQty)
                } else {
                    // The guest list is parsed again here instead of reusing the caller's copy, so
                    // the stored JSON is what gets changed.
                    val cartList : ArrayList<ProductListItem>?= Gson().fromJson(SharePreference.getStringPref(this, "GuestCartList"), object :
                        TypeToken<ArrayList<ProductListItem?>?>() {}.type)
                    // A missing quantity counts as 0. Example: a stored qty of 2 becomes 3 and is
                    // saved.
                    val qty = cartList!![pos!!].qty ?: 0
                    Log.e("Count", qty.toString())
                    cartList[pos].qty = qty + 1
                    manageOfflineData(cartList)
                }
                dialog.dismiss()
            }
            builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            val builderAlert = builder.create()
        // A non-cancelable dialog ignores back presses and outside taps, so it can only be closed
        // with Yes or No.
        builderAlert.setCancelable(false)
            builderAlert.show()

    }
    /**
     * Sends the quantity change. On Success, the server's count is written to "cartCount" before
     * the status is checked. The badge on screen is not updated here; onResume reads that
     * preference again.
     */
    private fun cartQtyApi(cartqty:HashMap<String,String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActCategoryProduct)
                .cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartOffResponse = response.body.data
                    SharePreference.setStringPref(this@ActCategoryProduct,"cartCount", response.body.count.toString())
                    val status = response.body.status
                    if (status == 1) {
                        Utils.dismissLoadingProgress()

                    } else if (status == 0) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            cartOffResponse?.message.toString()
                        )

                    } else if (status == 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            cartOffResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    if (status != 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }

    /**
     * Saves the guest cart. "cartCount" is the number of entries, not the sum of quantities.
     * Example: entries with quantities 3 and 1 give a count of 2.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        val json = Gson().toJson(cartItemList)
        SharePreference.setStringPref(this, "GuestCartList", json)
        SharePreference.setStringPref(this,
            "cartCount",cartItemList.size.toString())
    }
    private fun setCount(count: Int?) {
        _binding.tvCount.text=count.toString()
    }
    /**
     * Sends an add or remove for the product. On status 1, only the "CategoriesProduct" item type
     * is handled: the flag on the row at pos is flipped and only that row is redrawn.
     */
    private fun callWishlist(
        type: String,
        id: Int?,
        ItemType: String,
        pos: Int

    ) {
        Utils.showLoadingProgress(this@ActCategoryProduct)
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] =
            SharePreference.getStringPref(this@ActCategoryProduct, "userid")
                .toString()
        hashMap["product_id"] = id.toString()
        hashMap["wishlist_type"] = type
        hashMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            // Failures leave inWhishlist unchanged, so the heart on the row keeps showing the
            // state from before the click.
            when (val response = ApiClient.getClient(this@ActCategoryProduct).setWishlist(hashMap)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    val status = response.body.status
                    if (status == 1) {
                        if (type == "add") {
                            when (ItemType) {
                                "CategoriesProduct" -> {
                                    featuredProductsSubList[pos].inWhishlist = true
                                    categoriesProductAdapter.notifyItemChanged(pos)
                                }
                            }
                        } else {
                            when (ItemType) {
                                "CategoriesProduct" -> {
                                    featuredProductsSubList[pos].inWhishlist = false
                                    categoriesProductAdapter.notifyItemChanged(pos)
                                }
                            }
                        }
                    } else if (status == 0) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            wishlistResponse?.message.toString()
                        )
                    } else if (status == 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            wishlistResponse?.message.toString()
                        )
                        openActivity(ActWelCome::class.java)
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val status = response.body.status
                    if (status != 9) {
                        Utils.errorAlert(
                            this@ActCategoryProduct,
                            response.body.message.toString()
                        )
                    } else {
                        Utils.setInvalidToken(this@ActCategoryProduct)
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActCategoryProduct,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActCategoryProduct, "Something went wrong")
                }
            }
        }
    }
    /**
     * Runs on each return to the screen. It refreshes the badge from the preference, empties the
     * shared list, builds a new adapter over it, and reloads from page 1, so changes made on other
     * screens show up.
     */
    override fun onResume() {
        super.onResume()
        _binding.tvCount.text = SharePreference.getStringPref(this, "cartCount").toString()
        featuredProductsSubList.clear()
        // the list is rebuilt from scratch, so paging restarts at the first page
        currentPage = 1
        // Without this reset, a list that had reached its last page would never page again after
        // being reloaded.
        isLastPage = false
        // The adapter is created before the request starts, because the success path calls
        // notifyDataSetChanged on it.
        categoriesProductsAdapter(featuredProductsSubList)
        callCategorysProduct()
    }
}
