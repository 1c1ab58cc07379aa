package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for one page of saved addresses.
 */
data class AddressListModel(
    @SerializedName("data")
    val data: AddressData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
