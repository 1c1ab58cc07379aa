/*
 * Products page banner data, which arrives under the key them_json.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class ProductBannerData(
    @SerializedName("them_json")
    val themJson: ThemJsons? = null
)
