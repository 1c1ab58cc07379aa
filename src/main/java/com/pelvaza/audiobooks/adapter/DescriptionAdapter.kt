/*
 * Shows an accordion of titled description rows, and each item's expand flag holds whether its row
 * is open. Tapping the plus icon or the row opens that row and closes every other one, or closes
 * it if it was already open, and then redraws the whole list. The first row is forced open on each
 * bind until the first tap sets firsttime.
 */
package com.pelvaza.audiobooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellDescriptionBinding
import com.pelvaza.audiobooks.model.ProductOptionArrayItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show

class DescriptionAdapter(val otherDescriptionArray: ArrayList<ProductOptionArrayItem>) :
    RecyclerView.Adapter<DescriptionAdapter.DescViewHolder>() {

    /**
     * Held per adapter, not per view holder, so once any entry is toggled no holder re-expands the
     * first entry on its next bind.
     */
    var firsttime = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescViewHolder {
        val view =
            CellDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DescViewHolder(view)
    }

    /**
     * The holder is an inner class, so bindItems reads the adapter's shared list and firsttime
     * directly.
     */
    override fun onBindViewHolder(holder: DescViewHolder, position: Int) {
        val data = otherDescriptionArray[position]
        holder.bindItems(data, position)
    }

    override fun getItemCount(): Int {
        return otherDescriptionArray.size
    }

    inner class DescViewHolder(val itemBinding: CellDescriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: ProductOptionArrayItem, position: Int) {
            itemBinding.apply {
                tvDescription.text = data.description.toString()
                tvDescTitle.text = data.title.toString()
            }
            // Until the user toggles an entry, the first one is shown expanded
            if (firsttime == 0) {
                for (i in 0 until otherDescriptionArray.size) {
                    otherDescriptionArray[0].expand = true
                }
            }

            // Both branches set the visibility and the icon, because a recycled holder keeps
            // whatever state its previous row left.
            if (data.expand == true) {
                itemBinding.tvDescription.show()
                itemBinding.ivPlus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_minus,
                        null
                    )
                )
            } else {
                itemBinding.tvDescription.hide()
                itemBinding.ivPlus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_plus,
                        null
                    )
                )
            }

            itemBinding.ivPlus.setSafeOnClickListener {
                firsttime = 1
                // Worked case: rows A (open), B and C. Tapping B clears all flags and sets B, so
                // only B is open; tapping B again just clears it, so none is open. Any flag other
                // than false takes the else branch and ends up false.
                if (data.expand == false) {
                    for (i in 0 until otherDescriptionArray.size) {
                        otherDescriptionArray[i].expand = false
                    }

                    data.expand = true
                } else {
                    data.expand = false
                }
                // Every row is redrawn, because the other rows' flags may have changed too.
                notifyDataSetChanged()
            }

            // The row itself toggles exactly as the plus icon does, so a tap on either one gives
            // the same result.
            itemBinding.clmain.setSafeOnClickListener {
                firsttime = 1
                if (data.expand == false) {
                    for (i in 0 until otherDescriptionArray.size) {
                        otherDescriptionArray[i].expand = false
                    }
                    data.expand = true
                } else {
                    data.expand = false
                }
                notifyDataSetChanged()

            }

        }
    }
}
