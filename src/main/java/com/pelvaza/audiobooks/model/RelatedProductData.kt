package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * One page of related products.
 */
data class RelatedProductData(
    @SerializedName("data")
    val data: ArrayList<RelatedProductDataItem>? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null
)
