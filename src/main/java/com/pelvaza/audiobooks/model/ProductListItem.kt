/*
 * Describes one product in a list, read from JSON by Gson. Each property is mapped to its key
 * through @SerializedName and stays null when that key is absent.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike ProductItem, the ids here come as strings. Qty is a var, so a caller can change the
 * quantity on an existing instance.
 */
data class ProductListItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("variant_id")
	val variantId: String? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("discount_price")
	val discountPrice: String? = null,

	@field:SerializedName("product_id")
	val productId: String? = null,

	@field:SerializedName("qty")
	var qty: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("per_product_discount_price")
	val perProductDiscountPrice: String? = null,

	@field:SerializedName("total_orignal_price")
	val totalOrignalPrice: String? = null,

	@field:SerializedName("variant_name")
	val variantName: String? = null,

	@field:SerializedName("orignal_price")
	val orignalPrice: String? = null
)
