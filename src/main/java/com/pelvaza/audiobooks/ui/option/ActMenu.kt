/*
 * Shows the side menu: initView inflates the binding, attaches MenuListAdapter to menuList, wires
 * the close, social and login views, and then starts callMenuList. That call posts theme_id to
 * navigation from lifecycleScope and handles each NetworkResponse variant, always dismissing the
 * loading dialog before refreshing the list or showing an alert.
 */
package com.pelvaza.audiobooks.ui.option

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.MenuListAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActMenuBinding
import com.pelvaza.audiobooks.model.DataItem
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils
import kotlinx.coroutines.launch

/**
 * Side menu: the menu categories from "navigation" (a tap opens that category's products), the
 * social links stored by the splash screen, and a login row for guests.
 */
class ActMenu : BaseActivity() {
    /**
     * Assigned only in initView; setLayout reads it, so initView must run first or the lateinit
     * access throws.
     */
    private lateinit var _binding: ActMenuBinding
    /**
     * The same list object handed to MenuListAdapter, so callMenuList refills it in place and
     * never replaces it.
     */
    private val menuList = ArrayList<DataItem>()

    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMenuBinding.inflate(layoutInflater)
        _binding.rvMenulist.layoutManager = LinearLayoutManager(this)
        _binding.rvMenulist.adapter = MenuListAdapter(this, menuList) { _, _ -> }
        _binding.ivClose.setSafeOnClickListener { finish() }
        _binding.ivInstagram.setSafeOnClickListener { openLink(SharePreference.insta) }
        _binding.ivYoutube.setSafeOnClickListener { openLink(SharePreference.youtube) }
        _binding.ivMessage.setSafeOnClickListener { openLink(SharePreference.messanger) }
        _binding.ivTwitter.setSafeOnClickListener { openLink(SharePreference.twitter) }
        // The login row is shown and clickable only for guests; its state is set once, when the
        // screen is built.
        if (Utils.isLogin(this)) {
            _binding.tvLogin.hide()
        } else {
            _binding.tvLogin.show()
            _binding.tvLogin.setSafeOnClickListener { openActivity(ActWelCome::class.java) }
        }
        callMenuList()
    }

    /**
     * key names the preference that holds the link, not the link itself; CATEGORY_BROWSABLE limits
     * matching to activities declared browsable.
     */
    private fun openLink(key: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(SharePreference.getStringPref(this, key)))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivity(intent)
    }

    private fun callMenuList() {
        // Every branch below dismisses this dialog, since the user cannot cancel it.
        Utils.showLoadingProgress(this)
        val request = HashMap<String, String>()
        request["theme_id"] = getString(R.string.theme_id)
        lifecycleScope.launch {
            when (val response = ApiClient.getClient(this@ActMenu).navigation(request)) {
                is NetworkResponse.Success -> {
                    Utils.dismissLoadingProgress()
                    // Status 1 in a 2xx body counts as success; any other status shows the body's
                    // message.
                    if (response.body.status == 1) {
                        menuList.clear()
                        // A null data list leaves the menu empty after the clear.
                        response.body.data?.let { menuList.addAll(it) }
                        _binding.rvMenulist.adapter?.notifyDataSetChanged()
                    } else {
                        Utils.errorAlert(this@ActMenu, response.body.message.toString())
                    }
                }
                is NetworkResponse.ApiError -> {
                    Utils.dismissLoadingProgress()
                    // An error body with status 9 goes to Utils.setInvalidToken, which wipes the
                    // stored login and opens the welcome screen; other statuses show their
                    // message.
                    if (response.body.status == 9) {
                        Utils.setInvalidToken(this@ActMenu)
                    } else {
                        Utils.errorAlert(this@ActMenu, response.body.message.toString())
                    }
                }
                is NetworkResponse.NetworkError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenu, resources.getString(R.string.internet_connection_error))
                }
                is NetworkResponse.UnknownError -> {
                    Utils.dismissLoadingProgress()
                    Utils.errorAlert(this@ActMenu, resources.getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
