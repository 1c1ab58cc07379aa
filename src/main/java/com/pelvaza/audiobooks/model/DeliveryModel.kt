package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the delivery options.
 */
data class DeliveryModel(
    @SerializedName("data")
    val data: ArrayList<DeliveryData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
