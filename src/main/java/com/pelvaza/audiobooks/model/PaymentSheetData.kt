/*
 * Payment sheet set-up data, holding only the client_secret value.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class PaymentSheetData(
    @SerializedName("client_secret")
    val clientSecret: String? = null
)
