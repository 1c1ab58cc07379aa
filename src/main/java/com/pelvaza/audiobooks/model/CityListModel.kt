package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for the cities of a state.
 */
data class CityListModel(
    @SerializedName("data")
    val data: ArrayList<CityListData>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
