/*
 * Holds a response with a LoyalityData payload under "data", a message and an integer status, and
 * absent keys stay null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class LoyalityModel(

	@SerializedName("data")
	val data: LoyalityData? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
