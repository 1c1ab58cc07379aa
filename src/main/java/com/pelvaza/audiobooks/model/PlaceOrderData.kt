/*
 * Data of a placed order: completeOrder holds the order, and message holds the server's text.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class PlaceOrderData(
    @SerializedName("complete_order")
    val completeOrder: CompleteOrder? = null,
    @SerializedName("message")
    val message: String? = null
)
