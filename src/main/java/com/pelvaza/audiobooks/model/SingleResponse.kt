package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Bare status and message; also the shape of every error body.
 */
data class SingleResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
