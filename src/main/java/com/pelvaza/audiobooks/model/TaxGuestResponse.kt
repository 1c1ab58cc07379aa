package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the guest tax call; data carries tax_info, original_price and final_price.
 */
data class TaxGuestResponse(
    @SerializedName("data")
    val data: CartData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
