package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for adding, updating and deleting an address.
 */
data class AddAddressModel(
    @SerializedName("data")
    val data: CommonData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
