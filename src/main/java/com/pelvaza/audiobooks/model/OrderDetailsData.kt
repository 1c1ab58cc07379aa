/*
 * Describes one order's details as Gson maps them from JSON: billing and delivery addresses,
 * product and tax lists, prices kept as strings, status codes and coupon data. All properties are
 * nullable and default to null, so keys absent from the JSON leave null values.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Mapping depends on each SerializedName string, not the property name, so keys such as "paymnet"
 * must match the server exactly. Billing and delivery addresses share the BillingInformations
 * type.
 */
data class OrderDetailsData(

    @SerializedName("billing_informations")
    val billingInformations: BillingInformations? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("delivery")
    val delivery: String? = null,

    @SerializedName("product")
    val product: ArrayList<ProductItem>? = null,

    @SerializedName("paymnet")
    val paymnet: String? = null,

    @SerializedName("final_price")
    val finalPrice: String? = null,

    @SerializedName("delivery_informations")
    val deliveryInformations: BillingInformations? = null,

    @SerializedName("delivered_charge")
    val deliveredCharge: String? = null,

    @SerializedName("sub_total")
    val subTotal: String? = null,

    @SerializedName("is_review")
    val is_review: Int? = null,

    @SerializedName("tax")
    val tax: ArrayList<TaxItem>? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("order_status")
    val orderStatus: Int? = null,

    @SerializedName("order_id")
    val orderId: String? = null,

    @SerializedName("order_status_message")
    val orderStatusMessage: String? = null,

    @SerializedName("return_status_message")
    val returnStatusMessage: String? = null,

    @SerializedName("return_status")
    val returnStatus: Boolean? = null,

    @SerializedName("coupon_info")
    val couponInfo: CouponInfo? = null,
)
