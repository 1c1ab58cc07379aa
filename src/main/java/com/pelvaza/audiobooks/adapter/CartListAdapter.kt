/*
 * Shows each cart entry as a row with its image, name, optional variant, quantity and price, and
 * turns delete, minus and plus taps into calls to itemClick with the row position and an action
 * string. onCreateViewHolder inflates a row binding without attaching it. onBindViewHolder then
 * hands the list item, activity and callback to the holder's bind, which fills the views and wires
 * the three buttons. The currency label is read from shared preferences once, when the adapter is
 * built, and is shared by every row.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellShoppingcartBinding
import com.pelvaza.audiobooks.model.ProductListItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

import java.util.ArrayList

class CartListAdapter(
    private val context: Activity,
    private val providerList: ArrayList<ProductListItem>,
    private val itemClick: (position: Int, type: String) -> Unit
) : RecyclerView.Adapter<CartListAdapter.AllCateViewHolder>() {
    /**
     * Read only at construction, so a later change to the stored currency shows only if this field
     * is reassigned.
     */
    var currency: String = SharePreference.getStringPref(context, "currency").toString()

    inner class AllCateViewHolder(private val binding: CellShoppingcartBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: ProductListItem,
            context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) = with(binding) {
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image)
                .into(binding.ivCart)
            tvCardProductName.text = data.name.toString()
            tvCardProductsize.text = data.variantName.toString()
            tvorderitem.text = data.qty.toString()
            // Logged-in users see finalPrice as given; otherwise the row multiplies unit price by
            // quantity, e.g. finalPrice "2.5" and qty 3 show 7.5. This branch needs a non-null,
            // numeric finalPrice and qty.
            if(Utils.isLogin(context)){
                tvShoopingCartPrice.text = "${currency} ${Utils.getPrice(data.finalPrice.toString())} "
            }else{
                val dd = data.finalPrice!!.toDouble() * data.qty!!.toInt()
                tvShoopingCartPrice.text = "${currency} ${Utils.getPrice(dd.toString())} "
            }

            // The literal text "null" is also treated as missing, which is what toString on a null
            // variant name yields on the line above.
            if (data.variantName.isNullOrEmpty() || data.variantName == "null") {
                tvCardProductsize.hide()
            } else {
                // Shown again here, as a recycled row may have had no variant.
                tvCardProductsize.show()
            }
            // Each button passes the position captured at this bind, and the callback tells the
            // actions apart only by these strings: "ItemDelete", "ivMinus" and "ivPlus".
            tvDelete.setSafeOnClickListener {
                itemClick(
                    position,
                    "ItemDelete"
                )
            }
            ivminus.setSafeOnClickListener {
                itemClick(
                    position,
                    "ivMinus"
                )
            }
            ivplus.setSafeOnClickListener {
                itemClick(
                    position,
                    "ivPlus"
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCateViewHolder {
        return AllCateViewHolder(
            CellShoppingcartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AllCateViewHolder, position: Int) {
        holder.bind(providerList[position], context, position, itemClick)
    }

    override fun getItemCount() = providerList.size
}
