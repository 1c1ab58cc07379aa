package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the reviews shown on the home page.
 */
data class RandomReviewResponse(
    @SerializedName("data")
    val data: ArrayList<ReviewData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
