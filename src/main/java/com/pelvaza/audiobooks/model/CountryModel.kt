package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the country list.
 */
data class CountryModel(
    @SerializedName("data")
    val data: ArrayList<CountryDataItem>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
