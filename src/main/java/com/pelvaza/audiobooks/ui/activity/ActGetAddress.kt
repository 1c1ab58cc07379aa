/*
 * Shows the user's saved addresses as a one-column list that is loaded page by page from the
 * address-list API, and lets the user add, edit or delete them. onResume resets the paging fields,
 * clears addressList, builds a new adapter over that same list object and fetches page 1. The
 * scroll listener fetches later pages by raising currentPage and calling callAddressList, and each
 * successful page is appended to addressList. A successful delete clears the list and reloads from
 * page 1, while a status of 9 leads to the welcome screen or an invalid-token call.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.AddressAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActGetAddressBinding
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.model.AddressListData
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActGetAddress : BaseActivity() {
    private lateinit var _binding : ActGetAddressBinding
    private lateinit var addressAdapter : AddressAdapter
    /**
     * The scroll listener reads these two flags: isLastPage stops requests once the server's last
     * page has been reached, and isLoading blocks a new request while one is still running.
     */
    internal  var isLastPage = false
    internal  var isLoading = false
    private lateinit var manager: GridLayoutManager
    /**
     * Holds the server's lastPage value and is compared with currentPage after each successful
     * load.
     */
    private var totalPages = 0
    /**
     * This is the 1-based page number sent to the API, and it is overwritten with the page number
     * the server reports back.
     */
    internal var currentPage = 1
    /**
     * This one list object is passed to the adapter, so it is cleared in place and never replaced.
     */
    private val addressList = ArrayList<AddressListData>()

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        // This must run before setLayout, because setLayout reads the lateinit _binding and would
        // throw if the binding were not yet set.
        _binding = ActGetAddressBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        clickListener()
        // The manager is built before pagination() because the scroll listener takes it;
        // addressListAdapter attaches it to the RecyclerView later. A span count of 1 makes it a
        // single vertical column.
        manager = GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false)
        pagination()
    }

    private fun clickListener() {
        ExtensionFunctions.run {
            _binding.ivBack.setSafeOnClickListener {
                finish()
            }

            _binding.tvAddAddress.setSafeOnClickListener {
                openActivity(ActAddAddress::class.java)
            }
        }
    }

    private fun pagination() {
        val scrollListener = object : PaginationScrollListener(manager) {


            override fun isLastPage(): Boolean {
                // Both overrides read the activity's fields, so flags changed by network callbacks
                // take effect on the next scroll check.
                return this@ActGetAddress.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@ActGetAddress.isLoading
            }

            override fun loadMoreItems() {
                // isLoading is set before the request so further scroll events do not ask again.
                // For example, when page 2 of 3 is showing, reaching the end raises currentPage to
                // 3 and requests page 3.
                this@ActGetAddress.isLoading = true
                currentPage += 1
                callAddressList()
            }
        }
        // The listener is added once from initView, and onResume does not add another.
        _binding.rvGetAddress.addOnScrollListener(scrollListener)
    }

    internal fun callAddressList() {
        // Each branch of the result handling below dismisses this progress indicator.
        Utils.showLoadingProgress(this)
        val categoriesProduct = HashMap<String, String>()
        // The body carries only user_id and theme_id; the page number goes as the first argument
        // of addressList.
        categoriesProduct["user_id"] = SharePreference.getStringPref(this,"userid").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id).toString()
        lifecycleScope.launch {
            ApiClient.getClient(this@ActGetAddress)
                .addressList(currentPage.toString(),categoriesProduct).let {
                    when (it) {
                        is NetworkResponse.Success -> {
                            Utils.dismissLoadingProgress()
                            val addressListResponse = it.body.data
                            when (it.body.status) {

                                1 -> {
                                    // A missing data list or one of size 0 counts as empty and
                                    // shows the no-data view in place of the list.
                                    if ((it.body.data?.data?.size ?: 0) > 0) {
                                        _binding.rvGetAddress.show()
                                        _binding.tvNoDataFound.hide()
                                        // The server's page numbers replace the local ones. With
                                        // page 2 of 3, 2 < 3 and more pages stay loadable; with
                                        // page 3 of 3, isLastPage is set. Missing values become 0
                                        // and 0, and 0 >= 0 also marks the last page.
                                        currentPage = addressListResponse?.currentPage ?: 0
                                        totalPages = addressListResponse?.lastPage ?: 0
                                        addressListResponse?.data?.let { it1 -> addressList.addAll(it1) }
                                        if (currentPage >= totalPages) {
                                            isLastPage = true
                                        }
                                        isLoading = false
                                    } else {
                                        _binding.rvGetAddress.hide()
                                        _binding.tvNoDataFound.show()
                                    }
                                    // This runs for both the empty and non-empty cases so the list
                                    // redraws against addressList.
                                    addressAdapter.notifyDataSetChanged()
                                }
                                // Status 0 takes its message from the data object, while status 9
                                // uses the top-level message and opens the welcome screen. Any
                                // other status is ignored.
                                0 -> Utils.errorAlert(this@ActGetAddress, addressListResponse?.message.toString())
                                9 -> {
                                    Utils.errorAlert(this@ActGetAddress,it.body.message.toString())
                                    openActivity(ActWelCome::class.java)
                                }
                            }
                        }
                        is NetworkResponse.ApiError -> {
                            Utils.dismissLoadingProgress()
                            // This undoes the page increment from a failed scroll request. An
                            // initial page-1 load leaves isLoading false, so currentPage stays 1.
                            releasePageRequest()
                            // A status of 9 in the error body goes to setInvalidToken and shows no
                            // alert.
                            if (it.body.status == 9) {
                                Utils.setInvalidToken(this@ActGetAddress)
                            } else {
                                Utils.errorAlert(this@ActGetAddress,
                                    it.body.message.toString()
                                )
                            }
                        }
                        is NetworkResponse.NetworkError -> {
                            Utils.dismissLoadingProgress()
                            releasePageRequest()
                            Utils.errorAlert(
                                this@ActGetAddress,
                                getString(R.string.internet_connection_error)
                            )
                        }
                        is NetworkResponse.UnknownError -> {
                            Utils.dismissLoadingProgress()
                            releasePageRequest()
                            Utils.errorAlert(this@ActGetAddress, "Something went wrong")
                        }
                    }
                }
        }
    }

    // A failed next-page request gives back its page number so scrolling can ask for it again.
    private fun releasePageRequest() {
        // This acts only when a scroll request was in flight. For example, loadMoreItems raised
        // the page from 2 to 3 and the request failed, so the page returns to 2 and the next
        // scroll asks for 3 again.
        if (isLoading) {
            currentPage -= 1
            isLoading = false
        }
    }

    private fun addressListAdapter(addressList: ArrayList<AddressListData>) {
        // The layout manager is set again each time the adapter is rebuilt, and it is the same
        // manager the scroll listener watches.
        _binding.rvGetAddress.layoutManager = manager
        // "ItemEdit" opens the edit screen; any other action deletes the address
        addressAdapter = AddressAdapter(this@ActGetAddress,addressList) { position, type ->
            if (type == "ItemEdit") {
                // Every field is sent as a String through toString(), so a null field arrives as
                // the text "null". The extra type "1" is passed along with them.
                startActivity(Intent(this, ActAddAddress::class.java)
                    .putExtra("addressId", addressList[position].id.toString())
                    .putExtra("company_name", addressList[position].companyName.toString())
                    .putExtra("country_id", addressList[position].countryId.toString())
                    .putExtra("state_id", addressList[position].stateId.toString())
                    .putExtra("city", addressList[position].city.toString())
                    .putExtra("title", addressList[position].title.toString())
                    .putExtra("address", addressList[position].address.toString())
                    .putExtra("postcode", addressList[position].postcode.toString())
                    .putExtra("default_address", addressList[position].defaultAddress.toString())
                    .putExtra("country_name", addressList[position].countryName.toString())
                    .putExtra("state_name", addressList[position].stateName.toString())
                    .putExtra("type", "1"))

            } else {
                // The delete request carries only the address id and theme_id.
                val deleteAddressMap = HashMap<String, String>()
                deleteAddressMap["address_id"] = addressList[position].id.toString()
                deleteAddressMap["theme_id"] = getString(R.string.theme_id).toString()
                deleteAddressApi(deleteAddressMap)
            }
        }
        _binding.rvGetAddress.adapter = addressAdapter
    }

    private fun deleteAddressApi(deleteAddressMap: HashMap<String, String>) {
        lifecycleScope.launch {
            ApiClient.getClient(this@ActGetAddress)
                .deleteAddress(deleteAddressMap).let {
                    when (it) {
                        is NetworkResponse.Success -> {
                            val deleteAddressResponse = it.body.data
                            when (it.body.status) {
                                1 -> {
                                    // After a delete, paging is reset and page 1 is fetched again
                                    // instead of removing one row locally, so the list matches the
                                    // server.
                                    addressList.clear()
                                    addressAdapter.notifyDataSetChanged()
                                    currentPage = 1
                                    isLastPage = false
                                    isLoading = false
                                    callAddressList()
                                }
                                0 -> Utils.errorAlert(this@ActGetAddress, deleteAddressResponse?.message.toString())
                                9 -> {
                                    Utils.errorAlert(this@ActGetAddress,it.body.message.toString())
                                    openActivity(ActWelCome::class.java)
                                }
                            }
                        }
                        is NetworkResponse.ApiError -> {
                            // These failures leave the list and the paging state unchanged.
                            Utils.dismissLoadingProgress()
                            if (it.body.status == 9) {
                                Utils.setInvalidToken(this@ActGetAddress)
                            } else {
                                Utils.errorAlert(this@ActGetAddress,
                                    it.body.message.toString()
                                )
                            }
                        }
                        is NetworkResponse.NetworkError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(
                                this@ActGetAddress,
                                getString(R.string.internet_connection_error)
                            )
                        }
                        is NetworkResponse.UnknownError -> {
                            Utils.dismissLoadingProgress()
                            Utils.errorAlert(this@ActGetAddress, "Something went wrong")
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on first display and again on returning from the add or edit screen.
        // Clearing before rebuilding the adapter keeps page 1 from being appended on top of old
        // rows.
        currentPage=1
        isLastPage = false
        isLoading = false
        addressList.clear()
        addressListAdapter(addressList)
        callAddressList()
    }
}
