/*
 * Home page payload: a nested ThemJson object plus loyality_section kept as a plain string.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomePageData(
    @SerializedName("them_json")
    val themJson: ThemJson? = null,
    @SerializedName("loyality_section")
    val loyalitySection: String? = null
)
