/*
 * Displays product reviews in a RecyclerView, inflating one CellReviewBinding row per
 * ProductReview and filling it in bindItems. Each row shows the title, subtitle and user name as
 * text, the rating in a rating bar, and the product image. Glide loads that image from
 * ApiClient.ImageURL.BASE_URL joined with the review's productImage path.
 */
package com.pelvaza.audiobooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellReviewBinding
import com.pelvaza.audiobooks.model.ProductReview

class ReviewAdapter(private val reviewList: ArrayList<ProductReview>)  : RecyclerView.Adapter<ReviewAdapter.RandomReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RandomReviewViewHolder {
        val itemBinding =CellReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RandomReviewViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RandomReviewViewHolder, position: Int) {
        val feed = reviewList[position]
        holder.bindItems(feed)
    }

    override fun getItemCount(): Int = reviewList.size

    inner class RandomReviewViewHolder(val binding: CellReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(data: ProductReview) = binding.apply {
            binding.tvTitle.text = data.title.toString()
            binding.tvSubTitle.text = data.subTitle.toString()
            binding.tvRattingUserName.text = data.userName.toString()
            // A null rating falls back to 0, so the bar shows no stars instead of failing.
            binding.ivRatting.rating = data.rating?.toFloat() ?: 0.0f
            Glide.with(itemView.context).load(ApiClient.ImageURL.BASE_URL + data.productImage).into(binding.ivProduct)
        }
    }
}
