/*
 * Holds homepage header text and image fields that Gson reads from hyphenated JSON keys via
 * @SerializedName.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an absent key stays null.
 */
data class HomepageHeader(

	@SerializedName("homepage-header-label-2")
	val homepageHeaderLabel2: String? = null,

	@SerializedName("homepage-header-bg-img")
	val homepageHeaderBgImg: String? = null,

	@SerializedName("homepage-header-search-products")
	val homepageHeaderSearchProducts: String? = null,

	@SerializedName("homepage-header-title-text")
	val homepageHeaderTitleText: String? = null,

	@SerializedName("homepage-header-label-1")
	val homepageHeaderLabel1: String? = null
)
