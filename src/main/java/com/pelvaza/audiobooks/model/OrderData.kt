/*
 * Gson model of one page of OrderListData results, with paging fields such as current_page,
 * last_page, per_page and total.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * next_page_url and prev_page_url are typed Any, so Gson stores whatever JSON value arrives there,
 * such as a string or null. Every field defaults to null when its key is absent.
 */
data class OrderData(
	@SerializedName("per_page") val perPage: Int? = null,
	@SerializedName("data") val data: ArrayList<OrderListData>? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("last_page") val lastPage: Int? = null,
	@SerializedName("next_page_url") val nextPageUrl: Any? = null,
	@SerializedName("prev_page_url") val prevPageUrl: Any? = null,
	@SerializedName("first_page_url") val firstPageUrl: String? = null,
	@SerializedName("path") val path: String? = null,
	@SerializedName("total") val total: Int? = null,
	@SerializedName("last_page_url") val lastPageUrl: String? = null,
	@SerializedName("from") val from: Int? = null,
	@SerializedName("links") val links: List<LinksItem>? = null,
	@SerializedName("to") val to: Int? = null,
	@SerializedName("current_page") val currentPage: Int? = null
)
