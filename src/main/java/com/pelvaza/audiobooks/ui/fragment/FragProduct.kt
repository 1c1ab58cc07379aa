/*
 * Shows a shop screen with a banner, a horizontally paged category list and a vertically paged
 * product list for the selected category, with cart and wishlist actions on each product. onResume
 * resets all paging state, rebinds both adapters to the fragment's own lists and calls
 * callCategories. The first category page picks the first category, appends an "All Product" entry
 * and chains into callCategorysProduct for page 1. Later pages come from two scroll listeners, one
 * at the end of the category RecyclerView and one at the bottom of the outer scroll view, each
 * guarded by its own loading and last-page flags. Cart actions go to the server for logged-in
 * users; otherwise they go to a JSON list stored in SharePreference under "GuestCartList", with
 * "cartCount" kept beside it and shown in tvCount.
 */
package com.pelvaza.audiobooks.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.CategoriesListAdapter
import com.pelvaza.audiobooks.adapter.ProductCategoryAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseFragment
import com.pelvaza.audiobooks.databinding.DlgConfirmBinding
import com.pelvaza.audiobooks.databinding.FragProductBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.model.HomeCategoriesItem
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class FragProduct : BaseFragment<FragProductBinding>() {

    /**
     * Product paging flags: isLoading blocks a second bottom-of-scroll request while one is in
     * flight, and isLastPage stops requests once the server's lastPage is reached.
     */
    private var isLastPage = false
    /**
     * The same pair of flags for the category list, checked by the listener in
     * paginationCategories.
     */
    internal var isLastPageCategories = false
    private var isLoading = false
    internal var isLoadingCategories = false

    /**
     * Last page numbers as reported by the server, compared with the current page after each
     * successful load.
     */
    private var totalPages = 0
    private var totalPagesCategories = 0

    /**
     * Backing list for allCategoriesAdapter; the adapter is built on this same instance, so pages
     * are added here and then announced with notifyDataSetChanged.
     */
    private var homeCategoriesList = ArrayList<HomeCategoriesItem>()
    var currentPageCategories = 1
    private lateinit var categoriesProductAdapter: ProductCategoryAdapter
    private lateinit var binding: FragProductBinding
    /**
     * Backing list for categoriesProductAdapter; callWishlist indexes it by adapter position, so
     * it must stay in the order the adapter shows.
     */
    private var featuredProductsSubList = ArrayList<FeaturedProductsSub>()
    private var currentPage = 1
    private lateinit var manager: GridLayoutManager
    private lateinit var managerAllCategories: LinearLayoutManager
    private lateinit var allCategoriesAdapter: CategoriesListAdapter
    private var countItem = ""
    private var count = 1
    /**
     * Id of the selected category, sent as maincategory_id by callCategorysProduct; set from the
     * first loaded category or from a click.
     */
    private var subID = ""

    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragProductBinding {
        // Kept in a field so the other methods of the fragment can reach the views.
        binding = FragProductBinding.inflate(layoutInflater)
        return binding
    }

    private fun init() {

        binding.ivCart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        // One-row horizontal grid for the category strip; paginationCategories reads its child and
        // item counts, so it must be the manager attached to rvAllCategories.
        manager = GridLayoutManager(
            requireActivity(),
            1,
            GridLayoutManager.HORIZONTAL,
            false,
        )

        // One-column vertical grid for the products, held through its LinearLayoutManager
        // superclass type.
        managerAllCategories = GridLayoutManager(
            requireActivity(),
            1,
            GridLayoutManager.VERTICAL,
            false
        )

        // Only listeners and the banner load start here; the category and product loads are
        // started from onResume.
        paginationCategories()
        nestedScrollViewPagination()
        binding.tvCount.text = SharePreference.getStringPref(
            requireActivity(), "cartCount"
        ).toString()

        binding.clCart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        productBannerApi()
    }

    private fun productBannerApi() {
        // The loading dialog is dismissed in every response branch below, whatever the status.
        Utils.showLoadingProgress(requireActivity())
        var productBanner = HashMap<String, String>()
        productBanner["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).productBanner(productBanner)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val productBanner = response.body.data
                    val bannersResponse = productBanner?.themJson?.productsHeaderBanner
                    // Only status 1 updates the image and the title; any other status in a success
                    // body leaves the banner as it was.
                    if (response.body.status == 1) {
                        Glide.with(requireActivity())
                            .load(ApiClient.ImageURL.BASE_URL + bannersResponse?.productsHeaderBanner)
                            .placeholder(R.drawable.ic_banner_placeholder)
                            .into(binding.ivProductBanner)
                        binding.tvmess.text =
                            bannersResponse?.productsHeaderBannerTitleText.toString()

                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // Status 9 in an error body goes to Utils.setInvalidToken instead of an alert;
                    // this split is repeated for every request in this class.
                    if (response.body.status != 9) {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(requireActivity())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(), getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun categoriesAdapter(categories: ArrayList<HomeCategoriesItem>) {
        // The click callback receives an adapter position and an event name, and only "ItemClick"
        // is handled.
        binding.rvAllCategories.layoutManager = manager
        allCategoriesAdapter = CategoriesListAdapter(requireActivity(), categories)
        { position, type ->
            if (type == "ItemClick") {
                // A category click restarts product paging: selection, page, both flags and the
                // list are reset and the adapter is told before the new request, so old products
                // never mix with the new category's.
                subID = categories[position].id.toString()
                currentPage = 1
                isLastPage = false
                isLoading = false
                featuredProductsSubList.clear()
                categoriesProductAdapter.notifyDataSetChanged()
                // false makes callCategorysProduct open its own loading dialog, because no dialog
                // is showing at this point.
                callCategorysProduct(false)
            }
        }
        binding.rvAllCategories.adapter = allCategoriesAdapter
    }

    private fun paginationCategories() {
        // Loads the next page of categories once the horizontal list is scrolled to its end
        val paginationListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with 4 children on screen starting at position 6 of 10 items, 4 + 6 >=
                // 10 asks for the next page; the position check skips the -1 that
                // findFirstVisibleItemPosition returns when nothing is laid out.
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                if (!isLoadingCategories && !isLastPageCategories) {
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0
                    ) {
                        // The flag is set before the counter moves, so the decrement in
                        // callCategories can tell this call was a next-page request.
                        isLoadingCategories = true
                        currentPageCategories++
                        callCategories()
                    }
                }
            }
        }
        binding.rvAllCategories.addOnScrollListener(paginationListener)
    }

    /**
     * Requests the category page held in currentPageCategories; onResume calls it for page 1 and
     * the scroll listener calls it for later pages.
     */
    fun callCategories() {
        // On the first page this dialog stays open until callCategorysProduct, started with true,
        // dismisses it.
        Utils.showLoadingProgress(requireActivity())
        val request = HashMap<String, String>()
        request["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity())
                .setHomeCategorys(currentPageCategories.toString(), request)
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoadingCategories) currentPageCategories--
            isLoadingCategories = false
            when (response) {
                is NetworkResponse.Success -> {
                    val mainCategorySlugResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // A missing body or list counts as 0 items and takes the empty branch.
                            val size = response.body.data?.data?.size ?: 0
                            if (size > 0) {
                                binding.rvAllCategories.show()
                                // Example: after a scroll asked for page 2, the counter fell back
                                // to 1 above and is set to 2 here from currentPage; both values
                                // are force-unwrapped, so a response without them throws here.
                                currentPageCategories = mainCategorySlugResponse?.currentPage!!
                                totalPagesCategories =
                                    mainCategorySlugResponse.lastPage!!
                                mainCategorySlugResponse.data?.let { homeCategoriesList.addAll(it) }
                                // First page only: the first received category becomes the
                                // selection, and products restart from page 1 with an empty list.
                                if (currentPageCategories == 1) {
                                    subID = homeCategoriesList.get(0).id.toString()
                                    currentPage = 1
                                    featuredProductsSubList.clear()
                                    // An "All Product" entry with id 0 is appended after the first
                                    // page's categories; pages added later by scrolling come after
                                    // it.
                                    homeCategoriesList.add(HomeCategoriesItem(
                                            false, null, null, null, null, null, null,
                                            "All Product", null, null, null, 0, null
                                        ))
                                    // true tells callCategorysProduct that the dialog opened at
                                    // the top of callCategories is still showing, so it does not
                                    // open a second one.
                                    callCategorysProduct(true)
                                } else {
                                    Utils.dismissLoadingProgress()
                                }
                                // Once the page just loaded reaches lastPage, the scroll listener
                                // stops asking for more categories.
                                if (currentPageCategories >= totalPagesCategories) isLastPageCategories =
                                    true
                                isLoadingCategories = false

                            } else {
                                // An empty page hides the whole category list and dismisses
                                // the loading dialog opened by this call.
                                Utils.dismissLoadingProgress()
                                binding.rvAllCategories.hide()
                            }
                            // Runs for both the filled and the empty case, so the adapter reflects
                            // homeCategoriesList after every status-1 response.
                            allCategoriesAdapter.notifyDataSetChanged()

                        }

                        0 -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(
                                requireActivity(),
                                mainCategorySlugResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                mainCategorySlugResponse?.message.toString()
                            )
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(requireActivity())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(), getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the product RecyclerView scrolls along with scrollView, so
        // paging has to follow the outer scroll position rather than the list's own.
        binding.rvFeaturedProduct.isNestedScrollingEnabled = false

        val viewTreeObserver: ViewTreeObserver? = binding.scrollView.viewTreeObserver
        viewTreeObserver?.addOnScrollChangedListener {
            val view: View =
                binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
            // diff is zero only when the content's bottom meets the visible bottom; e.g. bottom
            // 2400, height 800 and scrollY 1600 give 0 and load the next page, while scrollY 1590
            // gives 10 and waits.
            val diff: Int =
                view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)

            if (diff == 0 && !isLoading && !isLastPage) {
                // As with categories, the flag marks this as a next-page request so
                // callCategorysProduct can undo the increment if the call fails.
                isLoading = true
                currentPage++
                callCategorysProduct(false)
            }
        }
    }

    /**
     * Loads one page of products for subID at currentPage and appends it to
     * featuredProductsSubList.
     */
    private fun callCategorysProduct(progressShown: Boolean) {
        // progressShown is true only when callCategories has already opened the dialog for its
        // first page.
        if (!progressShown) {
            Utils.showLoadingProgress(requireActivity())
        }
        lifecycleScope.launch {
            var categoriesProduct = HashMap<String, String>()
            categoriesProduct["maincategory_id"] = subID.toString()
            categoriesProduct["theme_id"] = getString(R.string.theme_id)

            val token = SharePreference.getStringPref(requireActivity(), "token")
            // A missing or empty stored token selects the guest endpoint; both endpoints take the
            // same page number and body.
            val response = if (token.isNullOrEmpty()) {
                ApiClient.getClient(requireActivity())
                    .setCategorysProductGuest(currentPage.toString(), categoriesProduct)
            } else {
                ApiClient.getClient(requireActivity())
                    .setCategorysProduct(currentPage.toString(), categoriesProduct)
            }
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesProductResponse = response.body.data
                    when (response.body.status) {
                        1 -> {
                            // The same sizing rule as for categories: a missing body or list
                            // counts as 0 items and shows vieww in place of the list.
                            val size = response.body.data?.data?.size ?: 0
                            if (size > 0) {
                                countItem = categoriesProductResponse?.data?.size.toString()
                                binding.rvFeaturedProduct.show()
                                binding.vieww.hide()
                                // As with categories, the server's page and last page overwrite
                                // the local counters.
                                currentPage = categoriesProductResponse?.currentPage!!
                                totalPages = categoriesProductResponse.lastPage!!
                                categoriesProductResponse.data?.let {
                                    featuredProductsSubList.addAll(
                                        it
                                    )
                                }
                                // Example: lastPage 3 and a returned currentPage of 3 close
                                // product paging until a category click or onResume clears the
                                // flag.
                                if (currentPage >= totalPages) isLastPage = true
                                isLoading = false
                            } else {
                                binding.rvFeaturedProduct.hide()
                                binding.vieww.show()
                            }
                            categoriesProductAdapter.notifyDataSetChanged()

                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                categoriesProductResponse?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                categoriesProductResponse?.message.toString()
                            )
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                    // The count label is set after any success status; a null `to` shows 0,
                    // otherwise the server's total is placed between the found and product
                    // strings.
                    if (categoriesProductResponse?.to == null) {
                        binding.tvFoundproduct.text =
                            getString(R.string.found) + " " + 0 + " " + getString(R.string.product)

                    } else {
                        binding.tvFoundproduct.text =
                            getString(R.string.found) + " " + categoriesProductResponse?.total + " " + getString(
                                R.string.product
                            )
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(requireActivity())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(), getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun categoriesProductsAdapter(it: ArrayList<FeaturedProductsSub>) {
        binding.rvFeaturedProduct.layoutManager = managerAllCategories
        countItem = featuredProductsSubList.size.toString()
        // The list the fragment fills is handed to the adapter, so `it` in the callbacks below is
        // featuredProductsSubList and positions index it directly.
        categoriesProductAdapter = ProductCategoryAdapter(requireActivity(), it) { position, type ->
            when (type) {
                "ItemClick" -> {
                    // The product id is passed as a String extra under "ProductId".
                    var intent = Intent(requireActivity(), ActProductDetails::class.java)
                    intent.putExtra("ProductId", it[position].id.toString())
                    startActivity(intent)
                }

                "CartClick" -> {
                    // Logged-in users add through the server with quantity 1 and the product's
                    // default variant; guests go to the local guest cart.
                    if (Utils.isLogin(requireActivity())) {
                        val addtocart = HashMap<String, String>()
                        addtocart["user_id"] = SharePreference.getStringPref(
                            requireActivity(), "userid"
                        ).toString()
                        addtocart["product_id"] = it[position].id.toString()
                        addtocart["variant_id"] = it[position].defaultVariantId.toString()
                        addtocart["qty"] = 1.toString()
                        addtocart["theme_id"] = getString(R.string.theme_id)
                        addtocartApi(
                            addtocart, it[position].id, it[position].defaultVariantId, position
                        )
                    } else {
                        guestUserAddToCart(it[position], it[position].id)
                    }
                }

                "FavClick" -> {
                    // The wishlist needs a logged-in user; a guest is sent to the welcome screen
                    // instead.
                    if (SharePreference.getBooleanPref(
                            requireActivity(), "isLogin"
                        )
                    ) {
                        Log.e("FavClick", "FavClick")
                        // Only an explicit false sends "add"; true and null both send "remove".
                        if (it[position].inWhishlist == false) {
                            callWishlist(
                                "add", it[position].id, "CategoriesProduct", position
                            )
                        } else {
                            callWishlist(
                                "remove", it[position].id, "CategoriesProduct", position
                            )
                        }
                    } else {
                        Utils.openWelcomeScreen(requireActivity())
                    }
                }
            }
        }
        binding.rvFeaturedProduct.adapter = categoriesProductAdapter
    }

    private fun guestUserAddToCart(data: FeaturedProductsSub, id: Int?) {
        val cartData = cartData(data)
        Log.e("cartData2", Gson().toJson(cartData))

        // The guest cart is a JSON array of ProductListItem; Gson returns null for a null or empty
        // string, and that takes the first-item branch below.
        val cartListData =
            SharePreference.getStringPref(requireActivity(), "GuestCartList")

        val cartList: ArrayList<ProductListItem>? = Gson().fromJson(
            cartListData, object : TypeToken<ArrayList<ProductListItem>>() {}.type
        )

        Log.e("cartListBefore2", Gson().toJson(cartList))

        if (cartList == null) {
            dlgConfirm(cartData.name + " add successfully.")
            val cartDataList = ArrayList<ProductListItem>()
            cartDataList.add(cartData)
            SharePreference.setStringPref(
                requireContext(), "GuestCartList", Gson().toJson(cartDataList)
            )
            // The count saved and shown is the number of distinct entries, not the sum of their
            // quantities.
            SharePreference.setStringPref(requireActivity(), "cartCount", cartDataList.size.toString())
            setCount(cartDataList.size)
        } else {
            // When the product is already stored, the loop finds its index and offers, through
            // dlgAlreadyCart, to raise that entry's quantity.
            if (isProductAlreadyAdded(cartList, data.id.toString())) {
                for (i in 0 until cartList.size) {
                    // productId is compared as a number here, while isProductAlreadyAdded compares
                    // it as a string.
                    if (cartList[i].productId?.toInt() == id) {
                        val selectPosition = cartList[i]
                        Log.e("SelectId", selectPosition.toString())
                        dlgAlreadyCart(data.id, data.defaultVariantId, i)
                    }
                }
            } else {
                dlgConfirm(data.name + " add successfully.")
                cartList.add(cartData)
                SharePreference.setStringPref(
                    requireContext(), "GuestCartList", Gson().toJson(cartList)
                )
                SharePreference.setStringPref(requireActivity(), "cartCount", cartList.size.toString())
                setCount(cartList.size)
            }
        }
    }

    private fun cartData(data: FeaturedProductsSub): ProductListItem {
        // Builds a guest cart entry from the product with quantity 1; nullable fields become the
        // text "null" through toString.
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

    private fun isProductAlreadyAdded(
        list: ArrayList<ProductListItem>, id: String
    ): Boolean {
        // Counts exact string matches and returns true only for exactly one, so an empty list
        // gives false, and so would two duplicate entries.
        val searchList = list.filter { it.productId == id }
        val isPresent = searchList.size == 1
        return isPresent
    }

    private fun addtocartApi(
        addtocart: HashMap<String, String>,
        id: Int?,
        defaultVariantId: Int?,
        i: Int?
    ) {
        // id, defaultVariantId and i are not sent; they are only passed on to dlgAlreadyCart when
        // the server answers with status 0.
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).addtocart(addtocart)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val addToCartModel = response.body.data
                    when (response.body.status) {
                        1 -> {
                            dlgConfirm(addToCartModel?.message)
                            // The server's count updates both the badge and the stored
                            // "cartCount".
                            setCount(addToCartModel?.count)
                            SharePreference.setStringPref(
                                requireActivity(), "cartCount", addToCartModel?.count.toString()
                            )
                        }

                        0 -> {
                            // Status 0 with isOutOFStock 1 shows the server message; any other
                            // status-0 reply is treated as the product already being in the cart
                            // and offers an increase.
                            if (response.body.isOutOFStock == 1) {
                                Utils.errorAlert(
                                    requireActivity(),
                                    response.body.data?.message.toString()
                                )
                            } else {
                                dlgAlreadyCart(id, defaultVariantId, i)
                            }
                        }

                        9 -> {
                            Utils.errorAlert(requireActivity(), addToCartModel?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(requireActivity())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(), getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    private fun dlgConfirm(message: String?) {
        // A new dialog is built on every call; tvCheckOut dismisses it and opens the shopping
        // cart, and tvContinueShopping only dismisses it.
        val dlgConfirmBinding = DlgConfirmBinding.inflate(layoutInflater)
        val mDialog = Dialog(requireActivity())
        mDialog.setContentView(dlgConfirmBinding.root)
        dlgConfirmBinding.tvProductDesc.text = message
        dlgConfirmBinding.tvCheckOut.setSafeOnClickListener {
            mDialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        dlgConfirmBinding.tvContinueShopping.setSafeOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()
    }

    private fun dlgAlreadyCart(
        id: Int?,
        defaultVariantId: Int?,
        i: Int?
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(resources.getString(R.string.product_already_again))
        // For a logged-in user, Yes asks the server for an "increase"; for a guest, it rereads the
        // stored list and raises the quantity of the entry at index i.
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, which ->

            var cartqty = HashMap<String, String>()
            if (Utils.isLogin(requireActivity())) {
                count = 1
                cartqty["product_id"] = id.toString()
                cartqty["user_id"] = SharePreference.getStringPref(
                    requireActivity(), "userid"
                ).toString()
                cartqty["variant_id"] = defaultVariantId.toString()
                cartqty["quantity_type"] = "increase"
                cartqty["theme_id"] = getString(R.string.theme_id)
                cartQtyApi(cartqty)
            } else {
                val cartListData = SharePreference.getStringPref(
                    requireActivity(), "GuestCartList"
                )
                val cartList: ArrayList<ProductListItem>? = Gson().fromJson(
                    cartListData, object : TypeToken<ArrayList<ProductListItem>>() {}.type
                )
                // Here i comes from the loop in guestUserAddToCart, so it indexes the stored list
                // rather than the adapter; a missing quantity counts as 0, so that entry becomes
                // 1.
                val count = cartList!!.get(i!!).qty ?: 0
                var postion = cartList!!.get(i)
                Log.e("Count", count.toString())
                postion.qty = count + 1
                // The entry count does not change, so the cartCount written by manageOfflineData
                // keeps its value.
                manageOfflineData(cartList)
            }
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            builder.setCancelable(true)

        }
        val alertDialog: AlertDialog = builder.create()
        // Not cancelable, so the dialog closes only through Yes or No.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Sends one quantity change for a cart line; on success it only stores the server's count.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>) {
        Utils.showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).cartQty(cartqty)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val cartQtyModel = response.body.data
                    // The stored count is written before the status is checked, and tvCount is not
                    // touched here; the badge shows it once onResume reads "cartCount".
                    SharePreference.setStringPref(requireActivity(), "cartCount", response.body.count.toString())
                    when (response.body.status) {
                        1 -> {
                            Utils.dismissLoadingProgress()
                        }

                        0 -> {
                            Utils.errorAlert(requireActivity(), cartQtyModel?.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(requireActivity(), cartQtyModel?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(requireActivity())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(), getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }


    private fun manageOfflineData(cartItemList: ArrayList<ProductListItem>) {
        // Persists the guest cart; cartCount is the number of entries, e.g. two entries with
        // quantities 3 and 1 store "2".
        SharePreference.setStringPref(
            requireContext(), "GuestCartList", Gson().toJson(cartItemList)
        )
        SharePreference.setStringPref(requireActivity(), "cartCount", cartItemList.size.toString())
    }

    @SuppressLint("SetTextI18n")
    private fun setCount(count: Int?) {
        // A null count is shown as the text "null" by toString.
        binding.tvCount.text = count.toString()
    }

    /**
     * type is "add" or "remove" as chosen by the FavClick handler, and position is the row in
     * featuredProductsSubList.
     */
    private fun callWishlist(type: String, id: Int?, itemType: String, position: Int) {
        Utils.showLoadingProgress(requireActivity())
        val wishlist = HashMap<String, String>()
        wishlist["user_id"] = SharePreference.getStringPref(
            requireActivity(),
            "userid"
        ).toString()
        wishlist["product_id"] = id.toString()
        wishlist["wishlist_type"] = type
        wishlist["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(requireActivity()).setWishlist(wishlist)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val mainWishlist = response.body.data
                    when (response.body.status) {
                        // On success, the flag of the row at position is set and only that row is
                        // rebound; itemType values other than "CategoriesProduct" change nothing.
                        1 -> {
                            if (type == "add") {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = true
                                        categoriesProductAdapter.notifyItemChanged(
                                            position
                                        )
                                    }
                                }
                            } else {
                                when (itemType) {
                                    "CategoriesProduct" -> {
                                        featuredProductsSubList[position].inWhishlist = false
                                        categoriesProductAdapter.notifyItemChanged(
                                            position
                                        )
                                    }
                                }
                            }
                        }

                        0 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                mainWishlist?.message.toString()
                            )
                        }

                        9 -> {
                            Utils.errorAlert(
                                requireActivity(),
                                mainWishlist?.message.toString()
                            )
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(requireActivity(), response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(requireActivity())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        requireActivity(), getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts over: paging flags are reset, both lists are emptied and rebound to
        // fresh adapters, and page 1 of categories is requested, which then reloads product page
        // 1.
        currentPageCategories = 1
        isLastPageCategories = false
        isLoadingCategories = false
        isLastPage = false
        isLoading = false
        homeCategoriesList.clear()
        // allCategoriesAdapter must exist before callCategories is started, because its success
        // branch notifies this adapter.
        categoriesAdapter(homeCategoriesList)
        callCategories()
        // Refreshes the badge from "cartCount", which cartQtyApi updates without touching the
        // badge.
        binding.tvCount.text = SharePreference.getStringPref(
            requireActivity(), "cartCount"
        ).toString()
        featuredProductsSubList.clear()
        // Built after callCategories is started; the first category page leads to
        // callCategorysProduct, which notifies this adapter, so the adapter must be assigned by
        // the time that response is handled.
        categoriesProductsAdapter(featuredProductsSubList)
    }
}
