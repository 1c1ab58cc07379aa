package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Generic response wrapper; count is the user's cart count where the call returns one.
 */
data class CommonModel(
    @SerializedName("data")
    val data: CommonData? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
