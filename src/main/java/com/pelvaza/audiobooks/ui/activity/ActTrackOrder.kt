/*
 * Shows a two-step order tracking screen whose icons and connecting bar follow the status string
 * passed in the launching intent. initView inflates the binding and reads the status, then init
 * sets the back button and paints the steps, so initView must run before setLayout reads the root.
 */
package com.pelvaza.audiobooks.ui.activity

import android.view.View

import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActTrackOrderBinding
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class ActTrackOrder : BaseActivity() {

    /**
     * Lateinit, so reading it before initView assigns it throws instead of returning null.
     */
    private lateinit var _binding: ActTrackOrderBinding
    var trackOrderStatus = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActTrackOrderBinding.inflate(layoutInflater)

        // A missing extra turns into the text "null" through toString, which matches neither
        // status, so no icon or colour is changed.
        trackOrderStatus = intent.getStringExtra("trackOrderStatus").toString()

        init()
    }

    private fun init() {
        _binding.ivBack.setSafeOnClickListener { finish() }


        // "0": order confirmed, "1": order delivered
        if (trackOrderStatus == "0") {
            _binding.ivOrderConfirm.setImageResource(R.drawable.ic_option)
            _binding.ivOrderDelivered.setImageResource(R.drawable.ic_unoption)
            _binding.view.setBackgroundColor(getColor(R.color.appcolor))
        } else if (trackOrderStatus == "1") {
            _binding.ivOrderConfirm.setImageResource(R.drawable.ic_option)
            _binding.ivOrderDelivered.setImageResource(R.drawable.ic_option)
            _binding.view.setBackgroundColor(getColor(R.color.appcolor))
        }

    }
}
