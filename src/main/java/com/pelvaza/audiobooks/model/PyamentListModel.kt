package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the payment methods.
 */
data class PyamentListModel(
    @SerializedName("data")
    val data: ArrayList<PaymentData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
