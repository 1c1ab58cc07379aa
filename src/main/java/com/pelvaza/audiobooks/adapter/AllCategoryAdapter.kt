/*
 * Shows categories as rows with an image and a name, and reports taps back to the caller. Glide
 * fetches each row's image from ApiClient.ImageURL.BASE_URL followed by the item's image path, and
 * the name is shown through toString. A tap anywhere on the row, or on its show-more button, calls
 * itemClick with the row's position and the tag "ItemClick".
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellCategoryBinding
import com.pelvaza.audiobooks.model.HomeCategoriesItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class AllCategoryAdapter(private val context: Activity, private val categoryList:ArrayList<HomeCategoriesItem>, private val itemClick: (Int,String) -> Unit) : RecyclerView.Adapter<AllCategoryAdapter.AllCateViewHolder>() {

    inner class AllCateViewHolder(private val binding: CellCategoryBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: HomeCategoriesItem,context: Activity, position: Int, itemClick: (Int,String) -> Unit) {
            // The URL is built by plain concatenation, so data.image must be a path relative to
            // the base URL.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.image).into(binding.ivCatImg)
            binding.tvCatName.text = data.name.toString()
            itemView.setSafeOnClickListener {
                itemClick(position, "ItemClick")
            }
            // Uses the same tag as the row tap, so the caller receives identical arguments
            // whichever of the two was tapped.
            binding.btnShowMore.setSafeOnClickListener {
                itemClick(position, "ItemClick")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllCategoryAdapter.AllCateViewHolder {
        val binding = CellCategoryBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return AllCateViewHolder(binding)}

    override fun onBindViewHolder(holder: AllCategoryAdapter.AllCateViewHolder, position: Int) {
        val data = categoryList[position]
        holder.bind(data,context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

}
