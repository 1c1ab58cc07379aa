/*
 * Holds the homepage newsletter texts, each read by Gson from its hyphenated JSON key, and any key
 * absent from the JSON stays null.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomepageNewsletter(

	@SerializedName("homepage-newsletter-sub-text")
	val homepageNewsletterSubText: String? = null,

	@SerializedName("homepage-newsletter-description")
	val homepageNewsletterDescription: String? = null,

	@SerializedName("homepage-newsletter-title-text")
	val homepageNewsletterTitleText: String? = null
)
