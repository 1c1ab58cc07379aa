/*
 * Lists the signed-in user's orders page by page in a RecyclerView and opens a details screen when
 * an order is tapped. Each onResume resets paging state, rebuilds the adapter over orderList and
 * requests page 1. A scroll listener on the same LinearLayoutManager then asks for the next page
 * while isLoading and isLastPage are both false. Every response goes through callOrderList, which
 * appends rows and updates the page counters from the server, or shows an error, and in each
 * branch dismisses the loading dialog.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.OrderHistoryAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActOrderHistoryBinding
import com.pelvaza.audiobooks.model.OrderListData
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActOrderHistory : BaseActivity() {

    private lateinit var _binding: ActOrderHistoryBinding

    /**
     * The 1-based page to request next; after each non-empty success it is replaced by the
     * server's current page.
     */
    private var currentPage = 1
    /**
     * The server's last page number; paging stops once currentPage reaches it.
     */
    private var totalPages = 0
    /**
     * Rows shown by the adapter; cleared on each onResume and grown with addAll as pages arrive.
     */
    private var orderList: ArrayList<OrderListData> = ArrayList()
    private lateinit var manager: LinearLayoutManager
    private lateinit var orderlistAdapter: OrderHistoryAdapter
    /**
     * Read by the scroll listener: true while a next-page request is in flight, which blocks a
     * second loadMoreItems.
     */
    internal var isLoading = false
    internal var isLastPage = false

    /**
     * Reads _binding, so it relies on initView having inflated it first.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActOrderHistoryBinding.inflate(layoutInflater)
        init()
    }

    private fun init(){
        // Created once here; the scroll listener and every adapter rebuild in orderListAdapter
        // share this same manager.
        manager = LinearLayoutManager(this)
        pagination()

        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
    }

    private fun pagination() {
        _binding.rvOrderHistory.addOnScrollListener(object :
            PaginationScrollListener(
                manager
            ) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Example: on page 1 with lastPage 3, scrolling to the end sets isLoading, moves to
            // page 2 and fetches it.
            override fun loadMoreItems() {
                isLoading = true
                currentPage += 1
                callOrderList()
            }
        })
    }

    private fun callOrderList() {
        Utils.showLoadingProgress(this)
        // The page number travels as the call's first argument; this map carries only the user id
        // from the stored "userid" preference and the theme id from a string resource.
        val categoriesProduct: HashMap<String, String> = HashMap()
        categoriesProduct["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val result = ApiClient.getClient(this@ActOrderHistory).getOrderList(currentPage.toString(), categoriesProduct)
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false
            when (result) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val orderListResponse = result.body.data
                    when(result.body.status){
                        1->{
                            val count = result.body.data?.data?.size ?: 0

                            if (count > 0) {
                                _binding.rvOrderHistory.show()
                                _binding.tvNoDataFound.hide()
                                // After a next-page load, currentPage was already rolled back to 1
                                // above and is set here to the server's value, e.g. 2; with
                                // lastPage 3 further loads stay allowed, while page 3 of 3 sets
                                // isLastPage.
                                currentPage = orderListResponse?.currentPage!!
                                totalPages = orderListResponse.lastPage!!
                                orderListResponse.data?.let { orderList.addAll(it) }

                                if (currentPage >= totalPages) {
                                    isLastPage = true
                                }
                                // isLoading is cleared as soon as any response arrives, so an
                                // empty page or an error does not block further scroll loads.
                                isLoading = false

                            } else {
                                // An empty page hides the whole list and shows the no-data text,
                                // even if earlier pages were loaded.
                                _binding.rvOrderHistory.hide()
                                _binding.tvNoDataFound.show()
                            }
                            // Runs for both empty and non-empty results; orderlistAdapter is set
                            // because onResume builds it before the first request.
                            orderlistAdapter.notifyDataSetChanged()
                        }
                        9->{
                            Utils.errorAlert(this@ActOrderHistory, result.body.message.toString())
                            // Status 9 in a success body shows the message, then opens the welcome
                            // screen.
                            openActivity(ActWelCome::class.java)
                        }
                        0->{
                            // A status 0 reads its message from the first order entry; if the list
                            // is empty the response message is shown instead.
                            Utils.errorAlert(this@ActOrderHistory, (orderListResponse?.data?.firstOrNull()?.message ?: result.body.message).toString())
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when(result.body.status){
                        // Status 9 on an API error is handed to Utils.setInvalidToken; any other
                        // status shows the server message.
                        9 -> Utils.setInvalidToken(this@ActOrderHistory)
                            else -> Utils.errorAlert(this@ActOrderHistory, result.body.message.toString())
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActOrderHistory, resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActOrderHistory, "Something went wrong")
                }
            }
        }
    }

    /**
     * Runs on first show and on every return, e.g. back from order details, so the list restarts
     * from page 1 instead of appending the same orders again.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        orderList.clear()
        orderListAdapter(orderList)
        callOrderList()
    }

    private fun orderListAdapter(orderHistorylist: ArrayList<OrderListData>) {
        _binding.rvOrderHistory.layoutManager = manager
        // The click callback gets a row index and an action string; only "ItemClick" is handled,
        // opening ActOrderDetails with that order's id as the "order_ID" extra.
        orderlistAdapter = OrderHistoryAdapter(this, orderHistorylist
        ) { i, s ->
            when (s) {
                "ItemClick" -> {
                    startActivity(Intent(this, ActOrderDetails::class.java).putExtra("order_ID", orderHistorylist[i].id.toString()))
                }
            }
        }
        _binding.rvOrderHistory.adapter = orderlistAdapter
    }
}
