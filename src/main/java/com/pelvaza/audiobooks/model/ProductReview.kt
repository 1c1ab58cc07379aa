/*
 * A review card as Gson reads it; each field comes from its snake_case key and stays null when
 * absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ProductReview(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("product_image")
    val productImage: String? = null
)
