/*
 * Lists product reviews in a RecyclerView, showing at most the first six entries of rattingList.
 * Each ViewHolder fills in the title, description, user name, star rating and product image from
 * one ReviewData.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellReviewBinding
import com.pelvaza.audiobooks.model.ReviewData

class RattingAdapter(
   var context: Activity,
    private val rattingList: ArrayList<ReviewData>,
) :
    RecyclerView.Adapter<RattingAdapter.ViewHolder>() {

    class ViewHolder(val binding: CellReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The Glide call is the last expression in run, so its target is returned;
         * onBindViewHolder ignores it.
         */
        fun bindItems(data: ReviewData): ViewTarget<ImageView, Drawable> {
            return binding.run {
                tvTitle.text = data.title.toString()
                tvSubTitle.text = data.description.toString()
                tvRattingUserName.text = data.userName.toString()
                // A null ratingNo shows as zero stars.
                ivRatting.rating = data.ratingNo?.toFloat()?:0f
                Glide.with(itemView.context).load(ApiClient.ImageURL.BASE_URL+data.productImagePath).into(ivProduct)
            }

        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val getData = rattingList[position]
        holder.bindItems(getData)
    }

    override fun getItemCount(): Int {
        // Caps the cell count at six: 10 reviews give 6 cells, 3 give 3, and an empty list gives
        // 0.
        return if(rattingList.size<6) rattingList.size
        else 6
    }
}
