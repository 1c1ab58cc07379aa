/*
 * Lists featured books as cards that show the cover, a text built from the first two product
 * options, and the book's name. It keeps no selection state. A tap only reports the row through
 * itemClick, with the position and "ItemClick", and the caller looks up the item in its own list.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.FeaturedBooksBinding
import com.pelvaza.audiobooks.model.FeaturedProductsSub
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference

class FeaturedAdapter(
    private val context: Activity,
    private val providerList: ArrayList<FeaturedProductsSub>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        val view = FeaturedBooksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val data = providerList[position]
        // Binding passes the item with the adapter's own activity and callback; the holder uses
        // the position only for the click report.
        holder.bind(data, context, position, itemClick)
    }

    override fun getItemCount() = providerList.size
    inner class FeaturedViewHolder(private val binding: FeaturedBooksBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: FeaturedProductsSub,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            val currency = SharePreference.getStringPref(context, "currency_name").toString()
            binding.apply {
                // The cover URL is the API image base URL with coverImagePath appended, and Glide
                // loads it.
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.coverImagePath).into(ivBooks)
                // Shows the description of option 1, then "/", then option 0; a missing option
                // shows "null" in its place, and a null list shows "null/null".
                tvCategoryName.text= data.productOptionArray?.getOrNull(1)?.description.toString()+"/"+data.productOptionArray?.getOrNull(0)?.description.toString()
                tvBookName.text = data.name.toString()

            }
            // The position passed here is the one captured at bind time; it is not read again when
            // the tap happens.
            itemView.setSafeOnClickListener {
                itemClick.invoke(position, "ItemClick")
            }
        }
    }

}
