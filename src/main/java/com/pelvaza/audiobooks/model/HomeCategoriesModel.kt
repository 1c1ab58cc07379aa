/*
 * Wraps a category response: a data payload plus a message and a numeric status, all nullable.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesModel(
    @SerializedName("data")
    val data: HomeCategoriesData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
