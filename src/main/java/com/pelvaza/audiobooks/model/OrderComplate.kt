/*
 * Gson model with a title, a description and a message read from JSON keys; absent keys stay null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class OrderComplate(
	@SerializedName("order-complate-title") val orderComplateTitle: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("order-complate-description") val orderComplateDescription: String? = null
)
