package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for add-to-cart; is_out_of_stock is 1 when the product cannot be added.
 */
data class AddToCartModel(
    @SerializedName("data")
    val data: CommonData? = null,
    @SerializedName("is_out_of_stock")
    val isOutOFStock: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
