/*
 * Shows a list of orders in a RecyclerView, one CellOrderHistoryBinding row per OrderListData
 * entry, and reports taps back to the caller. onBindViewHolder passes each entry, the activity and
 * its adapter position to the holder. The holder fills in the date, order number, amount and
 * status text, then sets a click that calls itemClick with that position and the fixed tag
 * "ItemClick". The currency prefix is read from preferences once, when the adapter is built, and
 * every row uses it.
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

class ReturnOrderListAdapter(
    private val context: Activity,
    private val orderList: ArrayList<OrderListData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<ReturnOrderListAdapter.WishlistViewHolder>() {
    /**
     * Read only when the adapter is constructed, so a later currency change in preferences shows
     * only in a newly created adapter.
     */
    var currency = SharePreference.getStringPref(context, "currency")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        val binding = CellOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        val data = orderList[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    inner class WishlistViewHolder(private val binding: CellOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: OrderListData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
           binding.apply {
               tvDate.text = context.getString(R.string.date) + " " + Utils.getDate(data.date.toString())
               tvOrderId.text = "#" + data.productOrderId.toString()
               // The currency text is placed directly before the formatted amount with no space
               // between them.
               tvFeaturedProductPrice.text = currency + Utils.getPrice(data.amount.toString())
               tvOrderStatus.text = context.getString(R.string.statue_) + " " + data.deliveredStatusString
               itemView.setSafeOnClickListener {
                   itemClick.invoke(position,"ItemClick")
               }
           }
        }
    }
}
