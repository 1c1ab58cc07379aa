/*
 * Shows a paged product search list and lets the user open, wishlist or add to cart any product in
 * it. Typing in the search field restarts the list with a product_search request. A result from
 * the filter screen restarts it with product_filter, and scrolling asks for the next page of
 * whichever kind filterType selects. Every search goes through callSearchApi, which appends pages
 * to searchList. searchList is shared with the adapter, and the paging fields are shared with the
 * scroll listener. A newer request makes older replies be ignored. Cart actions either call the
 * server for signed-in users or edit a JSON cart list kept in SharePreference for guests.
 */
package com.pelvaza.audiobooks.ui.option

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.ProductCategoryAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActSearchBinding
import com.pelvaza.audiobooks.databinding.DlgConfirmBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hideKeyboard
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Both the filter screen and the product details screen report back through resultLauncher, and
 * each handled result restarts the list from page 1.
 */
class ActSearch : BaseActivity() {
    /**
     * Assigned only in initView; since it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActSearchBinding
    /**
     * Read by the scroll listener to decide whether another page may be requested; every fresh
     * query resets it to false.
     */
    private var isLastPage = false
    /**
     * True only while a next-page request started by loadMoreItems is in flight; callSearchApi
     * uses it to tell such requests from first-page ones.
     */
    private var isLoading = false
    private lateinit var managersearch: LinearLayoutManager
    private lateinit var searchAdapter: ProductCategoryAdapter
    /**
     * Copied from the server's last page number and compared with currentPage to decide when
     * paging stops.
     */
    private var totalPages = 0
    /**
     * The same list instance is handed to the adapter, so the code mutates it in place and then
     * calls a notify method instead of giving the adapter a new list.
     */
    private val searchList = ArrayList<FeaturedProductsSub>()
    /**
     * One-based page number sent with every search request; after a successful reply it holds the
     * page number the server reports.
     */
    private var currentPage = 1
    /**
     * This field and the four below hold the values from the last filter result, reused by
     * loadMoreItems and by the return from product details; a missing extra is stored as the text
     * "null".
     */
    private var ratting = ""
    private var name = ""
    private var id = ""
    private var minValue = ""
    private var maxValue = ""
    /**
     * The value "filter" makes later pages and the details-return reload use product_filter; any
     * other value, including "" and "null", gives product_search.
     */
    private var filterType = ""
    private var count = 1
    /**
     * The lowercased query, sent as "name" in both search and filter requests, so a filter also
     * narrows by whatever was typed.
     */
    private var text = ""
    /**
     * Bumped on every search call; a reply whose captured number no longer matches is discarded.
     */
    private var searchGeneration = 0
    /**
     * Registered as a property initializer so it exists before the activity starts, which AndroidX
     * requires of registerForActivityResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSearchResult(it)
        }

    /**
     * Returns the root of _binding, so it depends on initView having inflated the binding first.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActSearchBinding.inflate(layoutInflater)
        // Every view access in init goes through _binding, so the inflate must come first.
        init()
    }

    private fun init() {
        // Created first because both the scroll listener and the adapter setup below use this
        // manager.
        managersearch = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        paginationBestSeller()
        // The adapter is built before the text watcher is added, so searchAdapter exists when the
        // first keystroke notifies it.
        bestsellerAdapter(searchList)

        if (filterType == "filter") {
            _binding.edSearch.text?.clear()
        }

        // The filter screen's answer arrives in handleSearchResult with result code 500.
        _binding.ivFilter.setSafeOnClickListener {
            val intent = Intent(this, ActFilter::class.java)
            resultLauncher.launch(intent)
        }

        _binding.ivBack.setSafeOnClickListener {
            finish()
        }

        // Assigned anew on every text change; the watcher captures this local variable.
        var searchRequest: HashMap<String, String>
        _binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // This fires on every keystroke. Each change restarts paging at page 1 and empties the
            // list before a fresh product_search. The request never carries the filter fields, and
            // the filter is dropped so that the following pages ask for the same search.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clearing the field only hides the keyboard; the code still sends a search with
                // an empty name below.
                if (s.isNullOrEmpty()) {
                    hideKeyboard(this@ActSearch)
                }
                text = _binding.edSearch.text.toString().lowercase(Locale.getDefault())
                currentPage = 1
                isLastPage = false
                isLoading = false
                filterType = ""
                // Emptying the list and notifying before the request keeps rows from the old query
                // out of the new results.
                searchList.clear()
                searchAdapter.notifyDataSetChanged()
                searchRequest = hashMapOf(
                    "type" to "product_search", "name" to text, "theme_id" to resources.getString(
                        R.string.theme_id
                    )
                )
                callSearchApi(searchRequest)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Attaches a scroll listener that asks for the next page using the same request type as the
     * current list.
     */
    private fun paginationBestSeller() {
        val onScrollListenerbestseller = object : PaginationScrollListener(managersearch) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // The page is advanced before the request goes out. isLoading stays true until the
            // reply arrives, so the listener cannot request the same page twice.
            override fun loadMoreItems() {
                isLoading = true
                currentPage++

                if (filterType == "filter") {
                    val searchmap: HashMap<String, String> = hashMapOf()
                    searchmap["type"] = "product_filter"
                    searchmap["name"] = text
                    searchmap["tag"] = id
                    searchmap["min_price"] = minValue
                    searchmap["max_price"] = maxValue
                    searchmap["rating"] = ratting
                    searchmap["theme_id"] = resources.getString(
                        R.string.theme_id
                    )
                    callSearchApi(searchmap)
                } else {
                    val productSearch: HashMap<String, String> = hashMapOf()
                    productSearch["type"] = "product_search"
                    productSearch["name"] = text
                    productSearch["theme_id"] = resources.getString(
                        R.string.theme_id
                    )
                    callSearchApi(productSearch)
                }
            }
        }
        // The listener reads positions from managersearch, which bestsellerAdapter sets as this
        // RecyclerView's layout manager.
        _binding.rvSearch.addOnScrollListener(onScrollListenerbestseller)
    }

    private fun bestsellerAdapter(bestsellersList: ArrayList<FeaturedProductsSub>) {
        _binding.rvSearch.layoutManager = managersearch
        // The callback receives the row position and a type string; only the three types below are
        // handled, and any other string does nothing.
        searchAdapter = ProductCategoryAdapter(this, bestsellersList) { position, type ->

            when (type) {
                "ItemClick" -> {
                    // Opened through resultLauncher with the current filterType, so a RESULT_OK
                    // carrying that "filter" extra back reloads the same kind of list.
                    val intent = Intent(this, ActProductDetails::class.java)
                    intent.putExtra("filter", filterType)
                    intent.putExtra("ProductId", bestsellersList[position].id.toString())
                    resultLauncher.launch(intent)
                }

                "FavClick" -> {

                    // Wishlist changes need the stored "isLogin" flag; without it the user is sent
                    // to the welcome screen and this screen closes.
                    if (SharePreference.getBooleanPref(this, "isLogin")) {
                        Log.e("FavClick", "FavClick")
                        // Only an explicit false adds; true or null sends "remove". For example, a
                        // product whose inWhishlist is null gets a remove request.
                        if (bestsellersList[position].inWhishlist == false) {
                            callWishlist("add", bestsellersList[position].id, position)
                        } else {
                            callWishlist("remove", bestsellersList[position].id, position)
                        }
                    } else {
                        openActivity(ActWelCome::class.java)
                        finish()
                    }
                }

                "CartClick" -> {
                    // Utils.isLogin decides between a server cart and the guest cart kept in
                    // preferences.
                    if (!Utils.isLogin(this)) {
                        guestUserAddToCart(bestsellersList[position], bestsellersList[position].id)
                    } else {
                        // The server request always adds one unit of the product's default
                        // variant.
                        val addToCartRequest: HashMap<String, String> = hashMapOf()
                        addToCartRequest["user_id"] =
                            SharePreference.getStringPref(this, "userid").toString()
                        addToCartRequest["product_id"] = bestsellersList[position].id.toString()
                        addToCartRequest["variant_id"] =
                            bestsellersList[position].defaultVariantId.toString()
                        addToCartRequest["qty"] = 1.toString()
                        addToCartRequest["theme_id"] = resources.getString(
                            R.string.theme_id
                        )
                        addToCartApi(
                            addToCartRequest,
                            bestsellersList[position].id,
                            bestsellersList[position].defaultVariantId,
                            position
                        )
                    }
                }
            }
        }
        _binding.rvSearch.adapter = searchAdapter
    }

    /**
     * Adds a product to the guest cart stored as JSON under "GuestCartList", or offers to raise
     * its quantity if it is already there.
     */
    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        var cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))
        var cartListData: String?

        cartListData = SharePreference.getStringPref(this, "GuestCartList")
        val itemType =
            object : TypeToken<ArrayList<ProductListItem>>() {}.type
        // Gson returns null for a null or empty JSON string, so the first guest add takes the null
        // branch and creates a new list.
        var cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, itemType)
        Log.e("cartListBefore2", Gson().toJson(cartList))
        if (cartList == null) {
            val cartDataList: ArrayList<ProductListItem> = ArrayList()
            cartDataList.add(cartData)
            dlgConfirm(cartData.name + " add successfully.")
            SharePreference.setStringPref(this, "GuestCartList", Gson().toJson(cartDataList))
            // cartCount counts entries, not units. For example, two products with quantities 3 and
            // 1 store "2".
            SharePreference.setStringPref(this, "cartCount", cartDataList.size.toString())
        } else {
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                // The loop finds the index of the matching entry so dlgAlreadyCart can raise that
                // entry's quantity.
                for (position in 0 until cartList.size) {
                    if (cartList[position].productId?.toInt() == id) {
                        Log.e("SelectId", cartList[position].toString())
                        dlgAlreadyCart(data.id, data.defaultVariantId, position)
                    }
                }
            } else {
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(this, "GuestCartList", Gson().toJson(cartList))
                SharePreference.setStringPref(this, "cartCount", cartList.size.toString())
            }
        }

    }

    /**
     * Every guest entry starts at qty 1. The per-product discount and total original price are
     * left blank. Nullable source fields become the text "null" through toString.
     */
    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        val cartData = ProductListItem(
            image = data.coverImagePath.toString(),
            variantId = data.defaultVariantId.toString(),
            finalPrice = data.finalPrice.toString(),
            discountPrice = data.discountPrice.toString(),
            productId = data.id.toString(),
            qty = 1,
            name = data.name.toString(),
            perProductDiscountPrice = "",
            totalOrignalPrice = "",
            variantName = data.variantName.toString(),
            orignalPrice = data.originalPrice.toString()
        )
        return cartData
    }

    /**
     * Returns true only when exactly one entry matches the id string; zero matches, or two or
     * more, give false and the caller appends a new entry.
     */
    private fun isProductAlreadyAdded(
        cartList: ArrayList<ProductListItem>,
        id: String
    ): Boolean {
        return cartList.filter {
            it.productId == id
        }.size == 1
    }

    /**
     * Sends the wishlist add or remove request; position indexes searchList so that only that row
     * is redrawn on success.
     */
    private fun callWishlist(type: String, id: Int?, position: Int) {
        Utils.showLoadingProgress(this)
        val wishlist: HashMap<String, String> = hashMapOf()
        wishlist["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = resources.getString(
            R.string.theme_id
        )
        lifecycleScope.launch {
            val client = ApiClient.getClient(this@ActSearch)
            val response = client.setWishlist(wishlist)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    // Status 1 flips the row's wishlist flag to match the request type, and status
                    // 0 only shows the server message.
                    when (response.body.status) {
                        1 -> {
                            if (type == "add") {
                                searchList[position].inWhishlist = true
                                searchAdapter.notifyItemChanged(position)
                            } else {
                                searchList[position].inWhishlist = false
                                searchAdapter.notifyItemChanged(position)
                            }
                        }

                        0 -> {
                            Utils.errorAlert(this@ActSearch, wishlistResponse?.message.toString())
                        }

                        // Status 9 shows the message, opens the welcome screen and closes this
                        // task's activities.
                        9 -> {
                            Utils.errorAlert(this@ActSearch, wishlistResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                            finish()
                            finishAffinity()
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An ApiError with status 9 goes to Utils.setInvalidToken instead of an alert.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActSearch)
                        }

                        else -> Utils.errorAlert(
                            this@ActSearch,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * The count parameter carries the tapped row position; it is only forwarded to dlgAlreadyCart,
     * where only the guest branch uses it.
     */
    private fun addToCartApi(
        addToCartRequest: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        count: Int?
    ) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val client = ApiClient.getClient(this@ActSearch)
            val response = client.addtocart(addToCartRequest)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartData = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(response.body.data?.message)
                            // The cart badge value is taken from the server's count in the reply,
                            // not computed locally.
                            SharePreference.setStringPref(
                                this@ActSearch,
                                "cartCount",
                                cartData?.count.toString()
                            )
                        }

                        0 -> {
                            // A status 0 reply is an out-of-stock error when isOutOFStock is 1;
                            // otherwise it is treated as "already in cart" and the quantity dialog
                            // is offered.
                            when (response.body.isOutOFStock) {
                                1 -> {
                                    Utils.errorAlert(
                                        this@ActSearch,
                                        response.body.data?.message.toString()
                                    )
                                }

                                else -> dlgAlreadyCart(id, defaultVariantId, count)
                            }
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSearch, cartData?.message.toString())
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
                            Utils.setInvalidToken(this@ActSearch)
                        }

                        else -> Utils.errorAlert(
                            this@ActSearch,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * Confirms an add to cart and lets the user continue shopping or go to the cart.
     */
    private fun dlgConfirm(message: String?) {
        val bindingConfirm = DlgConfirmBinding.inflate(layoutInflater)
        val dialogConfirm = Dialog(this)
        dialogConfirm.setContentView(bindingConfirm.root)
        bindingConfirm.tvProductDesc.text = message
        bindingConfirm.tvCheckOut.setSafeOnClickListener {
            // setResult comes before finish so the calling screen receives code 200 with the
            // "addToCard" extra.
            val data = Intent()
            data.putExtra("addToCard", "bestSelor")
            setResult(200, data)
            // Whatever the login state, the checkout button dismisses the dialog, opens the cart
            // and finishes this screen.
            if (SharePreference.getBooleanPref(this, "isLogin")) {
                dialogConfirm.dismiss()
                openActivity(ActShoppingCart::class.java)
                finish()
            } else {
                dialogConfirm.dismiss()
                openActivity(ActShoppingCart::class.java)
                finish()
            }
        }
        bindingConfirm.tvContinueShopping.setSafeOnClickListener {
            dialogConfirm.dismiss()
        }
        dialogConfirm.show()
    }

    /**
     * Asks whether to add one more of a product already in the cart; i is the guest-cart index of
     * that product.
     */
    private fun dlgAlreadyCart(id: Int?, defaultVariantId: Int?, i: Int?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(resources.getString(R.string.product_already_again))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            val cartQty: HashMap<String, String> = hashMapOf()
            // A signed-in user gets a server "increase" request for the default variant; a guest's
            // stored list is edited instead.
            if (Utils.isLogin(this)) {
                count = 1
                cartQty["product_id"] = id.toString()
                cartQty["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                cartQty["variant_id"] = defaultVariantId.toString()
                cartQty["quantity_type"] = "increase"
                cartQty["theme_id"] = resources.getString(
                    R.string.theme_id
                )
                cartQtyApi(cartQty)
            } else {
                val cartListData = SharePreference.getStringPref(this, "GuestCartList")
                val itemType =
                    object : TypeToken<ArrayList<ProductListItem>>() {}.type
                // The stored list is read again here rather than reused, and i must be non-null or
                // the !! throws.
                var cartList = Gson().fromJson<ArrayList<ProductListItem>>(cartListData, itemType)
                // A null quantity counts as 0. For example, qty 2 becomes 3, and null becomes 1.
                cartList[i!!].qty = (cartList[i].qty ?: 0) + 1
                // The list size is stored again as cartCount, so raising a quantity leaves the
                // badge count unchanged.
                manageOfflineData(cartList)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        // Not cancelable, so the dialog closes only through Yes or No.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a quantity change for a signed-in cart and stores the count the server returns.
     */
    private fun cartQtyApi(cartQty: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        lifecycleScope.launch {
            val client = ApiClient.getClient(this@ActSearch)
            val response = client.cartQty(cartQty)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    // The count is written before the status check, so every Success reply, status
                    // 0 included, updates the stored badge.
                    SharePreference.setStringPref(
                        this@ActSearch,
                        "cartCount",
                        response.body.count.toString()
                    )
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(this@ActSearch, cartQtyResponse?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(this@ActSearch, cartQtyResponse?.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActSearch)
                        }

                        else -> Utils.errorAlert(
                            this@ActSearch,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, "Something went wrong")
                }
            }
        }
    }

    /**
     * Saves the guest cart list as JSON and sets cartCount to its number of entries.
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        SharePreference.setStringPref(
            this@ActSearch,
            "GuestCartList",
            Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(this, "cartCount", cartItemList.size.toString())
    }

    /**
     * Sends one search or filter request for currentPage and appends the returned products to
     * searchList. It also updates the paging state and the results count text.
     */
    private fun callSearchApi(searchRequest: HashMap<String, String>) {
        Utils.showLoadingProgress(this)
        // For example, typing "a" then "ab" starts generations 1 and 2; if the reply to 1 arrives
        // after 2 has started, 1 differs from 2 and that reply is dropped.
        val generation = ++searchGeneration
        lifecycleScope.launch {
            // An empty stored token means a guest user; a missing one goes to the signed-in endpoint
            val response =
                if (SharePreference.getStringPref(this@ActSearch, "token")?.isEmpty() == true) {
                    ApiClient.getClient(this@ActSearch).searchListGuests(
                        currentPage.toString(), searchRequest
                    )
                } else {
                    ApiClient.getClient(this@ActSearch).searchList(
                        currentPage.toString(), searchRequest
                    )
                }
            if (generation != searchGeneration) return@launch
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false
            // Worked case: loadMoreItems moves currentPage from 1 to 2 and sets isLoading; the
            // decrement above brings it back to 1, and a successful reply then sets it to the
            // server's page, 2.
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val searchResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Only a non-empty page updates paging state and shows the list; an
                            // empty page hides the list and the count text.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvSearch.show()
                                _binding.tvResultsFound.show()
                                // Missing page numbers fall back to 0, and 0 >= 0 then marks the
                                // last page, so paging stops.
                                currentPage = searchResponse?.currentPage ?: 0
                                totalPages = searchResponse?.lastPage ?: 0
                                val data = searchResponse?.data
                                if (data != null) {
                                    searchList.addAll(data)
                                }
                                // For example, currentPage 3 and totalPages 3 set isLastPage, and
                                // the scroll listener stops asking for more.
                                if (currentPage >= totalPages) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else {
                                _binding.rvSearch.hide()
                                _binding.tvResultsFound.hide()
                            }
                            searchAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            _binding.rvSearch.hide()
                            _binding.tvResultsFound.hide()
                            Utils.errorAlert(this@ActSearch, searchResponse?.message.toString())
                        }

                        9 -> {
                            // For status 9 the message is taken from the first product entry, if
                            // any, before the token is invalidated.
                            val message = searchResponse?.data?.firstOrNull()?.message
                            Utils.errorAlert(this@ActSearch, message.toString())
                            Utils.setInvalidToken(this@ActSearch)
                        }
                    }

                    // This runs for every Success status, including 0 and 9. For example, a reply
                    // with to present and total 42 shows "42" followed by the result_fund text.
                    if (searchResponse?.to == null) {
                        _binding.tvResultsFound.text = "0 ${getString(R.string.result_fund)}"
                    } else {
                        _binding.tvResultsFound.text =
                            "${searchResponse.total} ${getString(R.string.result_fund)}"
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActSearch)
                        }

                        else -> Utils.errorAlert(
                            this@ActSearch,
                            response.body.message.toString()
                        )
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActSearch,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActSearch, getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Handles results from both the filter screen and product details, restarting the list from
     * page 1 in either case.
     */
    private fun handleSearchResult(it: ActivityResult) {
        Log.e("resultCode", it.resultCode.toString())
        val data = it.data
        // 500 is returned by the filter screen with the chosen filter values
        if (it.resultCode == 500) {
            // A missing extra, or a null data intent, becomes the text "null" through toString,
            // and that text is stored and later sent.
            ratting = data?.getStringExtra("ratting").toString()
            name = data?.getStringExtra("name").toString()
            id = data?.getStringExtra("id").toString()
            minValue = data?.getStringExtra("minValue").toString()
            maxValue = data?.getStringExtra("maxValue").toString()
            filterType = data?.getStringExtra("filter").toString()

            Log.e("SearchData", "$id$minValue$maxValue$ratting")
            // Paging state and the list are reset before the filter request, so filtered pages
            // replace the old results instead of following them.
            isLoading = false
            isLastPage = false
            currentPage = 1
            totalPages = 0
            searchList.clear()
            searchAdapter.notifyDataSetChanged()
            val searchmap: HashMap<String, String> = hashMapOf()
            searchmap["type"] = "product_filter"
            // The typed text is sent with the filter values, so the filter narrows the current
            // query; the stored name value is not sent.
            searchmap["name"] = text
            searchmap["tag"] = data?.getStringExtra("id").toString()
            searchmap["min_price"] = data?.getStringExtra("minValue").toString()
            searchmap["max_price"] = data?.getStringExtra("maxValue").toString()
            searchmap["rating"] = data?.getStringExtra("ratting").toString()
            searchmap["theme_id"] = resources.getString(
                R.string.theme_id
            )
            callSearchApi(searchmap)
        } else if (it.resultCode == Activity.RESULT_OK) {
            // RESULT_OK comes back from product details and reloads page 1 of the list the user
            // left.
            currentPage = 1
            isLastPage = false
            isLoading = false
            searchList.clear()
            searchAdapter.notifyDataSetChanged()
            // This echoes the "filter" extra given when details was opened; if it is missing it
            // becomes "null", and the product_search branch runs.
            filterType = data?.getStringExtra("filter").toString()
            if (filterType == "filter") {
                val searchRequest: HashMap<String, String> = hashMapOf()
                searchRequest["type"] = "product_filter"
                searchRequest["name"] = text
                // The stored filter values from the last 500 result are reused here, so returning
                // from details repeats the same filter.
                searchRequest["tag"] = id
                searchRequest["min_price"] = minValue
                searchRequest["max_price"] = maxValue
                searchRequest["rating"] = ratting
                searchRequest["theme_id"] = resources.getString(
                    R.string.theme_id
                )
                Log.e("searchRequest", Gson().toJson(searchRequest))
                callSearchApi(searchRequest)
            } else {
                val productSearch: HashMap<String, String> = hashMapOf()
                productSearch["type"] = "product_search"
                productSearch["name"] = text
                productSearch["theme_id"] = resources.getString(
                    R.string.theme_id
                )
                Log.e("searchRequest", Gson().toJson(productSearch))
                callSearchApi(productSearch)
            }
        }
    }
}
