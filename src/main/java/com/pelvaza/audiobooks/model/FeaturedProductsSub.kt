/*
 * Holds one product entry as parsed by Gson from JSON, with each property bound to its JSON key
 * through the name in its SerializedName annotation. Every property is nullable and defaults to
 * null, so a key missing from the response leaves that property null rather than failing the
 * parse. Because every parameter has a default, Kotlin also emits a no-argument constructor that
 * Gson can use. The annotations target the backing field, which is what Gson reads by reflection.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Only inWhishlist is a var, so it can be flipped in place after parsing. Being a data class,
 * equals and hashCode cover every property, so that flip also changes both results. The Int
 * properties such as price and originalPrice need whole-number JSON values, while discountPrice
 * and finalPrice take decimals.
 */
data class FeaturedProductsSub(

	@field:SerializedName("variant_attribute")
	val variantAttribute: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("original_price")
	val originalPrice: Int? = null,

	@field:SerializedName("default_variant_price")
	val defaultVariantPrice: Int? = null,

	@field:SerializedName("tag_api")
	val tagApi: String? = null,

	@field:SerializedName("cover_image_url")
	val coverImageUrl: String? = null,

	@field:SerializedName("discount_amount")
	val discountAmount: Int? = null,

	@field:SerializedName("discount_price")
	val discountPrice: Double? = null,

	@field:SerializedName("theme_id")
	val themeId: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("other_description_array")
	val otherDescriptionArray: ArrayList<ProductOptionArrayItem>? = null,

	@field:SerializedName("product_option_array")
	val productOptionArray: ArrayList<ProductOptionArrayItem>? = null,

	@field:SerializedName("variant_product")
	val variantProduct: Int? = null,

	@field:SerializedName("demo_field")
	val demoField: String? = null,

	@field:SerializedName("subcategory_id")
	val subcategoryId: Int? = null,

	@field:SerializedName("maincategory_id")
	val maincategoryId: Int? = null,

	@field:SerializedName("other_description")
	val otherDescription: String? = null,

	@field:SerializedName("other_description_api")
	val otherDescriptionApi: String? = null,

	@field:SerializedName("variant_id")
	val variantId: String? = null,

	@field:SerializedName("category_id")
	val categoryId: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("in_whishlist")
	var inWhishlist: Boolean? = null,

	@field:SerializedName("final_price")
	val finalPrice: Double? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("default_variant_id")
	val defaultVariantId: Int? = null,

	@field:SerializedName("variant_name")
	val variantName: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("tag")
	val tag: String? = null,

	@field:SerializedName("product_stock")
	val productStock: Int? = null,

	@field:SerializedName("slug")
	val slug: String? = null,

	@field:SerializedName("cover_image_path")
	val coverImagePath: String? = null,

	@field:SerializedName("average_rating")
	val averageRating: Int? = null,

	@field:SerializedName("discount_type")
	val discountType: String? = null,

	@field:SerializedName("in_cart")
	val inCart: Boolean? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("category_name")
	val categoryName: String? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
