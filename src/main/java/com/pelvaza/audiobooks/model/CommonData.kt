package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Data of the generic responses; each call fills only the keys it concerns.
 */
data class CommonData(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("currency_name")
    val currency_name: String? = null,
    @SerializedName("point")
    val point: String? = null,
    @SerializedName("terms")
    val terms: String? = null,
    @SerializedName("contact_us")
    val contactUs: String? = null,
    @SerializedName("insta")
    val insta: String? = null,
    @SerializedName("youtube")
    val youtube: String? = null,
    @SerializedName("messanger")
    val messanger: String? = null,
    @SerializedName("twitter")
    val twitter: String? = null,
    @SerializedName("return_policy")
    val returnPolicy: String? = null
)
