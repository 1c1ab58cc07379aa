/*
 * Shows featured products as product cells in a RecyclerView, with one cell for each entry in
 * providerList. The adapter inflates one CellProductBinding per holder. onBindViewHolder passes
 * the entry at the position, the activity and the click callback to the holder's bind. bind fills
 * in the cover image, name, option/unit text, price, currency, tag and wishlist icon. Taps are
 * sent back through itemClick with the bound position and one of "CartClick", "FavClick" or
 * "ItemClick", and the caller decides what each one does.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellProductBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class ProductCategoryAdapter(private val context: Activity, private val providerList: ArrayList<FeaturedProductsSub>,   private val itemClick: (position: Int, viewType: String) -> Unit
) :
    RecyclerView.Adapter<ProductCategoryAdapter.FeaturedViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeaturedViewHolder {
        // The false argument leaves the view unattached, because RecyclerView adds the returned
        // view to its parent itself.
        val binding = CellProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        // providerList is read live by index, so any change to it must be reported to the adapter
        // before the next bind.
        val getData = providerList[position]
        holder.bind(getData,context,position, itemClick)
    }

    override fun getItemCount() =  providerList.size

    inner class FeaturedViewHolder(private val binding: CellProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FeaturedProductsSub, context: Activity, position: Int,itemClick: (position: Int, viewType: String) -> Unit) {
            // The option at index 1 is shown first and index 0 second. A missing entry or a null
            // productOptionArray gives null instead.
            val optionValue =
                data.productOptionArray?.getOrNull(1)?.description
            val unitValue = data.productOptionArray?.getOrNull(0)?.description
            // Read from preferences on every bind, so a changed currency name shows up on the next
            // cell that is bound.
            val currency = SharePreference.getStringPref(context, "currency_name").toString()
            binding.apply {
             
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivProduct)
                tvProductName.text= data.name.toString()
                // String concatenation writes "null" for a missing description; for example, a
                // single option "MP3" gives optionValue null and shows "null/MP3".
                tvCategoryName.text=optionValue+ "/" + unitValue
                tvProductPrice.text= Utils.getPrice(data.finalPrice.toString())
                tvCurrency.text= currency
                tvProductCategory.text= data.tagApi
                // Comparing with true makes a null inWhishlist show the not-wishlisted drawable.
                if (data.inWhishlist == true) {
                    ivWishList.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
                } else {
                    ivWishList.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_diswishlist, null)
                }
                // Only the icon's visibility depends on login; its drawable and click listener are
                // set either way.
                if (Utils.isLogin(context)) {
                    ivWishList.show()
                } else {
                    ivWishList.hide()
                }
                // Each listener reports the position captured when this holder was bound, not the
                // holder's current adapter position.
                btnAddToCart.setSafeOnClickListener {
                    itemClick.invoke(position, "CartClick")
                }
                ivWishList.setSafeOnClickListener {
                    itemClick.invoke(position, "FavClick")
                }
                // itemView is the binding root, so a tap anywhere the button and icon don't
                // consume reports "ItemClick".
                itemView.setSafeOnClickListener {
                    itemClick.invoke(position, "ItemClick")
                }
            }
        }

    }

}
