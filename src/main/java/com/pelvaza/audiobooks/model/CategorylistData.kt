package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * isSelect is set by the filter screen, not by the server.
 */
data class CategorylistData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("message")
    val message: String? = null,
    var isSelect: Boolean = false
)
