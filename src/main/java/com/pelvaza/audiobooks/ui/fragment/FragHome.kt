/*
 * Builds the store home screen and, on every resume while a network check passes, fetches currency
 * settings, landing-page texts and images, trending products, home categories, best sellers and
 * random reviews, then shows each in its own list. Tapping a category marks it as the only
 * selected one and reloads that category's products. Product rows add to cart (through the server
 * for logged-in users, or as a JSON list in shared preferences for guests), open details or toggle
 * the wishlist. The product lists, currentPage, and the "cartCount" preference shown in tvCount
 * are shared state across these calls. Each adapter must exist before the call that notifies it.
 */
package com.pelvaza.audiobooks.ui.fragment

import android.annotation.SuppressLint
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
import com.pelvaza.audiobooks.adapter.CategoriesAdapter
import com.pelvaza.audiobooks.adapter.CategoryProductAdapter
import com.pelvaza.audiobooks.adapter.FeaturedAdapter
import com.pelvaza.audiobooks.adapter.ProductCategoryAdapter
import com.pelvaza.audiobooks.adapter.RattingAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseFragment
import com.pelvaza.audiobooks.databinding.DlgConfirmBinding
import com.pelvaza.audiobooks.databinding.FragHomeBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.model.HomeCategoriesItem
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.ui.option.ActMenu
import com.pelvaza.audiobooks.ui.option.ActSearch
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * initView runs init once to build the category list and the click handlers; onResume reloads
 * every data section each time the fragment comes back to the foreground.
 */
class FragHome : BaseFragment<FragHomeBinding>() {
    /**
     * Set only in getBinding; every other method reads it, so reading it before getBinding has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragHomeBinding
    /**
     * Created in categoriesAdapter(), which init calls before any category data can arrive.
     */
    private lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Created only after a status-1 category load that returns at least one category; the category
     * click handler and callCategoryProductApi both notify it, which is safe because no category
     * can be tapped before that happens.
     */
    private lateinit var categoriesProductAdapter: CategoryProductAdapter
    /**
     * Rebuilt in onResume before callBestSeller starts, because callBestSeller and callWishlist
     * notify it.
     */
    private lateinit var featuredProductAdapter : ProductCategoryAdapter
    /**
     * Set to true by callBestSeller once the page it receives is at or past the last page;
     * internal so other code in the module can read it.
     */
    internal var isLastPage = false
    /**
     * callBestSeller sets this to false after it stores a non-empty page of results.
     */
    internal var isLoading = false
    /**
     * Holds the lastPage value from the best-seller response, or 0 when that value is missing.
     */
    private var totalPages: Int = 0
    /**
     * Filled only by appending in callCategoryProductApi, so every caller clears it before it
     * requests another category.
     */
    private val categoryProductList = ArrayList<FeaturedProductsSub>()
    /**
     * Holds at most six best-seller items per response; onResume clears it and passes it to a new
     * adapter before each best-seller fetch.
     */
    private val featuredProductsList = ArrayList<FeaturedProductsSub>()
    /**
     * Starts at 1 and is sent as the page for the best-seller, trending and category-product
     * requests; callBestSeller overwrites it with the page number from its response, so any later
     * request sends that value.
     */
    private var currentPage = 1
    /**
     * Filled by callCategory; each item's isSelect flag marks the highlighted category, and the
     * click handler keeps exactly one flag true.
     */
    private val categoriesList = ArrayList<HomeCategoriesItem>()

    override fun initView(view: View) {
        // Building the views here and fetching data in onResume means a return to this screen
        // refreshes content without wiring the listeners again.
        init()
    }

    override fun getBinding(): FragHomeBinding {
        // The inflated binding is kept in _binding and also returned, so the rest of the class can
        // reach views without a cast.
        _binding = FragHomeBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * Builds the category adapter first, because callCategory, started later from onResume,
     * notifies it.
     */
    fun init() {

        categoriesAdapter()

        // Seeds "cartCount" with "0" when it is missing or empty, so onResume has a number to put
        // into tvCount before any cart call has answered.
        val cartCount = SharePreference.getStringPref(requireActivity(), "cartCount")
        if(cartCount.isNullOrEmpty()){
            SharePreference.setStringPref(requireActivity(), "cartCount", "0")
        }
        clickListeners()
    }

    /**
     * Wires the menu, cart and search entry points; these only start other screens and need no
     * data.
     */
    private fun clickListeners() {
        _binding.ivMenu.setSafeOnClickListener {
            openActivity(ActMenu::class.java)
        }
        _binding.clCart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
        _binding.clSearch.setSafeOnClickListener {
            // The empty "Searched" extra opens the search screen with no query already filled in.
            startActivity(
                Intent(requireActivity(), ActSearch::class.java).putExtra(
                    "Searched",
                    ""
                )
            )
        }
        _binding.ivsSearch.setSafeOnClickListener {
            // Forwards the icon tap to the search box so both views open search the same way.
            _binding.clSearch.performClick()
        }
    }

    //Categories

    private fun categoriesAdapter() {
        // Two rows that scroll sideways: with five categories the grid fills columns of two,
        // giving three columns.
        _binding.rvCategories.layoutManager = GridLayoutManager(requireActivity(), 2, LinearLayoutManager.HORIZONTAL, false)
        // The callback gets the tapped position, clears every isSelect flag and sets only that
        // item's flag, so exactly one category is highlighted.
        categoriesAdapter = CategoriesAdapter(
            requireActivity(), categoriesList){pos->
            categoriesList.forEach {
                it.isSelect= false
            }
            categoriesList[pos].isSelect = true
            // Clearing and notifying before the request removes the previous category's products
            // at once, since callCategoryProductApi appends to this list rather than replacing it.
            categoryProductList.clear()
            categoriesProductAdapter.notifyDataSetChanged()
            callCategoryProductApi("${categoriesList[pos].id}")
            // Redraws the whole grid because the old and new selected positions both changed.
            categoriesAdapter.notifyDataSetChanged()
        }
        _binding.rvCategories.adapter = categoriesAdapter

    }
    // Best Seller Product

    private fun callBestSeller() {
        // Loads one page of best sellers into featuredProductsList and the vertical featured list;
        // it relies on onResume having already built featuredProductAdapter.
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // A missing or empty "token" preference selects the guest endpoint; otherwise the
            // signed-in endpoint is called, with the same page and theme_id.
            val response = if (SharePreference.getStringPref(requireActivity(), "token")
                    .isNullOrEmpty()
            ) {
                ApiClient.getClient(requireActivity())
                    .setBestSellerGuest("$currentPage", categoriesProduct)
            } else {
                ApiClient.getClient(requireActivity())
                    .setBestSeller("$currentPage", categoriesProduct)
            }
            when(response){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when(response.body.status){
                        1->{
                            // A missing data list counts as size 0 and takes the hide branch.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                // For a logged-in user the reply's count replaces the stored cart
                                // count and the badge, so the badge matches the server after each
                                // best-seller load.
                                if (Utils.isLogin(requireActivity())) {
                                    SharePreference.setStringPref(
                                        requireActivity(),
                                        "cartCount",
                                        "${response.body.count}"
                                    )
                                    _binding.tvCount.text = "${response.body.count}"
                                }
                                _binding.rvFeaturedProduct.show()
                                // The server's page numbers drive paging: currentPage 1 with
                                // lastPage 3 leaves isLastPage false, while 3 and 3 sets it true;
                                // a missing value becomes 0.
                                currentPage = categoriesProductResponse?.currentPage ?: 0
                                totalPages = categoriesProductResponse?.lastPage ?: 0
                                categoriesProductResponse?.data?.let {
                                    // Adds at most six items: a 10-item page adds its first six, a
                                    // 4-item page adds all four.
                                    for (i in 0 until it.size.coerceAtMost(6)) {
                                        featuredProductsList.add(it[i])
                                    }
                                }
                                if (currentPage >= totalPages) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else {
                                // An empty page hides the list but leaves earlier items in
                                // featuredProductsList.
                                _binding.rvFeaturedProduct.hide()
                            }
                            // Runs for every status-1 reply, empty or not, so the adapter always
                            // reflects the list after a successful call.
                            featuredProductAdapter.notifyDataSetChanged()

                        }
                        // Status 0 shows the message taken from the nested data object; status 9
                        // shows it and then calls Utils.openWelcomeScreen; any other status leaves
                        // the screen unchanged.
                        0->{
                            Utils.errorAlert(requireActivity(),categoriesProductResponse?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(requireActivity(),categoriesProductResponse?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // For an error body, status 9 goes to Utils.setInvalidToken without an alert,
                    // and every other status shows the body's message.
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    // Every branch dismisses the progress shown at the start, so each finished
                    // request closes its own loader.
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    // UnknownError shows a fixed text instead of anything from the response.
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Sets up the vertical best-seller list; the list passed in is the featuredProductsList field,
     * which callWishlist indexes with the same position.
     */
    private fun featuredProductAdapter(featuredProductList: ArrayList<FeaturedProductsSub>) {
        _binding.rvFeaturedProduct.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // The adapter reports a position and one of "CartClick", "ItemClick" or "FavClick"; any
        // other string does nothing.
        featuredProductAdapter = ProductCategoryAdapter(
            requireActivity(), featuredProductList) { pos, type ->
            when (type) {
                "CartClick" -> {
                    // Guests add to the local cart list; logged-in users send a request with
                    // quantity 1 and the product's default variant.
                    if (!Utils.isLogin(requireActivity())) {
                        guestUserAddToCart(featuredProductList[pos], featuredProductList[pos].id)
                    } else {
                        val addtocart = HashMap<String, String>()
                        // Stored values are interpolated, so a missing "userid" preference is sent
                        // as the text "null".
                        addtocart["user_id"] = "${
                            SharePreference.getStringPref(
                                requireActivity(),
                                "userid"
                            )
                        }"
                        addtocart["product_id"] = "${featuredProductList[pos].id}"
                        addtocart["variant_id"] = "${featuredProductList[pos].defaultVariantId}"
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = resources.getString(R.string.theme_id)
                        // The list position is passed as i; in this signed-in path dlgAlreadyCart
                        // would use it only for the guest branch.
                        addToCartApi(addtocart, featuredProductList[pos].id, featuredProductList[pos].defaultVariantId, pos)
                    }
                }
                "ItemClick" -> {
                    val intent = Intent(requireActivity(), ActProductDetails::class.java)
                    // The id is passed as a string extra under "ProductId".
                    intent.putExtra("ProductId", "${featuredProductList[pos].id}")
                    startActivity(intent)
                }
                "FavClick" -> {
                    // This check reads the "isLogin" boolean preference directly, while the cart
                    // branch uses Utils.isLogin.
                    if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                        // Only an explicit false adds; true or a null flag sends "remove".
                        if(featuredProductList[pos].inWhishlist == false){
                            callWishlist("add", featuredProductList[pos].id,"FeaturedProduct",pos)
                        }else{
                            callWishlist("remove", featuredProductList[pos].id,"FeaturedProduct",pos)
                        }
                    } else {
                        Utils.openWelcomeScreen(requireActivity())
                    }
                }
            }
        }
        _binding.rvFeaturedProduct.adapter = featuredProductAdapter
    }

    // Category Based Product
    private fun callCategory(){
        // Loads the home categories and, when there are any, selects the first and loads its
        // products; page "1" is always requested.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String, String>()
            request["theme_id"] = resources.getString(R.string.theme_id)
            when (val response =
                ApiClient.getClient(requireActivity()).setHomeCategorys("1", request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val featuredProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // Clears and notifies first so a reload never leaves categories from
                            // an earlier response in the grid.
                            categoriesList.clear()
                            categoriesAdapter.notifyDataSetChanged()
                            featuredProductResponse?.data?.let {
                                categoriesList.addAll(it)
                            }
                            // No categories hides the grid and never creates
                            // categoriesProductAdapter, so product calls stay dormant until a
                            // later load finds categories.
                            if(categoriesList.size == 0){
                                _binding.rvCategories.hide()
                            }else{
                                _binding.rvCategories.show()
                                // The first category is selected by default, its product adapter
                                // is built over the cleared list, and only then is its product
                                // request sent, because that request notifies the adapter.
                                categoriesList[0].isSelect = true
                                categoryProductList.clear()
                                categoriesProductsAdapter(categoryProductList)
                                callCategoryProductApi("${categoriesList[0].id}")
                                categoriesAdapter.notifyDataSetChanged()
                            }
                            // The loader was already dismissed at the top of this branch; the
                            // second call repeats that step.
                            Utils.dismissLoadingProgress()
                        }
                        0 -> {
                            // This method reads the message from the response body itself, not
                            // from the nested data object.
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the sideways list of products for the selected category; the callback mirrors the
     * featured list but tags wishlist calls as "CategoriesProduct".
     */
    private fun categoriesProductsAdapter(categoryProductList: ArrayList<FeaturedProductsSub>) {
        _binding.rvCategoryProduct.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        categoriesProductAdapter = CategoryProductAdapter(
            requireActivity(), categoryProductList) { pos, type ->
            when (type) {
                "CartClick" -> {
                    // Same split as the featured list: guests go to the local cart, logged-in
                    // users send quantity 1 for the default variant.
                    if (!Utils.isLogin(requireActivity())) {
                        guestUserAddToCart(categoryProductList[pos], categoryProductList[pos].id)
                    } else {
                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] = "${
                            SharePreference.getStringPref(
                                requireActivity(),
                                "userid"
                            )
                        }"
                        addtocart["product_id"] = "${categoryProductList[pos].id}"
                        addtocart["variant_id"] = "${categoryProductList[pos].defaultVariantId}"
                        addtocart["qty"] = "1"
                        addtocart["theme_id"] = resources.getString(R.string.theme_id)
                        addToCartApi(addtocart, categoryProductList[pos].id, categoryProductList[pos].defaultVariantId, pos)
                    }
                }
                "ItemClick" -> {
                    val intent = Intent(requireActivity(), ActProductDetails::class.java)
                    intent.putExtra("ProductId", "${categoryProductList[pos].id}")
                    startActivity(intent)
                }
                "FavClick" -> {
                    if (SharePreference.getBooleanPref(requireActivity(), "isLogin")) {
                        // Only an explicit false adds to the wishlist; true or null sends
                        // "remove".
                        if(categoryProductList[pos].inWhishlist == false){
                            callWishlist("add", categoryProductList[pos].id,"CategoriesProduct",pos)
                        }else{
                            callWishlist("remove", categoryProductList[pos].id,"CategoriesProduct",pos)
                        }
                    } else {
                        // Unlike the featured list, a signed-out wishlist tap here also finishes
                        // the current activity after opening the welcome screen.
                        Utils.openWelcomeScreen(requireActivity())
                        activity?.finish()
                    }
                }
            }
        }
        _binding.rvCategoryProduct.adapter = categoriesProductAdapter
    }

    // Wishlist

    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        // Sends an add or remove wishlist request, then on status 1 flips inWhishlist on the row
        // at position in the list named by itemType and redraws only that row.
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = "${SharePreference.getStringPref(requireActivity(), "userid")}"
        wishlist["product_id"] = "${id}"
        // The type is sent as given, so the server receives "add" or "remove" from the adapter
        // callbacks.
        wishlist["wishlist_type"] = "$type"
        wishlist["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(requireActivity()).setWishlist(wishlist)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    when(response.body.status){
                        1->{
                            // Any type other than "add" is handled as a removal, and an itemType
                            // matching neither list changes nothing.
                            if(type=="add"){
                                if(itemType == "CategoriesProduct"){
                                    // Position refers to the list at the time of the tap; if that
                                    // list was cleared or reloaded before the reply, the index may
                                    // point at another item or past the end.
                                    categoryProductList[position].inWhishlist = true
                                    categoriesProductAdapter.notifyItemChanged(position)
                                }else if(itemType == "FeaturedProduct"){
                                    featuredProductsList[position].inWhishlist = true
                                    featuredProductAdapter.notifyItemChanged(position)
                                }
                            }else{
                                if(itemType == "CategoriesProduct"){
                                    categoryProductList[position].inWhishlist = false
                                    categoriesProductAdapter.notifyItemChanged(position)
                                }else if(itemType == "FeaturedProduct"){
                                    featuredProductsList[position].inWhishlist = false
                                    featuredProductAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                        0->{
                            // Status 0 shows the message carried in the nested data object.
                            Utils.errorAlert(requireActivity(),wishlistResponse?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(requireActivity(),wishlistResponse?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * True only when exactly one entry has this productId: one match gives true, no match or two
     * matches give false.
     */
    private fun isProductAlreadyAdded(cartList: ArrayList<ProductListItem>, productId: String): Boolean {
        val matchingProducts =
            cartList.filter { it.productId == productId }
        return matchingProducts.size == 1
    }

    /**
     * Adds a product to the guest cart kept as JSON under "GuestCartList", or, if it is already
     * there, offers to raise its quantity instead.
     */
    private fun guestUserAddToCart(categoriesProduct: FeaturedProductsSub, id: Int?) {
        // The new entry is built up front with qty 1, whether or not it ends up being stored.
        val productList: ProductListItem = cartData(categoriesProduct)

        val cartListData = SharePreference.getStringPref(requireActivity(), "GuestCartList")
        // The anonymous TypeToken subclass keeps the generic list type so Gson can rebuild
        // ProductListItem objects.
        val type = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type

        // cartList is null when nothing could be read from the preference, which sends the first
        // add down the new-list branch.
        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(cartListData, type)
        Log.e("cartListBefore2", Gson().toJson(cartList))

        // First item: a new one-item list is saved, and the count and badge become 1.
        if (cartList == null) {
                val tempCartList = arrayListOf<ProductListItem>()
                tempCartList.add(productList)
                dlgConfirm("${productList.name} add successfully.")
                val mBookList = Gson().toJson(tempCartList)
                SharePreference.setStringPref(requireActivity(), "GuestCartList", mBookList)

            // The count is the number of cart entries, not the sum of quantities.
            SharePreference.setStringPref(requireActivity(), "cartCount", "${tempCartList.size}")
            _binding.tvCount.text = "${tempCartList.size}"
        } else {
            // Entries store productId as the text of the product id, so the id is compared as a
            // string here.
            if (isProductAlreadyAdded(cartList, "${categoriesProduct.id}")) {
                // Because isProductAlreadyAdded demanded exactly one match, this loop finds one
                // index and opens a single dialog for it.
                cartList.forEachIndexed { i, data ->
                    if (data.productId?.toInt() == id) {
                        val selectId = cartList[i]
                        Log.e("SelectId", "$selectId")
                        dlgAlreadyCart(categoriesProduct.id, categoriesProduct.defaultVariantId, i)
                    }
                }
            } else {
                // New product: appended, saved, and the count rises by one entry; for example, two
                // saved entries become three and the badge shows 3.
                dlgConfirm("${categoriesProduct.name} add successfully.")
                cartList.add(productList)
                val mBookList = Gson().toJson(cartList)
                SharePreference.setStringPref(requireActivity(), "GuestCartList", mBookList)
                SharePreference.setStringPref(
                    requireActivity(),
                    "cartCount",
                    "${cartList.size}"
                )
                _binding.tvCount.text = "${cartList.size}"
            }
        }
    }

    /**
     * Asks whether to add one more of a product already in the cart; Yes raises the quantity on
     * the server or in the guest list, No only closes.
     */
    private fun dlgAlreadyCart(id: Int?, defaultVariantId: Int?, i: Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(resources.getString(R.string.product_already_again))
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            val cartQty = HashMap<String, String>()
            // Logged-in users get a server request; id and defaultVariantId are interpolated, so
            // missing values are sent as "null".
            if (Utils.isLogin(requireActivity())) {
                cartQty["product_id"] = "${id}"
                cartQty["user_id"] = "${
                    SharePreference.getStringPref(
                        requireActivity(),
                        "userid"
                    )
                }"
                cartQty["variant_id"] = "${defaultVariantId}"
                // "increase" asks cartQtyApi's endpoint for one more of this variant.
                cartQty["quantity_type"] = "increase"
                cartQty["theme_id"] = resources.getString(R.string.theme_id)
                cartQtyApi(cartQty)
            } else {
                // The guest list is read again when Yes is tapped, so the change applies to what
                // is stored at that moment.
                val cartListData =
                    SharePreference.getStringPref(requireActivity(), "GuestCartList")
                val type = object : TypeToken<ArrayList<ProductListItem?>?>() {}.type
                val cartList: ArrayList<ProductListItem> = Gson().fromJson(cartListData, type)

                // i must be non-null in the guest branch; it indexes the list just read, where a
                // qty of 2 becomes 3 and a missing qty becomes 1.
                val count = cartList[i!!].qty ?: 0
                Log.e("Count", "$count")
                cartList[i].qty = count + 1
                // Only a quantity changes, so the number of entries and the saved count stay the
                // same.
                manageOfflineData(cartList)
            }
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
            builder.setCancelable(true)
            dialogInterface.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        // Back presses and taps outside do not close this dialog; only Yes or No do.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends a quantity change for a logged-in cart and shows an alert when the reply is not
     * successful.
     */
    private fun cartQtyApi(qtyRequest: HashMap<String, String>) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(requireActivity()).cartQty(qtyRequest)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    // Every Success reply stores the returned count, whatever its status; tvCount
                    // itself is not updated here.
                    SharePreference.setStringPref(
                        requireActivity(),
                        "cartCount",
                        "${response.body.count}"
                    )
                    when(response.body.status){
                        1->{
                            // The loader was already dismissed above, so this step only repeats
                            // it.
                            Utils.dismissLoadingProgress()
                        }
                        0->{
                            Utils.errorAlert(requireActivity(),cartQtyResponse?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(requireActivity(),cartQtyResponse?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Saves the guest cart list as JSON and stores its entry count as the cart count; three
     * entries with quantities 1, 2 and 5 store "3".
     */
    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        val mBookList = Gson().toJson(cartItemList)
        SharePreference.setStringPref(requireActivity(), "GuestCartList", mBookList)
        SharePreference.setStringPref(
            requireActivity(),
            "cartCount",
            "${cartItemList.size}"
        )
    }

    /**
     * The annotation covers the text set on the dialog view.
     */
    @SuppressLint("SetTextI18n")
    private fun dlgConfirm(message: String?) {
        // Shows a custom dialog with the given message; Check Out closes it and opens the cart
        // screen, Continue Shopping only closes it.
        val confirmDialogBinding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(confirmDialogBinding.root)
        confirmDialogBinding.tvProductDesc.text = message
        confirmDialogBinding.tvCheckOut.setSafeOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        confirmDialogBinding.tvContinueShopping.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Converts a product into a guest cart entry with qty 1. All fields are interpolated into
     * strings, so null values become the text "null"; the per-product discount and total original
     * price are left empty.
     */
    private fun cartData(categoriesProduct: FeaturedProductsSub): ProductListItem {
        return ProductListItem(
            image = "${categoriesProduct.coverImagePath}",
            variantId = "${categoriesProduct.defaultVariantId}",
            finalPrice = "${categoriesProduct.finalPrice}",
            discountPrice = "${categoriesProduct.discountPrice}",
            productId = "${categoriesProduct.id}",
            qty = 1,
            name = "${categoriesProduct.name}",
            perProductDiscountPrice = "",
            totalOrignalPrice = "",
            variantName = "${categoriesProduct.variantName}",
            orignalPrice = "${categoriesProduct.originalPrice}"
        )
    }

    /**
     * Adds an item for a logged-in user; a successful add shows the confirmation dialog and
     * updates the stored count and badge.
     */
    private fun addToCartApi(addtocart: HashMap<String, String>, id: Int?, defaultVariantId: Int?, i: Int?) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            when(val response = ApiClient.getClient(requireActivity()).addtocart(addtocart)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val cartData = response.body.data
                    when(response.body.status){
                        1->{
                            // The dialog shows the server's message, which may be null.
                            dlgConfirm(response.body.data?.message)
                            SharePreference.setStringPref(requireActivity(), "cartCount", "${cartData?.count}")
                            // Both stores use the count from the nested data object; a missing
                            // count is stored and shown as "null".
                            setCount(cartData?.count)
                        }
                        0->{
                            // A status-0 reply whose isOutOFStock is anything but 1, null
                            // included, opens the already-in-cart prompt; only 1 shows the error.
                            if (response.body.isOutOFStock!=1){
                                dlgAlreadyCart(id, defaultVariantId, i)
                            }else{
                                Utils.errorAlert(requireActivity(),response.body.data?.message.toString())
                            }
                        }
                        9->{
                            // Status 9 alerts with the nested message and opens the welcome
                            // screen.
                            Utils.errorAlert(requireActivity(),cartData?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * A null count is shown as the text "null".
     */
    private fun setCount(count: Int?) {
        _binding.tvCount.text = "$count"
    }

    // Get Category Based Product
    private fun callCategoryProductApi(mainCategoryId: String) {
        // Appends one page of products for the given main category to categoryProductList, sending
        // an empty subcategory_id; the caller must have cleared the list and built
        // categoriesProductAdapter first.
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["subcategory_id"] = ""
        categoriesProduct["maincategory_id"] = mainCategoryId
        categoriesProduct["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            // A missing or empty token selects the guest endpoint, and the page sent is
            // currentPage, which callBestSeller may already have changed.
            val response = if (SharePreference.getStringPref(requireActivity(), "token").isNullOrEmpty()) {
                ApiClient.getClient(requireActivity()).setCategorysProductGuest("$currentPage", categoriesProduct)
            } else {
                ApiClient.getClient(requireActivity()).setCategorysProduct("$currentPage", categoriesProduct)
            }
            when(response){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when(response.body.status){
                        1->{
                            // A missing data list counts as empty and hides the row; otherwise the
                            // items are appended, not replacing what is there.
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvCategoryProduct.show()
                                categoriesProductResponse?.data?.let {
                                    categoryProductList.addAll(it)
                                }
                            } else {
                                _binding.rvCategoryProduct.hide()
                            }
                            // Runs for every status-1 reply so the row matches the list after both
                            // the append and the empty case.
                            categoriesProductAdapter.notifyDataSetChanged()
                        }
                        0->{
                            // Status 0 shows the nested data's message; status 9 does the same and
                            // then opens the welcome screen.
                            Utils.errorAlert(requireActivity(),categoriesProductResponse?.message.toString())
                        }
                        9->{
                            Utils.errorAlert(requireActivity(),categoriesProductResponse?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Fetches reviews and, when the list is non-empty, builds a fresh RattingAdapter over them in
     * a one-column vertical grid.
     */
    private fun callRandomReview(){
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val request = HashMap<String, String>()
            request["theme_id"] = resources.getString(R.string.theme_id)

            when (val response = ApiClient.getClient(requireActivity()).randomReview(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                            // Only an empty list hides the reviews; a list of three shows three
                            // rows.
                            if (response.body.data?.size==0){
                                _binding.rvReview.hide()
                            }else{
                                _binding.rvReview.show()
                                // A one-column vertical grid lays items out the same way a
                                // vertical linear list would.
                                _binding.rvReview.layoutManager= GridLayoutManager(requireActivity(),1,GridLayoutManager.VERTICAL,false)
                                _binding.rvReview.adapter=response.body.data?.let {
                                    RattingAdapter(requireActivity(),
                                        it
                                    )
                                }
                            }

                        }
                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                        }
                        // Status 9 here alerts, starts ActWelCome directly and then closes this
                        // activity and every activity below it in the task, instead of calling
                        // Utils.openWelcomeScreen.
                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                response.body.message.toString()
                            )
                            startActivity(Intent(requireActivity(), ActWelCome::class.java))
                            requireActivity().finish()
                            requireActivity().finishAffinity()
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Fetches the store currency and stores its symbol and name in preferences for other screens.
     */
    private fun callCurrencyApi(){
        Utils.showLoadingProgress(requireActivity())
        val currencyMap = HashMap<String, String>()
        currencyMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response =
                ApiClient.getClient(requireActivity()).setcurrency(currencyMap)){

                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val currencyResponse = response.body.data
                    when(response.body.status){
                        1->{
                            // Values are interpolated, so a missing field is stored as the text
                            // "null".
                            SharePreference.setStringPref(requireActivity(),"currency","${currencyResponse?.currency}")
                            SharePreference.setStringPref(requireActivity(),"currency_name","${currencyResponse?.currency_name}")
                        }
                        0->{
                            Utils.errorAlert(requireActivity(),currencyResponse?.message.toString())
                        }
                        // Status 9 opens the welcome screen without showing an alert first, unlike
                        // the other calls.
                        9->{
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Fills the header, category, testimonial, featured, banner and newsletter texts and images
     * from the theme JSON of the landing-page response.
     */
    private fun callHeaderContentApi(){
        Utils.showLoadingProgress(requireActivity())
        val theme = HashMap<String, String>()
        theme["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response= ApiClient.getClient(requireActivity()).setLandingPage(theme)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val headerContentResponse = response.body.data
                    when(response.body.status){
                        1->{
                            // The image URL is BASE_URL joined with the returned path; a missing
                            // path is joined as the text "null".
                            Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL +headerContentResponse?.themJson?.homepageHeader?.homepageHeaderBgImg).into(_binding.ivProductImage)
                            // Each text view gets the matching field; a missing section or field
                            // sets the text to null, which shows an empty view.
                            _binding.tvHeaderLabel1.text = headerContentResponse?.themJson?.homepageHeader?.homepageHeaderLabel1
                            _binding.tvHeaderLabel2.text = headerContentResponse?.themJson?.homepageHeader?.homepageHeaderLabel2
                            _binding.tvHeaderTitle.text = headerContentResponse?.themJson?.homepageHeader?.homepageHeaderTitleText
                            _binding.tvSearchProductLabel.text = headerContentResponse?.themJson?.homepageHeader?.homepageHeaderSearchProducts
                            _binding.tvHomeCategoryTitle.text = headerContentResponse?.themJson?.homepageCategory?.homepageCategoryTitleText
                            _binding.tvTestimonialTitle.text = headerContentResponse?.themJson?.homepageTestimonial?.homepageTestimonialTitleText
                            _binding.tvFeaturedTitle.text = headerContentResponse?.themJson?.homepageProducts?.homepageProductsTitleText
                            _binding.tvBannerTitle.text = headerContentResponse?.themJson?.homepageBanner?.homepageBannerTitleText
                            _binding.btnBanner.text = headerContentResponse?.themJson?.homepageBanner?.homepageBannerBtnText
                            Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL +headerContentResponse?.themJson?.homepageBanner?.homepageBannerBgImg).into(_binding.ivProductBanner)
                            _binding.tvNewsLetterTitle.text = headerContentResponse?.themJson?.homepageNewsletter?.homepageNewsletterTitleText
                            _binding.tvNewsLetterSubTitle.text = headerContentResponse?.themJson?.homepageNewsletter?.homepageNewsletterSubText
                            _binding.tvNewLetterDescription.text = headerContentResponse?.themJson?.homepageNewsletter?.homepageNewsletterDescription
                            // The whole newsletter section is saved as JSON under
                            // "SubscribedNewsLetter" so other code can read it without another
                            // request.
                            SharePreference.setStringPref(requireActivity(),"SubscribedNewsLetter",Gson().toJson(headerContentResponse?.themJson?.homepageNewsletter))
                        }
                        0->{
                            Utils.errorAlert(requireActivity(),response.body.message.toString())
                        }
                        9->{
                            Utils.errorAlert(requireActivity(),response.body.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    // Featured Book Product
    private fun callFeaturedProduct() {
        // Loads trending products into the rvBooks row using currentPage and the same
        // guest-or-signed-in choice based on the token.
        Utils.showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["theme_id"] = resources.getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response =
                if (SharePreference.getStringPref(requireActivity(), "token").isNullOrEmpty()) {
                    ApiClient.getClient(requireActivity())
                        .setTrendingProductGuest("$currentPage", categoriesProduct)
                } else {
                    ApiClient.getClient(requireActivity())
                        .setTrendingProduct("$currentPage", categoriesProduct)
                }){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    // Unlike the other calls, this keeps the whole response body, so the status 0
                    // and 9 alerts use the body's own message.
                    val categoriesProductResponse = response.body
                    when(response.body.status){
                        1->{
                            if ((response.body.data?.data?.size ?: 0) > 0) {
                                _binding.rvBooks.show()
                                _binding.rvBooks.layoutManager =
                                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                                // A new FeaturedAdapter is built on every non-empty reply and its
                                // click callback does nothing, so taps on these rows start no
                                // action here.
                                val featuredAdapter =
                                    categoriesProductResponse.data?.data?.let {featuredList->
                                        FeaturedAdapter(requireActivity(), featuredList) { _, _ -> }
                                    }
                                _binding.rvBooks.adapter = featuredAdapter
                            } else {
                                _binding.rvBooks.hide()
                            }
                        }
                        0->{
                            Utils.errorAlert(requireActivity(),categoriesProductResponse.message.toString())
                        }
                        9->{
                            Utils.errorAlert(requireActivity(),categoriesProductResponse.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (response.body.status) {
                        9 -> {
                            Utils.setInvalidToken(requireActivity())
                        }
                        else -> {
                            Utils.errorAlert(requireActivity(), response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    /**
     * Refreshes every section each time the fragment resumes, provided Utils.isCheckNetwork
     * passes; otherwise only the connection alert is shown.
     */
    override fun onResume() {
        super.onResume()
        if(Utils.isCheckNetwork(requireActivity())){
            lifecycleScope.launch {
                // Currency, header, trending and category calls are started in this order, each
                // showing its own loader and running its own coroutine.
                val currencyCall = async { callCurrencyApi() }
                val headerContent = async { callHeaderContentApi() }
                val featuredProduct = async { callFeaturedProduct() }
                val category = async{ callCategory() }
                currencyCall.await()
                headerContent.await()
                featuredProduct.await()
                category.await()
                // The best-seller list is cleared and given a new adapter before callBestSeller
                // starts, so repeated resumes do not stack earlier results.
                featuredProductsList.clear()
                featuredProductAdapter(featuredProductsList)
                // Best sellers are started after the adapter exists, then the reviews.
                val bestSeller = async{ callBestSeller() }
                bestSeller.await()
                val randomReview = async { callRandomReview() }
                randomReview.await()
                // Shows the stored cart count as read at this point.
                _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), "cartCount")
            }
        }else{
            // No request is made while the check fails; the next resume tries again.
            Utils.errorAlert(requireActivity(),resources.getString(R.string.internet_connection_error))
        }
    }
}
