/*
 * Holds one tax entry that Gson reads from the JSON keys given in each SerializedName. Any key
 * missing from the JSON leaves its field null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * taxAmount and id are Ints here, while the other fields keep their values as text.
 */
data class TaxInfoItem(

	@SerializedName("tax_amount")
	val taxAmount: Int? = null,
	@SerializedName("tax_string")
	val taxString: String? = null,
	@SerializedName("tax_type")
	val taxType: String? = null,
	@SerializedName("tax_name")
	val taxName: String? = null,
	@SerializedName("tax_price")
	val taxPrice: String? = null,
	@SerializedName("id")
	val id: Int? = null

)
