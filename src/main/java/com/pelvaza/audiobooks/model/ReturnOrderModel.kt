package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a page of returned orders.
 */
data class ReturnOrderModel(
    @SerializedName("data")
    val data: ReturnOrderData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
