/*
 * Groups the homepage section settings from a JSON object whose keys contain hyphens. Each
 * property therefore needs SerializedName to find its key.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Each section is nullable and defaults to null, so JSON that lacks a section still parses, and
 * callers must check for null before use.
 */
data class ThemJson(
	@SerializedName("homepage-header")
	val homepageHeader: HomepageHeader? = null,
	@SerializedName("homepage-newsletter")
	val homepageNewsletter: HomepageNewsletter? = null,
	@SerializedName("homepage-products")
	val homepageProducts: HomepageProducts? = null, 
	@SerializedName("homepage-category")
	val homepageCategory: HomepageCategory? = null,
	@SerializedName("homepage-banner")
	val homepageBanner: HomepageBanner? = null,
	@SerializedName("homepage-testimonial")
	val homepageTestimonial: HomepageTestimonial? = null
)
