/*
 * Holds one related-product record parsed from JSON by Gson, with each property bound to its
 * snake_case key through @SerializedName. Every constructor parameter has a default, so Kotlin
 * emits a no-argument constructor that Gson calls, and keys missing from the JSON stay null
 * instead of failing. Only inWhishlist is a var and can be changed after parsing; the other
 * properties are read-only.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every property, including the mutable
 * inWhishlist, so changing it alters the hash of an instance already held in a hash-based
 * collection. variantId is typed Any?, so Gson fills it with whatever the JSON holds: a number
 * becomes a Double, text a String, and an object a map. Int properties such as price accept a
 * numeric string like "12", but a non-numeric one makes parsing throw.
 */
data class RelatedProductDataItem(

	@SerializedName("variant_attribute")
	val variantAttribute: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("trending")
	val trending: Int? = null,

	@SerializedName("original_price")
	val originalPrice: String? = null,

	@SerializedName("default_variant_price")
	val defaultVariantPrice: String? = null,

	@SerializedName("category_name")
	val categoryName: String? = null,

	@SerializedName("tag_api")
	val tagApi: String? = null,

	@SerializedName("variant_name")
	val variantName: String? = null,

	@SerializedName("cover_image_url")
	val coverImageUrl: String? = null,

	@SerializedName("discount_amount")
	val discountAmount: Int? = null,

	@SerializedName("discount_price")
	val discountPrice: String? = null,

	@SerializedName("theme_id")
	val themeId: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("other_description_array")
	val otherDescriptionArray: ArrayList<ProductOptionArrayItem>? = null,

	@SerializedName("product_option_array")
	val productOptionArray: ArrayList<ProductOptionArrayItem>? = null,

	@SerializedName("variant_product")
	val variantProduct: Int? = null,

	@SerializedName("demo_field")
	val demoField: String? = null,

	@SerializedName("subcategory_id")
	val subcategoryId: Int? = null,

	@SerializedName("maincategory_id")
	val maincategoryId: Int? = null,

	@SerializedName("other_description")
	val otherDescription: String? = null,

	@SerializedName("other_description_api")
	val otherDescriptionApi: String? = null,

	@SerializedName("variant_id")
	val variantId: Any? = null,

	@SerializedName("category_id")
	val categoryId: Int? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("in_whishlist")
	var inWhishlist: Boolean? = null,

	@SerializedName("final_price")
	val finalPrice: String? = null,

	@SerializedName("price")
	val price: Int? = null,

	@SerializedName("default_variant_id")
	val defaultVariantId: Int? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("tag")
	val tag: String? = null,

	@SerializedName("product_stock")
	val productStock: Int? = null,

	@SerializedName("slug")
	val slug: String? = null,

	@SerializedName("cover_image_path")
	val coverImagePath: String? = null,

	@SerializedName("average_rating")
	val averageRating: Int? = null,

	@SerializedName("discount_type")
	val discountType: String? = null,

	@SerializedName("default_variant_name")
	val defaultVariantName: String? = null,

	@SerializedName("in_cart")
	val inCart: Boolean? = null,

	@SerializedName("retuen_text")
	val retuenText: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("is_review")
	val isReview: Int? = null,

	@SerializedName("status")
	val status: Int? = null
)
