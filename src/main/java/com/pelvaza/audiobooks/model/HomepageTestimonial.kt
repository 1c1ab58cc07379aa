/*
 * Wraps the homepage testimonial title, which Gson reads from a hyphenated key.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomepageTestimonial(

	@SerializedName("homepage-testimonial-title-text")
	val homepageTestimonialTitleText: String? = null
)
