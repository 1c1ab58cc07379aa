/*
 * Holds one product entry read from JSON by Gson. Each property is tied to its JSON key through
 * @SerializedName. Every property is nullable with a null default, so a key missing from the JSON
 * leaves its property null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Prices come as strings, while ids and qty come as integers. The JSON key return is a Kotlin
 * keyword, so it is bound to returnStatus.
 */
data class ProductItem(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("return")
	val returnStatus: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("variant_id")
	val variantId: Int? = null,

	@field:SerializedName("final_price")
	val finalPrice: String? = null,

	@field:SerializedName("discount_price")
	val discountPrice: String? = null,

	@field:SerializedName("product_id")
	val productId: Int? = null,

	@field:SerializedName("qty")
	val qty: Int? = null,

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
