/*
 * Describes an order summary read by Gson: billing and delivery information, product and tax
 * lists, coupon data and price figures.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is a nullable val that defaults to null, so a missing JSON key leaves it null.
 * Prices and the delivery charge are strings, so they must be parsed before any arithmetic.
 */
data class ConfirmOrderData(

	@field:SerializedName("billing_information")
	val billingInformation: BillingInformation? = null,

	@field:SerializedName("delivery")
	val delivery: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("product")
	val product: ArrayList<ProductListItem>? = null,

	@field:SerializedName("delivery_charge")
	val deliveryCharge: String? = null,

	@field:SerializedName("coupon")
	val coupon: Coupon? = null,

	@field:SerializedName("paymnet")
	val paymnet: String? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("subtotal")
	val subtotal: String? = null,

	@field:SerializedName("delivery_information")
	val deliveryInformation: BillingInformation? = null,

	@field:SerializedName("tax")
	val tax: ArrayList<TaxItem>? = null,

	@field:SerializedName("coupon_info")
	val couponInfo: CouponData? = null
)
