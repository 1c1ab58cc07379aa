/*
 * Shows the delivery options fetched from the server. Picking an option stores its id and image
 * path in preferences, and Continue stores the note text, then opens the payment screen. The list
 * object is created once and shared by reference with the adapter. onResume empties it, rebuilds
 * the adapter and fetches again, so the rows are reloaded each time the screen comes back to the
 * foreground.
 */
package com.pelvaza.audiobooks.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.DeliveryAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActDeliveryBinding
import com.pelvaza.audiobooks.model.DeliveryData
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

class ActDelivery : BaseActivity()
{
    /**
     * setLayout returns this binding's root, so initView must inflate it before setLayout is
     * called.
     */
    private lateinit var _binding                   : ActDeliveryBinding
    private lateinit var deliveryAdapter            : DeliveryAdapter
    /**
     * Built in init and read by deliveryListAdapter, so init must run before the first onResume.
     */
    private lateinit var manager                    : GridLayoutManager
    /**
     * The same instance is handed to the adapter, so clearing it or adding to it and then
     * notifying changes the shown rows.
     */
    private var deliveryList                        = ArrayList<DeliveryData>()
    /**
     * Holds the note text captured when Continue is tapped.
     */
    var comment=""
    override fun setLayout(): View
    {
        return _binding.root
    }
    
    override fun initView()
    {
        _binding                   = ActDeliveryBinding.inflate(layoutInflater)
        init()
    }
    
    private fun init()
    {
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        // The note is saved under delivery_comment before ActPayment opens, so the next screen can
        // read it from preferences.
        _binding.btnContinue.setSafeOnClickListener {
            comment= _binding.edNote.text.toString()
            SharePreference.setStringPref(this,"delivery_comment",comment.toString())
            openActivity(ActPayment::class.java)
        }
        // A one-column vertical grid, which lays the rows out as a plain list.
        manager                     = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
    }
    
    /**
     * Sends only theme_id, taken from resources. The request runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed. Every response branch dismisses the progress dialog.
     */
    private fun callDeliveryList()
    {
        Utils.showLoadingProgress(this)
        val input                   = HashMap<String, String>()
        input["theme_id"]           = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response      = ApiClient.getClient(this@ActDelivery).deliveryList(input))
            {
                is NetworkResponse.Success ->
                {
                    Utils.dismissLoadingProgress()
                    val paymentListResponse = response.body
                    // Status 1 fills the list, 0 shows the server message, and 9 shows the message
                    // and opens ActWelCome. Any other status only dismisses the loader.
                    when (response.body.status)
                    {
                        1 -> {
                            // A null data list counts as size 0. For example, null gives 0, which
                            // hides the list and shows vieww instead.
                            val listSize = paymentListResponse.data?.size ?: 0
                            if (listSize > 0) {
                                _binding.rvDelivery.show()
                                _binding.vieww.hide()
                                paymentListResponse.data?.let { deliveryList.addAll(it) }
                            } else
                            {
                                _binding.rvDelivery.hide()
                                _binding.vieww.show()
                            }
                            // Runs on both the empty and the filled path, so a list cleared in
                            // onResume is redrawn even when nothing comes back.
                            deliveryAdapter.notifyDataSetChanged()
                        }
                        0 -> {
                            Utils.errorAlert(this@ActDelivery, paymentListResponse.message.toString())
                        }
                        9 -> {
                            Utils.errorAlert(this@ActDelivery, response.body.message.toString())
                            openActivity(ActWelCome::class.java)
                        }
                        else -> {}
                    }
                }
                is NetworkResponse.ApiError ->
                {
                    Utils.dismissLoadingProgress()
                    // Status 9 in an error body goes to Utils.setInvalidToken instead of showing
                    // an alert.
                    if (response.body.status == 9)
                    {
                        Utils.setInvalidToken(this@ActDelivery)
                    }
                    else
                    {
                        Utils.errorAlert(this@ActDelivery, response.body.message.toString())
                    }
                }
                
                is NetworkResponse.NetworkError ->
                {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActDelivery, resources.getString(R.string.internet_connection_error))
                }
                
                is NetworkResponse.UnknownError ->
                {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActDelivery, "Something went wrong")
                }
            }
        }
    }
    
    /**
     * The click callback ignores type and saves delivery_id and DeliveryImage only when the tapped
     * row's isSelect is true.
     */
    private fun deliveryListAdapter(deliveryList: ArrayList<DeliveryData>)
    {
        _binding.rvDelivery.layoutManager         = manager
        deliveryAdapter                  = DeliveryAdapter(this , deliveryList) { position, type ->
            if(deliveryList[position].isSelect == true){
                SharePreference.setStringPref(this, "delivery_id", deliveryList[position].id.toString())
                SharePreference.setStringPref(this, "DeliveryImage", deliveryList[position].imagePath.toString())
            }
        }
        _binding.rvDelivery.adapter               = deliveryAdapter
    }
    
    override fun onResume()
    {
        super.onResume()
        // Clearing before the fetch keeps a return from ActPayment from appending a second copy of
        // every option.
        deliveryList.clear()
        deliveryListAdapter(deliveryList)
        callDeliveryList()
    }
}
