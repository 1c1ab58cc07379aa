package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Prices arrive as strings; stock is 0 when the variant is sold out.
 */
data class VariantStockData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("final_price")
    val finalPrice: String? = null,
    @SerializedName("discount_price")
    val discountPrice: String? = null,
    @SerializedName("original_price")
    val originalPrice: String? = null,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("stock")
    val stock: Int? = null
)
