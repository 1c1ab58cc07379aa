package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for one variant's price and stock.
 */
data class VariantStockResponse(
    @SerializedName("data")
    val data: VariantStockData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
