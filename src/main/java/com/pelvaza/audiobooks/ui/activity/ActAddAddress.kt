/*
 * Lets a user add a new address or edit an existing one, then sends it to the server. On start it
 * reads prefill values and mode flags from the launching Intent, wires the form, and fetches the
 * country list. Choosing a country fetches that country's states, and choosing a state fetches its
 * cities; each pick clears the fields below it and updates the stored IDs. Save checks the fields
 * in a fixed order, then sends a string map to the add or the update endpoint depending on the
 * type extra. Every network call shows the loading dialog first and dismisses it in each result
 * branch, then reacts to the numeric status in the response body.
 */
package com.pelvaza.audiobooks.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.AutoCompleteCityAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteCountryAdapter
import com.pelvaza.audiobooks.adapter.AutoCompleteStateAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActAddAddressBinding
import com.pelvaza.audiobooks.model.AddAddressModel
import com.pelvaza.audiobooks.model.CityListData
import com.pelvaza.audiobooks.model.CityListModel
import com.pelvaza.audiobooks.model.CountryDataItem
import com.pelvaza.audiobooks.model.CountryModel
import com.pelvaza.audiobooks.model.SingleResponse
import com.pelvaza.audiobooks.model.StateListData
import com.pelvaza.audiobooks.model.StateListModel
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions
import com.pelvaza.audiobooks.utils.OnItemClickListenerCity
import com.pelvaza.audiobooks.utils.OnItemClickListenerCountry
import com.pelvaza.audiobooks.utils.OnItemClickListenerState
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

/**
 * Implements the three item-click callbacks so each autocomplete adapter can hand the picked row
 * back to this activity, which then drives the next step of the country, state, city chain.
 */
@Suppress("DEPRECATION")
class ActAddAddress : BaseActivity(), OnItemClickListenerCountry,OnItemClickListenerState,OnItemClickListenerCity {

    /**
     * Assigned only in initView, and setLayout reads it, so setLayout must not run before initView
     * or the lateinit access throws.
     */
    private lateinit var _binding: ActAddAddressBinding
    /**
     * Each adapter is rebuilt after a successful list fetch and replaces the previous one, so
     * picking another country swaps in a fresh state list rather than adding to the old one.
     */
    private lateinit var countryListAdapter: AutoCompleteCountryAdapter
    private lateinit var cityGuestAdapter: AutoCompleteCityAdapter
    private lateinit var stateAdapter: AutoCompleteStateAdapter


    /**
     * Hold the last list returned by each fetch; a new response replaces the list as a whole
     * rather than merging into it.
     */
    private var countryList = ArrayList<CountryDataItem>()
    private var stateList = ArrayList<StateListData>()
    private var cityList = ArrayList<CityListData>()

    /**
     * countryID and stateId are sent to the server as-is. They start from the Intent extras, and a
     * missing extra becomes the text "null" because toString is called on a null String. A new
     * country pick sets countryID and resets stateId to empty until a state is picked.
     */
    private var countryID = ""
    private var cityID = ""
    private var stateId = ""
    /**
     * Default-address flag, sent as "0" or "1"; it starts at "0" to match the No radio that init
     * checks.
     */
    private var checkDef  = "0"
    /**
     * Mode flag from the Intent: "1" prefills the country and state names and saves through
     * updateAddress, and any other value saves through addAddress.
     */
    private var type  = ""
    /**
     * When this equals "AddAddress", the back arrow, the system back and a successful add all open
     * ActBillingDetails instead of only finishing.
     */
    private var addresstype  = ""



    override fun setLayout(): View {
        return _binding.root
    }

    /**
     * Inflates the binding first, because init and onTouchListener both reach the views through
     * _binding.
     */
    override fun initView() {
        _binding = ActAddAddressBinding.inflate(layoutInflater)
        init()
        onTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouchListener(){
        _binding.autoCompleteCountry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Show dropdown when the AutoCompleteTextView gains focus
                _binding.autoCompleteCountry.showDropDown()
            }
        }
        _binding.autoCompleteCity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Show dropdown when the AutoCompleteTextView gains focus
                _binding.autoCompleteCity.showDropDown()
            }
        }

        _binding.autoCompleteState.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Show dropdown when the AutoCompleteTextView gains focus
                _binding.autoCompleteState.showDropDown()
            }
        }
    }
    private fun init() {


        // A missing extra turns into the text "null" here, which does not equal "AddAddress", so
        // such a launch takes the plain finish branches.
        addresstype = intent.getStringExtra("AddAddress").toString()

        // The back arrow matches the system back: in AddAddress mode it starts ActBillingDetails
        // and then finishes, and in any other mode it only finishes.
        ExtensionFunctions.setSafeOnClickListener(_binding.ivBack){

            if (addresstype == "AddAddress"){
                val intent = Intent(this,ActBillingDetails::class.java)
                startActivity(intent)
                finish()
            }else{
                finish()
            }


        }

        type =intent.getStringExtra("type").toString()

        // Starts with No selected; the default_address extra read below can switch Yes on.
        _binding.radioYes.isChecked = false
        _binding.radioNo.isChecked = true

        // In edit mode these extras carry the saved IDs, so saving without picking a new country
        // or state sends them back unchanged.
        countryID = intent.getStringExtra("country_id").toString()
        stateId = intent.getStringExtra("state_id").toString()



        // These fields are filled in every mode; a missing extra passes null to setText, which
        // leaves the field empty.
        _binding.edSaveas.setText(intent.getStringExtra("title"))
        _binding.edAddressName.setText(intent.getStringExtra("address"))
        _binding.autoCompleteCity.setText(intent.getStringExtra("city"))
        _binding.edPostCode.setText(intent.getStringExtra("postcode"))
        // Country and state names are shown only when editing; when adding, these two fields start
        // empty and the save check stops until both have text.
        if (type == "1"){
            _binding.autoCompleteCountry.setText(intent.getStringExtra("country_name"))
            _binding.autoCompleteState.setText(intent.getStringExtra("state_name"))

        }

        // The prefilled radio and checkDef start alike, so saving an edit keeps the default flag
        // unless a radio button is tapped.
        _binding.radioYes.isChecked = intent.getStringExtra("default_address").toString() == "1"
        if (_binding.radioYes.isChecked) checkDef = "1"

        // Each tap overwrites checkDef. For example, a prefilled "1" becomes "0" after tapping No,
        // and that "0" is what gets saved.
        ExtensionFunctions.setSafeOnClickListener(_binding.radioYes) {
            checkDef = "1"
        }

        ExtensionFunctions.setSafeOnClickListener(_binding.radioNo) {
            checkDef = "0"
        }

        // The checks run top to bottom and stop at the first failure, showing one alert. For
        // example, a postcode of "12345" passes the empty check but fails the length-of-6 check,
        // before country or state are looked at.
        ExtensionFunctions.setSafeOnClickListener(_binding.btnSaveChanges){
            if (_binding.edSaveas.text.isNullOrEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.please_enter_save_address))
            }else if (_binding.edAddressName.text.isNullOrEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.please_enter_address))
            }else if (_binding.autoCompleteCity.text.isNullOrEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.please_enter_city))
            }else if (_binding.edPostCode.text.isNullOrEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.please_enter_postcode))
            }else if (_binding.edPostCode.length() < 6){
                Utils.errorAlert(this,resources.getString(R.string.valid_postal_code))
            }else if (_binding.autoCompleteCountry.text.isNullOrEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.please_enter_country))
            }else if (_binding.autoCompleteState.text.isNullOrEmpty()){
                Utils.errorAlert(this,resources.getString(R.string.please_enter_state))
            } else if (type == "1"){
                val editAddressMap  : HashMap<String,String> = HashMap()
                editAddressMap["address_id"] = intent.getStringExtra("addressId").toString()
                // user_id comes from shared preferences under the key "userid", and toString turns
                // a null result into the text "null".
                editAddressMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                editAddressMap["title"] = _binding.edSaveas.text.toString()
                editAddressMap["address"] = _binding.edAddressName.text.toString()
                editAddressMap["country"] = countryID
                editAddressMap["state"] = stateId
                editAddressMap["city"] = _binding.autoCompleteCity.text.toString()
                editAddressMap["postcode"] = _binding.edPostCode.text.toString()
                editAddressMap["default_address"] = checkDef
                editAddressMap["theme_id"] = getString(R.string.theme_id)
                callUpdateAddressApi(editAddressMap)

            }else{
                val addressMap  : HashMap<String,String> = HashMap()
                addressMap["user_id"] = SharePreference.getStringPref(this, "userid").toString()
                addressMap["title"] = _binding.edSaveas.text.toString()
                addressMap["address"] = _binding.edAddressName.text.toString()
                addressMap["country"] = countryID
                addressMap["state"] = stateId
                addressMap["city"] = _binding.autoCompleteCity.text.toString()
                addressMap["postcode"] = _binding.edPostCode.text.toString()
                addressMap["default_address"] = checkDef
                addressMap["theme_id"] = getString(R.string.theme_id)
                callAddressApi(addressMap)
            }

        }


        getCountryApi()
    }


    /**
     * Posts a new address. Status 1 leaves the screen, going to ActBillingDetails in AddAddress
     * mode. Status 0 shows the message inside data, and status 9 shows the top-level message and
     * opens ActWelCome. Any other status only dismisses the dialog. An ApiError whose body has
     * status 9 calls Utils.setInvalidToken instead of showing an alert.
     */
    private fun callAddressApi(  addressMap: HashMap<String, String>){
        Utils.showLoadingProgress(this@ActAddAddress)
        // Runs on the activity's lifecycleScope, so the coroutine is cancelled together with the
        // activity.
        lifecycleScope.launch {
            when (val response  = ApiClient.getClient(this@ActAddAddress).addAddress(addressMap)){

                is NetworkResponse.Success ->{
                    Utils.dismissLoadingProgress()
                    val addAddressModel= response.body
                    val status = addAddressModel.data
                    when(addAddressModel.status){
                        1->{
                            if (addresstype == "AddAddress"){
                                val intent = Intent(this@ActAddAddress,ActBillingDetails::class.java)
                                // finish comes before startActivity here; the billing screen still
                                // opens because finish only schedules this activity's teardown.
                                finish()
                                startActivity(intent)
                            }else{
                                finish()
                            }
                        }
                        0->{Utils.errorAlert(this@ActAddAddress, status?.message.toString())}
                        9->{
                            Utils.errorAlert(this@ActAddAddress, addAddressModel.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError ->{
                    Utils.dismissLoadingProgress()
                    val status  = response.body

                    if (status.status == 9){
                        Utils.setInvalidToken(this@ActAddAddress)
                    }else{
                        Utils.errorAlert(this@ActAddAddress, status.message.toString())
                    }
                }
                is NetworkResponse.NetworkError ->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress, getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError ->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,"Something went wrong")
                }
            }
        }
    }

    /**
     * Same handling as callAddressApi but against updateAddress. On status 1 it only finishes,
     * whatever addresstype holds.
     */
    private fun callUpdateAddressApi(  addressMap: HashMap<String, String>){
        Utils.showLoadingProgress(this@ActAddAddress)
        lifecycleScope.launch {
            when (val response  = ApiClient.getClient(this@ActAddAddress).updateAddress(addressMap)){

                is NetworkResponse.Success ->{
                    Utils.dismissLoadingProgress()
                    val addAddressModel= response.body
                    val status = addAddressModel.data
                    when(addAddressModel.status){
                        1->{
                            finish()
                        }
                        0->{Utils.errorAlert(this@ActAddAddress, status?.message.toString())}
                        9->{
                            Utils.errorAlert(this@ActAddAddress,addAddressModel.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }

                }
                is NetworkResponse.ApiError ->{
                    Utils.dismissLoadingProgress()
                    val status  = response.body

                    if (status.status == 9){
                        Utils.setInvalidToken(this@ActAddAddress)
                    }else{
                        Utils.errorAlert(this@ActAddAddress,status.message.toString())
                    }
                }
                is NetworkResponse.NetworkError ->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress, getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError ->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,"Something went wrong")
                }
            }
        }
    }
    /**
     * Starts the chain on every open, sending only theme_id. On status 1 it stores the list and
     * attaches it to the country field, and until then the country dropdown has no adapter.
     */
    private fun getCountryApi(){
        Utils.showLoadingProgress(this@ActAddAddress)
        val countryListMap  : HashMap<String,String> = HashMap()
        countryListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response  = ApiClient.getClient(this@ActAddAddress).setCountryList(countryListMap)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val countryResponse = response.body
                    when(countryResponse.status){
                        1->{
                            countryList = countryResponse.data!!
                            loadSpinnerCountry(countryList)

                        }
                        0->{Utils.errorAlert(this@ActAddAddress, countryResponse.message.toString())}
                        9->{
                            Utils.errorAlert(this@ActAddAddress, countryResponse.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError->{
                    Utils.dismissLoadingProgress()
                    val error  = response.body
                    if (error.status == 9){
                        Utils.setInvalidToken(this@ActAddAddress)
                    }else{
                        Utils.errorAlert(this@ActAddAddress,error.message.toString())
                    }
                }
                is NetworkResponse.NetworkError->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,"Something went wrong")
                }
            }
        }
    }
    /**
     * With a threshold of 1 the field filters after one typed character; the lambda routes a
     * tapped row to onItemClick.
     */
    private fun loadSpinnerCountry(countryList: ArrayList<CountryDataItem>) {
        countryListAdapter = AutoCompleteCountryAdapter(this,countryList) { onItemClick(it) }
        _binding.autoCompleteCountry.threshold = 1
        _binding.autoCompleteCountry.setAdapter(countryListAdapter)
    }



    /**
     * Fetches the states for the given country ID. A successful result replaces stateList and
     * rebuilds the state adapter, and any other result leaves the previous adapter in place.
     */
    private fun getStateApi(countryID: String){
        Utils.showLoadingProgress(this@ActAddAddress)
        val stateListMap  : HashMap<String,String> = HashMap()
        stateListMap["country_id"] = countryID
        stateListMap["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when(val response  = ApiClient.getClient(this@ActAddAddress).setStateList(stateListMap)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val stateListResponse = response.body
                    when(stateListResponse.status){
                        1->{
                            stateList = stateListResponse.data!!
                            loadSpinnerState(stateList)
                        }
                        0->{Utils.errorAlert(this@ActAddAddress, stateListResponse.message.toString())}
                        9->{
                            Utils.errorAlert(this@ActAddAddress, stateListResponse.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError->{
                    Utils.dismissLoadingProgress()
                    val error  = response.body
                    if (error.status == 9){
                        Utils.setInvalidToken(this@ActAddAddress)
                    }else{
                        Utils.errorAlert(this@ActAddAddress,error.message.toString())
                    }
                }
                is NetworkResponse.NetworkError->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,"Something went wrong")
                }
            }
        }
    }


    /**
     * Sends state_id and theme_id. A successful result replaces cityList and rebuilds the city
     * adapter that onItemClickCity listens to.
     */
    private fun getCityApi(stateId: String){
        Utils.showLoadingProgress(this)
        val stateListMap  : HashMap<String, String> = HashMap()
        stateListMap["state_id"] = stateId
        stateListMap["theme_id"] = getString(R.string.theme_id)

        lifecycleScope.launch {
            when(val response  = ApiClient.getClient(this@ActAddAddress).setCityList(stateListMap)){
                is NetworkResponse.Success->{
                    Utils.dismissLoadingProgress()
                    val cityListResponse = response.body
                    when(cityListResponse.status){
                        1->{
                            cityList = cityListResponse.data!!
                            loadCityAdapter(cityList)

                        }
                        0->{Utils.errorAlert(this@ActAddAddress, cityListResponse.message.toString())}
                        9->{
                            Utils.errorAlert(this@ActAddAddress, cityListResponse.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                    }
                }
                is NetworkResponse.ApiError->{
                    Utils.dismissLoadingProgress()
                    val error  = response.body
                    if (error.status == 9){
                        Utils.setInvalidToken(this@ActAddAddress)
                    }else{
                        Utils.errorAlert(this@ActAddAddress,error.message.toString())
                    }
                }
                is NetworkResponse.NetworkError->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError->{
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActAddAddress,"Something went wrong")
                }
            }
        }
    }

    /**
     * Rebuilt after each successful city fetch, so the dropdown always shows the cities of the
     * last state picked.
     */
    private fun loadCityAdapter(cityList: ArrayList<CityListData>) {
        cityGuestAdapter = AutoCompleteCityAdapter(this,cityList) { onItemClickCity(it) }
        _binding.autoCompleteCity.threshold  = 1
        _binding.autoCompleteCity.setAdapter(cityGuestAdapter)

    }
    /**
     * Same pattern as the country field: filter after one character, and send tapped rows to
     * onItemClickState.
     */
    private fun loadSpinnerState(stateList: ArrayList<StateListData>) {
        stateAdapter = AutoCompleteStateAdapter(this,stateList) { onItemClickState(it) }
        _binding.autoCompleteState.threshold  = 1
        _binding.autoCompleteState.setAdapter(stateAdapter)
    }


    /**
     * Picking a country makes the old state and city stale. Both fields are cleared and stateId is
     * reset to empty, so the save check stops on the empty state field until it has text again;
     * then the new country's states are fetched. A null item would be stored as the text "null" in
     * countryID.
     */
    override fun onItemClick(item: CountryDataItem?) {
        Log.e("StateId", item?.id.toString())
        _binding.autoCompleteState.text.clear()
        _binding.autoCompleteCity.text.clear()
        _binding.autoCompleteCountry.setText(item?.name)
        countryID = item?.id.toString()
        stateId = ""
        getStateApi(item?.id.toString())
    }

    /**
     * Picking a state clears the city text, stores the state's id in stateId (and in cityID until
     * a city is picked), and fetches that state's cities.
     */
    override fun onItemClickState(item: StateListData?) {
        _binding.autoCompleteState.setText(item?.name)
        _binding.autoCompleteCity.text.clear()
        stateId = item?.id.toString()
        cityID = item?.id.toString()
        getCityApi(item?.id.toString())
    }


    /**
     * Runs the default back handling first. Then, in AddAddress mode, it finishes and starts
     * ActBillingDetails; otherwise it only finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (addresstype == "AddAddress"){
            val intent = Intent(this,ActBillingDetails::class.java)
            finish()
            startActivity(intent)
        }else{
            finish()
        }
    }

    /**
     * Shows the chosen city name, closes the list and records the city's id in cityID. The save
     * maps read the city field's text, not cityID.
     */
    override fun onItemClickCity(item: CityListData?) {
        _binding.autoCompleteCity.setText(item?.name)
        _binding.autoCompleteCity.dismissDropDown()
        cityID = item?.id.toString()
    }


}
