/*
 * Fills product cards from a list of FeaturedProductsSub, showing cover, name, option text, price,
 * currency, tag and a wishlist icon. The adapter never changes the list. Every tap target sends
 * the row position and a tag string to the one callback, and the caller tells the actions apart by
 * that tag: "FavClick" for the heart, "CartClick" for the add button and "ItemClick" for the rest
 * of the card. The wishlist controls appear only when Utils.isLogin reports a logged-in user. The
 * currency label is read from preferences on every bind.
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
import com.pelvaza.audiobooks.databinding.CellFeaturedBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class CategoryProductAdapter(
    private val context: Activity,
    private val providerList: ArrayList<FeaturedProductsSub>,
    private val itemClick: ((Int, String) -> Unit)
) : RecyclerView.Adapter<CategoryProductAdapter.FeaturedViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        return FeaturedViewHolder(
            CellFeaturedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) =
        holder.bind(providerList[position], context, position, itemClick)

    override fun getItemCount(): Int = providerList.size

    inner class FeaturedViewHolder(private val binding: CellFeaturedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) = with(binding) {
            // Read under the key "currency_name" on each bind, so a newly stored value appears as
            // soon as rows rebind.
            val currency = SharePreference.getStringPref(context, "currency_name").toString()

            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.coverImagePath)
                .into(ivProduct)
            tvProductName.text = data.name.toString()
            // Shows option 1 before option 0, separated by "/". If the array is null, both sides
            // become the text "null". A missing entry also shows as the text "null".
            tvCategoryName.text =
                data.productOptionArray?.getOrNull(1)?.description + "/" + data.productOptionArray?.getOrNull(0)?.description

            // The price text comes from Utils.getPrice on the string form of finalPrice, and the
            // currency goes in its own view rather than being joined to it.
            tvProductPrice.text = Utils.getPrice(data.finalPrice.toString())
            tvCurrencyType.text = currency
            tvProductCategory.text = data.tagApi.toString()
            // Only an inWhishlist equal to true shows the filled heart, and any other value shows
            // ic_diswishlist.
            if (data.inWhishlist == true) {
                ivWishlist.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
            } else {
                ivWishlist.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_diswishlist,
                    null
                )
            }
            // The icon and its container are shown or hidden together, so a logged-out user cannot
            // reach the FavClick action.
            if (Utils.isLogin(context)) {
                ivWishlist.show()
                clWishList.show()
            } else {
                ivWishlist.hide()
                clWishList.hide()
            }
            // The position passed here is the one captured at bind time.
            ivWishlist.setSafeOnClickListener {
                itemClick.invoke(position, "FavClick")
            }
            btnAddToCart.setSafeOnClickListener {
                itemClick.invoke(position, "CartClick")
            }
            // A tap on the card outside the heart and cart button reports "ItemClick".
            itemView.setSafeOnClickListener {
                itemClick.invoke(position, "ItemClick")
            }
        }
    }
}
