/*
 * Holds order-confirmation fields that Gson reads or writes under the snake_case keys given by
 * @SerializedName.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so the object can be built empty and
 * filled in step by step.
 */
data class ConfirmModel(

	@field:SerializedName("payment_type")
	var paymentType: String? = null,

	@field:SerializedName("billing_info")
	var billingInfo: BillingInfoPost? = null,

	@field:SerializedName("user_id")
	var userId: Int? = null,

	@field:SerializedName("delivery_id")
	var deliveryId: Int? = null,

	@field:SerializedName("payment_comment")
	var paymentComment: String? = null,

	@field:SerializedName("delivery_comment")
	var deliveryComment: String? = null,

	@field:SerializedName("coupon_info")
	var couponInfo: CouponInfoPost? = null,

	@field:SerializedName("theme_id")
	var themeId: String? = null

	)
