package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper carrying the server's base, payment and image URLs.
 */
data class BaseUrlResponse(
    @SerializedName("data")
    val data: UrlData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
