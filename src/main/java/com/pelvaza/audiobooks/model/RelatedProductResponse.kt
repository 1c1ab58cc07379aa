package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a page of related products.
 */
data class RelatedProductResponse(
    @SerializedName("data")
    val data: RelatedProductData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
