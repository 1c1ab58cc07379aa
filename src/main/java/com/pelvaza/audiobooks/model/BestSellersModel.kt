package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a page of best sellers; count is the user's cart count.
 */
data class BestSellersModel(
    @SerializedName("data")
    val data: FeaturedProductsData? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
