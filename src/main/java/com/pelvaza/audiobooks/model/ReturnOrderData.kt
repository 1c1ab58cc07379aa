package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * One page of returned orders.
 */
data class ReturnOrderData(
    @SerializedName("data")
    val data: ArrayList<OrderListData>? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null
)
