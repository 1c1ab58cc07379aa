/*
 * Holds an option's title and description read by Gson. The expand flag has no annotation, so Gson
 * matches it by its field name, and it defaults to false.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ProductOptionArrayItem(

    @field:SerializedName("description")
	val description: String? = null,

    @field:SerializedName("title")
	val title: String? = null,
	var expand: Boolean = false
)
