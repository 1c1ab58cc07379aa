package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * A variant group; type is "collection_horizontal" or "dropdown". dataItem is set locally.
 */
data class VariantItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: ArrayList<String>? = null,
    var dataItem: ArrayList<VariantDataItem>? = null
)
