package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * An applied coupon; amounts arrive as strings.
 */
data class CouponData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("coupon_discount_type")
    val couponDiscountType: String? = null,
    @SerializedName("coupon_discount_amount")
    val couponDiscountAmount: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("original_price")
    val originalPrice: String? = null,
    @SerializedName("discount_price")
    val discountPrice: String? = null,
    @SerializedName("final_price")
    val finalPrice: String? = null,
    @SerializedName("discount_string")
    val discountString: String? = null,
    @SerializedName("discount_string2")
    val discountString2: String? = null,
    @SerializedName("message")
    val message: String? = null
)
