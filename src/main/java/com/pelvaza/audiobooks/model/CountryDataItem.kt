/*
 * Pairs a nullable name with a nullable integer id.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class CountryDataItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
