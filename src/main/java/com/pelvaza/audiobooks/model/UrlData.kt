/*
 * Carries the payment, image and base URL strings from JSON. Each is null when its key is absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class UrlData(

	@SerializedName("payment_url")
	val paymentUrl: String? = null,
	@SerializedName("image_url")
	val imageUrl: String? = null,
	@SerializedName("base_url")
	val baseUrl: String? = null
)
