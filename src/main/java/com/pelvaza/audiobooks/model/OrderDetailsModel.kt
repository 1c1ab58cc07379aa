/*
 * Response envelope for order details, with a nullable status and message around the parsed
 * OrderDetailsData.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class OrderDetailsModel(

    @SerializedName("data")
    val data: OrderDetailsData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
)
