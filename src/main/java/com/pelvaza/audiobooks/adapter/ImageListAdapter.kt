/*
 * Displays a list of product images, one per cell, and reports which cell was tapped.
 * onCreateViewHolder inflates a preview cell, then onBindViewHolder takes the item at the position
 * and passes it, with the click callback, to bindItems. bindItems loads the picture with Glide and
 * wires the tap.
 */
package com.pelvaza.audiobooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellPreviewBinding
import com.pelvaza.audiobooks.model.ProductImageItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class ImageListAdapter(
    private var imageList: ArrayList<ProductImageItem>,
    private val itemClick : (Int) -> Unit
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = CellPreviewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(private val itemBinding: CellPreviewBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The image address is the base URL followed directly by imagePath, with no separator
         * added in between.
         */
        fun bindItems(data: ProductImageItem,itemClick : (Int) -> Unit,position:Int) {
            Glide.with(itemView.context)
                .load(ApiClient.ImageURL.BASE_URL+data.imagePath)
                .into(itemBinding.ivProductImage)

            // The callback receives the position passed in at bind time, not a position read when
            // the tap happens.
            itemView.setSafeOnClickListener {
                itemClick.invoke(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = imageList[position]
        holder.bindItems(item,itemClick,position)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
