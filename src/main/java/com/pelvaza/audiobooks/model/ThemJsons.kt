/*
 * Wraps the single products-header-banner key, which stays null when absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ThemJsons(

	@SerializedName("products-header-banner")
	val productsHeaderBanner: ProductsHeaderBanners? = null,
)
