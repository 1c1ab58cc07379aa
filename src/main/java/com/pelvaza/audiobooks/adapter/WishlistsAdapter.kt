/*
 * Shows each wishlist entry as a row with product name, variant name, a currency-prefixed price
 * and an image loaded through Glide. Every tap inside a row is forwarded to the single itemClick
 * callback as the row's position plus an action string ("ItemDelete", "CartClick" or "ItemClick").
 * The host decides what each action does and changes the list itself. The adapter only reads the
 * shared wishlist list.
 */
package com.pelvaza.audiobooks.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellWishlistBinding
import com.pelvaza.audiobooks.model.WishListDataItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

/**
 * The wishlist list is the host's own list, not a copy, so any change to it must be followed by a
 * notify call before the adapter reads it again.
 */
class WishlistsAdapter(
    private val context: Activity,
    private val wishlist: ArrayList<WishListDataItem>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<WishlistsAdapter.WishlistViewHolder>() {

/**
 * Read once when the adapter is built, so a later change to the stored currency shows only in a
 * new adapter instance.
 */
var currency= SharePreference.getStringPref(context!!,"currency")
    inner class WishlistViewHolder(private val binding: CellWishlistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: WishListDataItem, context: Activity, position: Int,itemClick: (Int, String) -> Unit) {
            binding.apply {
                tvWishlist.text = data.productName
                tvVariantName.text = data.variantName
                // Example: currency "$" with finalPrice 12.5 gives "$" followed by whatever
                // Utils.getPrice returns for "12.5".
                tvPrice.text = "${currency}${Utils.getPrice(data.finalPrice.toString())}"

                // The image path from the model is appended to the API image base, so productImage
                // is expected to be a relative path.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.productImage).into(ivWishList)

                tvDelete.setSafeOnClickListener {
                    itemClick.invoke(position,"ItemDelete")
                }
                tvAddtocart.setSafeOnClickListener {
                    itemClick.invoke(position,"CartClick")
                }
                cl1.setSafeOnClickListener {
                    itemClick.invoke(position,"ItemClick")
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        return WishlistViewHolder(
            CellWishlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        holder.bind(wishlist[position],context,position,itemClick)
    }

    override fun getItemCount(): Int = wishlist.size

}
