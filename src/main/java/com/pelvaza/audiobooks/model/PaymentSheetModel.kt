package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the payment sheet set-up.
 */
data class PaymentSheetModel(
    @SerializedName("data")
    val data: PaymentSheetData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
