/*
 * Shows related products in the same product cell layout as the featured list, with the same three
 * click actions passed to itemClick. Unlike the featured cells, no option/unit text is written, so
 * tvCategoryName keeps whatever the inflated layout holds. The currency name is read once, when
 * the adapter is built, and every bind reuses that field.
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
import com.pelvaza.audiobooks.model.RelatedProductDataItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class RelatedProductAdapter(private val context: Activity,private val itemList: ArrayList<RelatedProductDataItem>, private val itemClick: (position: Int, viewType: String) -> Unit) :
    RecyclerView.Adapter<RelatedProductAdapter.RelatedProductViewHolder>() {


    /**
     * Read once at construction, so a preference change made later is not shown until this field
     * is reassigned or a new adapter is built.
     */
    var currency: String = SharePreference.getStringPref(context, "currency_name").toString()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RelatedProductViewHolder {
        val binding = CellProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RelatedProductViewHolder, position: Int) {
        val getData = itemList[position]
        holder.bind(getData,context,position, itemClick)

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Declared inner so bind can read the adapter's currency field.
     */
    inner class RelatedProductViewHolder(private val binding: CellProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RelatedProductDataItem, context: Activity, position: Int,itemClick: (position: Int, viewType: String) -> Unit) {
            binding.apply {

                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivProduct)
                tvProductName.text= data.name.toString()
                tvProductPrice.text= Utils.getPrice(data.finalPrice.toString())
                tvCurrency.text= currency
                tvProductCategory.text= data.tagApi.toString()

                // A null inWhishlist counts as not wishlisted and gets the ic_diswishlist
                // background.
                if (data.inWhishlist == true) {
                    ivWishList.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wishlist, null)
                } else {
                    ivWishList.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_diswishlist, null)
                }
                // Only visibility depends on login; the wishlist listener below is attached
                // whether or not the icon is shown.
                if (Utils.isLogin(context)) {
                    ivWishList.show()
                } else {
                    ivWishList.hide()
                }

                // The action strings match the featured product cells, so both lists report the
                // same three actions.
                ivWishList.setSafeOnClickListener {
                    itemClick.invoke(position, "FavClick")
                }

                btnAddToCart.setSafeOnClickListener {
                    itemClick.invoke(position, "CartClick")

                }
                // The captured position indexes itemList as it was at bind time.
                itemView.setSafeOnClickListener {
                    itemClick.invoke(position, "ItemClick")
                }
            }
        }

    }

}
