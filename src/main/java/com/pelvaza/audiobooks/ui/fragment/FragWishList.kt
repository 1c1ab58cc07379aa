/*
 * Shows the user's wishlist in a paged RecyclerView and lets each row open product details, add
 * the product to the cart or remove it from the wishlist. onResume resets the paging state, clears
 * the shared list, builds a fresh adapter over that list and loads page 1. After that, the scroll
 * listener raises currentPage and calls callWishList, which appends each page to the same
 * ArrayList the adapter holds. Cart actions post to the server, store the returned cart count in
 * preferences under "cartCount" and show it in tvCount. Each network call shows a progress
 * indicator and dismisses it on every response branch.
 */
package com.pelvaza.audiobooks.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.WishlistsAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseFragment
import com.pelvaza.audiobooks.databinding.DlgConfirmBinding
import com.pelvaza.audiobooks.databinding.FragWishListBinding
import com.pelvaza.audiobooks.model.WishListDataItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActProductDetails
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import com.pelvaza.audiobooks.utils.Utils.dismissLoadingProgress
import com.pelvaza.audiobooks.utils.Utils.errorAlert
import com.pelvaza.audiobooks.utils.Utils.setInvalidToken
import com.pelvaza.audiobooks.utils.Utils.showLoadingProgress
import kotlinx.coroutines.launch

class FragWishList : BaseFragment<FragWishListBinding>() {
    private lateinit var _binding: FragWishListBinding
    private lateinit var wishlistAdapter: WishlistsAdapter
    /**
     * Both flags are read by the scroll listener in pagination to block overlapping or further
     * loads. isLoading is set when a next page is requested and cleared as soon as any response
     * returns. Both are reset in onResume and after a successful removal.
     */
    internal var isLoading = false
    internal var isLastPage = false
    /**
     * totalPages and currentPage are 1-based page numbers, taken from the server's lastPage and
     * currentPage. For example, a response with currentPage 3 and lastPage 3 sets isLastPage, and
     * scrolling then stops asking for pages.
     */
    private var totalPages: Int = 0
    private var currentPage: Int = 1
    private lateinit var manager: LinearLayoutManager
    /**
     * The adapter is handed this exact list, so every addAll or clear on it must be followed by a
     * notify call. It is cleared, not reassigned, in this class, so the adapter's reference stays
     * current.
     */
    private var wishList: ArrayList<WishListDataItem> = ArrayList()
    var count = 1
    override fun initView(view: View) {
        init()
    }

    override fun getBinding(): FragWishListBinding {
        // _binding is assigned only here, so every method that touches views depends on this
        // having run first.
        _binding = FragWishListBinding.inflate(layoutInflater)
        return _binding
    }

    private fun init() {
        // manager must exist before pagination runs, because the scroll listener is built with it.
        // wishListAdapter later installs the same manager on the RecyclerView, so both work from
        // one layout state.
        manager = LinearLayoutManager(requireActivity())
        pagination()
        _binding.tvCount.text =
            SharePreference.getStringPref(requireActivity(), "cartCount").toString()

        _binding.clCart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }
    }

    /**
     * The listener checks isLastPage and isLoading before calling loadMoreItems.
     */
    private fun pagination() {
        _binding.rvWishlist.addOnScrollListener(object :
            PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // isLoading is set before currentPage++ and the request, so further scroll events
                // during the request do not start a second load of the same page.
                isLoading = true
                currentPage++
                callWishList()
            }
        })
    }

    /**
     * Sends user_id and theme_id as form fields and the page number separately. The coroutine runs
     * in lifecycleScope, so it is cancelled with the fragment's lifecycle.
     */
    private fun callWishList() {

        showLoadingProgress(requireActivity())
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["user_id"] =
            SharePreference.getStringPref(requireActivity(), "userid").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            val response = apiInterface.getWishlist(currentPage.toString(), categoriesProduct)
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false
            when (response) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val wishListResponse = response.body.data
                    // status: 1 = success, 0 = failure, 9 = invalid session
                    if (response.body.status == 1) {
                        // A missing data block counts as zero items and shows the no-data message
                        // instead of the list.
                        val length: Int = response.body.data?.data?.size ?: 0
                        if (length > 0) {
                            _binding.rvWishlist.show()
                            _binding.tvNoDataFound.hide()

                            // The server's page numbers overwrite the local ones. For example,
                            // when page 2 is requested, currentPage drops back to 1 above, then
                            // returns to 2 here. With lastPage 2, isLastPage is then set.
                            currentPage = wishListResponse!!.currentPage!!
                            totalPages = wishListResponse.lastPage!!
                            // Items are appended to the list the adapter shares, and
                            // notifyDataSetChanged below redraws all rows, including on the empty
                            // branch.
                            wishListResponse.data?.let { wishList.addAll(it) }
                            if (currentPage >= totalPages) isLastPage = true
                            isLoading = false
                        } else {
                            _binding.rvWishlist.hide()
                            _binding.tvNoDataFound.show()
                        }
                        wishlistAdapter.notifyDataSetChanged()
                    } else if (response.body.status == 0) {
                        // On status 0 the message comes from the data block; on status 9 it comes
                        // from the top-level body, and the welcome screen is then opened.
                        errorAlert(requireActivity(), wishListResponse?.message.toString())
                    } else if (response.body.status == 9) {
                        errorAlert(requireActivity(), response.body.message.toString())
                        Utils.openWelcomeScreen(requireActivity())
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    // An error response with status 9 goes through setInvalidToken, not through
                    // the welcome-screen path used for successful responses.
                    if (response.body.status == 9) {
                        setInvalidToken(requireActivity())
                    } else {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }

            }
        }
    }

    /**
     * Runs on every resume, so returning from product details or the cart reloads from page 1. It
     * also re-reads the cart count, picking up any count written while the user was away.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        wishList.clear()
        // A new adapter is built on each resume, but over the same cleared list object.
        wishListAdapter(wishList)
        callWishList()

        _binding.tvCount.text =
            SharePreference.getStringPref(requireActivity(), "cartCount").toString()
    }

    /**
     * The click callback gets a row position and a clickType string. Only "ItemClick", "CartClick"
     * and "ItemDelete" are handled, and any other string does nothing. The position indexes the
     * same list the adapter shows.
     */
    private fun wishListAdapter(wishList: ArrayList<WishListDataItem>) {
        _binding.rvWishlist.layoutManager = manager
        wishlistAdapter =
            WishlistsAdapter(requireActivity(), wishList) { position, clickType ->
                when (clickType) {
                    "ItemClick" -> {
                        val intent =
                            Intent(requireActivity(), ActProductDetails::class.java)
                        // The product id travels to ActProductDetails as a string extra under
                        // "ProductId".
                        intent.putExtra("ProductId", wishList[position].productId.toString())
                        startActivity(intent)
                    }
                    "CartClick" -> {
                        val addToCartRequest = HashMap<String, String>()
                        addToCartRequest["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                        addToCartRequest["product_id"] =wishList[position].productId.toString()
                        addToCartRequest["variant_id"] = wishList[position].variantId.toString()
                        // Quantity is fixed at one. The variant id is also passed on its own so
                        // that the already-in-cart dialog can reuse it.
                        addToCartRequest["qty"] = "1"
                        addToCartRequest["theme_id"] = getString(R.string.theme_id)
                        addToCartApi(addToCartRequest, position,wishList[position].variantId)
                    }
                    "ItemDelete" -> {
                        val wishlistRemove = HashMap<String, String>()
                        wishlistRemove["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
                        wishlistRemove["product_id"] =wishList[position].productId.toString()
                        // The "remove" wishlist_type makes the setWishlist call remove the product
                        // rather than add it.
                        wishlistRemove["wishlist_type"] ="remove"
                        wishlistRemove["theme_id"] =getString(R.string.theme_id)
                        callRemoveWishListApi(wishlistRemove,position)
                    }
                }
            }
        _binding.rvWishlist.adapter = wishlistAdapter
    }

    /**
     * Status 0 has two cases: isOutOFStock equal to 1 shows the server message; any other value is
     * treated as already in the cart and offers to raise the quantity. Status 1 shows the confirm
     * dialog, stores and displays the new count, and redraws the tapped row.
     */
    private fun addToCartApi(addtocart: HashMap<String, String>, position: Int, variantId: Int?) {
        showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            when (val response = apiInterface.addtocart(addtocart)) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val addToCartResponse = response.body.data
                    if (response.body.status == 0) {
                        if (response.body.isOutOFStock == 1) {
                            errorAlert(requireActivity(), addToCartResponse?.message.toString())
                        } else {
                            // The product id is read from wishList at the moment the response
                            // arrives, using the position captured at tap time.
                            dlgAlreadyCart(wishList[position].productId,variantId)
                        }
                    } else if (response.body.status == 1) {
                        dlgConfirm(addToCartResponse?.message)
                        // The badge and the stored preference are updated together so that
                        // onResume shows the same value later.
                        SharePreference.setStringPref(
                            requireActivity(),
                            "cartCount",
                            addToCartResponse?.count.toString()
                        )
                        setCount(addToCartResponse?.count)
                        wishlistAdapter.notifyItemChanged(position)

                    } else if (response.body.status == 9) {
                        errorAlert(requireActivity(), addToCartResponse?.message.toString())
                        Utils.openWelcomeScreen(requireActivity())
                    }
                }

                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    if (response.body.status == 9) {
                        setInvalidToken(requireActivity())
                    } else {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }
            }
        }
    }
    /**
     * Checkout dismisses the dialog before opening the cart; continue shopping only dismisses it.
     */
    private fun dlgConfirm(message: String?) {
        val binding = DlgConfirmBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(binding.root)
        binding.tvProductDesc.text = message
        binding.tvCheckOut.setSafeOnClickListener {
            dialog.dismiss()
            openActivity(ActShoppingCart::class.java)
        }
        binding.tvContinueShopping.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Choosing yes sends an "increase" quantity request for the same product and variant. Because
     * setCancelable(false) is set on the created dialog, back presses and outside taps do not
     * close it, so the user must pick yes or no.
     */
    private fun dlgAlreadyCart(id: Int?, variantId: Int?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.app_name)
        builder.setMessage(resources.getString(R.string.product_already_again))
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, which ->
            val cartQty = HashMap<String, String>()
            // count is set back to 1 before each increase request.
            count = 1
            cartQty["product_id"] = id.toString()
            cartQty["user_id"] = SharePreference.getStringPref(requireActivity(), "userid").toString()
            cartQty["variant_id"] = variantId.toString()
            cartQty["quantity_type"] = "increase"
            cartQty["theme_id"] = getString(R.string.theme_id)

            cartQtyApi(cartQty,"increase")
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, which ->
            builder.setCancelable(true)
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * The count from the response is written to preferences before the status is checked, so it is
     * stored whatever the status. tvCount is not changed here; it shows the new value on the next
     * onResume.
     */
    private fun cartQtyApi(cartqty: HashMap<String, String>,type:String) {
        showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            when (val response = apiInterface.cartQty(cartqty)) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val cartQtyResponse = response.body.data
                    SharePreference.setStringPref(requireActivity(), "cartCount",response.body.count.toString())
                    if (response.body.status == 1) {
                        dismissLoadingProgress()
                        // Only the adapter is redrawn on success; the list itself is not reloaded.
                        wishlistAdapter.notifyDataSetChanged()

                    }
                    else if (response.body.status == 0) {
                        errorAlert(requireActivity(), cartQtyResponse?.message.toString())
                    } else if (response.body.status == 9) {
                        errorAlert(requireActivity(), cartQtyResponse?.message.toString())
                        Utils.openWelcomeScreen(requireActivity())
                    }
                }
                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()

                    if (response.body.status == 9) {
                        setInvalidToken(requireActivity())
                    } else {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )

                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )   }
            }

        }
    }

/**
 * Writes the count straight to the badge; addToCartApi calls it right after storing the same
 * value.
 */
private fun setCount(count: Int?) {
    _binding.tvCount.text = count.toString()

}

    /**
     * On success, the whole list is reloaded from page 1 rather than dropping a single row. This
     * keeps the loaded pages in step with the server, whose pages shift once an item is gone.
     */
    private fun callRemoveWishListApi(wishlistRemove: HashMap<String, String>,position: Int) {
        showLoadingProgress(requireActivity())
        lifecycleScope.launch {
            val apiInterface = ApiClient.getClient(requireActivity())
            when (val response = apiInterface.setWishlist(wishlistRemove)) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val wishlistResponse = response.body.data
                    if (response.body.status == 1) {
                        // Paging state is reset the same way onResume resets it, so the reload
                        // starts from page 1 with the scroll listener unblocked.
                        currentPage = 1
                        isLastPage = false
                        isLoading = false
                        // The list is cleared and the adapter told at once, so no row points at a
                        // stale position; callWishList notifies it again once the new page arrives.
                        wishList.clear()
                        wishlistAdapter.notifyDataSetChanged()
                        callWishList()

                    } else if (response.body.status == 0) {
                        errorAlert(requireActivity(), wishlistResponse?.message.toString())
                    } else if (response.body.status == 9) {
                        errorAlert(requireActivity(), wishlistResponse?.message.toString())
                        Utils.openWelcomeScreen(requireActivity())
                    }
                }

                is NetworkResponse.ApiError -> {
                    dismissLoadingProgress()
                    if (response.body.status == 9) {
                        setInvalidToken(requireActivity())
                    } else {
                        errorAlert(requireActivity(), response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    dismissLoadingProgress()
                    errorAlert(
                        requireActivity(),
                        "Something went wrong"
                    )
                }

            }
        }
    }

}
