/*
 * Wraps a ConfirmOrderData payload with a message and an integer status, all of which may be null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ConfirmOrderModel(

	@field:SerializedName("data")
	val data: ConfirmOrderData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
