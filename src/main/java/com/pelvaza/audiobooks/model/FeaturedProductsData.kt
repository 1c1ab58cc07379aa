package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * One page of products; total is the number of matches, to the last item shown.
 */
data class FeaturedProductsData(
    @SerializedName("data")
    val data: ArrayList<FeaturedProductsSub>? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("to")
    val to: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
