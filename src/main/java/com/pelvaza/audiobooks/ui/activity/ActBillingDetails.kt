/*
 * Collects billing details before ActDelivery, on one of two paths chosen by Utils.isLogin. A
 * signed-in user picks from a paged server list of saved addresses, while a guest types a billing
 * address into the guest layout. Each address form uses three chained auto-complete fields:
 * picking a country fetches its states, picking a state fetches its cities, and each fetch
 * replaces the adapter of the next field. The Continue button checks the visible fields in a fixed
 * order and stops with an alert at the first one that fails. When every check passes, it writes
 * the results into SharePreference and opens ActDelivery. onResume chooses which layout shows and,
 * for signed-in users, resets paging and reloads the address list from page 1.
 */
package com.pelvaza.audiobooks.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.AutoCompleteCityAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteCityGuestAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteCountryAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteCountryGuestAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteStateAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteStateGuestAdapter
import com.pelvaza.audiobooks.adapter.BillingAddressAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActBillingDetailsBinding
import com.pelvaza.audiobooks.model.AddressListData
import com.pelvaza.audiobooks.model.BillingDetailsAddress
import com.pelvaza.audiobooks.model.CityListData
import com.pelvaza.audiobooks.model.CountryDataItem
import com.pelvaza.audiobooks.model.StateListData
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.OnItemClickListenerCity
import com.pelvaza.audiobooks.utils.OnItemClickListenerCountry
import com.pelvaza.audiobooks.utils.OnItemClickListenerGuestCity
import com.pelvaza.audiobooks.utils.OnItemClickListenerGuestCountry
import com.pelvaza.audiobooks.utils.OnItemClickListenerGuestState
import com.pelvaza.audiobooks.utils.OnItemClickListenerState
import com.pelvaza.audiobooks.utils.PaginationScrollListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

/**
 * Screen for the billing step that also serves as the click target for six auto-complete adapters.
 * The adapters for the delivery fields call onItemClick, onItemClickState and onItemClickCity, and
 * the adapters for the guest layout call the three methods whose names end in Guest.
 */
class ActBillingDetails : BaseActivity(),OnItemClickListenerCountry, OnItemClickListenerState,
    OnItemClickListenerCity, OnItemClickListenerGuestCountry, OnItemClickListenerGuestState,
    OnItemClickListenerGuestCity {
    /**
     * Inflated in initView and read by every other method, so nothing may touch it before initView
     * has run.
     */
    internal lateinit var _binding: ActBillingDetailsBinding
    /**
     * Paging state shared by the scroll listener built in pagination and by callAddressList;
     * onResume puts all three back to page 1, not loading, not last.
     */
    internal var isLoading = false
    internal var isLastPage = false
    internal var currentPage = 1
    /**
     * Last page number as reported by the server, compared with currentPage to set isLastPage.
     */
    private var totalPages = 0
    /**
     * Built in init and used both by the scroll listener and as the RecyclerView layout manager,
     * so both see the same scroll position.
     */
    private lateinit var manager: GridLayoutManager
    /**
     * The same list object is handed to the adapter in onResume and filled by callAddressList,
     * which then notifies that adapter.
     */
    private var addressList = ArrayList<AddressListData>()
    private lateinit var billingAddressAdapter: BillingAddressAdapter
    private lateinit var countryAdapter: AutoCompleteCountryAdapter
    private lateinit var stateAdapter: AutoCompleteStateAdapter
    private lateinit var cityAdapter: AutoCompleteCityAdapter
    private lateinit var countryAdapterGuestauto: AutoCompleteCountryGuestAdapter
    private lateinit var guestStateAdapter: AutoCompleteStateGuestAdapter
    private lateinit var cityGuestAdapter: AutoCompleteCityGuestAdapter
    /**
     * Each list is replaced wholesale by its fetch and passed to a fresh adapter; countryList and
     * guestCountryList come from the same endpoint but are kept apart for the two forms.
     */
    private var countryList = ArrayList<CountryDataItem>()
    private var guestCountryList = ArrayList<CountryDataItem>()
    private var stateList = ArrayList<StateListData>()
    private var guestStateList = ArrayList<StateListData>()
    /**
     * Written by both getCityApi and getGuestCityApi, so the last city fetch of either form is the
     * one held here.
     */
    private var cityList = ArrayList<CityListData>()
    /**
     * Selected ids are kept as strings and stay empty until an item is picked from a drop-down;
     * typing a name by hand leaves them unchanged.
     */
    private var countryID = ""
    private var guestCountryID = ""
    private var stateId = ""
    private var guestStateId = ""
    private var guestCityID = ""
    /**
     * Only the signed-in branch with the checkbox cleared fills these, just before writing them to
     * SharePreference.
     */
    private var deliveryAddress = ""
    private var deliveryPostcode = ""
    private var deliveryCountry = ""
    private var deliveryState = ""
    private var deliveryCity = ""
    private var cityID = ""
  /**
   * Returns the root of the binding that initView inflates, so it depends on initView having run
   * first.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun setLayout(): View {
        return _binding.root
    }

    /**
     * Inflates before init because init and onTouchListener both reach into the binding's views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        _binding = ActBillingDetailsBinding.inflate(layoutInflater)
        init()
        onTouchListener()
    }
    /**
     * Opens each auto-complete list as soon as its field gains focus, so the user sees the choices
     * without typing; covers the three guest fields and the three delivery fields alike.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onTouchListener() {

        _binding.linearGuestBillingAddress.autoCompleteCountry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.linearGuestBillingAddress.autoCompleteCountry.showDropDown()
            }
        }

        _binding.linearGuestBillingAddress.autoCompleteCity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.linearGuestBillingAddress.autoCompleteCity.showDropDown()
            }
        }
        _binding.linearGuestBillingAddress.autoCompleteState.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.linearGuestBillingAddress.autoCompleteState.showDropDown()
            }
        }

        _binding.autoCompleteCityBill.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.autoCompleteCityBill.showDropDown()
            }
        }
        _binding.autoCompleteCountryBill.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.autoCompleteCountryBill.showDropDown()
            }
        }
        _binding.autoCompleteStateBill.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                _binding.autoCompleteStateBill.showDropDown()
            }
        }

    }

    /**
     * Starts with the delivery block hidden to match the checkbox, which is set checked further
     * down, then starts both country fetches and wires the buttons.
     */
    private fun init() {
        _binding.tvAddress1.hide()
        _binding.clAddress1.hide()
        _binding.tvCity.hide()
        _binding.clCity.hide()
        _binding.tvpostcode.hide()
        _binding.clPostCode.hide()
        _binding.tvCountry.hide()
        _binding.clCountry.hide()
        _binding.tvRegionState.hide()
        _binding.clRegionState.hide()
        // Two separate requests to the same country endpoint; one fills the delivery form, the
        // other the guest form.
        getCountryApi()
        guestCountryApi()

        // For a signed-in user, the contact fields are prefilled from values stored in
        // SharePreference.
        if (Utils.isLogin(this)) {
            _binding.edFirstName.setText(SharePreference.getStringPref(this, "userFirstName"))
            _binding.edLastName.setText(SharePreference.getStringPref(this, "userLastName"))
            _binding.edEmail.setText(SharePreference.getStringPref(this, "useremail"))
            _binding.edPhone.setText(SharePreference.getStringPref(this, "usermobile"))
        }

        // Contact fields are checked first in every case; after that the checkbox decides whether
        // the delivery fields also need checking, and the sign-in state decides what gets stored.
        _binding.btnContinue.setSafeOnClickListener {
            // Checked box: the delivery block is hidden and ignored, so only the contact fields
            // and, for guests, the guest billing form are checked.
            if (_binding.chbTermsCondition.isChecked) {
                if (_binding.edFirstName.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_f_name)
                    )
                } else if (_binding.edLastName.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_l_name)
                    )
                } else if (_binding.edEmail.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_email)
                    )
                } else if (_binding.edPhone.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.validation_phone_number)
                    )
                } else if (!Utils.isLogin(this)) {
                    if (isBillingAdded()) {

                        // The constructor is positional, so the order of arguments decides which
                        // stored field gets which value. Here the guest billing fields fill both
                        // address groups, because no separate delivery address was entered.
                        val guestData = BillingDetailsAddress(_binding.linearGuestBillingAddress.edCompanyName.text.toString(),_binding.linearGuestBillingAddress.edBillingAddress.text.toString(),_binding.linearGuestBillingAddress.autoCompleteCity.text.toString(),
                            _binding.linearGuestBillingAddress.edBillingPostCode.text.toString(),guestCountryID,guestStateId,_binding.linearGuestBillingAddress.autoCompleteCountry.text.toString(),
                            _binding.linearGuestBillingAddress.autoCompleteState.text.toString(),_binding.edPhone.text.toString(),_binding.linearGuestBillingAddress.edBillingAddress.text.toString(),
                            _binding.linearGuestBillingAddress.autoCompleteCity.text.toString(),guestCountryID,_binding.linearGuestBillingAddress.edBillingPostCode.text.toString(),guestStateId,
                            _binding.linearGuestBillingAddress.autoCompleteCountry.text.toString(),_binding.linearGuestBillingAddress.autoCompleteState.text.toString(),
                            _binding.edEmail.text.toString(),_binding.edFirstName.text.toString(),_binding.edLastName.text.toString()
                        )

                        Log.e("data", Gson().toJson(guestData))
                        // The same JSON that is logged is saved under "BillingDetails" for the
                        // next screen to read.
                        val data = Gson().toJson(guestData)
                        SharePreference.setStringPref(this, "BillingDetails", data)

                        SharePreference.setStringPref(this, "usermobile", _binding.edPhone.text.toString())
                        openActivity(ActDelivery::class.java)
                    }
                } else {
                    // Signed-in path: only checks that at least one saved address row has loaded.
                    // The row the user tapped is stored separately under "address_id" by the
                    // adapter callback.
                    if (addressList.size > 0) {
                        SharePreference.setStringPref(this, "usermobile", _binding.edPhone.text.toString())
                        openActivity(ActDelivery::class.java)
                    } else {
                        Utils.errorAlert(
                            this@ActBillingDetails,
                            resources.getString(R.string.please_select_address)
                        )
                    }
                }
            } else {
                // Cleared box: the delivery fields are checked in screen order before either the
                // guest or the signed-in branch runs.
                if (_binding.edAddress.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_delivery_address)
                    )
                } else if (_binding.autoCompleteCityBill.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_delivery_city)
                    )
                } else if (_binding.edPostCode.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_delivery_postcode)
                    )
                } else if (_binding.edPostCode.length() < 6) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.valid_postal_code)
                    )
                }  else if (_binding.autoCompleteCountryBill.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_country)
                    )
                }  else if (_binding.autoCompleteStateBill.text?.length == 0) {
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.please_enter_state)
                    )
                }else {
                    // Guest with a separate delivery address. Unlike the checked branch, it does
                    // not call isBillingAdded, so the guest billing fields go into the JSON as
                    // they stand.
                    if (!Utils.isLogin(this)) {
                        // Same positional layout as above, but the second address group now comes
                        // from the delivery fields and their selected ids.
                        val guestData = BillingDetailsAddress(_binding.linearGuestBillingAddress.edCompanyName.text.toString(),_binding.linearGuestBillingAddress.edBillingAddress.text.toString(),_binding.linearGuestBillingAddress.autoCompleteCity.text.toString(),
                            _binding.linearGuestBillingAddress.edBillingPostCode.text.toString(),guestCountryID,guestStateId,_binding.linearGuestBillingAddress.autoCompleteCountry.text.toString(),
                            _binding.linearGuestBillingAddress.autoCompleteState.text.toString(),_binding.edPhone.text.toString(),_binding.edAddress.text.toString(),
                            _binding.autoCompleteCityBill.text.toString(),countryID,_binding.edPostCode.text.toString(),stateId,
                            _binding.autoCompleteCountryBill.text.toString(),_binding.autoCompleteStateBill.text.toString(),
                            _binding.edEmail.text.toString(),_binding.edFirstName.text.toString(),_binding.edLastName.text.toString()
                        )
                        Log.e("data", Gson().toJson(guestData))
                        val data = Gson().toJson(guestData)
                        SharePreference.setStringPref(this, "BillingDetails", data)

                        SharePreference.setStringPref(this, "usermobile", _binding.edPhone.text.toString())
                        openActivity(ActDelivery::class.java)
                    }

                    else {
                        // Country and state are stored as their selected ids, while address,
                        // postcode and city are stored as the typed text.
                        deliveryAddress = _binding.edAddress.text.toString()
                        deliveryCity = _binding.autoCompleteCityBill.text.toString()
                        deliveryPostcode = _binding.edPostCode.text.toString()
                        deliveryCountry = countryID
                        deliveryState = stateId
                        SharePreference.setStringPref(
                            this,
                            "delivery_address",
                            deliveryAddress
                        )
                        SharePreference.setStringPref(
                            this,
                            "delivery_postcode",
                            deliveryPostcode
                        )
                        SharePreference.setStringPref(
                            this,
                            "delivery_country", deliveryCountry
                        )
                        SharePreference.setStringPref(this, "delivery_state", deliveryState)
                        SharePreference.setStringPref(this, "delivery_city", deliveryCity)

                        SharePreference.setStringPref(this, "usermobile", _binding.edPhone.text.toString())
                        // Even with the delivery values stored, going on still needs at least one
                        // loaded saved address.
                        if (addressList.size > 0) {
                            SharePreference.setStringPref(this, "usermobile", _binding.edPhone.text.toString())
                            openActivity(ActDelivery::class.java)
                        } else {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                resources.getString(R.string.please_select_address)
                            )
                        }
                    }
                }
            }
        }

        // Closes this screen without storing anything.
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }

        // This screen is finished before ActAddAddress starts, so it is not left on the back stack
        // beneath it. The extra tells ActAddAddress which mode to open in.
        _binding.tvAddAddress.setSafeOnClickListener {
                val intent = Intent(this@ActBillingDetails,ActAddAddress::class.java)
                intent.putExtra("AddAddress","AddAddress")
                finish()
                this@ActBillingDetails.startActivity(intent)

        }
        // Checked by default, which matches the delivery views hidden at the top of init.
        _binding.chbTermsCondition.isChecked = true
        // A one-column vertical grid, so the address list lays out as a single vertical list.
        manager = GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL,false)
        pagination()

        // Keeps the delivery block in step with the box: unchecked shows it, checked hides it,
        // matching which fields the Continue handler checks.
        _binding.chbTermsCondition.setSafeOnClickListener {
            if (!_binding.chbTermsCondition.isChecked) {
                _binding.tvDeliveryAddress.show()
                _binding.tvAddress1.show()
                _binding.clAddress1.show()
                _binding.tvCity.show()
                _binding.clCity.show()
                _binding.tvpostcode.show()
                _binding.clPostCode.show()
                _binding.tvCountry.show()
                _binding.clCountry.show()
                _binding.tvRegionState.show()
                _binding.clRegionState.show()

            } else {
                _binding.tvDeliveryAddress.hide()
                _binding.tvAddress1.hide()
                _binding.clAddress1.hide()
                _binding.tvCity.hide()
                _binding.clCity.hide()
                _binding.tvpostcode.hide()
                _binding.clPostCode.hide()
                _binding.tvCountry.hide()
                _binding.clCountry.hide()
                _binding.tvRegionState.hide()
                _binding.clRegionState.hide()

            }
        }
    }

    /**
     * Checks the guest billing form in order and stops at the first failure with a single alert.
     * It returns true only when address, city, postcode (six or more characters), country and
     * state are all filled.
     */
    private fun isBillingAdded(): Boolean {
        if (_binding.linearGuestBillingAddress.edBillingAddress.text.isEmpty()) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_address)
            )
            return false
        } else if (_binding.linearGuestBillingAddress.autoCompleteCity.text.isEmpty()) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_city)
            )
            return false
        }
        else if (_binding.linearGuestBillingAddress.edBillingPostCode.text.isEmpty()) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_postcode)
            )
            return false
        }
        else if (_binding.linearGuestBillingAddress.edBillingPostCode.text.length < 6) {
            Utils.errorAlert(this@ActBillingDetails, resources.getString(R.string.valid_postal_code))
            return false
        }

        else if (_binding.linearGuestBillingAddress.autoCompleteCountry.text.isEmpty()) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_country)
            )
            return false
        }
        else if (_binding.linearGuestBillingAddress.autoCompleteState.text.isEmpty()) {
            Utils.errorAlert(
                this@ActBillingDetails,
                resources.getString(R.string.please_enter_state)
            )
            return false
        }
        return true
    }
    /**
     * Attaches the listener to the address RecyclerView. The listener reads isLastPage and
     * isLoading straight from the activity's fields, so resets made in onResume take effect on it
     * at once.
     */
    private fun pagination() {
        // loads the next page of addresses when the list is scrolled to its end
        val paginationListener = object : PaginationScrollListener(manager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            // Marks the request as a next-page load before the page number goes up;
            // callAddressList reads this flag to know whether to step currentPage back.
            override fun loadMoreItems() {
                isLoading = true
                currentPage++
                callAddressList()
            }
        }
        _binding.rvGetAddress.addOnScrollListener(paginationListener)
    }

    /**
     * Sends currentPage with the stored user id and the theme id, and appends the returned rows to
     * addressList. It relies on billingAddressAdapter having been built in onResume before any
     * reply arrives.
     */
    internal fun callAddressList() {
        Utils.showLoadingProgress(this)
        val categoriesProduct = HashMap<String, String>()
        categoriesProduct["user_id"] =
            SharePreference.getStringPref(this, "userid").toString()

        categoriesProduct["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val callApi =
                ApiClient.getClient(this@ActBillingDetails).addressList(currentPage.toString(), categoriesProduct)
            // A next page that fails gives its number back for the next scroll; one that arrives
            // takes the server's number below.
            if (isLoading) currentPage--
            isLoading = false

            // Every branch dismisses the loading progress, so each request started here closes it
            // whatever the outcome.
            when (callApi) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    val response = callApi.body.data
                    when (callApi.body.status) {
                        1 -> {
                            // The elvis binds before the comparison, so a missing list counts as
                            // size 0. For example, null data gives 0 > 0, which is false, and the
                            // list view is hidden.
                            if (callApi.body.data?.data?.size ?: 0 > 0) {
                                _binding.rvGetAddress.show()
                                // The server's page numbers replace the local counter, so the next
                                // scroll asks for the page after the one that actually came back.
                                currentPage = response?.currentPage!!
                                totalPages = response.lastPage!!
                                response.data?.let {
                                    addressList.addAll(it)
                                }

                                // Example: a reply for page 3 with lastPage 3 sets isLastPage, and
                                // the listener asks for no more pages. Page 2 of 3 leaves it
                                // false.
                                if (currentPage >= totalPages) {
                                    isLastPage = true
                                }
                                isLoading = false
                            } else {
                                // An empty page hides the list but leaves isLastPage unchanged.
                                _binding.rvGetAddress.hide()
                            }
                            // Runs for every status-1 reply, including an empty one, so the view
                            // redraws from the shared list either way.
                            billingAddressAdapter.notifyDataSetChanged()
                        }

                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, response?.message.toString())
                        }

                        // Status 9 in a successful body shows the server message and opens
                        // ActWelCome, without closing this screen.
                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                callApi.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (callApi.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                callApi.body.message.toString()
                            )
                        }
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds a new adapter over the given list each time onResume runs, and points the
     * RecyclerView at the shared layout manager.
     */
    private fun addressListAdapter(addressList: ArrayList<AddressListData>) {

        _binding.rvGetAddress.layoutManager = manager
        // The tap callback reads the row from the same list the adapter shows, so the position
        // maps to the tapped address.
        billingAddressAdapter = BillingAddressAdapter(this@ActBillingDetails, addressList) { position: Int, _: String ->
            // keeps the address picked in the list
            SharePreference.setStringPref(
                this@ActBillingDetails,
                "address_id",
                addressList[position].id.toString()
            )
        }
        _binding.rvGetAddress.adapter = billingAddressAdapter

    }

    /**
     * Loads the countries for the delivery form. A reply with status 1 must carry data, because
     * the !! turns a null list into a NullPointerException inside the coroutine.
     */
    private fun getCountryApi() {
        Utils.showLoadingProgress(this)
        val countryListMap = HashMap<String, String>()
        countryListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val countryList =
                ApiClient.getClient(this@ActBillingDetails).setCountryList(countryListMap)
            when (countryList) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (countryList.body.status) {
                        1 -> {
                            // The field is replaced rather than merged, and the new list is passed
                            // on to a freshly built adapter.
                            this@ActBillingDetails.countryList =
                                countryList.body.data!!
                            loadSpinnerCountry(this@ActBillingDetails.countryList)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, countryList.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                countryList.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)

                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()

                    when (countryList.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                countryList.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Each call replaces the adapter, and picks in the drop-down are sent to onItemClick through
     * the lambda.
     */
    private fun loadSpinnerCountry(countryList: ArrayList<CountryDataItem>) {
        countryAdapter = AutoCompleteCountryAdapter(this, countryList) { item ->
            onItemClick(item)
        }

        // Set adapter to auto-complete text view
        _binding.autoCompleteCountryBill.threshold = 0
        _binding.autoCompleteCountryBill.setAdapter(countryAdapter)
    }
    /**
     * Fetches the states of the given country id for the delivery form; on success the state field
     * gets a new adapter over that list.
     */
    private fun getStateApi(countryID: String) {
        Utils.showLoadingProgress(this)
        val stateListMap = HashMap<String, String>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val stateListResponse =
                ApiClient.getClient(this@ActBillingDetails).setStateList(stateListMap)
            when (stateListResponse) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (stateListResponse.body.status) {
                        1 -> {
                            this@ActBillingDetails.stateList =
                                stateListResponse.body.data!!
                            loadSpinnerState(this@ActBillingDetails.stateList)
                        }
                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, stateListResponse.body.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateListResponse.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (stateListResponse.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateListResponse.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the delivery state adapter; picks go to onItemClickState, which starts the city
     * fetch.
     */
    private fun loadSpinnerState(stateList: ArrayList<StateListData>) {
        stateAdapter = AutoCompleteStateAdapter(this, stateList) { item ->
            onItemClickState(item)

        }
        // Set adapter to auto-complete text view
        _binding.autoCompleteStateBill.threshold = 0
        _binding.autoCompleteStateBill.setAdapter(stateAdapter)
    }
    /**
     * Fetches the cities of the given state id for the delivery form and hands them to
     * loadCityAdapter.
     */
    private fun getCityApi(stateId: String) {
        Utils.showLoadingProgress(this)
        val stateListMap = HashMap<String, String>()
        stateListMap["state_id"] = stateId
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val cityListResponse =
                ApiClient.getClient(this@ActBillingDetails).setCityList(stateListMap)
            when (cityListResponse) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()

                    when (cityListResponse.body.status) {
                        1 -> {
                            // Writes to the cityList field that the guest city fetch also uses.
                            this@ActBillingDetails.cityList =
                                cityListResponse.body.data!!
                            loadCityAdapter(cityList)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, cityListResponse.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityListResponse.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)

                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (cityListResponse.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityListResponse.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }
    /**
     * Builds the delivery city adapter; a pick fills the field through onItemClickCity and logs
     * the chosen id.
     */
    private fun loadCityAdapter(cityList: ArrayList<CityListData>) {
        cityAdapter = AutoCompleteCityAdapter(this,cityList){item ->
            onItemClickCity(item)
            Log.e("StateId", item.id.toString())
        }
        // Set adapter to auto-complete text view
        _binding.autoCompleteCityBill.threshold = 0
        _binding.autoCompleteCityBill.setAdapter(cityAdapter)

    }

    /**
     * Handles a country pick in the delivery form and starts the state fetch for it.
     */
    override fun onItemClick(item: CountryDataItem?) {
        Log.e("StateId", item?.id.toString())

        // State and city text belonged to the previous country, so both are cleared before the new
        // states arrive.
        _binding.autoCompleteStateBill.text.clear()
        _binding.autoCompleteCityBill.text.clear()
        _binding.autoCompleteCountryBill.setText(item?.name)
        // A new country empties stateId until a state of that country is picked.
        countryID = item?.id.toString()
        stateId = ""
        // With a null item, the nullable toString gives the text "null", and that text is sent as
        // the country id.
        getStateApi(item?.id.toString())
    }
    /**
     * Handles a state pick in the delivery form: it clears the city, stores the state id and
     * fetches that state's cities.
     */
    override fun onItemClickState(item: StateListData?) {
        _binding.autoCompleteStateBill.setText(item?.name)
        _binding.autoCompleteCityBill.text.clear()
        stateId = item?.id.toString()
        cityID = item?.id.toString()
        getCityApi(item?.id.toString())
    }

    /**
     * Final step of the delivery chain: it fills the city name, closes the list, stores the city
     * id and moves focus to the postcode field.
     */
    override fun onItemClickCity(item: CityListData?) {
        _binding.autoCompleteCityBill.setText(item?.name)
        _binding.autoCompleteCityBill.dismissDropDown()
        cityID = item?.id.toString()
        _binding.edPostCode.requestFocus()
    }

    /**
     * Same request as getCountryApi, but the result goes to guestCountryList and the guest country
     * field.
     */
    private fun guestCountryApi() {
        Utils.showLoadingProgress(this)
        val countryListMap = HashMap<String, String>()
        countryListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val countryList =
                ApiClient.getClient(this@ActBillingDetails).setCountryList(countryListMap)
            when (countryList) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (countryList.body.status) {

                        1 -> {
                            // The guest list is kept apart from countryList, so a later fetch for
                            // either form does not change the other form's adapter.
                            this@ActBillingDetails.guestCountryList =
                                countryList.body.data!!
                            loadGuestSpinnerCountry(this@ActBillingDetails.guestCountryList)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, countryList.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                countryList.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()

                    when (countryList.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                countryList.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the guest country adapter; picks go to onItemClickGuest.
     */
    private fun loadGuestSpinnerCountry(guestCountryList: ArrayList<CountryDataItem>) {
        countryAdapterGuestauto =AutoCompleteCountryGuestAdapter(this, guestCountryList) { item ->
            onItemClickGuest(item)

        }

        // Set adapter to auto-complete text view
        _binding.linearGuestBillingAddress.autoCompleteCountry.threshold = 0
        _binding.linearGuestBillingAddress.autoCompleteCountry.setAdapter(countryAdapterGuestauto)
    }
    /**
     * Fetches the states of the given country id for the guest form and stores them in
     * guestStateList.
     */
    private fun getGuestStateApi(countryID: String) {
        Utils.showLoadingProgress(this)
        val stateListMap = HashMap<String, String>()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val stateList =
                ApiClient.getClient(this@ActBillingDetails).setStateList(stateListMap)
            when (stateList) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (stateList.body.status) {

                        1 -> {
                            this@ActBillingDetails.guestStateList =
                                stateList.body.data!!
                            loadGuestSpinnerState(this@ActBillingDetails.guestStateList)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, stateList.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateList.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (stateList.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }

                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                stateList.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }

    /**
     * Builds the guest state adapter; picks go to onItemClickStateGuest.
     */
    private fun loadGuestSpinnerState(guestStateList: ArrayList<StateListData>) {
        guestStateAdapter =  AutoCompleteStateGuestAdapter(this, guestStateList) { item ->
            onItemClickStateGuest(item)

        }
        // Set adapter to auto-complete text view
        _binding.linearGuestBillingAddress.autoCompleteState.threshold = 0
        _binding.linearGuestBillingAddress.autoCompleteState.setAdapter(guestStateAdapter)
    }
    /**
     * Fetches the cities of the given state id for the guest form; the result lands in the shared
     * cityList field.
     */
    private fun getGuestCityApi(stateId: String) {
        Utils.showLoadingProgress(this)
        val stateListMap = HashMap<String, String>()
        stateListMap["state_id"] = stateId
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            val cityList =
                ApiClient.getClient(this@ActBillingDetails).setCityList(stateListMap)
            when (cityList) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    when (cityList.body.status) {

                        1 -> {
                            this@ActBillingDetails.cityList =
                                cityList.body.data!!
                            loadGuestCityAdapter(this@ActBillingDetails.cityList)
                        }

                        0 -> {
                            Utils.errorAlert(this@ActBillingDetails, cityList.body.message.toString())
                        }

                        9 -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityList.body.message.toString()
                            )
                            openActivity(ActWelCome::class.java)
                        }
                    }


                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    when (cityList.body.status) {
                        9 -> {
                            Utils.setInvalidToken(this@ActBillingDetails)
                        }
                        else -> {
                            Utils.errorAlert(
                                this@ActBillingDetails,
                                cityList.body.message.toString()
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(
                        this@ActBillingDetails,
                        resources.getString(R.string.internet_connection_error)
                    )
                }

                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActBillingDetails, "Something went wrong")
                }
            }
        }
    }
    /**
     * Builds the guest city adapter; picks go to onItemClickCityGuest.
     */
    private fun loadGuestCityAdapter(cityList: ArrayList<CityListData>) {
        cityGuestAdapter = AutoCompleteCityGuestAdapter(this,cityList){item ->
            onItemClickCityGuest(item)

        }
        // Set adapter to auto-complete text view
        _binding.linearGuestBillingAddress.autoCompleteCity.threshold = 0
        _binding.linearGuestBillingAddress.autoCompleteCity.setAdapter(cityGuestAdapter)
    }

    /**
     * Handles a guest country pick: it clears the guest state and city text, sets the country name
     * and id, and fetches that country's states.
     */
    override fun onItemClickGuest(item: CountryDataItem?) {
        _binding.linearGuestBillingAddress.autoCompleteState.text.clear()
        _binding.linearGuestBillingAddress.autoCompleteCity.text.clear()
        _binding.linearGuestBillingAddress.autoCompleteCountry.setText(item?.name)
        guestCountryID = item?.id.toString()
        guestStateId = item?.id.toString()
        getGuestStateApi(item?.id.toString())
    }

    /**
     * Handles a guest state pick: it clears the guest city, stores the state id and fetches that
     * state's cities.
     */
    override fun onItemClickStateGuest(item: StateListData?) {
        _binding.linearGuestBillingAddress.autoCompleteCity.text.clear()
        _binding.linearGuestBillingAddress.autoCompleteState.setText(item?.name)
        guestStateId = item?.id.toString()
        guestCityID = item?.id.toString()
        getGuestCityApi(item?.id.toString())
    }

    /**
     * Final step of the guest chain: it fills the city name, closes the list, stores the city id
     * and moves focus to the guest postcode field.
     */
    override fun onItemClickCityGuest(item: CityListData?) {
        _binding.linearGuestBillingAddress.autoCompleteCity.setText(item?.name)
        _binding.linearGuestBillingAddress.autoCompleteCity.dismissDropDown()
        guestCityID = item?.id.toString()
        _binding.linearGuestBillingAddress.edBillingPostCode.requestFocus()
    }

    /**
     * Runs on every return to the screen, so the choice of layout and the address list follow the
     * current sign-in state.
     */
    override fun onResume() {
        super.onResume()
        val isLogined = Utils.isLogin(this)
        if (isLogined) {
            _binding.tvAddAddress.show()
            _binding.rvGetAddress.show()
            _binding.clGuestAddressLayout.hide()
            // Paging goes back to page 1, and isLoading is false, so the first callAddressList
            // does not step the page back.
            currentPage = 1
            isLastPage = false
            isLoading = false
            // The list is emptied and a new adapter is attached over it before the fetch, so rows
            // from an earlier visit are not shown twice.
            addressList.clear()
            addressListAdapter(addressList)
            callAddressList()

        } else {
            // Guests see the guest billing layout instead of the saved-address list and its add
            // button, and nothing is fetched for them here.
            _binding.tvAddAddress.hide()
            _binding.rvGetAddress.hide()
            _binding.clGuestAddressLayout.show()
        }
    }
}
