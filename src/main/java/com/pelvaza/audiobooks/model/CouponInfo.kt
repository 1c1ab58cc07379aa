package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * The coupon of a placed order.
 */
data class CouponInfo(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("discount_string")
    val discountString: String? = null,
    @SerializedName("discount_string2")
    val discountString2: String? = null
)
