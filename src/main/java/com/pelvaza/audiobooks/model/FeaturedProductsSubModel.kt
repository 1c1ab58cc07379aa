package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a page of products (search, category, trending).
 */
data class FeaturedProductsSubModel(
    @SerializedName("data")
    val data: FeaturedProductsData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
