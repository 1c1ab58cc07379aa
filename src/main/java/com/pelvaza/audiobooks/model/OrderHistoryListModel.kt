/*
 * Envelope for the order history list, with a nullable status and message around an OrderData
 * payload.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class OrderHistoryListModel(

    @SerializedName("data")
    val data: OrderData? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
)
