/*
 * One state's id and name, each null when its key is absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class StateListData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
