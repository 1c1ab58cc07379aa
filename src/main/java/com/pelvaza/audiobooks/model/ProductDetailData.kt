/*
 * Product detail data: the product's info, its variants, its images and its reviews. Each field
 * stays null when its key is missing.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ProductDetailData(
    @SerializedName("product_info")
    val productInfo: ProductInfo? = null,
    @SerializedName("variant")
    val variant: ArrayList<VariantItem>? = null,
    @SerializedName("product_image")
    val productImage: ArrayList<ProductImageItem>? = null,
    @SerializedName("product_review")
    val productReview: ArrayList<ProductReview>? = null
)
