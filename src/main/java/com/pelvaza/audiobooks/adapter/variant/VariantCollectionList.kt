/*
 * Shows one variant group's values as chips whose look follows each item's isSelect flag. A tap
 * rewrites the flags across the whole list so exactly one is true, redraws every chip and then
 * calls onSelect. The caller then reads the new choice from the same list it passed in.
 */
package com.pelvaza.audiobooks.adapter.variant

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellSizeBinding
import com.pelvaza.audiobooks.model.VariantDataItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

/**
 * The values of one variant group as chips: a tap selects that value alone and reports the change.
 */
class VariantCollectionList(
    private val dataItem: ArrayList<VariantDataItem>,
    private val context: Activity,
    private val onSelect: () -> Unit
) : RecyclerView.Adapter<VariantCollectionList.ViewHolder>() {

    class ViewHolder(val binding: CellSizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CellSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataItem[position]
        /**
         * A null flag draws as unselected.
         */
        val selected = item.isSelect == true
        holder.binding.tvsize.text = item.name
        holder.binding.card.background = ResourcesCompat.getDrawable(
            context.resources, if (selected) R.drawable.appcolor_10 else R.drawable.appcolorborder_10, null
        )
        holder.binding.tvsize.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.white else R.color.appcolor)
        )
        holder.itemView.setSafeOnClickListener {
            // Clearing every flag first keeps a single selection, and the full refresh is needed
            // so that the previously selected chip redraws too.
            dataItem.forEach { it.isSelect = false }
            item.isSelect = true
            notifyDataSetChanged()
            // This runs after the flags change, so the caller sees the new selection.
            onSelect()
        }
    }

    override fun getItemCount() = dataItem.size
}
