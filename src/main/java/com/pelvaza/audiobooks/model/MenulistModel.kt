/*
 * Gson model of a response holding a status code, a message and a list of DataItem entries.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class MenulistModel(
	@SerializedName("data")
	val data: ArrayList<DataItem>? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("status")
	val status: Int? = null
)
