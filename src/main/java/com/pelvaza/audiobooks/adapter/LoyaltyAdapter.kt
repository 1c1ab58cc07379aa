/*
 * Shows order rows with the reward points each order earned, formatted through Utils and followed
 * by a currency read from shared preferences. onCreateViewHolder inflates the cell, and
 * onBindViewHolder takes the order at the position. WishlistViewHolder.bind then fills in the
 * date, the order id and the points.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellLoyalityBinding
import com.pelvaza.audiobooks.model.OrderListData
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class LoyaltyAdapter(
    private val context: Activity,
    private val orderList: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<LoyaltyAdapter.WishlistViewHolder>() {
    /**
     * This is read once, when the adapter is built, under the key currency_name, so a later change
     * to that preference does not reach an existing adapter.
     */
    var currency: String? = SharePreference.getStringPref(context = context, "currency_name")


    inner class WishlistViewHolder(
        private val binding: CellLoyalityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: OrderListData, context: Activity, position: Int, itemClick: (Int, String) -> Unit
        ) = with(binding) {
            // The label comes from string resources and is followed by one space and the date as
            // formatted by Utils.getDate.
            tvDate.text = "${context.getString(R.string.date)} ${
                Utils.getDate(data.date.toString())
            }"
            tvOrderId.text = "#${data.productOrderId}"
            // Points are shown with a leading plus: if getPrice returns 25 and the currency is
            // pts, the text is + 25 pts.
            tvFeaturedProductPrice.text =
                "+ ${Utils.getPrice(data.rewardPoints.toString())} $currency"



        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyAdapter.WishlistViewHolder {
        val binding = CellLoyalityBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyAdapter.WishlistViewHolder, position: Int) {
        val data = orderList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }
}
