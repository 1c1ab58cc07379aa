/*
 * Lists the products of one order with their name, variant, price, quantity and image, and offers
 * a return action for each product. onBindViewHolder passes the product at the position, the
 * activity and the click callback to WishlistViewHolder.bind. That method fills the cell and shows
 * or hides the return area. Tapping the return area reports the position together with the action
 * name ProductReturn.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellOrderdetailsBinding
import com.pelvaza.audiobooks.model.ProductItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class OrderDetailsListAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<ProductItem>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<OrderDetailsListAdapter.WishlistViewHolder>() {
    /**
     * This is read once, at construction, from the preference key currency and is placed in front
     * of every price.
     */
    var currency: String? = SharePreference.getStringPref(context = context, "currency")


    inner class WishlistViewHolder(
        private val binding: CellOrderdetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ProductItem, context: Activity, position: Int, itemClick: (Int, String) -> Unit
        ) = with(binding) {
            // Only the exact value 1 hides the return area, and any other value, including null,
            // shows it. Both branches set the visibility because recycled holders keep the state
            // left by their previous item.
            if (data.returnStatus.equals("1")) {
                clReturnOrder.hide()
            } else {
                clReturnOrder.show()
            }
            tvWishlist.text = data.name
            tvVariantName.text = data.variantName
            // The currency comes first with no space, so a currency of $ and a getPrice result of
            // 12.00 give $12.00.
            tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())
            tvQty.text = "${context.getString(R.string.qty)} ${data.qty}"

            Glide.with(context)
                .load("${ApiClient.ImageURL.BASE_URL}${data.image}")
                .into(binding.ivWishList)

            clReturnOrder.setSafeOnClickListener {
                itemClick.invoke(position, "ProductReturn")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WishlistViewHolder {
        val binding = CellOrderdetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishlistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        val data = orderlist[position]
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return orderlist.size
    }
}
