/*
 * Shows a loyalty program screen. On start it fetches the program's texts, then the user's reward
 * points, and fills a title, a description, a cash line and a URL that the user can copy through a
 * confirm dialog. Below that, a RecyclerView lists the user's orders page by page. onResume resets
 * paging and loads page 1, and a scroll listener asks for further pages while isLoading and
 * isLastPage allow it. All three requests run on lifecycleScope and handle outcomes the same way:
 * status 1 fills the screen, 0 shows a message, and 9 shows one and opens ActWelCome.
 */
package com.pelvaza.audiobooks.ui.activity

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.LoyaltyAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActLoyalityBinding
import com.pelvaza.audiobooks.model.CommonModel
import com.pelvaza.audiobooks.model.LoyalityModel
import com.pelvaza.audiobooks.model.OrderHistoryListModel
import com.pelvaza.audiobooks.model.OrderListData
import com.pelvaza.audiobooks.model.SingleResponse
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ActLoyalty : BaseActivity() {
    /**
     * Set only in initView. setLayout and every other member read it, so initView has to run
     * before any of them.
     */
    private lateinit var _binding: ActLoyalityBinding
    /**
     * Created in init before orderListAdapter and pagination hand it to the RecyclerView and the
     * scroll listener.
     */
    private var manager: LinearLayoutManager? = null
    private lateinit var loyaltyAdapter: LoyaltyAdapter
    /**
     * Read by the scroll listener to stop asking for pages. It turns true once the server's
     * current page reaches its last page, and onResume clears it.
     */
    internal var isLastPage: Boolean = false
    /**
     * True from the moment the scroll listener asks for a page until that page's response arrives.
     * callOrderList uses it to tell a next-page request from a first load.
     */
    internal var isLoading: Boolean = false
    /**
     * Page number sent with the next order request. It starts at 1, and after each non-empty
     * answer it takes the page number the server reports.
     */
    private var currentPage: Int = 1
    /**
     * Last page number as reported by the server; compared with currentPage to set isLastPage.
     */
    private var totalPages = 0
    /**
     * Backing list handed to LoyaltyAdapter in orderListAdapter. callOrderList appends each page
     * to it and onResume empties it, each followed by notifyDataSetChanged.
     */
    private val orderList = ArrayList<OrderListData>()

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActLoyalityBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // Must come first: orderListAdapter and pagination both read manager.
        manager = LinearLayoutManager(this)
        orderListAdapter(orderList)
        pagination()
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        // Copies whatever tvURL shows. Until loyaltyReward succeeds, that is the layout's own
        // text.
        _binding.btnCopyURl.setSafeOnClickListener {
            dlgCopyOrderNumber(_binding.tvURL.text.toString())
        }
        loyaltyProgram()
    }

    /**
     * Copies only from the positive button. The dialog has no other button and cannot be
     * cancelled, so closing it always puts the text on the clipboard as plain text labelled
     * Url_copied.
     */
    private fun dlgCopyOrderNumber(text: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.url_copied)
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Url_copied", text)
            clipboard.setPrimaryClip(clip)
            dialogInterface.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

    }

    private fun pagination() {
        _binding.rvLoyality.addOnScrollListener(object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Marks a request in flight and advances the page before calling callOrderList, which
            // reads both values.
            override fun loadMoreItems() {
                isLoading = true
                currentPage += 1
                callOrderList()
            }
        })
    }

    /**
     * Shows the loading progress, which each outcome below dismisses. On status 1 it chains
     * loyaltyReward and passes the cash label, so the points line is built only after both answers
     * are in.
     */
    private fun loyaltyProgram() {
        Utils.showLoadingProgress(this)
        val hashMap = HashMap<String, String>()
        hashMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val response =
                ApiClient.getClient(this@ActLoyalty).loyalityProgramJson(hashMap)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val response = response.body
                    val loyalityProgram = response.data?.loyalityProgram
                    // Status values other than 1, 0 and 9 only dismiss the progress and leave the
                    // screen as it is.
                    when (response.status) {
                        1 -> {
                            _binding.tvProgramTitle.text =
                                loyalityProgram?.loyalityProgramTitle
                            _binding.tvProgramDesc.text =
                                loyalityProgram?.loyalityProgramDescription
                            _binding.tvYourFriend.text =
                                loyalityProgram?.loyalityProgramCopyThisLinkAndSendToYourFriends
                            loyaltyReward(loyalityProgram?.loyalityProgramYourCash)
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActLoyalty,
                                loyalityProgram?.message.toString()
                            )
                        }
                        // Status 9 inside a successful response shows the server message and opens
                        // ActWelCome. Status 9 as an ApiError goes to Utils.setInvalidToken
                        // instead.
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoyalty,
                                response.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val errorResponse = response.body
                    when (errorResponse.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoyalty)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActLoyalty,
                                errorResponse.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val message = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActLoyalty, message)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    val message =
                        "Something went wrong"
                    Utils.errorAlert(this@ActLoyalty, message)
                }
            }
        }
    }

    /**
     * Sends the user id stored under userid plus the theme id. Its outcomes dismiss the progress
     * again, and errors alert just as in loyaltyProgram.
     */
    private fun loyaltyReward(loyalityProgramYourCash: String?) {
        val loyalityReward = HashMap<String, String>()
        loyalityReward["user_id"] =
            SharePreference.getStringPref(this, "userid").toString()
        loyalityReward["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val response =
                ApiClient.getClient(this@ActLoyalty).loyalityReward(loyalityReward)
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val response = response.body
                    val loyalityReward = response.data
                    when (response.status) {
                        1 -> {
                            // Builds the label, a colon, a plus sign, the points and the stored
                            // currency_name. For example, "Your cash", 20 and "USD" give "Your
                            // cash: +20USD".
                            _binding.tvProgramYourCash.text =
                                "${loyalityProgramYourCash?.plus(": ")}+${loyalityReward?.point}${
                                    SharePreference.getStringPref(
                                        this@ActLoyalty,
                                        "currency_name"
                                    )
                                }"
                            // The URL shown, and later copied, is the API client's base URL. It is
                            // set only on this success.
                            _binding.tvURL.text = ApiClient.ImageURL.BASE_URL
                        }
                        0 -> {
                            Utils.errorAlert(
                                this@ActLoyalty,
                                loyalityReward?.message.toString()
                            )
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActLoyalty,
                                response.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val errorResponse = response.body
                    when (errorResponse.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoyalty)
                        }

                        else -> {
                            Utils.errorAlert(this@ActLoyalty, errorResponse.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val message = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActLoyalty, message)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    val message =
                        "Something went wrong"
                    Utils.errorAlert(this@ActLoyalty, message)
                }
            }
        }
    }

    /**
     * Fetches currentPage of the user's orders. onResume calls it for page 1, and the scroll
     * listener calls it for each next page. It never shows the loading progress itself but
     * dismisses it on every outcome.
     */
    private fun callOrderList() {
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["user_id"] =
            SharePreference.getStringPref(this, "userid").toString()
        categoriesProduct["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            val response = ApiClient.getClient(this@ActLoyalty)
                .getOrderList(currentPage.toString(), categoriesProduct)
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false
            when (response) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val response = response.body
                    val data = response.data?.data
                    val oLyst = response.data
                    when (response.status) {
                        1 -> {
                            // A page with no orders hides the whole RecyclerView. The adapter is
                            // notified in both cases.
                            if ((response.data?.data?.size ?: 0) > 0) {
                                _binding.rvLoyality.show()
                                // Example: after page 1 of 3, a scroll sends page 2, the check
                                // above rolls it back to 1, and here it becomes the server's 2.
                                // Page 3 of 3 sets isLastPage, and the listener stops.
                                currentPage = oLyst?.currentPage ?: 0
                                totalPages = oLyst?.lastPage ?: 0
                                oLyst?.data?.let { orderList.addAll(it) }
                                if (currentPage >= totalPages) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else _binding.rvLoyality.hide()
                            loyaltyAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            // The error message is taken from the first order entry in the
                            // response, if there is one.
                            Utils.errorAlert(this@ActLoyalty, data?.firstOrNull()?.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActLoyalty, response.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }

                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    val errorResponse = response.body
                    when (errorResponse.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActLoyalty)
                        }

                        else -> {
                            Utils.errorAlert(this@ActLoyalty, errorResponse.message.toString())
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    val message = resources.getString(R.string.internet_connection_error)
                    Utils.errorAlert(this@ActLoyalty, message)
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    val message = "Something went wrong"
                    Utils.errorAlert(this@ActLoyalty, message)
                }
            }
        }
    }

    /**
     * Every return to the screen resets paging and empties the list, so orders reload from page 1
     * instead of being appended twice.
     */
    override fun onResume() {
        super.onResume()
        currentPage = 1
        isLastPage = false
        isLoading = false
        orderList.clear()
        // Notifies before requesting, so the cleared list shows empty while page 1 loads.
        loyaltyAdapter.notifyDataSetChanged()
        // isLoading is false here, so callOrderList treats this as a first load and keeps
        // currentPage at 1.
        callOrderList()
    }

    /**
     * Binds the RecyclerView to manager and builds the adapter over the given list. The item
     * callback does nothing.
     */
    private fun orderListAdapter(orderHistorylist: ArrayList<OrderListData>) {
        _binding.rvLoyality.layoutManager = manager
        loyaltyAdapter = LoyaltyAdapter(
            this@ActLoyalty,
            orderHistorylist
        ) { _, _ -> }
        _binding.rvLoyality.adapter = loyaltyAdapter
    }
}
