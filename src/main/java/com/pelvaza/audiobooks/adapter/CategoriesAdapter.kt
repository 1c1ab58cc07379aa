/*
 * Renders home categories as tappable chips and reports taps through onClick with the tapped
 * position. Each bind reads isSelect from its item and styles the selected chip with white text on
 * the app_border background, and the others with dark gray text on book_type. The adapter never
 * changes isSelect itself. The caller has to update the flags and refresh the list for the
 * highlight to move.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellHomeCategoryBinding
import com.pelvaza.audiobooks.model.HomeCategoriesItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class CategoriesAdapter(var context: Activity, private val featuredList: List<HomeCategoriesItem>, private val onClick: ((Int) -> Unit)) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            CellHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel: HomeCategoriesItem = featuredList[position]
        holder.bindItems(categoriesModel, onClick, position, context)
    }

    override fun getItemCount(): Int {
        return featuredList.size
    }

    /**
     * A nested class rather than an inner one, so it cannot reach the adapter's fields, and the
     * callback comes in through bindItems instead.
     */
    class ViewHolder(val binding: CellHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(
            categoriesModel: HomeCategoriesItem,
            onClick: (Int) -> Unit,
            position: Int,
            context: Activity
        ) = with(binding) {

            tvCatName.text = categoriesModel.name
            // Both branches set the text colour and the background, so a recycled holder does not
            // keep the styling of its last category.
            if (categoriesModel.isSelect) {
                tvCatName.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
                clCategory.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.app_border,
                    null
                )
            } else {
                tvCatName.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_gray))
                clCategory.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.book_type,
                    null
                )
            }
            // The position given to onClick is the one captured when this row was last bound.
            itemView.setSafeOnClickListener {
                onClick(position)
            }
        }
    }
}
