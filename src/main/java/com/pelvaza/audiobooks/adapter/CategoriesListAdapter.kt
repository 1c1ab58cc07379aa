/*
 * Shows the category list as a row of cards where exactly one category is marked as selected. The
 * selection is stored in each item's isSelect flag inside the shared list, together with the
 * firsttime counter. Each bind paints a selected card green with white text and a white icon tint,
 * and any other card white with black. A tap clears every flag, marks the tapped item, asks for
 * all rows to be redrawn and then reports the position to the caller. Until the first tap, binding
 * forces the first item to be selected.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellProductlistingBinding
import com.pelvaza.audiobooks.model.HomeCategoriesItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

/**
 * The adapter changes isSelect on the items of categoryList itself, so the caller holding this
 * list sees the same selection state.
 */
class CategoriesListAdapter(
    private val context: Activity,
    val categoryList: ArrayList<HomeCategoriesItem>,
    private val itemClick: ((Int, String) -> Unit)
) : RecyclerView.Adapter<CategoriesListAdapter.AddressViewHolder>() {
    /**
     * Starts at 0 and the shown code only ever sets it to 1, on the first tap of any row.
     */
    var firsttime = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            CellProductlistingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each row gets its list item, the adapter's Activity and the shared callback, plus the
     * position at bind time.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) =
        holder.bind(categoryList[position], context, position, itemClick)


    override fun getItemCount(): Int = categoryList.size

    inner class AddressViewHolder(private val binding: CellProductlistingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: HomeCategoriesItem,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) = with(binding) {
            // Until the user taps a category, the first one is shown as selected
            if(firsttime == 0){
                for (i in 0 until categoryList.size) {
                    categoryList[0].isSelect = true
                }
            }

            // Only a flag equal to true gets the selected styling, and any other value takes the
            // white branch.
            if (data.isSelect==true) {
                card.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_green_11, null)
                tvProductName.setTextColor(ContextCompat.getColor(context, R.color.white))
                ivCart.imageTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            itemView.context.resources, R.color.white, null
                        )
                    )
            } else {
                card.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_white_11, null)
                tvProductName.setTextColor(ContextCompat.getColor(context, R.color.black))
                ivCart.imageTintList =  ColorStateList.valueOf(  ResourcesCompat.getColor(itemView.context.resources, R.color.black , null))
            }

            // The icon URL is BASE_URL joined directly to iconPath, with no separator added.
            tvProductName.text = data.name
            Glide.with(context)
                .load(ApiClient.ImageURL.BASE_URL + data.iconPath).into(ivCart)

            // Clearing every flag before setting the tapped one leaves a single selected item.
            // notifyDataSetChanged then rebinds all rows so the old card repaints white. For
            // example, tapping row 2 while row 0 is selected sets all flags false, sets item 2
            // true, redraws, and calls itemClick(2, "ItemClick").
            itemView.setSafeOnClickListener {
                firsttime = 1
                categoryList[0].isSelect = false
                for (i in 0 until categoryList.size) {
                    categoryList[i].isSelect = false
                }

                data.isSelect = true
                notifyDataSetChanged()
                itemClick.invoke(position,"ItemClick")

            }
        }
    }
}
