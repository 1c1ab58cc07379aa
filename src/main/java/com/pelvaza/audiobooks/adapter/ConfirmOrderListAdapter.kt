/*
 * Lists the lines of an order as rows showing name, variant, image, quantity and a price with the
 * currency in front. The currency comes from the "currency" preference. The rows set no click
 * listener.
 */
package com.pelvaza.audiobooks.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellOrderdetailslistBinding
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class ConfirmOrderListAdapter(
    private val context: Activity,
    private val orderlist: ArrayList<ProductListItem>,
    private val itemClick: ((Int, String) -> Unit)
) : RecyclerView.Adapter<ConfirmOrderListAdapter.WishlistViewHolder>() {
    /**
     * Read once when the adapter is created and then reused for every row.
     */
    var currency = SharePreference.getStringPref(context, "currency")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        return WishlistViewHolder(
            CellOrderdetailslistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) =
        holder.bind(orderlist[position], context, position, itemClick)


    override fun getItemCount(): Int = orderlist.size

    inner class WishlistViewHolder(private val binding: CellOrderdetailslistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(
            data: ProductListItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) = with(binding) {

            tvWishlist.text = data.name
            tvVariantName.text = data.variantName
            // The currency is put directly before the formatted price with no space, so "$" and
            // "10.00" would show as "$10.00".
            tvPrice.text = currency + Utils.getPrice(data.finalPrice.toString())
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(ivWishList)
            // The quantity label is the localized qty string, then a space, then the number.
            tvQty.text = context.getString(R.string.qty) + " " + data.qty
            // The literal text "null" is treated the same as an empty variant, so a value that was
            // turned into a string earlier also hides the field.
            if (data.variantName.isNullOrEmpty() || data.variantName == "null") {
                tvVariantName.hide()
            }
        }
    }
}
