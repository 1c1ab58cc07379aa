package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the wishlist.
 */
data class WishListData(
    @SerializedName("data")
    val data: ArrayList<WishListDataItem>? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
