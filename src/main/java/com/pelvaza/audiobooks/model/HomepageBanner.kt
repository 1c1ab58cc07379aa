/*
 * Banner title, button text and background image for the home page, read from hyphenated JSON keys
 * that Kotlin property names cannot spell.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomepageBanner(
    @SerializedName("homepage-banner-title-text")
    val homepageBannerTitleText: String? = null,
    @SerializedName("homepage-banner-btn-text")
    val homepageBannerBtnText: String? = null,
    @SerializedName("homepage-banner-bg-img")
    val homepageBannerBgImg: String? = null
)
