/*
 * Maps a tax record from JSON through Gson's SerializedName keys. Every value except taxId is kept
 * as a nullable String.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * tax_amount and id are Strings here but Ints in TaxInfoItem, so the two models read the same keys
 * with different types.
 */
data class TaxItem(
	@SerializedName("amountstring")
	val amountstring: String? = null,
    @SerializedName("tax_string")
	val taxString: String? = null,
    @SerializedName("tax_price")
	val taxPrice: String? = null,
    @SerializedName("tax_amount")
	val tax_amount: String? = null,
    @SerializedName("id")
	val id: String? = null,
    @SerializedName("tax_type")
	val tax_type: String? = null,
    @SerializedName("tax_name")
	val tax_name: String? = null,
    @SerializedName("tax_id")
	val taxId: Int? = null
)
