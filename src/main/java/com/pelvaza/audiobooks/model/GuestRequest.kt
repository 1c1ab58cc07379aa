package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of a guest order.
 */
data class GuestRequest(
    @SerializedName("billing_data")
    var billingData: BillingDetailsAddress? = null,
    @SerializedName("coupon_data")
    var couponData: CouponInfoPost? = null,
    @SerializedName("product")
    var product: ArrayList<Product>? = null,
    @SerializedName("tax_item")
    var taxItem: ArrayList<TaxItem>? = null,
    @SerializedName("payment_type")
    var paymentType: String? = null,
    @SerializedName("payment_comment")
    var paymentComment: String? = null,
    @SerializedName("delivery_id")
    var deliveryId: String? = null,
    @SerializedName("delivery_comment")
    var deliveryComment: String? = null,
    @SerializedName("theme_id")
    var themeId: String? = null
)
