/*
 * Shows past orders as a list, one row per OrderListData: the date, the order number after "#",
 * the amount after the stored currency, and the delivery status text. Tapping a row sends its
 * adapter position and the tag "ItemClick" to the caller's callback. The adapter keeps no
 * selection state of its own.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellOrderHistoryBinding
import com.pelvaza.audiobooks.model.OrderListData
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

import java.util.ArrayList

@Suppress("DEPRECATION")
class OrderHistoryAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<OrderHistoryAdapter.WishlistViewHolder>() {

    /**
     * Read from shared preferences once, when the adapter is built, then put in front of every
     * row's price, so a later currency change only shows in a newly built adapter.
     */
    var currency = SharePreference.getStringPref(context, "currency")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding =
            CellOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        holder.bind(orderlist[position], context, position, itemClick)
    }

    override fun getItemCount(): Int = orderlist.size

    inner class WishlistViewHolder(private val binding: CellOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {

            // Date and amount pass through toString before Utils formats them, so a null field
            // would reach Utils as the text "null".
            binding.tvDate.text = context.getString(R.string.date) +" "+ Utils.getDate(data.date.toString())
            binding.tvOrderId.text = "#" + data.productOrderId
            binding.tvFeaturedProductPrice.text =
                currency + Utils.getPrice(data.amount.toString())

            binding.tvOrderStatus.text = context.getString(R.string.statue_) +" "+ data.deliveredStatusString


            // The position is captured when the row is bound, so the callback gets the index this
            // row had at its last bind.
            itemView.setSafeOnClickListener {
                itemClick(position, "ItemClick")

            }
        }
    }
}
