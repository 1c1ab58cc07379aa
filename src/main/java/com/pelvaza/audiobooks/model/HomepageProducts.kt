/*
 * Wraps the homepage products title, which Gson reads from a hyphenated key.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomepageProducts(

	@SerializedName("homepage-products-title-text")
	val homepageProductsTitleText: String? = null
)
