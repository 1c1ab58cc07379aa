/*
 * Holds one link's label, url and active flag, each left null if its JSON key is absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class LinksItem(

	@SerializedName("active")
	val active: Boolean? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("url")
	val url: String? = null
)
