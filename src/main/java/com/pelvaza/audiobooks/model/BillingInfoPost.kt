package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Billing and delivery part of an order request; country and state are ids.
 */
data class BillingInfoPost(
    @SerializedName("firstname")
    var firstname: String? = null,
    @SerializedName("lastname")
    var lastname: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("billing_user_telephone")
    var billingUserTelephone: String? = null,
    @SerializedName("billing_company_name")
    var billingCompanyName: String? = null,
    @SerializedName("billing_address")
    var billingAddress: String? = null,
    @SerializedName("billing_postecode")
    var billingPostecode: String? = null,
    @SerializedName("billing_country")
    var billingCountry: Int? = null,
    @SerializedName("billing_state")
    var billingState: Int? = null,
    @SerializedName("billing_city")
    var billingCity: String? = null,
    @SerializedName("delivery_address")
    var deliveryAddress: String? = null,
    @SerializedName("delivery_postcode")
    var deliveryPostcode: String? = null,
    @SerializedName("delivery_country")
    var deliveryCountry: Int? = null,
    @SerializedName("delivery_state")
    var deliveryState: Int? = null,
    @SerializedName("delivery_city")
    var deliveryCity: String? = null
)
