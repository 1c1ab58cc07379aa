package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * One page of saved addresses.
 */
data class AddressData(
    @SerializedName("data")
    val data: ArrayList<AddressListData>? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
