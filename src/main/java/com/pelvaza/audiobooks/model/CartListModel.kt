/*
 * Wraps the cart response: a status code and message around the CartData payload.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class CartListModel(
    @SerializedName("data")
    val data: CartData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
