/*
 * One wishlist entry naming both product and variant by id and name; the price stays the string
 * the server sent, and any absent key leaves null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class WishListDataItem(
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("variant_id")
    val variantId: Int? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("variant_name")
    val variantName: String? = null,
    @SerializedName("final_price")
    val finalPrice: String? = null,
    @SerializedName("product_image")
    val productImage: String? = null
)
