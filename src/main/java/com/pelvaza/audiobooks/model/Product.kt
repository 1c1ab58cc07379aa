package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * One line of a guest order.
 */
data class Product(
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("qty")
    val qty: String? = null,
    @SerializedName("variant_id")
    val variantId: String? = null
)
