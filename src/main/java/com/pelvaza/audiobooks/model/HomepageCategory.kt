/*
 * Holds the home page category title, read from a hyphenated JSON key.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomepageCategory(
    @SerializedName("homepage-category-title-text")
    val homepageCategoryTitleText: String? = null
)
