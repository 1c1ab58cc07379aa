/*
 * Shows a paged list of categories fetched from the server, a block of up to five highlighted
 * category slots filled from each page received, and a cart badge read from shared preferences.
 * onResume resets the paging state, binds a fresh adapter to homeCategoriesList and requests page
 * 1. After that, the RecyclerView's PaginationScrollListener requests the following pages through
 * loadMoreItems. callCategories appends each successful page to the shared list, updates the page
 * counters and fills the slots through setRoundCat, while a failure rolls the page counter back
 * via resetFailedPage. Tapping a list item or a slot opens ActCategoryProduct with that category's
 * id as a string extra.
 */
package com.pelvaza.audiobooks.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.AllCategoryAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseFragment
import com.pelvaza.audiobooks.databinding.FragCategoryBinding
import com.pelvaza.audiobooks.model.HomeCategoriesItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.activity.ActCategoryProduct
import com.pelvaza.audiobooks.ui.activity.ActShoppingCart
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class FragCategory() : BaseFragment<FragCategoryBinding>(){
    /**
     * Set by getBinding and read by every other method; it is lateinit, so any access before
     * getBinding runs throws.
     */
    private lateinit var _binding:FragCategoryBinding
    override fun initView(view: View) {
        init()
    }
    override fun getBinding(): FragCategoryBinding {
        _binding = FragCategoryBinding.inflate(layoutInflater)
        return _binding
    }

    /**
     * Rebuilt on each onResume; callCategories calls notifyDataSetChanged on it, so it must be
     * assigned before the first response arrives.
     */
    private lateinit var allCategoriesAdapter : AllCategoryAdapter
    /**
     * A one-column vertical grid, created in init and handed both to the pagination listener and
     * to the RecyclerView in categoriesAdapter.
     */
    private var managerAllCategories : GridLayoutManager? =null
    /**
     * True while a page requested by loadMoreItems is in flight; the pagination listener checks
     * it, and resetFailedPage uses it to tell a follow-up page from the first one.
     */
    var isLoadingCategories: Boolean = false
    /**
     * Set once the server's current page reaches its last page; reset to false in onResume.
     */
    var isLastPageCategories: Boolean = false
    private var totalPageCategories: Int = 0
    /**
     * The same instance the adapter holds, so appending to it and calling notifyDataSetChanged
     * updates the list without building a new adapter.
     */
    private var homeCategoriesList: ArrayList<HomeCategoriesItem> = ArrayList()
    /**
     * Page sent with the next request; loadMoreItems increments it before the call, and a
     * successful response overwrites it with the page number the server reports.
     */
    var currentPageCategories: Int = 1


    /**
     * Size of the latest non-empty page as text, e.g. "3" for three items; setRoundCat picks its
     * layout from this string.
     */
    private var arraysize = ""
    private fun init() {
        // The scroll listener reads managerAllCategories, so the manager is created first.
        managerAllCategories = GridLayoutManager(requireActivity(),1,GridLayoutManager.VERTICAL,false)
        paginationCategories()

        show(_binding.clRound)
        // The badge shows whatever string is stored under "cartCount".
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), "cartCount").toString()

        _binding.clCart.setSafeOnClickListener {
            openActivity(ActShoppingCart::class.java)
        }

        // Hides the round category block once the scroll view reaches its very end. diff is the
        // gap between the visible bottom and the last child's bottom: child bottom 2400, height
        // 800 and scrollY 1600 give 0. Only an exact 0 hides the block, and the next successful
        // load shows it again.
        _binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
            val view: View = _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
            val diff: Int = view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
            if (diff == 0) {
                hide(_binding.clRound)
            }
        })
    }

    /**
     * Points the RecyclerView at the shared grid manager and builds a new adapter over the given
     * list. The click callback reacts only to "ItemClick" and reads the category id from the same
     * list by position.
     */
    private fun categoriesAdapter(homeCategoriesList: ArrayList<HomeCategoriesItem>) {
        _binding.rvAllCategories.layoutManager = managerAllCategories
        allCategoriesAdapter = AllCategoryAdapter(requireActivity(), homeCategoriesList){ position, via ->
            if (via == "ItemClick"){
                startActivity(Intent(requireActivity(),ActCategoryProduct::class.java)
                    .putExtra("maincategory_id" , "${homeCategoriesList[position].categoryId}"))
            }
        }
        _binding.rvAllCategories.isNestedScrollingEnabled = true
        _binding.rvAllCategories.adapter = allCategoriesAdapter
    }

    private fun paginationCategories() {

        // The listener consults isLastPage and isLoading. loadMoreItems marks loading and advances
        // the page before requesting it, so a failed request must undo both; resetFailedPage does
        // that.
        _binding.rvAllCategories.addOnScrollListener(object :
            PaginationScrollListener(managerAllCategories) {
            override fun isLastPage(): Boolean {
                return isLastPageCategories
            }

            override fun isLoading(): Boolean {
                return isLoadingCategories
            }

            override fun loadMoreItems() {
                isLoadingCategories = true
                currentPageCategories += 1
                callCategories()
            }
        })
    }


    /**
     * Requests the page in currentPageCategories with the theme id in the body and handles the
     * result on lifecycleScope. The progress dialog shown here is dismissed in the Success,
     * ApiError, NetworkError and UnknownError branches.
     */
    fun callCategories()
    {
        Utils.showLoadingProgress(requireActivity())
        val categoriesRequest = HashMap<String, String>()
        categoriesRequest["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            when (val apiResponse = ApiClient.getClient(requireActivity()).setHomeCategorys(currentPageCategories.toString(),categoriesRequest)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val categoriesResponse = apiResponse.body.data
                    when (apiResponse.body.status) {
                        1 -> {
                            // Status 1 with a non-empty page fills the slots, appends the page and
                            // takes the paging numbers from the server. With currentPage 3 and
                            // lastPage 3, 3 >= 3, so no further page is requested. Missing numbers
                            // fall back to 0, and 0 >= 0 also ends paging.
                            if ((categoriesResponse?.data?.size ?: 0) > 0) {
                                arraysize = categoriesResponse?.data?.size.toString()
                                // Runs for every non-empty page, so the slots show the first items
                                // of the page most recently received, not only those of page 1.
                                setRoundCat(categoriesResponse?.data, arraysize)
                                show(_binding.rvAllCategories)
                                show(_binding.clRound)
                                currentPageCategories = categoriesResponse?.currentPage ?: 0
                                totalPageCategories = categoriesResponse?.lastPage ?: 0
                                categoriesResponse?.data?.let { homeCategoriesList.addAll(it) }
                                if (currentPageCategories >= totalPageCategories) isLastPageCategories = true
                                isLoadingCategories = false


                            } else {
                                // An empty page hides both the list and the slot block.
                                hide(_binding.rvAllCategories)
                                hide(_binding.clRound)

                            }
                            // Runs for both the empty and the non-empty case of status 1.
                            allCategoriesAdapter.notifyDataSetChanged()
                        }
                        // Status 0 counts as a failure: the page is stepped back before the server
                        // message is shown.
                        0 -> {
                            resetFailedPage()
                            Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                        }
                        // Status 9 shows the message and then sends the user to the welcome
                        // screen.
                        9 -> {
                            Utils.errorAlert(requireActivity(), categoriesResponse?.message.toString())
                            Utils.openWelcomeScreen(requireActivity())
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    resetFailedPage()
                    // For an ApiError, status 9 goes to Utils.setInvalidToken instead of an alert.
                    if (apiResponse.body.status!=9){
                        Utils.errorAlert(requireActivity(), apiResponse.body.message.toString())
                    }else{
                        Utils.setInvalidToken(requireActivity())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    resetFailedPage()
                    Utils.errorAlert(requireActivity(), resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    resetFailedPage()
                    Utils.errorAlert(requireActivity(), "Something went wrong")
                }
            }
        }
    }

    // A page requested by loadMoreItems did not arrive: step back so it can be requested again.
    private fun resetFailedPage() {
        // Only pages asked for by loadMoreItems set the flag, so a failed first request from
        // onResume keeps the page at 1. Example: page 2 fails, the counter goes back to 1 and
        // loading clears, so the next scroll asks for page 2 again.
        if (isLoadingCategories) {
            currentPageCategories -= 1
            isLoadingCategories = false
        }
    }

    /**
     * Fills the five fixed category slots from the first items of a page and picks which slots are
     * visible from the count in arraysize. Each used slot gets an image loaded from
     * ApiClient.ImageURL.BASE_URL plus the item's iconPath, the item's name, and a click that
     * opens ActCategoryProduct with its category id.
     */
    private fun setRoundCat(data: ArrayList<HomeCategoriesItem>? , arraysize: String) {
        //set Categories
        when(arraysize)
        {
            "1" -> {

                // One item: slots 1 to 4 are hidden and the single item goes into slot 5; this
                // branch leaves clCat5's visibility as it was.
                hide(_binding.clCat1)
                hide(_binding.clCat2)
                hide(_binding.clCat3)
                hide(_binding.clCat4)

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat5)
                _binding.tvCat5.text = data?.get(0)?.name
                _binding.clCat5.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(0)?.categoryId}"))
                }
            }
            "2" -> {

                // Two items: item 0 goes in slot 1 and item 1 in slot 4.
                show(_binding.clCat1)
                hide(_binding.clCat2)
                hide(_binding.clCat3)
                show(_binding.clCat4)
                hide(_binding.clCat5)

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(1)?.name

                _binding.clCat1.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(0)?.categoryId}"))
                }
                _binding.clCat4.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(1)?.categoryId}"))
                }

            }
            "3" -> {

                // Three items: item 0 goes in slot 1, item 1 in slot 5 and item 2 in slot 4.
                show(_binding.clCat1)
                hide(_binding.clCat2)
                hide(_binding.clCat3)
                show(_binding.clCat4)
                show(_binding.clCat5)

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat5)
                _binding.tvCat5.text = data?.get(1)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(2)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(2)?.name

                _binding.clCat1.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(0)?.categoryId}"))
                }
                _binding.clCat5.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(1)?.categoryId}"))
                }
                _binding.clCat4.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(2)?.categoryId}"))
                }

            }
            "4" -> {

                // Four items fill slots 1 to 4 in order.
                show(_binding.clCat1)
                show(_binding.clCat2)
                show(_binding.clCat3)
                show(_binding.clCat4)
                hide(_binding.clCat5)

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat2)
                _binding.tvCat2.text = data?.get(1)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(2)?.iconPath).into(_binding.ivCat3)
                _binding.tvCat3.text = data?.get(2)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(3)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(3)?.name

                _binding.clCat1.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(0)?.categoryId}"))
                }
                _binding.clCat2.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(1)?.categoryId}"))
                }
                _binding.clCat3.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(2)?.categoryId}"))
                }
                _binding.clCat4.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(3)?.categoryId}"))
                }


            }
            else ->{

                // Five or more items are laid out as four, using only the first four; the rest
                // appear only in the list.
                show(_binding.clCat1)
                show(_binding.clCat2)
                show(_binding.clCat3)
                show(_binding.clCat4)
                hide(_binding.clCat5)

                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(0)?.iconPath).into(_binding.ivCat1)
                _binding.tvCat1.text = data?.get(0)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(1)?.iconPath).into(_binding.ivCat2)
                _binding.tvCat2.text = data?.get(1)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(2)?.iconPath).into(_binding.ivCat3)
                _binding.tvCat3.text = data?.get(2)?.name
                Glide.with(requireActivity()).load(ApiClient.ImageURL.BASE_URL + data?.get(3)?.iconPath).into(_binding.ivCat4)
                _binding.tvCat4.text = data?.get(3)?.name

                _binding.clCat1.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(0)?.categoryId}"))
                }
                _binding.clCat2.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(1)?.categoryId}"))
                }
                _binding.clCat3.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(2)?.categoryId}"))
                }
                _binding.clCat4.setSafeOnClickListener {
                    startActivity(Intent(requireActivity(),ActCategoryProduct::class.java).putExtra("maincategory_id" , "${data?.get(3)?.categoryId}"))
                }

            }
        }

    }

    /**
     * Every resume restarts paging: the counters and flags go back to page 1, the list is emptied,
     * and a new adapter is bound before callCategories runs, because the success branch calls
     * notifyDataSetChanged on allCategoriesAdapter.
     */
    override fun onResume() {
        super.onResume()
        currentPageCategories = 1
        isLastPageCategories = false
        isLoadingCategories = false
        homeCategoriesList.clear()
        categoriesAdapter(homeCategoriesList)
        callCategories()

        // Re-reads the stored cart count on each resume.
        _binding.tvCount.text = SharePreference.getStringPref(requireActivity(), "cartCount").toString()


    }


}
