package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * A payment method; status "off" hides it. isSelect is set by the screen.
 */
data class PaymentData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("name_string")
    val nameString: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("stripe_publishable_key")
    val stripePublishableKey: String? = null,
    var isSelect: Boolean? = null
)
