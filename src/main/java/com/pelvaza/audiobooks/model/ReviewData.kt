/*
 * A home-page review as Gson reads it; the rating arrives as a whole number under rating_no, and
 * any absent field stays null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ReviewData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("rating_no")
    val ratingNo: Int? = null,
    @SerializedName("product_image_path")
    val productImagePath: String? = null
)
