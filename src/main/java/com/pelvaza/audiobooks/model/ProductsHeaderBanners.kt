/*
 * Banner image and its title text, read from hyphenated JSON keys; both stay null when absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ProductsHeaderBanners(
    @SerializedName("products-header-banner")
    val productsHeaderBanner: String? = null,
    @SerializedName("products-header-banner-title-text")
    val productsHeaderBannerTitleText: String? = null
)
