/*
 * Holds one product record decoded from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName rather than to its Kotlin name. Every property is nullable and defaults
 * to null, so a key missing from the payload leaves its property null instead of failing the
 * parse.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use, and missing keys keep their null defaults. Price values come in mixed types: price and
 * discountAmount are Int, while originalPrice, discountPrice, finalPrice and defaultVariantPrice
 * are String and must be parsed before any arithmetic. inCart and inWhishlist are Boolean?, so a
 * missing key (null) must be told apart from false. The generated equals, hashCode and copy cover
 * all properties, including the two ArrayList fields.
 */
data class ProductInfo(

	@SerializedName("variant_attribute") val variantAttribute: String? = null,
	@SerializedName("original_price") val originalPrice: String? = null,
	@SerializedName("default_variant_price") val defaultVariantPrice: String? = null,
	@SerializedName("tag_api") val tagApi: String? = null,
	@SerializedName("cover_image_url") val coverImageUrl: String? = null,
	@SerializedName("discount_amount") val discountAmount: Int? = null,
	@SerializedName("discount_price") val discountPrice: String? = null,
	@SerializedName("theme_id") val themeId: String? = null,
	@SerializedName("description") val description: String? = null,
	@SerializedName("category_name") val category_name: String? = null,
	@SerializedName("created_at") val createdAt: String? = null,
	@SerializedName("other_description_array") val otherDescriptionArray: ArrayList<ProductOptionArrayItem>? = null,
	@SerializedName("product_option_array") val productOptionArray: ArrayList<ProductOptionArrayItem>? = null,
	@SerializedName("variant_product") val variantProduct: Int? = null,
	@SerializedName("demo_field") val demoField: String? = null,
	@SerializedName("subcategory_id") val subcategoryId: Int? = null,
	@SerializedName("maincategory_id") val maincategoryId: Int? = null,
	@SerializedName("other_description") val otherDescription: String? = null,
	@SerializedName("other_description_api") val otherDescriptionApi: String? = null,
	@SerializedName("variant_id") val variantId: String? = null,
	@SerializedName("category_id") val categoryId: Int? = null,
	@SerializedName("updated_at") val updatedAt: String? = null,
	@SerializedName("in_whishlist") val inWhishlist: Boolean? = null,
	@SerializedName("final_price") val finalPrice: String? = null,
	@SerializedName("is_review") val is_review: Int? = null,
	@SerializedName("retuen_text") val retuen_text: String? = null,
	@SerializedName("price") val price: Int? = null,
	@SerializedName("default_variant_id") val defaultVariantId: Int? = null,
	@SerializedName("id") val id: Int? = null,
	@SerializedName("tag") val tag: String? = null,
	@SerializedName("product_stock") val productStock: Int? = null,
	@SerializedName("slug") val slug: String? = null,
	@SerializedName("cover_image_path") val coverImagePath: String? = null,
	@SerializedName("average_rating") val averageRating: Int? = null,
	@SerializedName("discount_type") val discountType: String? = null,
	@SerializedName("default_variant_name") val defaultVariantName: String? = null,
	@SerializedName("variant_name") val variantName: String? = null,
	@SerializedName("in_cart") val inCart: Boolean? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("status") val status: Int? = null
)
