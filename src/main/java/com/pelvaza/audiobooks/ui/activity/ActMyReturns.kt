/*
 * Lists the user's return orders page by page inside a scroll view, fetching the next page when
 * the view is scrolled to its very bottom. onResume resets the paging state, empties the shared
 * orderList, builds a fresh adapter on that list and requests page one. Later pages are appended
 * to the same list, so the adapter only needs notifyDataSetChanged. currentPage, isLoading and
 * isLastPage are shared between the scroll listener and the response handler, which together gate
 * scroll-triggered requests.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.ReturnOrderListAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActMyReturnsBinding
import com.pelvaza.audiobooks.model.OrderListData
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActMyReturns : BaseActivity() {

    private lateinit var _binding: ActMyReturnsBinding
    private lateinit var returnOrderAdapter: ReturnOrderListAdapter
    private lateinit var manager: LinearLayoutManager
    private var currentPage = 1
    private var totalPages = 0
    /**
     * Set once the server's current page reaches its last page, and cleared only by onResume.
     */
    private var isLastPage = false
    /**
     * True only while a scroll-triggered request is pending; the response handler also uses it to
     * tell a next-page reply from a first-page one.
     */
    private var isLoading = false
    private var orderList = ArrayList<OrderListData>()
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMyReturnsBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        manager = LinearLayoutManager(this)
        nestedScrollViewPagination()
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
    }

    private fun nestedScrollViewPagination() {
        // With nested scrolling off, the list moves with the outer scroll view, and that view's
        // scroll position is what drives paging.
        _binding.rvMyReturn.isNestedScrollingEnabled = false
        _binding.scrollView.viewTreeObserver?.addOnScrollChangedListener {
            val view =
                _binding.scrollView.getChildAt(_binding.scrollView.childCount - 1)
            // Distance from the bottom of the scroll view's last child to the bottom of the
            // visible area; for example, child bottom 2000, height 800 and scrollY 1200 give 0,
            // which triggers a load.
            val diff: Int =
                view.bottom - (_binding.scrollView.height + _binding.scrollView.scrollY)
            if (diff == 0) {
                if (!isLoading && !isLastPage) {
                    isLoading = true
                    currentPage++
                    callReturnOrderList()
                }
            }
        }
    }
    /**
     * Sends user_id and theme_id with currentPage as the page number, and handles each
     * NetworkResponse case, dismissing the loading dialog in every branch.
     */
    private fun callReturnOrderList() {
        Utils.showLoadingProgress(this)
        val categoriesProduct = java.util.HashMap<String, String>()
        categoriesProduct["user_id"] = SharePreference.getStringPref(this, "userid").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActMyReturns).getReturnOrderList(currentPage.toString(), categoriesProduct)
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status == 1) {
                        if ((response.body.data?.data?.size?:0) > 0) {
                            _binding.rvMyReturn.show()
                            _binding.tvNoDataFound.hide()
                            // Example: page 1 reports currentPage 1 and lastPage 3. A scroll sends
                            // page 2, the decrement above makes it 1, and this line sets it to 2
                            // from the reply. isLastPage stays false until the reply for page 3.
                            currentPage = response.body.data?.currentPage ?: 0
                            totalPages = response.body.data?.lastPage ?: 0
                            response.body.data?.data?.let { orderList.addAll(it) }
                            if (currentPage >= totalPages) {
                                isLastPage = true
                            }
                            isLoading = false
                        } else {
                            // A reply with no items hides the list and shows the no-data text.
                            _binding.rvMyReturn.hide()
                            _binding.tvNoDataFound.show()
                        }
                        returnOrderAdapter.notifyDataSetChanged()
                    } else if (response.body.status == 0) {
                        Utils.errorAlert(this@ActMyReturns, response.body.data?.data?.firstOrNull()?.message.toString())
                    } else if (response.body.status == 9) {
                        Utils.errorAlert(this@ActMyReturns, response.body.message.toString())
                        openActivity(ActWelCome::class.java)
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    if (response.body.status != 9) {
                        Utils.errorAlert(this@ActMyReturns,response.body.message.toString())
                    } else {
                        Utils.setInvalidToken(this@ActMyReturns)
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMyReturns,resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMyReturns,"Something went wrong")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the list is rebuilt from page 1 rather than kept
        // from before.
        currentPage = 1
        isLastPage = false
        isLoading = false
        // Clear the existing data in the list
        orderList.clear()
        // The adapter must exist before callReturnOrderList runs, because its reply calls
        // notifyDataSetChanged on it.
        returnOrderListAdapter(orderList)
        callReturnOrderList()
    }

    private fun returnOrderListAdapter(returnOrderList: ArrayList<OrderListData>){
        _binding.rvMyReturn.layoutManager = manager
        returnOrderAdapter = ReturnOrderListAdapter(this, returnOrderList){ pos, action ->
            if (action == "ItemClick") {
                // pos indexes the same list the adapter shows, and the order id is sent as a
                // string under "order_ID".
                startActivity(Intent(this, ActOrderDetails::class.java).putExtra("order_ID",returnOrderList[pos].id.toString()))
            }
        }
        _binding.rvMyReturn.adapter = returnOrderAdapter
    }
}
