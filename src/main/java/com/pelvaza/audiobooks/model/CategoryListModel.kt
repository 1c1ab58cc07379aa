/*
 * Maps a category list response: status, message, maxPrice as a String and CategorylistData
 * entries, each null when absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CategoryListModel(

	@SerializedName("data")
	val data: ArrayList<CategorylistData>? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("max_price")
	val maxPrice: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
