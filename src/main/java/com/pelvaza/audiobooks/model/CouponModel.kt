package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the cart check and apply-coupon calls.
 */
data class CouponModel(
    @SerializedName("data")
    val data: CouponData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
