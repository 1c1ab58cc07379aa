package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for one product's details.
 */
data class ProductDetailResponse(
    @SerializedName("data")
    val data: ProductDetailData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
