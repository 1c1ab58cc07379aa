package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Coupon part of an order request.
 */
data class CouponInfoPost(
    @SerializedName("coupon_id")
    var couponId: String? = null,
    @SerializedName("coupon_name")
    var couponName: String? = null,
    @SerializedName("coupon_code")
    var couponCode: String? = null,
    @SerializedName("coupon_discount_type")
    var couponDiscountType: String? = null,
    @SerializedName("coupon_discount_amount")
    var couponDiscountAmount: String? = null,
    @SerializedName("coupon_final_amount")
    var couponFinalAmount: String? = null,
    @SerializedName("coupon_discount_number")
    var couponDiscountNumber: String? = null
)
